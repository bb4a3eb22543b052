/*
 * Holds the Google sign-in state for one activity. The constructor registers an activity-result
 * launcher whose results go to a CallbackDispatcher bound to this manager. instance and
 * cachedResult are static, so every user of the class shares them.
 */
package app.backup;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import app.dispatch.CallbackDispatcher;

import app.ui.handlers.StorageActivityHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DriveAuthManager {
    public static DriveAuthManager instance;
    public final AppCompatActivity context;
    public GoogleSignInClient client;
    public final ActivityResultLauncher<Intent> launcher;

    public static StorageActivityHolder cachedResult;

    public DriveAuthManager(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.context = activity;
        // AndroidX requires registerForActivityResult to run before the activity reaches the
        // STARTED state, so this manager must be built while the activity is still being created.
        ActivityResultLauncher<Intent> registerForActivityResult = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 14));
        launcher = registerForActivityResult;
    }
}
