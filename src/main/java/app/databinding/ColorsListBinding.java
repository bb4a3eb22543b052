package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.ColorsListView;

import d1.e_2;

public final class ColorsListBinding extends AbstractColorsBinding
{
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not mapped and is taken as
     * the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorsView,1);
    }
    public long dirtyFlags;
    public ColorsListBinding(View root)
    {
        // The constructor reads slots 0 and 1, so the count of 2 must stay one above the highest
        // mapped slot.
        this(root,e_2.a0(root,2,null,sViewsWithIds));
    }
    // Takes the views of the layout, mapped once
    private ColorsListBinding(View root,Object[] bindings)
    {
        super(null,root,(ColorsListView)bindings[1],(ConstraintLayout)bindings[0]);
        dirtyFlags = -1;
        rootLayout.setTag(null);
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
