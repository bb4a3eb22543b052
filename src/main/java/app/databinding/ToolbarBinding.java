/*
 * Binds a toolbar layout with a back image, a title and a more image. mapBindings fills a
 * four-slot array, and the constructor hands the three views to ToolbarBindingBase and tags the
 * root. The binding has no variables, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

public final class ToolbarBinding extends ToolbarBindingBase {

  public static final SparseIntArray VIEW_IDS;

  static {
    // Slot 0 is the root ConstraintLayout; imgBack, textTitle and imgMore take slots 1 to 3, so
    // mapBindings is given 4.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.imgBack, 1);
    VIEW_IDS.put(R.id.textTitle, 2);
    VIEW_IDS.put(R.id.imgMore, 3);
  }

  public long dirtyFlags;

  public ToolbarBinding(View rootView) {
    this(rootView, mapBindings(null, rootView, 4, null, VIEW_IDS));
  }

  // Takes the layout's views, mapped once by id.
  private ToolbarBinding(View rootView, Object[] bindings) {
    // The order follows ToolbarBindingBase's parameters, so slot 3 (imgMore) comes before slot 2
    // (textTitle).
    super(null, rootView, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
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
