package app.badges

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BadgeSyncLoader {

    suspend fun sync(){
       val allBadges= withContext(Dispatchers.IO){ AllBadgesLoader().load() }

        // no badges stored yet: build the default set
        if (allBadges.isEmpty()){
            // Failures building the defaults are swallowed, so sync returns normally either way.
            runCatching {
                BadgeCatalog.buildDefaultBadges()
            }
        }
    }
}
