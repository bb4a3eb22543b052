/*
 * Binds the week layout. mapBindings fills a four-slot array whose slot 0 is the root
 * RelativeLayout, which becomes weekRoot, and slots 1 to 3 come from viewIdMap. There are no
 * variables, so invalidateAll only sets dirtyFlags to 1 and schedules a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

public final class WeekBinding extends WeekBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recWeekTasks, 1);
        viewIdMap.put(R.id.placeHolderText, 2);
        viewIdMap.put(R.id.clickWeek, 3);
    }
 
    public long   dirtyFlags                   = -1L;

    public WeekBinding(View root) {
        this(root, mapBindings(null, root, 4, null, viewIdMap));
    }
    private WeekBinding(View root, Object[] bindings) {
        // Slots are passed in reverse order, 3, 2 and 1, with the root from slot 0 last.
        super(null, root, (View) bindings[3], (AppCompatTextView) bindings[2], (RecyclerView) bindings[1], (RelativeLayout) bindings[0]);
        // Clearing the root's plain tag leaves only the keyed R.id.dataBinding tag on the view,
        // and that tag holds this binding.
        weekRoot.setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }
   
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 keeps hasPendingBindings true until the next executeBindings resets the flags to
            // 0.
            dirtyFlags = 1;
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
