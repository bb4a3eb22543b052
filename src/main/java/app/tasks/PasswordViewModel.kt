package app.tasks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.notes.ui2.AppHelper
import app.sqlite.BadgeRepository
import kotlinx.coroutines.Dispatchers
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
                db.getOrNull()?.password ?: "0"
            }
        }
        return password
    }
}
