/*
 * Binds a layout that includes a second layout. The static includes table tells mapBindings to put
 * the included layout's binding in slot 1, and the constructor stores it and registers it as
 * contained. executeBindings, hasPendingBindings and invalidateAll each handle this binding's own
 * dirty flag and then forward to the included binding. The card, root constraint layout, button
 * and price text go to the base binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.R;

public final class PlanBinding extends PremiumBindingBase2 {

  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Sized 10 to match the bindings array. setIncludes says the view in slot 0 includes
    // layout_premium_background, and that layout's binding lands in slot 1.
    includedLayouts = new IncludedLayouts(10);
    includedLayouts.setIncludes(0, new String[] {"layout_premium_background"}, new int[] {1}, new int[] {R.layout.layout_premium_background});
    VIEW_IDS = new SparseIntArray();
    // Slots 0 and 1 go to the root and the include, so the ids start at 2.
    VIEW_IDS.put(R.id.main, 2);
    VIEW_IDS.put(R.id.layOne, 3);
    VIEW_IDS.put(R.id.layPlanInfo, 4);
    VIEW_IDS.put(R.id.priceText, 5);
    VIEW_IDS.put(R.id.moreMoney, 6);
    VIEW_IDS.put(R.id.bottomGuideline, 7);
    VIEW_IDS.put(R.id.back, 8);
    VIEW_IDS.put(R.id.bn, 9);
  }

  /**
   * Binding of the included layout, taken from slot 1.
   */
  public final PlainBinding premiumBackground;

  public long dirtyFlags;

  public PlanBinding(View rootView) {
    this(rootView, mapBindings(null, rootView, 10, includedLayouts, VIEW_IDS));
  }

  // Takes the layout's views, mapped once by id.
  private PlanBinding(View rootView, Object[] bindings) {
    // Per the base's parameter order, bindings[2] (id main) becomes the base's layPlanInfo, while
    // bindings[4] (id layPlanInfo) stays a local below.
    super(null, rootView, (CardView) bindings[8], (ConstraintLayout) bindings[2], (MaterialButton) bindings[6], (AppCompatTextView) bindings[5]);
    // Views of the layout that the base binding doesn't keep.
    AppCompatImageView bn = (AppCompatImageView) bindings[9];
    Guideline bottomGuideline = (Guideline) bindings[7];
    LinearLayoutCompat layOne = (LinearLayoutCompat) bindings[3];
    LinearLayoutCompat layPlanInfoView = (LinearLayoutCompat) bindings[4];
    this.dirtyFlags = -1L;
    // This must be assigned before invalidateAll at the end of the constructor, which forwards to
    // this binding.
    this.premiumBackground = (PlainBinding) bindings[1];
    // The included layout's binding is contained in this one.
    if (premiumBackground != null) {
      setContainedBinding(premiumBackground);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Clears this binding's flag first, then runs any pending bindings of the included layout.
    executeBindingsOn(premiumBackground);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts as pending here.
    if (premiumBackground.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    // Invalidating this binding also invalidates the included one, so a full rebind covers both.
    premiumBackground.invalidateAll();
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
