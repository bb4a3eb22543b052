package app.badges

import app.spans.BadgeModel
import kotlinx.coroutines.CoroutineScope

/** Coroutine block giving the badge a selected card shows: the default "Work" badge. */
fun noteSaveBlock(): suspend CoroutineScope.() -> BadgeModel? = { BadgeCatalog.getWorkBadge() }
