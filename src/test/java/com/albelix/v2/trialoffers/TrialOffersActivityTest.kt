/*
 * Robolectric tests of the trial offer screen. They check its text and close button, the bar
 * appearance in light and night configurations, the single launch line that BaseActivity logs, and
 * getModule reading the module from the intent. Each test starts TrialOffersActivity with an
 * intent from moduleIntent and settles the main looper first.
 */
package com.albelix.v2.trialoffers

import androidx.core.view.WindowInsetsControllerCompat
import com.albelix.module.Module
import com.albelix.moduleIntent
import com.albelix.settle
import com.albelix.tap
import com.albelix.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TrialOffersActivityTest {

    /**
     * module defaults to null, so most tests launch with an intent that has no module extra.
     */
    private fun start(module: Module? = null) =
        Robolectric.buildActivity(TrialOffersActivity::class.java, moduleIntent(module)).setup().get().also { settle() }

    /**
     * Gives the status and navigation flags in that order; true means a light bar.
     */
    private fun lightBars(activity: TrialOffersActivity) =
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            .run { listOf(isAppearanceLightStatusBars, isAppearanceLightNavigationBars) }

    @Test
    fun showsTheOfferAndClosesOnTap() {
        val activity = start()
        assertTrue("Start your free trial" in activity.texts())
        assertFalse(activity.isFinishing)
        activity.tap("Close")
        // isFinishing turns true after the tap, so the Close button's onClose finishes the
        // activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lightBarsInTheLightTheme() {
        assertEquals(listOf(true, true), lightBars(start()))
    }

    @Test
    @Config(qualifiers = "night")
    fun darkBarsInTheDarkTheme() {
        assertEquals(listOf(false, false), lightBars(start()))
    }

    @Test
    fun logsTheLaunchSourceAndReturnsTheModule() {
        val activity = start(Module().apply { name = "Spin" })
        assertEquals("Spin", activity.getModule()?.name)
        val logged = ShadowLog.getLogsForTag("BaseActivity").map { it.msg }
        // Exactly one line under the tag, naming the class, the MODULE_OPEN launch source and the
        // module's name.
        assertEquals(listOf("TrialOffersActivity opened from MODULE_OPEN for module Spin"), logged)
    }

    @Test
    fun noModuleReadsNullAndReadsTheIntentAgain() {
        val activity = start()
        assertNull(activity.getModule())
        // Swapping the intent after launch changes what getModule returns, so the module is read
        // from the current intent on each call rather than kept from launch.
        activity.intent = moduleIntent(Module().apply { name = "Row" })
        assertEquals("Row", activity.getModule()?.name)
    }
}
