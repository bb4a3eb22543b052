/*
 * Listener for a confirm dialog that permanently deletes a note in RecycledActivity. On confirm,
 * it logs an analytics event and deletes the pending action stored under noteId. It then removes
 * the note from the activity's view model, deletes the note's tasks when the note has an id, and
 * shows a confirmation after 200 ms. Cancel does nothing.
 */
package app.ui.handlers;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.RecycledActivity;
import app.badges.PendingAction;
import app.listeners.ConfirmDialogListener;
import app.spans.NoteModel;
import app.tasks.EventViewModel;
import app.tasks.TaskViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms the permanent deletion of a note in RecycledActivity.
 */
public final class PermanentDeleteListener implements ConfirmDialogListener {
    public final RecycledActivity activity;
    /**
     * This is used only for PendingAction.delete. Task deletion uses note.id instead, so the two
     * ids may differ.
     */
    public final int noteId;
    public final NoteModel note;

    public PermanentDeleteListener(final int noteId, final NoteModel note, final RecycledActivity activity) {
        this.activity = activity;
        this.noteId = noteId;
        this.note = note;
    }

    @Override
    public void onConfirm() {
        RecycledActivity activity = this.activity;
        if (activity != null) {
            // Analytics exceptions are swallowed, so a logging failure cannot stop the deletion
            // steps that follow.
            try {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                Bundle bundle = new Bundle();
                bundle.putString("action_note_permanent_delete", "");
                firebaseAnalytics.logEvent("action_note_permanent_delete", bundle);
            } catch (Exception ignored) {
            }
        }

        PendingAction.delete(noteId);
        int defaultValue = RecycledActivity.DEFAULT_VALUE;

        EventViewModel notesViewModel = activity.getViewModel();
        notesViewModel.removeNote(note);
        Number number = note.id;
        // A note with a null id keeps its tasks. The boxed Number is narrowed to long for the
        // call.
        if (number != null) {
            long noteId = number.longValue();
            activity.getRecycledViewModel().deleteTasksOfNote(noteId);
        }

        String message = activity.getString(R.string._note_deleted);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        activity.showMessageDelayed(200L, message);
    }

    @Override
    public void onCancel() {
    }
}
