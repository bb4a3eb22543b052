/*
 * Writes the given badge list through Room's coroutine executor inside a transaction, using
 * DatabaseTask with the shared badge DAO.
 */
package app.badges

import androidx.room.CoroutinesRoom
import app.data.dao.BadgeDaoImpl
import app.data.dao.DatabaseTask
import app.spans.BadgeModel

class BadgeInsertTask(private val badgeList: ArrayList<BadgeModel>) {
    suspend fun insert(){
        val dao=BadgeCatalog.badgeRepository.badgeDao as BadgeDaoImpl
        CoroutinesRoom.execute(dao.db, true, DatabaseTask(0, dao, badgeList))
    }
}
