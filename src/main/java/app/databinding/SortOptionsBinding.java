/*
 * Binds a sort menu with three text options (alphabetical, date created and date modified) inside
 * a LinearLayoutCompat root, with no data variables. mapBindings fills a four-slot array with the
 * root at slot 0. The constructor passes slots 1 to 3 to the base in table order and then
 * invalidates. The rebind it requests only clears the single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class SortOptionsBinding extends ThreeTextBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // The slot numbers follow the option order, so they match the order of the base
      // constructor's arguments.
      viewIds.put(R.id.optionAlphabet, 1);
      viewIds.put(R.id.optionDateCreated, 2);
      viewIds.put(R.id.optionDateModified, 3);
   }

   // Maps the layout's views once and hands them to the binding constructor.
   public SortOptionsBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
   }

   private SortOptionsBinding(View view, Object[] bindings) {
      super(null, view, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
      this.dirtyFlags = -1L;
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      // Registers this binding on the root view so the binding can later be found from that view.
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
      // Returns true only between an invalidateAll and the executeBindings that follows it.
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
