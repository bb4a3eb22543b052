/*
 * Abstract base that holds a note NoteEditText and title and date labels, with no observable
 * fields; subclasses pass the three views in that order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.privenex.notesApp.ui.custom.NoteEditText;

import androidx.databinding.ViewDataBinding;

public abstract class NoteEditorBinding extends ViewDataBinding {
   public final NoteEditText noteText;
   public final AppCompatTextView titleText;
   public final AppCompatTextView dateText;

   public NoteEditorBinding(Object bindingComponent, View view, NoteEditText noteText, AppCompatTextView titleText, AppCompatTextView dateText) {
      super(bindingComponent, view, 0);
      this.noteText = noteText;
      this.titleText = titleText;
      this.dateText = dateText;
   }
}
