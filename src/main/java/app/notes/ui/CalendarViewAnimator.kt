/*
 * Runs the premium page's intro as numbered steps on the current thread's Looper. Step 1 sizes the
 * six images and the card from the root width. Step 0 shrinks the card into the checklist, shows
 * the checklist and posts step 2, which starts a bounds transition and posts the final step. The
 * final step hides both groups, reveals the images and turns the card back into an image-sized
 * square anchored above img1, so step 1 must already have set imageSize.
 */
package app.notes.ui

import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout
import androidx.core.view.setPadding
import app.notes.ui.PremiumFragment.Companion.animateRadius
import app.notes.ui.PremiumFragment.Companion.dpToPx
import app.notes.ui.PremiumFragment.Companion.setViewSize
import app.notes.ui.PremiumFragment.Companion.showImage
import com.privenex.notesApp.R
import kotlin.math.roundToInt

// The premium page views under the names the intro uses: the checklist rows and the card image.
private val app.databinding.CheckItemBaseBinding.introGroup get() = bccc2
private val app.databinding.CheckItemBaseBinding.checkGroup get() = bccc29
private val app.databinding.CheckItemBaseBinding.imageContainer get() = igcd

// One step of the intro animation; steps 0 and 2 post the next step after a delay.
class AnimationStep(val f: PremiumFragment, val step: Int) : Runnable {
    override fun run() {
        when (step) {
            0 -> {
                f.apply {
            // The container gets 5 dp padding while the card becomes a 25 dp mark pinned to
            // check21's top with a 60 dp top margin and a 45 dp start margin.
            binding.imageContainer.setPadding(dpToPx(5))
            (binding.cdImage.layoutParams as RelativeLayout.LayoutParams).apply {
                // Centring is dropped so that ALIGN_TOP against check21 decides the card's place,
                // and reassigning the params makes the view pick up the change.
                removeRule(RelativeLayout.CENTER_IN_PARENT)
                addRule(RelativeLayout.ALIGN_TOP, R.id.check21)
                width = dpToPx(25)
                height = dpToPx(25)
                topMargin = dpToPx(60)
                marginStart = dpToPx(45)
                binding.cdImage.layoutParams = this
            }
            binding.introGroup.visibility = View.INVISIBLE
            binding.checkGroup.visibility = View.VISIBLE
            // Brings descp7tool to full alpha, full scale and its resting place over 500 ms, after
            // a 500 ms wait, overshooting at the end.
            binding.descp7tool.animate()
                .alpha(1f)
                .scaleY(1f)
                .scaleX(1f)
                .translationY(0f)
                .setDuration(500)
                .setStartDelay(500)
                .interpolator = OvershootInterpolator()
            animateLayoutChange(DecelerateInterpolator())
            // Looper.myLooper() is null on a thread without a looper, so the !! throws there, and
            // step 2 follows 1000 ms later.
            Handler(Looper.myLooper()!!).postDelayed(
                AnimationStep(f, 2), 1000
            )

        }
            }
            1 -> {
                f.apply {
                    // The integer width is divided by 3.5 and then rounded, so a 1080 px root
                    // gives 308.57 and then 309 px. Before measurement the width is 0, and every
                    // image gets size 0.
                    imageSize = (binding.root.measuredWidth / 3.5).roundToInt()
                    setViewSize(imageSize, binding.img1)
                    setViewSize(imageSize, binding.img2)
                    setViewSize(imageSize, binding.img3)
                    setViewSize(imageSize, binding.img4)
                    setViewSize(imageSize, binding.img5)
                    setViewSize(imageSize, binding.img6)
                    setViewSize(imageSize, binding.cdImage)

                }
            }
            2 -> {
                f.apply {
            // Begins a 700 ms ChangeBounds transition with overshoot on the root view.
            TransitionManager.beginDelayedTransition(
                binding.root as ViewGroup,
                ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(500 + 200)
            )
            // The final step runs 1000 ms later, which is 2000 ms after step 0 ran.
            Handler(Looper.myLooper()!!).postDelayed(
                AnimationStep(f, 3),
                1000
            )

        }
            }
            else -> {
                f.apply {
            binding.apply {
                introGroup.visibility = View.GONE
                checkGroup.visibility = View.GONE
                showImage(img3)
                showImage(img2)
                showImage(img1)
                showImage(img6)
                showImage(img5)
                showImage(img4)
                (cdImage.layoutParams as RelativeLayout.LayoutParams).apply {
                    // The card becomes a square of the imageSize from step 1, with 10 dp margins.
                    width = imageSize
                    height = width

                    topMargin = dpToPx(10)
                    marginStart = dpToPx(10)
                    cdImage.layoutParams = this
                }
                imageContainer.setPadding(dpToPx(20))
                animateRadius(0f, 0, cdImage)
                (cdImage.layoutParams as RelativeLayout.LayoutParams).apply {
                    // Anchoring moves from check21's top to a place above img1.
                    removeRule(RelativeLayout.ALIGN_TOP)

                    addRule(
                        RelativeLayout.ABOVE,
                        R.id.img1
                    )
                    cdImage.layoutParams = this as ViewGroup.LayoutParams
                    removeRule(RelativeLayout.END_OF)
                }

                // Reverses step 0's entrance: descp7tool fades out and shrinks to 0.8 scale over
                // 500 ms, with no wait.
                descp7tool.animate()
                    .alpha(0f)
                    .scaleY(0.8f)
                    .scaleX(0.8f)
                    .translationY(0f)
                    .setDuration(500)
                    .setStartDelay(0)
                    .interpolator = DecelerateInterpolator()
                animateLayoutChange(OvershootInterpolator())
                animateCard(1600L, cdImage, false)
            }

        }
            }
        }
    }
}
