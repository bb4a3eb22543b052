/*
 * Plays a timed intro for RateAppDialog as a chain of Runnables: each IntroAnimator runs one
 * numbered step and posts further IntroAnimator instances on the dialog's views, so the whole
 * timeline lives in the postDelayed values. From step 0 the chain runs steps 1 and 2, then 2
 * schedules 3, 3 schedules 4, and 4 schedules 5, which ends by animating matterSide with an
 * AnimatorCallbacks listener. Step 6 starts a second chain that schedules 7, 8 and 9, the last of
 * which lands in the else branch. Every step reads the host's binding and colors and swallows any
 * exception, and most first check that the host is still attached with a context.
 */
package app.dialogs

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.handlers.AnimatorCallbacks
import app.databinding.SettingsBaseBinding

/**
 * step selects the branch of run; 9 and any other value outside 0..8, negatives included, reach
 * the else branch.
 */
class IntroAnimator(val host: RateAppDialog, val step: Int) : Runnable {

    override fun run() {
        when (step) {
            // Each letter of the six-character greeting is expected as its own child of helloText;
            // with fewer children getChildAt yields null, and the resulting exception is caught,
            // which ends the step.
            0 -> if (!host.isDetached && host.context != null) {
                try {
                    if (!host.isDetached && host.context != null) {
                        host.binding.helloText.setVisibility(View.VISIBLE)
                        // hide every letter first, then reveal and slide them in one after another
                        "Hello!".forEachIndexed { index, _ ->
                            val child = host.binding.helloText.getChildAt(index)
                            // Every letter starts 40 px to the right and hidden, so it can slide
                            // left into place once revealed.
                            child.setTranslationX(40.0f)
                            child.visibility = View.GONE
                        }
                        // The visibility post uses delay before the increment and the slide uses
                        // it after, so letter 0 appears at 0 ms and slides at 100 ms, and letter 5
                        // appears at 500 ms and slides at 600 ms, finishing near 1100 ms.
                        var delay = 0
                        "Hello!".forEachIndexed { index, _ ->
                            val child = host.binding.helloText.getChildAt(index)
                            try {
                                if (!host.isDetached && host.context != null) {
                                    child.postDelayed({ child.visibility = View.VISIBLE }, delay.toLong())
                                }
                            } catch (ex: Exception) {
                            }
                            delay += 100
                            // A ViewPropertyAnimator starts on its own at the next frame, so no
                            // start() call is needed.
                            child.animate().translationX(0.0f)
                                .setStartDelay(delay.toLong()).setDuration(500L)
                        }
                        // Step 1 fires at 350 ms, while letters are still sliding in; step 2 fires
                        // at 1000 ms and only waits another 600 ms, so "Your" appears about 1600
                        // ms after step 0.
                        host.binding.helloText
                            .postDelayed(IntroAnimator(host, 1), 350L)
                        host.binding
                            .helloText.postDelayed(IntroAnimator(host, 2), 1000L)
                    }
                } catch (ex: Exception) {
                }
            }

            // Neither this step nor step 7 sets the scale back to 1, so helloText stays at 1.5
            // times its size.
            1 -> if (!host.isDetached && host.context != null) {
                try {
                    host.binding.helloText.animate().scaleX(1.5f).scaleY(1.5f)
                        .setDuration(200L).setInterpolator(AccelerateInterpolator())
                } catch (ex: Exception) {
                }
            }

            2 -> if (!host.isDetached && host.context != null) {
                host.binding.helloText.postDelayed(IntroAnimator(host, 3), 600L)
            }

            3 -> if (!host.isDetached && host.context != null) {
                // "Your" is shown in the accent color at once, and step 4 follows 350 ms later.
                host.animateTextDelayed("Your", host.accentColor, 0L)
                host.binding.matterText.postDelayed(IntroAnimator(host, 4), 350L)
            }

            4 -> if (!host.isDetached && host.context != null) {
                try {
                    if (!host.isDetached && host.context != null) {
                        var delay = 0L
                        val split = "opinion matters the most".split(" ")

                        for (word in split) {
                            // delay grows before each word: "opinion" at 400 ms, "matters" at 800
                            // ms, then the extra 520 makes "the" 1720 ms and "most" 2120 ms.
                            delay += 400
                            // Only "matters" gets the larger scale and the accent color, but it
                            // takes the other branch, so animateViewDelayed here always receives
                            // 1.0 and lightTextColor.
                            val scale =
                                if (word == "matters") 2.0f else 1.0f
                            val color =
                                if (word == "matters") host.accentColor else host.lightTextColor
                            if (word == "matters") {
                                host.animateTextDelayed(
                                    word,
                                    host.accentColor,
                                    delay
                                )
                                delay += 520
                            } else {
                                val textView = host.binding.matterText
                                host.animateViewDelayed(
                                    textView,
                                    delay,
                                    word,
                                    scale,
                                    color
                                )
                            }
                        }

                        // Step 5 runs at (4 + 2.2) * 400 = 2480 ms, 360 ms after "most"; the value
                        // comes from the word count, not from the accumulated delay, so changing
                        // the 520 gap does not move it.
                        host.binding
                            .matterSide
                            .postDelayed(
                                IntroAnimator(host, 5),
                                ((split.size + 2.2) * 400).toLong()
                            )
                    }
                } catch (ex: Exception) {
                }
            }

            5 -> try {
                if (!host.isDetached && host.context != null) {
                    // The "!" view starts 40 px to the right, and the translation to 0 below
                    // slides it back in.
                    host.binding.matterSide.setVisibility(View.VISIBLE)
                    host.binding.matterSide.setTranslationX(40.0f)
                    host.animateViewDelayed(
                        host.binding.matterSide,
                        0L,
                        "!",
                        1.0f,
                        host.accentColor
                    )
                    // beginDelayedTransition records the current bounds under the root and
                    // animates any bound changes in the next layout with an overshoot, while "!"
                    // shows in the accent color and switches to the light color after 500 ms.
                    val transition = ChangeBounds()
                    transition.interpolator = OvershootInterpolator()
                    TransitionManager.beginDelayedTransition(
                        host.binding
                            .root as ViewGroup, transition
                    )
                    host.animateViewDelayed(
                        host.binding.matterSide,
                        500L,
                        "!",
                        1.0f,
                        host.lightTextColor
                    )
                    // The listener built with 3 receives this slide's start and end events.
                    host.binding.matterSide.animate().translationX(0.0f)
                        .setDuration(500L).setInterpolator(DecelerateInterpolator())
                        .setListener(AnimatorCallbacks(host, 3))
                }
            } catch (ex: Exception) {
            }

            6 -> try {
                // Step 6 resets the scene: it hides the "!" view and repaints matterText before
                // writing the second message.
                host.binding.introRootLayout.setBackgroundColor(host.backgroundColor)
                host.binding.matterSide.visibility = View.GONE
                host.binding.matterText.setTextColor(host.lightTextColor)
                val color = host.lightTextColor
                host.animateViewDelayed(
                    host.binding.matterText,
                    0L,
                    "Please",
                    1.0f,
                    color
                )
                host.animateViewDelayed(
                    host.binding.matterText,
                    400L,
                    "share",
                    1.0f,
                    color
                )
                host.animateViewDelayed(
                    host.binding.matterText,
                    800L,
                    "your",
                    1.0f,
                    color
                )
                // Timeline from step 6: "Please" at 0, "share" at 400, "your" at 800, "feedback"
                // at 1300 with the step 7 scale at the same moment, step 8 at 1400 and the header
                // at 1700 ms.
                host.binding.helloText.postDelayed(IntroAnimator(host, 7), 1300L)
                host.animateTextDelayed(
                    "feedback",
                    host.accentColor,
                    1300L
                )
                host.binding
                    .helloText.postDelayed(IntroAnimator(host, 8), 1400L)
                host.binding.introHeaderLayout.postDelayed(IntroAnimator(host, 9), 1700L)
            } catch (ex: Exception) {
            }

            7 -> if (!host.isDetached && host.context != null) {
                try {
                    host.binding.helloText.animate().scaleX(1.5f).scaleY(1.5f)
                        .setDuration(200L).setInterpolator(AccelerateInterpolator())
                } catch (ex: Exception) {
                }
            }

            8 -> try {
                val layoutParams =
                    host.binding.helloText.getLayoutParams() as ConstraintLayout.LayoutParams
                // The new bias only applies at the next layout pass, so the transition started
                // after it still records the old position and animates helloText up to 35% of the
                // free vertical space.
                layoutParams.verticalBias = 0.35f
                host.binding.helloText.setLayoutParams(layoutParams)
                TransitionManager.beginDelayedTransition(
                    host.binding
                        .root as ViewGroup,
                    ChangeBounds().setInterpolator(AccelerateInterpolator())
                )
            } catch (ex: Exception) {
            }

            else -> if (!host.isDetached && host.context != null) {
                // The header appears and every letter of helloText turns to the light color; with
                // no children the range 0..-1 is empty, and a child that is not a TextView throws,
                // which is caught and stops the recoloring.
                try {
                    host.binding
                        .introHeaderLayout.setVisibility(View.VISIBLE)
                    val last = host.binding.helloText.getChildCount() - 1
                    for (i in 0..last) {
                        val textView: TextView =
                            host.binding.helloText.getChildAt(i) as TextView
                        textView.setTextColor(host.lightTextColor)
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }
}

// fragment_rate_app_small's views by their binding fields: helloText, matterText, matterSide,
// main and the buttons row.
private val SettingsBaseBinding.helloText get() = layoutSwitchMain
private val SettingsBaseBinding.matterText get() = secondText
private val SettingsBaseBinding.matterSide get() = firstText
private val SettingsBaseBinding.introRootLayout get() = rootLayout
private val SettingsBaseBinding.introHeaderLayout get() = layoutSwitchHead
