/*
 * Runs the main screen: it inflates the navigation layout, switches between the home, timeline,
 * week and calendar tab fragments, and shows the drawer greeting and a timed progress banner.
 * Bottom navigation, back-stack changes and delayed start-up work are handed to listener and task
 * objects that receive this activity. Other code reaches the activity through the static instance,
 * which onCreate sets, or through the public fields and accessors. switchFragment keeps
 * currentFragment and the bottom-navigation selection in step. On a configuration change the
 * activity closes the current tab's dialogs, removes the tab fragments, clears the cached data and
 * recreates itself.
 */
package com.privenex.notesApp.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import androidx.activity.viewModels
import app.ui.support.BaseFragment
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.fragment.HomeFragment
import app.ui.support.BaseActivity
import kotlinx.coroutines.runBlocking
import app.databinding.MainNavBindingBase
import app.databinding.AbstractGreetingCardBinding
import app.databinding.ProgressCardBaseBinding
import app.notes.ui.CalendarFragment
import app.notes.ui.NoteActionReference
import app.notes.ui.TimelineFragment
import app.notes.ui.WeekFragment
import app.ui.handlers.FragmentBackStackListener
import app.ui.handlers.MainActivityTask
import app.ui.handlers.MainAnimationListener
import app.ui.handlers.MainNavigationListener
import app.ui.handlers.mainTitleAnimationListener
import app.spans.NoteModel
import kotlin.jvm.internal.Ref
import app.badges.GreetingLoader
import utils.SharedCache
import app.tasks.CalendarViewModel

class MainActivity : BaseActivity() {

    lateinit var binding: MainNavBindingBase
    /**
     * The fragment now shown in the nav host. switchFragment hides it and replaces it, and
     * onConfigurationChanged compares it with each tab reference to choose which dialogs to close.
     */
    @JvmField
    var currentFragment: Fragment? = null
    var calendarFragment: CalendarFragment? = null
    @JvmField
    var homeFragment: HomeFragment? = null
    @JvmField
    var timelineFragment: Fragment? = null
    var weekFragment: WeekFragment? = null
    lateinit var fragmentTransaction: FragmentTransaction
    @JvmField
    var pendingCount: Int = 0

    /**
     * True while the progress banner is up. showBanner sets it and reads it to choose between
     * opening the banner and only updating it; onTooltipShown returns early when it is false.
     */
    @JvmField
    var bannerVisible : Boolean = false
    private  val viewModel : CalendarViewModel by viewModels()

    /**
     * Fragments already added to the manager. switchFragment uses it to choose between showing a
     * fragment again and adding it.
     */
    var fragments = ArrayList<Fragment>()

    /**
     * A single instance, so that removeCallbacks in showBanner and onTooltipShown can cancel the
     * same runnable that postDelayed queued.
     */
    val hideBannerTask = MainActivityTask(this, 2)

    // Java reads the @JvmField tabs above as fields or through these accessors.
    fun getHomeFragment(): HomeFragment? = homeFragment
    fun getTimelineFragment(): Fragment? = timelineFragment
    fun setTimelineFragment(fragment: Fragment?) { timelineFragment = fragment }

