/*
 * Holds one NoteListAdapter note card: the NoteCardBaseBinding, whose root becomes the
 * RecyclerView item view, and the owning adapter, so code bound to the card can reach its state.
 */
package app.notes.ui2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NoteCardBaseBinding;

/**
 * View holder for NoteListAdapter note cards
 *
 */
public final class ListPanelViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final NoteListAdapter adapter;
    public final NoteCardBaseBinding binding;

    public ListPanelViewHolder(@NonNull NoteListAdapter adapter,
                               @NonNull NoteCardBaseBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}
