/*
 * Handles three buttons on the recycled-notes screen, chosen by the mode fixed at construction.
 * Mode 0 returns a success result and closes the screen. Mode 1 asks for confirmation before
 * permanent deletion and passes the current selection to RecycledDeleteCallback. Any other mode
 * flips the recycled flag on each selected note, saves the notes in the view model's coroutine
 * scope, shows a count message and clears the selection. Both paths that read the notes adapter
 * throw if the activity has not set it.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.dialogs.ConfirmDialogFragment;
import androidx.lifecycle.ViewModelKt;
import app.notes.ui2.NotesAdapter;
import app.spans.NoteModel;
import app.tasks.EventViewModel;
import app.tasks.SaveNotesListKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.RecycledActivity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecycledClickListener implements View.OnClickListener {
    public final int mode;
    public final RecycledActivity activity;

    public RecycledClickListener(RecycledActivity recycledActivity, int mode) {
        this.mode = mode;
        this.activity = recycledActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        RecycledActivity recycledActivity = this.activity;
        switch (i) {
            case 0:
                int defaultValue = RecycledActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(recycledActivity, "this$0");
                // The result is recorded before closing, so the caller receives -1
                // (Activity.RESULT_OK) with an empty intent.
                recycledActivity.setResult(-1, new Intent());
                recycledActivity.closeScreen();
                return;
            case 1:
                int defaultValue2 = RecycledActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(recycledActivity, "this$0");
                NotesAdapter notesAdapter = recycledActivity.notesAdapter;
                // Reading the adapter before the activity assigns it raises
                // UninitializedPropertyAccessException rather than a NullPointerException.
                if (notesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                    throw null;
                }
                ArrayList selectedNotes = notesAdapter.getSelectedItems();
                String string = recycledActivity.getString(R.string.delete_note);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = recycledActivity.getString(R.string.are_you_sure_you_want_to_permanently_delete_this_note);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String message = string2;
                String title = string;
                // Zero or one selected note keeps the singular wording. Two or more switch both
                // the title and the message to the plural.
                if (selectedNotes.size() > 1) {
                    title = recycledActivity.getString(R.string.delete_notes);
                    message = recycledActivity.getString(R.string.are_you_sure_you_want_to_permanently_delete_selected_notes);
                }
                ConfirmDialogFragment dialog = new ConfirmDialogFragment(title, message);
                // The dialog is kept on the activity, and its callback holds this selection list,
                // so deletion uses the notes that were chosen when the dialog opened.
                recycledActivity.infoDialog = dialog;
                dialog.callback = new RecycledDeleteCallback(recycledActivity, selectedNotes);
                dialog.show(recycledActivity.getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
                return;
            default:
                int defaultValue3 = RecycledActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(recycledActivity, "this$0");
                // Analytics failures are caught and ignored, so a logging problem cannot stop the
                // action below.
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(recycledActivity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    Bundle params = new Bundle();
                    params.putString("action_note_restore_all", "");
                    firebaseAnalytics.logEvent("action_note_restore_all", params);
                } catch (Exception exception) {
                }
                recycledActivity.setAdapterInitialized(true);
                NotesAdapter notesAdapter2 = recycledActivity.notesAdapter;
                if (notesAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                    throw null;
                }
                ArrayList notesList = notesAdapter2.getSelectedItems();
                int index = 0;
                // The index counter serves only the overflow check. Past Integer.MAX_VALUE items
                // it would go negative and throw.
                for (Object item : notesList) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    NoteModel noteModel = (NoteModel) item;
                    // Subtracting from 1 swaps the flag between 0 and 1: a note at 1 becomes 0,
                    // and a note at 0 becomes 1.
                    noteModel.recycled = 1 - noteModel.recycled;
                    index = nextIndex;
                }
                EventViewModel notesViewModel = recycledActivity.getViewModel();
                notesViewModel.getClass();
                // launch returns at once, so the message and the selection clearing below run
                // without waiting for the save to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(notesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SaveNotesListKt.saveNotesList(notesViewModel, notesList, cont));
                // Exactly one note picks the singular string. Any other count, including 0, uses
                // the plural; for example, three notes give the plural text filled with "3".
                String message2 = recycledActivity.getString(notesList.size() == 1 ? R.string._note_recycled : R.string._notes_recycled, String.valueOf(notesList.size()));
                Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                recycledActivity.showMessageDelayed(200L, message2);
                NotesAdapter adapter = recycledActivity.notesAdapter;
                if (adapter != null) {
                    // Clearing happens last, after the list has already been handed to the save
                    // and counted for the message.
                    adapter.clearSelection();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                    throw null;
                }
        }
    }
}
