/*
 * Resolves the views of a HomeBinding2 layout from an inflated tree and runs a dirty-flag cycle
 * with no bound expressions. The public constructor looks up 17 ids into an 18-slot array, and the
 * private one casts sixteen slots into the superclass fields in parameter order and keeps two more
 * as locals; the root is then tagged with this binding. mDirtyFlags, guarded by this object's
 * monitor, links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.privenex.notesApp.R;

public final class HomeBindingImpl2 extends HomeBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 17; slot 0 is the root, which becomes rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterOptions, 1);
        sViewsWithIds.put(R.id.textFilterTitle, 2);
        sViewsWithIds.put(R.id.recBadges, 3);
        sViewsWithIds.put(R.id.taskCalendar, 4);
        sViewsWithIds.put(R.id.textDate, 5);
        sViewsWithIds.put(R.id.recTasks, 6);
        sViewsWithIds.put(R.id.layNoTasks, 7);
        sViewsWithIds.put(R.id.textNoDate, 8);
        sViewsWithIds.put(R.id.textNoTasks, 9);
        // Slot 10 is passed on as the MaterialCardView filterBadge, so the filterBadgeText view
        // must be a MaterialCardView or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.filterBadgeText, 10);
        sViewsWithIds.put(R.id.filterBadgeImage, 11);
        sViewsWithIds.put(R.id.progressTask, 12);
        sViewsWithIds.put(R.id.fabAddTask, 13);
        sViewsWithIds.put(R.id.fabRepeating, 14);
        sViewsWithIds.put(R.id.faderView, 15);
        sViewsWithIds.put(R.id.layer, 16);
        sViewsWithIds.put(R.id.cameraProgress, 17);
    }

    public HomeBindingImpl2(View root) {
        // 18 is root slot 0 plus the 17 mapped ids.
        this(root, mapBindings(null, root, 18, null, sViewsWithIds));
    }
    private HomeBindingImpl2(View root, Object[] bindings) {
        // Worked example: fabAddTask is the first superclass argument and reads slot 13, the slot
        // R.id.fabAddTask maps to above.
        super(null, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.privenex.notesApp.ui.custom.TasksCalendar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // views with ids but without fields
        ProgressBar cameraProgress = (ProgressBar) bindings[17];
        AppCompatTextView textFilterTitle = (AppCompatTextView) bindings[2];
        // rootLayout is slot 0, so this clears the root's mapping tag.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and asks for a rebind, so the first frame
        // runs executeBindings once.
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
            // Clearing to 0 is what makes hasPendingBindings return false until the next
            // invalidateAll.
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
