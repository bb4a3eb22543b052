/*
 * Suspending premium lookup on any View, using the view's context with AppHelper.getPremiumAsync.
 */
package app.calendar.ui

import android.view.View
import app.notes.ui2.AppHelper

internal suspend fun View.checkViewPremium(): Boolean {
    return AppHelper.getPremiumAsync(this.context)
}
