package app.notes.actions

import app.notes.ui.CalendarFragment
import kotlin.jvm.internal.Ref

/**
 * Runs on the UI thread once the month's tasks of the calendar screen were reloaded (kind 1):
 * redraws the month grid so its task marks follow the new data. [year], [month] and [items] are
 * the values read when the data arrived.
 */
class UiUpdateAction(
    @JvmField val fragment: CalendarFragment,
    @JvmField val year: Ref.IntRef,
    @JvmField val month: Ref.IntRef,
    @JvmField val items: Ref.ObjectRef<Any?>,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // A fragment whose view is gone has no calendar to redraw.
        if (fragment.view == null || items.element == null) return
        fragment.binding.taskCalendar.refreshCalendar(false)
    }
}
