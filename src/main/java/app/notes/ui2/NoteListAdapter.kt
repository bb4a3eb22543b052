/*
 * Displays notes from a ListAdapter in one of four card layouts, chosen from the stored card style
 * and layout type. getItemViewType reads both settings and onCreateViewHolder inflates the
 * matching binding into a holder that keeps a reference to this adapter. onBindViewHolder then
 * hands the note to the binding and attaches click and long-click listeners tagged with a
 * per-layout code. It also styles the pin marker, the selection state and the content visibility.
 * Selection lives on each NoteModel's isSelected flag, and toggleSelection flips one flag and
 * makes that row redraw.
 */
package app.notes.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.privenex.notesApp.R
import app.badges.BadgeDefaults
import app.databinding.TaskCardBaseBinding
import app.databinding.ListItemNotesBinding
import app.databinding.NoteCardBaseBinding
import app.databinding.ItemOptionBaseBinding
import androidx.databinding.DataBindingUtil
import app.spans.NoteModel
import app.utils.toDp
import kotlinx.coroutines.runBlocking

/**
 * Adapter for the note list; shows each note in one of four card layouts.
 */
class NoteListAdapter(val context: Context) : ListAdapter<NoteModel, RecyclerView.ViewHolder>(BadgeDiffCallback(5)) {
    @JvmField
    val layoutMode = 1
    @JvmField
    var selectionActive = false

    /** True when any note in the list is currently part of a multi-selection. */
    fun hasSelectedItems(): Boolean = currentList.any { it.isSelected }

