@file:JvmName("PremiumCheck")

package app.ui.support

import android.content.Context
import app.notes.ui2.AppHelper
import kotlinx.coroutines.runBlocking

/** Whether the saved premium flag is set (for Java callers such as BaseFragment). */
fun isPremiumBlocking(context: Context): Boolean = runBlocking { AppHelper.getPremiumAsync(context) }
