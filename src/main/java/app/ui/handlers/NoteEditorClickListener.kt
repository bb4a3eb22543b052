/*
 * Handles clicks on the note editor's controls, and each instance carries a fixed action code that
 * picks the behaviour. Most branches first close any open panel. They then toggle a panel, change
 * formatting, add a checklist item, open a picker or sheet, or save the note, all through members
 * of the shared NoteEditorActivity. Analytics events are logged inside try blocks that swallow
 * every exception, so a logging failure never stops the click. The private extensions at the end
 * give the editor's members and bindings the names used in the branches.
 */
package app.ui.handlers

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.NoteEditorActivity
import app.badges.BadgeDefaults
import app.badges.DateFormats
import app.badges.PendingAction
import app.dialogs.MoreOptionsBottomSheet
import app.notes.ui2.AppHelper
import app.notes.ui2.NoteColorAdapter
import app.notes.ui2.content
import app.databinding.AbstractEditorBinding
import app.databinding.AbstractColorsBinding
import app.databinding.BadgeListBaseBinding
import app.databinding.NoteEditorBinding
import app.databinding.RecyclerBaseBinding
import android.graphics.Typeface
import com.privenex.notesApp.ui.custom.NoteEditText
import app.spans.NoteModel
import app.spans.TaskModel
import kotlin.jvm.internal.Ref

/**
 * The action code is read on every click, and codes without their own branch, including any
 * outside 0 to 10, open the background colour panel.
 */
