package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.privenex.notesApp.ui.custom.NoteEditText;

import d1.e_2;

/**
 * Holds the editor's views. titleText and dateText share AppCompatTextView, so subclasses passing
 * them in swapped order still compile.
 */
public abstract class NoteEditorBinding extends e_2 {
   public final NoteEditText noteText;
   public final AppCompatTextView titleText;
   public final AppCompatTextView dateText;

   public NoteEditorBinding(Object bindingComponent, View view, NoteEditText noteText, AppCompatTextView titleText, AppCompatTextView dateText) {
      super(0, view, bindingComponent);
      this.noteText = noteText;
      this.titleText = titleText;
      this.dateText = dateText;
   }
}
