/*
 * Holds the views of a week panel in public final fields assigned once in the constructor: a
 * clickable view, a placeholder text, a RecyclerView and the root RelativeLayout. It observes no
 * fields, so ViewDataBinding receives a count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WeekBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final View clickWeek;
    
    public final AppCompatTextView placeHolderText;
    
    public final RecyclerView recWeekTasks;
    
    public final RelativeLayout weekRoot;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public WeekBaseBinding(Object root, View rootView, View clickWeek, AppCompatTextView placeHolderText, RecyclerView recWeekTasks, RelativeLayout weekRoot) {
        super(root, rootView, 0);
        this.clickWeek = clickWeek;
        this.placeHolderText = placeHolderText;
        this.recWeekTasks = recWeekTasks;
        this.weekRoot = weekRoot;
    }
    

}
