/*
 * Binds a badge row layout rooted at a ConstraintLayout and passes two image views and a content
 * text to ImageTextBaseBinding. mapBindings fills six slots; slots 1 and 4 are located but not
 * kept. No variables are bound, so a rebind only clears dirtyFlags, and hasPendingBindings reports
 * true only between invalidateAll and that rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

public final class TaskBadgeBinding extends ImageTextBaseBinding {

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cardBadge, 1);
    viewIdMap.put(R.id.badge, 2);
    viewIdMap.put(R.id.badgeCustom, 3);
    viewIdMap.put(R.id.taskDummy, 4);
    viewIdMap.put(R.id.taskContent, 5);
  }

  public TaskBadgeBinding(View _root) {
    this(_root, mapBindings(null, _root, 6, null, viewIdMap));
  }

  // Receives the views mapped from the layout tree, indexed as in viewIdMap.
  private TaskBadgeBinding(View _root, Object[] bindings) {
    // Passes slots 2 (badge), 3 (badgeCustom) and 5 (taskContent) by position. Swapping the two
    // image indices would still compile but would bind the wrong view.
    super(null, _root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
