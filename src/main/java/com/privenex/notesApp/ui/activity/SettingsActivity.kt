/*
 * Shows the settings screen: row clicks, a summary of the note display options and the status of
 * the backup sync. onCreate installs a new DriveAuthManager singleton bound to this activity and
 * prepares the Drive service. It then routes every row to SettingsClickListener by index, apart
 * from the eighth row, which gets a ClickNoOpListener. onResume reruns settingsValueTask and reads
 * AppHelper settings to build the summary, and it shows the sync button only when a Google account
 * is signed in. updateSyncStatus turns the stored last-sync timestamp into relative text. The
 * export and import launchers are registered at construction, before the activity starts.
 */
package com.privenex.notesApp.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.databinding.DataBindingUtil
import com.privenex.notesApp.R
import app.notes.ui2.AppHelper
import kotlinx.coroutines.runBlocking
import app.databinding.SettingsBinding
import app.badges.DateFormats
import app.databinding.ToolbarBindingBase
import app.ui.handlers.ActivityViewModelSupplier
import app.ui.handlers.ClickNoOpListener
import app.ui.handlers.DefaultExtrasProvider
import app.ui.handlers.SettingsClickListener
import app.ui.handlers.settingsLoadCoroutine
import app.ui.handlers.SettingsResultListener
import app.ui.handlers.settingsValueTask
import app.ui.support.BaseActivity
import app.tasks.PasswordViewModel
import app.backup.DriveAuthManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.services.drive.DriveScopes
import java.util.concurrent.TimeUnit

