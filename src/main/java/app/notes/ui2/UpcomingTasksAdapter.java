/*
 * Lists at most three upcoming tasks as cards, each showing the task text, a day prefix with the
 * time, and a sub-task count. onBindViewHolder takes the TaskModel at the position and asks
 * AppHelper.getDayGroup to place its createdDate relative to the current time. It then shortens
 * the time string and synchronously asks the TaskViewModel how many tasks belong to the model's
 * id. Tapping a card goes to ActionClickListener in mode 13.
 */
package app.notes.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.badges.DateFormats;
import app.spans.TaskModel;

import app.tasks.TaskViewModel;
import kotlinx.coroutines.BuildersKt;
import androidx.databinding.DataBindingUtil;
import android.util.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ItemTaskCardBinding;
import app.listeners.NoteChangeListener;
import kotlin.coroutines.EmptyCoroutineContext;

public final class UpcomingTasksAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of TaskModel items, stored by reference from the constructor.
     */
    public List tasks;
    public NoteChangeListener listener;
    public final TaskViewModel tasksViewModel;

    public UpcomingTasksAdapter(ArrayList tasks, TaskViewModel tasksViewModel) {
        super();
        this.tasks = tasks;
        this.tasksViewModel = tasksViewModel;
    }

    // Shows at most three upcoming tasks
    @Override
    public int getItemCount() {
        // For example, 2 tasks give 2 rows, and 4 or 10 tasks give 3.
        return tasks.size() < 4 ? tasks.size() : 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // runBlocking declares InterruptedException: an interrupted wait fails loudly.
        try {
        UpcomingTaskHolder holder1 = (UpcomingTaskHolder) holder;
        Pair taskPair;
        TaskModel model = (TaskModel) tasks.get(position);
        Long createdDate = model.createdDate;
        // createdDate must be set; a null value makes checkNotNull throw a NullPointerException.
        Intrinsics.checkNotNull(createdDate);
        taskPair = AppHelper.getDayGroup(createdDate, System.currentTimeMillis());
        String dateString;
        // A true first value gives no prefix, and a second value of 1 gives "Tomorrow, ". Any
        // other case gives the formatted date followed by " - ".
        if ((Boolean) taskPair.first) {
            dateString = "";
        } else if (((Number) taskPair.second).intValue() == 1) {
            dateString = "Tomorrow, ";
        } else {
            dateString = DateFormats.weekdayDayMonthComma.format(model.createdDate) + " - ";
        }
        holder1.binding.textTask.setText(model.task);
        // stringTime needs at least two space-separated parts; with only one, get(1) throws an
        // IndexOutOfBoundsException.
        String timeStringWithoutSeconds = model.stringTime;
        // When the first part ends in ":00", every ":00" in it is removed before the second part
        // is added back. For example, "10:00 AM" becomes "10 AM".
        if (StringsKt.endsWith((CharSequence) (CharSequence) StringsKt.split(timeStringWithoutSeconds, new String[]{" "}, false, 0).get(0), ":00", false)) {
            StringBuilder builder = new StringBuilder(StringsKt.replace(
                    (String) StringsKt.split(timeStringWithoutSeconds, new String[]{" "}, false, 0).get(0), ":00", "", false))
                    .append(' ');
            Object period = StringsKt.split(timeStringWithoutSeconds, new String[]{" "}, false, 0).get(1);
            builder.append(period);
            timeStringWithoutSeconds = builder.toString();
        } else {
            // Otherwise only the first two parts are kept, so "10:45 AM" stays "10:45 AM" and any
            // further parts are dropped.
            timeStringWithoutSeconds = StringsKt.split(timeStringWithoutSeconds, new String[]{" "}, false, 0).get(0) + " " + StringsKt.split(timeStringWithoutSeconds, new String[]{" "}, false, 0).get(1);
        }

        // Converts the entire string to lowercase (e.g., "10:45 AM" → "10:45 am")
        String time = timeStringWithoutSeconds.toLowerCase(Locale.ROOT);

        // For example, a task for tomorrow at "10:00 AM" reads "Tomorrow, 10 am".
        holder1.binding.textToday.setText(dateString + time);

// If dateString is empty, make the textTime view visible
        if (dateString.length() == 0) {
            // textTime appears only for rows whose day prefix is empty.
            holder1.binding.textTime.setVisibility(View.VISIBLE);
        } else {
            // Otherwise, hide the textTime view
            holder1.binding.textTime.setVisibility(View.GONE);
        }

// If taskModel has a non-null id, show its sub-task count
        if (model.id != null) {
            long rawId = model.id;

            long noteId = rawId;

            // runBlocking holds the calling thread until countTasksForNote returns its count.
            int subTasks = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> holder1.adapter.tasksViewModel.countTasksForNote(noteId, cont))).intValue();

            if (subTasks != 0) {
                // The singular form is used only for exactly one.
                String subTaskText = subTasks == 1 ? "sub-task" : "sub-tasks";

                // Counts above nine show as "9+", so 12 reads as " <bullet> 9+ sub-tasks" and 3
                // reads as " <bullet> 3 sub-tasks".
                String valSt = subTasks > 9 ? "9+" : String.valueOf(subTasks);

                (holder1.binding.textSubTask)
                        .setText(new StringBuilder(" ").append(ContextCompat.getString(holder1.binding.getRoot().getContext(), R.string.bullet)).append(" ").append(valSt).append(" ")
                                .append(subTaskText).toString());
            } else {
                (holder1.binding.textSubTask).setText("");
            }
        } else {
            (holder1.binding.textSubTask).setText("");
        }

        // The click listener in mode 13 receives the adapter, the task model and this holder.
        holder1.binding.card.setOnClickListener(new ActionClickListener(holder1.adapter, 13, model, holder1));

        } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int unused = ItemTaskCardBinding.NO_FLAGS;
        // Inflated without attaching, because RecyclerView adds the card itself.
        ItemTaskCardBinding cardBinding = (ItemTaskCardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_upcoming_task, parent, false);
        return new UpcomingTaskHolder(this, cardBinding);
    }
}
