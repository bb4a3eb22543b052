/*
 * Binds a calendar task layout. The public constructor walks the inflated view tree once, collects
 * its views into a 13-slot array keyed by sViewsWithIds, and hands them to the superclass by
 * position. The layout has no variables or observed fields, so the binding cycle only moves
 * dirtyFlags between nonzero (after invalidateAll) and zero (after executeBindings), under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class CalendarTaskBinding extends AbstractHomeBinding
{
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Maps each view id to its array slot; slot 0 is not listed here and holds the
        // ConstraintLayout. A new id needs a slot index below the count of 13 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTime,2);
        sViewsWithIds.put(R.id.relMain,3);
        sViewsWithIds.put(R.id.buttonAddTask,5);
        sViewsWithIds.put(R.id.recCalendarTasks,4);
        sViewsWithIds.put(R.id.cardTime,1);
        sViewsWithIds.put(R.id.buttonEdit,6);
        sViewsWithIds.put(R.id.buttonReminder,7);
        sViewsWithIds.put(R.id.buttonDone,8);
        sViewsWithIds.put(R.id.deleteLayout,9);
        sViewsWithIds.put(R.id.alertTitle,10);
        sViewsWithIds.put(R.id.optionYes,11);
        sViewsWithIds.put(R.id.optionNo,12);
    }
    public long dirtyFlags;
    public CalendarTaskBinding(View root)
    {
        this(root,ViewDataBinding.mapBindings(null, root,13,null,sViewsWithIds));
    }
    // Takes the views of the layout, mapped once
    private CalendarTaskBinding(View root,Object[] bindings)
    {
        // Arguments are positional: R.id.buttonAddTask maps to slot 5, so bindings[5] becomes the
        // first LinearLayoutCompat argument, and buttonDone at slot 8 becomes the second; swapping
        // two slots of the same type compiles but wires the wrong views.
        super(null,root,(LinearLayoutCompat)bindings[5],(LinearLayoutCompat)bindings[8],(AppCompatImageView)bindings[6],(AppCompatImageView)bindings[7],(MaterialCardView)bindings[1],(RelativeLayout)bindings[9],(ConstraintLayout)bindings[0],(TextView)bindings[12],(TextView)bindings[11],(RecyclerView)bindings[4],(RelativeLayout)bindings[3],(AppCompatTextView)bindings[2]);
        dirtyFlags = -1;
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding,this);
        // Replaces the -1 set above with 1 and schedules a rebind, so a new binding starts with
        // hasPendingBindings true.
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
