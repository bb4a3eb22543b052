/*
 * Coroutine body that wipes the app's Drive app-data files and, when asked, the local notes
 * database, reporting progress to the storage screen. invokeSuspend runs two guarded steps in
 * order: the Drive delete, then the local clear, which runs only with deleteAll. Each step catches
 * its own errors into a Result failure. Progress reaches the screen through
 * DriveBackupManager.progressListener as StorageStep values 0 and 1. After a successful clear, it
 * also launches a badge sync on the IO dispatcher and sets PendingAction.action to GET_DATA.
 */
package app.backup;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.badges.ArchiveMode;
import app.badges.BadgeCatalog;
import app.badges.BadgeSyncLoader;
import app.badges.PendingAction;
import app.notes.ui2.AppHelper;
import app.ui.handlers.StorageActivityHolder;
import app.ui.handlers.StorageStep;

import com.google.api.services.drive.model.File;
import com.privenex.notesApp.base.BaseApplication;
import com.privenex.notesApp.room.NotesRoomDB;
import com.privenex.notesApp.ui.activity.StorageActivity;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;

public final class DeleteAppDataFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveBackupManager owner;
    /**
     * When true, local database files and tables are cleared after the Drive files are gone; when
     * false, step 1 is posted straight after the Drive delete.
     */
    public final boolean deleteAll;

    /**
     * The arity of 2 matches invoke, which takes a scope and a continuation.
     */
    public DeleteAppDataFilesJob(DriveBackupManager owner, boolean deleteAll, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.deleteAll = deleteAll;
    }

    /**
     * Builds a fresh instance for each start, keeping owner and deleteAll; the value argument is
     * ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteAppDataFilesJob(owner, deleteAll, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Entry point when launched: creates a copy bound to the given continuation and runs its
        // body with Unit as the resume value.
        return ((DeleteAppDataFilesJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // clearResult starts as Unit. It doubles as the success value of both steps below.
        Object clearResult = Unit.INSTANCE;
        DriveBackupManager manager = owner;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // This check sits outside both try blocks, so a failed resume value throws here before any
        // Drive call is made.
        ResultKt.throwOnFailure(result);
        Object deleteResult;
        try {
            // Lists the files in the app data space and deletes each one by id. Any throwable
            // becomes deleteResult as a failure instead of escaping.
            Iterable files = manager.driveService.files().list().setSpaces("appDataFolder").execute().getFiles();
            Intrinsics.checkNotNullExpressionValue(files, "getFiles(...)");
            Iterator iterator = files.iterator();
            // fileIndex only counts deleted files; if the int overflows and turns negative,
            // throwIndexOverflow raises an error, which the catch turns into a failure.
            int fileIndex = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = fileIndex + 1;
                if (fileIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                File file = (File) item;
                // Each file is deleted with its own request; an error on one stops the loop, so
                // later files remain and earlier deletions stay done.
                manager.driveService.files().delete(file.getId()).execute();
                fileIndex = nextIndex;
            }
            deleteResult = clearResult;
        } catch (Throwable error) {
            deleteResult = ResultKt.createFailure(error);
        }

        // When the delete failed, step 0 is posted. runOnUiThread is used because activity
        // views may only be touched on the main thread. A null progressListener means no screen is
        // shown and the update is skipped.
        if (deleteResult instanceof Result.Failure) {
            StorageActivityHolder holder = DriveBackupManager.progressListener;
            if (holder != null) {
                StorageActivity activity = holder.activity;
                activity.runOnUiThread(new StorageStep(activity, 0));
            }
        }

        // Nothing further runs when the delete failed.
        if (!(deleteResult instanceof Result.Failure)) {
            if (deleteAll) {
                try {
                    // With deleteAll, the local database files are removed first. Then d() and e()
                    // are called on the database: clearAllTables() and close(). Any error is kept in clearResult.
                    java.io.File dbDir = (DriveBackupManager.appContext != null ? DriveBackupManager.appContext : BaseApplication.instance).getDatabasePath("NotesRoom").getParentFile();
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
                        AppHelper.getDatabase(ctx).clearAllTables();
                        AppHelper.getDatabase(ctx).close();
                    } else {
                        // Without appContext, the database obtained from BaseApplication is
                        // cleared but not closed.
                        NotesRoomDB currentDatabase = NotesRoomDB.instance;
                        BaseApplication application = BaseApplication.instance;
                        AppHelper.getDatabase(BaseApplication.instance).clearAllTables();
                    }
                } catch (Throwable error) {
                    clearResult = ResultKt.createFailure(error);
                }

                // A failed local clear posts step 1, the same step that a successful clear posts
                // below.
                if (clearResult instanceof Result.Failure) {
                    StorageActivityHolder holder = DriveBackupManager.progressListener;
                    if (holder != null) {
                        StorageActivity activity = holder.activity;
                        activity.runOnUiThread(new StorageStep(activity, 1));
                    }
                }

                if (!(clearResult instanceof Result.Failure)) {
                    Object catalog = BadgeCatalog.INSTANCE;
                    // The badge sync runs on a new IO scope and is not awaited, so step 1 may
                    // reach the screen before the sync ends.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new BadgeSyncLoader().sync(cont));
                    int pendingStable = PendingAction.selectedId;
                    PendingAction.action = ArchiveMode.GET_DATA;
                    StorageActivityHolder holder = DriveBackupManager.progressListener;
                    if (holder != null) {
                        StorageActivity activity = holder.activity;
                        activity.runOnUiThread(new StorageStep(activity, 1));
                    }
                }
            } else {
                StorageActivityHolder holder = DriveBackupManager.progressListener;
                if (holder != null) {
                    StorageActivity activity = holder.activity;
                    activity.runOnUiThread(new StorageStep(activity, 1));
                }
            }
        }

        // Always returns Unit, so an error is only reported through the steps above rather
        // than being thrown.
        return Unit.INSTANCE;
    }
}
