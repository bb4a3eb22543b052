/*
 * Binds a list of dates to calendar cells; null entries are blank cells with no handlers. The
 * adapter holds the selection state. On each bind, selectedPosition comes from today's cell or
 * from a match with selectedDateText, and the selected cell writes its formatted date back into
 * selectedDateText so the selection can be found again by date. Today's cell is outlined and its
 * position is kept in rangeEnd, while the selected cell gets the selector fill. Each bound cell
 * waits for loadTasks, then gets a click listener and a gesture detector tied to its date.
 */
package app.notes.ui2

import android.graphics.Color
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privenex.notesApp.R
import androidx.databinding.DataBindingUtil
import app.notes.ui2.DateViewHolder as CalendarViewHolder
import app.notes.ui2.ItemClickListener as CalendarClickListener
import listeners.CalendarEventListener
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import app.notes.ui2.DateViewHolder
import app.navigation.ActivityNavigator as Dimensions
import app.badges.DateFormats
import app.databinding.CalendarCardBaseBinding

class CalendarAdapter(
    val dates: ArrayList<Calendar?>
) : RecyclerView.Adapter<CalendarViewHolder>() {

    /** The selection's end cell (-1: none); Java reads and clears it directly. */
    @JvmField var selectedEnd = -1
    /**
     * Property view of selectedEnd; reading or writing either name changes the same value.
     */
    var endPosition get() = selectedEnd; set(value) { selectedEnd = value }
    @JvmField
    var rangeStart = -1
    var highlightPosition = -1
    @JvmField
    var rangeEnd = -1
    @JvmField var selectionListener: CalendarEventListener? = null
    /** The selected cell (-1: none yet; today's cell takes it on bind). */
    @JvmField var selectedStart = -1
    /**
     * Property view of selectedStart; both names share one value.
     */
    var selectedPosition get() = selectedStart; set(value) { selectedStart = value }
    /**
     * Captured once when the adapter is built, so the day treated as today does not change while
     * this adapter lives.
     */
    val today: Calendar = Calendar.getInstance()
    /**
     * Formatted date (DateFormats.dateFormat) of the selected cell; it stays empty until a
     * selected cell is bound.
     */
    var selectedDateText = ""

    override fun getItemCount(): Int = dates.size

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val date = dates[position]
        val binding = holder.binding

        if (date != null) {
            // The holder keeps the adapter that created it in onCreateViewHolder, so this is this
            // same adapter.
            val adapter = holder.owner
            val today = adapter.today

            // Without a stored selection, today's cell becomes the selected one
            if (adapter.selectedPosition == -1) {
                // Applies only while selectedDateText is still empty, so a stored date keeps
                // priority over today.
                if ((AppHelper.compareDates(today.timeInMillis, date.timeInMillis).first as Boolean) && adapter.selectedDateText.isEmpty()) {
                    adapter.selectedPosition = holder.adapterPosition
                }
            }

            // Lets the selection follow its date when cells are rebound at other positions.
            if (adapter.selectedDateText == DateFormats.dateFormat.format(date.timeInMillis)) {
                adapter.selectedPosition = holder.adapterPosition
            }

            // Today's cell is outlined and its position is kept in rangeEnd; the fill still
            // depends on selection, so a selected today gets both fill and outline.
            if ((AppHelper.compareDates(today.timeInMillis, date.timeInMillis).first as Boolean)) {
                adapter.rangeEnd = holder.adapterPosition
                if (adapter.selectedPosition == holder.adapterPosition) {
                    // Storing the text keeps selectedDateText in step with selectedPosition. For
                    // example, with nothing selected, binding today's cell sets selectedPosition
                    // above, today's date text is stored here, and later binds find the cell again
                    // through the date match.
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

            val label = DateFormats.dayOfMonth.format(date.time)
            binding.textDate.text = label

            // Blocks the binding thread until loadTasks completes, so the cell's task content is
            // in place when the bind returns.
            runBlocking { adapter.loadTasks(date, binding) }

            binding.card.setOnClickListener(CalendarClickListener(adapter, holder, date, date, 0))

            // A new detector is made on each bind so gestures act on this bind's date; the ref
            // lets the touch lambda reach it.
            val gestureDetector = Ref.ObjectRef<GestureDetector>()
            gestureDetector.element = GestureDetector(binding.card.context, CalendarGestureListener(adapter, date))
            // The lambda returns the detector's onTouchEvent result, which decides whether the
            // touch is consumed.
            binding.card.setOnTouchListener { _, event -> gestureDetector.element.onTouchEvent(event) }
        } else {
            // Blank cell: listeners are cleared and styles reset so a recycled holder keeps
            // nothing from a date it showed before.
            binding.relCount.visibility = View.GONE
            binding.card.setOnClickListener(null)
            binding.card.setOnTouchListener(null)
            binding.card.setCardBackgroundColor(Color.TRANSPARENT)
            binding.card.setStrokeWidth(0)
            binding.textDate.text = ""
            bindBadges(emptyList(), binding.badgesBinding)
            binding.badgesBinding.textCount.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<CalendarCardBaseBinding>(LayoutInflater.from(parent.context), R.layout.layout_calendar_cell, parent, false)
        // Passing this makes it holder.owner in onBindViewHolder.
        return CalendarViewHolder(this, binding)
    }
}
