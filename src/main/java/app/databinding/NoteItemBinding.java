/*
 * Binds a note list row under a ConstraintLayout root. Six views with ids are resolved into seven
 * slots, and five of them plus the root go to the base. The root is then tagged with this binding
 * so the row view can be mapped back to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class NoteItemBinding extends NoteItemBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.cardBadge, 1);
      viewIds.put(R.id.badge, 2);
      viewIds.put(R.id.badgeCustom, 3);
      viewIds.put(R.id.noteTitle, 4);
      viewIds.put(R.id.cardDone, 5);
      viewIds.put(R.id.imgDone, 6);
   }

   public NoteItemBinding(View view) {
      this(view, mapBindings(null, view, 7, null, viewIds));
   }
   private NoteItemBinding(View view, Object[] bindings) {
      // Slot 0 is the ConstraintLayout root itself and is passed last; the others follow the
      // base's parameter order, so cardBadge at slot 1 is passed third.
      super(null, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (MaterialCardView) bindings[1], (MaterialCardView) bindings[5], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0]);
      AppCompatImageView badge = (AppCompatImageView) bindings[2];
      AppCompatImageView badgeCustom = (AppCompatImageView) bindings[3];
      MaterialCardView cardBadge = (MaterialCardView) bindings[1];
      MaterialCardView cardDone = (MaterialCardView) bindings[5];
      AppCompatImageView imgDone = (AppCompatImageView) bindings[6];
      // rootLayout comes from the base and has its layout tag cleared now that the lookup is done.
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
         // Any non-zero flag, including the initial -1, counts as pending; this read shares the
         // lock with the writes in executeBindings and invalidateAll.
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
