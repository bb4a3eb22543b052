package app.notes.ui2

import app.badges.BadgeCatalog
import kotlinx.coroutines.CoroutineScope

/** Coroutine block that loads the entry with the given id. */
fun reminderSuspendLambda(id: Int): suspend CoroutineScope.() -> Any? = {
    BadgeCatalog.getBadgeById(id)
}
