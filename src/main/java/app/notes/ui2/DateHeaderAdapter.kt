/*
 * Shows a row of calendar day cells, one per entry of dateList, with every cell built in code
 * instead of inflated from a layout. onCreateViewHolder stacks a bold day-of-month label above a
 * circular indicator that starts hidden, and gives both views ids derived from the view type.
 * onBindViewHolder finds the label again by that id and writes the day number into it.
 */
package app.notes.ui2

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.privenex.notesApp.R
import app.badges.DateFormats
import app.utils.toDp
import java.util.ArrayList
import java.util.Calendar

class DateHeaderAdapter(
    val context: Context,
    val dateList: ArrayList<Calendar?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val today = Calendar.getInstance()

    override fun getItemCount(): Int = dateList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val wrapper = LinearLayoutCompat(context).apply {
            orientation = LinearLayoutCompat.VERTICAL
            gravity = Gravity.CENTER
            setPadding(0, 3.toDp(), 0, 0)
        }
        val day = AppCompatTextView(context).apply {
            // getItemViewType is not overridden, so it returns 0 here and at bind time. The label
            // therefore gets id 0 and the indicator id 1, and bind looks the label up by the same
            // value.
            id = viewType
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTypeface(ResourcesCompat.getFont(context, R.font.sf_pro_display_regular), Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(ContextCompat.getColor(context, R.color.contentColorNote))
            gravity = Gravity.CENTER
        }
        wrapper.addView(day)
        // This runs after addView because the child only gets LinearLayoutCompat layout params
        // once it is added. Before that, the cast inside updateLayoutParams would fail.
        day.updateLayoutParams<LinearLayoutCompat.LayoutParams> { topMargin = 3.toDp() }

        val indicator = AppCompatTextView(context).apply {
            id = viewType + 1
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTypeface(ResourcesCompat.getFont(context, R.font.sf_pro_display_regular), Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(Color.BLACK)
            background = ContextCompat.getDrawable(context, R.drawable.circle_indicator)
            gravity = Gravity.CENTER
            // INVISIBLE rather than GONE keeps the 30dp circle and its margins in the layout, so
            // the cell's height is the same while the indicator is hidden.
            visibility = View.INVISIBLE
        }
        wrapper.addView(indicator)
        indicator.updateLayoutParams<LinearLayoutCompat.LayoutParams> {
            topMargin = 3.toDp()
            bottomMargin = 6.toDp()
            height = 30.toDp()
            width = 30.toDp()
        }
        wrapper.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return PlainHolder(wrapper)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val day = holder.itemView.findViewById<AppCompatTextView>(getItemViewType(position))
        // A null Calendar entry gives null text, so that cell shows an empty label.
        day!!.text = dateList[position]?.let { DateFormats.dayOfMonth.format(it.time) }
    }
}
