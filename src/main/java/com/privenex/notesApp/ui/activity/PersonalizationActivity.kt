/*
 * A settings screen where the user picks the preview layout (list or two-column cards) and the
 * note style (badge or standard), and toggles a badge switch, with a preview RecyclerView of
 * NoteModel items underneath. onCreate resets the fields to defaults, runs PersonalizationLoader,
 * then reads the note style and switch state from AppHelper and renders each row. It builds the
 * preview and then launches LoadDataCoroutine on the EventViewModel, whose NotesLoadedEvent fills
 * notesAdapter. Changing the switch saves it to the DataStore and calls refreshPreview, which
 * fades the preview out. The fields layoutStyle, noteType and switchChecked are state shared with
 * the click listeners and runnables that receive this activity.
 */
package com.privenex.notesApp.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.support.BaseActivity
import androidx.databinding.DataBindingUtil
import app.spans.NotesLoadedEvent
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings.SetShowBadgeNoteAction
import app.settings.dataStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.databinding.SettingsContentBinding
import app.ui.handlers.PersonalizationAnimRunnable
import app.ui.handlers.PersonalizationClickListener
import app.ui.handlers.PersonalizationLoader
import androidx.lifecycle.viewModelScope
import runnable.ActivityRunnable
import app.notes.ui2.AppHelper
import app.notes.ui2.NoteListAdapter
import app.navigation.ActivityNavigator as UnitConverter
import app.spans.NoteModel
import app.tasks.EventViewModel
import app.tasks.LoadDataCoroutine

class PersonalizationActivity : BaseActivity() {

    companion object {
        /**
         * Every constant in this class is written from this base value, so initialValue + 2 is 2
         * and initialValue + 0 is 0, which is View.VISIBLE where it is used as a visibility.
         */
        const val initialValue = 0
    }

    lateinit var binding: SettingsContentBinding
    /**
     * Preview layout: 2 shows cards in a two-column grid and 1 a vertical list. updateLayoutLabel
     * and applyLayoutManager both branch on these values, and any other value leaves the current
     * layout manager in place.
     */
    @JvmField
    var layoutStyle = initialValue + 2
    /**
     * Note style: 1 is the badge note, for which updateBadge shows the badge row and its divider.
     * Any other value is the standard note.
     */
    @JvmField
    var noteType = initialValue + 1
    /**
     * Mirrors the badge switch. The switch listener updates it before the choice is saved.
     */
    var switchChecked = true
    /**
     * The first setupNotesList call creates it. The events observer submits lists to it, so the
     * data load is launched only after this adapter exists.
     */
    lateinit var notesAdapter: NoteListAdapter

    private val viewModel: EventViewModel by viewModels()
    /**
     * Any configuration change recreates the activity, so onCreate runs again and rereads the
     * stored settings.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personalization)
        // Back reports RESULT_OK to the caller before closing, whatever was changed.
        onBackPressedDispatcher.addCallback(this) { setResult(RESULT_OK); closeScreen() }

        val topBar = binding.toolbarBinding
        topBar.labelSecondary.text = getString(R.string.personalization)
        topBar.labelPrimary.text = getString(R.string.personalize_your_note_style)

        // Only NotesLoadedEvent is handled. Its data is cast unchecked to a NoteModel list, which
        // replaces the adapter's list.
        viewModel.events.observe(this) { if (it is NotesLoadedEvent<*>) notesAdapter.submitList(it.data as List<NoteModel>) }
        binding.toolbarBinding.back.setOnClickListener(PersonalizationClickListener(this, 0))
        binding.layListStyle.setOnClickListener(PersonalizationClickListener(this, 1))
        binding.layNoteStyle.setOnClickListener(PersonalizationClickListener(this, 2))
        binding.layAutoSwitch.setOnClickListener(PersonalizationClickListener(this, 3))
        // runBlocking waits for the DataStore write on the main thread, so the new value is saved
        // before refreshPreview starts the fade-out.
        binding.autoSwitch.setOnCheckedChangeListener { _, checked -> switchChecked = checked; runBlocking { dataStore.edit(SetShowBadgeNoteAction(checked, null) as suspend (MutablePreferences) -> Unit) }; refreshPreview() }

        // These are the defaults: cards, badge note, switch on. After the loader, noteType and
        // switchChecked are replaced from AppHelper, but layoutStyle is not read from AppHelper
        // here.
        layoutStyle = initialValue + 2
        noteType = initialValue + 1
        switchChecked = true

        // runBlocking makes onCreate wait here until the loader's load returns.
        runBlocking { PersonalizationLoader(this@PersonalizationActivity).load() }

        noteType = AppHelper.getNoteStyle(this)
        switchChecked = AppHelper.isSwitchEnabled(this)

        updateLayoutLabel()
        updateBadge()
        binding.autoSwitch.isChecked = switchChecked
        // Runs before the load below because NotesLoadedEvent is delivered to notesAdapter, which
        // this call creates.
        setupNotesList()
        val loader = viewModel
        loader.viewModelScope.launch(block = LoadDataCoroutine(loader, this, null) as suspend CoroutineScope.() -> Unit)
        // An exception from analytics is caught and ignored, so it does not stop the screen from
        // opening.
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("screen_opened_personalization", "")
            firebaseAnalytics.logEvent("screen_opened_personalization", bundle)
        } catch (_: Exception) {
        }
    }
    fun animateListOut() {
        // Fades the preview to transparent while scaling it to 110% over 100 ms.
        // PersonalizationAnimRunnable with index 0 runs when the animation ends.
        binding.recPreview.animate()
            .alpha(initialValue.toFloat())
            .scaleX(1.1f)
            .scaleY(1.1f)
            .setDuration(100L)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction(PersonalizationAnimRunnable(this, initialValue))
    }
    /**
     * Sets the preview's layout manager and padding from layoutStyle and from the note style and
     * switch that AppHelper reports, keeps the bottom padding, and then redraws every item.
     */
    fun applyLayoutManager() {
        val horizontalMargin: Int
        val topPadding: Int
        var leftPadding: Int
        when (layoutStyle) {
            initialValue + 1 -> {
                // In list mode the top padding is 10 dp only when the stored note style is 2,
                // otherwise 0, and there is no side padding.
                topPadding = if (AppHelper.getNoteStyle(this) == initialValue + 2) UnitConverter.dpToPx(10) else initialValue + 0
                // Orientation 1 is LinearLayoutManager.VERTICAL, and items are not reversed.
                val linearLayoutManager = LinearLayoutManager(this, initialValue + 1, false)
                binding.recPreview.layoutManager = linearLayoutManager
                binding.recPreview.setPadding(initialValue + 0, topPadding, initialValue + 0, binding.recPreview.paddingBottom)
            }
            initialValue + 2 -> {
                val gridLayoutManager = GridLayoutManager(this, initialValue + 2)
                binding.recPreview.layoutManager = gridLayoutManager
                // The left padding is the full dpToPx(12) when the note style is 2 or the switch
                // is off. Otherwise it is half of that by integer division, so 33 px becomes 16.
                // Top and right padding stay at 12 dp.
                horizontalMargin = if (AppHelper.getNoteStyle(this) == initialValue + 2 || !AppHelper.isSwitchEnabled(this)) {
                    UnitConverter.dpToPx(12)
                } else {
                    UnitConverter.dpToPx(12) / (initialValue + 2)
                }
                topPadding = UnitConverter.dpToPx(initialValue + 12)
                leftPadding = UnitConverter.dpToPx(12)
                binding.recPreview.setPadding(horizontalMargin, topPadding, leftPadding, binding.recPreview.paddingBottom)
            }
        }
        notesAdapter.notifyDataSetChanged()
    }

