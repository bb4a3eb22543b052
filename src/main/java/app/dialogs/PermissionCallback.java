package app.dialogs;

/**
 * Listener of {@link PermissionDialog}: the user accepted the rationale, so the permission is to be
 * asked for again.
 */
public interface PermissionCallback {
    void requestPermission();
}
