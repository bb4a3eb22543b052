/*
 * Holds one NotesAdapter note card: the NoteCardBaseBinding whose root becomes the RecyclerView
 * item view, plus the owning adapter so bind and click code can reach its state.
 */
package app.notes.ui2;

import app.databinding.NoteCardBaseBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for NotesAdapter note cards
 *
 */
public final class ColorV3ViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final NotesAdapter adapter;
    public final NoteCardBaseBinding binding;

    public ColorV3ViewHolder(@NonNull NotesAdapter adapter, @NonNull NoteCardBaseBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}
