package app.ui.handlers;

import app.dialogs.PermissionCallback;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;

/**
 * The note editor's answer to the permission dialog's button: kind 0 asks again for the storage
 * permissions that saving a screenshot needs (the result comes back to NoteEditorResultCallback 0).
 */
public final class NoteEditorDialogCallback implements PermissionCallback {
    public final NoteEditorActivity activity;
    public final int kind;

    public NoteEditorDialogCallback(NoteEditorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void requestPermission() {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
        activity.getAttachImageLauncher().launch(permissions);
    }
}
