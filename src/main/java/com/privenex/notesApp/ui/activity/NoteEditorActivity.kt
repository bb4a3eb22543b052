/*
 * Hosts the note editor: onCreate binds the layout, runs a blocking init coroutine, builds the
 * task-list adapter, wires listeners and LiveData observers, then loads the note passed under
 * "EXTRA_NOTE_MODEL" or creates a new one. While editing, the title and body live in the bound
 * views and checklist items live in editorAdapter, so `note` is only refreshed when saveNote calls
 * buildNoteFromInput. saveNote compares a parcel copy of the note with the trimmed inputs and
 * either closes without saving or hands the note and its tasks to EditorViewModel and
 * TaskViewModel to save or delete. The title bar, title editor and find bar close one another
 * before opening, and finishWithResult returns statusMessage and the note id to the caller. The
 * private extensions at the end map this screen's names onto binding and model fields.
 */
package com.privenex.notesApp.ui.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.notes.ui2.ColorListAdapter as ColorAdapter
import adapter.EditorUtils
import app.notes.ui2.FontAdapter as FormatAdapter
import app.notes.ui2.NoteEditorAdapter as TaskAdapter

import app.core.TaskRunnable

import app.ui.support.BaseActivity

import app.ui.handlers.ShareScanListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R

import app.databinding.AbstractEditorBinding as ActivityNoteEditorBinding

import androidx.fragment.app.DialogFragment
import app.dialogs.FontStyleDialog
import app.dialogs.MoreOptionsBottomSheet as OptionsDialog

import androidx.activity.result.contract.ActivityResultContracts
import app.ui.handlers.noteEditorInitCoroutine

import app.ui.handlers.ColorPickerListener as EditorCallback
import app.ui.handlers.NoteEditorClickListener as EditorClickListener
import app.ui.handlers.ActionHandler as EditorListener
import app.ui.handlers.NoteEditorObserver as EditorObserver
import app.ui.handlers.NoteEditorDelayedAction as EditorRunnable
import app.ui.handlers.NoteEditorScrollListener as EditorScrollListener
import app.ui.handlers.noteEditorFetchCoroutine
import app.ui.handlers.NoteEditorTouchListener as EditorTouchListener
import editor.FontStyleTask
import android.os.Parcel
import app.ui.handlers.ActivityCallbackAdapter as NoteTextListener
import app.ui.handlers.NoteEditorResultCallback as ResultHandler
import app.ui.handlers.ClickNoOpListener as SimpleClickListener
import app.ui.handlers.FormatToolbarClickListener as ToolbarClickListener
import app.ui.handlers.NoteEditorFontLoader as TypefaceLoader

import app.navigation.hideKeyboard
import app.navigation.showKeyboard
import app.navigation.showToast

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import app.calendar.ui.NoteKeyListener

import app.spans.BadgeModel
import app.spans.NoteModel
import app.spans.TaskModel

import prefs.BoldFontDialogHiddenTask
import prefs.NormalFontDialogHiddenTask

import app.tasklist.SwipeCallback as TaskTouchCallback

import util.EditAction
import util.EditHistory
import util.NoteColors
import app.badges.MediaScanListener as ScanCompletedListener

import viewmodel.EditorViewModel
import app.tasks.PasswordViewModel as SettingsViewModel
import viewmodel.TaskLoader
import app.tasks.TaskViewModel

/**
 * Back presses go to saveNote, which is the only shown path that decides between save, delete and
 * plain close; most view handlers are shared classes that take this activity plus an integer code
 * selecting their behavior.
 */
class NoteEditorActivity : BaseActivity() {

    /**
     * Must be assigned before setupSpanAdapter and applyTextStyle run in onCreate, because both
     * read it and a lateinit read before assignment throws; comparing it with typefaceNormal picks
     * the 18 or 20 dip body size.
     */
    lateinit var currentTypeFace: Typeface

    /**
     * Set first thing in onCreate; every other method reads views through it, so none of them may
     * run earlier.
     */
    lateinit var binding: ActivityNoteEditorBinding

    /**
     * The note being edited, exposed to Java as a public field; saveNote replaces it with the
     * result of buildNoteFromInput, which is the same instance updated in place.
     */
    @JvmField
    var note: NoteModel? = null
    /**
     * Created in setupSpanAdapter; holds the checklist rows that saveNote splits into tasks to
     * save and tasks to delete.
     */
    @JvmField
    var editorAdapter: TaskAdapter? = null
    // Java reads note/editorAdapter as fields or through these accessors.
    fun getNote(): NoteModel? = note
    fun getEditorAdapter(): TaskAdapter? = editorAdapter
    var isEditing = false

    /**
     * These dialog references are kept only so that dismissDialogs can close whichever one is
     * showing before a recreate or a finish.
     */
    var colorPickerDialog: DialogFragment? = null
    var bottomDialog: OptionsDialog? = null
    var datePicker: DatePickerDialog? = null
    var fontSizeDialog: FontStyleDialog? = null

    /**
     * Sent back as "EXTRA_NOTE_STATUS"; a non-null value makes finishWithResult report RESULT_OK
     * with the note id, and null gives RESULT_CANCELED. onCreate sets it to the saved or updated
     * text, saveNote sets the deleted text, and every close-without-saving path clears it.
     */
    var statusMessage: String? = null
    var isClosing = false

    /**
     * Created on the first showColorPanel call and reused afterwards, with only its mode and
     * listener reset.
     */
    @JvmField
    var colorAdapter: ColorAdapter? = null
    var formatAdapter: FormatAdapter? = null

    /**
     * Lazily created on first access and scoped to this activity; onCreate registers observers on
     * editorViewModel and notesViewModel.
     */
    val editorViewModel by viewModels<EditorViewModel>()
    val notesViewModel by viewModels<TaskViewModel>()
    val settingsViewModel by viewModels<SettingsViewModel>()

    /**
     * colorAction is handed to the color adapter in showColorPanel, sizeAction to the find bar in
     * toggleFindBar and titleListener to the title bar view in toggleTitleBar; the integer selects
     * each handler's behavior.
     */
    val colorAction = EditorCallback(this, 0)
    val fontSizeAction = EditorCallback(this, 2)
    val sizeAction = EditorCallback(this, 1)
    val titleListener = EditorListener(this, 3)

