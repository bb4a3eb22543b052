/*
 * Maps a read-only task row, a checkbox and two AppCompatTextViews in a root ConstraintLayout,
 * into DialogAlarmBinding. The constructor fills a 4-slot array with mapBindings but passes no
 * views to the base class and keeps every cast view in a local. It then clears the root's tag,
 * tags the view with this binding and calls invalidateAll. executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

public final class TaskViewBinding extends DialogAlarmBinding {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.checkBox, 1);
        viewIdToIndex.put(R.id.taskDummy, 2);
        // Ids fill slots 1 to 3; slot 0 is the root ConstraintLayout.
        viewIdToIndex.put(R.id.taskContent, 3);
    }

    public TaskViewBinding(View view) {
        this(view, mapBindings(null, view, 4, null, viewIdToIndex));
    }

    private TaskViewBinding(View view, Object[] mapBindings) {
        // The 0 asks the base class for no observed-field slots; no view is handed over.
        super(null, view, 0);

        // All bits are set until invalidateAll replaces them with 1.
        this.dirtyFlags = -1L;

        // The four casts still throw ClassCastException if the layout's view types change, even
        // though no result is kept.
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) mapBindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[3];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];

        constraintLayout.setTag(null);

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
