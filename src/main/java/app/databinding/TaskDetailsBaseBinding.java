/*
 * Abstract base binding for the time slot details panel. It holds the slot's date and time texts,
 * a chevron, the reminder and repeat buttons, the add-task button, a scroll container and two
 * lists, one of tasks and one of colours, plus an empty-list text. Subclasses pass the views in
 * alphabetical order, and the superclass is told of zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the layout_time_slot_details binding: the slot date and time, its task list, colours
 * and buttons (fields named after the layout ids).
 */
public abstract class TaskDetailsBaseBinding extends ViewDataBinding {
    public final MaterialButton buttonAddTask;

    public final AppCompatImageView buttonReminder;

    public final AppCompatImageView buttonRepeating;

    public final AppCompatImageView imgChev;

    /**
     * Two separate lists: colours here and tasks in recTasks; each needs its own adapter and
     * layout manager.
     */
    public final RecyclerView recColors;

    public final RecyclerView recTasks;

    public final NestedScrollView scrollDetails;

    public final AppCompatTextView slotDate;

    public final AppCompatTextView slotTime;

    /**
     * A separate text view from recTasks, so showing it when the list is empty is left to the code
     * that fills the list.
     */
    public final AppCompatTextView textNoTasks;

    public TaskDetailsBaseBinding(Object _bindingComponent, View _root, MaterialButton buttonAddTask, AppCompatImageView buttonReminder, AppCompatImageView buttonRepeating, AppCompatImageView imgChev, RecyclerView recColors, RecyclerView recTasks, NestedScrollView scrollDetails, AppCompatTextView slotDate, AppCompatTextView slotTime, AppCompatTextView textNoTasks) {
        // Zero observed local fields, since no included binding is held.
        super(_bindingComponent, _root, 0);
        this.buttonAddTask = buttonAddTask;
        this.buttonReminder = buttonReminder;
        this.buttonRepeating = buttonRepeating;
        this.imgChev = imgChev;
        this.recColors = recColors;
        this.recTasks = recTasks;
        this.scrollDetails = scrollDetails;
        this.slotDate = slotDate;
        this.slotTime = slotTime;
        this.textNoTasks = textNoTasks;
    }
}
