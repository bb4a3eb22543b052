/*
 * Binds a RelativeLayout row of checkboxes, autocomplete text fields, cards and image views. The
 * constructor resolves eighteen views with ids in one tree walk, hands eleven of them to the base
 * class and tags the root with this binding. The layout has no variables, so the binding cycle
 * only moves dirtyFlags between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.privenex.notesApp.R;

public final class CheckItemBinding extends CheckItemBaseBinding {
   /**
    * Static, so the id-to-slot table is built once per class load and shared by every instance;
    * each value is the array index that mapBindings fills.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.too1, 1);
      viewIds.put(R.id.bccc2, 2);
      viewIds.put(R.id.check21, 3);
      viewIds.put(R.id.checkedit21, 4);
      viewIds.put(R.id.too2, 5);
      viewIds.put(R.id.bccc29, 6);
      viewIds.put(R.id.check219, 7);
      viewIds.put(R.id.checkedit219, 8);
      viewIds.put(R.id.descp7tool, 9);
      viewIds.put(R.id.check24dupl1, 10);
      viewIds.put(R.id.img1, 11);
      viewIds.put(R.id.img2, 12);
      viewIds.put(R.id.img3, 13);
      viewIds.put(R.id.img4, 14);
      viewIds.put(R.id.cd_image, 15);
      viewIds.put(R.id.igcd, 16);
      viewIds.put(R.id.img5, 17);
      viewIds.put(R.id.img6, 18);
   }

   public CheckItemBinding(View view) {
      // Nineteen slots cover index 0 for the root and indices 1 to 18 from viewIds.
      this(view, mapBindings(null, view, 19, null, viewIds));
   }
   private CheckItemBinding(View view, Object[] bindings) {
      // The base receives views by its parameter order, not by index order: slot 15 (cd_image)
      // comes third and slot 9 (descp7tool) fourth. Changing the layout therefore means editing
      // both the map and this argument list.
      super(null, view, (View) bindings[2], (View) bindings[6], (CardView) bindings[15], (CardView) bindings[9], (ImageView) bindings[16], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18]);
      View bccc2 = (View) bindings[2];
      View bccc29 = (View) bindings[6];
      CardView cdImage = (CardView) bindings[15];
      CheckBox check21 = (CheckBox) bindings[3];
      CheckBox check219 = (CheckBox) bindings[7];
      ImageView check24dupl1 = (ImageView) bindings[10];
      AutoCompleteTextView checkedit21 = (AutoCompleteTextView) bindings[4];
      AutoCompleteTextView checkedit219 = (AutoCompleteTextView) bindings[8];
      CardView descp7tool = (CardView) bindings[9];
      ImageView igcd = (ImageView) bindings[16];
      AppCompatImageView img1 = (AppCompatImageView) bindings[11];
      AppCompatImageView img2 = (AppCompatImageView) bindings[12];
      AppCompatImageView img3 = (AppCompatImageView) bindings[13];
      AppCompatImageView img4 = (AppCompatImageView) bindings[14];
      AppCompatImageView img5 = (AppCompatImageView) bindings[17];
      AppCompatImageView img6 = (AppCompatImageView) bindings[18];
      CardView too1 = (CardView) bindings[1];
      CardView too2 = (CardView) bindings[5];
      ((RelativeLayout) bindings[0]).setTag(null);
      // Runs after the root's layout tag has been cleared, and stores this binding on the view
      // under R.id.dataBinding so it can be fetched from the view later.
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
