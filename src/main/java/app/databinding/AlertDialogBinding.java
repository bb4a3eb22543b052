/*
 * Binds a dialog layout that holds a title, a message and two option views, with no data
 * variables. The public constructor collects the views into a five-slot array. The private
 * constructor casts them into the base class's four text fields. invalidateAll then sets flag 1
 * and schedules a rebind, and executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class AlertDialogBinding extends FourTextBaseBinding {
   /**
    * Maps each view id to its slot in the array filled by mapBindings; slot 0 is the root
    * RelativeLayout, so the ids start at 1.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.alertTitle, 1);
      viewIds.put(R.id.alertMessage, 2);
      viewIds.put(R.id.optionNo, 3);
      viewIds.put(R.id.optionYes, 4);
   }

   // Maps the layout's views once and hands them to the binding constructor.
   public AlertDialogBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIds));
   }

   private AlertDialogBinding(View view, Object[] bindings) {
      // The base receives slot 2 (message) before slot 1 (title), so the base constructor's
      // parameter order, not the table order, decides which field gets which view.
      super(null, view, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
      // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 1.
      this.dirtyFlags = -1L;
      ((RelativeLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
