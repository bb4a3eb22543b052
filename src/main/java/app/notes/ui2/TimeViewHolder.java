/*
 * Holds one TimeListAdapter number row: the TextBaseBinding whose root is the item view, and the
 * owning adapter, whose listener the row's click handler reads.
 */
package app.notes.ui2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextBaseBinding;

/**
 * Time View Holder
 *
 */
public final class TimeViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final TimeListAdapter adapter;
    public final TextBaseBinding binding;

    public TimeViewHolder(@NonNull TimeListAdapter adapter, @NonNull TextBaseBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}
