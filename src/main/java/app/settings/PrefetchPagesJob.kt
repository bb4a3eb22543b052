package app.settings

import android.content.Context
import androidx.appcompat.app.i0_2

suspend fun prefetchPagesJob(context: Context) {
    // All writing is done by IncrementCounterAction; nothing else changes here.
    i0_2.y(context.getDataStore(), IncrementCounterAction(null))
}
