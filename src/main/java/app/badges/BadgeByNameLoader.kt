/*
 * Looks up one badge by name, the same way as the id lookup, and returns the first matching row or
 * the default model.
 */
package app.badges

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.BadgeDaoImpl
import app.data.dao.BadgeQuery
import app.spans.BadgeModel
import com.privenex.notesApp.R

class BadgeByNameLoader(private  val badgeName:String?) {
    suspend fun load():BadgeModel{
        val dao=BadgeCatalog.badgeRepository.badgeDao as BadgeDaoImpl
        val query=RoomSQLiteQuery.acquire("SELECT * FROM Badges WHERE name = ?", 1)
        // A null name is bound as SQL NULL. Because name = NULL is never true in SQL, a null name
        // always ends in the fallback below.
        if (badgeName == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, badgeName)
        }
        val signal=CancellationSignal()
        val badges=CoroutinesRoom.execute(dao.db, false, signal, BadgeQuery(dao, query, 2)) as List<BadgeModel>?
        // falls back to the built-in "Work" badge when nothing matches
        val s=if (badges.isNullOrEmpty()) BadgeModel(1, R.drawable.badge_work,R.drawable.badge_work_small,"Work",0)
        else badges[0]
        return s
    }
}
