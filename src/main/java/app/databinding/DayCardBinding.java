/*
 * Binds a day card that shows a day, a date and a progress indicator. mapBindings fills a
 * five-slot array from the root, and the constructor passes the card, indicator, date row and two
 * texts to the progress-card base. Because the binding has no variables, the dirty flag only
 * records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.privenex.notesApp.R;

public final class DayCardBinding extends ProgressCardBindingBase {

  /**
   * Slot 0 is the root card, so the four ids take slots 1 to 4 and the array size is 5.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.layDate, 1);
    VIEW_IDS.put(R.id.textDay, 2);
    VIEW_IDS.put(R.id.textDate, 3);
    VIEW_IDS.put(R.id.dayProgressIndicator, 4);
  }

  public long dirtyFlags;

  public DayCardBinding(View rootView) {
    this(rootView, mapBindings(null, rootView, 5, null, VIEW_IDS));
  }

  // Takes the layout's views, mapped once by id.
  private DayCardBinding(View rootView, Object[] bindings) {
    // bindings[0], the root, is cast to MaterialCardView. The order follows the base constructor's
    // parameters, not the slots: slot 3 (textDate) comes before slot 2 (textDay).
    super(null, rootView, (MaterialCardView) bindings[0], (LinearProgressIndicator) bindings[4], (RelativeLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    this.dirtyFlags = -1L;
    this.cardView.setTag(null);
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
      // Any nonzero value, including the -1 set in the constructor, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
