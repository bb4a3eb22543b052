/*
 * Mutable per-page record for a pager: its position, offset, width factor, scrolling flag and
 * view.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemInfo {
    public float offset;

    public ItemInfo() {
    }

    public RecyclerView view;

    public int position;

    public boolean scrolling;

    public float widthFactor;
}
