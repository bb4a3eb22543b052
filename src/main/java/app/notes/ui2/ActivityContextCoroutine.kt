/*
 * Suspends and returns AppHelper's premium result for the holder's context.
 */
package app.notes.ui2

suspend fun ActivityContextCoroutine(holder: BadgeAdapter): Boolean {
    val context = holder.context
    return AppHelper.getPremiumAsync(context)
}
