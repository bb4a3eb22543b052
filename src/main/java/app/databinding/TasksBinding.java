/*
 * Binds the tasks screen on top of TasksFragmentBinding2. Five ids fill slots 1 to 5 around the
 * root RelativeLayout in slot 0, and all five views go to the base class fields. No variables are
 * supported, so executing bindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.TasksCalendarPager;

import androidx.databinding.ViewDataBinding;

public final class TasksBinding extends TasksFragmentBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id takes its slot here, and the super call below reads the same numbers, so the two
        // must change together.
        sViewsWithIds.put(R.id.taskCalendar, 1);
        sViewsWithIds.put(R.id.recTasks, 2);
        sViewsWithIds.put(R.id.textNoTasks, 3);
        sViewsWithIds.put(R.id.fabAddTask, 4);
        sViewsWithIds.put(R.id.fabToday, 5);
    }

    public long mDirtyFlags = -1;
    public TasksBinding(@NonNull View root) {
        // Six slots: the root plus five ids.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private TasksBinding(View root, Object[] bindings) {
        // The base order differs from slot order: fabAddTask 4, fabToday 5, recTasks 2,
        // taskCalendar 1, textNoTasks 3.
        super(null, root, (FloatingActionButton) bindings[4], (FloatingActionButton) bindings[5], (RecyclerView) bindings[2], (TasksCalendarPager) bindings[1], (AppCompatTextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // This lets the tasks binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view updates are needed, so only the flag resets.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
