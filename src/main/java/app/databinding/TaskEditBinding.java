/*
 * Binds a task editing layout of 41 views rooted at a ConstraintLayout, with no includes and no
 * variables. mapBindings walks the tree once and fills the 41-slot array using viewIdMap. The
 * private constructor casts 30 of those slots into the positional parameters of
 * NoteOptionsBaseBinding, and the remaining slots are found but not kept. After tagging the root
 * it schedules a first rebind, which only clears dirtyFlags because nothing is bound, so
 * hasPendingBindings is true only from invalidateAll until that rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.NoteEditText;

public final class TaskEditBinding extends NoteOptionsBaseBinding {

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    viewIdMap = new SparseIntArray();
    // Slot 0 is the root and ids fill slots 1 to 40, which is why mapBindings is given 41 below.
    // Slots 1, 2, 5, 9, 11, 19, 21, 23, 25, 33 and 34 are located but never passed to the base.
    viewIdMap.put(R.id.appBar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.imgBack, 3);
    viewIdMap.put(R.id.imgOptions, 4);
    viewIdMap.put(R.id.scrollTask, 5);
    viewIdMap.put(R.id.linearMain, 6);
    viewIdMap.put(R.id.editTask, 7);
    viewIdMap.put(R.id.cardDescription, 8);
    viewIdMap.put(R.id.textDescription, 9);
    viewIdMap.put(R.id.cardInputDescription, 10);
    viewIdMap.put(R.id.linearDescription, 11);
    viewIdMap.put(R.id.editDescription, 12);
    viewIdMap.put(R.id.layEditOptions, 13);
    viewIdMap.put(R.id.optionNumber, 14);
    viewIdMap.put(R.id.numberSelector, 15);
    viewIdMap.put(R.id.optionBullet, 16);
    viewIdMap.put(R.id.bulletSelector, 17);
    viewIdMap.put(R.id.cardSubTasks, 18);
    viewIdMap.put(R.id.textSubTasks, 19);
    viewIdMap.put(R.id.cardInputSubTasks, 20);
    viewIdMap.put(R.id.linearSubTasks, 21);
    viewIdMap.put(R.id.layRelSubTasks, 22);
    viewIdMap.put(R.id.imgSubTask, 23);
    viewIdMap.put(R.id.imgExpandTasks, 24);
    viewIdMap.put(R.id.dividerTasks, 25);
    viewIdMap.put(R.id.recSubTasks, 26);
    viewIdMap.put(R.id.textMore, 27);
    viewIdMap.put(R.id.buttonAddTask, 28);
    viewIdMap.put(R.id.cardDate, 29);
    viewIdMap.put(R.id.buttonDate, 30);
    viewIdMap.put(R.id.cardTime, 31);
    viewIdMap.put(R.id.buttonTime, 32);
    viewIdMap.put(R.id.textSubTitle, 33);
    viewIdMap.put(R.id.relComplete, 34);
    viewIdMap.put(R.id.buttonShare, 35);
    viewIdMap.put(R.id.buttonReminder, 36);
    viewIdMap.put(R.id.cardComplete, 37);
    viewIdMap.put(R.id.relCompleteButton, 38);
    viewIdMap.put(R.id.linearProgress, 39);
    viewIdMap.put(R.id.textComplete, 40);
  }

  public TaskEditBinding(View _root) {
    this(_root, mapBindings(null, _root, 41, null, viewIdMap));
  }

  // Receives the views mapped from the layout tree, indexed as in viewIdMap.
  private TaskEditBinding(View _root, Object[] bindings) {
    // Thirty slots are passed in the base constructor's parameter order, not in slot order; for
    // example, slot 17 (bulletSelector) comes first and slot 0, the root, comes 23rd. Each cast is
    // checked at runtime, so changing a view's type in the layout throws ClassCastException here,
    // while swapping two indices of the same type silently binds the wrong view.
    super(null, _root, (AppCompatImageView) bindings[17], (MaterialButton) bindings[28], (AppCompatTextView) bindings[30], (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[35], (AppCompatTextView) bindings[32], (MaterialCardView) bindings[37], (MaterialCardView) bindings[29], (MaterialCardView) bindings[8], (MaterialCardView) bindings[10], (MaterialCardView) bindings[20], (MaterialCardView) bindings[18], (MaterialCardView) bindings[31], (NoteEditText) bindings[12], (NoteEditText) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[4], (LinearLayoutCompat) bindings[13], (RelativeLayout) bindings[22], (LinearLayoutCompat) bindings[6], (View) bindings[39], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[15], (MaterialCardView) bindings[16], (MaterialCardView) bindings[14], (RecyclerView) bindings[26], (RelativeLayout) bindings[38], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[27]);
    // Clears the tag of the view held in the base's root field once mapping is done.
    this.root.setTag(null);
    // Storing the binding under R.id.dataBinding lets it be looked up later from the root view.
    _root.setTag(com.privenex.notesApp.R.id.dataBinding, this);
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
   * Sets one dirty flag and asks the framework to schedule executeBindings.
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
