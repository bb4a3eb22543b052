/*
 * Content view for a custom snackbar. It inflates custom_snack_view into itself and forwards taps
 * on the action button to the SnackBarAction given to setListener. setTitle writes the message and
 * shows the button only for the note-deleted and note-archived messages. The ContentViewCallback
 * animations are empty, so the content adds no motion of its own.
 */
package com.privenex.notesApp.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.snackbar.ContentViewCallback
import com.privenex.notesApp.R
import listeners.SnackBarAction

class CustomSnackBarView(
    context: Context, attrs: AttributeSet
) : RelativeLayout(context, attrs),
    ContentViewCallback {

    private val contentView: View = inflate(context, R.layout.custom_snack_view, this)
    private var listener: SnackBarAction? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        val viewHolder: Button = findViewById<Button>(R.id.btnAction)!!
        // A tap before setListener is called does nothing.
        viewHolder.setOnClickListener { if (listener != null) listener!!.action() }
    }

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}

    fun setListener(action: SnackBarAction) {
        listener = action
    }

    fun setTitle(text: String) {
        val viewHolder = this.findViewById<View>(R.id.btnAction)!!
        val view = contentView.findViewById<TextView>(R.id.snackTitle)!!
        view.text = text
        val requiredModules = context.getString(R.string.note_deleted)
        val reviewedModules = context.getString(R.string.note_archived)
        // This is exact string equality with the current context's resource strings. Any other
        // text, even a near match, hides the action button.
        viewHolder.visibility = if ((text == requiredModules) || (text == reviewedModules)) VISIBLE else GONE
    }

}
