/*
 * Binds a settings screen: an app bar with an included toolbar, plus rows for backup with a sync
 * button, archive, personalization, note style, feedback, privacy policy and terms, and a version
 * label. mapBindings fills a 16-slot array, placing the toolbar binding in slot 2 and the views
 * from the id table in slots 3 to 15. The constructor passes fourteen of these to the base, links
 * the toolbar binding and invalidates. invalidateAll sets bit 2 and also invalidates the toolbar.
 * executeBindings clears the bit and then runs the toolbar's bindings. hasPendingBindings checks
 * this binding's bit and then the toolbar's state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class SettingsBinding2 extends SettingsBinding {
   public static final IncludedLayouts sToolbarInclude;
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      // Sixteen slots: 0 is the root ConstraintLayout, 1 the app bar that holds the toolbar
      // include, and 2 its binding.
      sToolbarInclude = new IncludedLayouts(16);
      sToolbarInclude.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.optionBackup, 3);
      viewIds.put(R.id.titleBackup, 4);
      viewIds.put(R.id.textBackup, 5);
      viewIds.put(R.id.buttonSync, 6);
      viewIds.put(R.id.optionArchive, 7);
      viewIds.put(R.id.optionPersonalization, 8);
      viewIds.put(R.id.optionNoteStyle, 9);
      viewIds.put(R.id.titleNoteStyle, 10);
      viewIds.put(R.id.textNoteStyle, 11);
      viewIds.put(R.id.optionFeedback, 12);
      viewIds.put(R.id.optionPrivacyPolicy, 13);
      viewIds.put(R.id.optionTerms, 14);
      viewIds.put(R.id.textVersion, 15);
   }

   // Maps the layout's views once and hands them to the binding constructor.
   public SettingsBinding2(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 16, sToolbarInclude, viewIds));
   }

   private SettingsBinding2(View view, Object[] bindings) {
      // Arguments do not follow slot order. For example, slot 6 (buttonSync, an image view) comes
      // second and slot 3 (optionBackup, a RelativeLayout) fourth, so the base signature decides
      // which field each view lands in.
      super(null, view, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (RelativeLayout) bindings[3], (AppCompatTextView) bindings[12], (RelativeLayout) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[4], (ToolbarBindingBase) bindings[2]);
      // Slot 10, titleNoteStyle, is cast but kept only as a local.
      AppCompatTextView titleNoteStyle = (AppCompatTextView) bindings[10];
      this.dirtyFlags = -1L;
      this.appBar.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      ToolbarBindingBase included = this.toolbar;
      if (included != null) {
         setContainedBinding(included);
      }

      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.toolbar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The screen reports pending work if either its own bit or the toolbar binding is dirty.
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 is this class's only dirty bit; invalidating the toolbar as well makes one
         // requested rebind refresh both.
         this.dirtyFlags = 2L;
      }

      this.toolbar.invalidateAll();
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
