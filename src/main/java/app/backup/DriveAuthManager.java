package app.backup;

import androidx.appcompat.app.p_2;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import app.dispatch.CallbackDispatcher;

import app.ui.handlers.StorageActivityHolder;

import d.d_2;

import e.c_2;

import t.k_2;

public final class DriveAuthManager {
    public static DriveAuthManager instance;
    public final p_2 context;
    public GoogleSignInClient client;
    public final d_2 launcher;

    public static StorageActivityHolder cachedResult;

    public DriveAuthManager(p_2 activity) {
        k_2.j(activity, "context");
        this.context = activity;
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // manager must be built early in the activity's creation.
        d_2 registerForActivityResult = activity.registerForActivityResult(new c_2(), new CallbackDispatcher(this, 14));
        launcher = registerForActivityResult;
    }
}
