package com.privenex.notesApp.ui.fragment

import app.notes.ui2.TabPagerAdapter as ViewPagerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.animation.DecelerateInterpolator
import android.content.BroadcastReceiver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.activity.addCallback
import androidx.activity.OnBackPressedCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import app.ui.support.BaseFragment
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.tabs.TabLayoutMediator
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.MainActivity
import app.databinding.MainBinding
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.runBlocking
import app.ui.handlers.HomeListener
import pager.HomePageChangeCallback
import app.notes.ui.HomeAnimatorListener
import app.notes.ui.HomeCallback
import app.notes.ui.HomeClickListener
import app.notes.ui.HomeDelayedTask as HomeRunnable
import app.databinding.OptionsLayoutBindingBase
import app.notes.ui.TodoFragment
import viewmodel.MainViewModel

class HomeFragment : BaseFragment(), HomeListener {


    lateinit var binding: MainBinding
    /**
     * lateinit: both page fragments are set in onViewCreated and read by onHiddenChanged.
     */
    lateinit var notesFragment: NotesFragment
    lateinit var todoFragment: TodoFragment
    /**
     * Slide distance read by toggleSlide; this class never assigns it beyond the initial 0.
     */
    var slideOffset = 0f
    /**
     * Milliseconds shared by every slide animation, opening and closing.
     */
    private val animationDuration = 300L
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Its onReceive does nothing; onDestroyView unregisters it from LocalBroadcastManager.
     */
    val backCallback = object : BroadcastReceiver() { override fun onReceive(context: android.content.Context?, intent: android.content.Intent?) {} }
    /**
     * Only addBackCallback assigns this, and it removes the previous callback first, so this
     * fragment holds at most one back callback at a time.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * All five launchers are registered as property initializers, before the fragment is created
     * as registration requires; each passes its result to a HomeCallback with its own index.
     */
    @JvmField val importLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeCallback(this, 0))
    @JvmField val exportLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeCallback(this, 1))
    @JvmField val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeCallback(this, 2))
    @JvmField val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeCallback(this, 3))
    @JvmField val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeCallback(this, 4))


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the pager as the view goes away, so the view does not keep the
        // adapter built on childFragmentManager; onViewCreated makes a new one.
        binding.viewPager.adapter = null
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(backCallback)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            if (notesFragment.hasSelection())
                notesFragment.clearSelection()

            // Indexes follow the pager's fragment list, with 1 the to-do page and 0 the notes
            // page; only the page on screen is refreshed, the to-do one after a 500 ms delay.
            if (binding.viewPager.currentItem == 1) {
                if (todoFragment.needsRefresh)
                    binding.root.postDelayed(HomeRunnable(this, 1), 500)
            } else if (binding.viewPager.currentItem == 0) {
                if (notesFragment.needsRefresh)
                    notesFragment.refreshNotes()
            }

            (activity)?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
            // Re-adding makes this the latest callback, and the dispatcher tries the most recently
            // added enabled callback first, so back reaches this screen again after another one
            // registered its own.
            addBackCallback()
        } else {
            // The task is posted on the current thread's looper with no delay, so it runs after
            // the current message rather than inside this call.
            Handler(Looper.myLooper()!!).postDelayed(HomeRunnable(this, 2), 0L)
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment still resumes, so the check keeps it from taking back presses or
        // changing the empty view while another screen is on top.
        if (!isHidden) {
            addBackCallback()
            updateEmptyView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity)?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        addBackCallback()

        binding.viewModeButton.tag = true


        binding.apply {
            // Posted to the sheet's queue so the task runs after this setup finishes rather than
            // inside it.
            bottomSheet.root.post(HomeRunnable(this@HomeFragment, 0))

            // With state saving off, a recreated pager does not restore saved pages and starts on
            // page 0 with the fresh fragments built below.
            viewPager.isSaveEnabled = false
            viewPager.adapter = null
            notesFragment = NotesFragment()
            todoFragment = TodoFragment().apply { homeFragmentRef = this@HomeFragment }
            // Insertion order fixes page indexes, 0 notes and 1 to-do, which onHiddenChanged's
            // currentItem checks rely on.
            val fragments = ArrayList<Fragment>()
            fragments.add(notesFragment)
            fragments.add(todoFragment)
            // Built on childFragmentManager and this fragment's lifecycle, so the pages are
            // children of this fragment and follow its lifecycle.
            val adapter = ViewPagerAdapter(childFragmentManager, lifecycle, fragments)
            viewPager.adapter = adapter

            // HomeCallback 5 is the tab configuration strategy; attach() links each tab to its
            // page and keeps selection in step with swipes.
            TabLayoutMediator(tabLayout, viewPager, HomeCallback(this@HomeFragment, 5)).attach()
            viewPager.registerOnPageChangeCallback(HomePageChangeCallback(this@HomeFragment, 2))
            emptyView.setOnClickListener(HomeClickListener(this@HomeFragment, 0))
            viewModeButton.setOnClickListener(HomeClickListener(this@HomeFragment, 3))
            menuButton.setOnClickListener(HomeClickListener(this@HomeFragment, 4))
            searchButton.setOnClickListener(HomeClickListener(this@HomeFragment, 5))
            primaryAction.setOnClickListener(HomeClickListener(this@HomeFragment, 6))
            defaultAction.setOnClickListener(HomeClickListener(this@HomeFragment, 7))
            selectedAction.setOnClickListener(HomeClickListener(this@HomeFragment, 8))
            bottomSheet.apply {
                cancelBtn.setOnClickListener(HomeClickListener(this@HomeFragment, 9))
                copyBtn.setOnClickListener(HomeClickListener(this@HomeFragment, 10))
                shareBtn.setOnClickListener(HomeClickListener(this@HomeFragment, 11))
                // Select toggles the sheet's footer on each tap; archive only hides it.
                selectBtn.setOnClickListener { compatFooter.visibility = if (compatFooter.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
                archiveBtn.setOnClickListener { compatFooter.visibility = View.GONE }
                deleteBtn.setOnClickListener(HomeClickListener(this@HomeFragment, 1))
                unArchiveBtn.setOnClickListener(HomeClickListener(this@HomeFragment, 2))
                // setBtn picks light mode, setAsServiceBtn dark, and any other view (clearAllBtn)
                // follows the system; setDefaultNightMode applies app-wide and recreates started
                // activities.
                val onClickListener = View.OnClickListener { v -> AppCompatDelegate.setDefaultNightMode(when (v) { setBtn -> AppCompatDelegate.MODE_NIGHT_NO; setAsServiceBtn -> AppCompatDelegate.MODE_NIGHT_YES; else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM }) }
                setBtn.setOnClickListener(onClickListener)
                setAsServiceBtn.setOnClickListener(onClickListener)
                clearAllBtn.setOnClickListener(onClickListener)
            }
        }
    }

    fun toggleSlide() {
        // translationX 0 is the closed state, so this branch opens the slide.
        if (binding.homeContainer.translationX == 0f) {
            MainActivity.getInstance().binding.apply {
                rootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.cardColor
                    )
                )
            }
            MainActivity.getInstance().binding.apply {
                fragmentContainer.animate().translationX(-slideOffset).setDuration(animationDuration)
                    .setListener(null).setInterpolator(DecelerateInterpolator())
                    .withEndAction { }
            }
            // Both containers use the same offset, duration and interpolator so they move as one;
            // with slideOffset 240 each ends at -240, and the next toggle sees a non-zero value
            // and slides back.
            binding.homeContainer.animate().translationX(-slideOffset).setDuration(animationDuration)
                .setListener(HomeAnimatorListener(this, 2))
                .setInterpolator(DecelerateInterpolator()).withEndAction(HomeRunnable(
                    this,
                    4
                ))
        } else {
            // Any non-zero translationX, even mid-animation, counts as open, so a tap during the
            // opening slide reverses it.
            slideBackIn()
        }
    }

    fun slideBackIn() {
        // Both containers return to 0, the closed value that toggleSlide and the back callback
        // test for.
        MainActivity.getInstance().binding.apply {
            fragmentContainer.animate().translationX(0f).setDuration(animationDuration)
                .setListener(HomeAnimatorListener(this@HomeFragment, 0))
                .setInterpolator(DecelerateInterpolator()).withEndAction { }
        }
        binding.homeContainer.animate().translationX(0f).setDuration(animationDuration)
            .setListener(HomeAnimatorListener(this, 1))
            .setInterpolator(DecelerateInterpolator()).withEndAction(HomeRunnable(
                this,
                5
            ))
    }

    override fun addBackCallback() {
        // Removing the old callback first keeps repeated calls from onResume and onHiddenChanged
        // from stacking several.
        backPressedCallback?.remove()
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // While slid open, back closes the slide; when closed, it finishes the activity.
            if (binding.homeContainer.translationX != 0f) slideBackIn() else requireActivity().finish()
        }
    }

    override fun updateTabVisibility(position: Int, isViewed: Boolean) {
        // Animates the visibility changes below across rootLayout's children.
        TransitionManager.beginDelayedTransition(binding.rootLayout, AutoTransition())
        // At position 0 both branches hide all three buttons; otherwise primaryAction shows, with
        // selectedAction when isViewed and defaultAction when not.
        if (isViewed) {
            binding.defaultAction.visibility = View.GONE
            if (position == 0)
                binding.primaryAction.visibility = View.GONE
            else {
                binding.primaryAction.visibility = View.VISIBLE
            }
            if (position == 0) {
                binding.selectedAction.visibility = View.GONE
            } else
                binding.selectedAction.visibility = View.VISIBLE
        } else {
            binding.selectedAction.visibility = View.GONE
            if (position == 0)
                binding.primaryAction.visibility = View.GONE
            else {
                binding.primaryAction.visibility = View.VISIBLE
            }
            if (position == 0)
                binding.defaultAction.visibility = View.GONE
            else {
                binding.defaultAction.visibility = View.VISIBLE
            }
        }
    }

    override fun setSwipeEnabled(enable: Boolean) {
        // Turning input off stops finger swipes between pages; setCurrentTab can still change the
        // page.
        binding.viewPager.isUserInputEnabled = enable
    }

    override fun setCurrentTab(pos: Int) {
        // The one-argument setCurrentItem scrolls smoothly to the page.
        binding.viewPager.setCurrentItem(pos)
    }

    override fun updateEmptyView() {
        binding.bottomSheet.deleteBtn.visibility = View.GONE
        // Blocks the calling thread until the premium check returns; the sheet's delete button is
        // hidden on every call.
        if (runBlocking { shouldHideEmptyView() }) {
            binding.emptyView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    /** Transition for a screen opened from home (HomeClickListener). */
    fun onActivityLaunched() = overrideFadeTransition()

    /** The upgrade button is hidden for premium users. */
    private suspend fun shouldHideEmptyView(): Boolean = isPremium()

    /**
     * The count goes in as the position, so a count of 0 hides all three action buttons; a count
     * of 3 shows primaryAction plus selectedAction in edit mode, or defaultAction otherwise.
     */
    override fun updateTaskCount(count: Int, editMode: Boolean) = updateTabVisibility(count, editMode)

    override fun showOption(show: Boolean) {
        binding.divider.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/** Names this screen uses for the views of its bindings (fragment_home, its bar_options menu). */
private val MainBinding.viewModeButton get() = shadow
/**
 * The options sheet whose buttons onViewCreated wires up.
 */
private val MainBinding.bottomSheet get() = toolbar
private val MainBinding.tabLayout get() = tabs
private val MainBinding.emptyView get() = addImage
private val MainBinding.menuButton get() = checkAll
private val MainBinding.searchButton get() = buttonAdd
private val MainBinding.primaryAction get() = buttonSave
private val MainBinding.defaultAction get() = buttonBack
private val MainBinding.selectedAction get() = buttonCancel
/**
 * Its translationX is the slide state read by toggleSlide and the back callback.
 */
private val MainBinding.homeContainer get() = contentLayout
// The to-do action bar: its buttons fade in and out (a transition over the pager would stop a page switch half-way).
private val MainBinding.rootLayout get() = toolbarDrawer
private val OptionsLayoutBindingBase.cancelBtn get() = centerPanel
private val OptionsLayoutBindingBase.copyBtn get() = rightPanel
private val OptionsLayoutBindingBase.shareBtn get() = topPanel
private val OptionsLayoutBindingBase.selectBtn get() = bottomPanel
private val OptionsLayoutBindingBase.archiveBtn get() = compatContainer
private val OptionsLayoutBindingBase.deleteBtn get() = scrollPanel
private val OptionsLayoutBindingBase.unArchiveBtn get() = leftPanel
/**
 * These three rows are the theme choices: light, dark and follow system.
 */
private val OptionsLayoutBindingBase.setBtn get() = secondaryRow
private val OptionsLayoutBindingBase.setAsServiceBtn get() = actionRow
private val OptionsLayoutBindingBase.clearAllBtn get() = tertiaryRow
/** The bottom navigation slides aside with the home content when the side menu opens. */
private val app.databinding.MainNavBindingBase.fragmentContainer: View get() = bottomNav
