/*
 * Drives a screen for creating or editing a badge. onCreate binds the layout, logs an analytics
 * event and reads an optional BadgeModel from the "EXTRA_BADGE_MODEL" intent extra; when one is
 * present, the preview is drawn and buttonB is restyled as a red delete button. Loading and saved
 * LiveData from the SettingsViewModel, the five buttons, the colour strip and the badge list are
 * each wired to handler objects built with this activity. badgeModel is the state that
 * updateBadgePreview renders, and displayState chooses which of buttonD, buttonC and buttonA
 * updateStateViews shows. Before onCreate returns, it blocks until createBadgeLoadTask gives a
 * result, and shows the premium dialog when that result is false.
 */
package com.privenex.notesApp.ui.activity

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.notes.ui2.StringColorAdapter
import app.badges.BadgeDefaults
import app.ui.support.BaseActivity
import app.dispatch.CallbackDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import com.privenex.notesApp.R
import androidx.databinding.DataBindingUtil
import app.databinding.NoteEditorBaseBinding
import app.dialogs.ConfirmDialogFragment
import app.dialogs.PremiumDialogFragment
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.handlers.ActionHandler
import app.ui.handlers.BadgeClickListener
import app.ui.handlers.CreateBadgeCallback
import app.ui.handlers.CreateBadgeCallback2
import app.ui.handlers.createBadgeLoadTask
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import app.spans.BadgeModel
import kotlinx.coroutines.runBlocking
import app.tasks.SettingsViewModel