    /**
     * Registered as property initializers, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires; each ResultHandler
     * gets its own code.
     */
    val attachImageLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultHandler(this, 0))

    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 1))

    @JvmField
    val audioLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 2))

    val fileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 3))

    val touchListener = EditorListener(this, 1)

    /**
     * Loaded through the private lazy helper at the end of the file, so each font is built once,
     * on its first read.
     */
    private val regularFont: Typeface by lazy(TypefaceLoader(this, 0))
    private val boldFont: Typeface by lazy(TypefaceLoader(this, 1))

    /**
     * currentTypeFace is compared against these two to decide between the normal and the bold
     * styling.
     */
    val typefaceNormal: Typeface get() = regularFont
    val typefaceBold: Typeface get() = boldFont

    /**
     * Returns early when already hidden so the exit animation is not replayed; otherwise the bar
     * is set GONE and the exit animation is attached to play as it leaves.
     */
    fun hideFormatBar() {
        if (binding.sizeBar.root.visibility == View.GONE) return
        val exit = AnimationUtils.loadAnimation(this, R.anim.exit_to_bottom)
        exit.interpolator = AccelerateInterpolator()
        binding.sizeBar.root.visibility = View.GONE
        binding.sizeBar.root.animation = exit
    }

    /**
     * Checked by dismissDialogs to decide whether the three bottom panels need hiding.
     */
    val isAnyPanelVisible
        get() = binding.colorPanel.root.visibility == View.VISIBLE ||
                binding.stylePanel.root.visibility == View.VISIBLE ||
                binding.sizeBar.root.visibility == View.VISIBLE

    fun showTaskFormattingError() {
        showToast(getString(R.string.formatting_cannot_be_applied_for_tasks))
    }

    /**
     * Decides, from what changed, whether to close, save or delete, and closes the screen itself
     * only when nothing reaches the view models.
     */
    fun saveNote() {
        try {
            // Analytics logging sits in a try with an empty catch, so a failure there never stops
            // the save.
            val analytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("action_note_saved", "")
            analytics.logEvent("action_note_saved", bundle)
        } catch (e: Exception) {
        }
        // A parcel round-trip copy, so setting title and content below leaves `note` untouched for
        // the comparison.
        val originalModel = note?.copy()

        originalModel?.apply {
            title = binding.titleEditor.titleInput.text.toString().trim()
            content = binding.editNote.text.toString().trim()
        }

        val original = note
        // The adapter's own change flag covers checklist edits that the title and body comparison
        // cannot see.
        val isDirty = editorAdapter?.isChanged ?: false

        // Example: stored title "Shop", input "Shop  " trims to "Shop", content unchanged and
        // isChanged false, so the result is false and the editor closes without saving. With a
        // null note both sides are null, so only isDirty counts.
        val isVisuallyDifferent = originalModel?.title != original?.title || originalModel?.content != original?.content || isDirty

        // Save only when the title, the body or a task item changed
        if (!isVisuallyDifferent) {
            // The same four steps as closeEditor: no status, history cleared, dialogs dismissed,
            // finish.
            statusMessage = null
            EditHistory.clear()
            onEditorClosing()
            finishWithResult()
            return
        }

        // Focus and keyboard go before the inputs are read, so the text read next is final.
        beforeSave()

        // buildNoteFromInput updates `note` in place and returns it, so `note` and `current` are
        // the same object from here on.
        note = buildNoteFromInput()
        // Null only when `note` itself was null, in which case there is nothing to store and the
        // editor just closes.
        val current = note ?: run {
            statusMessage = null
            EditHistory.clear()
            onEditorClosing()
            finishWithResult()
            return
        }

        // The checklist size goes into isEmpty along with the note's own fields.
        val checkListSize = editorAdapter?.currentTasks()?.size ?: 0
        // Cleared when a branch could not hand the work to the view models
        var handled = true

        // A new note that counts as empty is never stored; otherwise the note is saved and only
        // checklist items with text are saved with it.
        if (current.isNew) {
            if (current.isEmpty(checkListSize)) {
                statusMessage = null
                EditHistory.clear()
                onEditorClosing()
                finishWithResult()
            } else {
                editorViewModel.save(current)
                val adapter = editorAdapter
                if (adapter != null) {
                    // Items with null or empty text are left out, so blank rows of a new note are
                    // simply not stored.
                    val tasks = adapter.currentTasks().filter { item -> item.text.isNullOrEmpty().not() }
                    val emptyTasks = adapter.currentTasks().filter { item -> item.text.isNullOrEmpty() }
                    notesViewModel.saveTasks(tasks)
                } else {
                    handled = false
                }
            }
        } else {
            // An existing note that has become empty is deleted together with its tasks, and the
            // caller is told it was deleted.
            if (current.isEmpty(checkListSize)) {
                current.id?.let { EditorUtils.prepareNoteChange(it) }
                statusMessage = getString(R.string._note_deleted)
                EditHistory.release(null)
                editorViewModel.delete(current)
                val noteId = current.id
                if (noteId != null) {
                    notesViewModel.deleteTasksOfNote(noteId)
                } else {
                    handled = false
                }
            } else {
                // An existing note with content is saved; tasks with text are saved and blank ones
                // are deleted, so clearing a row's text removes it.
                current.id?.let { EditorUtils.prepareNoteChange(it) }
                editorViewModel.save(current)
                val adapter = editorAdapter
                if (adapter != null) {
                    val notaStill = adapter.currentTasks().filter { item -> item.text.isNullOrEmpty().not() }
                    val empty = adapter.currentTasks().filter { item -> item.text.isNullOrEmpty() }
                    notesViewModel.saveTasks(notaStill)
                    notesViewModel.deleteTasks(empty)
                } else {
                    handled = false
                }
            }
        }
        // When the view models received the work this method returns without calling
        // finishWithResult, so it does not close the screen in that case.
        if (handled) return

        // Reached only when the adapter or the id was missing; statusMessage is reset even if the
        // note was already passed to save or delete, so the caller gets RESULT_CANCELED.
        statusMessage = null
        EditHistory.clear()
        onEditorClosing()
        finishWithResult()
    }

    /**
     * Puts the caret where typing should continue: the last checklist row when tasks exist,
     * otherwise the end of the body. When the keyboard is already visible it only collapses a
     * selected range to its end.
     */
    fun placeCursor() {
        editorAdapter?.let { adapter ->
            val items = adapter.items
            if (items.isNullOrEmpty().not()) {
                if (!isKeyboardVisible) {
                    // Example: three tasks gives focusPosition 2, and rebinding that row lets the
                    // adapter focus it.
                    adapter.focusPosition = items!!.size - 1
                    adapter.notifyItemChanged(adapter.focusPosition)
                } else if (binding.editNote.selectionStart != binding.editNote.selectionEnd) {
                    binding.editNote.setSelection(binding.editNote.selectionEnd)
                }
            } else {
                val t = binding.editNote.text
                if (t != null) {
                    if (!isKeyboardVisible) {
                        binding.editNote.setSelection(t.length)
                        binding.editNote.requestFocus()
                        binding.editNote.showKeyboard()
                    } else if (binding.editNote.selectionStart != binding.editNote.selectionEnd) {
                        binding.editNote.setSelection(binding.editNote.selectionEnd)
                    }
                }
            }
        } ?: binding.editNote.text?.let {
            if (!isKeyboardVisible) {
                binding.editNote.setSelection(it.length)
                binding.editNote.requestFocus()
                binding.editNote.showKeyboard()
            } else if (binding.editNote.selectionStart != binding.editNote.selectionEnd) {
                binding.editNote.setSelection(binding.editNote.selectionEnd)
            }
        }
    }

    /**
     * Renders the whole scroll content, not just the visible part, into a PNG in public Pictures,
     * registers it with the media scanner and shows a preview card with a share action.
     */
    fun saveScreenshot() {
        // Focus is cleared before the view is drawn into the bitmap.
        window.currentFocus?.clearFocus()

        val child = binding.scrollView.getChildAt(0)
        // Sized from the scroll view's child, so content scrolled out of view is included.
        val bitmap = Bitmap.createBitmap(child.measuredWidth, child.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Apply selected note color
        val bg = note?.let {
            // The note's color is painted first so areas the child leaves undrawn show the note
            // color; background_color is used when there is no note.
            NoteColors.resourceOf(NoteColors.colorOf(it.color), this)
        } ?: R.color.background_color

        canvas.drawColor(ContextCompat.getColor(this, bg))
        child.draw(canvas)

        // The name carries the current time in milliseconds, so two captures in the same
        // millisecond collide and the second one is skipped by the exists check.
        val name = "Note_${System.currentTimeMillis()}.png"
        val dir = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}${File.separator}Notes Todo")
        if (!dir.exists()) dir.mkdirs()

        val notePath = File("${dir.absolutePath}${File.separator}$name")
        // Stays null when the file already exists or could not be written
        var savedFile: File? = null
        if (!notePath.exists()) {
            savedFile = try {
                notePath.createNewFile()
                // use closes the stream even when compress throws.
                FileOutputStream(notePath).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                }
                // Scanning makes the new file visible to the media store and gallery apps.
                MediaScannerConnection.scanFile(this, arrayOf(notePath.toString()), null, ScanCompletedListener())
                notePath
            } catch (e: IOException) {
                Toast.makeText(this, getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show()
                null
            }
        }

        if (savedFile != null) {
            binding.previewCard.previewImage.setImageBitmap(bitmap)
            val anim = AnimationUtils.loadAnimation(this, R.anim.enter_bottom_card)
            anim.interpolator = OvershootInterpolator()
            anim.duration = 500
            binding.previewCard.root.visibility = View.VISIBLE
            binding.previewCard.root.animation = anim

            // Rescans the saved file so ShareScanListener receives a result to share from.
            binding.previewCard.shareButton.setOnClickListener { MediaScannerConnection.scanFile(this, arrayOf(savedFile.toString()), null, ShareScanListener(this)) }
            // The delayed EditorRunnable code 0 runs 3.5 seconds after the card appears.
            binding.previewCard.root.postDelayed(EditorRunnable(this, 0), 3500)

            Toast.makeText(this, getString(R.string.note_saved), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Copies the trimmed title and body, the editor's spans and a fresh timestamp into `note` and
     * returns that same instance, or null when there is no note.
     */
    fun buildNoteFromInput(): NoteModel? {
        val title = binding.titleEditor.titleInput.text.toString().trim()
        val body = binding.editNote.text.toString().trim()

        return note?.apply {
            this.title = title
            content = body
            spanList = binding.editNote.collectSpans()
            updatedAt = System.currentTimeMillis()
        }
    }

    /**
     * Applies currentTypeFace to the body, checklist and toolbar: 18 dip for the normal font, 20
     * dip otherwise. Existing size spans are rescaled to the new base. With applyToAll false it
     * may also show FontStyleDialog, unless the matching preference task returns true.
     */
    fun applyTextStyle(applyToAll: Boolean) {
        val bodySize = if (currentTypeFace == typefaceNormal) 18f else 20f

        binding.editNote.setTextSize(TypedValue.COMPLEX_UNIT_DIP, bodySize)
        binding.editNote.setTypeface(currentTypeFace, Typeface.NORMAL)
        val body = binding.editNote
        if (body.length() != 0) {
            // getSpans returns a copy of the spans, so removing and re-adding spans inside the
            // loop does not affect the iteration.
            val spans = body.spanString.getSpans(0, body.length(), AbsoluteSizeSpan::class.java)
            for (span in spans) {
                // The exact-class check skips subclasses of AbsoluteSizeSpan; for a plain span
                // getUnderlying returns the span itself.
                if (span.underlying.javaClass == AbsoluteSizeSpan::class.java) {
                    val start: Int
                    val end: Int
                    val baseSize: Int

                    // bodySize is only ever 18 or 20 here, so one of the first two branches sets
                    // start, end and baseSize.
                    when (bodySize) {
                        18f -> {
                            start = body.spanString.getSpanStart(span)
                            end = body.spanString.getSpanEnd(span)
                            baseSize = 18
                        }
                        20f -> {
                            start = body.spanString.getSpanStart(span)
                            end = body.spanString.getSpanEnd(span)
                            baseSize = 20
                        }
                        else -> continue
                    }
                    // The new size comes from scaleTextSize with the span's old size and the new
                    // base; the old span is removed and a new one covers the same range.
                    val format = EditorUtils.scaleTextSize(span.size, baseSize)
                    body.spanString.removeSpan(span)
                    body.applyTextSize(start, end, format, false)
                }
            }
        }

        // The adapter gets the same typeface and size, and every row is rebound so existing tasks
        // pick them up.
        editorAdapter?.let {
            it.typeface = currentTypeFace
            it.textSize = bodySize
            it.items.forEachIndexed { pos, _ ->
                it.notifyItemChanged(pos)
            }
        }

        // An IntRef so FontStyleTask works on the same value that is read back below; it starts at
        // 1 for the normal font and 2 otherwise.
        val textStyle = Ref.IntRef()
        textStyle.element = if (currentTypeFace != typefaceNormal) 2 else 1
        val actionTypeFace = currentTypeFace == typefaceNormal

        // The bold button is shown only while the normal font is active.
        binding.formatToolbar.boldButton.visibility = if (actionTypeFace) View.VISIBLE else View.GONE

        // runBlocking runs the task on the calling main thread and waits for it to finish.
        runBlocking(block = FontStyleTask(this, null, textStyle))

        val ic = if (currentTypeFace == typefaceNormal) R.drawable.icon_all_normal else R.drawable.icon_all_bold
        binding.formatToolbar.fontIcon.setImageDrawable(ContextCompat.getDrawable(this, ic))

        // onCreate passes true, so the initial setup never opens the dialog.
        if (applyToAll) return

        // Read after the task ran, since the task received the same reference.
        val style = textStyle.element
        val typeface = currentTypeFace
        // A true result from the hidden-dialog task for the current font skips the dialog.
        if ((typeface == typefaceNormal && runBlocking(block = NormalFontDialogHiddenTask(this, null))) ||
            (typeface == typefaceBold && runBlocking(block = BoldFontDialogHiddenTask(this, null)))) {
            return
        }

        fontSizeDialog = FontStyleDialog(typeface, style)
        fontSizeDialog?.show(supportFragmentManager, FontStyleDialog::class.java.name)
    }

    /**
     * Shows a plain color in the header image: the badge is hidden and the drawable cleared so
     * only the background color shows.
     */
    fun showBackgroundColor(color: Int) {
        binding.header.headerBadge.visibility = View.GONE
        binding.header.headerImage.visibility = View.VISIBLE
        binding.header.headerImage.setImageDrawable(null)
        binding.header.headerImage.setBackgroundColor(color)
    }

    /**
     * Builds the checklist adapter with an empty list and the current font and size, then attaches
     * the swipe and drag helper.
     */
    fun setupSpanAdapter() {
        val initialTasks = mutableListOf<TaskModel>()
        val fontType = currentTypeFace
        val size = if (fontType == typefaceNormal) 18f else 20f

        // note may still be null here; onCreate sets editorAdapter.noteId again once the note is
        // known.
        editorAdapter = TaskAdapter(this, initialTasks, fontType, size, note?.id)
        editorAdapter?.listener = EditorListener(this, 0)

        binding.taskList.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@NoteEditorActivity, RecyclerView.VERTICAL, false)
            adapter = editorAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // The adapter keeps the helper so its rows can use the same ItemTouchHelper.
        val delegate = TaskTouchCallback(editorAdapter!!, this)
        val itemTouchHelper = ItemTouchHelper(delegate)
        editorAdapter?.itemTouchHelper = itemTouchHelper
        itemTouchHelper.attachToRecyclerView(binding.taskList)
    }

    /**
     * actionId 1 is text-color mode and anything else is background mode, as the panel title
     * shows; the mode is stored on the adapter and in the panel's tag.
     */
    fun showColorPanel(actionId: Int) {
        val colorBarView = binding.colorPanel
        colorBarView.panelTitle.text = if (actionId == 1) "Text Color" else "Background Color"

        val recyclerView = colorBarView.colorList
        // The adapter is created only the first time, preselecting the note's color.
        if (recyclerView.adapter == null) {
            colorAdapter = ColorAdapter(this, actionId)
            note?.let {
                colorAdapter?.selectedColor = NoteColors.resourceOf(NoteColors.colorOf(it.color), this)
            }

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = colorAdapter
        }

        colorAdapter?.let { adapter ->
            adapter.mode = actionId
            adapter.action = colorAction

            val colorList = NoteColors.palette
            val screenColor = R.color.editorBackground
            val textColor = R.color.textColor

            // Example: palette [A, B, editorBackground] in text mode becomes [textColor, A, B]; in
            // background mode textColor is removed and editorBackground is moved to the front only
            // if absent.
            if (actionId == 1) {
                // Text color mode: the default text color leads the palette
                colorList.remove(screenColor)
                if (!colorList.contains(textColor)) colorList.add(0, textColor)
            } else {
                // Background mode: the editor background leads the palette
                colorList.remove(textColor)
                if (!colorList.contains(screenColor)) colorList.add(0, screenColor)
            }

            adapter.submitList(colorList)
            adapter.notifyDataSetChanged()
        }

        // Other code can read the current mode from the panel root's tag.
        binding.colorPanel.root.tag = actionId

        // When the panel is already open only its contents change and the entry animation is not
        // replayed.
        if (binding.colorPanel.root.visibility == View.VISIBLE) return

        val anim = AnimationUtils.loadAnimation(this, R.anim.enter_from_bottom)
        anim.interpolator = OvershootInterpolator(1f)
        binding.colorPanel.root.visibility = View.VISIBLE
        binding.colorPanel.root.animation = anim
    }

    /**
     * Shows or hides the title bar. Opening hides the format toolbar and shows the close button;
     * closing with clickOnTitle true brings the toolbar back and hides the close button. An open
     * title editor is closed first.
     */
    fun toggleTitleBar(clickOnTitle: Boolean) {
        if (binding.titleEditor.root.visibility == View.VISIBLE) toggleEditTitle(false)

        val enter = AnimationUtils.loadAnimation(this, R.anim.enter_top_title)
        val enterToolbar = AnimationUtils.loadAnimation(this, R.anim.enter_bottom_title)
        val exit = AnimationUtils.loadAnimation(this, R.anim.exit_top_title)
        val exitToolbar = AnimationUtils.loadAnimation(this, R.anim.fade_in_edit_title)
        val exposeToolbar = AnimationUtils.loadAnimation(this, R.anim.fade_out_edit_title)

        exit.interpolator = DecelerateInterpolator()
        enter.interpolator = DecelerateInterpolator()
        enterToolbar.interpolator = DecelerateInterpolator()

        if (binding.titleBar.root.visibility == View.VISIBLE) {
            binding.titleBar.root.visibility = View.GONE
            binding.titleBar.root.animation = exit
            if (clickOnTitle) {
                binding.formatToolbar.root.visibility = View.VISIBLE
                binding.formatToolbar.root.animation = exitToolbar
                binding.closeBarsButton.visibility = View.GONE
                binding.closeBarsButton.animation = exposeToolbar
            }
        } else {
            // Focus is cleared so the keyboard target is not left behind the bar.
            currentFocus?.clearFocus()
            if (binding.formatToolbar.root.visibility != View.GONE) {
                binding.formatToolbar.root.visibility = View.GONE
                binding.formatToolbar.root.animation = exposeToolbar
            }
            binding.titleBar.root.visibility = View.VISIBLE
            binding.titleBar.root.animation = enter
            if (binding.closeBarsButton.visibility != View.VISIBLE) {
                binding.closeBarsButton.visibility = View.VISIBLE
                binding.closeBarsButton.animation = exitToolbar
            }
            // The title bar view gets titleListener each time it opens.
            binding.titleBar.titleBarView.setListener(titleListener)
        }
    }

    /**
     * Shows or hides the inline title editor, closing the find bar and title bar first. Closing
     * copies the trimmed input into the header, or the default title when it is blank; opening
     * puts the caret at the end of the input and focuses it.
     */
    fun toggleEditTitle(showBar: Boolean) {
        if (binding.findBar.root.visibility == View.VISIBLE) toggleFindBar(false)
        if (binding.titleBar.root.visibility == View.VISIBLE) toggleTitleBar(false)

        val enterTitleEdit = AnimationUtils.loadAnimation(this, R.anim.enter_top_title)
        val exitTitleEdit = AnimationUtils.loadAnimation(this, R.anim.exit_bottom_title)
        val enterToolbar = AnimationUtils.loadAnimation(this, R.anim.enter_bottom_title)
        val exitToolbar = AnimationUtils.loadAnimation(this, R.anim.exit_top_title)
        val enterToolbarEdit = AnimationUtils.loadAnimation(this, R.anim.fade_in_edit_title)
        val exitNoteToolbar = AnimationUtils.loadAnimation(this, R.anim.fade_out_edit_title)

        exitToolbar.interpolator = DecelerateInterpolator()
        enterTitleEdit.interpolator = DecelerateInterpolator()
        exitTitleEdit.interpolator = DecelerateInterpolator()
        enterToolbar.interpolator = DecelerateInterpolator()

        if (binding.titleEditor.root.visibility == View.VISIBLE) {
            val t = binding.titleEditor.titleInput.text.toString().trim()
            // Example: input "  Trip  " shows "Trip"; input "   " shows the note_title string.
            binding.header.titleText.text = if (t.isNotEmpty()) binding.titleEditor.titleInput.text.toString().trim() else getString(R.string.note_title)
            binding.editNote.hideKeyboard()
            binding.titleEditor.root.visibility = View.GONE
            binding.titleEditor.root.animation = exitToolbar
            binding.header.titleText.visibility = View.VISIBLE
            binding.header.titleText.animation = enterToolbar

            if (showBar) {
                binding.formatToolbar.root.visibility = View.VISIBLE
                binding.formatToolbar.root.animation = enterToolbarEdit
                binding.closeBarsButton.visibility = View.GONE
                binding.closeBarsButton.animation = exitNoteToolbar
            }
        } else {
            binding.header.titleText.visibility = View.GONE
            binding.header.titleText.animation = exitTitleEdit
            if (binding.formatToolbar.root.visibility != View.GONE) {
                binding.formatToolbar.root.visibility = View.GONE
                binding.formatToolbar.root.animation = exitNoteToolbar
            }
            binding.titleEditor.root.visibility = View.VISIBLE
            binding.titleEditor.root.animation = enterTitleEdit
            if (binding.closeBarsButton.visibility != View.VISIBLE) {
                binding.closeBarsButton.visibility = View.VISIBLE
                binding.closeBarsButton.animation = enterToolbarEdit
            }
            binding.titleEditor.titleInput.text?.let { binding.titleEditor.titleInput.setSelection(binding.titleEditor.titleInput.text!!.length) }
            binding.titleEditor.titleInput.requestFocus()
        }
    }


    /**
     * The same show/hide shape as toggleTitleBar, for the find bar; opening hands sizeAction to
     * its view, and an open title editor is closed first.
     */
    fun toggleFindBar(showBar: Boolean) {
        if (binding.titleEditor.root.visibility == View.VISIBLE) toggleEditTitle(false)

        val enter = AnimationUtils.loadAnimation(this, R.anim.enter_top_title)
        val enterToolbar = AnimationUtils.loadAnimation(this, R.anim.enter_bottom_title)
        val exit = AnimationUtils.loadAnimation(this, R.anim.exit_top_title)
        val exitToolbar = AnimationUtils.loadAnimation(this, R.anim.fade_in_edit_title)
        val exposeToolbar = AnimationUtils.loadAnimation(this, R.anim.fade_out_edit_title)

        exit.interpolator = DecelerateInterpolator()
        enter.interpolator = DecelerateInterpolator()
        enterToolbar.interpolator = DecelerateInterpolator()

        if (binding.findBar.root.visibility == View.VISIBLE) {
            binding.findBar.root.visibility = View.GONE
            binding.findBar.root.animation = exit
            if (showBar) {
                binding.formatToolbar.root.visibility = View.VISIBLE
                binding.formatToolbar.root.animation = exitToolbar
                binding.closeBarsButton.visibility = View.GONE
                binding.closeBarsButton.animation = exposeToolbar
            }
        } else {
            currentFocus?.clearFocus()
            if (binding.formatToolbar.root.visibility != View.GONE) {
                binding.formatToolbar.root.visibility = View.GONE
                binding.formatToolbar.root.animation = exposeToolbar
            }
            binding.findBar.root.visibility = View.VISIBLE
            binding.findBar.root.animation = enter
            if (binding.closeBarsButton.visibility != View.VISIBLE) {
                binding.closeBarsButton.visibility = View.VISIBLE
                binding.closeBarsButton.animation = exitToolbar
            }
            binding.findBar.findView.setListener(sizeAction)
        }
    }

    /**
     * Only alpha changes, 1 when enabled and 0.3 when not; click listeners stay attached either
     * way.
     */
    fun setToolbarEnabled(enable: Boolean) {
        val alpha = if (enable) 1f else 0.3f
        binding.formatToolbar.apply {
            textSizeButton.alpha = alpha
            boldButton.alpha = alpha
            italicButton.alpha = alpha
            underlineButton.alpha = alpha
            strikeButton.alpha = alpha
            textColorButton.alpha = alpha
            highlightButton.alpha = alpha
        }
    }

    /**
     * Called only for configuration changes the activity handles itself; dialogs are dismissed
     * first, then recreate rebuilds the whole screen anyway.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismissDialogs()
        recreate()
    }

    /**
     * The order matters: binding first, then the init coroutine, then the adapter, which reads the
     * lateinit currentTypeFace that nothing earlier in this method assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityNoteEditorBinding>(this, R.layout.activity_note_editor)
        // Every back press goes through saveNote instead of finishing directly.
        onBackPressedDispatcher.addCallback(this) { saveNote() }

        // runBlocking waits on the main thread until the init coroutine completes.
        runBlocking { noteEditorInitCoroutine(this@NoteEditorActivity) }

        setupSpanAdapter()

        binding.editNote.setOnKeyListener(NoteKeyListener(binding.editNote))
        binding.editNote.setNormalFont(typefaceNormal)
        binding.editNote.setBoldFont(typefaceBold)

        setKeyboardVisibleListener(binding.root)

        binding.scrollView.setOnScrollChangeListener(EditorScrollListener(this))
        binding.scrollView.setOnTouchListener(EditorTouchListener(this, 0))
        binding.editNote.setOnTouchListener(EditorTouchListener(this, 1))

        // The three save, update and delete states and the task list are each observed through a
        // NoteEditorObserver with its own code, wrapped by the private Observer helper below.
        editorViewModel.saveState.observe(this, Observer(EditorObserver(this, 0)))
        editorViewModel.updateState.observe(this, Observer(EditorObserver(this, 1)))
        editorViewModel.deleteState.observe(this, Observer(EditorObserver(this, 2)))
        notesViewModel.tasks.observe(this, Observer(EditorObserver(this, 3)))

        binding.editNote.setListener(NoteTextListener(this, 0))

        // Each view's click is routed to a shared listener by code; the more button uses a no-op
        // listener.
        binding.saveButton.setOnClickListener(EditorClickListener(this, 0))
        binding.closeBarsButton.setOnClickListener(EditorClickListener(this, 1))
        binding.header.backButton.setOnClickListener(EditorClickListener(this, 2))
        binding.header.titleText.setOnClickListener(EditorClickListener(this, 3))
        binding.bottomBar.setOnClickListener(EditorClickListener(this, 4))
        binding.header.menuButton.setOnClickListener(EditorClickListener(this, 5))
        binding.stylePanel.closeButton.setOnClickListener(EditorClickListener(this, 6))
        binding.stylePanel.applyButton.setOnClickListener(EditorClickListener(this, 10))

        binding.formatToolbar.apply {
            textSizeButton.setOnClickListener(ToolbarClickListener(this, this@NoteEditorActivity, 0))
            fontButton.setOnClickListener(EditorClickListener(this@NoteEditorActivity, 11))
            strikeButton.setOnClickListener(ToolbarClickListener(this, this@NoteEditorActivity, 1))
            boldButton.setOnClickListener(ToolbarClickListener(this, this@NoteEditorActivity, 2))
            underlineButton.setOnClickListener(ToolbarClickListener(this, this@NoteEditorActivity, 3))
            italicButton.setOnClickListener(ToolbarClickListener(this, this@NoteEditorActivity, 4))
            highlightButton.setOnClickListener(ToolbarClickListener(this, this@NoteEditorActivity, 5))
            textColorButton.setOnClickListener(ToolbarClickListener(this, this@NoteEditorActivity, 6))
            checklistButton.setOnClickListener(EditorClickListener(this@NoteEditorActivity, 7))
            moreButton.setOnClickListener(SimpleClickListener(0))
            screenshotButton.setOnClickListener(EditorClickListener(this@NoteEditorActivity, 8))
            deleteButton.setOnClickListener(EditorClickListener(this@NoteEditorActivity, 9))
        }

        // The typed getParcelableExtra overload exists only from API 33, so older versions use the
        // deprecated form.
        val getEditModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("EXTRA_NOTE_MODEL", NoteModel::class.java)
        } else @Suppress("DEPRECATION") intent.getParcelableExtra<NoteModel>("EXTRA_NOTE_MODEL")

        if (getEditModel == null) {
            // A new note takes the current time as updatedAt, createdAt and id, so all three are
            // equal at creation.
            note = NoteModel(0).apply {
                updatedAt = System.currentTimeMillis()
                createdAt = updatedAt; id = createdAt
                isNew = true
            }
            // Preset so that finishing after a real save reports RESULT_OK with the saved text.
            statusMessage = getString(R.string.note_saved)
            // The archived flag comes from the intent, 0 by default.
            val archiveParam = intent?.getIntExtra("EXTRA_NOTE_ARCHIVED", 0) ?: note?.archived ?: 0
            note?.archived = archiveParam

            // Editing history starts at position 0 with INSERT as the last action for a new note.
            EditHistory.position = 0
            EditHistory.lastAction = EditAction.INSERT
            placeCursor()
        } else {
            note = getEditModel
            getEditModel.isNew = false
            statusMessage = getString(R.string.note_updated)
        }

        // true keeps this first styling pass from opening the font dialog.
        applyTextStyle(true)

        note?.let { current ->
            val views = binding
            views.apply {
                editNote.setText(current.content)
                // Posted so TaskRunnable runs after the text has been set, on a later pass of the
                // main loop.
                editNote.post(TaskRunnable(18, current, views))

                if (current.title.isNullOrEmpty()) {
                    header.titleText.text = getString(R.string.note_title)
                } else {
                    header.titleText.text = current.title
                    titleEditor.titleInput.setText(current.title)
                }

                // The updated date is hidden when missing; the created date is formatted only when
                // present.
                current.updatedAt?.let { titleEditor.updatedText.text = EditorUtils.formatDate(it, false) } ?: run { titleEditor.updatedText.visibility = View.GONE }
                current.createdAt?.let { titleEditor.createdText.text = EditorUtils.formatDate(it, true) }
                current.id?.let {
                    editorAdapter?.noteId = it
                    // Tasks load in the view model's scope; notesViewModel.tasks is observed
                    // above.
                    notesViewModel.viewModelScope.launch(block = TaskLoader(notesViewModel, it, null))
                }

                // A new note has nothing stored to delete, so the delete button is hidden.
                formatToolbar.deleteButton.visibility = if (current.isNew) View.GONE else View.VISIBLE

                // -1 and -16777216 are the ARGB ints of Color.WHITE and Color.BLACK; notes with
                // those colors keep the default theme colors.
                if (current.color != -1 && current.color != -16777216) {
                    val bg = NoteColors.colorOf(current.color)
                    // The contrast color is the background blended 20% toward black in light mode
                    // or toward white in night mode; for example a channel of 200 becomes 160
                    // toward black.
                    val fg = if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) ColorUtils.blendARGB(bg, Color.BLACK, 0.2f) else ColorUtils.blendARGB(bg, Color.WHITE, 0.2f)
                    applyNoteColors(bg, fg)
                }
            }
        }

        val appTheme = EditorUtils.getThemeMode(this)
        // Theme mode 1 shows a badge, mode 2 a solid header color; any other mode leaves the
        // header untouched.
        if (appTheme == 1) {

            val badgeRef = Ref.ObjectRef<BadgeModel>()
            runBlocking { noteEditorFetchCoroutine(this@NoteEditorActivity, badgeRef as Ref.ObjectRef<BadgeModel?>) }
            // The fetch coroutine must leave a badge in the reference; the cast throws if element
            // is null.
            val badgeModel = badgeRef.element as BadgeModel
            badgeModel.apply {
                when (type) {
                    // Badge type 0 uses the icon resource in the header image and hides the custom
                    // badge; types other than 0 and 1 change nothing.
                    0 -> {
                        imageRes?.let { binding.header.headerImage.setImageDrawable(ContextCompat.getDrawable(this@NoteEditorActivity, it)) }
                        binding.header.headerBadge.visibility = View.GONE
                        binding.header.headerImage.visibility = View.VISIBLE
                    }

                    1 -> {
                        val badgeColor = colorHex
                        val resBadge = try {
                            // getIdentifier returns 0 for an unknown name, getDrawable then
                            // throws, and the catch falls back to badge_work.
                            ContextCompat.getDrawable(this@NoteEditorActivity, resources.getIdentifier(iconName, "drawable", packageName))
                        } catch (e: Exception) {
                            ContextCompat.getDrawable(this@NoteEditorActivity, R.drawable.badge_work)
                        }

                        // parseColor is outside the try, so an unparsable color string throws
                        // here.
                        binding.header.headerBadge.setBackgroundColor(Color.parseColor(badgeColor))
                        binding.header.headerBadge.setImageDrawable(resBadge)
                        binding.header.headerBadge.visibility = View.VISIBLE
                        binding.header.headerImage.visibility = View.GONE
                    }
                }
            }

        } else if (appTheme == 2) {
            // Uses the note's color id, with a fixed fallback when there is no note.
            val background = note?.themeColor ?: -1856479
            showBackgroundColor(NoteColors.colorOf(background))
        }

        updateEmptyState()
    }

    /**
     * Paints content areas with bgColor and the format toolbar and bottom bar with contrastColor,
     * colors the system bars, and stores bgColor on the note so the next save keeps it.
     */
    fun applyNoteColors(bgColor: Int, contrastColor: Int) {
        binding.apply {
            editorBackground.setBackgroundColor(bgColor)
            contentLayout.setBackgroundColor(bgColor)
            header.headerLayout.setBackgroundColor(bgColor)
            titleEditor.root.setBackgroundColor(bgColor)
            titleBar.root.setBackgroundColor(bgColor)
            findBar.root.setBackgroundColor(bgColor)
            findBar.findLayout.setBackgroundColor(bgColor)
            formatToolbar.toolbarLayout.setBackgroundColor(contrastColor)
            bottomBar.setBackgroundColor(contrastColor)

            window.navigationBarColor = bgColor
            window.statusBarColor = bgColor
        }
        note?.color = bgColor
    }

    /**
     * Each hide function returns early when its panel is already gone, so hiding all three is
     * harmless; each dialog is dismissed only if it is showing.
     */
    fun dismissDialogs() {
        if (isAnyPanelVisible) {
            hideColorPanel()
            hideStylePanel()
            hideFormatBar()
        }
        colorPickerDialog?.takeIf { it.isVisible }?.dismiss()
        bottomDialog?.takeIf { it.isVisible }?.dismiss()
        datePicker?.takeIf { it.isShowing }?.dismiss()
        fontSizeDialog?.takeIf { it.isVisible }?.dismiss()
    }

    fun hideStylePanel() {
      if (binding.stylePanel.root.visibility == View.GONE) return
      val exit = AnimationUtils.loadAnimation(this, R.anim.exit_to_bottom)
      exit.interpolator = AccelerateInterpolator()
      binding.stylePanel.root.visibility = View.GONE
      binding.stylePanel.root.animation = exit
    }

    fun hideColorPanel() {
      if (binding.colorPanel.root.visibility == View.GONE) return
      val exit = AnimationUtils.loadAnimation(this, R.anim.exit_to_bottom)
      exit.interpolator = AccelerateInterpolator()
      binding.colorPanel.root.visibility = View.GONE
      binding.colorPanel.root.animation = exit
    }

    /**
     * With no checklist items the list is hidden and the toolbar returns to full alpha; with items
     * only the list is shown, and the alpha is left as it is.
     */
    fun updateEmptyState() {
        editorAdapter?.let {
            if (it.items.isNullOrEmpty()) {
                binding.taskList.visibility = View.GONE
                setToolbarEnabled(true)
            } else binding.taskList.visibility = View.VISIBLE
        }
    }

    /**
     * RESULT_OK is sent exactly when statusMessage is non-null, and only then is "EXTRA_NOTE_ID"
     * added as a Long.
     */
    fun finishWithResult() {
        val result = Intent().apply {
            putExtra("EXTRA_NOTE_STATUS", statusMessage)
            if (statusMessage != null) {
                note?.noteId()?.let { putExtra("EXTRA_NOTE_ID", it.toLong()) }
            }
        }

        setResult(statusMessage?.let { Activity.RESULT_OK } ?: Activity.RESULT_CANCELED, result)

        finish()
        // overrideActivityTransition exists from API 34; older versions use the deprecated call
        // right after finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.enter_from_left, R.anim.fade_out)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.enter_from_left, R.anim.fade_out)
        }
    }


    /** Before a save: input and focus leave the editor, so the text read next is final. */
    fun beforeSave() {
        currentFocus?.clearFocus()
        binding.editNote.hideKeyboard()
    }

    /** The editor is about to finish: its panels and dialogs go first. */
    fun onEditorClosing() {
        dismissDialogs()
    }

    /** Closes without saving (an empty new note is never stored). */
    fun closeEditor() {
        // Clearing statusMessage makes finishWithResult report RESULT_CANCELED.
        statusMessage = null
        EditHistory.clear()
        onEditorClosing()
        finishWithResult()
    }

    companion object {
        const val initialFlag = 0
        const val DEFAULT_FLAG = initialFlag
    }
}

