/*
 * Runs the confirmed permanent deletion for the recycled-notes screen once the confirmation dialog
 * reports a choice. Cancelling does nothing. Confirming logs an analytics event, launches
 * SaveNotesCoroutine on the adapter's current selection, and deletes the tasks of each note passed
 * in at construction. It then shows a count message and clears the selection.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import app.listeners.ConfirmDialogListener;
import app.notes.ui2.NotesAdapter;
import app.spans.NoteModel;
import app.tasks.EventViewModel;
import app.tasks.SaveNotesCoroutine;
import app.tasks.TaskViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.RecycledActivity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecycledDeleteCallback implements ConfirmDialogListener {
    public final RecycledActivity activity;
    /**
     * Notes captured when the dialog was built. Task deletion and the message count use this list,
     * not the selection read at confirm time.
     */
    public final ArrayList notes;

    public RecycledDeleteCallback(RecycledActivity recycledActivity, ArrayList notes) {
        this.activity = recycledActivity;
        this.notes = notes;
    }

    /**
     * Dismissing with cancel leaves notes, tasks and selection unchanged.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        RecycledActivity recycledActivity = this.activity;
        if (recycledActivity != null) {
            // Any exception from analytics is swallowed, so deletion still proceeds.
            try {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(recycledActivity);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                Bundle bundle = new Bundle();
                bundle.putString("action_note_permanent_delete_all", "");
                firebaseAnalytics.logEvent("action_note_permanent_delete_all", bundle);
            } catch (Exception exception) {
            }
        }
        int defaultValue = RecycledActivity.DEFAULT_VALUE;
        EventViewModel notesViewModel = recycledActivity.getViewModel();
        NotesAdapter notesAdapter = this.activity.notesAdapter;
        if (notesAdapter != null) {
            // The selection is read again here, when the user confirms, and handed to the
            // coroutine. launch does not wait for the coroutine to finish.
            ArrayList selectedNotes = notesAdapter.getSelectedItems();
            notesViewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(notesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SaveNotesCoroutine(notesViewModel, selectedNotes).run(cont));
            Iterable notesToDelete = this.notes;
            int index = 0;
            for (Object item : notesToDelete) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Long l = ((NoteModel) item).id;
                // Notes without an id are skipped, since there is no key to delete their tasks by.
                if (l != null) {
                    long id = l.longValue();
                    this.activity.getRecycledViewModel().deleteTasksOfNote(id);
                }
                index = nextIndex;
            }
            // A size of one selects the singular string, and any other size selects the plural,
            // filled with the count as text.
            String message2 = this.activity.getString(this.notes.size() == 1 ? R.string._note_deleted_arg : R.string._notes_deleted, String.valueOf(this.notes.size()));
            Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
            this.activity.showMessageDelayed(200L, message2);
            NotesAdapter adapter = this.activity.notesAdapter;
            if (adapter != null) {
                adapter.clearSelection();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                throw null;
            }
        }
        // Reached only when the adapter is null, after the analytics event has already been
        // logged.
        Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
        throw null;
    }
}
