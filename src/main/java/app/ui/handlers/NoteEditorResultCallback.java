package app.ui.handlers;

import app.notes.ui2.BadgeAdapter;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import app.dialogs.PermissionDialog;
import app.dialogs.PremiumDialogFragment;
import app.spans.NoteModel;
import app.badges.BadgeCatalog;

/**
 * Result callbacks for NoteEditorActivity, one per action: 0 storage permission, 1 note save, 2
 * badge reload, any other value the premium result.
 */
public final class NoteEditorResultCallback implements d.c_2 {
  public final int action;
  public final NoteEditorActivity activity;

  public NoteEditorResultCallback(NoteEditorActivity noteEditorActivity, int i) {
    this.action = i;
    this.activity = noteEditorActivity;
  }

  @Override
  public final void a(Object obj) {
    NoteEditorActivity activity = this.activity;
    switch (this.action) {
      case 0: {
        // 0 is PackageManager.PERMISSION_GRANTED. Both read and write must be granted before the
        // picker opens.
        if (i0.h_2.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
            && i0.h_2.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
          activity.openImagePicker();
        } else if (!activity.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")
            && !activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
          String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
              "android.permission.READ_EXTERNAL_STORAGE"};
          activity.permissionLauncher.a(permissions);
        } else {
          PermissionDialog dialog = new PermissionDialog(2);
          dialog.callback = new NoteEditorDialogCallback(activity, 0);
          dialog.show(activity.getSupportFragmentManager(), PermissionDialog.class.getName());
        }
        return;
      }
      case 1: {
        d.b_2 result = (d.b_2) obj;
        // -1 is RESULT_OK, so a cancelled result leaves the pending note unsaved.
        if (result.a == -1) {
          NoteModel note = activity.pendingNote;
          if (note != null) {
            // skipReload is cleared so the next save result reloads the note, and pendingNote is
            // cleared so the note is saved only once.
            activity.skipReload = false;
            activity.getViewModel().saveNote(note);
            activity.pendingNote = null;
            activity.reloadNote();
          }
        }
        return;
      }
      case 2: {
        d.b_2 result = (d.b_2) obj;
        if (result.a == -1) {
          BadgeAdapter badgeAdapter = activity.getBinding().toolbarLayout.badgeList.badgeAdapter;
          // The badge list is rebuilt from its source before the refresh, while the premium branch
          // below only redraws.
          badgeAdapter.badges = BadgeCatalog.loadBadges(badgeAdapter.source);
          badgeAdapter.notifyDataSetChanged();
        }
        return;
      }
      default: {
        d.b_2 result = (d.b_2) obj;
        if (result.a == -1) {
          PremiumDialogFragment dialog = activity.premiumDialog;
          if (dialog != null && dialog.isVisible()) {
            dialog.dismiss();
          }
          BadgeAdapter badgeAdapter = activity.getBinding().toolbarLayout.badgeList.badgeAdapter;
          badgeAdapter.notifyDataSetChanged();
        }
        return;
      }
    }
  }
}
