/*
 * Asks the user to allow a permission before the app requests it. The dialog's text and
 * illustration depend on the permission type, and its button closes the dialog and then calls the
 * helper. The window setup is the same as the other dialogs here: untitled, non-cancellable, 90%
 * of the display width, wrap-content height and a transparent background. The binding stored in
 * onCreateView is used by onViewCreated.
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

import app.databinding.CardButtonBinding2;

import androidx.core.content.ContextCompat;

public final class PermissionDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * 1 selects the notification wording; any other value, including DEFAULT_VALUE from the
     * no-argument constructor, selects the image-saving wording.
     */
    public final int permissionType;
    public CardButtonBinding2 binding;
    /**
     * Set by callers after construction; while it is null, the button only closes the dialog.
     */
    public PermissionCallback helper;

    public PermissionDialog(int permissionType) {
        super();
        this.permissionType = permissionType;
    }

    // The system re-creates a shown dialog through this constructor; it closes itself in onCreate,
    // as its caller's callback is gone.
    public PermissionDialog() {
        this(DEFAULT_VALUE);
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
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before content is
                // attached.
                window.requestFeature(1);
            }
        }

        this.binding = (CardButtonBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_permission, container, false);

        return this.binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // E.g. 1440 px wide gives 1296 px.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels * 90 / 100;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Back presses and outside touches are ignored, so the action button is the only exit.
            dialog.setCancelable(false);
        }

        Dialog backgroundDialog = this.getDialog();
        if (backgroundDialog != null) {
            Window window = backgroundDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        Dialog layoutDialog = this.getDialog();
        if (layoutDialog != null) {
            Window window = layoutDialog.getWindow();
            if (window != null) {
                // -2 is WRAP_CONTENT.
                window.setLayout(width, -2);
            }
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This initial icon and the empty text below are always replaced, because both branches
        // set their own values.
        Drawable icon = ContextCompat.getDrawable(this.requireContext(), R.drawable.icon_ills_notification_rationale);
        CharSequence textInfo = "";
        if (this.permissionType == 1) {
            textInfo = this.getString(R.string.please_allow_notification_permission_to_set_reminders);
            icon = ContextCompat.getDrawable(this.requireContext(), R.drawable.icon_ills_notification_rationale);
        } else {
            textInfo = this.getString(R.string.please_allow_permission_to_save_images);
            icon = ContextCompat.getDrawable(this.requireContext(), R.drawable.icon_ills_storage_rationale);
        }

        // The chosen illustration is applied as the background of the divider view.
        this.binding.divider.setBackground(icon);

        this.binding.titleText.setText(textInfo);

        // The dialog closes first, and the permission request follows only if a helper is set.
        this.binding.actionButton.setOnClickListener(v -> { dismiss(); if (helper != null) helper.requestPermission(); });
    }

}
