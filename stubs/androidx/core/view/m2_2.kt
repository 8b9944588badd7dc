/*
 * Stand-ins for androidx.core's obfuscated insets controllers: m2_2 below API 30, n2_2 from 30,
 * p2_2 from 35. A sets light status bars and z light navigation bars; all hand on to
 * WindowInsetsControllerCompat.
 */
package androidx.core.view

import android.view.Window

open class m2_2(window: Window, holder: c0_2) {
    private val controller = WindowInsetsControllerCompat(window, holder.view)

    fun A(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    fun z(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }
}

open class n2_2(window: Window, holder: c0_2) : m2_2(window, holder)

class p2_2(window: Window, holder: c0_2) : n2_2(window, holder)
