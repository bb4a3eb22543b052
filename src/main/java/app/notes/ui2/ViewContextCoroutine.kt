/*
 * Suspends and returns AppHelper's premium result for the view's context.
 */
package app.notes.ui2

import android.view.View

suspend fun ViewContextCoroutine(view: View): Boolean {
    val context = view.context
    return AppHelper.getPremiumAsync(context)
}
