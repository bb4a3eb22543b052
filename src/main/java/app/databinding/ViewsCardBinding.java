/*
 * Binds a ConstraintLayout card holding five plain views, a card and a text view. The base
 * DialogAlarmBinding receives only the component and the root, and the class itself keeps no view
 * fields. The constructor still walks the tree, tags the root and schedules a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

public final class ViewsCardBinding extends DialogAlarmBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.view1, 1);
      viewIds.put(R.id.view2, 2);
      viewIds.put(R.id.view3, 3);
      viewIds.put(R.id.view4, 4);
      viewIds.put(R.id.view5, 5);
      viewIds.put(R.id.card, 6);
      viewIds.put(R.id.text3, 7);
   }

   public ViewsCardBinding(View view) {
      // Eight slots: the root at 0, then view1 to view5, card and text3 at 1 to 7.
      this(view, mapBindings(null, view, 8, null, viewIds));
   }
   private ViewsCardBinding(View view, Object[] bindings) {
      super(null, view);
      View card = (View) bindings[6];
      AppCompatTextView text3 = (AppCompatTextView) bindings[7];
      View firstView = (View) bindings[1];
      View secondView = (View) bindings[2];
      View thirdView = (View) bindings[3];
      View fourthView = (View) bindings[4];
      View fifthView = (View) bindings[5];
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Follows the cast of slot 0 to ConstraintLayout, which throws ClassCastException for any
      // other root type, and the clearing of its layout tag; the binding is then stored on the
      // view.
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
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
