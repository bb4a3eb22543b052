/*
 * Binds a today's-tasks layout rooted at a RelativeLayout. The layout has a title and date, a
 * chevron image, linear and circular progress indicators, a pending-count text, a task list, two
 * floating buttons and an empty-list text. The public constructor maps twelve slots and calls
 * DialogAlarmBinding with only the component and the root. With no variables or includes,
 * invalidateAll sets one dirty bit and schedules a rebind, and executeBindings clears it.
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

import androidx.databinding.ViewDataBinding;

public final class TodayTasksBinding extends DialogAlarmBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the root, so the ids here take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.todayTitle, 1);
        sViewsWithIds.put(R.id.todayDate, 2);
        sViewsWithIds.put(R.id.imgChev, 3);
        sViewsWithIds.put(R.id.layProgress, 4);
        sViewsWithIds.put(R.id.linearProgress, 5);
        sViewsWithIds.put(R.id.textPending, 6);
        sViewsWithIds.put(R.id.recTasks, 7);
        sViewsWithIds.put(R.id.fabAddTask, 8);
        sViewsWithIds.put(R.id.fabRepeating, 9);
        sViewsWithIds.put(R.id.textNoTasks, 10);
        sViewsWithIds.put(R.id.circularProgress, 11);
    }

    public TodayTasksBinding(View root) {

        // Twelve slots: the root plus the eleven mapped ids, with no included layouts.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private TodayTasksBinding(View root, Object[] bindings) {
        super(null, root);
        final ProgressBar circularProgress = (ProgressBar) bindings[11];
        final FloatingActionButton fabAddTask = (FloatingActionButton) bindings[8];
        final FloatingActionButton fabRepeating = (FloatingActionButton) bindings[9];
        final AppCompatImageView imgChev = (AppCompatImageView) bindings[3];
        final LinearLayoutCompat layProgress = (LinearLayoutCompat) bindings[4];
        final LinearProgressIndicator linearProgress = (LinearProgressIndicator) bindings[5];
        final RecyclerView recTasks = (RecyclerView) bindings[7];
        final AppCompatTextView textNoTasks = (AppCompatTextView) bindings[10];
        final AppCompatTextView textPending = (AppCompatTextView) bindings[6];
        final AppCompatTextView todayDate = (AppCompatTextView) bindings[2];
        final AppCompatTextView todayTitle = (AppCompatTextView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
