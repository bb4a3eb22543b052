/*
 * Drives the notes list screen: it inflates the layout, styles the system bars, wires ten click
 * listeners and three LiveData observers to indexed helper objects, and keeps a RecyclerView of
 * notes and a list of upcoming tasks in step with view models. setupAdapter runs from both
 * onViewCreated and onResume; it caches the layout mode and two settings, and rebuilds the layout
 * manager only when one of them changes or the recycler has lost its adapter. sortNotes orders a
 * copy of the notes by title, creation date or modification date, lifts a pinned note to the front
 * and submits the list to notesAdapter. animateTitles toggles the sort menu and its overlay, and
 * updateEmptyView swaps the list for an empty-state panel.
 */
package com.privenex.notesApp.ui.fragment

import app.notes.ui2.AppHelper
import app.notes.ui2.NotesAdapter
import app.notes.ui2.UpcomingTasksAdapter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.databinding.CalendarTasksBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.support.BaseFragment
import app.databinding.NotesFragmentBaseBinding
import app.calendar.ui.DividerDecoration
import app.dialogs.MoreOptionsBottomSheet
import app.ui.handlers.ActionHandler
import kotlinx.coroutines.runBlocking
import app.spans.NoteModel
import app.spans.TaskModel
import app.notes.ui.NotesActionRunnable
import app.notes.ui.NotesAnimationProvider
import app.notes.ui.NotesClickListener
import app.notes.ui.NotesFragmentCallback
import app.notes.ui.NotesResultHandler
import app.badges.PendingAction
import app.navigation.ActivityNavigator.dp
import app.tasks.EventViewModel
import app.tasks.PasswordViewModel
import app.tasks.StatsViewModel
import app.tasks.TaskViewModel
import com.privenex.notesApp.R

class NotesFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so every member that touches the views must run after it; a
     * recreated view replaces this instance, while notesAdapter and the cached fields below
     * survive.
     */
    lateinit var binding: NotesFragmentBaseBinding
    /**
     * Backing store shared with archivedNote; the two names read and write the same value.
     */
    var selectedNote: NoteModel? = null
    /** The note waiting for the password screen before it is archived (the selected note). */
    var archivedNote: NoteModel?
        get() = selectedNote
        set(value) { selectedNote = value }
    lateinit var notesAdapter: NotesAdapter
    /**
     * Stays null until the first showNotes call builds it; refreshUpcomingItems does nothing while
     * it is null.
     */
    var searchAdapter: UpcomingTasksAdapter? = null
    var preferences: MoreOptionsBottomSheet? = null
    var isSearchActive = false

    /**
     * These two view models are scoped to this fragment, while the two below are scoped to the
     * activity and are shared with its other fragments.
     */
    val notesViewModel: EventViewModel by viewModels()
    val homeViewModel: TaskViewModel by viewModels()
    val sharedViewModel: PasswordViewModel by activityViewModels()
    val statsViewModel: StatsViewModel by activityViewModels()

    /**
     * Starts at 2 (grid), but setupAdapter overwrites it from sharedViewModel before the first
     * layout is built.
     */
    var layoutMode: Int = 2
    /**
     * Holds AppHelper.getSomeIntSetting as last applied; setupAdapter compares the fresh value
     * against it to decide whether padding must be recomputed.
     */
    var cachedSortOrder: Int = 1
    /**
     * Holds AppHelper.isEnabled as last applied, for the same comparison in setupAdapter.
     */
    var cachedIsLandscape: Boolean = true

    /**
     * Created on first access and then reused; animateSearchToggle is the only member shown here
     * that reads fadeOutAnimation.
     */
    val fadeInAnimation: Animation by lazy(NotesAnimationProvider(this, 0))
    val fadeOutAnimation: Animation by lazy(NotesAnimationProvider(this, 1))


    /**
     * registerForActivityResult must be called before the fragment reaches CREATED, and property
     * initializers satisfy that because they run at construction; the three launchers differ only
     * in the index handed to NotesResultHandler.
     */
    val noteEditorLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NotesResultHandler(this, 0)
    )

    val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NotesResultHandler(this, 1)
    )

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NotesResultHandler(this, 2)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // container itself.
        binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_notes, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs again on each return to the screen, so layout settings changed elsewhere while the
        // fragment was paused are applied.
        setupAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentNightMode =
            requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // UNDEFINED counts as light mode, so dark system-bar icons are used unless night mode is
        // explicitly on.
        val isNightModeOff = currentNightMode == Configuration.UI_MODE_NIGHT_NO ||
                currentNightMode == Configuration.UI_MODE_NIGHT_UNDEFINED

        val statusBarController = WindowInsetsControllerCompat(
            requireActivity().window,
            requireActivity().window.decorView
        )

        statusBarController.isAppearanceLightStatusBars = isNightModeOff
        statusBarController.isAppearanceLightNavigationBars = isNightModeOff

        val window = requireActivity().window
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.background_color)
        window.navigationBarColor = backgroundColor
        window.statusBarColor = backgroundColor

        // Each listener is the same class, told apart only by the index from 0 to 9.
        binding.upcomingLayout.headerButton.setOnClickListener(NotesClickListener(this, 0))
        binding.upcomingLayout.expandButton.setOnClickListener(NotesClickListener(this, 1))
        binding.upcomingLayout.collapseButton.setOnClickListener(NotesClickListener(this, 2))
        binding.addNoteButton.setOnClickListener(NotesClickListener(this, 3))
        binding.sortOverlay.setOnClickListener(NotesClickListener(this, 4))
        binding.sortMenu.alphabetOption.setOnClickListener(NotesClickListener(this, 5))
        binding.sortMenu.dateCreatedOption.setOnClickListener(NotesClickListener(this, 6))
        binding.sortMenu.dateModifiedOption.setOnClickListener(NotesClickListener(this, 7))
        binding.sortOrderIcon.setOnClickListener(NotesClickListener(this, 8))
        binding.emptyLayout.createButton.setOnClickListener(NotesClickListener(this, 9))

        // LiveData delivers to these observers only once the view lifecycle is STARTED, so the
        // callbacks run after this method has finished and after setupAdapter has created
        // notesAdapter.
        notesViewModel.allNotes.observe(viewLifecycleOwner, NotesFragmentCallback(this, 0))
        notesViewModel.noteChanges.observe(viewLifecycleOwner, NotesFragmentCallback(this, 1))
        homeViewModel.upcomingTasks.observe(viewLifecycleOwner, NotesFragmentCallback(this, 2))

        setupAdapter()
        loadNotes()

        // Two separate settings: sortMode selects the key (1 title, 2 created, 3 modified) and
        // alphabetOrder selects the direction (4 ascending, 5 descending).
        val sortMode = AppHelper.getNoteSortingBy(requireContext())
        val alphabetOrder = AppHelper.getNoteSortingOrder(requireContext())

        val sortTitle = when (sortMode) {
            // Any unknown mode falls back to the "Date created" label, matching mode 2.
            1 -> "Alphabet"
            2 -> "Date created"
            3 -> "Date modified"
            else -> "Date created"
        }

        // A descending order flips the sort arrow upside down
        val alphabeticalScale = when (alphabetOrder) {
            4 -> 1.0f
            5 -> -1.0f
            else -> 1.0f
        }

        binding.sortOrderIcon.scaleY = alphabeticalScale

        binding.sortTitleText.text = sortTitle
        // updateSortIcon reads the mode from sharedViewModel and replaces this label whenever that
        // value is 1, 2 or 3, so the text set just above only remains for other values.
        updateSortIcon()
        refreshNotes()
    }

    companion object {
        const val NO_SELECTION = 0

        @JvmStatic
        fun insertNote(position: Int, newNote: NoteModel, fragment: NotesFragment) {
            PendingAction.reset()
            fragment.notesViewModel.insertNote(newNote)

            fragment.notesAdapter.insertItem(position, newNote)
        }

        @JvmStatic
        fun expandView(view: View) {
            view.visibility = View.VISIBLE
            view.animate().scaleX(1000f).setDuration(300).withEndAction(
                { }
            )
        }
    }

    /**
     * Not attached to any view in this file; onNoteActionRequested is the handler passed to
     * notesAdapter.
     */
    val onNoteSelected: ActionHandler = ActionHandler(
        this,
        4
    )

    val onNoteActionRequested: ActionHandler = ActionHandler(
        this,
        2
    )

    /**
     * The parameter shadows the isSearchActive property, which this method neither reads nor
     * writes; dismissNotice runs only when the argument is true, but the notice card is hidden on
     * every call.
     */
    fun animateSearchToggle(isSearchActive: Boolean) {
        if (isSearchActive)
            runBlocking { sharedViewModel.dismissNotice() }

        binding.noticeCard.visibility = View.GONE
        val animation = fadeOutAnimation
        // Setting the animation after GONE makes the card play the fade-out instead of vanishing
        // at once.
        binding.noticeCard.animation = animation

        val transition = ChangeBounds().apply {
                this.duration = 500
                interpolator = DecelerateInterpolator()
            }

        // ChangeBounds animates the resulting shift of the sibling views inside contentLayout over
        // 500 ms.
        TransitionManager.beginDelayedTransition(binding.contentLayout, transition)
    }

    var itemDivider: DividerDecoration? = null

    /**
     * Reports whether the sort menu is open, as animateTitles leaves it.
     */
    fun isSearchVisible() = binding.sortMenu.root.visibility == View.VISIBLE

    /**
     * Passes the current epoch time in milliseconds to homeViewModel.load.
     */
    fun refreshNotes() = homeViewModel.load(System.currentTimeMillis())

    // Rebinds every row of the upcoming tasks list
    fun refreshUpcomingItems() {
        val adapter = searchAdapter
        if (adapter != null) {
            adapter.items.forEachIndexed { index, _ ->
                adapter.notifyItemChanged(index)
                adapter.items.size
            }
        }
    }

    /**
     * Expects the same list that is shown; an empty list shows the empty-state panel and any other
     * list shows the recycler.
     */
    fun updateEmptyView(notes: ArrayList<NoteModel>) {
        if (notes.isEmpty()) {
            val currentNightMode =
                requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val isLightMode = (currentNightMode == Configuration.UI_MODE_NIGHT_NO
                    || currentNightMode == Configuration.UI_MODE_NIGHT_UNDEFINED)

            val ui = binding.emptyLayout
            // White text on a dark theme and black text on a light or undefined one, following the
            // same night-mode test used for the system bars.
            val textColor = if (isLightMode) {
                Color.BLACK
            } else {
                Color.WHITE
            }
            ui.titleText.setTextColor(textColor)
            ui.subtitleText.setTextColor(textColor)
            ui.hintText.setTextColor(textColor)
            ui.captionText.setTextColor(textColor)

            ui.root.visibility = View.VISIBLE
            binding.notesRecycler.visibility = View.GONE

            // Staggered reveal of the empty state lines
            ui.firstLine.postDelayed(
                NotesActionRunnable(
                    this,
                    0 ),  500)

            ui.secondLine.postDelayed(
                NotesActionRunnable(
                    this,
                    1), 800)

            ui.thirdLine.postDelayed(
                NotesActionRunnable(
                    this,
                    2), 1100)

            ui.fourthLine.postDelayed(
                NotesActionRunnable(
                    this,
                    3), 1400)

        } else {
            binding.emptyLayout.root.visibility = View.GONE
            binding.notesRecycler.visibility = View.VISIBLE
        }
    }

    fun loadNotes() {
        // An Exception thrown by load is caught and discarded, so onViewCreated goes on to set up
        // sorting either way.
        try {
            notesViewModel.load()
        } catch (e: Exception) {
        }
    }

    fun updateLayoutManager() {
        // Mode 1 is a single-column list whose top padding is dp(10) when the setting equals 2 and
        // otherwise 0; the current bottom padding is kept in both modes.
        if (layoutMode == 1) {
            val topPadding = when {
                AppHelper.getSomeIntSetting(requireContext()) == 2 -> dp(10)
                else -> 0
            }
            binding.notesRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.notesRecycler.setPadding(
                0,
                topPadding,
                0,
                binding.notesRecycler.paddingBottom
            )
        } else if (layoutMode == 2) {
            val span = 2
            binding.notesRecycler.layoutManager = GridLayoutManager(requireContext(), span)
            val leftPadding = when {
                AppHelper.getSomeIntSetting(requireContext()) == 2 -> {
                    dp(12)
                }

                // Halved only when the setting is not 2 and isEnabled is true; for example,
                // setting 1 with isEnabled true gives dp(12) / 2, using integer division.
                AppHelper.isEnabled(requireContext()) -> {
                    dp(12) / 2
                }

                else -> {
                    dp(12)
                }
            }
            val rightPadding = dp(12)
            val topPadding = dp(12)
            binding.notesRecycler.setPadding(leftPadding, topPadding, rightPadding, binding.notesRecycler.paddingBottom)
        }
        // A new layout manager or new padding changes how every item is measured, so all rows are
        // rebound.
        notesAdapter.notifyDataSetChanged()
    }

    fun setupAdapter() {
        // The first call, from onViewCreated, builds the adapter and reads settings; later calls
        // only react to changes.
        if (!::notesAdapter.isInitialized) {
            if (binding.notesRecycler.itemAnimator != null) {
            }
            // getLayoutMode is a suspend call, and runBlocking waits for it on the calling thread
            // so layoutMode is set before updateLayoutManager reads it.
            runBlocking {
                layoutMode = sharedViewModel.getLayoutMode()
            }
            cachedSortOrder = AppHelper.getSomeIntSetting(requireContext())
            cachedIsLandscape = AppHelper.isEnabled(requireContext())

            notesAdapter = NotesAdapter(
                requireContext(),
                homeViewModel,
                1
            )
            notesAdapter.callback = onNoteActionRequested
            // Fixed size tells the RecyclerView that adapter changes do not resize the list
            // itself, so it can skip a full relayout on item updates.
            binding.notesRecycler.setHasFixedSize(true)

            updateLayoutManager()
            binding.notesRecycler.adapter = notesAdapter
        } else {
            val newMode = runBlocking { sharedViewModel.getLayoutMode() }
            val newSortOrder = AppHelper.getSomeIntSetting(requireContext())
            val newIsLandscape = AppHelper.isEnabled(requireContext())

            // After a view is recreated the new RecyclerView has no adapter, and the identity
            // check catches that, so the surviving notesAdapter is reattached even when no setting
            // changed.
            if (binding.notesRecycler.adapter !== notesAdapter ||
                newMode != layoutMode ||
                newSortOrder != cachedSortOrder ||
                newIsLandscape != cachedIsLandscape) {
                layoutMode = newMode
                cachedSortOrder = newSortOrder
                cachedIsLandscape = newIsLandscape
                updateLayoutManager()
                binding.notesRecycler.adapter = notesAdapter
                notesAdapter.notifyDataSetChanged()
            }
        }
    }

    fun updateSortIcon() {
        // Clears the check mark from all three options first, so at most one shows it afterwards.
        binding.sortMenu.alphabetOption.setCompoundDrawables(null, null, null, null)
        binding.sortMenu.dateCreatedOption.setCompoundDrawables(null, null, null, null)
        binding.sortMenu.dateModifiedOption.setCompoundDrawables(null, null, null, null)

        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.black_check)

        val preference = runBlocking { sharedViewModel.getSortOrder() }
        // Any value other than 1, 2 or 3 leaves every option unchecked and the label unchanged.
        when (preference) {
            2 -> {
                binding.sortTitleText.text = "Date created"
                binding.sortMenu.dateCreatedOption.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            }

            3 -> {
                binding.sortTitleText.text = "Date modified"
                binding.sortMenu.dateModifiedOption.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            }

            1 -> {
                binding.sortTitleText.text = "Alphabetically"
                binding.sortMenu.alphabetOption.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            }
        }
    }

    /**
     * Despite its name it fills the upcoming-tasks list: the first call builds the adapter, layout
     * manager and divider, and later calls only swap the items.
     */
    fun showNotes(tasks: ArrayList<TaskModel>) {
        val list = binding.upcomingLayout.upcomingList

        val existingAdapter = searchAdapter

        // Both checks are needed: after a view is recreated searchAdapter survives, but the new
        // list has no adapter, so the else branch builds everything again for the new view.
        if (list.adapter != null && existingAdapter != null) {
            existingAdapter.items = tasks
            existingAdapter.notifyDataSetChanged()

            val transition = ChangeBounds().apply {
                duration = 500
                interpolator = DecelerateInterpolator()
            }
            TransitionManager.beginDelayedTransition(binding.contentLayout, transition)

            val runnableCode: Runnable = NotesActionRunnable(this, 13)

            // Posted after 500 ms, the same length as the ChangeBounds transition just started.
            binding.contentLayout.postDelayed(runnableCode, 500)
        } else {
            searchAdapter = UpcomingTasksAdapter(tasks, homeViewModel)
            searchAdapter?.listener = ActionHandler(
                this,
                2)
            list.setHasFixedSize(true)
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = searchAdapter
            itemDivider = DividerDecoration(requireContext()).apply {
                this.divider = ContextCompat.getDrawable(requireContext(), R.drawable.upcoming_list_divider)!!
            }
            list.addItemDecoration(itemDivider!!)
        }

        // The footer is shown whenever either the expand or the collapse control is visible, and
        // hidden only when both are hidden.
        val isVisible = (binding.upcomingLayout.collapseButton.visibility == View.VISIBLE ||
                binding.upcomingLayout.expandButton.visibility == View.VISIBLE)
        binding.upcomingLayout.footerLayout.visibility = if (isVisible)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Sorts in place and then submits the list: sortMode picks the key, alphabetOrder 4 means
     * ascending, and any other order value means descending. For example, titles b, a, c with mode
     * 1 and order 5 become c, b, a.
     */
    fun sortNotes(notes: ArrayList<NoteModel>, sortMode: Int, alphabetOrder: Int) {
        val count = notes.size

        // A sortMode other than 1, 2 or 3 leaves the input order unchanged, but the pinned note is
        // still moved.
        if (sortMode == 1) {
            if (alphabetOrder == 4) {
                if (count > 1) notes.sortBy() { note ->
                    note.title
                }
            } else {
                if (count > 1) notes.sortByDescending() { note ->
                    note.title
                }
            }
        } else if (sortMode == 2) {
            if (alphabetOrder == 4) {
                if (count > 1) notes.sortBy() { note ->
                    note.createdAt
                }
            } else {
                if (count > 1) notes.sortByDescending() { note ->
                    note.createdAt
                }
            }
        } else if (sortMode == 3) {
            if (alphabetOrder == 4) {
                if (count > 1) notes.sortBy() { note ->
                    note.modifiedAt
                }
            } else {
                if (count > 1) notes.sortByDescending() { note ->
                    note.modifiedAt
                }
            }
        }

        // The pinned note always goes to the top
        val pinnedNote = notes.find { countType ->
            countType.pinned == 1
        }

        pinnedNote?.let {
            notes.remove(it)
            notes.add(0, it)
        }

        // Called with a list that resortNotes built fresh, not the list the adapter already holds.
        notesAdapter.submitList(notes)
    }

    fun resortNotes() {
        val sortMode = AppHelper.getNoteSortingBy(requireContext())
        val alphabetOrder = AppHelper.getNoteSortingOrder(requireContext())

        // Copies the adapter's current list into a new ArrayList, so sorting reorders the copy and
        // not the list the adapter holds.
        val allNotes = ArrayList<NoteModel>()
        val currentList = notesAdapter.currentList
        allNotes.addAll(currentList)

        sortNotes(allNotes, sortMode, alphabetOrder)
    }

    fun animateTitles() {
        val enterTop = AnimationUtils.loadAnimation(requireContext(), R.anim.enter_top_title)
        val enterBottom = AnimationUtils.loadAnimation(requireContext(), R.anim.enter_bottom_title)
        val exitTop = AnimationUtils.loadAnimation(requireContext(), R.anim.exit_top_title)
        val fadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_edit_title)
        val fadeOut = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out_edit_title)

        exitTop.interpolator = DecelerateInterpolator()
        enterTop.interpolator = DecelerateInterpolator()
        enterBottom.interpolator = DecelerateInterpolator()

        // Toggles the menu: an open menu slides out and an open overlay fades, and otherwise both
        // are shown; the overlay is changed only when it is not already in the target state.
        if (binding.sortMenu.root.visibility == View.VISIBLE) {
            binding.sortMenu.root.visibility = View.GONE
            binding.sortMenu.root.animation = exitTop

            if (binding.sortOverlay.visibility != View.GONE) {
                binding.sortOverlay.visibility = View.GONE
                binding.sortOverlay.animation = fadeOut
            }
        } else {
            binding.sortMenu.root.visibility = View.VISIBLE
            binding.sortMenu.root.animation = enterTop


            if (binding.sortOverlay.visibility != View.VISIBLE) {
                binding.sortOverlay.visibility = View.VISIBLE
                binding.sortOverlay.animation = fadeIn
            }
        }
    }

    /** Set when another screen changed notes; HomeFragment reloads them when it shows again. */
    var needsRefresh = false

    /** The note options sheet, when one was opened. */
    val bottomSheet: MoreOptionsBottomSheet? get() = preferences

    /**
     * Checks isInitialized first, so it returns false instead of throwing before setupAdapter has
     * run.
     */
    fun hasSelection(): Boolean = ::notesAdapter.isInitialized && notesAdapter.hasSelectedItems()

    /**
     * Unlike hasSelection it has no initialization guard, so it needs setupAdapter to have run.
     */
    fun clearSelection() = notesAdapter.clearSelection()

    /** Closes the sort menu (configuration change while it is open). */
    fun refreshItems() = animateTitles()
}

