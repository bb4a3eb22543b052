package app.notes.ui2;

import android.view.MotionEvent;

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

    /**
     * Index 0 is a TouchViewHolder, 1 a TaskGestureHolder and 2 a GestureViewHolder2: the row's own
     * touch handling gets the event the text field did not use.
     */
    @Override
    public void passToParent(MotionEvent event) {
        if (index == 0) {
            ((TouchViewHolder) holder).onTouch(holder.itemView, event);
        } else if (index == 1) {
            ((TaskGestureHolder) holder).onTouch(holder.itemView, event);
        } else {
            ((GestureViewHolder2) holder).onTouch(holder.itemView, event);
        }
    }
}
