/*
 * Abstract binding for the tasks screen that exposes two floating action buttons, the task
 * RecyclerView, a TasksCalendarPager and a text view as non-null final fields. A subclass hands in
 * all five views through the constructor, in the order fabAddTask, fabToday, recTasks,
 * taskCalendar, textNoTasks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privenex.notesApp.ui.custom.TasksCalendarPager;

import androidx.databinding.ViewDataBinding;

public abstract class TasksFragmentBinding2 extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fabAddTask;
    @NonNull
    public final FloatingActionButton fabToday;
    @NonNull
    public final RecyclerView recTasks;
    @NonNull
    public final TasksCalendarPager taskCalendar;
    @NonNull
    public final AppCompatTextView textNoTasks;
    public TasksFragmentBinding2(Object _bindingComponent, View _root, FloatingActionButton fabAddTask, FloatingActionButton fabToday, RecyclerView recTasks, TasksCalendarPager taskCalendar, AppCompatTextView textNoTasks) {
        // Zero observable field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.fabAddTask = fabAddTask;
        this.fabToday = fabToday;
        this.recTasks = recTasks;
        this.taskCalendar = taskCalendar;
        this.textNoTasks = textNoTasks;
    }
}