/** Names this screen uses for the views of its bindings (fragment_notes and its includes). */
private val NotesFragmentBaseBinding.upcomingLayout get() = upcomingTasksLayout
/**
 * These aliases only rename generated binding fields; they add no logic, and the layout and view
 * behaviour stays with the generated classes.
 */
private val NotesFragmentBaseBinding.addNoteButton get() = buttonSort
private val NotesFragmentBaseBinding.sortOverlay get() = faderView
private val NotesFragmentBaseBinding.sortMenu get() = noteSortPopup
private val NotesFragmentBaseBinding.sortOrderIcon get() = buttonDescending
private val NotesFragmentBaseBinding.emptyLayout get() = noNotesLayout
private val NotesFragmentBaseBinding.sortTitleText get() = textSort
private val NotesFragmentBaseBinding.notesRecycler get() = recNotes
private val NotesFragmentBaseBinding.noticeCard: View get() = listContainer
private val NotesFragmentBaseBinding.contentLayout get() = coordinator
private val CalendarTasksBinding.headerButton get() = cancel
private val CalendarTasksBinding.expandButton get() = textTodayTasks
private val CalendarTasksBinding.collapseButton get() = moreText
private val CalendarTasksBinding.upcomingList get() = recTasks
private val CalendarTasksBinding.footerLayout get() = bottomDivider
private val app.databinding.ThreeTextBaseBinding.alphabetOption get() = firstText
private val app.databinding.ThreeTextBaseBinding.dateCreatedOption get() = secondText
private val app.databinding.ThreeTextBaseBinding.dateModifiedOption get() = thirdText
private val app.databinding.ActionTilesBinding.createButton get() = buttonAddTask
private val app.databinding.ActionTilesBinding.titleText get() = label1
private val app.databinding.ActionTilesBinding.subtitleText get() = label2
private val app.databinding.ActionTilesBinding.hintText get() = label3
private val app.databinding.ActionTilesBinding.captionText get() = label4
private val app.databinding.ActionTilesBinding.firstLine get() = tile1
private val app.databinding.ActionTilesBinding.secondLine get() = tile2
private val app.databinding.ActionTilesBinding.thirdLine get() = tile3
private val app.databinding.ActionTilesBinding.fourthLine get() = tile4

/** The note fields under the names this screen sorts by. */
private val NoteModel.createdAt get() = createdDate
private val NoteModel.modifiedAt get() = modifiedDate
/**
 * Maps onto the adapter's tasks property, so assigning items replaces the whole list that
 * showNotes then refreshes with notifyDataSetChanged.
 */
private var app.notes.ui2.UpcomingTasksAdapter.items: List<Any?>
    get() = tasks
    set(value) { tasks = value }

// NotesFragmentCallback is a (value) -> Unit block: it observes as an Observer.
private fun <T> androidx.lifecycle.LiveData<T>.observe(owner: androidx.lifecycle.LifecycleOwner, callback: (Any?) -> Any?) =
    observe(owner, androidx.lifecycle.Observer<T> { callback(it) })

// The fade animations come from NotesAnimationProvider (a raw Function0 that loads an Animation).
private fun lazy(provider: NotesAnimationProvider): Lazy<Animation> = kotlin.lazy { provider.invoke() as Animation }
