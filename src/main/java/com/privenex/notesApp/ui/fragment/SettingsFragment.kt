package com.privenex.notesApp.ui.fragment

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.dispatch.CallbackDispatcher
import app.tasks.PasswordViewModel
import app.ui.support.BaseFragment
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.InputPasswordActivity

/**
 * The password part of the settings as a fragment (the app's settings screen is SettingsActivity;
 * no start path shows this fragment). Setting or checking the archive password goes through
 * InputPasswordActivity; an OK result comes back as CallbackDispatcher kind 21 -> [onResultOk].
 */
class SettingsFragment : BaseFragment() {

    val passwordViewModel = activityViewModels<PasswordViewModel>()

    @JvmField
    val passwordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 21))

    /** Opens the password screen to create the archive password. */
    fun setUpPassword() {
        val intent = Intent(requireContext(), InputPasswordActivity::class.java)
        intent.putExtra("EXTRA_PASSWORD_TYPE", "EXTRA_MAKE_PASSWORD")
        passwordLauncher.launch(intent)
    }

    /** The password screen returned OK. */
    fun onResultOk() {
        Toast.makeText(requireContext(), getString(R.string.password_set_successfully), Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
