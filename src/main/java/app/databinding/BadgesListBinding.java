/*
 * Maps a layout of a root RelativeLayout, a CardView and a RecyclerView into RecyclerBindingBase
 * and keeps a dirty flag for rebinds. The constructor fills a 3-slot array with mapBindings and
 * passes the list to the base class. No values are bound, so executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

public final class BadgesListBinding extends RecyclerBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.card, 1);
        viewIdToIndex.put(R.id.recBadges, 2);
    }

    public BadgesListBinding(View view) {
        // Three slots: 0 is the root RelativeLayout, 1 the card and 2 the RecyclerView passed to
        // the base class.
        this(view, mapBindings(null, view, 3, null, viewIdToIndex));
    }

    private BadgesListBinding(View view, Object[] mapBindings) {
        super(null, view, (RecyclerView) mapBindings[2]);

        // Set to all bits, then overwritten with 1 by invalidateAll, so a fresh binding always
        // reports pending work until executeBindings runs.
        this.dirtyFlags = -1L;

        // The card is only cast into a local; nothing keeps it.
        CardView cardView = (CardView) mapBindings[1];
        RelativeLayout view2 = (RelativeLayout) mapBindings[0];

        view2.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll, which sets 1, and the next executeBindings, which sets
            // 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
