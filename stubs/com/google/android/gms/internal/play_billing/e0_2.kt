/*
 * Stand-in for an obfuscated window helper shipped in Play's billing library: n sets whether the
 * decor fits the system windows, handing on to WindowCompat.
 */
package com.google.android.gms.internal.play_billing

import android.view.Window
import androidx.core.view.WindowCompat

object e0_2 {
    fun n(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
