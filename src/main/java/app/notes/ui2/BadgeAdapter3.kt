/*
 * RecyclerView adapter that shows a list of badge ids as icon cards and outlines the card at
 * selectedPosition. On each bind it loads the BadgeModel for the row's id, waiting for the suspend
 * call to finish, then draws its icon and hands a click listener a reference to that model.
 * updateItems is the only method shown that changes the list: it either replaces it or merges in
 * new ids, then redraws every row.
 */
package app.notes.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privenex.notesApp.R
import app.databinding.ItemCardBaseBinding
import app.navigation.dpToPx
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.runBlocking
import listeners.BadgeListener
import app.spans.BadgeModel
import kotlin.jvm.internal.Ref

class BadgeAdapter3(
    val context: Context,
    val items: ArrayList<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(position: Int, list: ArrayList<Int>) {
        // Position -1 means replace. items is the list passed to the constructor, so clearing and
        // refilling it also changes the caller's ArrayList.
        if(position == -1) {
            items.clear()
            items.addAll(list)
        } else {
            // Merge path: items is the accumulator, so each id from list that is not already
            // present is appended in order, and the index is ignored. For example, items [1, 2]
            // with list [2, 3] gives [1, 2, 3].
            list.foldIndexed(items) { _, acc, badge ->
                if (!acc.contains(badge)) {
                    acc.add(badge)
                }
                acc
            }
        }

        // Only a full replace resets the selection to the first row; a merge keeps the current
        // selection.
        if(position == -1) {
            selectedPosition = 0
        }

        // A full refresh is used because either path can change the list and which row carries the
        // outline.
        notifyDataSetChanged()
    }

    /**
     * Starts at -1, so no row is outlined until this value is set.
     */
    var selectedPosition = -1
    var listener: BadgeListener? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCardBaseBinding>(
            LayoutInflater.from(context), R.layout.list_item_badge, parent, false
        )
        // The holder receives this adapter alongside the inflated binding.
        return ParentBoundHolder2(this,binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ParentBoundHolder2 -> {

                val pos = holder.adapterPosition
                val id = items[pos]
                // kept in a ref so the click listener sees the loaded badge
                val badge = Ref.ObjectRef<BadgeModel>()
                // An id of -1 loads the default badge, and any other id loads that badge. The bind
                // blocks until the model is available, because the icon and the click listener
                // both need it.
                badge.element = if(id == -1) runBlocking { getDefaultBadge() } else runBlocking { getBadge(id) }

                val parent = holder.parent
                // The icon resource can be null; in that case the card shows badge_gym.
                val icon = badge.element.icon

                holder.binding.icon.setImageDrawable(
                    if (icon != null) {
                        ContextCompat.getDrawable(parent.context,
                            icon
                        )
                    } else ContextCompat.getDrawable(parent.context, R.drawable.badge_gym))

                holder.binding.card.strokeColor = ContextCompat.getColor(parent.context,
                    R.color.filterStokeColor
                )

                // The selected row gets a 1.8dp stroke converted to pixels. Every other row gets
                // 0, so a recycled view does not keep an old outline.
                val strokeWidth = if(holder.adapterPosition == parent.selectedPosition) 1.8.dpToPx() else 0

                holder.binding.card.strokeWidth = strokeWidth
                holder.binding.separator.visibility = View.GONE

                // The listener receives the adapter, the constant 3, the holder and the badge ref,
                // so a click sees the model loaded above.
                holder.binding.container.setOnClickListener(ActionClickListener(parent,3, holder, badge))
            }
        }
    }

}
