/*
 * Binds a colors list layout holding a ColorsListView. The view tree is mapped once into a 2-slot
 * array, with R.id.colorsView at slot 1 and the ConstraintLayout at slot 0, and both are passed to
 * the superclass. With no variables, executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.ColorsListView;

import androidx.databinding.ViewDataBinding;

public final class ColorsListBinding extends AbstractColorsBinding
{
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorsView,1);
    }
    public long dirtyFlags;
    public ColorsListBinding(View root)
    {
        this(root,ViewDataBinding.mapBindings(null, root,2,null,sViewsWithIds));
    }
    // Takes the views of the layout, mapped once
    private ColorsListBinding(View root,Object[] bindings)
    {
        super(null,root,(ColorsListView)bindings[1],(ConstraintLayout)bindings[0]);
        dirtyFlags = -1;
        rootLayout.setTag(null);
        // Registers this binding on the root view so data-binding lookups from that view can find
        // it.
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
        // Called outside the lock; it schedules executeBindings for later instead of running it
        // now.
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
