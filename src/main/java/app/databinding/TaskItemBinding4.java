package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

import d1.e_2;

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
        // The count of 4 covers slots 0 to 3 mapped above.
        this(root,e_2.a0(root,4,null,sViewsWithIds));
    }
    // Takes the views of the layout, mapped once
    private TaskItemBinding4(View root,Object[] bindings)
    {
        // Passes no views to the parent; slot 0 is read only to clear its plain tag below.
        super(null,root,0);
        dirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // The binding is kept on the root under its own key, which the plain tag cleared above
        // does not touch.
        root.setTag(R.id.dataBinding,this);
        Y();
    }
    @Override
    public void T()
    {
        synchronized(this)
        {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean W()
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
    public void Y()
    {
        synchronized(this)
        {
            dirtyFlags = 1;
        }
        b0();
    }
}
