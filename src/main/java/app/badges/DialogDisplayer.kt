/*
 * Asks the timeline repository whether the rating prompt is due and, if it is, shows the rate-app
 * dialog tagged with its class name. Any exception from showing it is swallowed.
 */
package app.badges

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.dialogs.RateAppDialog
import app.notes.ui2.TimelineRepository

class DialogDisplayer(private val context: Context, private val fragmentManager: FragmentManager){
    suspend fun show(){
        val shouldShow=TimelineRepository.shouldShowRatingAsync(context)
        if (shouldShow){
            runCatching {
                RateAppDialog().show(fragmentManager, RateAppDialog::class.java.name)
            }
        }
    }
}
