/*
 * Base of the app's activities. It keeps the launching module and the launch source that a
 * subclass sets before onCreate, and logs which screen opened, from where, for which module.
 */
package com.albelix.utils;

import android.os.Bundle;
import android.util.Log;
import androidx.activity.ComponentActivity;
import com.albelix.module.Module;

public class BaseActivity extends ComponentActivity {

    protected Module module;

    protected LaunchSource launchSource;

    // Subclasses override this to read the module from their intent.
    public Module getModule() {
        return module;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Module current = getModule();
        Log.i("BaseActivity", getClass().getSimpleName() + " opened from " + launchSource
                + " for module " + (current == null ? null : current.name));
    }
}
