/*
 * Fills a CalendarDayBinding from an inflated layout whose root is itself the cardMain card, then
 * runs a dirty-flag cycle with no expressions. Views are looked up by id into a six-slot array,
 * then cast and passed to the superclass; two container views get slots but no fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

public final class CalendarDayBindingImpl extends CalendarDayBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The root has no entry here because it always takes slot 0; the five ids fill slots 1 to
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layMain, 1);
        sViewsWithIds.put(R.id.cardTime, 2);
        sViewsWithIds.put(R.id.textTime, 3);
        sViewsWithIds.put(R.id.relMain, 4);
        sViewsWithIds.put(R.id.recCalendarTasks, 5);
    }

    public CalendarDayBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private CalendarDayBindingImpl(View root, Object[] bindings) {
        // cardMain is read from slot 0, the root, so the field and the root argument refer to the
        // same view.
        super(null, root
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // views with ids but without fields
        ConstraintLayout layMain = (ConstraintLayout) bindings[1];
        RelativeLayout relMain = (RelativeLayout) bindings[4];
        // Because cardMain is the root, this clears the root view's tag that was read during
        // mapping.
        this.cardMain.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every flag; no view property is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
