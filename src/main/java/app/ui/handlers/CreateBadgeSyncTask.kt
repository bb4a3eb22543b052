/*
 * Awaits AppHelper.loadPremiumAsync for the badge screen and hands back its untyped result
 * unchanged.
 */
package app.ui.handlers

import com.privenex.notesApp.ui.activity.CreateBadgeActivity
import app.notes.ui2.AppHelper

suspend fun createBadgeSyncTask(activity: CreateBadgeActivity): Any? {
    return AppHelper.loadPremiumAsync(activity)
}
