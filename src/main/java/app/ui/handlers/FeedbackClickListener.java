/*
 * Handles the two buttons of the feedback screen. Action 0 dismisses the screen; any other action
 * builds an email from the two text fields and passes it to an email-app chooser. The send path
 * reads the activity's binding again before each field access and throws an uninitialised-property
 * exception if it was never set. When both fields are blank, nothing happens: no event is logged
 * and no chooser opens.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import app.databinding.NoteBaseBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.FeedbackActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * The screen that both handlers act on.
     */
    public final FeedbackActivity feedbackActivity;
    /**
     * 0 selects dismiss; every other value selects send.
     */
    public final int action;

    public FeedbackClickListener(FeedbackActivity feedbackActivity2, int i) {
        this.action = i;
        this.feedbackActivity = feedbackActivity2;
    }

    /**
     * Delegates to the activity's dismissFeedback. The view argument is not read.
     */
    private final void handleDismiss(FeedbackActivity feedbackActivity2, View view) {
        int i = FeedbackActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(feedbackActivity2, "this$0");
        feedbackActivity2.dismissFeedback();
    }

    private final void handleSend(FeedbackActivity feedbackActivity2, View view) {
        boolean z;
        int i = FeedbackActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(feedbackActivity2, "this$0");
        NoteBaseBinding noteBaseBinding = feedbackActivity2.binding;
        // z2 starts true and is reused. It first means the title has text, then it is set to true
        // again below and means the body has text.
        boolean z2 = true;
        if (noteBaseBinding != null) {
            Editable text = noteBaseBinding.titleEdit.getText();
            // z becomes true only when the title and the body are each null or whitespace only.
            // One non-blank field is enough to send.
            if (text == null || StringsKt.isBlank(text)) {
                NoteBaseBinding noteBaseBinding2 = feedbackActivity2.binding;
                if (noteBaseBinding2 != null) {
                    Editable text2 = noteBaseBinding2.bodyEdit.getText();
                    if (text2 == null || StringsKt.isBlank(text2)) {
                        z = true;
                    } else {
                        z = false;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                z = false;
            }
            if (!z) {
                // Each non-blank field becomes a labelled, trimmed section. A title of " app
                // crashes " with an empty body gives "Bugs:\napp crashes\n\n". A body of "dark
                // mode" adds "Suggestions/Improvements:\ndark mode\n".
                StringBuilder sb = new StringBuilder();
                NoteBaseBinding noteBaseBinding3 = feedbackActivity2.binding;
                if (noteBaseBinding3 != null) {
                    Editable text3 = noteBaseBinding3.titleEdit.getText();
                    if (text3 == null || StringsKt.isBlank(text3)) {
                        z2 = false;
                    }
                    if (z2) {
                        sb.append("Bugs:\n");
                        NoteBaseBinding noteBaseBinding4 = feedbackActivity2.binding;
                        if (noteBaseBinding4 != null) {
                            sb.append(StringsKt.trim(String.valueOf(noteBaseBinding4.titleEdit.getText())).toString());
                            sb.append("\n\n");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    NoteBaseBinding noteBaseBinding5 = feedbackActivity2.binding;
                    if (noteBaseBinding5 != null) {
                        Editable text4 = noteBaseBinding5.bodyEdit.getText();
                        z2 = true;
                        if (text4 == null || StringsKt.isBlank(text4)) {
                            z2 = false;
                        }
                        if (z2) {
                            sb.append("Suggestions/Improvements:\n");
                            NoteBaseBinding noteBaseBinding6 = feedbackActivity2.binding;
                            if (noteBaseBinding6 != null) {
                                sb.append(StringsKt.trim(String.valueOf(noteBaseBinding6.bodyEdit.getText())).toString());
                                sb.append("\n");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        String sb2 = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                        // Logging failures are swallowed, so they never stop the email from being
                        // built.
                        try {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(feedbackActivity2);
                            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                            Bundle bundle = new Bundle();
                            bundle.putString("button_clicked_feedback_page", "");
                            instance.logEvent("button_clicked_feedback_page", bundle);
                        } catch (Exception unused) {
                        }
                        try {
                            // The SENDTO intent with a bare mailto: URI is set as the selector.
                            // This limits the SEND intent, which carries recipient, subject and
                            // body, to apps that handle email.
                            Intent intent = new Intent("android.intent.action.SENDTO");
                            intent.setData(Uri.parse("mailto:"));
                            Intent intent2 = new Intent("android.intent.action.SEND");
                            intent2.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@notes.example"});
                            intent2.putExtra("android.intent.extra.SUBJECT", feedbackActivity2.getString(R.string.feedback));
                            intent2.putExtra("android.intent.extra.TEXT", sb2);
                            intent2.setSelector(intent);
                            ActivityResultLauncher signInLauncher = feedbackActivity2.resultLauncher;
                            Intent createChooser = Intent.createChooser(intent2, "Send email...");
                            Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");
                            // Launched through the activity's result launcher, so the chooser's
                            // result goes to that launcher's callback.
                            signInLauncher.launch(createChooser);
                        } catch (Exception unused2) {
                            // Any exception while building or launching the intent is shown as a
                            // short toast instead of propagating.
                            Toast.makeText(feedbackActivity2, feedbackActivity2.getString(R.string.no_apps_found_to_handle_action), 0).show();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                handleDismiss(this.feedbackActivity, view);
                return;
            default:
                handleSend(this.feedbackActivity, view);
                return;
        }
    }
}
