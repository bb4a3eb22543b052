package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.privenex.notesApp.R;

import d1.e_2;

public final class SimpleContainerBinding extends AbstractRootBinding
{
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ko2,1);
    }
    public long dirtyFlags;
    public SimpleContainerBinding(View root)
    {
        // The count of 2 covers slot 0, the root, and slot 1 mapped above.
        this(root,e_2.a0(root,2,null,sViewsWithIds));
    }
    // Takes the views of the layout, mapped once
    private SimpleContainerBinding(View root,Object[] bindings)
    {
        // The root comes first here and no views are passed up.
        super(root, null);
        dirtyFlags = -1;
        ((LinearLayoutCompat)bindings[0]).setTag(null);
        // Kept under its own key, so it coexists with the plain tag cleared above.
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
