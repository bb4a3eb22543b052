/*
 * Receives activity results for the note editor, the constructor's action picking one of four
 * handlers. Action 0 follows a permission request: it saves a screenshot once storage access is
 * granted, and otherwise asks again or shows an explanatory dialog. The others take an
 * ActivityResult and act only on RESULT_OK (-1): action 1 archives and saves the open note, action
 * 2 reloads the badge list, and any other action closes the colour picker and refreshes the
 * badges.
 */
package app.ui.handlers;

import app.notes.ui2.BadgeAdapter;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import app.dialogs.PermissionDialog;
import app.dialogs.PremiumDialogFragment;
import app.spans.NoteModel;
import app.badges.BadgeCatalog;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import com.privenex.notesApp.R;

public final class NoteEditorResultCallback implements ActivityResultCallback {
  public final int action;
  public final NoteEditorActivity activity;

  public NoteEditorResultCallback(NoteEditorActivity noteEditorActivity, int i) {
    this.action = i;
    this.activity = noteEditorActivity;
  }

  @Override
  public final void onActivityResult(Object obj) {
    NoteEditorActivity activity = this.activity;
    switch (this.action) {
      case 0: {
        // 0 is PackageManager.PERMISSION_GRANTED. Both read and write must be granted before the
        // screenshot is saved.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
            && ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
          activity.saveScreenshot();
        } else if (!activity.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")
            && !activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
          String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
              "android.permission.READ_EXTERNAL_STORAGE"};
          activity.getAttachImageLauncher().launch(permissions);
        } else {
          PermissionDialog dialog = new PermissionDialog(2);
          dialog.helper = new NoteEditorDialogCallback(activity, 0);
          dialog.show(activity.getSupportFragmentManager(), PermissionDialog.class.getName());
        }
        return;
      }
      case 1: {
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == -1) {
          NoteModel note = activity.note;
          // With no open note the result is dropped and nothing is archived.
          if (note != null) {
            // The password now exists, so the note is archived; the editor closes once the
            // saved result arrives (NoteEditorObserver).
            note.archived = 1;
            activity.getEditorViewModel().save(note);
            activity.setStatusMessage(activity.getString(R.string._note_archived));
            activity.beforeSave();
          }
        }
        return;
      }
      case 2: {
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == -1) {
          BadgeAdapter badgeAdapter = activity.getBinding().contentBinding.badgeList.badgeAdapter;
          // The catalog's list replaces the adapter's badges, keeping the adapter's own showLabel
          // setting.
          badgeAdapter.badges = BadgeCatalog.loadBadges(badgeAdapter.showLabel);
          badgeAdapter.notifyDataSetChanged();
        }
        return;
      }
      default: {
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == -1) {
          // The colour picker may already be gone or hidden, so it is dismissed only when it
          // exists and is visible.
          DialogFragment dialog = activity.getColorPickerDialog();
          if (dialog != null && dialog.isVisible()) {
            dialog.dismiss();
          }
          BadgeAdapter badgeAdapter = activity.getBinding().contentBinding.badgeList.badgeAdapter;
          badgeAdapter.notifyDataSetChanged();
        }
        return;
      }
    }
  }
}
