package com.privenex.notesApp.ui.custom

import app.notes.ui2.ColorV2Adapter
import app.notes.ui2.NotifyItemsRunnable
import app.notes.ui2.TodoAdapter
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.privenex.notesApp.R
import app.databinding.TaskDetailsBaseBinding as LayoutTimeSlotDetailsBinding
import com.privenex.notesApp.ui.activity.MainActivity
import com.privenex.notesApp.ui.fragment.HomeFragment
import app.notes.ui.TimelineFragment
import app.dialogs.BadgePickerDialog
import app.dialogs.RepeatingDialogFragment
import app.badges.BadgeDefaults
import app.badges.DateFormats
import app.tasklist.SwipeCallback
import listeners.TimeSlotViewerAction
import app.spans.BadgeModel
import app.spans.TaskModel
import app.calendar.ui.TimeSlotDetailsListener
import app.calendar.ui.TimeSlotSheetCallback
import app.navigation.ActivityNavigator.dpToPx

class TimeSlotDetailsView(
    context: Context, attrs: AttributeSet?
) : CoordinatorLayout(context, attrs) {

    lateinit var binding: LayoutTimeSlotDetailsBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var todoAdapter: TodoAdapter
    lateinit var colorsAdapter: ColorV2Adapter
    @JvmField
    var alarmOn: Boolean? = false
    fun setAlarmOn(on: Boolean?) { alarmOn = on }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val typeFaceLazy = lazy { Typeface.create(Typeface.DEFAULT, Typeface.NORMAL) }
    /**
     * A day timestamp in milliseconds. updateEmptyState combines it with time, notifyFragments
     * compares it against the screens' selected days, and it is added to
     * TimelineFragment.selectedTimestamps.
     */
    var date: Long = 0
    var time: Long = 0
    /**
     * The badge picker is given size - 1 as the task index that setBadge later changes. For
     * example, size 3 targets tasks[2], while size 0 gives -1 and setBadge changes no task.
     */
    var size: Int = 0
    /**
     * Kept between taps so that a dialog already added is not shown twice. setBadge clears it only
     * after a badge has been applied to a task.
     */
    var badgeDialog: BadgePickerDialog? = null
    var repeatingDialogValue: RepeatingDialogFragment? = null
    // Its JVM setter is renamed: setEnabled(boolean) is View's.
    @set:JvmName("setSlotEnabled")
    var enabled: Boolean = false

    /**
     * Serves as the result listener for both the badge and the repeating dialogs.
     */
    private val leftColumn = TimeSlotDetailsListener(context, this)
    private val rightColumn = TimeSlotDetailsListener(context, this)

    @JvmField var listener: TimeSlotViewerAction? = null

    private fun getTypeFaceNormal(): Typeface {
        return typeFaceLazy.value
    }

    /**
     * Reads and writes pass straight to the behaviour, so this works only after init has assigned
     * bottomSheetBehavior.
     */
    var bottomSheetState: Int
        get() { return bottomSheetBehavior.state }
        set(value) { bottomSheetBehavior.state = value }

    init {
        val badgeListener = TimeSlotDetailsListener(context, this)
        binding = androidx.databinding.DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_time_slot_details, this, true
        )

        // bottomSheet is the binding root, whose layout params must carry a BottomSheetBehavior;
        // otherwise BottomSheetBehavior.from throws.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetState = BottomSheetBehavior.STATE_HIDDEN

        // The peek height equals the full screen height in pixels, so a collapsed sheet is as tall
        // as the screen.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheetBehavior.addBottomSheetCallback(TimeSlotSheetCallback(this))

        // The cast needs an Activity context. The adapter starts with an empty task list, and both
        // spacing values are 4 dp converted to pixels.
        todoAdapter = TodoAdapter(
            (context as Activity), arrayListOf(), getTypeFaceNormal(), dpToPx(4), dpToPx(4), false
        )

        // Each task change checks the empty state again and marks the dependent screens for
        // refresh.
        todoAdapter.changeListener = object : app.listeners.NoteChangeListener { override fun onTaskChanged(task: TaskModel?) {
            updateEmptyState()
            notifyFragments()
        } }

        // The helper is stored on the adapter as well as attached to the list, so the adapter can
        // reach it.
        val touchHelper = ItemTouchHelper(SwipeCallback(todoAdapter, context))
        todoAdapter.touchHelper = touchHelper
        touchHelper.attachToRecyclerView(binding.todoRecycler)
        // The runnable is queued on the activity's UI thread, so it runs after init returns rather
        // than during it.
        todoAdapter.activity.runOnUiThread(NotifyItemsRunnable(todoAdapter, true, true))

        binding.todoRecycler.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            adapter = todoAdapter
        }
        // The list is still empty here, so the sheet starts with the empty text shown and the add
        // button hidden.
        updateEmptyState()
        binding.colorsRecycler.apply {
            // The badge list is built only when the list has no adapter yet. colorsAdapter is
            // assigned only in this branch, so it stays uninitialised otherwise.
            if (this.adapter == null) {
                colorsAdapter = ColorV2Adapter(
                    context, 2, -1
                )
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    context, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false
                )
                adapter = colorsAdapter
                colorsAdapter.mode = 2
                colorsAdapter.listener = badgeListener
                colorsAdapter.submitList(BadgeDefaults.defaultBadges)
                colorsAdapter.notifyDataSetChanged()
            }
        }

        // The add action passes a null task to the listener; without a listener the tap does
        // nothing.
        binding.btnAdd.setOnClickListener { if(listener != null) listener?.onItemAdded(null) }
        binding.badgeIcon.setOnClickListener { setBadgePicker() }
        binding.repeatIcon.setOnClickListener { setRepeatingPicker() }
        binding.alarmIcon.setOnClickListener { setAlarmPicker() }
        // The empty slot's text adds its first task (the add button shows once the slot has one).
        binding.emptyView.setOnClickListener(app.calendar.ui.TimeSlotClickListener(this, 3))
    }

    private fun setAlarmPicker() {
        // The icon is redrawn from alarmOn after the slot click handler runs, so it shows whatever
        // value that handler left.
        app.calendar.ui.TimeSlotClickListener(this, 0).onClick(binding.alarmIcon)
        updateAlarmIcon(binding.alarmIcon)
    }

    fun updateAlarmIcon(alarmIcon: AppCompatImageView) {
        val icon = if(alarmOn == true)
            R.drawable.icon_alarm_on else R.drawable.icon_alarm_off

        alarmIcon.setImageDrawable(ContextCompat.getDrawable(context, icon))
    }

    private fun setRepeatingPicker() {
        // The dialog is created once. Calling show on a fragment that is already added throws, so
        // a repeat tap while it is added returns.
        if(repeatingDialogValue == null) {
            repeatingDialogValue = RepeatingDialogFragment(leftColumn)
        } else if (repeatingDialogValue?.isAdded == true) return

        if (repeatingDialogValue?.isVisible == false) {
            repeatingDialogValue?.show(
                (context as MainActivity).supportFragmentManager, RepeatingDialogFragment.TAG
            )}

    }

    private fun setBadgePicker() {
        if (badgeDialog == null) {
            badgeDialog = BadgePickerDialog(size - 1, null).apply { selectionListener = leftColumn }
        } else {
            if (badgeDialog?.isAdded == true) return
        }
        if (badgeDialog?.isVisible == false) {
            // Refreshed on every show, so the index follows the current size rather than the size
            // when the dialog was created.
            badgeDialog?.badgeCount = size - 1
            badgeDialog?.show(
                (context as MainActivity).supportFragmentManager, BadgePickerDialog.TAG
            )
        }
    }

    fun updateEmptyState() {
        // A null task list counts as empty.
        val emptyListModule = todoAdapter.tasks.isNullOrEmpty()
        if (emptyListModule) {
            binding.emptyView.visibility = VISIBLE
            binding.btnAdd.visibility = GONE
        } else {
            binding.emptyView.visibility = GONE

            // the add button is only offered while the slot has not passed yet
            val isTodayVal = app.notes.ui2.AppHelper.getCalendarForTime(
                date,
                DateFormats.timeFormat.format(time)
            ).timeInMillis >= System.currentTimeMillis()
            binding.btnAdd.visibility = if (isTodayVal) VISIBLE else GONE
        }
    }

    fun setBadge(badge: BadgeModel) {
        // Nothing happens unless a badge picker was opened through setBadgePicker.
        val dialog = badgeDialog ?: return

        // The screens are flagged before the dialog is dismissed and before the early return
        // below, so even a pick that changes no task marks them for refresh.
        notifyFragments()

        dialog.dismiss()
        val position = dialog.badgeCount
        // With position -1, from size 0, the method returns here and badgeDialog is kept rather
        // than cleared.
        if (position < 0) return

        val task = todoAdapter.tasks[position] as TaskModel
        task.badgeId = badge.id
        todoAdapter.notifyItemChanged(position)

        listener?.onBadgeSelected(task)
        badgeDialog = null
    }

    fun notifyFragments() {
        // getInstance throws if MainActivity.instance is null, so this may only run while the
        // activity instance is set.
        val homeState = MainActivity.getInstance().homeFragment as HomeFragment?
        if (homeState != null) {
            if (homeState.getNotesFragment() != null)
                homeState.getNotesFragment().needsRefresh = true

            if (homeState.getTodoFragment() != null) {
                val milliSeconds = homeState.getTodoFragment().selectedDate
                if (milliSeconds != null) {
                    val sameDay =
                        app.notes.ui2.AppHelper.isSameDay(
                            milliSeconds.timeInMillis,
                            date
                        ).first
                    if (sameDay) homeState.getTodoFragment().needsRefresh = true
                }
            }
        }

        // The contains check keeps each date in the shared set at most once.
        if (!TimelineFragment.selectedTimestamps.contains(date)) {
            TimelineFragment.selectedTimestamps.add(date)
        }
        if (MainActivity.getInstance().timelineFragment != null) {
            if ((MainActivity.getInstance().timelineFragment as TimelineFragment).selectedDate != null) {
                val selectedDate = (MainActivity.getInstance().timelineFragment as TimelineFragment).selectedDate
                if (selectedDate != null) {
                    val weekSame = app.notes.ui2.AppHelper.isSameDay(
                        selectedDate.timeInMillis,
                        date
                    ).first
                    // needsRefresh lives on TimelineFragment's companion, so the flag is shared
                    // rather than held by one fragment instance.
                    if (weekSame) TimelineFragment.needsRefresh = true
                }
            }
        }
    }

    fun setListener(timeSlotViewerAction: TimeSlotViewerAction) {
        listener = timeSlotViewerAction
    }
}

