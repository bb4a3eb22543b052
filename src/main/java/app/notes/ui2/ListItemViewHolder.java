/*
 * Holds one DateAdapter row: the ProgressCardBindingBase, whose root becomes the RecyclerView item
 * view, and the owning adapter, so code bound to the row can reach its state.
 */
package app.notes.ui2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressCardBindingBase;

/**
 * View holder for DateAdapter items
 *
 */
public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final DateAdapter adapter;
    public final ProgressCardBindingBase binding;

    public ListItemViewHolder(@NonNull DateAdapter adapter,
                              @NonNull ProgressCardBindingBase binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}
