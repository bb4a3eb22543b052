/*
 * Handles taps on RateAppDialog's buttons, choosing its behaviour from the action code fixed at
 * construction. The rate and feedback paths both log a Firebase Analytics event and then call
 * stopAsking. stopAsking blocks until a DataStore preference edit with SetLongCounterAction
 * finishes, and only then does the path launch an intent and dismiss the owner's dialog. Every
 * path reads the dialog through owner.getDialog(), so a tap after the dialog is gone only skips
 * the dismiss.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.datastore.preferences.core.PreferencesKt;

import app.settings.SetLongCounterAction;
import app.settings.SettingsStoreKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Click handler for the buttons of {@link RateAppDialog}: 0 opens the store page, 1 opens an e-mail for feedback,
 * any other action only dismisses the dialog.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * Set once by the creator; any value other than 0 or 1 falls through to the dismiss-only
     * branch.
     */
    public final int action;
    public final RateAppDialog owner;

    public DialogButtonClickListener(RateAppDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        RateAppDialog owner = this.owner;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context rateContext = owner.requireContext();
                if (rateContext != null) {
                    // Analytics failures are caught and dropped so they never stop the rating
                    // flow.
                    try {
                        FirebaseAnalytics rateAnalytics = FirebaseAnalytics.getInstance(rateContext);
                        Intrinsics.checkNotNullExpressionValue(rateAnalytics, "getInstance(...)");
                        Bundle rateParams = new Bundle();
                        rateParams.putString("button_clicked_rate", "");
                        rateAnalytics.logEvent("button_clicked_rate", rateParams);
                    } catch (Exception ignored) {
                    }
                }
                // The preference is written before the store is opened, so the counter is already
                // updated when the user leaves the app.
                stopAsking(rateContext);

                String packageName = owner.requireContext().getPackageName();
                // An ACTION_VIEW intent with a store details URI built from this app's own package
                // name, so the system picks a store app or a browser to show it.
                Intent storeIntent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                owner.requireContext().startActivity(storeIntent);
                Dialog rateDialog = owner.getDialog();
                if (rateDialog != null) {
                    rateDialog.dismiss();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // This outer try covers the analytics call, the preference write and the chooser
                // launch. Any exception from them ends in the toast below, followed by the
                // dismiss.
                try {
                    Context feedbackContext = owner.requireContext();
                    if (feedbackContext != null) {
                        try {
                            FirebaseAnalytics feedbackAnalytics = FirebaseAnalytics.getInstance(feedbackContext);
                            Intrinsics.checkNotNullExpressionValue(feedbackAnalytics, "getInstance(...)");
                            Bundle feedbackParams = new Bundle();
                            feedbackParams.putString("button_clicked_feedback", "");
                            feedbackAnalytics.logEvent("button_clicked_feedback", feedbackParams);
                        } catch (Exception ignored) {
                        }
                    }
                    stopAsking(feedbackContext);

                    // Checked after the blocking preference write. Returning here also skips the
                    // dismiss at the end of this branch.
                    if (owner.isDetached() || owner.getContext() == null) {
                        return;
                    }

                    // The SENDTO selector with a bare mailto: URI limits the chooser to mail apps,
                    // while the SEND intent carries the recipient and subject extras.
                    Intent mailSelector = new Intent("android.intent.action.SENDTO");
                    mailSelector.setData(Uri.parse("mailto:"));
                    Intent emailIntent = new Intent("android.intent.action.SEND");
                    emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@notes.example"});
                    emailIntent.putExtra("android.intent.extra.SUBJECT", owner.getString(R.string.feedback));
                    emailIntent.setSelector(mailSelector);
                    owner.requireContext().startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } catch (Exception e) {
                    Context toastContext = owner.requireContext();
                    String toastText = owner.getString(R.string.no_apps_found_to_handle_action);
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(toastContext, toastText, 0).show();
                }

                Dialog feedbackDialog = owner.getDialog();
                if (feedbackDialog != null) {
                    feedbackDialog.dismiss();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Dialog dialog = owner.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
        }

    }

    /** Rated or feedback given: the rating counter's "done" (-1), so the dialog is not asked again. */
    private static void stopAsking(Context context) {
        // runBlocking holds the calling thread, here the main thread from onClick, until the
        // DataStore edit finishes. Its Java signature declares InterruptedException, which is
        // rethrown here as an unchecked exception.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    PreferencesKt.edit(SettingsStoreKt.getDataStore(context), new SetLongCounterAction(null), cont));
        } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
}
