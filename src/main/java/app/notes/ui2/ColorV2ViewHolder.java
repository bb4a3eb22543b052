/*
 * Holds one ColorV2Adapter swatch: the ColorCardBinding2 whose root is the item view, and the
 * owning adapter, which binding reads for its context and selected color.
 */
package app.notes.ui2;

import app.databinding.ColorCardBinding2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Color View Holder
 *
 */
public final class ColorV2ViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final ColorV2Adapter adapter;
    public final ColorCardBinding2 binding;

    public ColorV2ViewHolder(@NonNull ColorV2Adapter adapter, @NonNull ColorCardBinding2 binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}