class CreateBadgeActivity : BaseActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 16)
    )

    lateinit var binding: NoteEditorBaseBinding
    lateinit var colorsAdapter: StringColorAdapter
    
    @JvmField
    var isLoading = false
    @JvmField
    var premiumChecked = false
    @JvmField
    var premiumDialog: PremiumDialogFragment? = null
    @JvmField
    var infoDialog: ConfirmDialogFragment? = null

    /**
     * Only 1, 2 and 3 are handled by updateStateViews; any other value leaves buttonD, buttonC and
     * buttonA unchanged.
     */
    @JvmField
    var displayState: Int = 1
    /**
     * Starts as a default BadgeModel and is replaced only when the intent carries a badge.
     */
    @JvmField
    var badgeModel: BadgeModel = BadgeModel()
    fun getBadgeModel(): BadgeModel = badgeModel
    /**
     * Created lazily, scoped to this activity, and kept across configuration changes.
     */
    val viewModel: SettingsViewModel by viewModels()
    /**
     * This one instance becomes the colour adapter's listener; the badge list gets its own
     * separate instance.
     */
    val colorAction = CreateBadgeCallback2(this)

    /**
     * Only dialogs that are currently visible are dismissed; both references stay set afterwards.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.premiumDialog?.apply {
            if (isVisible) dismiss()
        }
        this.infoDialog?.apply {
            if (isVisible) dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_badge)

        // Log screen opened
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("screen_opened_create_badge", "")
            firebaseAnalytics.logEvent("screen_opened_create_badge", bundle)
        } catch (e: Exception) {
        }

        // Back presses go to closeScreen while this activity is at least STARTED, since the
        // callback is tied to its lifecycle.
        onBackPressedDispatcher.addCallback(this) { closeScreen() }

        binding.extraBinding.toolbarTitle.text = "Create Badge"
        binding.extraBinding.backButton.visibility = View.VISIBLE
        binding.extraBinding.actionButton.visibility = View.INVISIBLE

        var initialBadge: BadgeModel? = null
        // API 33 and later use the type-checked IntentCompat call; older versions fall back to the
        // deprecated untyped getParcelableExtra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            initialBadge = IntentCompat.getParcelableExtra(
                intent,
                "EXTRA_BADGE_MODEL", BadgeModel::class.java
            )
        } else {
            val intent = intent
            if (intent != null) {
                @Suppress("DEPRECATION")
                initialBadge = intent.getParcelableExtra("EXTRA_BADGE_MODEL")
            }
        }
        
        // With a badge from the intent, the screen opens in edit form. Without one, the default
        // model stays and no preview is drawn here.
        if (initialBadge != null) {
            badgeModel = initialBadge
            updateBadgePreview()
            showDeleteButton()
        }

        // The two observers differ only in the number passed along with this activity.
        viewModel.isLoading.observe(this, CreateBadgeCallback(this, 0)::invoke)
        viewModel.isSaved.observe(this, CreateBadgeCallback(this, 1)::invoke)

        // All five buttons share the BadgeClickListener type, told apart by the numbers 0 to 4.
        binding.extraBinding.backButton.setOnClickListener(BadgeClickListener(this, 0))
        binding.buttonD.setOnClickListener(BadgeClickListener(this, 1))
        binding.buttonC.setOnClickListener(BadgeClickListener(this, 2))
        binding.buttonA.setOnClickListener(BadgeClickListener(this, 3))
        binding.buttonB.setOnClickListener(BadgeClickListener(this, 4))

        colorsAdapter = StringColorAdapter(this@CreateBadgeActivity)
        with(binding.recycler) {
            setHasFixedSize(true)
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
            layoutManager = LinearLayoutManager(
                this@CreateBadgeActivity, 0,
                false
            )
            adapter = colorsAdapter
        }
        colorsAdapter.listener = colorAction

        colorsAdapter.submitList(BadgeDefaults.badgeColors)

        with(binding.badgeList) {
            setListener(CreateBadgeCallback2(this@CreateBadgeActivity))
        }

        // runBlocking holds the main thread until createBadgeLoadTask finishes; its result is cast
        // to Boolean, and false opens the premium dialog.
        val isPremiumUser = runBlocking { createBadgeLoadTask(this@CreateBadgeActivity) } as Boolean
        if (!isPremiumUser) {
            showPremiumDialog()
        }
    }

    /**
     * The icon drawable is looked up by name. If no drawable matches, getIdentifier returns 0,
     * ContextCompat.getDrawable throws, and badge_work is used instead.
     */
    fun updateBadgePreview() {
        val hexColor = badgeModel.color
        val fontName = badgeModel.iconName

        val font = try {
            ContextCompat.getDrawable(
                this,
                resources.getIdentifier(
                    fontName,
                    "drawable", packageName
                )
            )
        } catch (e: Exception) {
            ContextCompat.getDrawable(
                this,
                R.drawable.badge_work
            )
        }

        // A null or blank colour leaves the previous background in place. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, and that is not caught here.
        if (!hexColor.isNullOrBlank()) {
            val parsedColor = Color.parseColor(hexColor)
            binding.backIcon.setBackgroundColor(parsedColor)
        }

        binding.backIcon.setImageDrawable(font)
        binding.titleText.text = badgeModel.title
    }

    /**
     * buttonB is always hidden. State 1 shows only buttonC, state 2 shows buttonD and buttonC, and
     * state 3 shows only buttonA.
     */
    fun updateStateViews() {
        binding.buttonB.visibility = View.GONE
        when (displayState) {
            1 -> {
                binding.buttonD.visibility = View.GONE
                binding.buttonC.visibility = View.VISIBLE
                binding.buttonA.visibility = View.GONE
            }

            2 -> {
                binding.buttonD.visibility = View.VISIBLE
                binding.buttonC.visibility = View.VISIBLE
                binding.buttonA.visibility = View.GONE
            }

            3 -> {
                binding.buttonD.visibility = View.GONE
                binding.buttonC.visibility = View.GONE
                binding.buttonA.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the three input layouts and the progress view, keeps the title visible, and turns
     * buttonB into a white-on-red delete button.
     */
    fun showDeleteButton() {

        binding.layoutD.visibility = View.GONE
        binding.layoutC.visibility = View.GONE
        binding.layoutA.visibility = View.GONE
        binding.titleText.visibility = View.VISIBLE

        binding.progress.visibility = View.GONE
        binding.buttonB.visibility = View.VISIBLE
        binding.buttonC.visibility = View.GONE
        binding.buttonD.visibility = View.GONE

        binding.buttonB.setTextColor(Color.WHITE)
        val colorStateList =
            ColorStateList.valueOf(Color.parseColor("#981313"))
        binding.buttonB.setBackgroundTintList(colorStateList)
        val deleteText = getString(R.string.delete_badge)
        binding.buttonB.text = (deleteText)
        val drawableRes = ContextCompat.getDrawable(
            this,
            R.drawable.icon_delete
        )
        binding.buttonB.icon = (drawableRes)
        // SRC_ATOP paints the icon white while keeping its own alpha shape.
        binding.buttonB.icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)

    }

    /** The badge's delete job was started: the loader shows until its result closes the screen. */
    fun finishBadge() = showLoading()

    /**
     * Each call creates a new dialog and replaces the stored reference. The tag is always the
     * class name, because premiumDialog was just assigned.
     */
    fun showPremiumDialog() {
        premiumDialog =
            PremiumDialogFragment(2)
        premiumDialog?.apply {
            this.callback = ActionHandler(this@CreateBadgeActivity,
                2
            )
            show(
                supportFragmentManager,
                if (premiumDialog != null) PremiumDialogFragment::class.java.name else null
            )
            // Analytics runs after show, and its exceptions are swallowed so logging cannot stop
            // the dialog.
            try {
                val firebaseAnalytics =
                    FirebaseAnalytics.getInstance(this@CreateBadgeActivity)
                val bundle = Bundle()

                bundle.putString("premium_dialog_shown_create_badge_page", "")
                firebaseAnalytics.logEvent("premium_dialog_shown_create_badge_page", bundle)
            } catch (e: Exception) {

            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
        }
    }
}

/** Names this screen uses for the views of its toolbar and the badge fields. */
private val app.databinding.ToolbarBindingBase.toolbarTitle get() = textTitle
private val BadgeModel.iconName get() = iconCustom
private val BadgeModel.title get() = name
