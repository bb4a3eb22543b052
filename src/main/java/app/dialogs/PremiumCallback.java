package app.dialogs;

/**
 * Host of a PremiumDialogFragment: its buy button asks the host to open the premium screen.
 */
public interface PremiumCallback {
    void openPremiumScreen();
}
