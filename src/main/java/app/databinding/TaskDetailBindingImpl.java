/*
 * Binds the task detail layout. Fifteen ids take slots 1 to 15 of a 16-slot array built by
 * mapBindings, with the root ConstraintLayout in slot 0. Thirteen views, the root among them, go
 * to NoteEditorBinding5. The alertTitle text view, the guide_25 Guideline and the timelineCircle
 * view are cast into locals. One dirty flag, guarded by the instance monitor, is set by
 * invalidateAll and cleared by executeBindings.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.privenex.notesApp.R;

public final class TaskDetailBindingImpl extends NoteEditorBinding5 {

    public static final SparseIntArray taskDetailViewIndexes;

    static {
        // maps view ids to their index in the bound views array
        taskDetailViewIndexes = new SparseIntArray();
        // Slots rise in put order; optionNo gets 15, the highest, which fixes the array length at
        // 16.
        taskDetailViewIndexes.put(R.id.guide_25, 1);
        taskDetailViewIndexes.put(R.id.textTime, 2);
        taskDetailViewIndexes.put(R.id.timelineTop, 3);
        taskDetailViewIndexes.put(R.id.timelineCircle, 4);
        taskDetailViewIndexes.put(R.id.timelineBottom, 5);
        taskDetailViewIndexes.put(R.id.relMain, 6);
        taskDetailViewIndexes.put(R.id.recCalendarTasks, 7);
        taskDetailViewIndexes.put(R.id.buttonAddTask, 8);
        taskDetailViewIndexes.put(R.id.buttonEdit, 9);
        taskDetailViewIndexes.put(R.id.buttonReminder, 10);
        taskDetailViewIndexes.put(R.id.buttonDone, 11);
        taskDetailViewIndexes.put(R.id.deleteLayout, 12);
        taskDetailViewIndexes.put(R.id.alertTitle, 13);
        taskDetailViewIndexes.put(R.id.optionYes, 14);
        taskDetailViewIndexes.put(R.id.optionNo, 15);
    }

    /**
     * Any non-zero value, this -1 included, makes hasPendingBindings return true.
     */
    public long taskDetailDirtyFlags = -1L;

    public TaskDetailBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 16, null, taskDetailViewIndexes));
    }

    private TaskDetailBindingImpl(View view, Object[] objects) {

        // Several pairs share a type: buttonAddTask and buttonDone, buttonEdit and buttonReminder,
        // deleteLayout and relMain, optionNo and optionYes, timelineBottom and timelineTop.
        // Swapping either member of a pair compiles but misplaces the views.
        super(null, view,
                (LinearLayoutCompat) objects[8], // buttonAddTask
                (LinearLayoutCompat) objects[11], // buttonDone
                (AppCompatImageView) objects[9], // buttonEdit
                (AppCompatImageView) objects[10], // buttonReminder
                (RelativeLayout) objects[12], // deleteLayout
                (ConstraintLayout) objects[0], // rootLayout
                (TextView) objects[15], // optionNo
                (TextView) objects[14], // optionYes
                (RecyclerView) objects[7], // recCalendarTasks
                (RelativeLayout) objects[6], // relMain
                (AppCompatTextView) objects[2], // textTime
                (View) objects[5], // timelineBottom
                (View) objects[3] // timelineTop
        );

        // The cast checks still run for these three slots, so the layout must give them these
        // types.
        AppCompatTextView bindingRef13 = (AppCompatTextView) objects[13]; // alertTitle
        Guideline guideline12 = (Guideline) objects[1]; // guide_25
        // Cast to plain View, so timelineCircle may be any view type.
        View view7 = (View) objects[4]; // timelineCircle
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1 and requests a rebind, so the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag; no view is written.
            taskDetailDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return taskDetailDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            taskDetailDirtyFlags = 1;
        }
        // Issued after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind.
        return false;
    }
}
