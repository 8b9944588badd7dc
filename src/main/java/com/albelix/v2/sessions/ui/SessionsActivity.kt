/*
 * Hosts the sessions screens. It resolves the launching module from the intent and sets up the
 * window with a controller built by a different class for each API level. It then composes
 * SessionsNavGraph with a remembered nav controller, the activity-scoped view model and the
 * module.
 */
package com.albelix.v2.sessions.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.rememberNavController
import com.albelix.module.Module
import com.albelix.utils.BaseActivity
import com.albelix.v2.sessions.viewmodel.SessionsViewModel
import org.parceler.Parcels

class SessionsActivity : BaseActivity() {

    companion object {
        const val K_MODULE_KEY = "kModuleKey"
    }

    /**
     * Created lazily on first access and kept across configuration changes, so a recreated
     * activity reuses the same view model.
     */
    private val viewModel: SessionsViewModel by viewModels()

    // Reads the module from the launching intent once and keeps it in the inherited field.
    override fun getModule(): Module? {
        // If unwrapping yields null, the field stays null and each later call reads the intent
        // again.
        if (module == null) {
            module = Parcels.unwrap<Module>(intent.getParcelableExtra("Module_PARCEL_KEY"))
        }
        return module
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        WindowInsetsControllerCompat(window, window.decorView).apply {
            // Both flags are always true whatever the theme, unlike TrialOffersActivity, which
            // derives the value from the dark-theme setting.
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }

        setContent {
            // remember keeps the same controller across recompositions, so navigation state is not
            // lost when the content recomposes.
            val navController = rememberNavController()

            SessionsNavGraph(
                navController = navController,
                viewModel = viewModel,
                module = module
            )
        }
    }
}