class SettingsActivity : BaseActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var binding: SettingsBinding
    /**
     * Picks, in updateSyncStatus, between an animated text change and a direct setText.
     */
    var animateBackupText: Boolean = false

    val viewModel: PasswordViewModel by ViewModelLazy(
        PasswordViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Reset to 2 in onResume before settingsValueTask runs; 2 selects the cards label in the
     * summary, and any other value selects the list label.
     */
    var notesViewMode: Int = 2

    /**
     * 1 selects the badge-note text, which can add a hidden-badge note; any other value selects
     * the standard-note text.
     */
    var noteStyle: Int = 1

    var badgeVisible: Boolean = true
    /**
     * The two launchers share SettingsResultListener and are told apart by index: 0 for export, 1
     * for import.
     */
    val exportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingsResultListener(this, 0))
    val importLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingsResultListener(this, 1))

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        // The backup row (SettingsClickListener 4) signs in through this screen: its auth manager
        // registers the sign-in launcher here, with the client StorageActivity builds
        DriveAuthManager.instance = DriveAuthManager(this).apply {
            // The sign-in requests the email plus the Drive app-data and Drive file scopes.
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .requestScopes(Scope(DriveScopes.DRIVE_APPDATA), Scope(DriveScopes.DRIVE_FILE)).build()
            client = GoogleSignIn.getClient(this@SettingsActivity, options)
        }
        // Already signed in (a new start): the Drive service for "sync now"
        StorageActivity.buildDriveService(this)
        // setResult(RESULT_OK) comes before closeScreen so that the caller receives OK when the
        // user leaves with back.
        onBackPressedDispatcher.addCallback(this) { setResult(RESULT_OK); closeScreen() }
        binding.toolbar.titleView.setText(this.getString(R.string.settings))
        // 0 is View.VISIBLE; 4 is View.INVISIBLE, which hides the action button but keeps its
        // space in the toolbar.
        binding.toolbar.backButton.visibility = 0
        binding.toolbar.actionButton.visibility = 4
        // The second argument selects the action inside SettingsClickListener; see the extension
        // properties at the end of the file for which view each row is.
        binding.toolbar.backButton.setOnClickListener(SettingsClickListener(this, 0))
        binding.rowOne.setOnClickListener(SettingsClickListener(this, 1))
        binding.rowTwo.setOnClickListener(SettingsClickListener(this, 2))
        binding.rowThree.setOnClickListener(SettingsClickListener(this, 3))
        binding.rowFour.setOnClickListener(SettingsClickListener(this, 4))
        binding.rowFive.setOnClickListener(SettingsClickListener(this, 5))
        binding.rowSix.setOnClickListener(SettingsClickListener(this, 6))
        binding.rowSeven.setOnClickListener(SettingsClickListener(this, 7))
        binding.rowEight.setOnClickListener(ClickNoOpListener(1))
        binding.versionText.setText("v3.9.3")
    }

    override fun onResume() {
        super.onResume()
        this.notesViewMode = 2
        // runBlocking holds the main thread until settingsValueTask returns, so notesViewMode is
        // read afterwards in its final state.
        runBlocking { settingsValueTask(this@SettingsActivity) }
        this.noteStyle = AppHelper.getSomeIntSetting(this)
        this.badgeVisible = AppHelper.isEnabled(this)
        // Summary of the note display settings
        val summary = StringBuilder()
            .append(this.getString(if (this.notesViewMode == 2) R.string.cards else R.string.list))
            .append(" ")
            .append(this.getString(R.string.bullet))
        var styleText: String
        // For example, with notesViewMode 2, noteStyle 1 and the badge hidden, the summary reads
        // cards, bullet, badge_note, bullet, hidden_badge.
        if (this.noteStyle == 1) {
            styleText = " " + this.getString(R.string.badge_note)
            if (!this.badgeVisible) {
                styleText = styleText + " " + this.getString(R.string.bullet) + " " + this.getString(R.string.hidden_badge)
            }
        } else {
            styleText = " " + this.getString(R.string.standard_note)
        }
        summary.append(styleText)
        binding.summaryText.setText(summary.toString())
        // Signed in to the backup account: the sync button and the time of the last sync show
        // (signed out, the row keeps the layout's sign-in texts).
        if (com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(this) != null) {
            binding.buttonSync.visibility = android.view.View.VISIBLE
            updateSyncStatus(false)
        }
    }

    // Shows either the syncing state or the time of the last sync
    fun updateSyncStatus(syncing: Boolean) {
        // The syncing state returns early and does not read the stored timestamp.
        if (syncing) {
            binding.textBackup.setText(getString(R.string.syncing))
            binding.textBackup.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryText))
            return
        }
        binding.textBackup.setTextColor(ContextCompat.getColor(this, R.color.textColor))
        // Read while blocking the main thread; 0 means no sync has been recorded, and it shows
        // not_synced.
        val lastSync = (runBlocking { settingsLoadCoroutine(this@SettingsActivity) } as Number).toLong()
        val statusText: String
        if (lastSync == 0L) {
            statusText = getString(R.string.not_synced)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - lastSync
            getString(R.string.just_now)
            val elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(elapsed)
            val lastSyncText: String
            // toMinutes truncates, so anything under two minutes counts as just now; for example,
            // 119000 ms gives 1 minute.
            if (elapsedMinutes <= 1L) {
                lastSyncText = getString(R.string.just_now)
            } else {
                // Whole days elapsed, truncated: 30 hours gives 1.
                val elapsedDays = elapsed / TimeUnit.DAYS.toMillis(1L)
                if (elapsedDays == 0L) {
                    // Under 24 hours, the pair decides: a true first value shows only the time, a
                    // second value of 1 shows yesterday plus the time, and any other value shows
                    // the date.
                    val dayGroup = AppHelper.compareDates(currentTimeMillis, lastSync)
                    if (dayGroup.first as Boolean) {
                        lastSyncText = DateFormats.timeFormat.format(lastSync)
                    } else if ((dayGroup.second as Number).toInt() != 1) {
                        lastSyncText = DateFormats.dateFormat.format(lastSync)
                    } else {
                        val yesterday = getString(R.string.yesterday)
                        val time = DateFormats.timeFormat.format(lastSync)
                        lastSyncText = StringBuilder().append(yesterday).append(" ").append(time).toString()
                    }
                } else if (elapsedDays != 1L) {
                    lastSyncText = DateFormats.dateFormat.format(lastSync)
                } else {
                    val yesterday = getString(R.string.yesterday)
                    val time = DateFormats.timeFormat.format(lastSync)
                    lastSyncText = StringBuilder().append(yesterday).append(" ").append(time).toString()
                }
            }
            statusText = getString(R.string.last_sync_, lastSyncText)
        }
        if (animateBackupText) {
            AppHelper.animateText(binding.textBackup, statusText, 150L, true)
        } else {
            binding.textBackup.setText(statusText)
        }
    }
}

/** Names this screen uses for the views of its binding (activity_settings), by their click action. */
private val ToolbarBindingBase.titleView get() = textTitle
private val SettingsBinding.rowOne get() = optionPrivacyPolicy
private val SettingsBinding.rowTwo get() = optionTerms
/**
 * buttonSync is both the third clickable row and the view that onResume makes visible when an
 * account is signed in.
 */
private val SettingsBinding.rowThree get() = buttonSync
private val SettingsBinding.rowFour get() = optionBackup
private val SettingsBinding.rowFive get() = optionArchive
private val SettingsBinding.rowSix get() = optionFeedback
private val SettingsBinding.rowSeven get() = optionPersonalization
private val SettingsBinding.rowEight get() = titleBackup
private val SettingsBinding.summaryText get() = textNoteStyle
private val SettingsBinding.versionText get() = textVersion