class NoteEditorClickListener(
    val activity: NoteEditorActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // A tap with a panel open closes the colour panel, the style panel and the format
                // bar; otherwise the cursor is placed in the editor.
                if (activity.isAnyPanelVisible()) {
                    activity.hideColorPanel()
                    activity.hideStylePanel()
                    activity.hideFormatBar()
                } else activity.placeCursor()
            }

            4 -> {
                // A new item is added only when the last one already has some content.
                val notes = activity.editorAdapter?.collectNotes()

                // A null or empty list skips this guard, so an empty checklist can get its first
                // item.
                if (notes != null && !notes.isEmpty()) {
                    val lastItem = notes.get(notes.size - 1)
                    if (lastItem.content.isNullOrEmpty()) return
                }

                // Without an adapter there is nothing to append to, so the click does nothing.
                val editorAdapter = activity.editorAdapter ?: return
                editorAdapter.isModified = true
                editorAdapter.activity.currentFocus?.clearFocus()
                // isInserting stays true only for the append and its insert notification, and it
                // is cleared before the item listener hears of the new item.
                editorAdapter.isInserting = true
                val noteId = editorAdapter.noteId
                val now = System.currentTimeMillis()
                val dayText = DateFormats.dayFormat.format(now)
                val timeText = DateFormats.timeFormat.format(now)
                val dateText = DateFormats.dateFormat.format(now)
                // One timestamp fills the id and the creation and modification times, and the
                // three text fields are formatted from it, so all of them describe the same
                // instant. The helper below fills in the empty task text and the zero flags.
                val item = TaskModel(now, noteId, now, now, dayText, timeText, dateText, 0, 0, null)
                // Read before the add, the old size equals the new item's index: with 3 items,
                // focusPosition becomes 3 and notifyItemInserted(3) follows.
                editorAdapter.focusPosition = editorAdapter.items.size // the new item takes the focus when it binds
                val items = editorAdapter.items
                items.add(item)
                editorAdapter.notifyItemInserted(items.size - 1)
                editorAdapter.isInserting = false
                // The item listener is told only after the adapter has been updated.
                editorAdapter.itemListener?.onItemAdded(item)
            }

            1 -> {
                // Toggle the panel that is currently open

                when {
                    // Only the first visible panel, checked in the order title, badge, colour, is
                    // toggled; with none visible the click does nothing.
                    activity.binding.titlePanel.container.visibility == View.VISIBLE -> {
                        activity.toggleEditTitle(true)
                    }

                    activity.binding.badgePanel.container.visibility == View.VISIBLE -> {
                        activity.toggleTitleBar(true)
                    }

                    activity.binding.colorPanel.container.visibility == View.VISIBLE -> {
                        activity.toggleFindBar(true)
                    }
                }
            }

            2 -> {
                // Without a loaded note the click is ignored.
                if (activity.note != null) {
                    if (activity.isAnyPanelVisible()) {
                        activity.hideColorPanel()
                        activity.hideStylePanel()
                        activity.hideFormatBar()
                    }
                    // Mode 1 logs the badge event and calls toggleTitleBar, and mode 2 logs the
                    // colour event and calls toggleFindBar; any other mode only closes the panels.
                    val markerMode = AppHelper.getMarkerMode(activity)
                    if (markerMode == 1) {
                        try {
                            FirebaseAnalytics.getInstance(activity).logEvent(
                                "button_clicked_choose_badge",
                                Bundle().apply { putString("button_clicked_choose_badge", "") })
                        } catch (e: Exception) {
                        }
                        activity.toggleTitleBar(true)
                    } else if (markerMode == 2) {
                        try {
                            FirebaseAnalytics.getInstance(activity).logEvent(
                                "button_clicked_choose_color",
                                Bundle().apply { putString("button_clicked_choose_color", "") })
                        } catch (e: Exception) {
                        }
                        activity.toggleFindBar(true)
                    }
                }
            }

            3 -> {
                try {
                    FirebaseAnalytics.getInstance(activity).logEvent(
                        "button_clicked_set_title",
                        Bundle().apply { putString("button_clicked_set_title", "") })
                } catch (e: Exception) {
                }
                if (activity.isAnyPanelVisible()) {
                    activity.hideColorPanel()
                    activity.hideStylePanel()
                    activity.hideFormatBar()
                }
                // The title editor is toggled whether or not a panel was open.
                activity.toggleEditTitle(true)
            }

            5 -> {
                // Save the note only if no other panel is visible

                when {
                    // The checking order is the same as in action 1, and saveNote runs only when
                    // none of the three panels is visible, so a first press closes an open panel
                    // and a second press saves.
                    activity.binding.titlePanel.container.visibility == View.VISIBLE -> {
                        activity.toggleEditTitle(true)
                    }

                    activity.binding.badgePanel.container.visibility == View.VISIBLE -> {
                        activity.toggleTitleBar(true)
                    }

                    activity.binding.colorPanel.container.visibility == View.VISIBLE -> {
                        activity.toggleFindBar(true)
                    }

                    else -> {
                        activity.saveNote()
                    }
                }
            }

            6 -> {
                // The codes 8 here and 9 in action 10 are passed unchanged to the editor's
                // applyFormat, and the style panel closes after either one.
                activity.binding.richEditor.applyFormat(8)
                activity.hideStylePanel()
            }

            7 -> {
                // The holder gives the positive-button listener a shared mutable slot, which
                // starts as "".
                val dateHolder = Ref.ObjectRef<String>().apply { this.element = "" }
                // The dialog is kept on the activity before it is shown, so the activity holds a
                // reference to the open picker.
                activity.datePicker =
                    DatePickerDialog(activity, R.style.datePickerStyle).apply {
                        setButton(
                            DatePickerDialog.BUTTON_POSITIVE,
                            activity.getString(R.string.ok),
                            DatePickerListener(activity, dateHolder, 0)
                        )
                    }
                activity.datePicker?.show()
            }

            8 -> {
                try {
                    FirebaseAnalytics.getInstance(activity).logEvent(
                        "action_note_format_strong_font_applied",
                        Bundle().apply { putString("action_note_format_strong_font_applied", "") })
                } catch (e: Exception) {
                }
                // Regular switches to bold, and bold or any other typeface switches back to
                // regular.
                activity.currentTypeface =
                    if (activity.currentTypeface == activity.getRegularTypeface()) activity.getBoldTypeface()
                    else activity.getRegularTypeface()
                activity.applyTextStyle(strong = false)
            }

            9 -> {
                // With no loaded note a NoteModel(0) is passed, so the sheet always gets a model.
                // Parent 1 and the pending selected id go with it, and the activity's touch
                // listener is set as its callback.
                activity.bottomDialog = MoreOptionsBottomSheet(
                    model = activity.note ?: NoteModel(0),
                    parent = 1,
                    selectionID = PendingAction.selectedId
                ).apply { setCallback(this@NoteEditorClickListener.activity.touchListener) }
                // The class name serves as the fragment tag.
                activity.bottomDialog?.show(
                    activity.supportFragmentManager,
                    MoreOptionsBottomSheet::class.java.name
                )
            }

            10 -> {
                activity.binding.richEditor.applyFormat(9)
                activity.hideStylePanel()
            }

            else -> {
                try {
                    FirebaseAnalytics.getInstance(activity).logEvent(
                        "button_clicked_note_background_color",
                        Bundle().apply { putString("button_clicked_note_background_color", "") })
                } catch (e: Exception) {
                }

                // A press while the background panel is showing calls hideFormatBar instead of
                // opening the panel again.
                if (activity.binding.backgroundPanel.container.visibility == View.VISIBLE) {
                    activity.hideFormatBar()
                } else {
                    // Opening the panel marks the note as modified and dismisses the activity's
                    // dialogs first.
                    activity.editorAdapter?.isModified = true
                    activity.dismissDialogs()
                    if (activity.binding.backgroundPanel.container.visibility != View.VISIBLE) {
                        activity.binding.backgroundPanel.apply {

                            // The adapter is built only once: noteColorAdapter stores it in this
                            // same recycler, so later openings find it non-null and reuse it.
                            if (colorList.adapter == null) {
                                activity.noteColorAdapter =
                                    NoteColorAdapter(context = activity).apply {
                                        activity.note?.let {
                                            // The preselected colour is the colour code of the
                                            // note's background; with no note the adapter keeps
                                            // its default.
                                            selectedColor = BadgeDefaults.getColorCode(it.backgroundColor)
                                        }
                                    }

                                colorList.apply {
                                    setHasFixedSize(true)
                                    layoutManager = LinearLayoutManager(
                                        activity.applicationContext,
                                        LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                    adapter = activity.noteColorAdapter
                                }
                            }

                            // Every opening rewires the click listener to fontSizeAction, submits
                            // the full colour list again and then forces a full redraw.
                            activity.noteColorAdapter?.colorClickListener = activity.fontSizeAction
                            activity.noteColorAdapter?.submitList(BadgeDefaults.noteColors)
                            activity.noteColorAdapter?.notifyDataSetChanged()
                            val animation: Animation = AnimationUtils.loadAnimation(
                                activity,
                                R.anim.enter_from_bottom
                            )
                            // The overshoot tension is 1.
                            animation.interpolator = OvershootInterpolator(1f)
                            // The container is made visible before the animation is attached to
                            // it.
                            container.visibility = View.VISIBLE
                            container.animation = animation
                        }
                    }
                }
            }
        }
    }
}

