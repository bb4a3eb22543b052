/*
 * Shows a non-cancellable dialog with a caller-supplied message and icon, whose single button
 * closes it and then notifies a callback. The window setup matches the other dialogs here: no
 * title is requested during onCreateView, and onStart applies 90% display width, wrap-content
 * height and a transparent background. onViewCreated uses the binding stored in onCreateView.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.DialogFragment;

import com.privenex.notesApp.R;

import app.databinding.CardWallBinding;

import androidx.core.content.ContextCompat;

public final class NoInternetDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public CardWallBinding binding;
    /**
     * Assigned directly by callers and may stay null; it is read only when the button is clicked.
     */
    public NoInternetCallback callback;
    /**
     * Set only through the constructor, so a re-created instance holds an empty string.
     */
    public final String message;
    public final int iconRes;

    public NoInternetDialog(String message, int iconRes) {
        super();
        this.message = message;
        this.iconRes = iconRes;
    }

    // The system re-creates a shown dialog through this constructor (with the icon its callers
    // pass); it closes itself in onCreate, as its caller's message and callback are gone.
    public NoInternetDialog() {
        this("", R.drawable.ic_round_wifi_off_dark);
    }

    // A dialog re-created by the system (savedInstanceState set) closes itself.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE, requested before the inflated view becomes
                // the dialog's content.
                window.requestFeature(1);
            }
        }

        this.binding = (CardWallBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_no_internet, container, false);

        return this.binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // For example, a 720 px display gives a dialog 648 px wide.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels * 90 / 100;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // With this off, the button becomes the only way to close the dialog.
            dialog.setCancelable(false);
        }

        Dialog backgroundDialog = this.getDialog();
        if (backgroundDialog != null) {
            Window window = backgroundDialog.getWindow();
            if (window != null) {
                Drawable background = new ColorDrawable(0);
                window.setBackgroundDrawable(background);
            }
        }

        Dialog layoutDialog = this.getDialog();
        if (layoutDialog != null) {
            Window window = layoutDialog.getWindow();
            if (window != null) {
                // -2 is WRAP_CONTENT, so height follows the content.
                window.setLayout(width, -2);
            }
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.categoryName.setText(this.message);

        // The resource id comes from the caller and must name a drawable, since it is loaded with
        // the fragment's context.
        Drawable icon = ContextCompat.getDrawable(this.requireContext(), this.iconRes);
        this.binding.imgDail.setImageDrawable(icon);

        // The dialog closes before the callback runs, and it closes even when no callback is set.
        this.binding.watchAd.setOnClickListener(v -> { dismiss(); if (callback != null) callback.onConfirm(); });

    }

}
