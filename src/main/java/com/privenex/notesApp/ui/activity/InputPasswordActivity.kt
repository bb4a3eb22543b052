/*
 * Runs a four-digit PIN pad whose mode comes from the "EXTRA_PASSWORD_TYPE" intent extra.
 * "EXTRA_HAS_PASSWORD" runs PasswordLoadCoroutine synchronously and then asks for the existing
 * PIN; any other value, including the "EXTRA_MAKE_PASSWORD" default, asks for a new PIN. The
 * twelve digit, delete and clear keys share one PasswordKeyClickListener, and Done gets a second
 * one. animateOut fades the hint and the dots, then hands its flag to PasswordResultTask.
 */
package com.privenex.notesApp.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.privenex.notesApp.R
import app.databinding.PasswordPadBindingBase
import app.ui.handlers.PasswordKeyClickListener
import app.ui.handlers.PasswordLoadCoroutine
import app.ui.handlers.PasswordResultTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import app.tasks.PasswordViewModel

class InputPasswordActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * The view must not be null, because the !! throws otherwise. Scale is reset to 1, then
         * alpha goes to 1 or 0 while scale rises to 1.1 over 100 ms, and scale snaps back to 1 at
         * the end. For example, false fades the view out while it grows 10%.
         */
        @JvmStatic
        fun animateViewAlpha(view: AppCompatTextView?, isVisible: Boolean) {
            val alpha = if (isVisible) 1.0f else 0.0f
            view!!.scaleX = 1.0f
            view.scaleY = 1.0f
            view.animate().alpha(alpha).scaleY(1.1f).scaleX(1.1f).setDuration(100L)
                .withEndAction(
                    { view.scaleX = 1.0f; view.scaleY = 1.0f }
                )
        }
    }

    @JvmField
    var passwordInput: String? = null
    fun setPasswordInput(password: String?) { passwordInput = password }
    /**
     * Stays "" if the activity has no intent, and in that case neither hint text is set.
     */
    @JvmField
    var passwordType = ""

    lateinit var binding: PasswordPadBindingBase
    val viewModel: PasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_password)
        val intent = intent
        if (intent != null) {
            // A missing extra is treated as "EXTRA_MAKE_PASSWORD", which falls into the create-PIN
            // branch.
            passwordType = intent.getStringExtra("EXTRA_PASSWORD_TYPE") ?: "EXTRA_MAKE_PASSWORD"

            if (passwordType == "EXTRA_HAS_PASSWORD") {
                // Blocks the main thread until the load coroutine completes, so the hint is set
                // only after loading.
                runBlocking(block = PasswordLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
                binding.hintText.text = getString(R.string.please_enter_4_digit_pin)

            } else {
                binding.hintText.text = getString(R.string.create_a_4_digit_pin_for_archived_notes)
            }
        }

        // One instance receives clicks from all twelve keys, so they are told apart only by the
        // clicked view.
        val numberListener = PasswordKeyClickListener(this, 0)

        binding.key1.setOnClickListener(numberListener)
        binding.key2.setOnClickListener(numberListener)
        binding.key3.setOnClickListener(numberListener)
        binding.key4.setOnClickListener(numberListener)
        binding.key5.setOnClickListener(numberListener)
        binding.key6.setOnClickListener(numberListener)
        binding.key7.setOnClickListener(numberListener)
        binding.key8.setOnClickListener(numberListener)
        binding.key9.setOnClickListener(numberListener)
        binding.key0.setOnClickListener(numberListener)
        binding.keyDelete.setOnClickListener(numberListener)
        binding.keyClear.setOnClickListener(numberListener)
        binding.keyDone.setOnClickListener(PasswordKeyClickListener(this, 1))
    }

    /**
     * Both views fade to 0 and grow to 1.1 over 150 ms. Only the pinDots animation has an end
     * action, which passes isVisible and 0 to PasswordResultTask.
     */
    fun animateOut(isVisible: Boolean) {
        binding.hintText.animate().alpha(0.0f).scaleY(1.1f).scaleX(1.1f).setDuration(150)
        binding.pinDots.animate().alpha(0.0f).scaleY(1.1f).scaleX(1.1f).setDuration(150)
            .withEndAction(
                PasswordResultTask(this, isVisible, 0)
            )
    }
}

/** Names this screen uses for the views of its binding (activity_input_password). */
private val PasswordPadBindingBase.key1 get() = one
private val PasswordPadBindingBase.key2 get() = two
private val PasswordPadBindingBase.key3 get() = three
private val PasswordPadBindingBase.key4 get() = four
private val PasswordPadBindingBase.key5 get() = five
private val PasswordPadBindingBase.key6 get() = six
private val PasswordPadBindingBase.key7 get() = seven
private val PasswordPadBindingBase.key8 get() = eight
private val PasswordPadBindingBase.key9 get() = nine
private val PasswordPadBindingBase.key0 get() = zero
private val PasswordPadBindingBase.keyDelete get() = back
private val PasswordPadBindingBase.keyClear get() = clear
private val PasswordPadBindingBase.keyDone get() = confirmButton
private val PasswordPadBindingBase.hintText get() = titlePassword
private val PasswordPadBindingBase.pinDots get() = editPassword
