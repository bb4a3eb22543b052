/*
 * Binds a two-view layout under a LinearLayoutCompat root. The static id map drives a single
 * lookup of child views, and the text view at slot 2 goes to the base. dirtyFlags then records
 * whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.privenex.notesApp.R;

public final class BulletFontBinding extends BulletFontBaseBinding {
   /**
    * Maps layout ids to slots in the array that mapBindings returns; slot 0 is the root, so these
    * ids start at 1.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts with every bit set, so the binding reports pending work before its first pass.
    */
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.textBullet, 1);
      viewIds.put(R.id.textFontInfo, 2);
   }

   public BulletFontBinding(View view) {
      this(view, mapBindings(null, view, 3, null, viewIds));
   }
   private BulletFontBinding(View view, Object[] bindings) {
      super(null, view, (AppCompatTextView) bindings[2]);
      AppCompatTextView textBullet = (AppCompatTextView) bindings[1];
      ((LinearLayoutCompat) bindings[0]).setTag(null);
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
