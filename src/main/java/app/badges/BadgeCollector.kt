/*
 * Loads all stored badges on the IO dispatcher and appends them to the shared catalog, returning
 * the result of addAll.
 */
package app.badges

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BadgeCollector {
    suspend fun collect():Boolean{
        val catalog=BadgeCatalog.badges
        val badges=withContext(Dispatchers.IO){ AllBadgesLoader().load() }
        return catalog.addAll(badges)
    }
}
