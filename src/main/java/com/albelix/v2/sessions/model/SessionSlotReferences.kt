/*
 * Holds a slot's in-centre and virtual references; either may be null.
 */
package com.albelix.v2.sessions.model

data class SessionSlotReferences(
    val inCentre: String?,
    val virtual: String?
) : java.io.Serializable
