/*
 * Whether a session slot can still be booked.
 */
package com.albelix.v2.sessions.model

enum class SessionAvailability {
    AVAILABLE,
    FULL
}
