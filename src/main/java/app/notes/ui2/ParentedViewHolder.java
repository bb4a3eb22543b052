/*
 * Holds one ColorListAdapter row: passes the CardBinding root to RecyclerView as itemView and
 * keeps the binding and the owning adapter.
 */
package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardBinding;

public final class ParentedViewHolder extends RecyclerView.ViewHolder {
    public final ColorListAdapter parent;
    public final CardBinding binding;

    public ParentedViewHolder(ColorListAdapter adapter, CardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.parent = adapter;
    }
}
