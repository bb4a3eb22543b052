/*
 * Holds one NotesAdapter list row: the inflated ListItemNotesBinding, whose root becomes the
 * RecyclerView item view, and a back reference to the adapter so bind code can reach its state.
 */
package app.notes.ui2;

import app.databinding.ListItemNotesBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for NotesAdapter list items
 *
 */
public final class ColorV1ViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final NotesAdapter adapter;
    public final ListItemNotesBinding binding;

    public ColorV1ViewHolder(@NonNull NotesAdapter adapter, @NonNull ListItemNotesBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}
