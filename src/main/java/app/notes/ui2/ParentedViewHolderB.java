/*
 * Holds one BadgeAdapter2 row: passes the ImageRowBinding root to RecyclerView as itemView and
 * keeps the binding and the owning adapter.
 */
package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageRowBinding;

public final class ParentedViewHolderB extends RecyclerView.ViewHolder {
    public final BadgeAdapter2 parent;
    public final ImageRowBinding binding;

    public ParentedViewHolderB(BadgeAdapter2 adapter, ImageRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.parent = adapter;
    }
}
