/*
 * Routes each animation frame's value to one property chosen by mode: the task list's bottom
 * padding in a PagerCalendarActivity (2) or a CalendarFragment (3), the root background color of a
 * PremiumFragmentOne (4), and otherwise a CardView's corner radius. The animator must produce Int
 * values for modes 2 to 4 and Float values otherwise, or the casts throw.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView
import app.notes.ui.CalendarFragment
import app.notes.ui.PremiumFragmentOne
import com.privenex.notesApp.ui.activity.PagerCalendarActivity

/**
 * mode selects which type target is cast to and which property the animated value drives.
 */
class AnimatedValueListener(
    val target: Any?,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            2 -> {
                val pagerCalendarActivity = target as PagerCalendarActivity

                val paddingBottom = animation.animatedValue as Int

                // Left and right padding are set to zero and the top padding is kept, so each
                // frame changes only the bottom.
                pagerCalendarActivity.binding.let { binding ->
                    binding.recTasks.setPadding(
                        0,
                        binding.recTasks.paddingTop,
                        0,
                        paddingBottom
                    )
                }
            }

            3 -> {

                val calendarFragment = target as CalendarFragment
                val paddingBottom = animation.animatedValue as Int
                calendarFragment.binding.let { binding ->
                    binding.recTasks.setPadding(
                        0,
                        binding.recTasks.paddingTop,
                        0,
                        paddingBottom
                    )
                }
            }

            4 -> {
                val premiumFragmentOne = target as PremiumFragmentOne


                // The animated Int is applied directly as a packed color value.
                premiumFragmentOne.binding.root.setBackgroundColor(animation.animatedValue as Int)
            }

            else -> {
                // Any mode outside 0 to 4 expects target to be a CardView.
                val cardView = target as CardView


                cardView.radius = animation.animatedValue as Float
            }
        }
    }
}
