/*
 * Routes a click on a ConfirmDialogFragment button to that fragment's listener and then closes its
 * dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.listeners.ConfirmDialogListener;

/**
 * Click handler for ConfirmDialogFragment. The value of which picks confirm or cancel.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int which;
    public final ConfirmDialogFragment dialog;

    public DialogButtonListener(ConfirmDialogFragment dialog, int which) {
        super();
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 means confirm; every other value takes the cancel path.
        switch (this.which) {
            case 0: {
                // The callback is read at click time, so it can be set after the listener is
                // created; with none set, the dialog still closes.
                ConfirmDialogListener listener = this.dialog.callback;
                if (listener != null) {
                    listener.onConfirm();
                }

                // The listener runs before the dismissal, and the dismissal happens whether or not
                // a listener exists.
                Dialog dialogs = this.dialog.getDialog();
                if (dialogs != null) {
                    dialogs.dismiss();
                }
                return;
            }
            default: {
                ConfirmDialogListener listener = this.dialog.callback;
                if (listener != null) {
                    listener.onCancel();
                }

                Dialog dialogs = this.dialog.getDialog();
                if (dialogs != null) {
                    dialogs.dismiss();
                }
                return;
            }
        }
    }

}
