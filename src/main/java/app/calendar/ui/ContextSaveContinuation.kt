/*
 * Suspending premium lookup on a Context through AppHelper.getPremiumAsync, used before a premium
 * badge is applied.
 */
package app.calendar.ui

import android.content.Context
import app.notes.ui2.AppHelper

internal suspend fun Context.saveContextPremium(): Boolean {
    return AppHelper.getPremiumAsync(this)
}
