package app.notes.ui2

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.animation.doOnEnd
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.badges.DateFormats
import app.calendar.ui.CustomSnackBarHost
import app.notes.ui.TimelineFragment
import app.settings.dataStore
import app.spans.NoteModel
import app.spans.TaskModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.privenex.notesApp.R
import com.privenex.notesApp.room.NotesRoomDB
import com.privenex.notesApp.ui.activity.MainActivity
import com.privenex.notesApp.ui.custom.CustomSnackBarView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale

/**
 * The app's settings helper: the DataStore keys and their readers and writers, the database
 * accessor, the main activity and snackbar helpers, and the date helpers of the lists. Known to
 * some callers as TimelineRepository.
 */
object AppHelper {
    @JvmField
    val tertiaryInstance: AppHelper = this

    @JvmField
    val onBoardingKey = booleanPreferencesKey("onBoardingKey")

    @JvmField
    val premiumKey = booleanPreferencesKey("premiumKey")

    @JvmField
    val ratingCountKey = longPreferencesKey("ratingCountKey")

    @JvmField
    val todoActionCountKey = intPreferencesKey("todoActionCountKey")

    @JvmField
    val noteSortingByKey = intPreferencesKey("noteSortingByKey")

    @JvmField
    val noteSortingOrderKey = intPreferencesKey("noteSortingOrderKey")

    @JvmField
    val syncDateKey = longPreferencesKey("syncDateKey")

    @JvmField
    val greetDateKey = stringPreferencesKey("greetDateKey")

    @JvmField
    val greetMorningKey = booleanPreferencesKey("greetMorningKey")

    @JvmField
    val greetAfternoonKey = booleanPreferencesKey("greetAfternoonKey")

    @JvmField
    val greetEveningKey = booleanPreferencesKey("greetEveningKey")

    @JvmField
    val showBadgeNoteKey = booleanPreferencesKey("showBadgeNoteKey")

    @JvmField
    val shownBoldInfoKey = booleanPreferencesKey("shownBoldInfoKey")

    @JvmField
    val shownNormalInfoKey = booleanPreferencesKey("shownNormalInfoKey")

    @JvmField
    val todoClickShownKey = booleanPreferencesKey("todoClickShownKey")

    @JvmField
    val todoTimeChangeShownKey = booleanPreferencesKey("todoTimeChangeShownKey")

    @JvmField
    val upcomingCloseClickedKey = booleanPreferencesKey("upcomingCloseClickedKey")

    @JvmField
    val layoutTypeKey = intPreferencesKey("layoutTypeKey")

    @JvmField
    val noteStyleKey = intPreferencesKey("noteStyleKey")

    @JvmField
    val markerModeKey = intPreferencesKey("markerModeKey")

    @JvmField
    val todoFontStyleKey = intPreferencesKey("todoFontStyleKey")

    @JvmField
    val todoItemKey = booleanPreferencesKey("todoItemKey")

    @JvmField
    val editModeTipShownKey = booleanPreferencesKey("editModeTipShownKey")

    @JvmField
    val viewModeTipShownKey = booleanPreferencesKey("viewModeTipShownKey")

    @JvmField
    val sParamKey = booleanPreferencesKey("sParamKey")

    @JvmField
    val tSettingKey = booleanPreferencesKey("tSettingKey")

    @JvmField
    val timetableStartKey = intPreferencesKey("timetableStartKey")

    @JvmField
    val timetableEndKey = intPreferencesKey("timetableEndKey")

    @JvmField
    val valueKey = stringPreferencesKey("valueKey")

    @JvmField
    val intValueKey = intPreferencesKey("intValueKey")

    private suspend fun <T> read(context: Context, key: Preferences.Key<T>, default: T): T =
        context.dataStore.data.first()[key] ?: default

    private fun <T> readBlocking(context: Context, key: Preferences.Key<T>, default: T): T =
        runBlocking { read(context, key, default) }

    // Database

    @JvmStatic
    fun getDatabase(context: Context): NotesRoomDB = NotesRoomDB.getDatabase(context)

    // Start-up and premium

    /** True once onboarding has been completed. */
    suspend fun checkOnBoardingAsync(context: Context): Boolean = read(context, onBoardingKey, false)

    suspend fun getPremiumAsync(context: Context): Boolean = read(context, premiumKey, false)

    suspend fun loadPremiumAsync(context: Context): Any? = getPremiumAsync(context)

    /** Stores the premium state reported by a completed purchase. */
    suspend fun checkPremiumStatus(context: Context, premium: Boolean) {
        context.dataStore.edit { it[premiumKey] = premium }
    }

    // Greetings and rating

    suspend fun getGreetDateAsync(context: Context): String = read(context, greetDateKey, "")

