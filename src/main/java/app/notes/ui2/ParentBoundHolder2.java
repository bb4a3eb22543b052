/*
 * Bundles a card row's binding with the BadgeAdapter3 given at construction, so row code can reach
 * both the views and the adapter.
 */
package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCardBaseBinding;

public final class ParentBoundHolder2 extends RecyclerView.ViewHolder {

    public final BadgeAdapter3 parent;
    public final ItemCardBaseBinding binding;

    public ParentBoundHolder2(BadgeAdapter3 adapter, ItemCardBaseBinding cardBinding) {
        super(cardBinding.getRoot());
        parent = adapter;
        binding = cardBinding;
    }
}
