/*
 * Binds a badge card layout made of a card, two image views, a premium view and a ConstraintLayout
 * root, none tied to data variables. The public constructor fills a five-slot array through
 * mapBindings. The private constructor casts the slots into the base fields, clears the root's tag
 * and registers itself on the view. invalidateAll then sets flag 1 and requests a rebind, which
 * executeBindings answers by resetting the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class BadgeCardBinding extends ItemCardBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.cardBadge, 1);
      viewIds.put(R.id.imageBadge, 2);
      viewIds.put(R.id.imageBadgeCustom, 3);
      viewIds.put(R.id.imagePremium, 4);
   }

   // Maps the layout's views once and hands them to the binding constructor.
   public BadgeCardBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIds));
   }

   private BadgeCardBinding(View view, Object[] bindings) {
      // Slot 0 is the root ConstraintLayout; it is passed last and is later reached as container.
      super(null, view, (MaterialCardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (View) bindings[4], (ConstraintLayout) bindings[0]);
      this.dirtyFlags = -1L;
      this.container.setTag(null);
      // Stores this binding on the root view under R.id.dataBinding, so the binding can later be
      // found from the view.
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
      // Returns true from an invalidateAll call until the next executeBindings resets the flag.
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
