/*
 * Click handler for StorageActivity, where action picks the button. 0 calls
 * onPrimaryActionClicked; 1, 2 and any other value log an analytics event and show a
 * ConfirmDialogFragment for deleting cloud data, deleting cloud and local data, or removing the
 * backup account. Each dialog is stored in the activity's signInDialog, replacing any earlier one,
 * and gets a StorageConnectivityAction with index 0, 1 or 2 as its callback.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.StorageActivity;
import app.dialogs.ConfirmDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StorageClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select the buttons handled below; any other value reaches the default branch.
     */
    public final int action;

    public final StorageActivity activity;

    public StorageClickListener(StorageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.action)
        {
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Analytics failures are swallowed so the dialog still appears; the event name
                // doubles as the only bundle key, with an empty value.
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");

                    Bundle bundle = new Bundle();
                    bundle.putString("button_clicked_delete_cloud", "");
                    firebaseAnalytics.logEvent("button_clicked_delete_cloud", bundle);
                } catch (Exception ignored) {

                }
                String title = this.activity.getString(R.string.delete_cloud_data);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String desc = this.activity.getString(R.string.delete_cloud_data_message);
                Intrinsics.checkNotNullExpressionValue(desc, "getString(...)");
                // Title and message come from string resources, so the dialog text follows the
                // device locale.
                ConfirmDialogFragment deleteCloud_dialog = new ConfirmDialogFragment(title, desc);
                this.activity.signInDialog = deleteCloud_dialog;
                // The index passed here selects the StorageConnectivityAction branch for this
                // dialog.
                deleteCloud_dialog.callback = new StorageConnectivityAction(this.activity, 0);
                // The class name serves as the fragment tag, so every dialog from this listener
                // shares one tag.
                deleteCloud_dialog.show(this.activity.getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");

                    Bundle bundle = new Bundle();
                    bundle.putString("button_clicked_delete_all_data", "");
                    firebaseAnalytics.logEvent("button_clicked_delete_all_data", bundle);
                } catch (Exception ignored) {

                }
                String title2 = this.activity.getString(R.string.delete_cloud_local_data);
                Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
                String desc2 = this.activity.getString(R.string.delete_cloud_local_data_message);
                Intrinsics.checkNotNullExpressionValue(desc2, "getString(...)");
                ConfirmDialogFragment deleteAll_dialog = new ConfirmDialogFragment(title2, desc2);
                this.activity.signInDialog = deleteAll_dialog;
                deleteAll_dialog.callback = new StorageConnectivityAction(this.activity, 1);
                deleteAll_dialog.show(this.activity.getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
                break;
            // Takes every action other than 0, 1 and 2, including negatives; case 0 is written
            // after it, which does not change which branch runs.
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");

                    Bundle bundle = new Bundle();
                    bundle.putString("button_clicked_remove_backup_account", "");
                    firebaseAnalytics.logEvent("button_clicked_remove_backup_account", bundle);
                } catch (Exception ignored) {

                }
                String title3 = this.activity.getString(R.string.remove_backup_account);
                Intrinsics.checkNotNullExpressionValue(title3, "getString(...)");
                String desc3 = this.activity.getString(R.string.remove_backup_account_message);
                Intrinsics.checkNotNullExpressionValue(desc3, "getString(...)");
                ConfirmDialogFragment signOut_dialog = new ConfirmDialogFragment(title3, desc3);
                this.activity.signInDialog = signOut_dialog;
                signOut_dialog.callback = new StorageConnectivityAction(this.activity, 2);
                signOut_dialog.show(this.activity.getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
                break;
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Case 0 logs no analytics event and shows no dialog; what happens is up to the
                // activity.
                this.activity.onPrimaryActionClicked();
                break;
        }
    }
}
