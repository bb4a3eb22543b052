/*
 * Binds a layout whose root is a LinearLayoutCompat. The view tree is mapped once into two slots,
 * with R.id.ko2 at slot 1, and only the root view goes to the superclass. The rebind cycle only
 * flips dirtyFlags, since the layout has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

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
        this(root,ViewDataBinding.mapBindings(null, root,2,null,sViewsWithIds));
    }
    // Takes the views of the layout, mapped once
    private SimpleContainerBinding(View root,Object[] bindings)
    {
        super(root, null);
        dirtyFlags = -1;
        ((LinearLayoutCompat)bindings[0]).setTag(null);
        // Registers this binding on the inflated view so data-binding lookups from that view find
        // it; the container in slot 0 was read only to clear its tag, and no field keeps it.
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
