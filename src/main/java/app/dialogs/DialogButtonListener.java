package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.callbacks.ConfirmListener;

/**
 * Click handler for DeleteConfirmDialog. The value of which picks confirm or cancel.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int which;
    public final DeleteConfirmDialog dialog;

    public DialogButtonListener(DeleteConfirmDialog dialog, int which) {
        super();
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // 0 confirms and any other value cancels. The listener is optional and runs before the
        // dialog is dismissed, and the dialog is dismissed either way.
        switch (this.which) {
            case 0: {
                ConfirmListener listener = this.dialog.listener;
                if (listener != null) {
                    listener.onConfirm();
                }

                Dialog dialogs = this.dialog.getDialog();
                if (dialogs != null) {
                    dialogs.dismiss();
                }
                return;
            }
            default: {
                ConfirmListener listener = this.dialog.listener;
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
