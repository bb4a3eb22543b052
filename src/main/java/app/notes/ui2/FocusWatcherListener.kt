/*
 * Adds the shared text watcher to the holder's title field only while that field has focus, and
 * removes it when focus is lost; on gaining focus the section's touch callback is reset first.
 */
package app.notes.ui2

import android.text.TextWatcher
import android.view.View
import kotlin.jvm.internal.Ref

class FocusWatcherListener(
    private val section: NoteEditorAdapter,
    private val holder: GestureViewHolder,
    private val watcher: Ref.ObjectRef<TextWatcher>
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val binding = holder.binding
        if (hasFocus) {
            section.touchCallback?.onReset()
            // The watcher is read from the Ref on every focus change, so a watcher stored in it
            // after construction is still the one added and removed.
            binding.titleEdit.addTextChangedListener(watcher.element)
        } else {
            binding.titleEdit.removeTextChangedListener(watcher.element)
        }
    }
}
