package app.tasks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.notes.ui2.AppHelper
import app.sqlite.BadgeRepository
import app.settings.SetUpcomingCloseClickedAction
import app.settings.edit
import app.settings.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class PasswordViewModel(app: Application) : AndroidViewModel(app) {
    lateinit var passwordRepository: BadgeRepository

    init {
        val noteDao = AppHelper.getDatabase(app).passwordDao()
        passwordRepository = BadgeRepository(noteDao)
    }

    /**
     * Blocks the caller until the stored password has been read on the IO dispatcher.
     */
    fun fetchPassword(): String? {
        var password: String? = null
        runBlocking {
            password = withContext(Dispatchers.IO) {
                val db =
                    runCatching { passwordRepository.getPasswords(0, limit = 1).first() }
                db.getOrNull()?.password ?: ""
            }
        }
        return password
    }

    /** The notes layout: 1 list, 2 cards. */
    suspend fun getLayoutMode(): Int = AppHelper.getNoteStyleCountAsync(getApplication<Application>())

    /** The notes sort mode: 1 title, 2 created, 3 modified. */
    suspend fun getSortOrder(): Int =
        getApplication<Application>().dataStore.data.first()[AppHelper.noteSortingByKey] ?: 3

    /** Hides the upcoming-tasks notice until the next start. */
    suspend fun dismissNotice() {
        getApplication<Application>().dataStore.edit(SetUpcomingCloseClickedAction(true, null))
    }
}
