/*
 * Runnable that shows an undo snackbar for a note when run. The constructor only stores the view,
 * message type, resource id, note, and the undo and delete actions. run passes them all to
 * AppHelper.showSnackbarWithAction and shows the resulting bar.
 */
package app.ui.support;

import android.view.View;

import androidx.appcompat.app.BackInvokeHandler;

import app.calendar.ui.CustomSnackBarHost;
import app.notes.ui2.AppHelper;
import app.spans.NoteModel;
import functions.SuspendFunction2;
import runtime.Intrinsics;

public final class UndoSnackbarRunnable implements Runnable {
    public final SuspendFunction2 deleteAction;
    public final String messageType;
    public final NoteModel noteModel;
    public final int resId;
    public final View root;
    public final SuspendFunction2 undoAction;

    public UndoSnackbarRunnable(View root, String messageType, int resId, NoteModel noteModel, SuspendFunction2 undoAction, SuspendFunction2 deleteAction) {
        this.root = root;
        this.messageType = messageType;
        this.resId = resId;
        this.noteModel = noteModel;
        this.undoAction = undoAction;
        this.deleteAction = deleteAction;
    }

    @Override
    public final void run() {
        View view = this.root;
        // These null checks sit outside the try, so a missing field throws out of run instead of
        // being caught; resId is an int and needs no check.
        Intrinsics.checkNotNullParameter(view, "$root");
        String str = this.messageType;
        Intrinsics.checkNotNullParameter(str, "$type");
        int resId = this.resId;
        NoteModel noteModel = this.noteModel;
        Intrinsics.checkNotNullParameter(noteModel, "$noteModel");
        SuspendFunction2 undoAction = this.undoAction;
        Intrinsics.checkNotNullParameter(undoAction, "$undoFunction");
        SuspendFunction2 deleteAction = this.deleteAction;
        Intrinsics.checkNotNullParameter(deleteAction, "$deleteFunction");

        // Any Throwable from building or showing the snackbar is caught here and passed to
        // createFailure, so run does not throw from this block.
        try {
            CustomSnackBarHost host = CustomSnackBarHost.INSTANCE;
            CustomSnackBarHost baseTransientBottomBar = (CustomSnackBarHost) AppHelper.showSnackbarWithAction(
                view, str, resId, noteModel, undoAction, deleteAction).setDuration(3000);
           ((CustomSnackBarHost) baseTransientBottomBar).show();
        } catch (Throwable error) {
            BackInvokeHandler.createFailure(error);
        }
    }
}