/** Names this screen uses for the views of its binding (activity_note_editor and its includes). */
private val ActivityNoteEditorBinding.editNote get() = noteEditor
private val ActivityNoteEditorBinding.taskList get() = list
private val ActivityNoteEditorBinding.header get() = footerBinding
private val ActivityNoteEditorBinding.titleEditor get() = actionsBinding
private val ActivityNoteEditorBinding.titleBar get() = contentBinding
private val ActivityNoteEditorBinding.findBar get() = colorsBinding
private val ActivityNoteEditorBinding.colorPanel get() = sheetBinding
private val ActivityNoteEditorBinding.stylePanel get() = optionsBinding
private val ActivityNoteEditorBinding.sizeBar get() = pickerBinding
private val ActivityNoteEditorBinding.previewCard get() = listBinding
private val ActivityNoteEditorBinding.formatToolbar get() = toolbarBinding
private val ActivityNoteEditorBinding.saveButton get() = leftPanel
private val ActivityNoteEditorBinding.closeBarsButton get() = divider
private val ActivityNoteEditorBinding.bottomBar get() = actionButton
private val ActivityNoteEditorBinding.editorBackground get() = rightPanel
private val ActivityNoteEditorBinding.contentLayout get() = coordinator
/**
 * The header binding's views, under the names used by onCreate, showBackgroundColor and
 * applyNoteColors.
 */
