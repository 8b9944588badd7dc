/*
 * The trial offer: its title and text, and a button that calls onClose. Its colours follow the
 * dark theme, as the activity's bar flags do.
 */
package com.albelix.v2.trialoffers

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.albelix.R

/**
 * Draws the offer full-screen. Its only action is the button, which hands control to onClose, so
 * what closing does is up to the caller.
 */
@Composable
fun TrialOffersContent(onClose: () -> Unit) {
    // The colour scheme is chosen from isSystemInDarkTheme on each composition. A night
    // configuration therefore gives the dark scheme, alongside the dark bar flags the activity
    // test expects.
    MaterialTheme(if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.safeDrawingPadding().padding(16.dp)) {
                // All three texts come from string resources. The tests find this screen by "Start
                // your free trial" and tap it by "Close", so they match those resource values.
                Text(stringResource(R.string.trial_offer_title), style = MaterialTheme.typography.headlineSmall)
                Text(stringResource(R.string.trial_offer_text), Modifier.padding(vertical = 16.dp))
                Button(onClick = onClose) {
                    Text(stringResource(R.string.trial_offer_close))
                }
            }
        }
    }
}
