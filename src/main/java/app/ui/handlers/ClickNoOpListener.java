/*
 * Click listener whose handler reads one static activity value, for mode 0 or for any other mode,
 * and does nothing further, so a click has no visible effect.
 */
package app.ui.handlers;

import android.view.View;

import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import com.privenex.notesApp.ui.activity.SettingsActivity;

public final class ClickNoOpListener implements View.OnClickListener {
    public final int mode;

    public ClickNoOpListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = NoteEditorActivity.initialFlag;
                break;
            default:
                int i2 = SettingsActivity.INITIAL_VALUE;
                break;
        }
    }
}
