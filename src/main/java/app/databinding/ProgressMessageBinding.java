/*
 * Binds a card layout showing a progress indicator and two message texts, with no includes and no
 * variables. mapBindings fills four slots from viewIdMap, with the card root in slot 0. The
 * constructor hands these slots to ProgressCardBaseBinding, tags the root and schedules a first
 * rebind. Since nothing is bound, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.privenex.notesApp.R;

public final class ProgressMessageBinding extends ProgressCardBaseBinding {

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.textMessage, 1);
    viewIdMap.put(R.id.linearProgress, 2);
    viewIdMap.put(R.id.textSubMessage, 3);
  }

  public ProgressMessageBinding(View _root) {
    this(_root, mapBindings(null, _root, 4, null, viewIdMap));
  }

  // Receives the views mapped from the layout tree, indexed as in viewIdMap.
  private ProgressMessageBinding(View _root, Object[] bindings) {
    // Slots are passed in this order: progress indicator (2), card root (0), main message (1),
    // sub-message (3). A layout view of another type fails the cast here.
    super(null, _root, (LinearProgressIndicator) bindings[2], (MaterialCardView) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
    this.cardView.setTag(null);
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
   * Sets one dirty flag, so hasPendingBindings stays true until the scheduled executeBindings
   * clears it.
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
