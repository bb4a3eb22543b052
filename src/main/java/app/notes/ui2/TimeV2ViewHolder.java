/*
 * Holds one NoteListAdapter list row: the ListItemNotesBinding, whose root becomes the
 * RecyclerView item view, and the owning adapter, so code bound to the row can reach its state.
 */
package app.notes.ui2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemNotesBinding;

/**
 * View holder for NoteListAdapter list items
 *
 */
public final class TimeV2ViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final NoteListAdapter adapter;
    public final ListItemNotesBinding binding;

    public TimeV2ViewHolder(@NonNull NoteListAdapter adapter,
                          @NonNull ListItemNotesBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}
