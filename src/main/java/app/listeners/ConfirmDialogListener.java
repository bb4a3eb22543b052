package app.listeners;

/**
 * Answer of a confirm dialog: onConfirm for the confirm button, onCancel for the other one.
 */
public interface ConfirmDialogListener {
    void onConfirm();

    void onCancel();
}
