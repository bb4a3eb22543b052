package app.notes.ui2

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TaskItemBindingBase
import app.listeners.ItemMoveListener
import app.listeners.NoteChangeListener
import app.spans.TaskModel
import app.spans.TaskSelectionModel
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.custom.NoteEditText
import kotlin.jvm.internal.Ref
import java.util.WeakHashMap

/**
 * The checklist of the note editor: one row per task item of the note (list_item_task_editor: a check
 * box, the item text, a drag handle and a remove button). Edits change the items in place; [moved]
 * tells the editor that the list changed and must be saved.
 */
class NoteEditorAdapter(
    @JvmField val activity: Activity,
    items: MutableList<TaskModel>,
    @JvmField var typeface: Typeface,
    @JvmField var textSize: Float,
    @JvmField var noteId: Long?
) : RecyclerView.Adapter<GestureViewHolder>(), ItemMoveListener {

    /** The rows' items: the list the editor handed in (mutableListOf gives an ArrayList). */
    @JvmField val items: ArrayList<TaskModel> = items as? ArrayList<TaskModel> ?: ArrayList(items)
    @JvmField val tasks: ArrayList<TaskModel> = this.items

    /** The editor's callback (onTaskChanged = an item was removed, touched). */
    @JvmField var touchCallback: NoteChangeListener? = null
    @JvmField var touchHelper: ItemTouchHelper? = null
    /** Set once any item was edited, checked, moved, added or removed. */
    @JvmField var moved = false
    /** While set, typed text does not reach the items. */
    @JvmField var locked = false
    /** The row and caret where the cursor last was (listPosition -1: the note body). */
    @JvmField val layoutParams = TaskSelectionModel(-1, -1)
    /** A row to focus when it binds next (-1: none). */
    @JvmField var focusPosition = -1
    /** Set while an item is added and announced: rows bound meanwhile keep the text they show. */
    @JvmField var isInserting = false
    /** The watcher each task field was last bound with. */
    private val fieldWatchers = WeakHashMap<NoteEditText, TextWatcher>()
    /** Told of each item the editor adds; by default the new row takes the focus. */
    @JvmField var itemListener: ItemAddedListener? = ItemAddedListener { task ->
        touchCallback?.animateTaskChange(task) // the editor shows its checklist
        focusPosition = items.indexOf(task)
        if (focusPosition != -1) notifyItemChanged(focusPosition)
    }

    fun interface ItemAddedListener {
        fun onItemAdded(task: TaskModel)
    }

    var listener: NoteChangeListener?
        get() = touchCallback
        set(value) { touchCallback = value }
    var itemTouchHelper: ItemTouchHelper?
        get() = touchHelper
        set(value) { touchHelper = value }
    var isChanged: Boolean
        get() = moved
        set(value) { moved = value }
    var hasChanges: Boolean
        get() = moved
        set(value) { moved = value }
    var isModified: Boolean
        get() = moved
        set(value) { moved = value }

    /** The items as they are now, edits included, each numbered by its row (the saved order, as TodoAdapter.reindexTasks). */
    fun currentTasks(): MutableList<TaskModel> = items.onEachIndexed { position, task -> task.index = position }

    fun collectNotes(): MutableList<TaskModel> = items

    override fun getItemCount(): Int = items.size

    override fun moveItem(from: Int, to: Int) {
        if (from < 0 || to < 0 || from >= items.size || to >= items.size) return
        val item = items.removeAt(from)
        items.add(to, item)
        notifyItemMoved(from, to)
        notifyItemRangeChanged(0, items.size)
        moved = true
        touchCallback?.onTasksReordered()
    }

    /** Puts the caret at the end of a task field and focuses it. */
    fun focusEnd(field: NoteEditText) {
        field.requestFocus()
        field.text?.let { field.setSelection(it.length) }
    }

    /** Shows a task's text, struck through when it is checked. */
    fun bindTaskText(task: TaskModel, field: NoteEditText) {
        if (task.checked == 1) {
            val text = SpannableStringBuilder(task.task)
            text.setSpan(StrikethroughSpan(), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            field.setText(text)
        } else {
            field.setText(task.task)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GestureViewHolder =
        GestureViewHolder(
            this,
            DataBindingUtil.inflate<TaskItemBindingBase>(LayoutInflater.from(parent.context), R.layout.list_item_task_editor, parent, false)
        )

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: GestureViewHolder, position: Int) {
        val task = items[holder.adapterPosition]
        val binding = holder.binding
        val field = binding.titleEdit
        fieldWatchers[field]?.let { field.removeTextChangedListener(it) }
        if (!isInserting) bindTaskText(task, field)
        field.setTypeface(typeface, Typeface.NORMAL)
        field.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        binding.contentEdit.setTypeface(typeface, Typeface.NORMAL)
        binding.contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        binding.checkBox.isChecked = task.checked == 1
        binding.checkBox.setOnClickListener {
            moved = true
            task.task = field.text.toString()
            task.checked = if (binding.checkBox.isChecked) 1 else 0
            bindTaskText(task, field)
        }
        binding.removeButton.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val removed = items.removeAt(pos)
            moved = true
            notifyItemRemoved(pos)
            notifyItemRangeChanged(0, items.size)
            touchCallback?.onTaskChanged(removed)
        }
        // The watcher copies typed text into the item only while the field has focus, so the
        // setText above is not taken for an edit.
        val watcher = Ref.ObjectRef<TextWatcher>()
        watcher.element = TextChangeWatcher(this, task, 0)
        fieldWatchers[field] = watcher.element
        if (field.hasFocus()) field.addTextChangedListener(watcher.element)
        field.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                layoutParams.listPosition = holder.adapterPosition
                field.addTextChangedListener(watcher.element)
            } else {
                field.removeTextChangedListener(watcher.element)
            }
        }
        if (focusPosition != -1 && focusPosition == holder.adapterPosition) {
            focusPosition = -1
            field.post { focusEnd(field) }
        }
        binding.dragHandle.visibility = View.VISIBLE
    }
}
