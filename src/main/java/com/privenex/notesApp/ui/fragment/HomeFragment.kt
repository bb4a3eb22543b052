package com.privenex.notesApp.ui.fragment

import adapter.ViewPagerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.f0_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.s0_2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.TransitionManager
import androidx.transition.g_2
import app.ui.support.BaseFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2
import com.google.android.material.tabs.TabLayoutMediator
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.MainActivity
import databinding.FragmentHomeBinding
import e.c_2
import kotlinx.coroutines.runBlocking
import listener.HomeListener
import pager.HomePageChangeCallback
import app.notes.ui.HomeAnimatorListener
import app.notes.ui.HomeCallback
import app.notes.ui.HomeClickListener
import screen.HomeRunnable
import screen.SlideAnimatorListener
import screen.TodoFragment
import viewmodel.MainViewModel

class HomeFragment : BaseFragment(), HomeListener {


    private lateinit var binding: FragmentHomeBinding
    lateinit var notesFragment: NotesFragment
    lateinit var todoFragment: TodoFragment
    var slideOffset = 0f
    /**
     * Shared by the slide-out and slide-back animations, in milliseconds.
     */
    private val animationDuration = 300L
    private val mainViewModel: MainViewModel by activityViewModels()
    val backCallback = f0_2(this, 1)

    private val importLauncher =
        registerForActivityResult(c_2(), HomeCallback(this, 0))
    private val exportLauncher =
        registerForActivityResult(c_2(), HomeCallback(this, 1))
    private val permissionLauncher =
        registerForActivityResult(c_2(), HomeCallback(this, 2))
    private val cameraLauncher =
        registerForActivityResult(c_2(), HomeCallback(this, 3))
    private val galleryLauncher =
        registerForActivityResult(c_2(), HomeCallback(this, 4))


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the pager from holding the child fragments against a view
        // that no longer exists.
        binding.viewPager.adapter = null
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(backCallback)
    }

    /**
     * This fragment is hidden and shown rather than replaced, so this method restores its state
     * when it becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            if (notesFragment.hasSelection())
                notesFragment.clearSelection()

            if (binding.viewPager.currentItem == 1) {
                if (todoFragment.needsRefresh)
                    binding.root.postDelayed(HomeRunnable(this, 1), 500)
            } else if (binding.viewPager.currentItem == 0) {
                if (notesFragment.needsRefresh)
                    notesFragment.refreshNotes()
            }

            (activity)?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
            addBackCallback()
        } else {
            // A zero delay still defers the runnable until after the current hide call returns.
            // myLooper() is non-null here because this runs on the main thread.
            Handler(Looper.myLooper()!!).postDelayed(HomeRunnable(this, 2), 0L)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also fires while the fragment is hidden behind another one, so the back
        // callback and empty view are only touched when it is actually visible.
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
            bottomSheet.root.post(HomeRunnable(this@HomeFragment, 0))

            viewPager.isSaveEnabled = false
            viewPager.adapter = null
            notesFragment = NotesFragment()
            todoFragment = TodoFragment().apply { homeFragment = this@HomeFragment }
            val fragments = ArrayList<Fragment>()
            fragments.add(notesFragment)
            fragments.add(todoFragment)
            val adapter = ViewPagerAdapter(childFragmentManager, lifecycle, fragments)
            viewPager.adapter = adapter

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
                selectBtn.setOnClickListener(com.google.android.material.datepicker.c_2(this, 11))
                archiveBtn.setOnClickListener(com.google.android.material.snackbar.a_2(11, this, this@HomeFragment))
                deleteBtn.setOnClickListener(HomeClickListener(this@HomeFragment, 1))
                unArchiveBtn.setOnClickListener(HomeClickListener(this@HomeFragment, 2))
                val onClickListener = androidx.appcompat.widget.c_2(this, this@HomeFragment)
                setBtn.setOnClickListener(onClickListener)
                setAsServiceBtn.setOnClickListener(onClickListener)
                clearAllBtn.setOnClickListener(onClickListener)
            }
        }
    }

    fun toggleSlide() {
        // A translationX of 0 means the panel is closed. Both the activity's fragment container
        // and homeContainer move left by slideOffset. With slideOffset at 600, both end at -600 px
        // after 300 ms. Until slideOffset is set, it stays 0 and nothing moves.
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
                    .setListener(SlideAnimatorListener()).setInterpolator(DecelerateInterpolator())
                    .withEndAction(a_2(11))
            }
            binding.homeContainer.animate().translationX(-slideOffset).setDuration(animationDuration)
                .setListener(HomeAnimatorListener(this, 2))
                .setInterpolator(DecelerateInterpolator()).withEndAction(HomeRunnable(
                    this,
                    4
                ))
        } else {
            slideBackIn()
        }
    }

    /**
     * Returns both containers to translationX 0, the state toggleSlide treats as closed.
     */
    fun slideBackIn() {
        MainActivity.getInstance().binding.apply {
            fragmentContainer.animate().translationX(0f).setDuration(animationDuration)
                .setListener(HomeAnimatorListener(this@HomeFragment, 0))
                .setInterpolator(DecelerateInterpolator()).withEndAction(a_2(12))
        }
        binding.homeContainer.animate().translationX(0f).setDuration(animationDuration)
            .setListener(HomeAnimatorListener(this, 1))
            .setInterpolator(DecelerateInterpolator()).withEndAction(HomeRunnable(
                this,
                5
            ))
    }

    override fun addBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(s0_2(this, 20))
    }

    /**
     * On tab 0, primaryAction and whichever of selectedAction or defaultAction applies stay
     * hidden. On any other tab, isViewed decides whether selectedAction or defaultAction shows,
     * and primaryAction is always shown.
     */
    override fun updateTabVisibility(position: Int, isViewed: Boolean) {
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
        TransitionManager.beginDelayedTransition(binding.rootLayout, g_2())
    }

    override fun setSwipeEnabled(enable: Boolean) {
        binding.viewPager.isUserInputEnabled = enable
    }

    override fun setCurrentTab(pos: Int) {
        binding.viewPager.setCurrentItem(pos)
    }

    override fun updateEmptyView() {
        binding.bottomSheet.deleteBtn.visibility = View.GONE
        // runBlocking holds the main thread until shouldHideEmptyView returns. deleteBtn is hidden
        // on every call, whichever branch runs.
        if (runBlocking { shouldHideEmptyView() }) {
            binding.emptyView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.VISIBLE
        }
    }
}
