/*
 * Binds a layout rooted at a RelativeLayout holding the views with ids recHour, recMinute,
 * buttonAM, buttonPM and optionYes, with no includes or variables. mapBindings fills 15 slots from
 * viewIdMap. The constructor passes six of those slots to TimePickerBaseBinding2, clears the
 * root's tag, tags the root with this binding and schedules a first rebind. Since nothing is
 * bound, each rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

public final class TimePickerBinding2 extends TimePickerBaseBinding2 {

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.card, 1);
    viewIdMap.put(R.id.layTask, 2);
    viewIdMap.put(R.id.cardBadge, 3);
    viewIdMap.put(R.id.badge, 4);
    viewIdMap.put(R.id.badgeCustom, 5);
    viewIdMap.put(R.id.taskDummy, 6);
    viewIdMap.put(R.id.taskContent, 7);
    viewIdMap.put(R.id.recHour, 8);
    viewIdMap.put(R.id.recMinute, 9);
    viewIdMap.put(R.id.layAMPM, 10);
    viewIdMap.put(R.id.buttonAM, 11);
    viewIdMap.put(R.id.buttonPM, 12);
    viewIdMap.put(R.id.layOptions, 13);
    viewIdMap.put(R.id.optionYes, 14);
  }

  public TimePickerBinding2(View _root) {
    this(_root, mapBindings(null, _root, 15, null, viewIdMap));
  }

  // Receives the views mapped from the layout tree, indexed as in viewIdMap.
  private TimePickerBinding2(View _root, Object[] bindings) {
    // Field names follow the base, not the ids: primaryText gets slot 11 (buttonAM), secondaryText
    // slot 12 (buttonPM), taskLayout slot 2 (layTask) and emptyText slot 14 (optionYes), while the
    // hour and minute lists get slots 8 and 9. Slots 1, 3 to 7, 10 and 13 are located but not
    // kept.
    super(null, _root, (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (ConstraintLayout) bindings[2], (TextView) bindings[14], (RecyclerView) bindings[8], (RecyclerView) bindings[9]);
    ((RelativeLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets one dirty flag so the pending check stays true until the requested rebind clears it.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
