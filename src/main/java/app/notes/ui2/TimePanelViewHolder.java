/*
 * Holds one NoteListAdapter task card: the TaskCardBaseBinding, whose root becomes the
 * RecyclerView item view, and the owning adapter, so code bound to the card can reach its state.
 */
package app.notes.ui2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TaskCardBaseBinding;

/**
 * View holder for NoteListAdapter task cards
 *
 */
public final class TimePanelViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final NoteListAdapter adapter;
    public final TaskCardBaseBinding binding;

    public TimePanelViewHolder(@NonNull NoteListAdapter adapter,
                               @NonNull TaskCardBaseBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}
