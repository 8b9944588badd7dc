/*
 * Stand-in for androidx.core's obfuscated holder of a window's decor view, which the insets
 * controllers m2_2, n2_2 and p2_2 take.
 */
package androidx.core.view

import android.view.View

class c0_2(val view: View)
