package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemOptionBaseBinding;

/**
 * Holder that keeps its adapter and the inflated item binding, so bind code can reach both.
 */
public final class ParentBoundHolder extends RecyclerView.ViewHolder {

    public final OptionListAdapter parent;

    public final ItemOptionBaseBinding binding;

    public ParentBoundHolder(OptionListAdapter adapter, ItemOptionBaseBinding itemBinding) {
        super(itemBinding.root);
        parent = adapter;
        binding = itemBinding;
    }
}
