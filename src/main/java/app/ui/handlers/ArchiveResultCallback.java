/*
 * Handles results returned to the archive screen from activities it launched, with mode choosing
 * one of two behaviours for the same activity. Mode 0 reacts to a successful password setup, and
 * any other mode reloads the archive and may pass on a note status string from the result Intent.
 * Both paths read and change state held directly on the ArchiveActivity, and a result code other
 * than RESULT_OK is ignored.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.ArchiveActivity;

import app.core.TaskRunnable;

public final class ArchiveResultCallback implements ActivityResultCallback {
    public final int mode;
    public final ArchiveActivity activity;

    public ArchiveResultCallback(ArchiveActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {

        switch (mode) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                ArchiveActivity context = activity;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    String string = context.getString(R.string.password_set_successfully);
                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
                    // Selection mode is turned off before the button is clicked from code, so the
                    // click handler already sees isSelectionMode as false.
                    if (context.isSelectionMode) {
                        context.isSelectionMode = false;
                        context.binding.fabAddNote.performClick();
                    }
                }
                break;
            default:
                result = (ActivityResult) obj;
                context = activity;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    context.refreshData();
                    Intent data = result.getData();
                    String stringExtra = data != null ? data.getStringExtra("EXTRA_NOTE_STATUS") : null;
                    // A missing Intent, a missing extra or a status equal to the note_updated text
                    // is not passed on; any other status is.
                    if (stringExtra != null && !stringExtra.equals(context.getString(R.string.note_updated))) {
                        View rootView = context.binding.getRoot();
                        // Even with a zero delay the task is queued on the root view's message
                        // queue, so it runs after refreshData and after this callback returns.
                        rootView.postDelayed(new TaskRunnable(17, rootView, stringExtra), 0L);
                    }
                }
                break;
        }

    }
}
