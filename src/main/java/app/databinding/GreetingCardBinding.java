/*
 * Maps a greeting card layout into AbstractGreetingCardBinding, with the CardView itself as the
 * root. The constructor fills a 5-slot array with mapBindings, passes slots 1, 0, 2 and 4 to the
 * parent fields, tags the root with this binding and calls invalidateAll. No values are bound, so
 * executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.privenex.notesApp.R;

public final class GreetingCardBinding extends AbstractGreetingCardBinding {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Ids map to slots 1 to 4; slot 0 is the root card.
        sparseIntArray.put(R.id.greetback, 1);
        viewIdToIndex.put(R.id.greetobj, 2);
        viewIdToIndex.put(R.id.leeee, 3);
        viewIdToIndex.put(R.id.greettext, 4);
    }

    public GreetingCardBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIdToIndex));
    }

    private GreetingCardBinding(View view, Object[] mapBindings) {
        // The parent's second view argument is slot 0, the root, so greetingCard and the view
        // passed in are the same object.
        super(null, view, (View) mapBindings[1], (CardView) mapBindings[0], (View) mapBindings[2], (TextView) mapBindings[4]);

        this.dirtyFlags = -1L;

        // Slot 3's RelativeLayout is cast into a local but not stored.
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[3];

        // Clears the tag on the root card once mapping is done.
        this.greetingCard.setTag(null);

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
            // Pending from invalidateAll, which sets 1, until the next executeBindings resets it
            // to 0.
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
