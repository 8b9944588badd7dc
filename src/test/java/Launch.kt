/*
 * Starts one activity under Robolectric, prints the texts it shows and saves a PNG screenshot:
 *   mvn -B test -Dtest=Launch -Dactivity=SessionsActivity -Dmodule=examples/module.json
 * -Dactivity is SessionsActivity or TrialOffersActivity; -Dmodule (optional) is a module JSON file;
 * -Dpng is where the screenshot goes (target/<activity>.png).
 */
import android.graphics.Bitmap
import android.graphics.Canvas
import com.albelix.module.Module
import com.albelix.moduleIntent
import com.albelix.settle
import com.albelix.texts
import com.albelix.v2.sessions.model.SessionAvailability
import com.albelix.v2.sessions.model.SessionSlot
import com.albelix.v2.sessions.model.SessionSlotReferences
import com.albelix.v2.sessions.ui.SessionsActivity
import com.albelix.v2.trialoffers.TrialOffersActivity
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * NATIVE graphics mode makes view.draw render real pixels, so the saved bitmap is an actual
 * screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    @Test
    fun launch() {
        // Any name other than "TrialOffersActivity" falls back to SessionsActivity. The name given
        // also sets the default PNG file name.
        val name = System.getProperty("activity", "SessionsActivity")
        val activityClass = if (name == "TrialOffersActivity") TrialOffersActivity::class.java else SessionsActivity::class.java
        // Without -Dmodule, module is null and moduleIntent adds no module extra.
        val module = System.getProperty("module")?.let { readModule(JSONObject(File(it).readText())) }
        // setup() takes the activity through create, start and resume. settle() then lets the main
        // looper run for two seconds, so Compose has composed before the texts are read.
        val activity = Robolectric.buildActivity(activityClass, moduleIntent(module)).setup().get()
        settle()
        activity.texts().forEach(::println)

        val view = activity.window.decorView
        // The bitmap takes the decor view's size as laid out after setup, in 32-bit ARGB.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File(System.getProperty("png", "target/$name.png"))
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
    }

    /**
     * Every key read with a get method is required. A missing name, sessionSlots or slot field
     * makes org.json throw JSONException.
     */
    private fun readModule(json: JSONObject) = Module().apply {
        name = json.getString("name")
        val slots = json.getJSONArray("sessionSlots")
        sessionSlots = (0 until slots.length()).map { readSlot(slots.getJSONObject(it)) }
    }

    private fun readSlot(json: JSONObject): SessionSlot {
        val references = json.getJSONObject("slotReferences")
        // availability must be an enum constant's exact name, e.g. "FULL"; any other value makes
        // valueOf throw IllegalArgumentException.
        return SessionSlot(
            startTime = json.getString("startTime"),
            endTime = json.getString("endTime"),
            bookableFrom = json.getString("bookableFrom"),
            bookableUntil = json.getString("bookableUntil"),
            availability = SessionAvailability.valueOf(json.getString("availability")),
            alertListEnabled = json.getBoolean("alertListEnabled"),
            alertListCount = json.getInt("alertListCount"),
            status = json.getString("status"),
            slotReferences = SessionSlotReferences(
                inCentre = references.stringOrNull("inCentre"),
                virtual = references.stringOrNull("virtual")
            )
        )
    }

    /**
     * Only the two slot references may be absent or JSON null. isNull is true in both cases, so
     * either one reads as null instead of throwing.
     */
    private fun JSONObject.stringOrNull(key: String) = if (isNull(key)) null else getString(key)
}