private val app.databinding.NoteItemBaseBinding.titleText get() = noteTitle
private val app.databinding.NoteItemBaseBinding.headerImage get() = badge
private val app.databinding.NoteItemBaseBinding.headerBadge get() = badgeCustom
private val app.databinding.NoteItemBaseBinding.backButton get() = cardBadge
private val app.databinding.NoteItemBaseBinding.menuButton get() = cardDone
private val app.databinding.NoteItemBaseBinding.headerLayout get() = rootLayout
/**
 * The title editor's input and its two date labels; createdText reads the binding's titleText.
 */
private val app.databinding.NoteEditorBinding.titleInput get() = noteText
private val app.databinding.NoteEditorBinding.updatedText get() = dateText
private val app.databinding.NoteEditorBinding.createdText get() = titleText
private val app.databinding.BadgeListBaseBinding.titleBarView get() = badgeList
private val app.databinding.AbstractColorsBinding.findView get() = colorsList
private val app.databinding.AbstractColorsBinding.findLayout get() = rootLayout
private val app.databinding.TitleListBinding.panelTitle get() = titleText
private val app.databinding.TitleListBinding.colorList get() = recyclerView
private val app.databinding.ColorPickerBaseBinding.closeButton get() = optionBullet
private val app.databinding.ColorPickerBaseBinding.applyButton get() = optionNumber
private val app.databinding.ImageLayoutBaseBinding.previewImage get() = imageView
private val app.databinding.ImageLayoutBaseBinding.shareButton get() = containerLayout
/**
 * Several toolbar names map to differently named cards, for example strikeButton reads
 * cardUnderline, so these getters decide which view a listener in onCreate really lands on.
 */
