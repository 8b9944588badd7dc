/*
 * Tells whether the device is in its dark (night mode) theme, read from the system configuration.
 */
package theme

import android.content.res.Configuration
import android.content.res.Resources

class ThemeManager private constructor() {

    fun isDarkTheme(): Boolean =
        Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES

    companion object {
        private val instance = ThemeManager()

        fun getInstance(): ThemeManager = instance
    }
}
