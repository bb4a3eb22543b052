/*
 * Binds a note card that shows the note's image, title, modified date and content through
 * BindingAdapters, and nests a card_notes_images binding. mapBindings fills a 13-slot array with
 * the card, colour line, badge, task views and pin, and builds the included binding in slot 6.
 * executeBindings copies and clears the dirty bits under the lock. If bit 2 or bit 4 is set, it
 * reads mOptionLayout and calls the four adapters, then runs the nested binding. invalidateAll
 * sets bit 4, invalidates the nested binding and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.spans.NoteModel;

public final class NoteCardBinding3 extends ItemOptionBaseBinding {
   public static final IncludedLayouts sNoteImagesInclude;
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      // setIncludes names slot 1, an inner ConstraintLayout, as the parent of the
      // card_notes_images include, whose binding goes into slot 6.
      sNoteImagesInclude = new IncludedLayouts(13);
      sNoteImagesInclude.setIncludes(1, new String[]{"card_notes_images"}, new int[]{6}, new int[]{R.layout.card_notes_images});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.noteCard, 7);
      viewIds.put(R.id.colorLine, 8);
      viewIds.put(R.id.cardBadge, 9);
      viewIds.put(R.id.layTasks, 10);
      viewIds.put(R.id.noteTasks, 11);
      viewIds.put(R.id.imagePin, 12);
   }

   // Maps the layout's views once and hands them to the binding constructor.
   public NoteCardBinding3(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 13, sNoteImagesInclude, viewIds));
   }

   private NoteCardBinding3(View view, Object[] bindings) {
      // Slots 2 to 5 have no entry in the id table, so mapBindings finds them through their
      // binding tags; the constructor clears those tags below.
      super(null, view, (AppCompatImageView) bindings[2], (View) bindings[8], (AppCompatImageView) bindings[12], (FourOptionBaseBinding) bindings[6], (LinearLayoutCompat) bindings[10], (MaterialCardView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
      MaterialCardView cardBadge = (MaterialCardView) bindings[9];
      this.dirtyFlags = -1L;
      this.icon.setTag(null);
      FourOptionBaseBinding included = this.optionBinding;
      if (included != null) {
         setContainedBinding(included);
      }

      ((ConstraintLayout) bindings[0]).setTag(null);
      ((ConstraintLayout) bindings[1]).setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.footerView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      long modifiedDate;
      synchronized (this) {
         // Copying and resetting under the lock means an invalidateAll arriving after this point
         // sets fresh bits for the next pass instead of being lost.
         flags = this.dirtyFlags;
         modifiedDate = 0L;
         this.dirtyFlags = 0L;
      }

      NoteModel note = this.mOptionLayout;
      // Mask 6 keeps bits 2 and 4. After invalidateAll the flags are 4, and 4 & 6 = 4, so the
      // adapters run; flags of 1 would give 0 and skip them.
      long changed = flags & 6L;
      if (changed != 0L) {
         Long date;
         if (note != null) {
            date = note.modifiedDate;
         } else {
            date = null;
         }

         // If the note is null or its modifiedDate is null, modifiedDate stays 0 and bindDate
         // receives 0.
         if (date != null) {
            modifiedDate = date;
         }
      }

      if (changed != 0L) {
         BindingAdapters.bindImage(this.icon, note);
         BindingAdapters.bindTitle(this.titleView, note);
         BindingAdapters.bindDate(this.subtitleView, modifiedDate);
         BindingAdapters.bindContent(this.footerView, note);
      }

      // The nested binding runs even when no bit in the mask was set.
      executeBindingsOn(this.optionBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The card counts as pending if it has dirty bits of its own or if the nested image binding
      // does.
      if (this.optionBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      this.optionBinding.invalidateAll();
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
