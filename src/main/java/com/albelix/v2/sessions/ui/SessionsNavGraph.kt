/*
 * The sessions screens: the module's slot list, and the slot picked on it. Tapping a row keeps the
 * slot in the view model and opens its screen; back returns to the list.
 */
package com.albelix.v2.sessions.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.albelix.module.Module
import com.albelix.v2.sessions.viewmodel.SessionsViewModel

/**
 * Two routes share one view model: the list row writes selectedSlot before calling navigate, and
 * the "slot" route reads it back. That order matters, since the other order would open the screen
 * on the previously picked slot, or on nothing.
 */
@Composable
fun SessionsNavGraph(navController: NavHostController, viewModel: SessionsViewModel, module: Module?) {
    // "slots" is the start destination, so the system back from "slot" pops to the list.
    NavHost(navController = navController, startDestination = "slots") {
        composable("slots") {
            Column(Modifier.safeDrawingPadding().padding(16.dp)) {
                // A null module gives an empty title, and orEmpty on the list gives no rows, so
                // the screen shows no text at all.
                Text(module?.name.orEmpty(), style = MaterialTheme.typography.titleLarge)
                // Each row's label is start, end, availability and status with two spaces between
                // the parts, e.g. "11:00 - 12:00  FULL  CLOSED". The tests tap rows by that exact
                // string.
                module?.sessionSlots.orEmpty().forEach { slot ->
                    Text(
                        "${slot.startTime} - ${slot.endTime}  ${slot.availability}  ${slot.status}",
                        Modifier.fillMaxWidth().clickable {
                            viewModel.selectedSlot = slot
                            navController.navigate("slot")
                        }.padding(vertical = 12.dp)
                    )
                }
            }
        }
        composable("slot") {
            // With no slot selected, the route draws nothing rather than failing.
            val slot = viewModel.selectedSlot ?: return@composable
            Column(Modifier.safeDrawingPadding().padding(16.dp)) {
                Text("${slot.startTime} - ${slot.endTime}", style = MaterialTheme.typography.titleLarge)
                Text("Bookable ${slot.bookableFrom} - ${slot.bookableUntil}")
                Text("${slot.availability}, ${slot.status}")
                // The count shows even when the alert list is off, e.g. "Alert list off, 0".
                Text("Alert list ${if (slot.alertListEnabled) "on" else "off"}, ${slot.alertListCount}")
                // Each reference line appears only when that reference is non-null. A slot with
                // only a virtual reference shows "Virtual: vr-7" and no "In centre" line.
                slot.slotReferences.inCentre?.let { Text("In centre: $it") }
                slot.slotReferences.virtual?.let { Text("Virtual: $it") }
            }
        }
    }
}
