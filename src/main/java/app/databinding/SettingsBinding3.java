/*
 * Binds a settings layout with several rows and three theme options. mapBindings fills a
 * twelve-slot array from the root, and the constructor passes all twelve views, root included, to
 * the options-layout base. The binding has no variables, so the dirty flag only says whether a
 * rebind is pending and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;

public final class SettingsBinding3 extends OptionsLayoutBindingBase {

  /**
   * Eleven ids take slots 1 to 11, and slot 0 is the root ConstraintLayout, giving the size 12
   * used below.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.barLinear, 1);
    VIEW_IDS.put(R.id.layUpgrade, 2);
    VIEW_IDS.put(R.id.layBadge, 3);
    VIEW_IDS.put(R.id.layRecycle, 4);
    VIEW_IDS.put(R.id.laySettings, 5);
    VIEW_IDS.put(R.id.layTheme, 6);
    VIEW_IDS.put(R.id.layThemeOptions, 7);
    VIEW_IDS.put(R.id.optionLight, 8);
    VIEW_IDS.put(R.id.optionDark, 9);
    VIEW_IDS.put(R.id.optionSystem, 10);
    VIEW_IDS.put(R.id.layRate, 11);
  }

  public long dirtyFlags;

  public SettingsBinding3(View rootView) {
    this(rootView, mapBindings(null, rootView, 12, null, VIEW_IDS));
  }

  // Takes the layout's views, mapped once by id.
  private SettingsBinding3(View rootView, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not the slot order: slot 11
    // (layRate) is third and slot 0 (the root) is ninth. A new view must therefore go at its
    // matching parameter position.
    super(null, rootView, (LinearLayoutCompat) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[11], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayoutCompat) bindings[7], (LinearLayout) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[10]);
    this.dirtyFlags = -1L;
    // Clears the tag of the base's constraintContainer view once mapping is done.
    this.constraintContainer.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the constructor's -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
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
