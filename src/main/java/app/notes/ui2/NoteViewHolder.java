/*
 * Row holder that pairs an ItemCardBaseBinding with the BadgeAdapter that made it; the root of the
 * binding is the row view given to RecyclerView.
 */
package app.notes.ui2;

import app.databinding.ItemCardBaseBinding;

public final class NoteViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final BadgeAdapter parent;
    public final ItemCardBaseBinding binding;

    public NoteViewHolder(BadgeAdapter badgeAdapter, ItemCardBaseBinding itemCardBaseBinding) {
        super(itemCardBaseBinding.getRoot());
        this.parent = badgeAdapter;
        this.binding = itemCardBaseBinding;
    }
}
