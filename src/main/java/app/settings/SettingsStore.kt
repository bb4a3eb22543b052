package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.notes.ui2.AppHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import androidx.datastore.preferences.core.edit as editPreferences

/** The app's settings store, file datastore/settings.preferences_pb; every AppHelper key lives here. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The settings store of this context's application. */
fun Context.getDataStore2(): DataStore<Preferences> = dataStore

/** The same store for callers that pass the context as an argument. */
@JvmName("dataStoreOf")
fun getDataStore2(context: Context): DataStore<Preferences> = context.dataStore

/** Named access to the settings store. */
object SettingsDataStore {
    @JvmStatic
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore
}

/**
 * Runs a hand-expanded settings action (the Set*Action classes: suspend lambdas over the
 * MutablePreferences of an edit) as the edit block.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.edit(action: (Any?, Any?) -> Any?): Preferences =
    editPreferences(action as suspend (MutablePreferences) -> Unit)

/** Flags set once the premium state has been loaded and synced. */
@JvmField
val PREMIUM_STATE_LOADED = booleanPreferencesKey("PREMIUM_STATE_LOADED")

@JvmField
val PREMIUM_STATE_SYNCED = booleanPreferencesKey("PREMIUM_STATE_SYNCED")

/** Writes whether the morning greeting was shown today. */
class ShowBannerAction(val value: Boolean, completion: Continuation<*>? = null) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppHelper.greetMorningKey] = value
    }
}

/** Writes whether the afternoon greeting was shown today. */
class SetBooleanSSettingAction(val value: Boolean, completion: Continuation<*>? = null) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppHelper.greetAfternoonKey] = value
    }
}

/** Writes whether the evening greeting was shown today. */
class ToggleBannerAction(val value: Boolean, completion: Continuation<*>? = null) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppHelper.greetEveningKey] = value
    }
}

/** Writes whether the upcoming-tasks card was closed (the splash screen clears it on every start): SetUpcomingCloseClickedAction. */
typealias SetBooleanISettingAction = SetUpcomingCloseClickedAction

/** Writes whether notes show their badge. */
class SetBooleanXSettingAction(val value: Boolean, completion: Continuation<*>? = null) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppHelper.showBadgeNoteKey] = value
    }
}

/** Writes the notes layout: 1 list, 2 cards. */
class SetIntXSettingAction(val value: Int, completion: Continuation<*>? = null) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppHelper.layoutTypeKey] = value
    }
}

/** Writes the note style. */
class SetNoteTypeAction(val value: Int, completion: Continuation<*>? = null) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppHelper.noteStyleKey] = value
    }
}

/** Writes the notes sort order: 4 ascending, 5 descending. */
class StoreIntSetting(val value: Int, completion: Continuation<*>? = null) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppHelper.noteSortingOrderKey] = value
    }
}

/** Writes the todo item flag. */
class TodoItem(val value: Boolean, completion: Continuation<*>? = null) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppHelper.todoItemKey] = value
    }
}

/** The edit that records whether the edit-mode tip of the todo list was shown. */
fun booleanSettingUpdate(value: Boolean): suspend (MutablePreferences) -> Unit = {
    it[AppHelper.editModeTipShownKey] = value
}

/** The edit that stores the note editor's marker mode. */
fun settingsUpdate(value: Int): suspend (MutablePreferences) -> Unit = {
    it[AppHelper.markerModeKey] = value
}

/** The font dialog's "don't show again" flags. */
fun MutablePreferences.setSParam(value: Boolean) {
    this[AppHelper.sParamKey] = value
}

fun MutablePreferences.setTSetting(value: Boolean) {
    this[AppHelper.tSettingKey] = value
}

/** Whether the edit-mode tip of the todo list was shown; blocks until the store is read. */
fun isEditModeTipShown(context: Context): Boolean =
    runBlocking { context.dataStore.data.first()[AppHelper.editModeTipShownKey] ?: false }

/** Whether the view-mode tip of the todo list was shown; blocks until the store is read. */
fun isViewModeTipShown(context: Context): Boolean =
    runBlocking { context.dataStore.data.first()[AppHelper.viewModeTipShownKey] ?: false }
