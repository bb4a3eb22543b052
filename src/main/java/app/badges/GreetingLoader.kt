/*
 * Picks a greeting for the time of day, or returns null when the flag for the current period is
 * already set. When the stored date differs from today's, three flags are cleared first.
 */
package app.badges

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.notes.ui2.TimelineRepository
import app.settings.SetBooleanSSettingAction
import app.settings.SetStringSettingAction
import app.settings.ShowBannerAction
import app.settings.ToggleBannerAction
import app.settings.edit
import app.settings.getDataStore2
import com.privenex.notesApp.R
import java.util.Calendar

class GreetingLoader(private val context: Context) {
    suspend fun load():String?{
        val c= Calendar.getInstance()
        val time=DateFormats.isoDate.format(c.timeInMillis)
        // The stored date is read before it is overwritten below, so the comparison sees the value
        // from the previous run.
        val storedTime=TimelineRepository.getGreetDateAsync(context)
    context.getDataStore2().edit(SetStringSettingAction(time))
        // the stored value changed, so the shown flags are cleared again
        if(storedTime!=time){
            context.getDataStore2().edit(ShowBannerAction(false))
            context.getDataStore2().edit(SetBooleanSSettingAction(false))
            context.getDataStore2().edit(ToggleBannerAction(false))
        }

        val currentHours = c[Calendar.HOUR_OF_DAY]
        var greetString: String
        val shown:Boolean
        // Branches are tried in order, so hour 12 takes the morning branch, and hours 0 to 3 and
        // 17 to 23 fall to evening. For example, hour 14 reads the afternoon flag.
        when(currentHours){
            in 4..12 ->{
                greetString=context.getString(R.string.good_morning)
                shown=TimelineRepository.getGreetMorningAsync(context)
            }
            in 12..16->{
                greetString= context.getString(R.string.good_afternoon)
                shown=TimelineRepository.getBoolSettingAsync(context)

            }
            else->{
                greetString=context.getString(R.string.good_evening)
                shown=TimelineRepository.getGreetEveningAsync(context)
            }
        }


        // Null tells the caller that no greeting should be shown for this period.
        return if(shown)null else greetString
    }

}
