/*
 * Shows archived notes in a RecyclerView under a toolbar that carries the archived title, a back
 * icon and a more icon, each icon given an indexed click handler. On view creation it reads the
 * stored layout choice synchronously and reuses or builds the adapter. It then picks a linear or
 * two-column staggered layout manager with matching padding. Last, it observes the view model's
 * archived-notes and notes-changed LiveData before asking it to load. Back presses pop this
 * fragment from the parent's back stack, and result, action and click handling is handed to
 * objects built with this fragment and a number.
 */
package com.privenex.notesApp.ui.fragment

import app.notes.ui2.NotesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.support.BaseFragment
import app.ui.handlers.ActionHandler as ArchivedNotesCallback
import com.privenex.notesApp.R
import app.databinding.AppBarListBaseBinding as FragmentArchivedNotesBinding
import kotlinx.coroutines.runBlocking
import app.dispatch.CallbackDispatcher as ArchivedResultCallback
import app.notes.ui.ArchivedNotesActionListener as ArchivedNotesAction
import app.notes.ui.ArchivedClickListener as ArchivedNotesClickListener
import app.notes.ui.ArchivedStateHandler as ArchivedNotesObserver
import app.navigation.ActivityNavigator.dpToPx
import viewmodel.ArchivedNotesViewModel
import app.tasks.TaskViewModel
import app.notes.ui2.AppHelper

class ArchivedNotesFragment : BaseFragment() {

    private lateinit var binding: FragmentArchivedNotesBinding
    /**
     * Fragment-scoped through viewModels() and created lazily on first access; its LiveData is
     * observed in onViewCreated.
     */
    val viewModel: ArchivedNotesViewModel by viewModels()
    @JvmField
    var notesAdapter: NotesAdapter? = null
    val notesViewModel: TaskViewModel by viewModels()
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created; it can then be launched at any later point.
     */
    val resultLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ArchivedResultCallback(this, 20))
    @JvmField val actionListener = ArchivedNotesCallback(this, 3)
    private val notesActionHandler = ArchivedNotesAction(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_archived_notes, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Added with this fragment as lifecycle owner, so the dispatcher consults it only while
        // the fragment is started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this@ArchivedNotesFragment) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this) { parentFragmentManager.popBackStack() }

        binding.toolbar.centerPanel.text = getString(R.string.archived)

        binding.apply {
            toolbar.compatContainer.visibility = View.VISIBLE
            toolbar.leftPanel.visibility = View.VISIBLE
        }

        binding.toolbar.compatContainer.setOnClickListener(ArchivedNotesClickListener(this, 0))

        binding.toolbar.leftPanel.setOnClickListener(ArchivedNotesClickListener(this, 1))

        // The adapter is created once per fragment instance; the layout manager is set up on
        // each view creation.
        // 1 = linear list, 2 = staggered grid
        var layoutType = 2
        // runBlocking holds the main thread until the stored layout is read, so the layout manager
        // below is chosen before the first layout; the starting value 2 is overwritten by the
        // result.
        runBlocking { layoutType = getLayoutType() }
        // setNotesAction runs only when a new adapter is built, so a reused adapter keeps the
        // handler it already has.
        notesAdapter = notesAdapter ?: NotesAdapter(requireContext(), notesViewModel, 2).apply {
            setNotesAction(notesActionHandler)
        }

        // Fixed size tells RecyclerView that adapter changes do not alter its own bounds, so it
        // can skip relaying itself out.
        binding.recycler.setHasFixedSize(true)
        // Any value other than 1 or 2 matches no branch, and this call then assigns no layout
        // manager.
        when (layoutType) {
            1 -> {
                val layoutManager = LinearLayoutManager(requireContext())
                binding.recycler.layoutManager = layoutManager
                // Left, top and right padding go to 0 so the list spans the full width; the bottom
                // padding from the layout is kept.
                binding.recycler.setPadding(0, 0, 0, binding.recycler.paddingBottom)
            }

            2 -> {
                val staggeredGridLayoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                // Lets the manager move items between the two columns to close gaps left when
                // cards of different heights shift.
                staggeredGridLayoutManager.gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                binding.recycler.layoutManager = staggeredGridLayoutManager
                // Left padding is half the right: if dpToPx(12) gives 36 px, the grid gets 18 px
                // left, 36 px right, 0 top and the laid-out bottom.
                val horizontalPadding = dpToPx(12) / 2
                binding.recycler.setPadding(
                    horizontalPadding,
                    0,
                    dpToPx(12),
                    binding.recycler.paddingBottom
                )

            }
        }
        binding.recycler.adapter = notesAdapter

        with(viewModel) {
            // Both observers are tied to viewLifecycleOwner, so each recreated view registers its
            // own pair and they are removed with the view; loadArchivedNotes is called after so
            // its results find observers in place.
            archivedNotes.observe(
                viewLifecycleOwner,
                ArchivedNotesObserver(this@ArchivedNotesFragment, 1)::invoke
            )

            notesChanged.observe(
                viewLifecycleOwner,
                ArchivedNotesObserver(this@ArchivedNotesFragment, 0)::invoke
            )
        }

        viewModel.loadArchivedNotes()
    }

    /** The stored notes layout: 1 list, 2 grid. */
    suspend fun getLayoutType(): Int = AppHelper.getNoteStyleCountAsync(requireContext())

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/** Names this screen uses for the views of its toolbar (fragment_archived_notes). */
private val app.databinding.ToolbarBindingBase.centerPanel get() = textTitle
/**
 * compatContainer and leftPanel are made visible in onViewCreated and receive click handlers 0 and
 * 1.
 */
private val app.databinding.ToolbarBindingBase.compatContainer get() = imgBack
private val app.databinding.ToolbarBindingBase.leftPanel get() = imgMore
