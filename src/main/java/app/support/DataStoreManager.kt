package app.support

import android.content.Context
import app.notes.ui2.AppHelper

/** Reads the notes layout setting for the archive screen. */
object DataStoreManager {
    /** 1 list, 2 cards. */
    @JvmStatic
    fun getNotesLayout(context: Context): Int = AppHelper.getLayoutType(context)
}
