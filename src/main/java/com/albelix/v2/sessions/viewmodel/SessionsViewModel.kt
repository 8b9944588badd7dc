/*
 * Holds the slot picked on the list, so the slot's screen can show it; being activity-scoped, it
 * outlives a recreated activity.
 */
package com.albelix.v2.sessions.viewmodel

import androidx.lifecycle.ViewModel
import com.albelix.v2.sessions.model.SessionSlot

class SessionsViewModel : ViewModel() {
    var selectedSlot: SessionSlot? = null
}
