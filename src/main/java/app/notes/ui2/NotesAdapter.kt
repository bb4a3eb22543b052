/*
 * Shows notes as cards in one of four row layouts, chosen per row from the stored card style and
 * layout type, and keeps a per-note selection flag that a host can read, flip and clear. Lists go
 * through submitList, whose differ runs on the calling thread, and each submission is followed by
 * a full redraw, so currentList already holds the new list when submitList returns. insertItem,
 * removeItem and toggleSelection each copy currentList, change the copy and submit it. Every
 * layout binds the note from currentList and passes its own action and long-press kind numbers to
 * the click listeners.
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
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.badges.BadgeDefaults
import app.databinding.ItemOptionBaseBinding
import app.databinding.ListItemNotesBinding
import app.databinding.NoteCardBaseBinding
import app.databinding.TaskCardBaseBinding
import app.listeners.NoteListener
import app.navigation.dpToPx
import app.spans.NoteModel
import app.tasks.TaskViewModel
import com.privenex.notesApp.R
import kotlinx.coroutines.runBlocking

/**
 * The notes list of the notes tab (mode 1), the archive (mode 2) and the recycle bin (mode 3, where a
 * long press starts a multi-selection). Each note shows in the card layout the personalisation
 * settings pick, as in NoteListAdapter; taps and long presses go to [callback].
 */
