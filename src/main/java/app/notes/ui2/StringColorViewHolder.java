/*
 * Holds one StringColorAdapter swatch: the ColorCardBinding2 whose root is the item view, and the
 * owning adapter, whose filterText and listener the click handler updates.
 */
package app.notes.ui2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ColorCardBinding2;

/**
 * Color View Holder
 *
 */
public final class StringColorViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final StringColorAdapter adapter;
    public final ColorCardBinding2 binding;

    public StringColorViewHolder(StringColorAdapter adapter, @NonNull ColorCardBinding2 binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}
