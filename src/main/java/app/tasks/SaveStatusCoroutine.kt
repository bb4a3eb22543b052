/*
 * Writes a badge in a transaction through the settings view model's badge DAO and reports the
 * result on isLoading: true when the write completes, false when it throws.
 */
package app.tasks

import androidx.room.CoroutinesRoom
import app.data.dao.BadgeDaoImpl
import app.data.dao.BadgeWriteTask
import app.spans.BadgeModel

internal class SaveStatusCoroutine(
    private val viewModel: SettingsViewModel,
    private val badge: BadgeModel,
) {
    suspend fun run() {
        val attempt = runCatching {
            viewModel.isLoading.value = false
            val badgeDao = viewModel.repository.dao as BadgeDaoImpl
            val task = BadgeWriteTask(badgeDao, badge, 0)
            CoroutinesRoom.execute(badgeDao.database, true, task)
        }
        if (attempt.isFailure) {
            viewModel.isLoading.value = false
        }
        if (attempt.isSuccess) {
            viewModel.isLoading.value = true
        }
    }
}
