/*
 * Shows trial offers in a Compose screen and finishes itself when TrialOffersContent invokes its
 * callback. It marks the launch source and sets up the window with a controller whose flags come
 * from the current theme. The module is unwrapped from the intent on demand and cached.
 */
package com.albelix.v2.trialoffers

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.albelix.module.Module
import com.albelix.utils.BaseActivity
import com.albelix.utils.LaunchSource
import org.parceler.Parcels
import theme.ThemeManager

class TrialOffersActivity : BaseActivity() {

    /**
     * Assigned only once a module has been unwrapped; reading it before a successful getModule
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var cachedModule: Module

    // Reads the module from the launching intent once; returns null when the intent has none.
    override fun getModule(): Module? {
        if (!::cachedModule.isInitialized) {
            // On a null result the elvis returns before assigning, so the field stays
            // uninitialized and the next call reads the intent again.
            cachedModule = Parcels.unwrap<Module>(intent.getParcelableExtra("Module_PARCEL_KEY")) ?: return null
        }
        return cachedModule
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base onCreate runs.
        launchSource = LaunchSource.MODULE_OPEN
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Read once here, so a later theme change shows only when the activity is created again.
        val isDarkTheme = ThemeManager.getInstance().isDarkTheme()

        WindowInsetsControllerCompat(window, window.decorView).apply {
            // Both flags are the inverse of the theme: a dark theme passes false and a light theme
            // passes true.
            isAppearanceLightStatusBars = !isDarkTheme
            isAppearanceLightNavigationBars = !isDarkTheme
        }

        setContent {
            // The trailing lambda is the content's callback; invoking it closes this activity.
            TrialOffersContent {
                finish()
            }
        }
    }
}