    /**
     * Only one branch runs, chosen by which tab reference equals currentFragment. Each dialog is
     * dismissed only if it exists and is visible, so a null or hidden dialog is skipped.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)



        if (currentFragment == calendarFragment) {
            val cal = calendarFragment as CalendarFragment

            cal.calendarTasksAdapter.dialog?.let { if(it.isVisible){ it.dismiss()} }
            cal.sortDialog?.let { if(it.isVisible){ it.dismiss()} }
            cal.syncDialog?.let { if(it.isVisible){ it.dismiss()} }
            cal.taskDialog?.let { if(it.isVisible){ it.dismiss()} }
            onBackPressedDispatcher.onBackPressed()

        } else if (currentFragment == homeFragment) {
            val home = homeFragment as HomeFragment
            if (home.binding.pager.currentItem == 0) {
                home.notesFragment.bottomSheet?.let { if(it.isVisible){it.dismiss()}}
                if (home.notesFragment.isSearchVisible()) { home.notesFragment.refreshItems() }
            }
            else if(home.binding.pager.currentItem == 1){

                home.todoFragment.premiumDialog?.let { if(it.isVisible){it.dismiss()}}
                home.todoFragment.badgeDialog?.let { if(it.isVisible){it.dismiss()}}
                home.todoFragment.timePickerDialog?.let { if(it.isVisible){it.dismiss()}}

            }


        } else if (currentFragment == timelineFragment) {

            val timeline = timelineFragment as TimelineFragment
            timeline.timelineAdapter?.let {
                it.reminderDialog?.let { dialog ->
                    if (dialog.isVisible) { dialog.dismiss() }
                }
            }
            timeline.calendarDialog?.let { if(it.isVisible){it.dismiss()}}
            timeline.repeatingDialog?.let { if(it.isVisible){it.dismiss()}}
            timeline.premiumDialog?.let { if(it.isVisible){it.dismiss()}}
            onBackPressedDispatcher.onBackPressed()

        } else if (currentFragment == weekFragment){

            val week = weekFragment as WeekFragment
            week.adapter?.let { if(it.isVisible){it.dismiss()}}
            week.binding.details.badgeDialog?.let { if(it.isVisible){it.dismiss()}}
            week.binding.details.repeatingDialogValue?.let { if(it.isVisible){it.dismiss()}}
            // Besides closing dialogs, the week screen's bottom sheet is set to hidden before the
            // back press.
            week.binding.details.bottomSheetState = BottomSheetBehavior.STATE_HIDDEN
            onBackPressedDispatcher.onBackPressed()
        }


        // The fragment list and the current fragment are read from the manager before the tab
        // fragments are removed below.
        fragments = supportFragmentManager.fragments as ArrayList<Fragment>
        currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

        // Remove the tab fragments before the activity is recreated
        homeFragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
        timelineFragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
        weekFragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
        calendarFragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }

        // The shared items, the CalendarViewModel flag and the view model cache are reset before
        // recreate(), so the new instance does not start from stale data.
        SharedCache.items.clear()
        CalendarViewModel.initialized = true
        viewModel.clearCache()
        recreate()
        refreshUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before the layout is inflated, so the views
        // are built with it.
        setTheme(R.style.Base_Theme_NotesApp)
        super.onCreate(savedInstanceState)

        // Use DataBindingUtil to set content view and get the binding instance
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Any exception from the analytics call is caught and dropped, so logging cannot stop the
        // screen from starting.
        try {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle().apply {
                putString("Sita_Ram_Hanuman", "")
            }
            mFirebaseAnalytics.logEvent("Sita_Ram_Hanuman", bundle)
        } catch (e: Exception) { }

        // Until this line runs, getInstance() throws, because it unwraps a null instance.
        instance = this
        fragmentTransaction = supportFragmentManager.beginTransaction()

        // One listener class handles both a new selection and a repeat tap on the selected item.
        binding.bottomNav.setOnItemSelectedListener(MainNavigationListener(this))
        binding.bottomNav.setOnItemReselectedListener(MainNavigationListener(this))
        supportFragmentManager.addOnBackStackChangedListener(FragmentBackStackListener(this))

        // Task 0 runs on this thread's looper after onCreate returns. Task 1 runs on the root view
        // one second later.
        val handler = Handler(Looper.myLooper()!!)
        handler.post(MainActivityTask(this, 0))
        binding.root.postDelayed(MainActivityTask(this, 1), 1000)
    }

    override fun onResume() {
        super.onResume()
    }

    /** Lays the current views out again (called after recreate() on configuration changes). */
    fun refreshUi() {
        binding.root.requestLayout()
    }

