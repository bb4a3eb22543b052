/*
 * Holds a calendar-day row binding together with the BadgeAdapter2 it was given, so bind and click
 * code can reach both the views and the adapter state.
 */
package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CalendarDayBinding;

public final class OwnerBoundHolder extends RecyclerView.ViewHolder {

    public final BadgeAdapter2 owner;
    public final CalendarDayBinding binding;

    public OwnerBoundHolder(BadgeAdapter2 adapter, CalendarDayBinding dayBinding) {
        super(dayBinding.getRoot());
        owner = adapter;
        binding = dayBinding;
    }
}
