/*
 * Robolectric tests of the sessions screens. Each one starts SessionsActivity with an intent from
 * moduleIntent, settles the main looper, and compares the texts in the merged semantics tree. They
 * cover the round trip from the list to a tapped slot and back, the picked slot surviving a
 * recreated activity, and an empty screen with light bars when no module is given.
 */
package com.albelix.v2.sessions.ui

import androidx.core.view.WindowInsetsControllerCompat
import com.albelix.module.Module
import com.albelix.moduleIntent
import com.albelix.settle
import com.albelix.tap
import com.albelix.texts
import com.albelix.v2.sessions.model.SessionAvailability
import com.albelix.v2.sessions.model.SessionSlot
import com.albelix.v2.sessions.model.SessionSlotReferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionsActivityTest {

    /**
     * The two slots differ in every shown field, so each assertion can tell them apart. The first
     * has only an in-centre reference; the second has only a virtual one, plus an alert list that
     * is on with a count of 4.
     */
    private val module = Module().apply {
        name = "Pilates"
        sessionSlots = listOf(
            SessionSlot("09:00", "10:00", "Mon", "Tue", SessionAvailability.AVAILABLE, false, 0, "OPEN", SessionSlotReferences("Room 1", null)),
            SessionSlot("11:00", "12:00", "Wed", "Thu", SessionAvailability.FULL, true, 4, "CLOSED", SessionSlotReferences(null, "vr-7"))
        )
    }

    /**
     * Returns the controller rather than the activity, so a test can call recreate on it.
     */
    private fun start(module: Module?) = Robolectric.buildActivity(SessionsActivity::class.java, moduleIntent(module)).setup().also { settle() }

    @Test
    fun listsSlotsOpensTheTappedOneAndGoesBack() {
        val activity = start(module).get()
        val list = listOf("Pilates", "09:00 - 10:00  AVAILABLE  OPEN", "11:00 - 12:00  FULL  CLOSED")
        // The list must be exactly the title, then one row per slot in list order.
        assertEquals(list, activity.texts())

        activity.tap("11:00 - 12:00  FULL  CLOSED")
        val slot = activity.texts()
        assertTrue(slot.containsAll(listOf("Bookable Wed - Thu", "FULL, CLOSED", "Alert list on, 4", "Virtual: vr-7")))
        // The second slot's in-centre reference is null, so no "In centre" line may appear.
        assertTrue(slot.none { it.startsWith("In centre") })

        // Back goes through the dispatcher, and the texts must then match the list exactly as
        // before.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(list, activity.texts())
    }

    @Test
    fun selectedSlotSurvivesRecreate() {
        val controller = start(module)
        controller.get().tap("09:00 - 10:00  AVAILABLE  OPEN")
        // recreate destroys and rebuilds the activity. The slot screen can still show "Room 1"
        // afterwards only if both the back stack and the view model's selected slot outlive it.
        controller.recreate()
        settle()
        assertTrue("In centre: Room 1" in controller.get().texts())
    }

    @Test
    fun noModuleShowsNoRowsWithLightBars() {
        val activity = start(null).get()
        // With no module there is an empty title and no rows, so nothing is left after the
        // empty-text filter.
        assertEquals(emptyList<String>(), activity.texts())
        val bars = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        // In the default light configuration, both the status bar and the navigation bar must be
        // light.
        assertTrue(bars.isAppearanceLightStatusBars && bars.isAppearanceLightNavigationBars)
    }
}
