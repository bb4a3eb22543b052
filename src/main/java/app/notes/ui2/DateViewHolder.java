/*
 * Holds one CalendarAdapter cell: the CalendarCardBaseBinding whose root is the item view, and the
 * owning adapter, so code bound to the cell can reach it.
 */
package app.notes.ui2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CalendarCardBaseBinding;

/**
 * Calendar ViewHolder
 *
 */
public final class DateViewHolder extends RecyclerView.ViewHolder {
    public final CalendarAdapter owner;
    public final CalendarCardBaseBinding binding;

    public DateViewHolder(@NonNull CalendarAdapter owner,
                          @NonNull CalendarCardBaseBinding binding) {
        super(binding.getRoot());

        this.owner = owner;
        this.binding = binding;
    }
}
