/*
 * Maps a layout made of a RelativeLayout around one AppCompatTextView into ViewBindingBase. The
 * constructor fills a 2-slot array with mapBindings, clears the root's tag, attaches this binding
 * to the view and calls invalidateAll. Nothing is bound, so executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.privenex.notesApp.R;

public final class InfoTextBinding extends ViewBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.infoText, 1);
    }

    public InfoTextBinding(View view) {
        // Two slots: 0 is the root RelativeLayout and 1 is the text view.
        this(view, mapBindings(null, view, 2, null, viewIdToIndex));
    }

    private InfoTextBinding(View view, Object[] mapBindings) {
        // No mapped view is passed to the base class; both views stay local to this constructor.
        super(view, null);

        this.dirtyFlags = -1L;

        // The text view is cast but not stored, so callers cannot reach it through this binding.
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[1];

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
            // True only between invalidateAll and the next executeBindings.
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
