/*
 * Applies the outcome of a storage operation to StorageActivity when run, with an integer step
 * code choosing the outcome. Every case first hides the progress indicator. Code 0 and any
 * unhandled value show the same retry message, code 1 confirms deletion, and code 2 clears
 * DriveBackupManager.instance and closes the screen with a success result.
 */
package app.ui.handlers;

import android.content.Intent;

import app.backup.DriveBackupManager;
import androidx.databinding.ViewDataBinding;
import app.calendar.ui.CustomSnackBarHost;
import app.notes.ui2.AppHelper;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.StorageActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred UI update for {@link StorageActivity} after a storage operation; {@code step} selects the outcome.
 */
public final class StorageStep implements Runnable {

    public final int step;
    public final StorageActivity activity;

    public StorageStep(StorageActivity storageActivity, int step) {
        this.step = step;
        this.activity = storageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.step) {
            case 0:
                StorageActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hideProgress();
                CustomSnackBarHost snackbar = CustomSnackBarHost.instance;
                ViewDataBinding activityBinding = this$0.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The message is resolved from resources and shown for 3000 ms on a snackbar built
                // on the binding's root view; binding must be initialized or the guard throws.
                String message = this$0.getString(R.string.something_went_wrong_please_try_again);
                ((CustomSnackBarHost) AppHelper.showSnackbar(activityBinding.getRoot(), message).setDuration(3000)).show();
                return;
            case 1:
                StorageActivity this$02 = this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.hideProgress();
                CustomSnackBarHost snackbar2 = CustomSnackBarHost.instance;
                ViewDataBinding activityBinding2 = this$02.binding;
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same snackbar path as the error case, with the deletion success text.
                String message2 = this$02.getString(R.string.data_deleted_successfully);
                ((CustomSnackBarHost) AppHelper.showSnackbar(activityBinding2.getRoot(), message2).setDuration(3000)).show();
                return;
            case 2:
                StorageActivity this$03 = this.activity;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.hideProgress();
                // The null check means the shared instance is cleared only when one is set.
                if (DriveBackupManager.instance != null) {
                    DriveBackupManager.instance = null;
                }
                // -1 equals Activity.RESULT_OK; the empty Intent carries no extras back to the
                // caller.
                this$03.setResult(-1, new Intent());
                this$03.closeScreen();
                return;
            default:
                // Any code other than 0 to 2 shows the generic error, the same as case 0.
                StorageActivity this$04 = this.activity;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.hideProgress();
                CustomSnackBarHost snackbar3 = CustomSnackBarHost.instance;
                ViewDataBinding activityBinding3 = this$04.binding;
                if (activityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String message3 = this$04.getString(R.string.something_went_wrong_please_try_again);
                ((CustomSnackBarHost) AppHelper.showSnackbar(activityBinding3.getRoot(), message3).setDuration(3000)).show();
                return;
        }
    }
}
