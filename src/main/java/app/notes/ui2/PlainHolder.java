/*
 * Wraps a LinearLayoutCompat as a row view, with no binding or extra state.
 */
package app.notes.ui2;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class PlainHolder extends RecyclerView.ViewHolder {

    public PlainHolder(LinearLayoutCompat view) {
        super(view);
    }
}
