/*
 * Shows a list of Calendar days as date cards in a RecyclerView, filling one card as the selected
 * day and outlining the day that matches the adapter's own calendar. onCreateViewHolder inflates
 * each card and wraps it with this adapter in a ListItemViewHolder. onBindViewHolder reads the
 * Calendar at the holder's adapter position, picks the background and stroke, fills in the day
 * number and short day name, wires the click, and starts one coroutine for the row. progressJobs
 * keeps the latest job for each holder, so a recycled row drops its old job before it gets a new
 * one.
 */
package app.notes.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import app.badges.DateFormats;
import app.notes.ui.FragmentRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.databinding.DataBindingUtil;
import kotlinx.coroutines.CoroutineScopeKt;
import app.databinding.ProgressCardBindingBase;
import app.navigation.ActivityNavigator;

public final class DateAdapter extends RecyclerView.Adapter {

    public FragmentRef viewModel;
    /**
     * Raw list that the constructor fills with Calendar objects. onBindViewHolder casts each item
     * back to Calendar. The caller's list is stored by reference, so its size is the item count.
     */
    public final ArrayList dates;
    /**
     * Starts at -1, meaning no day is selected; the first bind that matches today's day-of-month
     * replaces it.
     */
    public int selectedPosition;
    public int todayPosition = -1;
    /**
     * Keyed by row holder; each entry is the last job launched for that row.
     */
    private final HashMap<ListItemViewHolder, Job> progressJobs = new HashMap<>();
    /**
     * Captured once, when the adapter is created; bind compares only its day-of-month, not its
     * month or year.
     */
    public final Calendar calendar = Calendar.getInstance();

    public DateAdapter(ArrayList<Calendar> dateList) {
        dates = dateList;
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ListItemViewHolder holder = (ListItemViewHolder) viewHolder;
        // Reads the holder's adapter position rather than the position argument.
        Object item = dates.get(holder.getAdapterPosition());
        Calendar date = (Calendar) item;
        DateAdapter adapter = holder.adapter;
        // Field 5 is Calendar.DAY_OF_MONTH
        if (adapter.selectedPosition == -1 && date.get(5) == Calendar.getInstance().get(5)) {
            // This runs only while nothing is selected. For days 10 to 16 with today being the
            // 12th, the row holding the 12th becomes selected the first time it is bound.
            adapter.selectedPosition = holder.getAdapterPosition();
        }

        if (adapter.calendar.get(5) == date.get(5)) {
            // On the matching day, an unselected card gets a transparent fill and a 1.5dp outline,
            // and the selected card gets cardColor with no outline.
            if (adapter.selectedPosition != holder.getAdapterPosition()) {
                holder.binding.cardView.setCardBackgroundColor(0);
                int strokeWidth = ActivityNavigator.dpToPx(1.5);
                holder.binding.cardView.setStrokeWidth(strokeWidth);
            } else {
                holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.binding.cardView.getContext(), R.color.cardColor));
                holder.binding.cardView.setStrokeWidth(0);
            }
        } else {
            if (adapter.selectedPosition != holder.getAdapterPosition()) {
                holder.binding.cardView.setCardBackgroundColor(0);
            } else {
                holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.binding.cardView.getContext(), R.color.cardColor));
            }

            // Days other than the matching one never get an outline, whether selected or not.
            holder.binding.cardView.setStrokeWidth(0);
        }

        String dayName = AppHelper.getDayShortName(date);

        String dayOfMonth = DateFormats.dayOfMonthPadded.format(date.getTime());
        holder.binding.titleText.setText(dayOfMonth);
        holder.binding.subtitleText.setText(dayName);
        // The click listener in mode 2 receives the adapter, the holder and this row's date.
        holder.binding.container.setOnClickListener(new ActionClickListener(adapter, 2, holder, date));
        // Returning false leaves the touch unconsumed, so the container's click listener still
        // fires.
        holder.binding.container.setOnTouchListener((v, event) -> false);
        // Cancels this row's previous coroutine, then starts one for this date and passes it this
        // row's binding.
        Job previousJob = progressJobs.remove(holder);
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        progressJobs.put(holder, BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ProgressUpdateCoroutine(adapter, date, holder.binding).update(cont)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int unused = ProgressCardBindingBase.defaultProgressFlag;
        // Passing false for attachToParent leaves attaching to the RecyclerView.
        ProgressCardBindingBase itemBinding = (ProgressCardBindingBase) DataBindingUtil.inflate(inflater, R.layout.list_item_date, parent, false);
        return new ListItemViewHolder(this, itemBinding);
    }

}
