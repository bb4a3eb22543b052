/*
 * Writes a badge in a transaction through the settings view model's badge DAO. Only after that
 * write succeeds does it start ImportNoteCoroutine for the same badge, which then sets isSaved.
 */
package app.tasks

import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.data.dao.BadgeDaoImpl
import app.data.dao.BadgeWriteTask
import app.spans.BadgeModel
import kotlinx.coroutines.launch

internal class SaveBadgeCoroutine(
    private val viewModel: SettingsViewModel,
    private val badge: BadgeModel,
) {
    suspend fun run() {
        val attempt = runCatching {
            viewModel.isSaved.value = false
            val badgeDao = viewModel.repository.dao as BadgeDaoImpl
            val task = BadgeWriteTask(badgeDao, badge, 1)
            CoroutinesRoom.execute(badgeDao.database, true, task)
        }
        if (attempt.isFailure) {
            viewModel.isSaved.value = false
        }
        if (attempt.isSuccess) {
            // The import is launched in viewModelScope, so run returns without waiting for it to
            // finish.
            viewModel.viewModelScope.launch {
                ImportNoteCoroutine(viewModel, badge).run()
            }
        }
    }
}
