package com.privenex.notesApp.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.BadgeDao
import app.data.dao.Converters
import app.data.dao.DatabaseMigration
import app.data.dao.NoteDao
import app.data.dao.PasswordDao
import app.data.dao.TaskDao

/**
 * The app's Room database, file "NotesRoom", schema version 16: tables Notes, Tasks, Password,
 * Badges, TaskColor, Reminders and TodoDescription. Room finds the generated open helper
 * NotesRoomDB_Impl (hand-written in this tree) by name.
 */
abstract class NotesRoomDB : RoomDatabase() {
    abstract fun notesDao(): NoteDao

    abstract fun taskDao(): TaskDao

    fun tasksDao(): TaskDao = taskDao()

    abstract fun badgeDao(): BadgeDao

    fun badgesDao(): BadgeDao = badgeDao()

    abstract fun passwordDao(): PasswordDao

    companion object {
        @JvmField
        @Volatile
        var instance: NotesRoomDB? = null

        /**
         * The one database of the process, opened on first use with the Gson list converters and
         * the schema steps of DatabaseMigration: each of its 17 types is one start->end version pair.
         */
        @JvmStatic
        fun getDatabase(context: Context): NotesRoomDB =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, NotesRoomDB::class.java, "NotesRoom")
                    .addTypeConverter(Converters())
                    .addMigrations(*Array(17) { DatabaseMigration(it) })
                    .build()
                    .also { instance = it }
            }
    }
}