    suspend fun getGreetMorningAsync(context: Context): Boolean = read(context, greetMorningKey, false)

    suspend fun getBoolSettingAsync(context: Context): Boolean = read(context, greetAfternoonKey, false)

    suspend fun getGreetEveningAsync(context: Context): Boolean = read(context, greetEveningKey, false)

    /** The rating prompt is due once the counter reached 3 launches; -1 means it was answered. */
    suspend fun shouldShowRatingAsync(context: Context): Boolean {
        val count = read(context, ratingCountKey, 0L)
        return count != -1L && count >= 3
    }

    /** True when the stored greeting date (written on each home load) is today. */
    suspend fun isToday(context: Context): Boolean =
        read(context, greetDateKey, "") == DateFormats.isoDate.format(System.currentTimeMillis())

    @JvmStatic
    fun getTodoActionCount(context: Context): Int = readBlocking(context, todoActionCountKey, 0)

    @JvmStatic
    fun getLaunchCount(context: Context): Int = getTodoActionCount(context)

    suspend fun loadStyles(context: Context): Int = read(context, todoActionCountKey, 0)

    /** First hour row of the week timetable and of the timeline (a full day: the timeline expects all 24 hours). */
    suspend fun loadSettings(context: Context): Int = read(context, timetableStartKey, 0)

    /** Last hour row of the week timetable. */
    suspend fun loadBadges(context: Context): Int = read(context, timetableEndKey, 23)

    /** Whether the upcoming-tasks card was closed. */
    suspend fun loadReminders(context: Context): Boolean = read(context, upcomingCloseClickedKey, false)

    // Sync

    suspend fun getSyncDateAsync(context: Context): Long = read(context, syncDateKey, 0L)

    @JvmStatic
    fun saveLastSyncTime(context: Context, time: Long) {
        runBlocking { context.dataStore.edit { it[syncDateKey] = time } }
    }

    // Display settings

    /** Note style: 1 regular, 2 bold. */
    @JvmStatic
    fun getNoteStyle(context: Context): Int = readBlocking(context, noteStyleKey, 1)

    suspend fun getNoteStyleAsync(context: Context): Int = read(context, noteStyleKey, 1)

    @JvmStatic
    fun getSomeIntSetting(context: Context): Int = getNoteStyle(context)

    suspend fun getCardStyle(context: Context): Int = read(context, noteStyleKey, 1)

    /** Notes layout: 1 list, 2 cards. */
    @JvmStatic
    fun getLayoutType(context: Context): Int = readBlocking(context, layoutTypeKey, 2)

    suspend fun getNoteStyleCountAsync(context: Context): Int = read(context, layoutTypeKey, 2)

    /** Whether notes show their badge. */
    @JvmStatic
    fun isEnabled(context: Context): Boolean = readBlocking(context, showBadgeNoteKey, true)

    @JvmStatic
    fun isSwitchEnabled(context: Context): Boolean = isEnabled(context)

    @JvmStatic
    /** The note header the editor's header button chooses: 1 a badge, 2 a colour (the showBadgeNote setting). */
    fun getMarkerMode(context: Context): Int = if (isEnabled(context)) 1 else 2

    suspend fun getTodoFontStyle(context: Context): Int = read(context, todoFontStyleKey, 1)

    suspend fun getStoredValue(context: Context): Boolean = read(context, todoItemKey, false)

    // Notes sorting: mode 1 title, 2 created, 3 modified; order 4 ascending, 5 descending

    @JvmStatic
    fun getNoteSortingBy(context: Context): Int = readBlocking(context, noteSortingByKey, 3)

    @JvmStatic
    fun getNoteSortingOrder(context: Context): Int = readBlocking(context, noteSortingOrderKey, 5)

    suspend fun saveNoteSortingBy(context: Context, mode: Int) {
        context.dataStore.edit { it[noteSortingByKey] = mode }
    }

    // Main activity, snackbars and text

    @JvmStatic
    fun getMainActivity(): MainActivity = MainActivity.instance!!

    @JvmStatic
    fun mainActivity(): MainActivity = getMainActivity()

    @JvmStatic
    fun requireMainActivity(): MainActivity = getMainActivity()

    /** Opens the timeline on [calendar]; locked keeps its time of day instead of the day's start. */
    @JvmStatic
    fun showTimelineDate(calendar: Calendar, locked: Boolean) {
        TimelineFragment.selectedDate = calendar
        TimelineFragment.dateLocked = locked
    }

    /** Lets the timeline show its progress summary again, animated. */
    @JvmStatic
    fun resetTimelineFlags() {
        TimelineFragment.hiddenByUser = false
        TimelineFragment.progressAnimPending = true
    }