/** Names this view uses for the views of its binding (layout_time_slot_details). */
private val LayoutTimeSlotDetailsBinding.bottomSheet: View get() = root
private val LayoutTimeSlotDetailsBinding.todoRecycler get() = recTasks
private val LayoutTimeSlotDetailsBinding.colorsRecycler get() = recColors
private val LayoutTimeSlotDetailsBinding.btnAdd get() = buttonAddTask
private val LayoutTimeSlotDetailsBinding.badgeIcon get() = imgChev
private val LayoutTimeSlotDetailsBinding.repeatIcon get() = buttonRepeating
private val LayoutTimeSlotDetailsBinding.alarmIcon get() = buttonReminder
private val LayoutTimeSlotDetailsBinding.emptyView get() = textNoTasks

/** The forms this view uses for members of the screens it notifies. */
private fun MainActivity.Companion.getInstance(): MainActivity = instance!!
private fun HomeFragment.getNotesFragment() = notesFragment
private fun HomeFragment.getTodoFragment() = todoFragment
/**
 * Read through an instance, this still returns the companion's shared selectedDate.
 */
private val TimelineFragment.selectedDate get() = TimelineFragment.selectedDate
private var TimelineFragment.Companion.needsRefresh: Boolean
    get() = pendingRefresh
    set(value) { pendingRefresh = value }

// The slot's listener (a listeners.RepeatingListener) adds the picked repeating group to the slot.
private fun RepeatingDialogFragment(listener: listeners.RepeatingListener) =
    RepeatingDialogFragment(object : app.actions.RepeatingAction {
        override fun addRepeatingTasks(entry: Pair<String, ArrayList<app.spans.TaskModel>>, dialog: RepeatingDialogFragment?) =
            listener.onRepeatingTimeAdded(entry, dialog)
        override fun openRepeatingTasks(repeatType: Int) = listener.onRepeatingTypeSelected(repeatType)
    })
