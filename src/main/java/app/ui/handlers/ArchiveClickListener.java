/*
 * Handles three kinds of taps on the archive screen, picked by mode: 0 closes the screen, 1 starts
 * a new archived note, and any other value opens the more-options sheet. Adding a note goes to the
 * make-password screen when no password is stored. Otherwise the pending insert is recorded in
 * PendingAction's shared static fields before the editor launches, so the list observer can later
 * choose the matching adapter update.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import app.badges.ArchiveMode;
import app.badges.PendingAction;
import app.dialogs.MoreOptionsBottomSheet;
import app.tasks.PasswordViewModel;

import com.privenex.notesApp.ui.activity.ArchiveActivity;
import com.privenex.notesApp.ui.activity.InputPasswordActivity;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveClickListener implements View.OnClickListener {
    public final int mode;
    public final ArchiveActivity activity;

    public ArchiveClickListener(ArchiveActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                int i = ArchiveActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.closeScreen();
                break;
            case 1:
                int flag = ArchiveActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String password = activity.getBadgesViewModel().fetchPassword();
                // No password set yet: ask the user to create one first
                if (password == null || password.length() == 0) {
                    activity.setSelectionMode(true);
                    Intent intent = new Intent(activity, InputPasswordActivity.class);
                    intent.putExtra("EXTRA_PASSWORD_TYPE", "EXTRA_MAKE_PASSWORD");
                    activity.getResultLauncher().launch(intent);
                } else {
                    // Position 0 with INSERT_ARCHIVE tells the archive list observer to announce
                    // the reloaded list from the top as an insert.
                    PendingAction.selectedId = 0;
                    PendingAction.action = ArchiveMode.INSERT_ARCHIVE;
                    Intent intent = new Intent(activity, NoteEditorActivity.class);
                    intent.putExtra("EXTRA_NOTE_ARCHIVED", 1);
                    activity.getSecondResultLauncher().launch(intent);
                    // The open animation is started after the launch request, once the editor's
                    // intent has been handed to the launcher.
                    activity.animateOpen();
                }
                break;
            default:
                int i2 = ArchiveActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The existing sheet is checked so a repeated tap while it is visible does
                // nothing.
                MoreOptionsBottomSheet currentSheet = activity.getBottomSheet();
                // Only open the sheet when it is not already showing
                if (currentSheet == null || !currentSheet.isVisible()) {
                    // A new sheet is built on each opening, keyed on PendingAction.selectedId. It
                    // is stored on the activity so the next tap can test its visibility, and it is
                    // wired to the activity's item action callback.
                    MoreOptionsBottomSheet bottomSheet = new MoreOptionsBottomSheet(PendingAction.selectedId);
                    activity.setBottomSheet(bottomSheet);
                    bottomSheet.setCallback(activity.getItemAction());
                    MoreOptionsBottomSheet dialog = activity.getBottomSheet();
                    if (dialog != null) {
                        dialog.show(activity.getSupportFragmentManager(), MoreOptionsBottomSheet.class.getName());
                    }
                }
                break;
        }
    }

}