// The editor's members and views under the names used above.
private fun NoteEditorActivity.isAnyPanelVisible(): Boolean = isAnyPanelVisible

/**
 * Reads and writes go straight to the activity's currentTypeFace, so the toggle in action 8
 * changes the activity's own state.
 */
private var NoteEditorActivity.currentTypeface: Typeface
    get() = currentTypeFace
    set(value) { currentTypeFace = value }

private fun NoteEditorActivity.getRegularTypeface(): Typeface = typefaceNormal

private fun NoteEditorActivity.getBoldTypeface(): Typeface = typefaceBold

/**
 * The strong argument is forwarded as applyToAll, so action 8 passes applyToAll = false.
 */
private fun NoteEditorActivity.applyTextStyle(strong: Boolean) = applyTextStyle(applyToAll = strong)

/** The note background panel's adapter (the panel's own list holds it). */
private var NoteEditorActivity.noteColorAdapter: NoteColorAdapter?
    get() = binding.pickerBinding.recycler.adapter as? NoteColorAdapter
    set(value) { binding.pickerBinding.recycler.adapter = value }

/**
 * These aliases map each panel name to a binding: titlePanel is actionsBinding, badgePanel is
 * contentBinding, colorPanel is colorsBinding and backgroundPanel is pickerBinding. Each container
 * is that binding's root view.
 */
private val AbstractEditorBinding.titlePanel: NoteEditorBinding get() = actionsBinding
private val AbstractEditorBinding.badgePanel: BadgeListBaseBinding get() = contentBinding
private val AbstractEditorBinding.colorPanel: AbstractColorsBinding get() = colorsBinding
private val AbstractEditorBinding.backgroundPanel: RecyclerBaseBinding get() = pickerBinding
private val AbstractEditorBinding.richEditor: NoteEditText get() = noteEditor
private val NoteEditorBinding.container: View get() = root
private val BadgeListBaseBinding.container: View get() = root
private val AbstractColorsBinding.container: View get() = root
private val RecyclerBaseBinding.container: View get() = root
/**
 * colorList is the same recycler that noteColorAdapter reads and writes.
 */
private val RecyclerBaseBinding.colorList get() = recycler

/** A new checklist item: task "", unchecked, index 0. */
private fun TaskModel(id: Long, noteId: Long?, created: Long, modified: Long, date: String, time: String, fullDate: String,
                      taskType: Int, badgeId: Int, repeatingId: String?) =
    TaskModel(id, noteId, created, modified, "", 0, 0, date, time, fullDate, taskType, badgeId, repeatingId ?: "")

private fun MoreOptionsBottomSheet(model: NoteModel, parent: Int, selectionID: Int) =
    MoreOptionsBottomSheet(model, parent, selectionID)

private fun NoteColorAdapter(context: NoteEditorActivity) = NoteColorAdapter(context)
