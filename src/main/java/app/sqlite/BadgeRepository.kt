package app.sqlite

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.DatabaseTask
import app.data.dao.RoomDao
import app.spans.PasswordModel

/**
 * Holds one DAO of NotesRoomDB for its view model: the badges DAO (SettingsViewModel, BadgeCatalog)
 * or the password DAO (PasswordViewModel).
 */
class BadgeRepository(@JvmField val dao: RoomDao) {
    /** The badges DAO, for the badge loaders. */
    val badgeDao: RoomDao
        get() = dao

    /** Up to [limit] stored passwords, skipping the first [offset]; the repository must hold the password DAO. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPasswords(offset: Int, limit: Int): List<PasswordModel> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Password LIMIT ? OFFSET ?", 2)
        query.bindLong(1, limit.toLong())
        query.bindLong(2, offset.toLong())
        return CoroutinesRoom.execute(dao.db, false, CancellationSignal(), DatabaseTask(2, dao, query)) as List<PasswordModel>
    }
}
