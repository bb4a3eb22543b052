/*
 * Binds a weekly timetable screen: week navigation arrows and label, a day header row, scrollable
 * time tables, a time slot details view, and an included toolbar layout whose binding is nested in
 * this one. The constructor maps 17 slots, passes most of them to TimeSlotBinding, clears binding
 * tags, registers the nested binding and invalidates. Afterwards, executeBindings clears this
 * binding's flags and runs the toolbar's bindings. hasPendingBindings asks this binding and then
 * the toolbar, and invalidateAll marks both dirty before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.TimeSlotDetailsView;

public final class WeekTimetableBinding extends TimeSlotBinding {
    public long dirtyFlags = -1L;
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray indexById;
    
    static {
        // Sized 17 to match the slot count given to mapBindings.
        includedLayouts = new IncludedLayouts(17);
        // The include sits inside slot 1, a RelativeLayout, and its binding is placed in slot 2,
        // which is why slots 1 and 2 are absent from indexById.
        WeekTimetableBinding.includedLayouts.setIncludes(1, new String[] { "toolbar" }, new int[] { 2 }, new int[] { R.layout.toolbar });
        indexById = new SparseIntArray();
        WeekTimetableBinding.indexById.put(R.id.divider1, 3);
        WeekTimetableBinding.indexById.put(R.id.layWeekDate, 4);
        WeekTimetableBinding.indexById.put(R.id.prevWeek, 5);
        WeekTimetableBinding.indexById.put(R.id.textWeek, 6);
        WeekTimetableBinding.indexById.put(R.id.nextWeek, 7);
        WeekTimetableBinding.indexById.put(R.id.neutral, 8);
        WeekTimetableBinding.indexById.put(R.id.header, 9);
        WeekTimetableBinding.indexById.put(R.id.weekDaysRow, 10);
        WeekTimetableBinding.indexById.put(R.id.timeTable, 11);
        WeekTimetableBinding.indexById.put(R.id.internal, 12);
        WeekTimetableBinding.indexById.put(R.id.internalTables, 13);
        WeekTimetableBinding.indexById.put(R.id.timeSlotDetails, 14);
        WeekTimetableBinding.indexById.put(R.id.layer, 15);
        WeekTimetableBinding.indexById.put(R.id.cameraProgress, 16);
    }
    
    public WeekTimetableBinding(final View view) {
        this(view, mapBindings(null, view, 17, WeekTimetableBinding.includedLayouts, WeekTimetableBinding.indexById));
    }
    private WeekTimetableBinding(View view, Object[] views) {
        // The arguments follow the superclass constructor, not the slot order; for example, slot 2
        // is passed as the ToolbarBindingBase of the include, and slot 10 is passed last as the
        // week-days TableRow.
        super(null, view, (RelativeLayout)views[1], (HorizontalScrollView)views[9], (HorizontalScrollView)views[12], (TableLayout)views[13], (RelativeLayout)views[15], (AppCompatTextView)views[8], (AppCompatImageView)views[7], (AppCompatImageView)views[5], (AppCompatTextView)views[6], (TimeSlotDetailsView)views[14], (TableLayout)views[11], (ToolbarBindingBase)views[2], (TableRow)views[10]);
        final ProgressBar cameraProgress = (ProgressBar)views[16];
        final MaterialDivider divider1 = (MaterialDivider)views[3];
        final ConstraintLayout layWeekDate = (ConstraintLayout)views[4];
        this.rootLayout.setTag(null);
        ((ConstraintLayout)views[0]).setTag(null);
        final androidx.databinding.ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Registers this binding as the container of the toolbar binding, so the toolbar's
            // rebind requests are routed through this one.
            setContainedBinding(toolbar);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(this.toolbar);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag value 2 is non-zero, so hasPendingBindings reports true until executeBindings
            // runs.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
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
