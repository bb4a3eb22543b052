/*
 * Binds a reminder item layout. The static table assigns 34 ids to slots 1 to 34, and mapBindings
 * fills a 35-slot array whose slot 0 is the root RelativeLayout. The private constructor passes
 * ten views to ColorGridBinding: the root, the descp7tool card, and the CardViews too1 to too4
 * with their dupl counterparts. It casts the other slots into View, CheckBox, AppCompatCheckBox or
 * AutoCompleteTextView locals. A single dirty flag under the instance monitor records a pending
 * rebind; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import com.privenex.notesApp.R;

public final class ReminderItemBindingImpl extends ColorGridBinding {

    public static final SparseIntArray reminderViewIndexes;

    static {
        // maps view ids to their index in the bound views array
        reminderViewIndexes = new SparseIntArray();
        // Ids follow a four-step run of too, bccc, check and checkedit, each taking the next slot.
        // Slots 1 to 16 hold four such runs, slots 17 and 18 break the pattern, and slots 19 to 34
        // repeat the runs for the dupl ids.
        reminderViewIndexes.put(R.id.too1, 1);
        reminderViewIndexes.put(R.id.bccc2, 2);
        reminderViewIndexes.put(R.id.check21, 3);
        reminderViewIndexes.put(R.id.checkedit21, 4);
        reminderViewIndexes.put(R.id.too2, 5);
        reminderViewIndexes.put(R.id.bccc29, 6);
        reminderViewIndexes.put(R.id.check219, 7);
        reminderViewIndexes.put(R.id.checkedit219, 8);
        reminderViewIndexes.put(R.id.too3, 9);
        reminderViewIndexes.put(R.id.bccc239, 10);
        reminderViewIndexes.put(R.id.check2139, 11);
        reminderViewIndexes.put(R.id.checkedit2139, 12);
        reminderViewIndexes.put(R.id.too4, 13);
        reminderViewIndexes.put(R.id.bccc24, 14);
        reminderViewIndexes.put(R.id.check24, 15);
        reminderViewIndexes.put(R.id.checkedit24, 16);
        reminderViewIndexes.put(R.id.descp7tool, 17);
        // check24dupl1 and check24dupl (slot 33) are distinct ids: the first is cast to
        // AppCompatCheckBox and the second to CheckBox.
        reminderViewIndexes.put(R.id.check24dupl1, 18);
        reminderViewIndexes.put(R.id.too1dupl, 19);
        reminderViewIndexes.put(R.id.bccc2dupl, 20);
        reminderViewIndexes.put(R.id.check21dupl, 21);
        reminderViewIndexes.put(R.id.checkedit21dupl, 22);
        reminderViewIndexes.put(R.id.too2dupl, 23);
        reminderViewIndexes.put(R.id.bccc29dupl, 24);
        reminderViewIndexes.put(R.id.check219dupl, 25);
        reminderViewIndexes.put(R.id.checkedit219dupl, 26);
        reminderViewIndexes.put(R.id.too3dupl, 27);
        reminderViewIndexes.put(R.id.bccc239dupl, 28);
        reminderViewIndexes.put(R.id.check2139dupl, 29);
        reminderViewIndexes.put(R.id.checkedit2139dupl, 30);
        reminderViewIndexes.put(R.id.too4dupl, 31);
        reminderViewIndexes.put(R.id.bccc24dupl, 32);
        reminderViewIndexes.put(R.id.check24dupl, 33);
        reminderViewIndexes.put(R.id.checkedit24dupl, 34);
    }

    /**
     * Non-zero from the start, so the binding counts as pending even before invalidateAll runs.
     */
    public long reminderDirtyFlags = -1L;

    public ReminderItemBindingImpl(View view) {
        // 35 is one past slot 34, which checkedit24dupl holds.
        this(view, ViewDataBinding.mapBindings(null, view, 35, null, reminderViewIndexes));
    }

    private ReminderItemBindingImpl(View view, Object[] objects) {

        // Slot 0 is cast to RelativeLayout and passed as rootLayout. The other nine arguments are
        // all CardViews, so their order must match ColorGridBinding's parameters exactly, or views
        // land in the wrong fields without a compile error.
        super(null, view,
                (CardView) objects[17], // descp7tool
                (RelativeLayout) objects[0], // rootLayout
                (CardView) objects[1], // too1
                (CardView) objects[19], // too1dupl
                (CardView) objects[5], // too2
                (CardView) objects[23], // too2dupl
                (CardView) objects[9], // too3
                (CardView) objects[27], // too3dupl
                (CardView) objects[13], // too4
                (CardView) objects[31] // too4dupl
        );

        // The bccc slots are cast to plain View, so any view type in the layout passes the cast.
        View cardView2 = (View) objects[2]; // bccc2
        View cardView239 = (View) objects[10]; // bccc239
        View cardView239dupl = (View) objects[28]; // bccc239dupl
        View cardView24 = (View) objects[14]; // bccc24
        View cardView24dupl = (View) objects[32]; // bccc24dupl
        View cardView29 = (View) objects[6]; // bccc29
        View cardView29dupl = (View) objects[24]; // bccc29dupl
        View cardView2dupl = (View) objects[20]; // bccc2dupl
        // The check slots are cast to CheckBox; since AppCompatCheckBox extends CheckBox, either
        // type works in the layout.
        CheckBox checkBox21 = (CheckBox) objects[3]; // check21
        CheckBox checkBox2139 = (CheckBox) objects[11]; // check2139
        CheckBox checkBox2139dupl = (CheckBox) objects[29]; // check2139dupl
        CheckBox checkBox219 = (CheckBox) objects[7]; // check219
        CheckBox checkBox219dupl = (CheckBox) objects[25]; // check219dupl
        CheckBox checkBox21dupl = (CheckBox) objects[21]; // check21dupl
        CheckBox checkBox24 = (CheckBox) objects[15]; // check24
        CheckBox checkBox24dupl = (CheckBox) objects[33]; // check24dupl
        // Only slot 18 requires AppCompatCheckBox; a plain CheckBox there would throw
        // ClassCastException.
        AppCompatCheckBox checkBox24dupl1 = (AppCompatCheckBox) objects[18]; // check24dupl1
        // The checkedit slots accept AutoCompleteTextView or a subclass such as
        // AppCompatAutoCompleteTextView.
        AutoCompleteTextView autoComplete21 = (AutoCompleteTextView) objects[4]; // checkedit21
        AutoCompleteTextView autoComplete2139 = (AutoCompleteTextView) objects[12]; // checkedit2139
        AutoCompleteTextView autoComplete2139dupl = (AutoCompleteTextView) objects[30]; // checkedit2139dupl
        AutoCompleteTextView autoComplete219 = (AutoCompleteTextView) objects[8]; // checkedit219
        AutoCompleteTextView autoComplete219dupl = (AutoCompleteTextView) objects[26]; // checkedit219dupl
        AutoCompleteTextView autoComplete21dupl = (AutoCompleteTextView) objects[22]; // checkedit21dupl
        AutoCompleteTextView autoComplete24 = (AutoCompleteTextView) objects[16]; // checkedit24
        AutoCompleteTextView autoComplete24dupl = (AutoCompleteTextView) objects[34]; // checkedit24dupl
        ((RelativeLayout) objects[0]).setTag(null);
        // Lets data binding find this binding from the root view through the R.id.dataBinding key.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no view is changed.
            reminderDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending; only 0 does not.
            return reminderDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            reminderDirtyFlags = 1;
        }
        // Runs after the flag update and outside the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever marks the binding dirty.
        return false;
    }
}
