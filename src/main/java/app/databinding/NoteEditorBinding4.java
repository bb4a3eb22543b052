package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.privenex.notesApp.R;

public final class NoteEditorBinding4 extends NoteEditorScreenBase {

  public static final androidx.appcompat.app.y0_2 includedLayouts;

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    // Slots 3 to 6 hold the four included layouts, so viewIdMap starts at 7. 13 matches the array
    // length passed to a0.
    includedLayouts = new androidx.appcompat.app.y0_2(13);
    includedLayouts.d(0, new String[] {"edit_options_layout_new"}, new int[] {6}, new int[] {com.privenex.notesApp.R.layout.edit_options_layout_new});
    includedLayouts.d(1, new String[] {"layout_edit_title", "layout_badge_chooser"}, new int[] {4, 5}, new int[] {com.privenex.notesApp.R.layout.layout_edit_title, com.privenex.notesApp.R.layout.layout_badge_chooser});
    includedLayouts.d(2, new String[] {"toolbar_note_edit_2"}, new int[] {3}, new int[] {com.privenex.notesApp.R.layout.toolbar_note_edit_2});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.privenex.notesApp.R.id.faderView, 7);
    viewIdMap.put(com.privenex.notesApp.R.id.scrollEdit, 8);
    viewIdMap.put(com.privenex.notesApp.R.id.mainEditor, 9);
    viewIdMap.put(com.privenex.notesApp.R.id.editNote, 10);
    viewIdMap.put(com.privenex.notesApp.R.id.recTasks, 11);
    viewIdMap.put(com.privenex.notesApp.R.id.buttonAddTask, 12);
  }

  public NoteEditorBinding4(View _root) {
    this(_root, a0(_root, 13, includedLayouts, viewIdMap));
  }

  // Receives the views mapped from the layout tree, indexed as in viewIdMap and includedLayouts.
  private NoteEditorBinding4(View _root, Object[] bindings) {
    // Go by slot, not field name. editOptionsBinding gets slot 5 (layout_badge_chooser) and
    // badgeChooserBinding gets slot 6 (edit_options_layout_new).
    super(null, _root, (AppBarLayout) bindings[2], (BadgeListBaseBinding) bindings[5], (NoteEditorBinding) bindings[4], (TextOptionsBaseBinding) bindings[6], (NoteItemBaseBinding) bindings[3]);
    this.appBar.setTag(null);
    // Link the included bindings to this parent binding.
    if (this.editOptionsBinding != null) {
        this.editOptionsBinding.k = this;
    }
    if (this.editTitleBinding != null) {
        this.editTitleBinding.k = this;
    }
    if (this.badgeChooserBinding != null) {
        this.badgeChooserBinding.k = this;
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    ((CoordinatorLayout) bindings[1]).setTag(null);
    if (this.toolbarBinding != null) {
        this.toolbarBinding.k = this;
    }
    _root.setTag(R.id.dataBinding, this);
    // Runs after all four links, so every included binding is attached before its Y() is called.
    Y();
  }

  @Override
  public final void T() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // T, W and Y visit the children in the same order: toolbar, edit title, edit options, badge
    // chooser.
    toolbarBinding.U();
    editTitleBinding.U();
    editOptionsBinding.U();
    badgeChooserBinding.U();
  }

  @Override
  public final boolean W() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Stops at the first dirty child, so later children are not queried.
    if (toolbarBinding.W()) {
        return true;
    }
    if (editTitleBinding.W()) {
        return true;
    }
    if (editOptionsBinding.W()) {
        return true;
    }
    if (badgeChooserBinding.W()) {
        return true;
    }
    return false;
  }

  @Override
  public final void Y() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    toolbarBinding.Y();
    editTitleBinding.Y();
    editOptionsBinding.Y();
    badgeChooserBinding.Y();
    // Runs only after Y() has been called on all four children.
    b0();
  }
}
