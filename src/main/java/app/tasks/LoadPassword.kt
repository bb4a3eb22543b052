/*
 * Reads the stored password by selecting every Password row and returning the first row's
 * password, or null when nothing comes back.
 */
package app.tasks

import android.os.CancellationSignal
import androidx.appcompat.app.i0_2
import app.data.dao.DatabaseTask
import app.data.dao.ViewStateHelper
import app.room.RoomSqlQuery
import app.spans.PasswordModel

suspend fun PasswordViewModel.loadPassword(): String? {
    // The cast throws ClassCastException if the repository holds a different dao type.
    val dao = passwordRepository.dao as ViewStateHelper
    // Zero bind slots because the query has no parameters.
    val query = RoomSqlQuery.acquire(0, "SELECT * FROM Password")
    val signal = CancellationSignal()
    val list: List<PasswordModel>? = i0_2.D(dao.db, signal, DatabaseTask(2, dao, query))
    // A null or empty list yields null. With rows [A, B], only A's password is returned.
    return if (list != null && list.isNotEmpty()) {
        return list[0].password
    } else {
        null
    }
}
