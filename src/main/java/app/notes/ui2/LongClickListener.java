/*
 * Handles long presses on note rows, casting the owner to NotesAdapter for types 0 to 3 and to
 * NoteListAdapter otherwise. In layoutMode 3, a long press turns selection on, toggles the pressed
 * row, and turns selection off again once nothing is selected. NotesAdapter also reports the
 * resulting selection state through setRecycledVisible. In other modes, NotesAdapter asks its
 * callback to show the repeat dialog for this note, while NoteListAdapter leaves the press
 * unhandled.
 */
package app.notes.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.listeners.NoteListener;
import app.spans.NoteModel;

public final class LongClickListener implements View.OnLongClickListener {
    public final int type;
    public final ListAdapter owner;
    public final NoteModel noteModel;
    public final RecyclerView.ViewHolder holder;

    public LongClickListener(ListAdapter owner, NoteModel noteModel, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.owner = owner;
        this.noteModel = noteModel;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean handled = true;
        NoteModel note = this.noteModel;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3: {
                NotesAdapter adapter = (NotesAdapter) this.owner;
                // Selection toggling happens only in layoutMode 3.
                if (adapter.layoutMode == 3) {
                    if (!adapter.selectionActive) {
                        adapter.selectionActive = true;
                    }

                    // Uses the holder's current adapter position, not the one from when the
                    // listener was built. For example, a long press on the only selected row sets
                    // selectionActive, clears that row, and then resets selectionActive to false.
                    NotesAdapter.toggleSelection(adapter, viewHolder.getAdapterPosition());
                    if (!adapter.hasSelectedItems()) {
                        adapter.selectionActive = false;
                    }

                    NoteListener callback = adapter.callback;
                    if (callback != null) {
                        // Reports the state after the toggle, so the callback sees false when the
                        // last selection was cleared.
                        callback.setRecycledVisible(adapter.selectionActive);
                    }
                } else {
                    NoteListener callback = adapter.callback;
                    if (callback != null) {
                        callback.showRepeatDialog(viewHolder.getAdapterPosition(), note);
                    }

                    // Returning true consumes the long press, so the view does not also
                    // deliver a click.
                    handled = true;
                }
                return handled;
            }
            default: {
                NoteListAdapter adapter = (NoteListAdapter) this.owner;
                if (adapter.layoutMode == 3) {
                    if (!adapter.selectionActive) {
                        adapter.selectionActive = true;
                    }

                    NoteListAdapter.toggleSelection(adapter, viewHolder.getAdapterPosition());
                    if (!adapter.hasSelectedItems()) {
                        adapter.selectionActive = false;
                    }
                } else {
                    // Returning false tells the view the long press was not consumed.
                    handled = false;
                }
                return handled;
            }
        }
    }
}
