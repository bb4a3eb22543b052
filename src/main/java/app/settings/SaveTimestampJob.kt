/*
 * Stores an action time in the settings store: the given timestamp, or, when null, the current
 * time formatted by DateFormats.isoDate, passed to ResultReportTask through a shared
 * Ref.ObjectRef.
 */
package app.settings

import android.content.Context
import androidx.appcompat.app.i0_2
import app.badges.DateFormats
import kotlin.jvm.internal.Ref

suspend fun saveTimestampJob(
    context: Context,
    timestamp: String?,
) {
    val actionTime = Ref.ObjectRef<Any?>()
    actionTime.element = ""

    if (timestamp == null) {
        actionTime.element = DateFormats.isoDate.format(System.currentTimeMillis())
    } else {
        actionTime.element = timestamp
    }

    i0_2.y(context.getDataStore(), ResultReportTask(actionTime, null))
}
