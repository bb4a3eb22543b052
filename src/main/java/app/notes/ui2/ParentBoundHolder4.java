/*
 * Keeps a CalendarDayAdapter row's binding and adapter together; VisibilityToggleListener uses its
 * binding to switch the header and footer layouts.
 */
package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractHomeBinding;

public final class ParentBoundHolder4 extends RecyclerView.ViewHolder {

    public final CalendarDayAdapter parent;
    public final AbstractHomeBinding binding;

    public ParentBoundHolder4(CalendarDayAdapter adapter, AbstractHomeBinding homeBinding) {
        super(homeBinding.getRoot());
        parent = adapter;
        binding = homeBinding;
    }
}
