/*
 * Holds one NotesAdapter option row: the ItemOptionBaseBinding, whose root becomes the
 * RecyclerView item view, and the owning adapter, kept so code working with the holder can reach
 * it.
 */
package app.notes.ui2;

import app.databinding.ItemOptionBaseBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for NotesAdapter option items
 *
 */
public final class ColorV4ViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final NotesAdapter adapter;
    public final ItemOptionBaseBinding binding;

    public ColorV4ViewHolder(@NonNull NotesAdapter adapter,
                           @NonNull ItemOptionBaseBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}
