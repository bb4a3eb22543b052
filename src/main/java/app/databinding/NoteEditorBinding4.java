/*
 * Binds a screen layout built from a root RelativeLayout, a CoordinatorLayout, an AppBarLayout and
 * four included layouts, exposing them through NoteEditorScreenBase. The static tables tell
 * mapBindings where each include sits in the 13-slot array: the include in slot 6 sits under slot
 * 0, those in slots 4 and 5 sit under slot 1, and the one in slot 3 sits under the app bar in slot
 * 2. The private constructor hands the app bar and the four included bindings to the base, links
 * each included binding to this one and tags the root. Rebinding, pending checks and invalidation
 * all fan out to the four included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.privenex.notesApp.R;

public final class NoteEditorBinding4 extends NoteEditorScreenBase {

  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    includedLayouts = new IncludedLayouts(13);
    includedLayouts.setIncludes(0, new String[] {"edit_options_layout_new"}, new int[] {6}, new int[] {com.privenex.notesApp.R.layout.edit_options_layout_new});
    includedLayouts.setIncludes(1, new String[] {"layout_edit_title", "layout_badge_chooser"}, new int[] {4, 5}, new int[] {com.privenex.notesApp.R.layout.layout_edit_title, com.privenex.notesApp.R.layout.layout_badge_chooser});
    includedLayouts.setIncludes(2, new String[] {"toolbar_note_edit_2"}, new int[] {3}, new int[] {com.privenex.notesApp.R.layout.toolbar_note_edit_2});
    viewIdMap = new SparseIntArray();
    // Slots 7 to 12 are located by id, but no field keeps them.
    viewIdMap.put(com.privenex.notesApp.R.id.faderView, 7);
    viewIdMap.put(com.privenex.notesApp.R.id.scrollEdit, 8);
    viewIdMap.put(com.privenex.notesApp.R.id.mainEditor, 9);
    viewIdMap.put(com.privenex.notesApp.R.id.editNote, 10);
    viewIdMap.put(com.privenex.notesApp.R.id.recTasks, 11);
    viewIdMap.put(com.privenex.notesApp.R.id.buttonAddTask, 12);
  }

  public NoteEditorBinding4(View _root) {
    this(_root, mapBindings(null, _root, 13, includedLayouts, viewIdMap));
  }

  // Receives the views mapped from the layout tree, indexed as in viewIdMap and includedLayouts.
  private NoteEditorBinding4(View _root, Object[] bindings) {
    // Field names follow the base constructor, not the layouts: editOptionsBinding gets slot 5
    // (layout_badge_chooser), editTitleBinding gets slot 4 (layout_edit_title),
    // badgeChooserBinding gets slot 6 (edit_options_layout_new) and toolbarBinding gets slot 3.
    super(null, _root, (AppBarLayout) bindings[2], (BadgeListBaseBinding) bindings[5], (NoteEditorBinding) bindings[4], (TextOptionsBaseBinding) bindings[6], (NoteItemBaseBinding) bindings[3]);
    this.appBar.setTag(null);
    // Link the included bindings to this parent binding.
    if (this.editOptionsBinding != null) {
        setContainedBinding(this.editOptionsBinding);
    }
    if (this.editTitleBinding != null) {
        setContainedBinding(this.editTitleBinding);
    }
    if (this.badgeChooserBinding != null) {
        setContainedBinding(this.badgeChooserBinding);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    ((CoordinatorLayout) bindings[1]).setTag(null);
    if (this.toolbarBinding != null) {
        setContainedBinding(this.toolbarBinding);
    }
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Clears this binding's flags, then runs each included binding in a fixed order, starting with
   * the toolbar.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(editTitleBinding);
    executeBindingsOn(editOptionsBinding);
    executeBindingsOn(badgeChooserBinding);
  }

  /**
   * Checks this binding's flags first, under the lock, then asks each included binding in the same
   * order that executeBindings uses.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (editTitleBinding.hasPendingBindings()) {
        return true;
    }
    if (editOptionsBinding.hasPendingBindings()) {
        return true;
    }
    if (badgeChooserBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Sets one dirty flag here and invalidates every included binding, so a single requestRebind
   * refreshes the whole screen.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    toolbarBinding.invalidateAll();
    editTitleBinding.invalidateAll();
    editOptionsBinding.invalidateAll();
    badgeChooserBinding.invalidateAll();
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
