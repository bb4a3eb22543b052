package app.notes.ui2

import android.graphics.Color
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privenex.notesApp.R
import databinding.CalendarCellBinding
import dates.DateFormatter
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import app.notes.ui2.DateViewHolder
import metrics.Dimensions
import app.badges.DateFormats

/**
 * Null entries are blank cells: their count area is hidden and they get no listeners.
 */
class CalendarAdapter(
    val dates: ArrayList<Calendar?>
) : RecyclerView.Adapter<CalendarViewHolder>() {

    var endPosition = -1
    var rangeStart = -1
    var highlightPosition = -1
    var rangeEnd = -1
    var selectionListener: DateViewHolder? = null
    var selectedPosition = -1
    val today: Calendar = Calendar.getInstance()
    var selectedDateText = ""

    override fun getItemCount(): Int = dates.size

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val date = dates[position]
        val binding = holder.binding

        if (date != null) {
            val adapter = holder.owner
            val today = adapter.today

            // Without a stored selection, today's cell becomes the selected one
            if (adapter.selectedPosition == -1) {
                if (TaskUtils.inRange(today.timeInMillis, date.timeInMillis).first && adapter.selectedDateText.isEmpty()) {
                    adapter.selectedPosition = holder.adapterPosition
                }
            }

            // A stored date text that matches this cell moves the selection here, whatever
            // position was held before.
            if (adapter.selectedDateText == DateFormats.dateFormat.format(date.timeInMillis)) {
                adapter.selectedPosition = holder.adapterPosition
            }

            // Today's cell records its position in rangeEnd and gets a 1.5dp stroke; other cells
            // get no stroke.
            if (TaskUtils.inRange(today.timeInMillis, date.timeInMillis).first) {
                adapter.rangeEnd = holder.adapterPosition
                if (adapter.selectedPosition == holder.adapterPosition) {
                    // The selected cell stores its formatted date, so later binds can find the
                    // selection by text.
                    adapter.selectedDateText = DateFormats.dateFormat.format(date.timeInMillis)
                    binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.card.context, R.color.calendar_selector_color))
                } else {
                    binding.card.setCardBackgroundColor(Color.TRANSPARENT)
                }
                binding.card.setStrokeWidth(Dimensions.dpToPx(1.5))
            } else {
                if (adapter.selectedPosition == holder.adapterPosition) {
                    adapter.selectedDateText = DateFormats.dateFormat.format(date.timeInMillis)
                    binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.card.context, R.color.calendar_selector_color))
                } else {
                    binding.card.setCardBackgroundColor(Color.TRANSPARENT)
                }
                binding.card.setStrokeWidth(0)
            }

            binding.relCount.visibility = View.VISIBLE

            val label = DateFormatter.format(date, DateFormats.dayFormat)
            binding.textDate.text = label

            // runBlocking holds the binding thread until the cell's load block finishes.
            runBlocking(CalendarCellLoadBlock(adapter, date, binding, null))

            binding.card.setOnClickListener(CalendarClickListener(adapter, holder, date, date, 0))

            val gestureDetector = Ref.ObjectRef<GestureDetector>()
            gestureDetector.element = GestureDetector(binding.card.context, CalendarGestureListener(adapter, date))
            // Touches on the card go to the gesture detector.
            binding.card.setOnTouchListener(GestureTouchListener(gestureDetector, 0))
        } else {
            binding.relCount.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val binding = CalendarCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarViewHolder(this, binding)
    }
}
