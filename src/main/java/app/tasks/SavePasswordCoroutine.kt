/*
 * Stores the given password as a PasswordModel through the password DAO inside a transaction, and
 * rethrows any exception from the write to the caller.
 */
package app.tasks

import androidx.room.CoroutinesRoom
import app.data.dao.DatabaseTask
import app.spans.PasswordModel

internal class SavePasswordCoroutine(
    private val viewModel: PasswordViewModel,
    private val password: String,
) {
    suspend fun run() {
        runCatching {
            val passwordDao = viewModel.passwordRepository.dao
            val model = PasswordModel(password, 1L)
            val task = DatabaseTask(1, passwordDao, model)
            CoroutinesRoom.execute(passwordDao.database, true, task)
        }.getOrThrow()
    }
}
