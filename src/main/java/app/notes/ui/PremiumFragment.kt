/*
 * Hosts the intro screen and the animation helpers that PremiumAnimatorListener calls back into.
 * Once the view exists, entryAnimation is posted, and animateCard shrinks the card after 600 ms.
 * The listener chain then centres the card and queues the reveal pass and insertImages. binding
 * and imageSize are shared with the listener, so binding must be inflated before any animation
 * ends.
 */
package app.notes.ui

import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.BaseInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import app.databinding.CheckItemBaseBinding as FragmentPrem4Binding
import androidx.databinding.DataBindingUtil
import com.privenex.notesApp.R
import app.ui.support.BaseFragment

class PremiumFragment : BaseFragment() {

    /**
     * This is set in onCreateView. Reading it earlier throws, and the listener reads it whenever
     * an animation ends.
     */
    lateinit var binding: FragmentPrem4Binding
    var imageSize: Int=0

    /**
     * The listener changes the card's layout rules just before calling this. That change still
     * animates, because the new bounds only apply at the next layout pass.
     */
    fun animateLayoutChange(interpolator: BaseInterpolator){
        val transitionsContainer =  binding.root as ViewGroup
        val changeBounds = ChangeBounds().setInterpolator(interpolator)
        TransitionManager.beginDelayedTransition(transitionsContainer, changeBounds)
    }

    /**
     * reveal is carried through the bounce to the kind 0 listener, which uses it to choose between
     * the first pass and the reveal pass.
     */
    fun animateCard(delay: Long, cardView: CardView, reveal: Boolean){
        cardView.clearAnimation()
        cardView.animate().alpha(0.5f).scaleX(0.9f).scaleY(0.9f)
            .setStartDelay(delay).setDuration(150).setListener(
                PremiumAnimatorListener(
                    cardView,
                    reveal,
                    this
                )
            )
    }

    /** Gives the six images and the card their size, a share of the page width. */
    fun entryAnimation() = AnimationStep(this, 1).run()

    /** Moves the card into the checklist and plays the rest of the intro, image by image. */
    fun insertImages() = AnimationStep(this, 0).run()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prem4, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers entryAnimation until the view is attached and the work already queued
        // ahead of it has run.
        binding.root.post(this::entryAnimation)
        animateCard(600L, binding.cdImage, false)
    }

    companion object{
        const val DEFAULT_VALUE=0
        /**
         * The result is truncated: 10 dp at a density of 2.75 gives 27.5, which is returned as 27.
         */
        fun dpToPx(dp: Int): Int {
            val displayMetrics = Resources.getSystem().displayMetrics
            return (dp * displayMetrics.density).toInt()
        }

        fun showImage(imageView: AppCompatImageView){
            imageView.animate().alpha(1f).translationY(0f)
                .setDuration(500).setStartDelay(200).setInterpolator(
                AnticipateOvershootInterpolator())
        }
        /**
         * This mirrors showImage. It fades the image out and drops it 100 px, and showImage later
         * brings it back to translationY 0.
         */
        fun hideImage(imageView: AppCompatImageView){
            imageView.animate().alpha(0f).translationY(100f)
                .setDuration(500).setStartDelay(200).setInterpolator(
                AnticipateOvershootInterpolator())
        }
        /**
         * The animation starts from the card's current radius, so a call made mid-animation
         * continues from wherever the radius is at that moment.
         */
        fun animateRadius(radius: Float, delay: Long, cardView: CardView){
            val animation= ValueAnimator.ofFloat(cardView.radius, radius)
            animation.addUpdateListener { cardView.radius = it.animatedValue as Float }
            animation.startDelay=delay
            animation.duration=250L
            animation.start()
        }

        fun setViewSize(size: Int, view: View){
            // The cast throws unless the view sits in a RelativeLayout. Reassigning layoutParams
            // requests a new layout.
            val params= view.layoutParams as RelativeLayout.LayoutParams
            params.width = size
            params.height = size
            view.layoutParams=params
        }
    }
}
