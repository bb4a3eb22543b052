package app.backup;

import android.content.Context;

import androidx.appcompat.app.i0_2;

import app.badges.ArchiveMode;
import app.badges.BadgeCatalog;
import app.badges.BadgeSyncLoader;
import app.badges.PendingAction;
import app.data.DatabaseProvider;
import app.ui.handlers.StorageActivityHolder;
import app.ui.handlers.StorageStep;

import com.google.api.services.drive.model.File;
import com.privenex.notesApp.base.BaseApplication;
import com.privenex.notesApp.room.NotesRoomDB;
import com.privenex.notesApp.ui.activity.StorageActivity;

import e4.p_2;

import n4.a0_2;
import n4.z_2;

import s3.f_2;
import s3.g_2;
import s3.j_2;

import t.k_2;

import app.context.d_2;

import app.coroutines.h_2;

import java.util.Iterator;

public final class DeleteAppDataFilesJob extends h_2 implements p_2 {
    public final DriveBackupManager owner;
    public final boolean deleteAll;

    public DeleteAppDataFilesJob(DriveBackupManager owner, boolean deleteAll, d_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.deleteAll = deleteAll;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new DeleteAppDataFilesJob(owner, deleteAll, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteAppDataFilesJob) this.create((z_2) p1, (d_2) p2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // clearResult starts as j_2.a. It doubles as the success value of both steps below.
        Object clearResult = j_2.a;
        DriveBackupManager manager = owner;
        Object suspended = w3.a_2.COROUTINE_SUSPENDED;
        i0_2.r0(result);
        Object deleteResult;
        try {
            // Lists the files in the app data space and deletes each one by id. Any throwable
            // becomes deleteResult through i0_2.s instead of escaping.
            Iterable files = manager.driveService.files().list().setSpaces("appDataFolder").execute().getFiles();
            k_2.i(files, "getFiles(...)");
            Iterator iterator = files.iterator();
            int fileIndex = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = fileIndex + 1;
                // fileIndex counts deleted files. It goes negative only after int overflow.
                if (fileIndex < 0) {
                    i0_2.q0();
                    throw null;
                }
                File file = (File) item;
                manager.driveService.files().delete(file.getId()).execute();
                fileIndex = nextIndex;
            }
            deleteResult = clearResult;
        } catch (Throwable error) {
            deleteResult = i0_2.s(error);
        }

        // When g_2.a gives non-null, step 0 is posted. runOnUiThread is used because activity
        // views may only be touched on the main thread. A null progressListener means no screen is
        // shown and the update is skipped.
        if (g_2.a(deleteResult) != null) {
            StorageActivityHolder holder = DriveBackupManager.progressListener;
            if (holder != null) {
                StorageActivity activity = holder.activity;
                activity.runOnUiThread(new StorageStep(activity, 0));
            }
        }

        // Nothing further runs when deleteResult is an f_2.
        if (!(deleteResult instanceof f_2)) {
            if (deleteAll) {
                try {
                    // With deleteAll, the local database files are removed first. Then d() and e()
                    // are called on the database. Any error is kept in clearResult.
                    java.io.File dbDir = new java.io.File("/data/data/com.example.notesApp/databases");
                    if (dbDir.isDirectory()) {
                        dbDir.delete();
                        String[] names = dbDir.list();
                        if (names != null) {
                            int length = names.length;
                            for (int index = 0; index < length; index++) {
                                String name = names[index];
                                java.io.File file = new java.io.File(dbDir, name);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }
                    }

                    Context ctx = DriveBackupManager.appContext;
                    if (ctx != null) {
                        NotesRoomDB currentDatabase = NotesRoomDB.instance;
                        DatabaseProvider.getDatabase(ctx).d();
                        DatabaseProvider.getDatabase(ctx).e();
                    } else {
                        NotesRoomDB currentDatabase = NotesRoomDB.instance;
                        BaseApplication application = BaseApplication.instance;
                        DatabaseProvider.getDatabase(androidx.datastore.preferences.protobuf.g_2.d()).d();
                    }
                } catch (Throwable error) {
                    clearResult = i0_2.s(error);
                }

                if (g_2.a(clearResult) != null) {
                    StorageActivityHolder holder = DriveBackupManager.progressListener;
                    if (holder != null) {
                        StorageActivity activity = holder.activity;
                        activity.runOnUiThread(new StorageStep(activity, 1));
                    }
                }

                // Only after the local clear: the badge loader is launched, and the pending action
                // becomes GET_DATA before step 1 is posted.
                if (!(clearResult instanceof f_2)) {
                    Object catalog = BadgeCatalog.shared;
                    a0_2.B(o.c_2.a(n4.i0_2.b), null, new BadgeSyncLoader(null), 3);
                    int pendingStable = PendingAction.stable;
                    PendingAction.action = ArchiveMode.GET_DATA;
                    StorageActivityHolder holder = DriveBackupManager.progressListener;
                    if (holder != null) {
                        StorageActivity activity = holder.activity;
                        activity.runOnUiThread(new StorageStep(activity, 1));
                    }
                }
            } else {
                // Without deleteAll, step 1 is posted straight after the remote delete.
                StorageActivityHolder holder = DriveBackupManager.progressListener;
                if (holder != null) {
                    StorageActivity activity = holder.activity;
                    activity.runOnUiThread(new StorageStep(activity, 1));
                }
            }
        }

        // Always returns a g_2 wrapping deleteResult, so an error travels in the result rather
        // than being thrown.
        return new g_2(deleteResult);
    }
}
