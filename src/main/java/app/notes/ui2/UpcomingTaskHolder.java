/*
 * Ties an upcoming-task card binding to its UpcomingTasksAdapter, whose view model and click
 * handling the bind code reaches through this holder.
 */
package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTaskCardBinding;

public final class UpcomingTaskHolder extends RecyclerView.ViewHolder {

    public final UpcomingTasksAdapter adapter;
    public final ItemTaskCardBinding binding;

    public UpcomingTaskHolder(UpcomingTasksAdapter tasksAdapter, ItemTaskCardBinding cardBinding) {
        super(cardBinding.getRoot());
        adapter = tasksAdapter;
        binding = cardBinding;
    }
}
