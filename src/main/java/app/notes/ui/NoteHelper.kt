package app.notes.ui

import androidx.datastore.preferences.core.edit
import app.notes.ui2.AppHelper
import app.settings.dataStore
import com.privenex.notesApp.base.BaseApplication
import kotlinx.coroutines.runBlocking

/** The notes list's sort field, stored under its code (AppHelper.noteSortingByKey). */
enum class NoteSortOption(val code: Int) {
    TITLE(1),
    CREATED(2),
    MODIFIED(3)
}

/**
 * The notes list's sort menu state. The sort field and direction are the settings the list reads
 * when it re-sorts (AppHelper.getNoteSortingBy / getNoteSortingOrder), so setting them saves them.
 */
object NoteHelper {
    var showSearch = false
    var showLocked = false
    var wasTitleChipSelected = false
    var previousSortOption: NoteSortOption? = null

    var sortOption: NoteSortOption?
        get() {
            val code = AppHelper.getNoteSortingBy(BaseApplication.instance)
            return NoteSortOption.values().firstOrNull { it.code == code }
        }
        set(value) {
            if (value != null) {
                runBlocking { BaseApplication.instance.dataStore.edit { it[AppHelper.noteSortingByKey] = value.code } }
            }
        }

    /** 4 ascending, 5 descending. */
    var sortDescending: Int
        get() = AppHelper.getNoteSortingOrder(BaseApplication.instance)
        set(value) {
            runBlocking { BaseApplication.instance.dataStore.edit { it[AppHelper.noteSortingOrderKey] = value } }
        }
}
