/*
 * Binds a month-calendar layout. The static table maps view ids to slots of the array that
 * mapBindings fills from the root view. The private constructor then hands the pager and the two
 * month arrows to the base binding. The dirty flag records whether a rebind is pending. The
 * binding has no variables and no observed fields, so executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.CustomViewPager;

public final class CalendarBinding extends PagerBindingBase {

  /**
   * bindings[0] is the root ConstraintLayout (cast below), so the ids use slots 1 to 12 and
   * mapBindings is given a size of 13; for example, R.id.monthPager maps to 12, so bindings[12] is
   * the pager.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.prevMonth, 1);
    VIEW_IDS.put(R.id.textMonth, 2);
    VIEW_IDS.put(R.id.nextMonth, 3);
    VIEW_IDS.put(R.id.layDays, 4);
    VIEW_IDS.put(R.id.a1, 5);
    VIEW_IDS.put(R.id.a2, 6);
    VIEW_IDS.put(R.id.a3, 7);
    VIEW_IDS.put(R.id.a4, 8);
    VIEW_IDS.put(R.id.a5, 9);
    VIEW_IDS.put(R.id.a6, 10);
    VIEW_IDS.put(R.id.a7, 11);
    VIEW_IDS.put(R.id.monthPager, 12);
  }

  /**
   * 0 means no rebind is pending and any other value means one is owed; the methods below read and
   * write it under this object's lock.
   */
  public long dirtyFlags;

  public CalendarBinding(View rootView) {
    this(rootView, mapBindings(null, rootView, 13, null, VIEW_IDS));
  }

  // Takes the layout's views, mapped once by id.
  private CalendarBinding(View rootView, Object[] bindings) {
    // The pager is slot 12, next arrow slot 3 and previous arrow slot 1; the argument order must
    // match the base constructor's parameters, not the slot order.
    super(null, rootView, (CustomViewPager) bindings[12], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1]);
    // Views of the layout that the base binding doesn't keep.
    AppCompatTextView day1 = (AppCompatTextView) bindings[5];
    AppCompatTextView day2 = (AppCompatTextView) bindings[6];
    AppCompatTextView day3 = (AppCompatTextView) bindings[7];
    AppCompatTextView day4 = (AppCompatTextView) bindings[8];
    AppCompatTextView day5 = (AppCompatTextView) bindings[9];
    AppCompatTextView day6 = (AppCompatTextView) bindings[10];
    AppCompatTextView day7 = (AppCompatTextView) bindings[11];
    // None of these locals outlives the constructor, but each cast still throws ClassCastException
    // at construction if the layout's view has another type.
    LinearLayout layDays = (LinearLayout) bindings[4];
    AppCompatTextView textMonth = (AppCompatTextView) bindings[2];
    // invalidateAll overwrites this with 1 at the end of the constructor; hasPendingBindings
    // treats either value as pending.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, the key data binding uses to find a
    // view's binding again.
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
    // The flag is set before requestRebind, so the rebind it schedules finds work pending.
    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
