/*
 * Backs a RecyclerView in one of two modes fixed by the constructor: mode 0 shows the default
 * badge icons from BadgeCatalog, and mode 1 shows rows of tasks grouped by time, each with its own
 * nested task list. onCreateViewHolder and onBindViewHolder both switch on mode, so mode and the
 * contents of items must agree. In mode 0, clicks reach cachedData through ActionClickListener,
 * which casts it to CreateBadgeCallback2. In mode 1, cachedData is invoked as a function with the
 * clicked day group. updateList rebuilds the mode 1 rows from a loaded event.
 */
package app.notes.ui2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privenex.notesApp.R
import app.badges.BadgeCatalog
import app.databinding.ImageRowBinding as ListItemBadgeIconBinding
import androidx.databinding.DataBindingUtil
import app.spans.BadgeModel
import app.spans.TaskModel
import app.notes.ui2.OwnerBoundHolder as RepeatingItemViewHolder
import app.databinding.CalendarDayBinding as ListItemRepeatingItemBinding
import kotlin.jvm.internal.Ref

class BadgeAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** 0 lists badge icons, 1 lists repeating items grouped by day. */
    val mode: Int
    val context: Context
    /**
     * In mode 0 this is the list BadgeCatalog.defaultBadges refers to at construction; in mode 1
     * it is the caller's list, which updateList clears and refills.
     */
    val items: ArrayList<*>

    // Listener notified when a badge icon is clicked.
    @JvmField
    var cachedData: Any? = null

    constructor(context: Context) : super() {
        this.mode = 0
        this.context = context
        val badges = BadgeCatalog.defaultBadges
        // The catalog is filled on demand: a null or empty list is replaced by a new one built
        // from buildDefaultBadges, so the first adapter created fills it for later ones.
        if (badges == null || badges.isEmpty()) {
            BadgeCatalog.defaultBadges = ArrayList()
            BadgeCatalog.defaultBadges.addAll(BadgeCatalog.buildDefaultBadges())
        }
        this.items = BadgeCatalog.defaultBadges
    }

    constructor(context: FragmentActivity, list: ArrayList<Any>) : super() {
        this.mode = 1
        this.context = context
        this.items = list
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                val binding: ListItemBadgeIconBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_badge_icon, parent, false)
                return ParentedViewHolderB(this, binding)
            }

            else -> {
                val binding: ListItemRepeatingItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_repeating_item, parent, false)
                return RepeatingItemViewHolder(this, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val viewHolder: ParentedViewHolderB = holder as ParentedViewHolderB
                // The badge's icon id becomes its resource entry name, using badge_work when icon
                // is null; that name is what a click stores in the badge model.
                var model: String = (items.get(viewHolder.adapterPosition) as BadgeModel).let { context.resources.getResourceEntryName(it.icon ?: R.drawable.badge_work) }
                // Icons are tinted black unless night mode is on, when white is used.
                val tint = if ((context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) != android.content.res.Configuration.UI_MODE_NIGHT_YES) Color.BLACK else Color.WHITE
                viewHolder.binding.icon.imageTintList = ColorStateList.valueOf(tint)
                // The drawable resolved here goes to the click listener inside a Ref so a click
                // can reuse it; if it stays null, the listener looks it up again.
                val drawable: Ref.ObjectRef<Drawable?> = Ref.ObjectRef()
                val adapter = viewHolder.parent
                val id = adapter.context
                try {
                    var res = id.resources
                        .getIdentifier(model, "drawable", id.packageName)
                    drawable.element = ActivityCompat.getDrawable(id, res)
                } catch (e: Exception) {
                    // A failed lookup falls back to badge_work.
                    drawable.element = ActivityCompat.getDrawable(id, R.drawable.badge_work)
                }

                if (drawable.element != null) {
                    viewHolder.binding.icon.setImageDrawable(drawable.element)
                }
                // Arguments fill ActionClickListener's roles for viewType 0: the adapter as
                // action, the entry name as value and the drawable Ref as list.
                viewHolder.binding.icon.setOnClickListener(
                    ActionClickListener(
                        adapter,
                        viewType = 0,
                        model,
                        drawable
                    )
                )
            }

            else -> {
                val viewHolder = holder as RepeatingItemViewHolder
                // Each mode 1 item is a Pair of a time label and its tasks, as built by
                // updateList.
                val dayGroup = items.get(position) as Pair<String, ArrayList<TaskModel>>
                val binding = viewHolder.binding
                val title = dayGroup.first.uppercase()
                val adapter = viewHolder.owner
                // The title is shown as two lines, split at the first space.
                val parts = title.split(" ")
                // Example: the label "10:30 am" becomes "10:30", a line break, then "AM "; a label
                // with no space leaves the second line empty, and words after the second are
                // dropped.
                binding.textTime.text = parts[0] + "\n" + parts.getOrElse(1) { "" } + " "
                viewHolder.adapterPosition
                val tasks = dayGroup.second
                // Each bind builds a fresh TaskListAdapter for the row's tasks and sets it on the
                // nested list, replacing the one from the row's previous binding.
                val taskAdapter = TaskListAdapter(adapter.context as Activity, tasks, 4)
                taskAdapter.listener = RepeatingTaskListener()
                val recyclerView = binding.recCalendarTasks
                recyclerView.setHasFixedSize(false)
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = taskAdapter
                // Both cards invoke cachedData with the day group when it is a one-argument
                // function; any other value, including null, makes the tap do nothing.
                binding.cardTime.setOnClickListener { (adapter.cachedData as? (Any?) -> Unit)?.invoke(dayGroup) }
                binding.cardMain.setOnClickListener { (adapter.cachedData as? (Any?) -> Unit)?.invoke(dayGroup) }
            }
        }
    }


    /** Shows the repeating templates of a loaded event (mode 1): one row per time, with its tasks. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(event: Any?) {
        // Anything that is not a NotesLoadedEvent whose data is a List leaves the rows unchanged.
        val tasks = (event as? app.spans.NotesLoadedEvent<*>)?.data as? List<TaskModel> ?: return
        (items as ArrayList<Any>).clear()
        // Tasks are grouped by stringTime, with null counted as an empty label, and groupBy keeps
        // first-seen order: tasks timed 9:00, 8:00, 9:00 give a 9:00 row with two tasks, then an
        // 8:00 row.
        tasks.groupBy { it.stringTime ?: "" }.forEach { (time, group) -> (items as ArrayList<Any>).add(Pair(time, ArrayList(group))) }
        // The whole list is redrawn because the new rows can differ from the old ones in count and
        // content.
        notifyDataSetChanged()
    }
}
