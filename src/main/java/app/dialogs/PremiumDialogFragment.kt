/*
 * Shows a premium offer dialog: a pager of three fragments plus a purchase button that hands
 * clicks to callback. onCreateView inflates the binding. onStart makes the dialog cancelable with
 * a transparent window sized to the full screen width and 96% of its height. onViewCreated logs an
 * analytics event, fills the pager and wires the button. Page changes go to PageChangeListener
 * together with one shared holder of four indicator views, and the current page is applied once
 * more after the pager's first post.
 */
package app.dialogs

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.databinding.PremiumPagerBaseBinding as PremiumBinding
import app.databinding.PremiumPagerBaseBinding
import app.notes.ui.PremiumFragment
import app.notes.ui.PremiumFragmentOne
import app.notes.ui.PremiumFragmentThree
import app.notes.ui2.TabPagerAdapter
import app.ui.listeners.PageChangeListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import kotlin.jvm.internal.Ref

class PremiumDialogFragment(val style: Int = DEFAULT_VALUE) :
    DialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PremiumPagerBaseBinding
    /**
     * Left null, the purchase button does nothing when clicked.
     */
    @JvmField
    var callback: PremiumCallback? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent, so the window size comes from onStart rather than from a
        // container.
        binding = PremiumPagerBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.setCancelable(true)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Resources.getSystem() gives the whole display's metrics; for a height of 2400 px the
        // dialog gets 2400 * 96 / 100 = 2304 px, and multiplying first keeps integer division from
        // losing the percentage.
        val width = Resources.getSystem().displayMetrics.widthPixels
        val height = Resources.getSystem().displayMetrics.heightPixels
        val dialogHeight = height * 96 / 100
        dialog?.window?.setLayout(width, dialogHeight)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // log dialog opened event
        requireContext().apply {
            // An analytics failure is ignored, so the dialog still opens.
            try {
                FirebaseAnalytics.getInstance(this).apply {
                    val bundle = Bundle()
                    bundle.putString("dialog_opened_premium", "")
                    logEvent("dialog_opened_premium", bundle)
                }
            } catch (ex: Exception) {
            }
        }
        // create pager list
        val list = arrayListOf<Fragment>()

        // List order fixes the pages: 0 is PremiumFragmentOne, 1 is PremiumFragmentThree and 2 is
        // PremiumFragment.
        val anotherType = PremiumFragment()
        list.add(PremiumFragmentOne())
        list.add(PremiumFragmentThree())
        list.add(anotherType)

        // setup pager and buttons
        val pagerAdapter = TabPagerAdapter(childFragmentManager, lifecycle, list)

        val title = getString(R.string.upgrade_now)
        binding.purchaseButton.text = title
        binding.purchaseButton.setOnClickListener {
            callback?.openPremiumScreen()
        }

        binding.pagerView.adapter = pagerAdapter

        // One ObjectRef holds the indicator list, and both listeners below receive that same
        // holder.
        val viewList = Ref.ObjectRef<Any?>()
        viewList.element = mutableListOf<View>(
            binding.bannerView,
            binding.twoView,
            binding.oneView,
            binding.shadowView
        )

        binding.pagerView.apply {
            registerOnPageChangeCallback(
                PageChangeListener(
                    this@PremiumDialogFragment,
                    viewList
                )
            )
            // Posting defers this until the pager's queued work has run, then a separate listener
            // applies the state for currentItem directly.
            post { PageChangeListener(this@PremiumDialogFragment, viewList).onPageSelected(currentItem) }
        }
    }

}

// premium_dialog's views by their binding fields; the four page indicators are oneob..fourobb.
private val PremiumBinding.purchaseButton get() = getPremiumButton
private val PremiumBinding.pagerView get() = pager
private val PremiumBinding.bannerView get() = memberChip
private val PremiumBinding.twoView get() = twoob
private val PremiumBinding.oneView get() = threeob
private val PremiumBinding.shadowView get() = fourobb