class NotesAdapter(
    @JvmField val context: Context,
    @JvmField val viewModel: TaskViewModel,
    @JvmField val mode: Int
) : ListAdapter<NoteModel, RecyclerView.ViewHolder>(
    // A list takes effect at once: its screens read currentList and send their own change notices
    // right after submitList.
    AsyncDifferConfig.Builder(BadgeDiffCallback<NoteModel>(4)).setBackgroundThreadExecutor(Runnable::run)
        .setMainThreadExecutor(Runnable::run).build()
) {

    /** Redraws the whole list, so the notices its callers send after it cannot disagree with it. */
    @SuppressLint("NotifyDataSetChanged")
    override fun submitList(list: List<NoteModel>?) {
        super.submitList(list)
        // Redrawing everything also covers changes made on note objects that the old and new lists
        // share, such as a flipped isSelected.
        notifyDataSetChanged()
    }

    /**
     * Receives the taps and long presses of every layout through ActionClickListener and
     * LongClickListener, and the end of a selection through setRecycledVisible.
     */
    @JvmField var callback: NoteListener? = null

    /** Selection is only possible in the recycle bin (mode 3). */
    @JvmField val layoutMode = mode
    /**
     * clearSelection sets this back to false.
     */
    @JvmField var selectionActive = false

    fun setNotesAction(listener: NoteListener?) {
        callback = listener
    }

    /** True when any note in the list is currently selected. */
    fun hasSelectedItems(): Boolean = currentList.any { it.isSelected }

    /** The selected notes, in list order. */
    fun getSelectedItems(): ArrayList<NoteModel> = ArrayList(currentList.filter { it.isSelected })

    fun toggleItemSelection(position: Int) = toggleSelection(this, position)

    /** Unselects every note and ends the selection mode. */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        // The flag is cleared on the note objects themselves, so currentList reflects it without a
        // new submission.
        currentList.forEach { it.isSelected = false }
        selectionActive = false
        callback?.setRecycledVisible(false)
        notifyDataSetChanged()
    }

    /** Puts a note back at a position (an undone archive or delete). */
    fun insertItem(position: Int, note: NoteModel) {
        val list = currentList.toMutableList()
        // An out-of-range position is clamped rather than rejected: on a five-note list, 7 appends
        // at index 5 and -1 inserts at index 0.
        list.add(position.coerceIn(0, list.size), note)
        submitList(list)
    }

    /** Takes the note at a position out of the list. */
    fun removeItem(position: Int) {
        // A position outside the list is ignored, so a stale position from an already removed row
        // changes nothing.
        if (position < 0 || position >= currentList.size) return
        val list = currentList.toMutableList()
        list.removeAt(position)
        submitList(list)
    }

    fun removeAt(position: Int) = removeItem(position)

    override fun getItemViewType(position: Int): Int {
        // This starting value is always overwritten by the blocking read that follows.
        var cardStyle = 2
        runBlocking { cardStyle = AppHelper.getCardStyle(context) }
        val layoutType = AppHelper.getLayoutType(context)
        // Worked cases: card style 2 with layout type 1 gives MODE_TIMED_PANEL
        // (list_item_card_notes); style 2 with type 2 gives MODE_MASKED_SHORT; style 1 with type 2
        // gives MODE_MASKED_BASE; every other combination falls back to VIEW_MODE_TIMED
        // (list_item_notes).
        return when (cardStyle) {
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
        // Each view type maps to exactly one holder class, and onBindViewHolder tells the layouts
        // apart by that holder class rather than by the view type.
        return when (viewType) {
            MODE_TIMED_PANEL -> NoteViewHolder2(
                this, DataBindingUtil.inflate<TaskCardBaseBinding>(inflater, R.layout.list_item_card_notes, parent, false)
            )
            MODE_MASKED_SHORT -> ColorV3ViewHolder(
                this, DataBindingUtil.inflate<NoteCardBaseBinding>(inflater, R.layout.list_item__standard_card_notes, parent, false)
            )
            MODE_MASKED_BASE -> ColorV4ViewHolder(
                this, DataBindingUtil.inflate<ItemOptionBaseBinding>(inflater, R.layout.list_item_standard_notes, parent, false)
            )
            else -> ColorV1ViewHolder(this, ListItemNotesBinding.inflate(inflater, parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A selected note gets a stroke and the selector background; an unselected one has no
        // stroke and the card colour, or a transparent background in list_item_notes.
        val selected = ContextCompat.getColor(context, R.color.selector_background)
        val normal = ContextCompat.getColor(context, R.color.cardColor)
        when (holder) {
            // list_item_card_notes
            is NoteViewHolder2 -> {
                // The note is read at the holder's current adapter position, not at the position
                // passed in.
                val note = currentList[holder.adapterPosition]
                holder.binding.note = note
                holder.binding.reminderCard.setOnClickListener(ActionClickListener(this, 4, note, holder))
                holder.binding.reminderCard.setOnLongClickListener(LongClickListener(this, note, holder, 0))
                holder.binding.complete.visibility = if (note.pinned == 1) View.VISIBLE else View.GONE
                holder.binding.reminderCard.strokeWidth = if (note.isSelected) 1.6.dpToPx() else 0
                holder.binding.reminderCard.setCardBackgroundColor(if (note.isSelected) selected else normal)
                // This setting switches both the cardContent view and the card spacing. When it is
                // on, the side margins are 0, the top margin is 8dp and the bottom padding is 5dp;
                // when it is off, the side margins are 5dp, the top margin is 0 and the bottom
                // padding is 10dp.
                val showBadge = AppHelper.isEnabled(context)
                holder.binding.cardContent.visibility = if (showBadge) View.VISIBLE else View.GONE
                val cardParams = holder.binding.reminderCard.layoutParams as ConstraintLayout.LayoutParams
                cardParams.marginStart = if (showBadge) 0 else 5.dpToPx()
                cardParams.marginEnd = if (showBadge) 0 else 5.dpToPx()
                cardParams.topMargin = if (showBadge) 8.dpToPx() else 0
                // Assigning the params back is what makes the changed margins take effect.
                holder.binding.reminderCard.layoutParams = cardParams
                val root = holder.binding.alertLayout
                root.setPaddingRelative(root.paddingStart, root.paddingTop, root.paddingEnd, if (showBadge) 5.dpToPx() else 10.dpToPx())
            }
            // list_item_notes
            is ColorV1ViewHolder -> {
                val note = currentList[holder.adapterPosition]
                holder.binding.note = note
                holder.binding.cardBadge.setOnClickListener(ActionClickListener(this, 5, note, holder))
                holder.binding.cardBadge.setOnLongClickListener(LongClickListener(this, note, holder, 1))
                holder.binding.imageArrow.visibility = if (note.pinned == 1) View.VISIBLE else View.GONE
                holder.binding.cardBadge.strokeWidth = if (note.isSelected) 2.dpToPx() else 0
                holder.binding.cardBadge.setCardBackgroundColor(if (note.isSelected) selected else Color.TRANSPARENT)
                val cardParams = holder.binding.cardBadge.layoutParams as RecyclerView.LayoutParams
                // In this layout a selected card also gets a 10dp bottom margin, and reassigning
                // the params applies it.
                cardParams.bottomMargin = if (note.isSelected) 10.dpToPx() else 0
                holder.binding.cardBadge.layoutParams = cardParams
                holder.binding.cardMain.visibility = if (AppHelper.isEnabled(context)) View.VISIBLE else View.GONE
            }
            // list_item__standard_card_notes
            is ColorV3ViewHolder -> {
                val note = currentList[holder.adapterPosition]
                holder.binding.note = note
                holder.binding.noteCard.setOnClickListener(ActionClickListener(this, 6, note, holder))
                holder.binding.noteCard.setOnLongClickListener(LongClickListener(this, note, holder, 2))
                holder.binding.cardBadge.visibility = if (note.pinned == 1) View.VISIBLE else View.GONE
                // The colour strip comes from the note's colorId, both here and in
                // list_item_standard_notes.
                holder.binding.colorLine.setBackgroundColor(BadgeDefaults.colorFor(note.colorId))
                holder.binding.noteCard.strokeWidth = if (note.isSelected) 1.6.dpToPx() else 0
                holder.binding.noteCard.setCardBackgroundColor(if (note.isSelected) selected else normal)
            }
            // list_item_standard_notes
            is ColorV4ViewHolder -> {
                val note = currentList[holder.adapterPosition]
                holder.binding.note = note
                holder.binding.card.setOnClickListener(ActionClickListener(this, 7, note, holder))
                holder.binding.card.setOnLongClickListener(LongClickListener(this, note, holder, 3))
                holder.binding.image.visibility = if (note.pinned == 1) View.VISIBLE else View.GONE
                holder.binding.selector.setBackgroundColor(BadgeDefaults.colorFor(note.colorId))
                holder.binding.card.strokeWidth = if (note.isSelected) 2.dpToPx() else 0
                holder.binding.card.setCardBackgroundColor(if (note.isSelected) selected else normal)
            }
        }
    }

    companion object {
        /**
         * These values are view-type ids used only inside this adapter and are not stored.
         */
        private const val VIEW_MODE_TIMED = 1
        private const val MODE_MASKED_BASE = 2
        private const val MODE_TIMED_PANEL = 3
        private const val MODE_MASKED_SHORT = 4

        /** Flips the selection of the note at a position and redraws its row. */
        @JvmStatic
        fun toggleSelection(adapter: NotesAdapter, position: Int) {
            if (position < 0 || position >= adapter.currentList.size) return
            // toMutableList copies only the list, not the notes, so flipping isSelected here also
            // changes the note in currentList. submitList then redraws every row, and
            // notifyItemChanged redraws this row once more.
            val list = adapter.currentList.toMutableList()
            list[position].isSelected = !list[position].isSelected
            adapter.submitList(list)
            adapter.notifyItemChanged(position)
        }
    }
}
