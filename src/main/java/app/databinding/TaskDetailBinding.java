/*
 * Binds a task detail layout with a time card, a task list, action buttons and a yes/no prompt.
 * mapBindings fills a twelve-slot array, and the constructor passes seven of those views to the
 * third TaskDetailBindingBase constructor. That constructor stores them under field names that
 * differ from several of these ids. The binding has no variables, so the dirty flag only records
 * whether a rebind is pending.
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

public final class TaskDetailBinding extends TaskDetailBindingBase {

  public static final SparseIntArray VIEW_IDS;

  static {
    // Slot 0 is the root ConstraintLayout, and the ids take 1 to 11.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.cardTime, 1);
    VIEW_IDS.put(R.id.textTime, 2);
    VIEW_IDS.put(R.id.relMain, 3);
    VIEW_IDS.put(R.id.recCalendarTasks, 4);
    VIEW_IDS.put(R.id.buttonAddTask, 5);
    VIEW_IDS.put(R.id.buttonEdit, 6);
    VIEW_IDS.put(R.id.buttonDone, 7);
    VIEW_IDS.put(R.id.deleteLayout, 8);
    VIEW_IDS.put(R.id.alertTitle, 9);
    VIEW_IDS.put(R.id.optionYes, 10);
    VIEW_IDS.put(R.id.optionNo, 11);
  }

  public long dirtyFlags;

  public TaskDetailBinding(View rootView) {
    this(rootView, mapBindings(null, rootView, 12, null, VIEW_IDS));
  }

  // Takes the layout's views, mapped once by id.
  private TaskDetailBinding(View rootView, Object[] bindings) {
    // Through the base's third constructor, bindings[0] (the root) lands in optionNo, bindings[11]
    // in optionYes, bindings[10] in recCalendarTasks, bindings[4] in relMain and bindings[3] in
    // root. bindings[6] (buttonEdit) lands in buttonDone, so only alertTitle holds the view of its
    // own id.
    super(null, rootView, (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[10], (RecyclerView) bindings[4], (RelativeLayout) bindings[3]);
    // Views of the layout that the base binding doesn't keep.
    LinearLayoutCompat buttonAddTask = (LinearLayoutCompat) bindings[5];
    LinearLayoutCompat buttonDoneLayout = (LinearLayoutCompat) bindings[7];
    MaterialCardView cardTime = (MaterialCardView) bindings[1];
    RelativeLayout deleteLayout = (RelativeLayout) bindings[8];
    // These locals are dropped after the constructor; each cast still throws ClassCastException if
    // the layout's view has another type.
    AppCompatTextView textTime = (AppCompatTextView) bindings[2];
    this.dirtyFlags = -1L;
    ((ConstraintLayout) optionNo).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flag is set before requestRebind so the scheduled rebind finds work pending.
      dirtyFlags = 1;
    }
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
