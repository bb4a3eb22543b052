/*
 * Shows a feedback screen. onCreate inflates the layout into binding, sizes and fills the two
 * toolbar labels from string resources, and attaches a FeedbackClickListener to the toolbar's
 * first image and to the main button. Back presses go to dismissFeedback, which hands off to the
 * base class's closeScreen. A result launcher is registered while the activity is being
 * constructed. On a configuration change, feedbackDialog is dismissed if it is set and visible.
 */
package com.privenex.notesApp.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.activity.OnBackPressedCallback;

import com.privenex.notesApp.R;

import app.databinding.ImageActionsBinding;
import app.databinding.NoteBaseBinding;
import app.dialogs.NoInternetDialog;
import app.dispatch.CallbackDispatcher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.handlers.FeedbackClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.support.BaseActivity;

public final class FeedbackActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;
    public NoteBaseBinding binding;
    /**
     * This is null until something assigns it, which this class never does. onConfigurationChanged
     * touches it only when it is set and visible.
     */
    public NoInternetDialog feedbackDialog;
    /**
     * Registration is done in a field initializer, so it happens during construction.
     * registerForActivityResult requires this, because it must be called before the lifecycle
     * reaches STARTED.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 17));

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        NoInternetDialog noInternetDialog = this.feedbackDialog;
        // Returning early means a dialog that was never created is never touched.
        if (noInternetDialog == null) {
            return;
        }
        if (noInternetDialog != null && noInternetDialog.isVisible()) {
            noInternetDialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later read of binding depends on this assignment. The
        // throwUninitializedPropertyAccessException branches run only if binding is still null,
        // and that call throws, so the null assignments after it are never reached.
        this.binding = (NoteBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed. Passing true enables it at once, so it takes every back press instead of the
        // default finish.
        onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) { @Override public void handleOnBackPressed() { dismissFeedback(); } });
        NoteBaseBinding noteBaseBinding = this.binding;
        NoteBaseBinding noteBaseBinding2 = null;
        if (noteBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteBaseBinding = null;
        }
        ImageActionsBinding imageActionsBinding = noteBaseBinding.toolbar;
        // A unit of 1 is TypedValue.COMPLEX_UNIT_SP. This makes the secondary label 30sp and the
        // primary label 22sp, independent of the layout's sizes.
        imageActionsBinding.labelSecondary.setTextSize(1, 30.0f);
        imageActionsBinding.labelPrimary.setTextSize(1, 22.0f);
        String feedbackText = getString(R.string.feedback_text);
        imageActionsBinding.labelSecondary.setText((CharSequence) feedbackText);
        imageActionsBinding.labelPrimary.setText((CharSequence) getString(R.string.please_assist_in_improving_report_issues_or_suggestions_for_a_better_experience));
        NoteBaseBinding noteBaseBinding3 = this.binding;
        if (noteBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteBaseBinding3 = null;
        }
        // Both views share one listener type, and each gets its own integer: 0 for this image and
        // 1 for the button below.
        noteBaseBinding3.toolbar.imageFirst.setOnClickListener(new FeedbackClickListener(this, 0));
        NoteBaseBinding noteBaseBinding4 = this.binding;
        if (noteBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            noteBaseBinding2 = noteBaseBinding4;
        }
        noteBaseBinding2.button.setOnClickListener(new FeedbackClickListener(this, 1));
    }

    /** Leaves the feedback screen (toolbar close button and back). */
    public final void dismissFeedback() {
        closeScreen();
    }
}
