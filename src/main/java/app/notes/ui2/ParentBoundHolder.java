/*
 * Pairs an option row's binding with the NoteListAdapter passed in, so code holding the row can
 * reach both its views and that adapter.
 */
package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemOptionBaseBinding;

public final class ParentBoundHolder extends RecyclerView.ViewHolder {

    public final NoteListAdapter adapter;

    public final ItemOptionBaseBinding binding;

    public ParentBoundHolder(NoteListAdapter adapter, ItemOptionBaseBinding itemBinding) {
        super(itemBinding.getRoot());
        this.adapter = adapter;
        binding = itemBinding;
    }
}