    /** A transient bar with [message] over the nearest coordinator or content frame of [view]. */
    @JvmStatic
    fun showSnackbar(view: View, message: String): CustomSnackBarHost {
        val parent = findSuitableParent(view)
        val content = LayoutInflater.from(view.context).inflate(R.layout.custom_snackbar, parent, false) as CustomSnackBarView
        content.setTitle(message)
        return CustomSnackBarHost(parent, content)
    }

    /**
     * As [showSnackbar], with the undo button: a click undoes the change at [position]; when the
     * bar goes away without it, [deleteAction] commits the change.
     */
    @JvmStatic
    fun showSnackbarWithAction(
        view: View,
        message: String,
        position: Int,
        note: NoteModel,
        undoAction: (Int, NoteModel) -> Unit,
        deleteAction: (Int, NoteModel) -> Unit,
    ): CustomSnackBarHost {
        val host = showSnackbar(view, message)
        var undone = false
        host.view?.findViewById<View>(R.id.btnAction)?.setOnClickListener {
            undone = true
            undoAction(position, note)
            host.dismiss()
        }
        host.addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackBarHost>() {
            override fun onDismissed(transientBottomBar: CustomSnackBarHost?, event: Int) {
                if (!undone) deleteAction(position, note)
            }
        })
        return host
    }

    private fun findSuitableParent(view: View): ViewGroup {
        var current: View? = view
        var fallback: ViewGroup? = null
        while (current != null) {
            if (current is CoordinatorLayout) return current
            if (current is FrameLayout) {
                if (current.id == android.R.id.content) return current
                fallback = current
            }
            current = current.parent as? View
        }
        return fallback ?: (view.rootView as ViewGroup)
    }

    /** Fades [view] out, swaps its text, and fades it back in over [duration] ms. */
    @JvmStatic
    fun animateTextChange(view: TextView, text: CharSequence, duration: Long, keepAlpha: Boolean) {
        val startAlpha = view.alpha
        val fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, startAlpha, 0f).setDuration(duration / 2)
        fadeOut.doOnEnd {
            view.text = text
            ObjectAnimator.ofFloat(view, View.ALPHA, 0f, if (keepAlpha) startAlpha else 1f)
                .setDuration(duration / 2).start()
        }
        fadeOut.start()
    }

    @JvmStatic
    fun animateText(view: TextView, text: CharSequence, duration: Long, keepAlpha: Boolean) =
        animateTextChange(view, text, duration, keepAlpha)

    // Dates

    private fun dayOf(millis: Long): Calendar = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** Calendar days from [b] to [a]: 1 when a is the day after b. */
    private fun dayDifference(a: Long, b: Long): Int {
        val first = dayOf(a)
        val second = dayOf(b)
        return Math.round((first.timeInMillis - second.timeInMillis + (first.get(Calendar.DST_OFFSET) - second.get(Calendar.DST_OFFSET))) / 86_400_000.0).toInt()
    }

    /** first: a and b fall on the same day; second: days from b to a. */
    @JvmStatic
    fun compareDates(a: Long, b: Long): android.util.Pair<Boolean, Int> {
        val days = dayDifference(a, b)
        return android.util.Pair(days == 0, days)
    }

    @JvmStatic
    fun getDayGroup(date: Long, now: Long): android.util.Pair<Boolean, Int> = compareDates(date, now)

    @JvmStatic
    fun compareDays(a: Long, b: Long): Pair<Boolean, Int> {
        val days = dayDifference(a, b)
        return Pair(days == 0, days)
    }

    @JvmStatic
    fun isSameDay(a: Long, b: Long): Pair<Boolean, Int> = compareDays(a, b)

    @JvmStatic
    fun matchTimeOfDay(a: Long, b: Long): Pair<Boolean, Int> = compareDays(a, b)

    /** first: same month of the same year; second: months from b to a. */
    @JvmStatic
    fun compareMonths(a: Long, b: Long): Pair<Boolean, Int> {
        val first = Calendar.getInstance().apply { timeInMillis = a }
        val second = Calendar.getInstance().apply { timeInMillis = b }
        val months = (first.get(Calendar.YEAR) - second.get(Calendar.YEAR)) * 12 + first.get(Calendar.MONTH) - second.get(Calendar.MONTH)
        return Pair(months == 0, months)
    }

    @JvmStatic
    fun isSameMonth(a: Long, b: Long): Boolean = compareMonths(a, b).first

    /** The day of [date] at the time of day of [time]. */
    @JvmStatic
    fun mergeTimeOfDay(date: Long, time: Long): Calendar {
        val clock = Calendar.getInstance().apply { timeInMillis = time }
        return dayOf(date).apply {
            set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, clock.get(Calendar.MINUTE))
        }
    }

    @JvmStatic
    fun toCalendar(date: Long, time: Long): Calendar = mergeTimeOfDay(date, time)

    @JvmStatic
    fun calendarOf(date: Long, time: Long): Calendar = mergeTimeOfDay(date, time)

    @JvmStatic
    fun toCalendar(date: LocalDate): Calendar =
        dayOf(date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())

    /** The day of [date] at the task time [time] ("h:mm a"); an unreadable time keeps the day's start. */
    @JvmStatic
    fun applyTimeToMillis(date: Long, time: String?): Calendar {
        val calendar = dayOf(date)
        val parsed = time?.let { runCatching { DateFormats.time12.parse(it.uppercase(Locale.US)) }.getOrNull() } ?: return calendar
        return mergeTimeOfDay(date, parsed.time)
    }

    @JvmStatic
    fun getCalendarForTime(date: Long, time: String?): Calendar = applyTimeToMillis(date, time)

    @JvmStatic
    fun calendarAtTime(date: Long, time: String?): Calendar = applyTimeToMillis(date, time)

    /** Minutes since midnight of a task time ("h:mm a"), for ordering time groups. */
    @JvmStatic
    fun parseTimeToMillis(time: String?): Long {
        val clock = applyTimeToMillis(0L, time)
        return (clock.get(Calendar.HOUR_OF_DAY) * 60L + clock.get(Calendar.MINUTE)) * 60_000L
    }

    /** The hour slot that starts at [time] ("h:mm a"), as "h:mm a - h:mm a". */
    @JvmStatic
    fun formatTimeRange(time: String): String {
        val start = applyTimeToMillis(System.currentTimeMillis(), time)
        val end = (start.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, 1) }
        return DateFormats.time12.format(start.time) + " - " + DateFormats.time12.format(end.time)
    }

    @JvmStatic
    fun getDayName(calendar: Calendar): String =
        calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()) ?: ""

    @JvmStatic
    fun getDayShortName(calendar: Calendar): String =
        calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()) ?: ""

    /** A new dated task (taskType 3, badge 1) at [time], its id taken from the clock. */
    @JvmStatic
    fun createNoteTimestamps(time: Long): TaskModel {
        val now = System.currentTimeMillis()
        return TaskModel(
            now, null, time, now, "", 0, 0,
            DateFormats.isoDate.format(time), DateFormats.time12.format(time), DateFormats.dateTime12.format(time),
            3, 1, "",
        )
    }

    @JvmStatic
    fun newTask(time: Long): TaskModel = createNoteTimestamps(time)

    // Wheel picker values

    private fun range(from: Int, to: Int): ArrayList<Int> = ArrayList((from..to).toList())

    // A wheel's list wraps three values past each end (10, 11, 12 before 1; 1, 2, 3 after 12), as
    // TimeListAdapter.selectPosition and the wheels' end extensions (1..9 before, 4..12 after) expect.
    @JvmStatic
    fun getHours12(): ArrayList<Int> = ArrayList(range(10, 12) + range(1, 12) + range(1, 3))

    @JvmStatic
    fun createHourItems(): ArrayList<Int> = getHours12()

    // 57, 58, 59 before 0 and 0, 1, 2 after 59: the minute wheel extends with 0..56 and 3..59.
    @JvmStatic
    fun getMinuteOptions(): ArrayList<Int> = ArrayList(range(57, 59) + range(0, 59) + range(0, 2))

    @JvmStatic
    fun createMinuteItems(): ArrayList<Int> = getMinuteOptions()

    @JvmStatic
    fun get1To9(): ArrayList<Int> = range(1, 9)

    @JvmStatic
    fun get1To10(): ArrayList<Int> = range(1, 10)

    @JvmStatic
    fun getMonths(): ArrayList<Int> = range(1, 12)

    @JvmStatic
    fun getMonthsFrom4(): ArrayList<Int> = range(4, 12)

    @JvmStatic
    fun getRange0To56(): ArrayList<Int> = range(0, 56)

    @JvmStatic
    fun getMinuteRange(): ArrayList<Int> = range(0, 59)

    @JvmStatic
    fun getRange3To59(): ArrayList<Int> = range(3, 59)

    @JvmStatic
    fun getRange0To59(): ArrayList<Int> = range(0, 59)
}

/** The hour (0-23) and minute of a task time "h:mm a", as strings. */
fun parseTimeParts(time: String): List<String> {
    val clock = AppHelper.applyTimeToMillis(0L, time)
    return listOf(clock.get(Calendar.HOUR_OF_DAY).toString(), clock.get(Calendar.MINUTE).toString())
}