private val app.databinding.TextOptionsBaseBinding.textSizeButton get() = cardTextSize
private val app.databinding.TextOptionsBaseBinding.strikeButton get() = cardUnderline
private val app.databinding.TextOptionsBaseBinding.boldButton get() = cardDraw
private val app.databinding.TextOptionsBaseBinding.underlineButton get() = cardDivider
private val app.databinding.TextOptionsBaseBinding.italicButton get() = cardItalic
private val app.databinding.TextOptionsBaseBinding.highlightButton get() = cardMore
private val app.databinding.TextOptionsBaseBinding.textColorButton get() = boldSelector
private val app.databinding.TextOptionsBaseBinding.fontButton get() = underlineSelector
private val app.databinding.TextOptionsBaseBinding.checklistButton get() = cardBold
private val app.databinding.TextOptionsBaseBinding.moreButton get() = cardSize
private val app.databinding.TextOptionsBaseBinding.screenshotButton get() = cardCamera
private val app.databinding.TextOptionsBaseBinding.deleteButton get() = italicSelector
private val app.databinding.TextOptionsBaseBinding.fontIcon get() = optionMore
private val app.databinding.TextOptionsBaseBinding.toolbarLayout get() = optionsLayout

/** The note, badge and task fields under the names this screen uses. */
private var NoteModel.updatedAt: Long?
    get() = modifiedDate
    set(value) { modifiedDate = value }
