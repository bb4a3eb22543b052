/*
 * Shows an untitled, non-cancellable dialog that lists cancellation-policy lines and closes only
 * through its button. onCreateView inflates the layout and keeps the binding. onStart then sets
 * the window to 90% of the display width with a transparent background. onViewCreated fills the
 * label and wires the button through that binding, so it relies on onCreateView having run first.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.DialogFragment;

import com.privenex.notesApp.R;

import app.databinding.CardButtonBinding;

public final class CancellationPolicyDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public CardButtonBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before
                // content is added, so this is done here, before the inflated view is attached to
                // the dialog.
                window.requestFeature(1);
            }
        }

        this.binding = (CardButtonBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_cancellation_policy, container, false);

        return this.binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Integer math that multiplies before dividing keeps precision; a 1080 px wide display
        // gives 1080 * 90 / 100 = 972 px.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels * 90 / 100;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Back presses and outside touches no longer close the dialog, so the button is the
            // only way out.
            dialog.setCancelable(false);
        }

        Dialog backgroundDialog = this.getDialog();
        if (backgroundDialog != null) {
            Window window = backgroundDialog.getWindow();
            if (window != null) {
                // A fully transparent color, so only the inflated layout's own drawing shows
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        Dialog layoutDialog = this.getDialog();
        if (layoutDialog != null) {
            Window window = layoutDialog.getWindow();
            if (window != null) {
                // Height -2 is WRAP_CONTENT, so the dialog is as tall as its content.
                window.setLayout(width, -2);
            }
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each of the four policy strings is formatted with the bullet string as its first
        // argument, and the fourth also gets the subscription link string; the lines are joined
        // with newlines.
        String cancellationPolicies = this.getString(R.string.cancellation_1, new Object[]{this.getString(R.string.bullet)}) + "\n" + this.getString(R.string.cancellation_2, new Object[]{this.getString(R.string.bullet)}) + "\n" + this.getString(R.string.cancellation_3, new Object[]{this.getString(R.string.bullet)}) + "\n" + this.getString(R.string.cancellation_4, new Object[]{this.getString(R.string.bullet), this.getString(R.string.subscription_link)});

        this.binding.label.setText(cancellationPolicies);

        this.binding.button.setOnClickListener(v -> dismiss());
    }

}