    /**
     * When noteType is 1, shows the badge note label and makes the badge row and its divider
     * visible. For any other type it shows the standard label and sets both to GONE.
     */
    fun updateBadge() {
        val dividerVisibility: Int
        if (noteType == initialValue + 1) {
            binding.textNoteStyle.text = getString(R.string.badge_note)
            binding.layShowBadge.visibility = initialValue + 0
            dividerVisibility = initialValue + 0
        } else {
            binding.textNoteStyle.text = getString(R.string.standard_note)
            binding.layShowBadge.visibility = View.GONE
            dividerVisibility = View.GONE
        }
        binding.dividerBadge.visibility = dividerVisibility
    }

    fun updateLayoutLabel() {
        binding.textListStyle.text = getString(if (layoutStyle == initialValue + 2) R.string.cards else R.string.list)
    }

    /**
     * On the first call it creates the adapter and applies the layout manager before attaching the
     * adapter. On later calls, such as via applyPersonalization, it reapplies the layout and posts
     * ActivityRunnable with index 10 to run after 50 ms.
     */
    fun setupNotesList() {
        if (!this::notesAdapter.isInitialized) {
            binding.recPreview.itemAnimator
            notesAdapter = NoteListAdapter(
                this
            )
            binding.recPreview.setHasFixedSize(true)
            applyLayoutManager()
            binding.recPreview.adapter = notesAdapter
        } else {
            applyLayoutManager()
            notesAdapter.notifyDataSetChanged()

            val r = ActivityRunnable(this, initialValue + 10)

            val delay = (initialValue + 50).toLong()
            binding.recPreview.postDelayed(r, delay)

        }
    }

    /** A setting changed: the preview fades out and is rebuilt with it (applyPersonalization). */
    fun refreshPreview() = animateListOut()

    /** The preview has faded out: it takes the new layout and style and fades back in. */
    fun applyPersonalization() = setupNotesList()

    /** The list style row shows the new list style. */
    fun selectPrimaryOption() = updateLayoutLabel()

    /** The note style row shows the new note style. */
    fun selectSecondaryOption() = updateBadge()
}

/** Names this screen uses for the views of its binding (activity_personalization). */
private val SettingsContentBinding.layListStyle get() = optionListStyle
private val SettingsContentBinding.layNoteStyle get() = optionNoteStyle
/**
 * The auto-switch row is the layShowBadge view itself, so the index 3 listener sits on the row
 * that updateBadge hides for standard notes.
 */
private val SettingsContentBinding.layAutoSwitch get() = layShowBadge
/**
 * The toolbar's imageFirst view receives the index 0 listener as the back button.
 */
private val app.databinding.ImageActionsBinding.back get() = imageFirst
