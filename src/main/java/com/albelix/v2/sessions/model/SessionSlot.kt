/*
 * Immutable data for one session time slot: its start and end times, booking window, availability,
 * alert-list settings, status and references.
 */
package com.albelix.v2.sessions.model

data class SessionSlot(
    val startTime: String,
    val endTime: String,
    val bookableFrom: String,
    val bookableUntil: String,
    val availability: SessionAvailability,
    val alertListEnabled: Boolean,
    val alertListCount: Int,
    val status: String,
    val slotReferences: SessionSlotReferences
) : java.io.Serializable