    /**
     * A null fragment skips the transaction, and only the navigation sync runs. Both branches need
     * a current fragment to hide; without one nothing is committed and currentFragment stays as it
     * was.
     */
    fun switchFragment(fragment: Fragment?) {
        if (fragment != null) {
            fragmentTransaction = supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

            // A known fragment is only shown again. A new one is added to the nav host and
            // recorded on the back stack under its class name, so a back press can undo the add.
            if (fragments.contains(fragment)) {
                currentFragment?.let {
                    fragmentTransaction.hide(it)
                    fragmentTransaction.show(fragment)
                    fragmentTransaction.commit()
                    currentFragment = fragment
                }
            } else {
                fragmentTransaction.addToBackStack(fragment::class.java.name)
                currentFragment?.let {
                    fragmentTransaction.hide(it)
                    fragmentTransaction.add(R.id.nav_host_fragment, fragment, null)
                    fragmentTransaction.show(fragment)
                    fragmentTransaction.commit()
                    currentFragment = fragment
                }
            }
        }

        // Sync Navigation UI
        currentFragment?.let {
            // The bottom-navigation item follows the type of the current fragment. Any other type
            // ends the method without touching the selection.
            when (it) {
                is HomeFragment -> binding.bottomNav.selectedItemId = R.id.homeFragment
                is TimelineFragment -> binding.bottomNav.selectedItemId = R.id.timelineFragment
                is WeekFragment -> binding.bottomNav.selectedItemId = R.id.weekFragment
                is CalendarFragment -> binding.bottomNav.selectedItemId =  R.id.navigation_calendar
                else -> return
            }
        }
    }

    fun hideEditTitle() {
        // The check for the current state stops a repeat call from restarting the fade animation.
        if (binding.overlay.visibility == View.GONE) return
        val hideEdit = AnimationUtils.loadAnimation(this, R.anim.fade_out_edit_title)
        binding.overlay.visibility = View.GONE

        binding.overlay.setAnimation(hideEdit)
    }

    fun showEditTitle() {
        // The same guard as in hideEditTitle, so a fade-in runs only when the overlay was not
        // already visible.
        if (binding.overlay.visibility == View.VISIBLE) return
        val showEdit = AnimationUtils.loadAnimation(this, R.anim.fade_in_edit_title)
        binding.overlay.visibility = View.VISIBLE

        binding.overlay.setAnimation(showEdit)
    }

    fun showGreeting() {
        // runBlocking waits on the calling thread until the loader returns. A null result leaves
        // the greeting card untouched.
        val greeting = runBlocking { GreetingLoader(this@MainActivity).load() }
        var colorMode = 1
        if (greeting != null) {
            // The greeting text picks the icon, background and text colour. Text that matches none
            // of the three strings keeps colorMode 1 and the current look, but is still displayed.
            when (greeting) {
                getString(R.string.good_morning) -> {
                    colorMode = 1
                    binding.navDrawerBinding.greetingText.setTextColor(-16777216)
                    binding.navDrawerBinding.greetingIcon.background = ContextCompat.getDrawable(this, R.drawable.sun)
                    binding.navDrawerBinding.backgroundView.background = ContextCompat.getDrawable(this, R.drawable.morning)
                }
                getString(R.string.good_afternoon) -> {
                    colorMode = 2
                    binding.navDrawerBinding.greetingText.setTextColor(-16777216)
                    binding.navDrawerBinding.greetingIcon.background = ContextCompat.getDrawable(this, R.drawable.sun)
                    binding.navDrawerBinding.backgroundView.background = ContextCompat.getDrawable(this, R.drawable.afternoon)
                }
                getString(R.string.good_evening) -> {
                    colorMode = 3
                    binding.navDrawerBinding.greetingText.setTextColor(-1)
                    binding.navDrawerBinding.greetingIcon.background = ContextCompat.getDrawable(this, R.drawable.moon)
                    binding.navDrawerBinding.backgroundView.background = ContextCompat.getDrawable(this, R.drawable.night)
                }
            }
            binding.navDrawerBinding.greetingText.text = greeting

            // Animations
            val info = AnimationUtils.loadAnimation(this, R.anim.enter_top_title).apply {
                interpolator = OvershootInterpolator()
                duration = 300
                startOffset = 500
                setAnimationListener(mainTitleAnimationListener(Ref.ObjectRef<android.view.animation.Animation>().also { it.element = this }, this@MainActivity, Ref.IntRef().also { it.element = colorMode }))
            }

            binding.navDrawerBinding.greetingContainer.visibility = View.VISIBLE
            binding.navDrawerBinding.greetingContainer.animation = info
        }
    }

