/*
 * Abstract base for a time-slot screen: header and body tables in horizontal scroll views, a time
 * row, title and date labels with previous and next buttons, a TimeSlotDetailsView, a table row
 * and a nested toolbar binding. The constructor stores the views in parameter order and reserves
 * one observable local field in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.privenex.notesApp.ui.custom.TimeSlotDetailsView;

import androidx.databinding.ViewDataBinding;

public abstract class TimeSlotBinding extends ViewDataBinding {
   public final TableLayout bodyTable;
   public final AppCompatTextView dateText;
   public final TimeSlotDetailsView details;
   public final TableLayout headerTable;
   public final AppCompatImageView nextButton;
   public final AppCompatImageView prevButton;
   public static final int sIncludeCount = 0;
   public final TableRow row;
   public final HorizontalScrollView scrollBody;
   public final HorizontalScrollView scrollHeader;
   public final RelativeLayout rootLayout;
   public final RelativeLayout timeRow;
   /**
    * This is the binding of an included toolbar layout, not a view.
    */
   public final ToolbarBindingBase toolbar;
   public final AppCompatTextView titleText;

   /**
    * scrollHeader and scrollBody share a type, as do headerTable and bodyTable, and prevButton and
    * nextButton, so their argument order must be kept.
    */
   public TimeSlotBinding(Object bindingComponent, View view, RelativeLayout rootLayout, HorizontalScrollView scrollHeader, HorizontalScrollView scrollBody, TableLayout headerTable, RelativeLayout timeRow, AppCompatTextView titleText, AppCompatImageView prevButton, AppCompatImageView nextButton, AppCompatTextView dateText, TimeSlotDetailsView details, TableLayout bodyTable, ToolbarBindingBase toolbar, TableRow row) {
      super(bindingComponent, view, 1);
      this.rootLayout = rootLayout;
      this.scrollHeader = scrollHeader;
      this.scrollBody = scrollBody;
      this.headerTable = headerTable;
      this.timeRow = timeRow;
      this.titleText = titleText;
      this.prevButton = prevButton;
      this.nextButton = nextButton;
      this.dateText = dateText;
      this.details = details;
      this.bodyTable = bodyTable;
      this.toolbar = toolbar;
      this.row = row;
   }
}