/**
 * Read-write aliases, so assignments such as `isNew = true` in onCreate write the model's own
 * fields.
 */
private var NoteModel.createdAt: Long?
    get() = createdDate
    set(value) { createdDate = value }
private var NoteModel.isNew: Boolean
    get() = isNewNote
    set(value) { isNewNote = value }
private var NoteModel.color: Int
    get() = backgroundColor
    set(value) { backgroundColor = value }
private val NoteModel.themeColor get() = colorId
private fun NoteModel.noteId() = id
/**
 * The emptiness rule belongs to NoteModel; this only forwards the checklist count.
 */
private fun NoteModel.isEmpty(taskCount: Int) = isEmptyNote(taskCount)

/** A separate copy of the note (its fields as they are now). */
private fun NoteModel.copy(): NoteModel {
    // Rewinding to position 0 is needed because reading starts where writing ended; the parcel is
    // recycled after the new note is read.
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    return NoteModel.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
}

private val BadgeModel.type get() = badgeType
private val BadgeModel.imageRes get() = icon
private val BadgeModel.colorHex get() = color
private val BadgeModel.iconName get() = iconCustom
private val TaskModel.text get() = task
/**
 * selectedColor and action are aliases for the adapter's defaultColor and listener, used in
 * showColorPanel.
 */
private var ColorAdapter.selectedColor: Int
    get() = defaultColor
    set(value) { defaultColor = value }
private var ColorAdapter.action: app.listeners.ColorListener?
    get() = listener
    set(value) { listener = value }

// The editor fonts come from NoteEditorFontLoader (a () -> Typeface block).
@Suppress("UNCHECKED_CAST")
private fun lazy(loader: TypefaceLoader): Lazy<Typeface> = kotlin.lazy { ((loader as Any) as () -> Any?).invoke() as Typeface }

// NoteEditorObserver observes the editor's LiveData (an Observer, or a (value) -> Unit block).
@Suppress("UNCHECKED_CAST")
private fun Observer(observer: EditorObserver): androidx.lifecycle.Observer<Any?> {
    val target: Any = observer
    return target as? androidx.lifecycle.Observer<Any?>
        ?: androidx.lifecycle.Observer<Any?> { (target as (Any?) -> Any?).invoke(it) }
}
