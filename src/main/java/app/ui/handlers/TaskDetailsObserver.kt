package app.ui.handlers

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import app.core.TaskRunnable
import app.spans.EmptyEvent
import app.spans.ErrorEvent
import app.spans.LoadingEvent
import app.spans.NoteContent
import app.spans.NotesEvent
import app.spans.NotesLoadedEvent
import app.spans.TaskModel
import app.navigation.ActivityNavigator
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.TaskDetailsActivity
import kotlin.jvm.internal.Ref

class TaskDetailsObserver(
    private val activity: TaskDetailsActivity,
    private val mode: Int
) : (Any?) -> Unit {
    // mode selects the observed source: 0 = delete result, 1 = note content, otherwise = todo list
    override fun invoke(value: Any?) {
        with(activity) {
            when (mode) {
                0 -> {
                    // The cast throws if the value is not a Boolean. A false value, including the
                    // one set by the reset below, takes no action.
                    if (value as Boolean) {
                        val message = getString(R.string.task_deleted)
                        ActivityNavigator.showToast(this, message)
                        // Resetting to false means LiveData's redelivery of its last value to a
                        // new observer does not close the screen a second time.
                        viewModel.taskDeleted.update(false)
                        val intent = Intent()
                        intent.putExtra("EXTRA_TASK_ID", 99L)
                        intent.putExtra("EXTRA_TASK_POS", taskPosition)
                        intent.putExtra("EXTRA_TIME_POS", timePosition)
                        // -1 equals Activity.RESULT_OK, so the caller receives these extras as a
                        // successful result.
                        setResult(-1, intent)
                        closeScreen()
                    }
                }
                1 -> {
                    val event = value as NotesEvent<*>
                    // Loading, empty and error events are ignored in this branch, so the note view
                    // stays as it was until a loaded event arrives.
                    if (event !is LoadingEvent && event !is EmptyEvent && event !is ErrorEvent && event is NotesLoadedEvent<*>) {
                        val ref = Ref.ObjectRef<NoteContent>()
                        ref.element = event.data as NoteContent
                        // Trimming makes text with only whitespace count as empty: for example "
                        // \n" hides the note. When the note is shown, the untrimmed text is what
                        // gets displayed.
                        val text = ref.element.text?.trim()
                        if (!text.isNullOrEmpty()) {
                            currentNote = ref.element
                            showNote(true, false)
                            val noteBinding = binding
                            val noteText = noteBinding.noteText
                            noteText.setText(ref.element.text)
                            // Posted to the view's message queue, so it runs after this call
                            // returns. It gets the binding and the ref that holds this note.
                            noteText.post(TaskRunnable(21, noteBinding, ref))
                        } else {
                            showNote(false, false)
                        }
                    }
                }
                else -> {
                    val event = value as NotesEvent<*>
                    // Loading and error events only hide the loading indicator; empty events
                    // change nothing.
                    when (event) {
                        is LoadingEvent -> hideLoading()
                        is EmptyEvent -> {}
                        is ErrorEvent -> hideLoading()
                        is NotesLoadedEvent<*> -> {
                            hideLoading()
                            // The cast is unchecked, so the data is assumed to be a
                            // List<TaskModel>.
                            todoAdapter.setTasks(event.data as List<TaskModel>, false)
                            if ((event.data as List<*>).isNotEmpty()) {
                                setTodoListVisible(true)
                            } else {
                                setTodoListVisible(false)
                            }
                            // Each branch compares forcedItemCount with the count it wants. It
                            // calls setItemCount and changes the views only when they differ, so
                            // repeated emissions in the same state do no view work.
                            if (todoAdapter.isEditMode) {
                                // In edit mode the cap is always removed. The share icon and
                                // textMore are hidden, and the main layout stops taking clicks and
                                // focus.
                                if (todoAdapter.forcedItemCount != -1) {
                                    todoAdapter.setItemCount(-1)
                                    binding.shareIcon.visibility = View.GONE

                                    val rl = binding.textMore.layoutParams as RelativeLayout.LayoutParams
                                    rl.height = 0
                                    // Assigning the params back is what makes the view request a
                                    // new layout; changing the height field alone does not.
                                    binding.textMore.layoutParams = rl
                                    binding.mainLayout.isClickable = false
                                    binding.mainLayout.isFocusable = false
                                }
                            } else {
                                // For example, 5 tasks cap the list at 4 rows and show textMore
                                // and the share icon, while 4 or fewer tasks lift the cap and hide
                                // them.
                                if (todoAdapter.reindexTasks().size > 4) {
                                    if (todoAdapter.forcedItemCount != 4) {
                                        todoAdapter.setItemCount(4)
                                        binding.shareIcon.visibility = View.VISIBLE
                                        val rl = binding.textMore.layoutParams as RelativeLayout.LayoutParams
                                        rl.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                                        binding.textMore.layoutParams = rl
                                        binding.mainLayout.isClickable = true
                                        binding.mainLayout.isFocusable = true
                                    }
                                } else {
                                    if (todoAdapter.forcedItemCount != -1) {
                                        todoAdapter.setItemCount(-1)
                                        binding.shareIcon.visibility = View.GONE
                                        val rl = binding.textMore.layoutParams as RelativeLayout.LayoutParams
                                        rl.height = 0
                                        binding.textMore.layoutParams = rl
                                        binding.mainLayout.isClickable = false
                                        binding.mainLayout.isFocusable = false
                                    }
                                }
                            }
                            // These refreshes run for every loaded list, whether or not the cap
                            // changed.
                            updateProgress()
                            updateDates()
                            updateToolbar()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Setting value directly requires the main thread; LiveData.setValue throws when called from any
 * other thread.
 */
private fun <T> androidx.lifecycle.MutableLiveData<T>.update(value: T) {
    this.value = value
}
