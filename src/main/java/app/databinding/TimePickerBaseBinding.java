/*
 * Holds the time picker's AM and PM text views, three option text views and the hour and minute
 * lists, with no observable fields registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TimePickerBaseBinding extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final AppCompatTextView amButton;
   public final TextView noOption;
   public final AppCompatTextView pmButton;
   public final TextView repeatingOption;
   public final TextView yesOption;
   public final RecyclerView hourList;
   public final RecyclerView minuteList;

   /**
    * noOption, repeatingOption and yesOption are all TextView and come in that order, so a caller
    * that passes yes before repeating compiles but swaps the two fields.
    */
   public TimePickerBaseBinding(Object component, View root, AppCompatTextView amButton, AppCompatTextView pmButton, TextView noOption, TextView repeatingOption, TextView yesOption, RecyclerView hourList, RecyclerView minuteList) {
      super(component, root, 0);
      this.amButton = amButton;
      this.pmButton = pmButton;
      this.noOption = noOption;
      this.repeatingOption = repeatingOption;
      this.yesOption = yesOption;
      this.hourList = hourList;
      this.minuteList = minuteList;
   }
}
