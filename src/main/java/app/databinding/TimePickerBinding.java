/*
 * Binds a time picker dialog under a RelativeLayout root. Eleven ids fill slots 1 to 11, and the
 * AM and PM buttons, the three options and the hour and minute lists go to the base. The usual
 * flag cycle follows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.R;

public final class TimePickerBinding extends TimePickerBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.card, 1);
      viewIds.put(R.id.alertTitle, 2);
      viewIds.put(R.id.recHour, 3);
      viewIds.put(R.id.recMinute, 4);
      viewIds.put(R.id.layAMPM, 5);
      viewIds.put(R.id.buttonAM, 6);
      viewIds.put(R.id.buttonPM, 7);
      viewIds.put(R.id.layOptions, 8);
      viewIds.put(R.id.optionNo, 9);
      viewIds.put(R.id.optionYes, 10);
      viewIds.put(R.id.optionRepeating, 11);
   }

   public TimePickerBinding(View view) {
      // Twelve slots: the root at 0 plus slots 1 to 11 from viewIds.
      this(view, mapBindings(null, view, 12, null, viewIds));
   }
   private TimePickerBinding(View view, Object[] bindings) {
      // Positions map to the base fields: buttonAM (6) to amButton, buttonPM (7) to pmButton,
      // optionNo (9) to noOption, optionRepeating (11) to repeatingOption, optionYes (10) to
      // yesOption, recHour (3) to hourList and recMinute (4) to minuteList.
      super(null, view, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
      AppCompatTextView alertTitle = (AppCompatTextView) bindings[2];
      AppCompatTextView buttonAm = (AppCompatTextView) bindings[6];
      AppCompatTextView buttonPm = (AppCompatTextView) bindings[7];
      MaterialCardView card = (MaterialCardView) bindings[1];
      LinearLayoutCompat layAmPm = (LinearLayoutCompat) bindings[5];
      LinearLayout layOptions = (LinearLayout) bindings[8];
      ((RelativeLayout) bindings[0]).setTag(null);
      // Tagging the root with this binding under R.id.dataBinding lets code that holds only the
      // view recover the binding.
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
      // The flag write and read share this object's monitor, so hasPendingBindings sees a rebind
      // request made from another thread.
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
