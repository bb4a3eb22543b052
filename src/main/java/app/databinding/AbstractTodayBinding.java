/*
 * Holds the views of a today screen in public final fields for callers to use directly. A subclass
 * finds each view in the inflated layout and passes it to the constructor, which stores it once.
 * The class declares no layout variables, so rebinding is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class AbstractTodayBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    public final ProgressBar circularProgress;
    
    public final FloatingActionButton fabAddTask;
    
    public final FloatingActionButton fabCollapse;
    
    public final FloatingActionButton fabRepeating;
    
    public final AppCompatImageView imgChev;
    
    public final LinearProgressIndicator linearProgress;
    
    public final RecyclerView recTasks;
    
    public final AppCompatTextView textNoTasks;
    
    public final AppCompatTextView textPending;
    
    public final AppCompatTextView todayDate;
    
    public final AppCompatTextView todayTitle;

    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * Parameters come in a different order from the field declarations, so a subclass must pass
     * each view in its own position. Views of the same type, such as the three
     * FloatingActionButtons or the text views, would still compile if swapped.
     */
    public AbstractTodayBinding(Object root, View rootView, ProgressBar circularProgress, FloatingActionButton fabAddTask, FloatingActionButton fabCollapse, FloatingActionButton fabRepeating, AppCompatImageView imgChev, LinearProgressIndicator linearProgress, RecyclerView recTasks, AppCompatTextView textNoTasks, AppCompatTextView textPending, AppCompatTextView todayDate, AppCompatTextView todayTitle) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so it sets up no
        // field-change listeners.
        super(root, rootView, 0);
        this.circularProgress = circularProgress;
        this.fabAddTask = fabAddTask;
        this.fabCollapse = fabCollapse;
        this.fabRepeating = fabRepeating;
        this.imgChev = imgChev;
        this.linearProgress = linearProgress;
        this.recTasks = recTasks;
        this.textNoTasks = textNoTasks;
        this.textPending = textPending;
        this.todayDate = todayDate;
        this.todayTitle = todayTitle;
    }
    

}
