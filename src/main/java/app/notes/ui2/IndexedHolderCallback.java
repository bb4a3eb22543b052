package app.notes.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.TouchEventListener;

/**
 * Pairs a view holder with an index; both are fixed at construction.
 */
public final class IndexedHolderCallback implements TouchEventListener {
    public final int index;
    public final RecyclerView.ViewHolder holder;

    public IndexedHolderCallback(RecyclerView.ViewHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }
}
