/*
 * Reads every row of the Badges table in ascending id order through Room's coroutine executor,
 * outside a transaction, and returns the mapped models.
 */
package app.badges

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.BadgeDaoImpl
import app.data.dao.BadgeQuery
import app.spans.BadgeModel

class AllBadgesLoader {
    suspend fun load():ArrayList<BadgeModel>{
        val dao=BadgeCatalog.badgeRepository.badgeDao as BadgeDaoImpl
        // The query has no bind arguments, and the cast below throws if BadgeQuery yields a list
        // that is not an ArrayList.
        val query=RoomSQLiteQuery.acquire("SELECT * FROM Badges ORDER BY `id` ASC", 0)
        val signal=CancellationSignal()
        return CoroutinesRoom.execute(dao.db, false, signal, BadgeQuery(dao, query, 0)) as ArrayList<BadgeModel>
    }
}
