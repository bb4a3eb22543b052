/*
 * Shows archived notes in a RecyclerView, laid out as a single-column list or a two-column grid
 * depending on a stored layout preference. Toolbar buttons, the create button, LiveData observers
 * and activity results are each handed to a shared handler class, along with this activity and an
 * integer that picks the behaviour. Those handlers read and write this screen's public state
 * (adapter, selection flag, refresh flag, bottom sheet, view models) from outside, so the fields
 * stay public and @JvmField. Data flows from getViewModel().loadData() into stateLiveData and
 * countLiveData, which the observers apply to the screen.
 */
package com.privenex.notesApp.ui.activity

import app.notes.ui2.NotesAdapter
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.DataStoreManager
import app.ui.support.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import app.databinding.NotesListBaseBinding as ArchiveBinding
import app.dialogs.MoreOptionsBottomSheet
import androidx.activity.result.contract.ActivityResultContracts
import app.navigation.dpToPx
import app.ui.handlers.ActionHandler
import app.ui.handlers.ArchiveClickListener
import app.ui.handlers.ArchiveResultCallback
import app.ui.handlers.ArchiveStateObserver
import kotlinx.coroutines.runBlocking
import app.badges.ArchiveMode
import app.badges.PendingAction
import app.tasks.EventViewModel
import app.tasks.PasswordViewModel
import app.tasks.TaskViewModel

class ArchiveActivity : BaseActivity() {
    /**
     * Set to true by refreshData when the pending action is GET_DATA. It is otherwise only written
     * by outside code.
     */
    @JvmField
    var shouldRefresh = false

    companion object {
        const val DEFAULT_INT = 0
    }

    private val archiveViewModel: EventViewModel by viewModels()
    val notesViewModel: TaskViewModel by viewModels()
    val badgesViewModel: PasswordViewModel by viewModels()
    lateinit var binding: ArchiveBinding
    @JvmField
    var notesAdapter: NotesAdapter? = null
    @JvmField
    var isSelectionMode = false
    fun setSelectionMode(selectionMode: Boolean) { isSelectionMode = selectionMode }
    var bottomSheet: MoreOptionsBottomSheet? = null

    /**
     * Any open bottom sheet is dismissed before recreate(), so it is not left attached to the
     * discarded instance. The recreated activity then builds its layout again for the new
     * configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Dismiss the bottom sheet
        bottomSheet?.apply {
            if (isVisible)
                dismiss()
        }
        // Recreate the activity to refresh the layout
        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_archive)
        // The back gesture and back button both go through closeScreen instead of the default
        // finish.
        onBackPressedDispatcher.addCallback(this) { closeScreen() }

        binding.toolbarLayout.title.text = getString(R.string.archived)
        binding.toolbarLayout.backButton.isVisible = true
        binding.toolbarLayout.actionButton.isVisible = true
        // The integer picks the action: 0 for the back button, 1 for the create button, 2 for the
        // toolbar action button.
        binding.toolbarLayout.backButton.setOnClickListener(ArchiveClickListener(this, 0))
        binding.buttonCreate.setOnClickListener(ArchiveClickListener(this, 1))
        binding.toolbarLayout.actionButton.setOnClickListener(ArchiveClickListener(this, 2))

        // notesAdapter starts as null on every new instance, so this block runs once per onCreate,
        // including after recreate().
        if (notesAdapter == null) {
            // The starting value is replaced by the stored preference. runBlocking stalls the main
            // thread until DataStore answers.
            var currentLayout = 2
            runBlocking {
                currentLayout = DataStoreManager.getNotesLayout(this@ArchiveActivity)
            }
            notesAdapter = NotesAdapter(
                this@ArchiveActivity, notesViewModel, 2
            )
                .apply {
                    this.callback = notesAction
                }
            binding.recyclerNotes.setHasFixedSize(true)

            // Value 1 gives a vertical list with zero left, top and right padding. Value 2 gives a
            // two-column grid whose left padding is half its right padding: if 12.dpToPx() is 24,
            // that is 12 px on the left and 24 px on the right. Any other value sets no layout
            // manager, and a RecyclerView lays out no items without one.
            if (currentLayout == 1) {
                binding.recyclerNotes.layoutManager = LinearLayoutManager(
                    this@ArchiveActivity, RecyclerView.VERTICAL,
                    false
                )

                // Set paddings
                binding.recyclerNotes.setPadding(
                    DEFAULT_INT, DEFAULT_INT,
                    DEFAULT_INT, binding.recyclerNotes.paddingBottom
                )
            } else if (currentLayout == 2) {
                binding.recyclerNotes.layoutManager = GridLayoutManager(this@ArchiveActivity, 2)

                // Set paddings
                binding.recyclerNotes.setPadding(
                    12.dpToPx() / 2, DEFAULT_INT, 12.dpToPx(),
                    binding.recyclerNotes.paddingBottom
                )
            }
            binding.recyclerNotes.adapter = notesAdapter
        }

        // Handler 0 receives state updates and handler 1 receives count updates. Both are bound to
        // this activity's lifecycle, so they stop once it is destroyed.
        getViewModel().stateLiveData.observe(this, ArchiveStateObserver(this, 0)::invoke)

        getViewModel().countLiveData.observe(this, ArchiveStateObserver(this, 1)::invoke)

        // Called after both observers are attached, so the first results of the load reach them.
        refreshData()

        // Any exception from analytics is swallowed, so logging can never stop the screen from
        // opening.
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("screen_opened_archive", "")
            firebaseAnalytics.logEvent("screen_opened_archive", bundle)
        } catch (e: Exception) {
        }
    }

    /**
     * Registered in a property initializer, which runs at construction and so before the activity
     * reaches STARTED, as registerForActivityResult requires.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ArchiveResultCallback(this, 0)
        )

    val secondResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ArchiveResultCallback(this, 1)
        )


    fun refreshData() {
        // The flag is only ever set here, never cleared, so clearing it is left to outside code.
        if (PendingAction.action == ArchiveMode.GET_DATA) shouldRefresh = true
        getViewModel().loadData()
    }

    val itemAction = ActionHandler(this, 0)

    /**
     * A separate ActionHandler with the same index as itemAction. This one is the callback given
     * to the notes adapter.
     */
    private val notesAction = ActionHandler(this, 0)

    fun getViewModel(): EventViewModel {
        return archiveViewModel
    }
}

/** Names this screen uses for the views of its binding (activity_archive). */
private val ArchiveBinding.toolbarLayout get() = toolbar
/**
 * Maps this screen's names onto the binding's generated view fields.
 */
private val ArchiveBinding.buttonCreate get() = fabAddNote
private val ArchiveBinding.recyclerNotes get() = recNotes

