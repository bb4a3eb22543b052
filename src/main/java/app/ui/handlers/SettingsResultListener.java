/*
 * Receives the results of activities launched from SettingsActivity, with action choosing how they
 * are handled. Both branches act only on RESULT_OK (-1) and ignore every other code. Action 0
 * opens ArchiveActivity and closes settings. Any other value sets the backup title and text to the
 * backup_sync and sign_in_to_sync_your_data strings, hides the sync button and shows an
 * account-removed snackbar.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ViewDataBinding;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.ArchiveActivity;
import com.privenex.notesApp.ui.activity.SettingsActivity;
import app.databinding.SettingsBinding;
import app.calendar.ui.CustomSnackBarHost;
import app.notes.ui2.AppHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * 0 selects the archive-opening branch, and any other value selects the backup-reset branch.
 */
public final class SettingsResultListener implements ActivityResultCallback {
    public final int action;
    public final SettingsActivity activity;

    public SettingsResultListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object output) {
        // The raw output is cast to ActivityResult, so this callback only fits a launcher whose
        // contract yields ActivityResult. Any other type throws ClassCastException.
        ActivityResult result = (ActivityResult) output;
        SettingsActivity activity = this.activity;
        switch (action) {
            case 0: {
                int initialValue = SettingsActivity.INITIAL_VALUE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                // Only RESULT_OK (-1) opens the archive. A cancelled result (0) leaves settings
                // open and unchanged.
                if (resultCode == -1) {
                    Intent archiveIntent = new Intent(activity, ArchiveActivity.class);
                    activity.startActivity(archiveIntent);
                    activity.closeScreen();
                }

                return;
            }
            default: {
                int initialValue = SettingsActivity.INITIAL_VALUE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    // activity.binding is read and null-checked again before each use. A null
                    // binding throws Kotlin's uninitialized-property exception, and if it is null
                    // only at a later read, the earlier text changes stay in place.
                    SettingsBinding settingsBinding = activity.binding;
                    String text;
                    if (settingsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        text = activity.getString(R.string.backup_sync);
                        settingsBinding.titleBackup.setText(text);
                        settingsBinding = activity.binding;
                        if (settingsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            text = activity.getString(R.string.sign_in_to_sync_your_data);
                            settingsBinding.textBackup.setText(text);
                            settingsBinding = activity.binding;
                            if (settingsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                // 8 is View.GONE, so the sync button also gives up its layout
                                // space.
                                settingsBinding.buttonSync.setVisibility(8);
                                CustomSnackBarHost snackBarHost = CustomSnackBarHost.instance;
                                ViewDataBinding rootBinding = activity.binding;
                                if (rootBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    View root = rootBinding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    // The message is shown as a snackbar on the settings root
                                    // view. AppHelper.showSnackbar's result, after
                                    // setDuration(3000), is cast to CustomSnackBarHost before show
                                    // is called.
                                    String message = activity.getString(R.string.account_removed_successfully);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    ((CustomSnackBarHost) AppHelper.showSnackbar(root, message).setDuration(3000)).show();
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