    fun showMessage(
        message: String?,
        icon: Int,
        noteModel: NoteModel?,
        referenceAction: NoteActionReference?,
        referenceAction2: NoteActionReference?
    ){
        // All messages go through the shared helper with a fixed 200 ms delay.
        BaseActivity.showMessage(200L, binding.root ,message, icon,  noteModel, referenceAction, referenceAction2)
    }

    fun showDelayedMessage( ms: Long,message: String?) {
        // A null message is shown as an empty string after ms milliseconds.
        binding.root.postDelayed({ BaseFragment.showMessage(binding.root, message ?: "") }, ms)
    }

    /**
     * The text and the progress tag are updated on every call. Only the first call, made while the
     * banner is hidden, plays the entry animation.
     */
    fun showBanner(progress: Int, title: String?, subMessage: String) {
        val enter_top_title = AnimationUtils.loadAnimation(this, R.anim.enter_top_title)
        enter_top_title.interpolator = OvershootInterpolator()
        enter_top_title.setDuration(600)
        enter_top_title.setStartOffset(0)
        enter_top_title.setAnimationListener(MainAnimationListener(this, Ref.ObjectRef<android.view.animation.Animation>().also { it.element = enter_top_title }))
        binding.contentBinding.bannerText.setText(title)
        binding.contentBinding.bannerSubText.setText(subMessage)
        binding.contentBinding.bannerProgress.setTag(progress)
        // On first show, the progress bar fills 500 ms after the banner appears, and the hide task
        // is queued 4000 ms after that. So the banner stays about 4.5 s if nothing else updates
        // it.
        if (!bannerVisible) {
            bannerVisible = true
            binding.contentBinding.bannerContainer.setVisibility(View.VISIBLE)
            binding.contentBinding.bannerContainer.setAnimation(enter_top_title)

            binding.contentBinding.bannerContainer.postDelayed({
                binding.contentBinding.bannerProgress.setProgress(progress, true)
                binding.contentBinding.bannerContainer.postDelayed(hideBannerTask, 4000)
            }, 500)
        }
        else {
            // While the banner is up, each update cancels the queued hide and queues it again. For
            // example, updates at 0 s and 3 s keep the banner until 7 s.
            binding.contentBinding.bannerContainer.removeCallbacks(hideBannerTask)
            binding.contentBinding.bannerProgress.setProgress(progress, true)
            binding.contentBinding.bannerContainer.postDelayed(hideBannerTask, 4000)
        }
    }

    /** A to-do tooltip is about to show: the progress banner, if up, slides away first. */
    fun onTooltipShown() {
        if (!bannerVisible) return
        // The queued hide is cancelled, then run at once, so it does not run a second time later.
        binding.contentBinding.bannerContainer.removeCallbacks(hideBannerTask)
        hideBannerTask.run()
    }

    /**
     * Holds the most recently created MainActivity, so that Java and listener code can reach it.
     */
    companion object {
        @JvmField
        var instance: MainActivity? = null

        /** The running main screen (set in onCreate). */
        fun getInstance(): MainActivity = instance!!
    }
}

/** Names this screen uses for the views of its bindings. */
private val AbstractGreetingCardBinding.greetingIcon get() = objectView
/**
 * Each property only forwards to a generated binding view, so the code above can use the screen's
 * own names.
 */
private val AbstractGreetingCardBinding.greetingContainer get() = greetingCard
private val ProgressCardBaseBinding.bannerText get() = alertTitle
private val ProgressCardBaseBinding.bannerSubText get() = description
private val ProgressCardBaseBinding.bannerProgress get() = progressBar
private val ProgressCardBaseBinding.bannerContainer get() = cardView
private val app.databinding.MainBinding.pager get() = viewPager
