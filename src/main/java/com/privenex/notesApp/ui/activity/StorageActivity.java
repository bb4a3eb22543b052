/*
 * Hosts the backup storage screen and connects it to Drive. onCreate binds the toolbar back image
 * and three action rows to StorageClickListener instances and registers a StorageActivityHolder
 * with DriveAuthManager. It then does one of two things: if no DriveAuthManager exists, it creates
 * one with a Google sign-in client that requests email and two Drive scopes; otherwise it builds
 * the Drive service. buildDriveService creates the shared DriveBackupManager only once, and only
 * when a signed-in account is cached. Both managers live in static fields, so they outlive a
 * single activity instance. A screen-open analytics event is logged last.
 */
package com.privenex.notesApp.ui.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.activity.OnBackPressedCallback;

import app.backup.DriveAuthManager;
import app.backup.DriveBackupManager;
import app.databinding.AbstractBackupBinding;
import app.dialogs.ConfirmDialogFragment;
import app.ui.handlers.StorageActivityHolder;
import app.ui.handlers.StorageClickListener;
import app.ui.support.BaseActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;

import kotlin.jvm.internal.Intrinsics;

public final class StorageActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public AbstractBackupBinding binding;
    /**
     * This is never assigned in this class. onConfigurationChanged dismisses it only when it is
     * set and visible.
     */
    public ConfirmDialogFragment signInDialog;

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        ConfirmDialogFragment confirmDialogFragment = this.signInDialog;
        if (confirmDialogFragment != null && confirmDialogFragment.isVisible()) {
            confirmDialogFragment.dismiss();
        }
        // recreate rebuilds the activity and runs onCreate again for the new configuration. The
        // dialog is dismissed first so it does not carry over to the new instance.
        recreate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (AbstractBackupBinding) DataBindingUtil.setContentView(this, R.layout.activity_storage);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) { @Override public void handleOnBackPressed() { closeScreen(); } });
        AbstractBackupBinding abstractBackupBinding = this.binding;
        AbstractBackupBinding abstractBackupBinding2 = null;
        if (abstractBackupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractBackupBinding = null;
        }
        abstractBackupBinding.toolbarBinding.textTitle.setText(getString(R.string.backup_storage));
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. The back image therefore shows, while the
        // more image is hidden but still takes up its layout space.
        abstractBackupBinding.toolbarBinding.imgBack.setVisibility(0);
        abstractBackupBinding.toolbarBinding.imgMore.setVisibility(4);
        abstractBackupBinding.toolbarBinding.imgBack.setOnClickListener(new StorageClickListener(this, 0));
        AbstractBackupBinding abstractBackupBinding3 = this.binding;
        if (abstractBackupBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractBackupBinding3 = null;
        }
        abstractBackupBinding3.deleteCloudLayout.setOnClickListener(new StorageClickListener(this, 1));
        AbstractBackupBinding abstractBackupBinding4 = this.binding;
        if (abstractBackupBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractBackupBinding4 = null;
        }
        abstractBackupBinding4.deleteAllDataLayout.setOnClickListener(new StorageClickListener(this, 2));
        AbstractBackupBinding abstractBackupBinding5 = this.binding;
        if (abstractBackupBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            abstractBackupBinding2 = abstractBackupBinding5;
        }
        abstractBackupBinding2.removeBackupAccountLayout.setOnClickListener(new StorageClickListener(this, 3));
        // This is reassigned on every onCreate, so the holder refers to the newest activity even
        // when the auth manager already exists from an earlier visit.
        DriveAuthManager.cachedResult = new StorageActivityHolder(this);
        // On the first visit the auth manager is created with this activity as its context and
        // stored statically. On later visits this branch is skipped and the Drive service is built
        // instead.
        if (DriveAuthManager.instance == null) {
            DriveAuthManager driveAuthManager = new DriveAuthManager(this);
            DriveAuthManager.instance = driveAuthManager;
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"),
                            new Scope("https://www.googleapis.com/auth/drive.file")).build();
            Intrinsics.checkNotNullExpressionValue(options, "build(...)");
            AppCompatActivity context = driveAuthManager.context;
            driveAuthManager.client = GoogleSignIn.getClient(context, options);
            GoogleSignIn.getLastSignedInAccount(context);
        } else {
            initDriveService();
        }
        // Any exception from analytics is caught and dropped, so a logging failure cannot stop the
        // screen from opening.
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            Bundle bundle = new Bundle();
            bundle.putString("screen_opened_storage", "");
            instance.logEvent("screen_opened_storage", bundle);
        } catch (Exception unused) {
        }
    }

    public final void initDriveService() {
        // This activity's holder is registered with DriveBackupManager before the service is built
        // or reused.
        DriveBackupManager.progressListener = new StorageActivityHolder(this);
        buildDriveService(this);
    }

    /** initDriveService's build, also run by a sign-in's success and Settings' start for "sync now". */
    public static void buildDriveService(Context context) {
        DriveAuthManager driveAuthManager;
        GoogleSignInAccount lastSignedInAccount;
        // The service is built only when three things hold: no DriveBackupManager exists yet, an
        // auth manager exists, and it reports a cached signed-in account. Otherwise the method
        // returns without changes, so repeat calls keep the existing instance and the account it
        // was built with.
        if (DriveBackupManager.instance == null && (driveAuthManager = DriveAuthManager.instance) != null && (lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(driveAuthManager.context)) != null) {
            DriveBackupManager.appContext = context;
            // These are the same two scopes requested at sign-in. The credential acts as the
            // account chosen on the next line.
            GoogleAccountCredential usingOAuth2 = GoogleAccountCredential.usingOAuth2(context, java.util.Arrays.asList(new String[]{"https://www.googleapis.com/auth/drive.appdata", "https://www.googleapis.com/auth/drive.file"}));
            usingOAuth2.setSelectedAccount(lastSignedInAccount.getAccount());
            HttpTransport newCompatibleTransport = AndroidHttp.newCompatibleTransport();
            // The setting drive.rootUrl points the client at the Drive stand-in server on this machine
            Drive build = new Drive.Builder(newCompatibleTransport, new GsonFactory(), usingOAuth2).setRootUrl(System.getProperty("drive.rootUrl", "http://localhost:8484/")).build();
            Intrinsics.checkNotNull(build);
            // The manager is stored statically, so every later call sees a non-null instance and
            // skips the build.
            DriveBackupManager.instance = new DriveBackupManager(build);
        }
    }

    /** The toolbar's back button. */
    public final void onPrimaryActionClicked() {
        closeScreen();
    }
}
