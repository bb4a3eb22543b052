package app.dialogs;

/**
 * Listener of {@link NoInternetDialog}: its only button was pressed (the dialog is dismissed
 * first).
 */
public interface NoInternetCallback {
    void onConfirm();
}
