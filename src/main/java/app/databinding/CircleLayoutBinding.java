/*
 * Binds a layout of ten views, v1 to v10, plus a center view and a CircularFlow helper inside a
 * ConstraintLayout, with no data variables. mapBindings fills a 13-slot array. The private
 * constructor passes seven of those views to the base class and casts the rest locally.
 * invalidateAll then sets flag 1 and requests a rebind, and executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.helper.widget.CircularFlow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class CircleLayoutBinding extends TaskDetailBindingBase {
   /**
    * Slots 1 to 10 hold v1 to v10, slot 11 the center view and slot 12 the CircularFlow; slot 0 is
    * the root.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.v1, 1);
      viewIds.put(R.id.v2, 2);
      viewIds.put(R.id.v3, 3);
      viewIds.put(R.id.v4, 4);
      viewIds.put(R.id.v5, 5);
      viewIds.put(R.id.v6, 6);
      viewIds.put(R.id.v7, 7);
      viewIds.put(R.id.v8, 8);
      viewIds.put(R.id.v9, 9);
      viewIds.put(R.id.v10, 10);
      viewIds.put(R.id.circleCenter, 11);
      viewIds.put(R.id.circleTop, 12);
   }

   // Maps the layout's views once and hands them to the binding constructor.
   public CircleLayoutBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 13, null, viewIds));
   }

   private CircleLayoutBinding(View view, Object[] bindings) {
      // The base receives slots 11, 2, 5, 6, 7, 8 and 9: circleCenter, v2 and v5 to v9, in that
      // order.
      super(null, view, (View) bindings[11], (View) bindings[2], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9]);
      // Slots 1, 3, 4, 10 and 12 are held only in locals; if any of those views has a different
      // type, the cast throws ClassCastException here.
      CircularFlow circleTop = (CircularFlow) bindings[12];
      View firstView = (View) bindings[1];
      View tenthView = (View) bindings[10];
      View thirdView = (View) bindings[3];
      View fourthView = (View) bindings[4];
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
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
         // Any nonzero value makes hasPendingBindings report true, and 1 is the only flag this
         // class sets.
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
