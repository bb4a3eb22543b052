/*
 * Binds a day header layout whose date and day text views are found by id and passed to
 * DateHeaderBindingBase. It declares no variables, so invalidateAll only sets a flag and requests
 * a rebind, and executeBindings merely clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

public final class DayHeaderBinding extends DateHeaderBindingBase {
    public long dirtyFlags = -1L;
    public static final SparseIntArray indexById;
    
    static {
        indexById = new SparseIntArray();
        DayHeaderBinding.indexById.put(R.id.today_info, 1);
        DayHeaderBinding.indexById.put(R.id.textDay, 2);
        DayHeaderBinding.indexById.put(R.id.textDate, 3);
    }
    
    public DayHeaderBinding(final View view) {
        // Four slots: 0 is the root ConstraintLayout, and 1 to 3 come from indexById.
        this(view, mapBindings(null, view, 4, null, DayHeaderBinding.indexById));
    }
    private DayHeaderBinding(View view, Object[] views) {
        // Slot 3 (textDate) is passed before slot 2 (textDay) because the base constructor takes
        // the date first.
        super(null, view, (AppCompatTextView)views[3], (AppCompatTextView)views[2]);
        final LinearLayoutCompat todayInfo = (LinearLayoutCompat)views[1];
        ((ConstraintLayout)views[0]).setTag(null);
        // Storing this under R.id.dataBinding lets the binding be fetched back from its root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 1 in the flags.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
