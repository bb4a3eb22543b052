/*
 * RecyclerView adapter that lists tasks, each row showing the task text and a badge. The text is
 * struck through when checked equals 1. On each bind, the badge is fetched with getTaskBadge, and
 * the bind waits for it. badgeType 0 shows a resource icon. Type 1 looks up a drawable by name,
 * falls back to badge_work, and sets a parsed background colour. Rows are read from tasks by
 * adapter position.
 */
package app.notes.ui2

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privenex.notesApp.R
import app.databinding.ImageTextBaseBinding
import kotlinx.coroutines.runBlocking
import androidx.databinding.DataBindingUtil
import app.spans.BadgeModel
import app.spans.TaskModel
import utils.getTaskBadge

class TaskWeekAdapter(
    val context: Context,
    var tasks: ArrayList<TaskModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ImageTextBaseBinding>(
            LayoutInflater.from(context), R.layout.list_item_task_week, parent, false
        )
        return SimpleBoundHolder(binding)
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SimpleBoundHolder).apply {

            val pos = holder.adapterPosition
            val task = tasks[pos]

            // Only checked == 1 counts as done. For text "Buy milk", the span covers 0 to 8, the
            // whole string.
            if (task.checked == 1) {
                val spannable = SpannableStringBuilder(task.task)
                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    spannable.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.taskContent.text = spannable
            } else {
                binding.taskContent.text = task.task
            }

            // This is a nullable var because it is assigned inside the runBlocking lambda. The !!
            // below throws if getTaskBadge returns null.
            var badge: BadgeModel? = null
            runBlocking {
                badge = getTaskBadge(task)
            }

            val icon = binding.badge
            val customBadge = binding.badgeCustom

            // A badgeType other than 0 or 1 leaves both views exactly as a previous binding of
            // this recycled holder set them.
            when(badge!!.badgeType){
                0 ->{
                    customBadge.visibility = View.GONE
                    icon.visibility = View.VISIBLE

                    // A null icon leaves whatever image the view already had.
                    badge!!.icon?.let {
                        icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                icon.context, it
                            )
                        )
                    }
                }
                1 ->{
                    customBadge.visibility = View.VISIBLE
                    icon.visibility = View.GONE

                    val color = badge!!.color
                    val name = badge!!.iconCustom

                    val drawable  = try {
                        val context = icon.context

                        // An unknown name makes getIdentifier return 0, so getDrawable throws and
                        // the catch substitutes badge_work.
                        val resId = context.resources.getIdentifier(name, "drawable", context.packageName)

                        ContextCompat.getDrawable(
                            context,
                            resId
                        )
                    } catch (e: Exception) {
                        ContextCompat.getDrawable(
                            icon.context,
                            R.drawable.badge_work
                        )
                    }

                    // Color.parseColor is outside the try, so a colour string it cannot parse
                    // throws IllegalArgumentException here.
                    customBadge.setBackgroundColor(Color.parseColor(color))
                    customBadge.setImageDrawable(drawable)
                }
            }
        }
    }

    override fun getItemCount() = tasks.size

}
