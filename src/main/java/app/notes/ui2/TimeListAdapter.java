/*
 * Shows a list of numbers as two-digit text and reports positions back through a
 * WheelPositionListener. items is the caller's own list, so prependItems changes it in place.
 * selectPosition maps a number to a list index, preferring the last copy for the high end of the
 * range, and row clicks report their current position for nudgeScroll.
 */
package app.notes.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.R;

import org.jetbrains.annotations.NotNull;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import androidx.databinding.DataBindingUtil;
import app.databinding.TextBaseBinding;
import app.listeners.WheelPositionListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Time adapter
 *
 */
public final class TimeListAdapter extends RecyclerView.Adapter<TimeViewHolder> {
    public WheelPositionListener listener;
    public final ArrayList items;
    public final String category;

    public TimeListAdapter(Context context, ArrayList timeList, String category) {
        Intrinsics.checkNotNullParameter(timeList, "timeList");
        // The list is kept, not copied, so later changes by either side are shared.
        this.items = timeList;
        this.category = category;
    }

    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Entries must be Integer; any other type fails the cast.
        int number = (int) items.get(position);

        // DecimalFormat("00") pads to two digits: 5 shows as "05", 12 as "12".
        Format formatter = new DecimalFormat("00");

        holder.binding.textView.setText(formatter.format(number).toString());

        View root = holder.binding.textView;

        // The click reports getAdapterPosition at click time, which stays correct after
        // prependItems shifts rows, and does nothing without a listener.
        root.setOnClickListener(v -> { if (holder.adapter.listener != null) holder.adapter.listener.nudgeScroll(holder.getAdapterPosition()); });
    }

    @NotNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        TextBaseBinding binding = (TextBaseBinding) DataBindingUtil.inflate(
                inflater, R.layout.list_item_time, parent, false);

        return new TimeViewHolder(this, binding);
    }

    /**
     * Reports the list position of the given number; the last occurrence is
     * used for 10-12 in the "HR" category and for 57-59 otherwise.
     */
    public final void selectPosition(int number) {
        String category = this.category;
        int position = 0;
        WheelPositionListener listener;

        if (Intrinsics.areEqual(category, "HR")) {
            switch (number) {
                case 1:
                case 2:
                case 3:
                    // Any number that is not 10-12 uses its first occurrence; if it is absent,
                    // indexOf gives -1 and that is still reported.
                    position = this.items.indexOf(number);
                    break;

                case 10:
                case 11:
                case 12:
                    // Example: with items [11, 12, 1, 11, 12], 12 maps to 4 and 1 maps to 2.
                    position = this.items.lastIndexOf(number);
                    break;

                default:
                    position = this.items.indexOf(number);
                    break;
            }
        } else {
            switch (number) {
                case 0:
                case 1:
                case 2:
                    position = this.items.indexOf(number);
                    break;

                case 57:
                case 58:
                case 59:
                    position = this.items.lastIndexOf(number);
                    break;

                default:
                    position = this.items.indexOf(number);
                    break;
            }
        }

        listener = this.listener;

        if (listener == null) {
            return;
        }

        listener.onPositionSelected(position);
    }

    public final void prependItems(ArrayList list) {
        // Reversing the caller's list first means inserting each value at 0 leaves them in their
        // original order: [1, 2, 3] becomes [3, 2, 1], and inserting 3, then 2, then 1 at the
        // front yields 1, 2, 3 ahead of the old items. The argument list stays reversed
        // afterwards.
        Collections.reverse(list);

        Iterator iterator = list.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            Object object = iterator.next();

            int nextIndex = index + 1;

            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }

            int value = ((Number) object).intValue();
            items.add(0, value);

            notifyItemInserted(0);
            // Every insert also marks the whole list changed, so all visible rows rebind with
            // their new positions.
            notifyItemRangeChanged(0, items.size());

            index = nextIndex;
        }
    }
}
