/*
 * Handles clicks for three colour adapters, with type choosing the adapter class the owner is cast
 * to. Type 0 means ColorListAdapter, type 1 ColorV2Adapter, and any other value NoteColorAdapter.
 * Each case passes the captured row and column to that adapter's listener. Types other than 0 then
 * store column as selectedColor and redraw the whole list. An owner of a different class than its
 * type expects throws ClassCastException.
 */
package app.notes.ui2;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import app.listeners.ColorListener;

public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final ListAdapter owner;
    /**
     * row and column are fixed when the listener is built and are not recomputed at click time.
     */
    public final int row;
    public final int column;

    public ClickListener(ListAdapter owner, int row, int column, int type) {
        this.type = type;
        this.owner = owner;
        this.row = row;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        int row = this.row;
        int column = this.column;
        switch (this.type) {
            case 0: {
                ColorListAdapter adapter = (ColorListAdapter) this.owner;
                ColorListener listener = adapter.listener;
                if (listener != null) {
                    // Type 0 only reports the click; it changes no selection state.
                    listener.onItemClick(row, column, adapter.mode);
                }
                return;
            }
            case 1: {
                ColorV2Adapter adapter = (ColorV2Adapter) this.owner;
                ColorListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClick(row, column, adapter.mode);
                }
                // The listener runs before selectedColor changes. The full refresh redraws both
                // the old and the new selected cell.
                adapter.selectedColor = column;
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                // Reached for every type other than 0 and 1.
                NoteColorAdapter adapter = (NoteColorAdapter) this.owner;
                ColorListener listener = adapter.colorClickListener;
                if (listener != null) {
                    // Passes a fixed 1 where the other cases pass the adapter's mode.
                    listener.onItemClick(row, column, 1);
                }
                // As in case 1, the listener runs before selectedColor changes.
                adapter.selectedColor = column;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
