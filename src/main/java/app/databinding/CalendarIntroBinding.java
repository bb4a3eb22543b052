/*
 * Binds a layout whose root is a ConstraintLayout holding one included layout and eleven id-tagged
 * views, and exposes them through the fields of NoteEditorBindingBase. The public constructor has
 * mapBindings walk the view tree into a 13-slot array using the static tables. The private
 * constructor then casts each slot into place, links the included binding, tags the root and
 * schedules a first rebind. No variables or observable fields are bound, so executeBindings only
 * clears dirtyFlags and forwards to the included binding, and the pending check and invalidation
 * cover both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class CalendarIntroBinding extends NoteEditorBindingBase {

  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  /**
   * Starts with every bit set, then the constructor's invalidateAll replaces it; read and written
   * only under the instance lock.
   */
  public long dirtyFlags = -1;

  static {
    // Sized 13 to match the binding array; slot 0, the root, holds one include whose binding is
    // placed in slot 1.
    includedLayouts = new IncludedLayouts(13);
    includedLayouts.setIncludes(0, new String[] {"layout_badge_animator"}, new int[] {1}, new int[] {com.privenex.notesApp.R.layout.layout_badge_animator});
    viewIdMap = new SparseIntArray();
    // Each id maps to its slot in the array that mapBindings returns; slots 3 and 11 are filled
    // but no field keeps them.
    viewIdMap.put(com.privenex.notesApp.R.id.cardView, 2);
    viewIdMap.put(com.privenex.notesApp.R.id.calendarAnimator, 3);
    viewIdMap.put(com.privenex.notesApp.R.id.layParent, 4);
    viewIdMap.put(com.privenex.notesApp.R.id.lineView, 5);
    viewIdMap.put(com.privenex.notesApp.R.id.frame3, 6);
    viewIdMap.put(com.privenex.notesApp.R.id.text3, 7);
    viewIdMap.put(com.privenex.notesApp.R.id.text4, 8);
    viewIdMap.put(com.privenex.notesApp.R.id.cardIcon, 9);
    viewIdMap.put(com.privenex.notesApp.R.id.layAppTitle, 10);
    viewIdMap.put(com.privenex.notesApp.R.id.textSubTitle, 11);
    viewIdMap.put(com.privenex.notesApp.R.id.btnBegin, 12);
  }

  public CalendarIntroBinding(View _root) {
    this(_root, mapBindings(null, _root, 13, includedLayouts, viewIdMap));
  }

  // Receives the views mapped from the layout tree, indexed as in viewIdMap and includedLayouts.
  private CalendarIntroBinding(View _root, Object[] bindings) {
    // Arguments are positional, so each slot index must match the base constructor's parameter
    // order; a view of another type in the layout fails here with ClassCastException.
    super(null, _root, (ButtonBarBindingBase) bindings[1], (MaterialButton) bindings[12], (AppCompatImageView) bindings[9], (View) bindings[2], (FrameLayout) bindings[6], (LinearLayoutCompat) bindings[10], (ConstraintLayout) bindings[4], (View) bindings[5], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
    // Link the included binding to this parent binding.
    if (includedBinding != null) {
        setContainedBinding(includedBinding);
    }
    this.contentLayout.setTag(null);
    _root.setTag(com.privenex.notesApp.R.id.dataBinding, this);
    // Marks the binding dirty and requests the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    executeBindingsOn(includedBinding);
  }

  /**
   * Reports true while this binding has a nonzero flag or the included binding still has work
   * pending.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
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
