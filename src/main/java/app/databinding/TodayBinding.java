/*
 * Binds the today screen's layout. mapBindings walks the inflated tree and fills a 13-slot array:
 * slot 0 holds the root RelativeLayout, and slots 1 to 12 hold the views listed in viewIdMap. The
 * constructor hands these slots to AbstractTodayBinding. There are no variables or nested
 * bindings, so the rebind cycle only tracks whether dirtyFlags is nonzero: invalidateAll sets it
 * to 1 and schedules a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.privenex.notesApp.R;

public final class TodayBinding extends AbstractTodayBinding {

    /**
     * Filled by the static block that follows. Each slot number here must match the cast on that
     * slot in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.todayTitle, 1);
        viewIdMap.put(R.id.todayDate, 2);
        viewIdMap.put(R.id.imgChev, 3);
        viewIdMap.put(R.id.layProgress, 4);
        viewIdMap.put(R.id.linearProgress, 5);
        viewIdMap.put(R.id.textPending, 6);
        viewIdMap.put(R.id.recTasks, 7);
        viewIdMap.put(R.id.fabAddTask, 8);
        viewIdMap.put(R.id.fabRepeating, 9);
        viewIdMap.put(R.id.fabCollapse, 10);
        viewIdMap.put(R.id.textNoTasks, 11);
        viewIdMap.put(R.id.circularProgress, 12);
    }


    public long   dirtyFlags                   = -1L;

    public TodayBinding(View root) {
        // No include table is passed, since the layout has no nested bindings.
        this(root, mapBindings(null, root, 13, null, viewIdMap));
    }
    private TodayBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slots 12, 8, 10, 9, 3, 5,
        // 7, 11, 6, 2 and then 1.
        super(null, root, (ProgressBar) bindings[12], (FloatingActionButton) bindings[8], (FloatingActionButton) bindings[10], (FloatingActionButton) bindings[9], (AppCompatImageView) bindings[3], (LinearProgressIndicator) bindings[5], (RecyclerView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // layProgress is cast to check the layout's view type but is kept in no field.
        LinearLayoutCompat layProgress = (LinearLayoutCompat) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        
        // The root is tagged with this binding before invalidateAll requests the first rebind.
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
            // This is nonzero from construction until the first executeBindings, and again after
            // each invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
