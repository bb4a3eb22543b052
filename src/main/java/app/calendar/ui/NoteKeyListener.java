/*
 * Sends each key event from the view into NoteEditText.handleKey for the stored editor, and
 * returns its result as the consumed flag View.OnKeyListener expects.
 */
package app.calendar.ui;

import android.view.KeyEvent;
import android.view.View;

import com.privenex.notesApp.ui.custom.NoteEditText;

public final class NoteKeyListener implements View.OnKeyListener {
  public final NoteEditText editText;
  public NoteKeyListener(NoteEditText editTex) {
    super();
    this.editText = editTex;
  }

  @Override
  public final boolean onKey(View any, int i, KeyEvent keyEvent) {
    return NoteEditText.handleKey(editText, i, keyEvent);
  }
}
