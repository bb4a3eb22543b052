/*
 * Binds a task row under a RelativeLayout root. Fourteen views with ids fill slots 1 to 14, and
 * thirteen views, the root among them, go to the base. The root is tagged with this binding for
 * later lookup from the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.NoteEditText;

public final class TaskItemBinding extends TaskItemBaseBinding {
   /**
    * Slot numbers must stay below the fifteen passed to mapBindings, because that count sizes the
    * result array.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.layTimeGroup, 1);
      viewIds.put(R.id.textTaskTimeGroup, 2);
      viewIds.put(R.id.layTask, 3);
      viewIds.put(R.id.cardBadge, 4);
      viewIds.put(R.id.badge, 5);
      viewIds.put(R.id.badgeCustom, 6);
      viewIds.put(R.id.checkBox, 7);
      viewIds.put(R.id.taskDummy, 8);
      viewIds.put(R.id.taskContent, 9);
      viewIds.put(R.id.drag, 10);
      viewIds.put(R.id.removeTask, 11);
      viewIds.put(R.id.layTime, 12);
      viewIds.put(R.id.textSubTask, 13);
      viewIds.put(R.id.textTaskTime, 14);
   }

   public TaskItemBinding(View view) {
      this(view, mapBindings(null, view, 15, null, viewIds));
   }
   private TaskItemBinding(View view, Object[] bindings) {
      // Two NoteEditText views are passed, taskContent (slot 9) ahead of taskDummy (slot 8); the
      // root from slot 0 sits seventh, between layTimeGroup (1) and removeTask (11).
      super(null, view, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (MaterialCardView) bindings[4], (AppCompatCheckBox) bindings[7], (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[1], (RelativeLayout) bindings[0], (AppCompatImageView) bindings[11], (NoteEditText) bindings[9], (NoteEditText) bindings[8], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[2]);
      AppCompatImageView badge = (AppCompatImageView) bindings[5];
      AppCompatImageView badgeCustom = (AppCompatImageView) bindings[6];
      MaterialCardView cardBadge = (MaterialCardView) bindings[4];
      AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[7];
      AppCompatImageView drag = (AppCompatImageView) bindings[10];
      ConstraintLayout layTask = (ConstraintLayout) bindings[3];
      ConstraintLayout layTime = (ConstraintLayout) bindings[12];
      // rootLayout is the base's field; its layout tag is cleared, then the view is tagged with
      // this binding under R.id.dataBinding.
      this.rootLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);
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
         // Reports pending from creation, because dirtyFlags starts at -1, until executeBindings
         // resets it to 0.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Writing 1 under the lock makes hasPendingBindings true until the scheduled
         // executeBindings runs.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because no variables exist for this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
