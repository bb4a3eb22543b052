/*
 * Binds a note item layout that holds a description card and a check image. mapBindings fills a
 * three-slot array, and the constructor checks the two views' types and tags the root. Since the
 * base takes only the root, this binding keeps no view references of its own, only the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.privenex.notesApp.R;

public final class NoteItemBinding2 extends EmptyBindingBase {

  /**
   * R.id.descp7tool maps to slot 1 and R.id.check24dupl1 to slot 2; slot 0 is the root
   * RelativeLayout, which gives the size 3 used below.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.descp7tool, 1);
    VIEW_IDS.put(R.id.check24dupl1, 2);
  }

  public long dirtyFlags;

  public NoteItemBinding2(View rootView) {
    this(rootView, mapBindings(null, rootView, 3, null, VIEW_IDS));
  }

  // Takes the layout's views, mapped once by id.
  private NoteItemBinding2(View rootView, Object[] bindings) {
    // The base constructor takes no views, so every view lookup goes through the bindings array.
    super(null, rootView);
    // Views of the layout that the base binding doesn't keep.
    ImageView checkImage = (ImageView) bindings[2];
    // Neither local outlives the constructor; the casts only serve to throw ClassCastException if
    // the layout's views have other types.
    CardView descriptionCard = (CardView) bindings[1];
    this.dirtyFlags = -1L;
    ((RelativeLayout) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole rebind, since nothing is bound.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
