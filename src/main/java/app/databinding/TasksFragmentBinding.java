/*
 * Binds the tasks screen. The view tree is mapped once into 11 slots, and five of them (two
 * MaterialButtons, a LinearLayoutCompat, a ProgressBar and a RecyclerView) go to the superclass by
 * position. With no variables or observed fields, invalidateAll sets dirtyFlags to 1 and schedules
 * a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class TasksFragmentBinding extends AbstractSyncBinding
{
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // The order of these calls does not matter; only the id-to-slot pairs do, and every slot
        // must stay below the count of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress,3);
        sViewsWithIds.put(R.id.card,1);
        sViewsWithIds.put(R.id.recTasks,4);
        sViewsWithIds.put(R.id.alertTitle,2);
        sViewsWithIds.put(R.id.layNoTasks,6);
        sViewsWithIds.put(R.id.optionNo,9);
        sViewsWithIds.put(R.id.buttonAdd2,8);
        sViewsWithIds.put(R.id.optionYes,10);
        sViewsWithIds.put(R.id.textNoTodo,7);
        sViewsWithIds.put(R.id.buttonAdd,5);
    }
    public long dirtyFlags;
    public TasksFragmentBinding(View root)
    {
        this(root,ViewDataBinding.mapBindings(null, root,11,null,sViewsWithIds));
    }
    // Takes the views of the layout, mapped once
    private TasksFragmentBinding(View root,Object[] bindings)
    {
        // For example, R.id.buttonAdd maps to slot 5 and becomes the first MaterialButton, and
        // buttonAdd2 at slot 8 becomes the second; both share a type, so swapping them compiles
        // but swaps the buttons.
        super(null,root,(MaterialButton)bindings[5],(MaterialButton)bindings[8],(LinearLayoutCompat)bindings[6],(ProgressBar)bindings[3],(RecyclerView)bindings[4]);
        dirtyFlags = -1;
        ((RelativeLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding,this);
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
