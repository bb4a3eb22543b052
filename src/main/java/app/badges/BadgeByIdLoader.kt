/*
 * Looks up one badge by numeric id through Room's coroutine executor, outside a transaction. It
 * always returns a model: the first matching row, or the default.
 */
package app.badges

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.BadgeDaoImpl
import app.data.dao.BadgeQuery
import app.spans.BadgeModel
import com.privenex.notesApp.R

class BadgeByIdLoader(private val badgeId:Int){
    suspend fun load():BadgeModel{
        val dao=BadgeCatalog.badgeRepository.badgeDao as BadgeDaoImpl
        val query=RoomSQLiteQuery.acquire("SELECT * FROM Badges WHERE id = ?", 1)
        // The Int id is widened to a long because the query binds integers only as longs.
        query.bindLong(1, badgeId.toLong())
        val signal=CancellationSignal()
        // A null result and an empty result both lead to the fallback below.
        val badges=CoroutinesRoom.execute(dao.db, false, signal, BadgeQuery(dao, query, 1)) as List<BadgeModel>?
        // falls back to the built-in "Work" badge when nothing matches
        val s=if (badges.isNullOrEmpty()) BadgeModel(1, R.drawable.badge_work,R.drawable.badge_work_small,"Work",0)
        else badges[0]
        return s
    }
}
