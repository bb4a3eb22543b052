/*
 * Binds a task item layout with a ConstraintLayout root. The view tree is mapped once into four
 * slots, with checkBox, taskDummy and taskContent at slots 1 to 3, and the superclass receives
 * only the root view. With no variables or observed fields, the rebind cycle only flips
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class TaskItemBinding4 extends DialogAlarmBinding
{
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taskDummy,2);
        sViewsWithIds.put(R.id.taskContent,3);
        sViewsWithIds.put(R.id.checkBox,1);
    }
    public long dirtyFlags;
    public TaskItemBinding4(View root)
    {
        // The count 4 must exceed the highest slot in sViewsWithIds, here 3.
        this(root,ViewDataBinding.mapBindings(null, root,4,null,sViewsWithIds));
    }
    // Takes the views of the layout, mapped once
    private TaskItemBinding4(View root,Object[] bindings)
    {
        super(null,root,0);
        dirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding,this);
        // Overwrites the -1 above with 1 and schedules a rebind, so the new binding reports
        // pending work until it first executes.
        invalidateAll();
    }
    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0)
            {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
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
