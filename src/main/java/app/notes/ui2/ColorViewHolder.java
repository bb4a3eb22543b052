/*
 * Row holder that pairs a CardRowBindingBase with the BadgeAdapter that made it; the root of the
 * binding becomes the item view given to RecyclerView.
 */
package app.notes.ui2;

import app.databinding.CardRowBindingBase;

public final class ColorViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int TYPE_DEFAULT = 0;
    public final BadgeAdapter parent;
    public final CardRowBindingBase binding;

    public ColorViewHolder(BadgeAdapter badgeAdapter, CardRowBindingBase cardRowBindingBase) {
        super(cardRowBindingBase.getRoot());
        this.parent = badgeAdapter;
        this.binding = cardRowBindingBase;
    }
}
