/*
 * Binds the calendar header layout to view references. The static table gives thirteen view ids
 * slots 1 to 13 in a fourteen-slot array. The public constructor has ViewDataBinding.mapBindings
 * fill that array from the inflated hierarchy, and the private constructor casts the slots and
 * passes five of them up to BadgeFilterBinding. One long dirty flag, guarded by the instance
 * monitor, is the only state: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.BadgeFilterSelector;

public final class CalendarHeaderBindingImpl extends BadgeFilterBinding {

    /**
     * Shared by every instance. No id maps to 0, because slot 0 holds the layout root, which the
     * constructor casts to ConstraintLayout.
     */
    public static final SparseIntArray calendarViewIndexes;

    static {
        calendarViewIndexes = new SparseIntArray();
        calendarViewIndexes.put(R.id.prevMonth, 1);
        calendarViewIndexes.put(R.id.textMonth, 2);
        calendarViewIndexes.put(R.id.nextMonth, 3);
        calendarViewIndexes.put(R.id.filterSelector, 4);
        calendarViewIndexes.put(R.id.layDays, 5);
        calendarViewIndexes.put(R.id.a1, 6);
        calendarViewIndexes.put(R.id.a2, 7);
        calendarViewIndexes.put(R.id.a3, 8);
        calendarViewIndexes.put(R.id.a4, 9);
        calendarViewIndexes.put(R.id.a5, 10);
        calendarViewIndexes.put(R.id.a6, 11);
        calendarViewIndexes.put(R.id.a7, 12);
        calendarViewIndexes.put(R.id.recMonth, 13);
    }

    /**
     * Starts at -1, all bits set, so the binding counts as pending from the start;
     * hasPendingBindings tests only for zero.
     */
    public long calendarDirtyFlags = -1L;

    public CalendarHeaderBindingImpl(View view) {
        // 14 is the array length, one past the highest slot, 13, so R.id.recMonth lands in
        // objects[13]; an id absent from the layout leaves its slot null.
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, calendarViewIndexes));
    }

    private CalendarHeaderBindingImpl(View view, Object[] objects) {
        // Arguments are matched to BadgeFilterBinding by position; a view whose type differs from
        // its cast throws ClassCastException here.
        super(null, view,
                (BadgeFilterSelector) objects[4], // filterSelector
                (AppCompatImageView) objects[3], // nextMonth
                (AppCompatImageView) objects[1], // prevMonth
                (RecyclerView) objects[13], // recMonth
                (AppCompatTextView) objects[2]); // textMonth

        AppCompatTextView dayLabel1 = (AppCompatTextView) objects[6]; // a1
        AppCompatTextView dayLabel2 = (AppCompatTextView) objects[7]; // a2
        AppCompatTextView dayLabel3 = (AppCompatTextView) objects[8]; // a3
        AppCompatTextView dayLabel4 = (AppCompatTextView) objects[9]; // a4
        AppCompatTextView dayLabel5 = (AppCompatTextView) objects[10]; // a5
        AppCompatTextView dayLabel6 = (AppCompatTextView) objects[11]; // a6
        AppCompatTextView dayLabel7 = (AppCompatTextView) objects[12]; // a7
        LinearLayout layDays = (LinearLayout) objects[5]; // layDays
        ((ConstraintLayout) objects[0]).setTag(null);
        // The R.id.dataBinding key uses a tag slot separate from the plain tag cleared just above.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view; the flag is simply reset so hasPendingBindings
            // returns false.
            calendarDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return calendarDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            calendarDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
