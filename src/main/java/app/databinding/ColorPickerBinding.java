/*
 * Binds a MaterialCardView-rooted picker. mapBindings fills seven slots from the id table, and the
 * two option cards and their selector images go to the base. The binding then follows the same
 * flag cycle as its siblings, with no variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class ColorPickerBinding extends ColorPickerBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.colorTitle, 1);
      viewIds.put(R.id.recColors, 2);
      viewIds.put(R.id.optionNumber, 3);
      viewIds.put(R.id.numberSelector, 4);
      viewIds.put(R.id.optionBullet, 5);
      viewIds.put(R.id.bulletSelector, 6);
   }

   public ColorPickerBinding(View view) {
      this(view, mapBindings(null, view, 7, null, viewIds));
   }
   private ColorPickerBinding(View view, Object[] bindings) {
      // The argument order is bulletSelector (6), numberSelector (4), optionBullet (5),
      // optionNumber (3), which matches the base constructor's parameters rather than slot order.
      super(null, view, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (MaterialCardView) bindings[5], (MaterialCardView) bindings[3]);
      AppCompatImageView bulletSelector = (AppCompatImageView) bindings[6];
      AppCompatTextView colorTitle = (AppCompatTextView) bindings[1];
      AppCompatImageView numberSelector = (AppCompatImageView) bindings[4];
      MaterialCardView optionBullet = (MaterialCardView) bindings[5];
      MaterialCardView optionNumber = (MaterialCardView) bindings[3];
      // Slot 2 is cast to LinearLayoutCompat, so a layout that puts another view type at recColors
      // makes construction fail with ClassCastException.
      LinearLayoutCompat recColors = (LinearLayoutCompat) bindings[2];
      ((MaterialCardView) bindings[0]).setTag(null);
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
        // Returns false for every id because the layout declares no variables, which tells callers
        // the variable was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
