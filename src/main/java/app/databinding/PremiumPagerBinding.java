/*
 * Concrete binding for the premium pager layout. It maps the view tree once into 11 slots by id
 * and passes seven of them to the base class by position. With no variables or observed fields,
 * the rebind cycle only sets dirtyFlags to 1 in invalidateAll and back to 0 in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class PremiumPagerBinding extends PremiumPagerBaseBinding
{
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card,1);
        sViewsWithIds.put(R.id.pager,2);
        sViewsWithIds.put(R.id.indicators,3);
        sViewsWithIds.put(R.id.oneob,4);
        sViewsWithIds.put(R.id.twoob,5);
        sViewsWithIds.put(R.id.threeob,6);
        sViewsWithIds.put(R.id.fourobb,7);
        sViewsWithIds.put(R.id.layPremium,8);
        sViewsWithIds.put(R.id.moneyLine,9);
        sViewsWithIds.put(R.id.moreMoney,10);
    }
    public long dirtyFlags;
    public PremiumPagerBinding(View root)
    {
        this(root,ViewDataBinding.mapBindings(null, root,11,null,sViewsWithIds));
    }
    // Takes the views of the layout, mapped once
    private PremiumPagerBinding(View root,Object[] bindings)
    {
        // Slot ids and field names differ: the view with id moreMoney (slot 10) becomes
        // getPremiumButton, oneob (slot 4) becomes memberChip, and the RelativeLayout in slot 0
        // becomes containerLayout.
        super(null,root,(View)bindings[7],(RelativeLayout)bindings[0],(MaterialButton)bindings[10],(View)bindings[4],(ViewPager2)bindings[2],(View)bindings[6],(View)bindings[5]);
        dirtyFlags = -1;
        containerLayout.setTag(null);
        root.setTag(R.id.dataBinding,this);
        // Last step, after the tags are set, so the first rebind is scheduled for a fully built
        // binding.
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
