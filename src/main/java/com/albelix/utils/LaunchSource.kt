/*
 * Where a screen was opened from; BaseActivity logs it.
 */
package com.albelix.utils

enum class LaunchSource {
    MODULE_OPEN
}
