package com.google.android.material.motion

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView
import app.notes.ui.CalendarFragment
import app.notes.ui.PremiumFragment
import app.notes.ui.PremiumFragmentOne
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils
import com.privenex.notesApp.ui.activity.PagerCalendarActivity

/**
 * a selects which type b is cast to and which property the animated value drives.
 */
class a_2(
    val b: Any?,
    val a: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (a) {
            2 -> {
                val pagerCalendarActivity = b as PagerCalendarActivity

                // The animated Int becomes the list's bottom padding. Top padding is kept and the
                // sides are zeroed.
                val paddingBottom = animation.animatedValue as Int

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

                val calendarFragment = b as CalendarFragment
                val taskType = CalendarFragment.TYPE_TASKS
                // The same padding update as case 2, applied to the fragment's list.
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
                val premiumFragmentOne = b as PremiumFragmentOne


                // The animated value must be a color Int.
                premiumFragmentOne.binding.root.setBackgroundColor(animation.animatedValue as Int)
            }

            else -> {
                // Any a outside 0 to 4 expects b to be a CardView.
                val cardView = b as CardView


                // The animator must produce Float values here, or the cast throws.
                cardView.radius = animation.animatedValue as Float
            }
        }
    }
}
