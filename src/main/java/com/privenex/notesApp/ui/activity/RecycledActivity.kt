/*
 * Shows the notes in the recycle bin. onCreate fills the footer labels, wires three footer buttons
 * and picks a grid or single-column list by running RecycledLoader to completion. It then attaches
 * a NotesAdapter and observes the EventViewModel's note list, restore events and delete events,
 * before starting a load on the view model's scope. refreshNotes and loadRecycledNotes rerun that
 * load, and a configuration change dismisses open dialogs and recreates the activity.
 */
package com.privenex.notesApp.ui.activity

import app.notes.ui2.NotesAdapter
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.support.BaseFragment
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.runBlocking
import app.ui.support.BaseActivity
import androidx.databinding.DataBindingUtil
import com.privenex.notesApp.R
import app.databinding.ListWithToolbarBinding
import app.dialogs.ConfirmDialogFragment
import app.dialogs.MoreOptionsBottomSheet
import app.ui.handlers.ActionHandler
import app.ui.handlers.RecycledClickListener
import app.ui.handlers.RecycledLoader
import app.ui.handlers.RecycledNotesObserver
import kotlin.jvm.internal.Ref
import androidx.lifecycle.viewModelScope
import app.navigation.ActivityNavigator
import app.tasks.EventViewModel
import app.tasks.RecycledNotesLoader
import app.tasks.TaskViewModel
import kotlinx.coroutines.launch

class RecycledActivity : BaseActivity() {
    lateinit var binding: ListWithToolbarBinding
    /**
     * Both view models come from viewModels(), so each is created on first access and outlives the
     * recreate() that a configuration change triggers.
     */
    private val notesViewModel: EventViewModel by viewModels()
    val recycledViewModel: TaskViewModel by viewModels()
    lateinit var notesAdapter: NotesAdapter
    var bottomSheet: MoreOptionsBottomSheet? = null
    @JvmField var infoDialog: ConfirmDialogFragment? = null
    val deleteAction = ActionHandler(this, 2)
    /**
     * Given to the adapter as its callback; deleteAction is a separate handler instance with kind
     * 2.
     */
    private val notesAction = ActionHandler(this, 1)
    var adapterInitialized = false

    /** An unarchive or restore happened: later list loads refresh the whole list. */
    @JvmField
    var pendingRefresh = false

    /**
     * Android calls this only for changes the activity declares it handles. The sheet and dialog
     * are dismissed first so that neither is left showing when recreate() rebuilds the screen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        bottomSheet?.let {
            if (it.isVisible) it.dismiss()
        }

        infoDialog?.let {
            if (it.isVisible) it.dismiss()
        }

        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycled)

        // As the back arrow (RecycledClickListener 0): RESULT_OK makes Home reload its notes.
        onBackPressedDispatcher.addCallback(this) { setResult(RESULT_OK); closeScreen() }

        binding.footer.labelSecondary.text = getString(R.string.recycle_bin)
        binding.footer.labelPrimary.text = getString(R.string.recycled_notes_will_be_shown_here)

        binding.footer.imageFirst.setOnClickListener(RecycledClickListener(this, 0))
        binding.footer.imageSecond.setOnClickListener(RecycledClickListener(this, 1))
        binding.footer.imageThird.setOnClickListener(RecycledClickListener(this, 2))

        if (!::notesAdapter.isInitialized) {
            // The IntRef starts at 2, the grid mode, and RecycledLoader can change it. runBlocking
            // holds onCreate on the main thread until load returns, so the choice is known before
            // a layout manager is built.
            val layoutMode = Ref.IntRef()
            layoutMode.element = 2

            runBlocking { RecycledLoader(layoutMode, this@RecycledActivity).load() }

            notesAdapter = NotesAdapter(this, recycledViewModel, 3)
            notesAdapter.callback = notesAction
            binding.recycler.setHasFixedSize(true)

            // A value of 2 gives a two-column grid and 1 gives a vertical list; any other value
            // sets no layout manager and keeps the existing padding.
            when (layoutMode.element) {
                2 -> {
                    with(binding.recycler) {
                        layoutManager = GridLayoutManager(this@RecycledActivity, 2)
                        // Left padding is half of 12dp and right padding the full 12dp, with top
                        // zero and bottom unchanged. Example: if dpToPx(12) returned 36, the
                        // padding would be 18, 0, 36 and the old bottom.
                        val totalMargin = ActivityNavigator.dpToPx(12) / 2
                        val initialMargin = ActivityNavigator.dpToPx(12)
                        val paddingBottom = binding.recycler.paddingBottom
                        binding.recycler.setPadding(
                            totalMargin,
                            DEFAULT_VALUE,
                            initialMargin,
                            paddingBottom
                        )
                    }
                }

                1 -> {
                    binding.recycler.layoutManager = LinearLayoutManager(this, 1, false)
                    binding.recycler.setPadding(
                        DEFAULT_VALUE,
                        DEFAULT_VALUE,
                        DEFAULT_VALUE,
                        binding.recycler.paddingBottom
                    )
                }
            }

            with(binding.recycler) {
                adapter = notesAdapter
                // With no item animator, list updates redraw without change animations.
                itemAnimator = null
            }
        }

        // RecycledNotesObserver kind 2 handles the note list, 1 restore events and 0 delete events,
        // all tied to this activity's lifecycle.
        getViewModel().recycledNotes.observe(this, RecycledNotesObserver(this, 2)::invoke)

        getViewModel().restoreEvent.observe(this, RecycledNotesObserver(this, 1)::invoke)

        getViewModel().deleteEvent.observe(this, RecycledNotesObserver(this, 0)::invoke)

        // Runs after the three observers are attached; it is also the method called to reload the
        // list later.
        loadRecycledNotes()
    }

    fun loadRecycledNotes() {
        // viewModelScope ties the load to the view model, so it survives a configuration recreate
        // and is cancelled only when the view model is cleared.
        val coroutineScope = notesViewModel.viewModelScope
        coroutineScope.launch { RecycledNotesLoader(notesViewModel).load() }
    }

    /** A note was deleted for good or restored: the list is loaded again. */
    fun refreshNotes() = loadRecycledNotes()

    fun getViewModel(): EventViewModel = notesViewModel

    fun showMessageDelayed(delayMillis: Long, message: String) {
        // The message is posted to the root view and shown on the main thread after delayMillis.
        binding.root.postDelayed({ BaseFragment.showMessage(binding.root, message) }, delayMillis)
    }

    companion object {
        /**
         * Zero padding for the recycler's top edge in grid mode, and for its left, top and right
         * edges in list mode.
         */
        const val DEFAULT_VALUE = 0
    }
}
