package com.privenex.notesApp.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.p_2
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.internal.b_2
import com.privenex.notesApp.R
import app.databinding.PasswordPadBindingBase
import app.ui.handlers.PasswordKeyClickListener
import app.ui.handlers.PasswordLoadCoroutine
import app.ui.handlers.PasswordResultTask
import n4.a0_2
import app.tasks.PasswordViewModel

class InputPasswordActivity : p_2() {
    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun animateViewAlpha(view: AppCompatTextView?, isVisible: Boolean) {
            // The view must be non-null. Scale is reset to 1.0 first so repeated calls start from
            // the same size, then grows to 1.1 over 100 ms while fading to 1 or 0.
            val alpha = if (isVisible) 1.0f else 0.0f
            view!!.scaleX = 1.0f
            view.scaleY = 1.0f
            view.animate().alpha(alpha).scaleY(1.1f).scaleX(1.1f).setDuration(100L)
                .withEndAction(
                    b_2(
                    view,
                    1,
                    isVisible
                    )
                )
        }
    }

    var passwordInput: String? = null
    var passwordType = ""

    lateinit var binding: PasswordPadBindingBase
    val viewModel: PasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = d1.b_2.d(this, R.layout.activity_input_password)
        val intent = intent
        if (intent != null) {
            // A missing extra falls back to "EXTRA_MAKE_PASSWORD" (create a PIN); only
            // "EXTRA_HAS_PASSWORD" shows the enter-PIN prompt.
            passwordType = intent.getStringExtra("EXTRA_PASSWORD_TYPE") ?: "EXTRA_MAKE_PASSWORD"

            if (passwordType == "EXTRA_HAS_PASSWORD") {
                a0_2.K(PasswordLoadCoroutine(this, null))
                binding.hintText.text = getString(R.string.please_enter_4_digit_pin)

            } else {
                binding.hintText.text = getString(R.string.create_a_4_digit_pin_for_archived_notes)
            }
        }

        // One shared listener serves the digits, delete and clear; done gets its own listener with
        // mode 1.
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

    fun animateOut(isVisible: Boolean) {
        // Both views fade over 150 ms, but the end action is attached only to pinDots, so the
        // result task runs once.
        binding.hintText.animate().alpha(0.0f).scaleY(1.1f).scaleX(1.1f).setDuration(150)
        binding.pinDots.animate().alpha(0.0f).scaleY(1.1f).scaleX(1.1f).setDuration(150)
            .withEndAction(
                PasswordResultTask(this, isVisible, 0)
            )
    }
}