    override fun getItemViewType(position: Int): Int {
        // runBlocking waits on the calling thread for the suspend getCardStyle, because
        // getItemViewType must return synchronously. The initial 2 is replaced by that result.
        var cardStyle = 2
        runBlocking { cardStyle = AppHelper.getCardStyle(context) }
        val layoutType = AppHelper.getLayoutType(context)
        // Card style and layout type together pick one of the four layouts
        return when (cardStyle) {
            // For example, card style 1 with layout type 2 yields MODE_MASKED_BASE, which inflates
            // list_item_standard_notes. Style 1 with any other layout type falls back to
            // VIEW_MODE_TIMED, as does any style other than 1 or 2.
            1 -> if (layoutType == 2) MODE_MASKED_BASE else VIEW_MODE_TIMED
            2 -> when (layoutType) {
                1 -> MODE_TIMED_PANEL
                2 -> MODE_MASKED_SHORT
                else -> VIEW_MODE_TIMED
            }
            else -> VIEW_MODE_TIMED
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Any view type other than the three named ones, including VIEW_MODE_TIMED, falls through
        // to the default ListItemNotesBinding holder. Every holder receives this adapter so its
        // listeners can reach the adapter and its context.
        return when (viewType) {
            MODE_TIMED_PANEL -> {
                val binding = DataBindingUtil.inflate<TaskCardBaseBinding>(inflater, R.layout.list_item_card_notes, parent, false)
                TimePanelViewHolder(this, binding)
            }
            MODE_MASKED_SHORT -> {
                val binding = DataBindingUtil.inflate<NoteCardBaseBinding>(inflater, R.layout.list_item__standard_card_notes, parent, false)
                ListPanelViewHolder(this, binding)
            }
            MODE_MASKED_BASE -> {
                val binding = DataBindingUtil.inflate<ItemOptionBaseBinding>(inflater, R.layout.list_item_standard_notes, parent, false)
                ParentBoundHolder(this, binding)
            }
            else -> TimeV2ViewHolder(this, ListItemNotesBinding.inflate(inflater, parent))
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            // list_item_card_notes
            is TimePanelViewHolder -> {
                // The note is read from currentList at the holder's adapter position and assigned
                // to the binding's note variable, for the layout's binding expressions.
                val currentItem = currentList[holder.adapterPosition]
                holder.binding.note = currentItem

                // Each layout passes its own code to the shared listener classes. Clicks use 8 to
                // 11 and long clicks 4 to 7 across the four holders.
                holder.binding.reminderCard.setOnClickListener(
                    ActionClickListener(
                        holder.adapter,
                        8,
                        currentItem,
                        holder
                    )
                )
                holder.binding.reminderCard.setOnLongClickListener(
                    LongClickListener(
                        holder.adapter,
                        currentItem,
                        holder,
                        4
                    )
                )

                // Only pinned == 1 shows the marker; any other value hides it.
                if (currentItem.pinned == 1)
                    holder.binding.complete.visibility = View.VISIBLE
                else
                    holder.binding.complete.visibility = View.GONE
                // Both branches set the stroke and the background because holders are recycled.
                // Otherwise a card could keep the selected look of the note it showed before.
                if (currentItem.isSelected) {
                    holder.binding.reminderCard.strokeWidth = 1.6.toDp()
                    holder.binding.reminderCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.adapter.context,
                            R.color.selector_background
                        )
                    )
                } else {
                    holder.binding.reminderCard.strokeWidth = 0
                    holder.binding.reminderCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.adapter.context,
                            R.color.cardColor
                        )
                    )

                }
                // When isEnabled is true, the content area shows and the card gets 0dp side
                // margins, an 8dp top margin and 5dp bottom padding. Otherwise the content hides
                // and the card gets 5dp side margins, no top margin and 10dp bottom padding. Every
                // value is set in both branches, so a recycled card never keeps the other state's
                // spacing.
                if (AppHelper.isEnabled(holder.adapter.context)) {
                    holder.binding.cardContent.visibility = View.VISIBLE

                    val cardParams =
                        holder.binding.reminderCard.layoutParams as ConstraintLayout.LayoutParams
                    cardParams.apply {
                        marginStart = 0.toDp()
                        marginEnd = 0.toDp()
                        topMargin = 8.toDp()
                    }
                    // Reassigning layoutParams after changing them makes the view request a new
                    // layout; changing the fields alone would not.
                    holder.binding.reminderCard.layoutParams = cardParams

                    // Keeps the start, top and end padding and changes only the bottom.
                    holder.binding.alertLayout.setPaddingRelative(
                        holder.binding.alertLayout.paddingStart,
                        holder.binding.alertLayout.paddingTop,
                        holder.binding.alertLayout.paddingEnd,
                        5.toDp()
                    )
                } else {
                    holder.binding.cardContent.visibility = View.GONE
                    val cardParams =
                        holder.binding.reminderCard.layoutParams as ConstraintLayout.LayoutParams
                    cardParams.apply {
                        marginStart = 5.toDp()
                        marginEnd = 5.toDp()
                        topMargin = 0
                    }
                    holder.binding.reminderCard.layoutParams = cardParams
                    holder.binding.alertLayout.setPaddingRelative(
                        holder.binding.alertLayout.paddingStart,
                        holder.binding.alertLayout.paddingTop,
                        holder.binding.alertLayout.paddingEnd,
                        10.toDp()
                    )
                }
            }
            // Default layout
            is TimeV2ViewHolder -> {
                val currentItem = currentList[holder.adapterPosition]
                holder.binding.note = currentItem
                holder.binding.cardBadge.setOnClickListener(
                    ActionClickListener(
                        holder.adapter,
                        9,
                        currentItem,
                        holder
                    )
                )
                holder.binding.cardBadge.setOnLongClickListener(
                    LongClickListener(
                        holder.adapter,
                        currentItem,
                        holder,
                        5
                    )
                )
                if (currentItem.pinned == 1)
                    holder.binding.imageArrow.visibility = View.VISIBLE
                else
                    holder.binding.imageArrow.visibility = View.GONE
                // A selected default card also gets a 10dp bottom margin, which the else branch
                // resets to 0.
                if (currentItem.isSelected) {
                    holder.binding.cardBadge.strokeWidth = 2.toDp()
                    holder.binding.cardBadge.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.adapter.context,
                            R.color.selector_background
                        )
                    )
                    // The cast expects cardBadge to carry RecyclerView.LayoutParams, which only a
                    // view placed directly in the RecyclerView has.
                    val cardParams =
                        holder.binding.cardBadge.layoutParams as RecyclerView.LayoutParams
                    cardParams.bottomMargin = 10.toDp()
                    holder.binding.cardBadge.layoutParams = cardParams
                } else {

                    holder.binding.cardBadge.strokeWidth = 0
                    // Unselected default cards use a transparent fill, while the other three
                    // layouts use cardColor.
                    holder.binding.cardBadge.setCardBackgroundColor(Color.TRANSPARENT)
                    val cardParams =
                        holder.binding.cardBadge.layoutParams as RecyclerView.LayoutParams
                    cardParams.bottomMargin = 0.toDp()
                    holder.binding.cardBadge.layoutParams = cardParams
                }

                // This toggles cardMain only; the margins and padding stay as set above.
                if (AppHelper.isEnabled(holder.adapter.context)) {
                    holder.binding.cardMain.visibility = View.VISIBLE
                } else {
                    holder.binding.cardMain.visibility = View.GONE
                }

            }
            // list_item__standard_card_notes
            is ListPanelViewHolder -> {
                val currentItem = currentList[holder.adapterPosition]
                holder.binding.note = currentItem
                holder.binding.noteCard.setOnClickListener(
                    ActionClickListener(
                        holder.adapter,
                        10,
                        currentItem,
                        holder
                    )
                )
                holder.binding.noteCard.setOnLongClickListener(
                    LongClickListener(
                        holder.adapter,
                        currentItem,
                        holder,
                        6
                    )
                )

                if (currentItem.pinned == 1)
                    holder.binding.cardBadge.visibility = View.VISIBLE
                else
                    holder.binding.cardBadge.visibility = View.GONE
                val colorOptions = BadgeDefaults.badges
                // The colour strip shows the colour that BadgeDefaults maps from the note's
                // colorId.
                val selectedColor = BadgeDefaults.colorFor(currentItem.colorId)

                holder.binding.colorLine.setBackgroundColor(selectedColor)
                if (currentItem.isSelected) {
                    holder.binding.noteCard.strokeWidth = 1.6.toDp()
                    holder.binding.noteCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.adapter.context,
                            R.color.selector_background
                        )
                    )
                } else {
                    holder.binding.noteCard.strokeWidth = 0
                    holder.binding.noteCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.adapter.context,
                            R.color.cardColor
                        )
                    )
                }

            }
            // list_item_standard_notes
            is ParentBoundHolder -> {
                val currentItem = currentList[holder.adapterPosition]
                holder.binding.note = currentItem
                holder.binding.card.setOnClickListener(
                    ActionClickListener(
                        holder.adapter,
                        11,
                        currentItem,
                        holder
                    )
                )
                holder.binding.card.setOnLongClickListener(
                    LongClickListener(
                        holder.adapter,
                        currentItem,
                        holder,
                        7
                    )
                )

                if (currentItem.pinned == 1)
                    holder.binding.image.visibility = View.VISIBLE
                else
                    holder.binding.image.visibility = View.GONE
                val colorOptions = BadgeDefaults.badges
                // The selector view gets the same colorId-based colour as colorLine in the panel
                // layout.
                val selectedColor = BadgeDefaults.colorFor(currentItem.colorId)

                holder.binding.selector.setBackgroundColor(selectedColor)
                if (currentItem.isSelected) {
                    holder.binding.card.strokeWidth = 2.toDp()
                    holder.binding.card.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.adapter.context,
                            R.color.selector_background
                        )
                    )
                } else {
                    holder.binding.card.strokeWidth = 0
                    holder.binding.card.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.adapter.context,
                            R.color.cardColor
                        )
                    )
                }

            }
        }
    }

    companion object {
        /**
         * These view type ids are returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val VIEW_MODE_TIMED = 1
        private const val MODE_MASKED_BASE = 2
        private const val MODE_TIMED_PANEL = 3
        private const val MODE_MASKED_SHORT = 4

        @JvmStatic
        fun toggleSelection(adapter: NoteListAdapter, position: Int) {
            // The new list is a shallow copy, so flipping isSelected also changes the object still
            // held in currentList. position must be a valid index in currentList.
            val list = adapter.currentList.toMutableList()
            list[position].isSelected = !list[position].isSelected
            adapter.submitList(list)
            // The previous list holds the same NoteModel objects, already flipped, so the diff
            // from submitList may see no change. notifyItemChanged makes sure the row is rebound
            // with its new selection styling.
            adapter.notifyItemChanged(position)
        }
    }
}
