/*
 * Binds a task detail screen under a CoordinatorLayout. Ten views with ids fill slots 1 to 10 of
 * an eleven-slot array, and all ten are handed to the base. The binding then tags the root and
 * schedules its first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;

public final class TaskDetailsBinding extends TaskDetailsBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.scrollDetails, 1);
      viewIds.put(R.id.slotDate, 2);
      viewIds.put(R.id.slotTime, 3);
      viewIds.put(R.id.imgChev, 4);
      viewIds.put(R.id.recTasks, 5);
      viewIds.put(R.id.textNoTasks, 6);
      viewIds.put(R.id.buttonAddTask, 7);
      viewIds.put(R.id.buttonRepeating, 8);
      viewIds.put(R.id.buttonReminder, 9);
      viewIds.put(R.id.recColors, 10);
   }

   public TaskDetailsBinding(View view) {
      this(view, mapBindings(null, view, 11, null, viewIds));
   }
   private TaskDetailsBinding(View view, Object[] bindings) {
      // Arguments follow the base's parameter order, not slot order: slot 7 (buttonAddTask) is
      // first, then slot 9 (buttonReminder) comes before slot 8 (buttonRepeating). Both of those
      // buttons arrive as AppCompatImageView, so the layout must use image views at those ids.
      super(null, view, (MaterialButton) bindings[7], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (RecyclerView) bindings[10], (RecyclerView) bindings[5], (NestedScrollView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6]);
      ((CoordinatorLayout) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Sets the flag to 1 and requests a rebind, so executeBindings runs after construction and
      // zeroes the flag.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the layout binds none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
