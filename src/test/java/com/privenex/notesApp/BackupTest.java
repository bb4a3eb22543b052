/*
 * Robolectric tests of Drive backup, started from the Settings backup row and the storage screen,
 * against a local DriveServer that keeps its files in a temporary folder. Before each test the
 * server starts and drive.rootUrl is pointed at its port. The DriveBackupManager and NotesRoomDB
 * singletons are reset so each test builds them again, the user signs in through
 * LocalSignInActivity, and one note with id 7 is inserted. Checks read the server's
 * files.properties index, the sync time through AppHelper, the backup row's text and the Notes
 * count. The server is stopped after each test.
 */
package com.privenex.notesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.backup.DriveBackupManager;
import app.backup.DriveSyncTasksKt;
import app.dialogs.LoadingDialogFragment;
import app.notes.ui2.AppHelper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.LocalSignInActivity;
import com.privenex.notesApp.room.NotesRoomDB;
import com.privenex.notesApp.ui.activity.SettingsActivity;
import com.privenex.notesApp.ui.activity.StorageActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import localdrive.DriveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** J28: Drive backup from the settings' backup row, against the Drive stand-in server (stubs/localdrive). */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private File driveDir;
    private DriveServer server;
    private SettingsActivity settings;
    private Intent storageIntent;
    private StorageActivity storage;

    @Before
    public void startServerAndSignIn() throws Exception {
        driveDir = tmp.newFolder();
        server = new DriveServer(driveDir);
        // The URL carries the port that server.start(0) returns, so each test talks to its own
        // server instance.
        System.setProperty("drive.rootUrl", "http://localhost:" + server.start(0) + "/");
        // Both singletons outlive a test; clearing them, after closing the open database, makes
        // this test build a new Drive manager and open the database again.
        DriveBackupManager.instance = null;
        if (NotesRoomDB.instance != null) NotesRoomDB.instance.close();
        NotesRoomDB.instance = null;

        // Settings > backup account: signs in (the sign-in stand-in)
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.optionBackup.performClick();
        // Not yet signed in, the backup row starts the sign-in activity for a result, which is
        // built and whose result is handed back by hand.
        Intent signIn = shadowOf(settings).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(LocalSignInActivity.class, signIn).setup().get();
        shadowOf(settings).receiveResult(signIn, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The one local note every test starts with, so notes() reads 1 until something restores
        // or deletes data.
        db().execSQL("INSERT INTO Notes (id, title, pinned, archived, badgeId, isNewNote, spanList, recycled, noteStyle, colorId, backgroundType, backgroundColor, backgroundImage) VALUES (7, 'kept', 0, 0, 0, 0, '[]', 0, 0, 0, 0, 0, 0)");
    }

    /** Settings > backup account again, signed in: opens the storage screen. */
    private void openStorage() {
        settings.binding.optionBackup.performClick();
        // Signed in, the same row now starts StorageActivity; its Intent is kept so the storage
        // result can be returned to Settings later.
        storageIntent = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(StorageActivity.class.getName(), storageIntent.getComponent().getClassName());
        storage = Robolectric.buildActivity(StorageActivity.class, storageIntent).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void syncNowUploadsAndTheNextSyncRestoresADeletedNote() throws Exception {
        // The sync time before the click is the baseline; a larger value afterwards shows the sync
        // recorded its time.
        long before = syncDate();
        settings.binding.buttonSync.performClick();
        StartApp.until(() -> !row().equals("Syncing…")); // the screen stays open
        assertTrue(syncDate() > before);
        assertEquals("Last sync: Just now", row());
        // The sync button carries no animation once syncing has ended.
        assertNull(settings.binding.buttonSync.getAnimation());
        // Index lines have the form id.name=file, so =NotesRoom followed by a newline matches the
        // main database exactly, and the -shm and -wal files are checked too.
        assertTrue(index().contains("=NotesRoom\n") && index().contains("=NotesRoom-shm") && index().contains("=NotesRoom-wal"));

        // With the note deleted locally and a sync time already recorded, the next sync restores
        // from Drive instead of uploading.
        db().execSQL("DELETE FROM Notes");
        long uploaded = syncDate();
        DriveBackupManager.instance = null; // a new start: Settings builds the Drive service again
        Robolectric.buildActivity(SettingsActivity.class).setup().get().binding.buttonSync.performClick();
        // The sync time moving past the upload's time marks the end of the restore, after which
        // the note is back.
        StartApp.until(() -> syncDate() > uploaded);
        assertEquals(1, notes());
    }

    @Test
    public void aRestoreTheServerCannotDeliverKeepsTheLocalNotes() throws Exception {
        reopenDatabase(); // a new start: the note sits in the database file itself
        assertEquals(1, notes());
        settings.binding.buttonSync.performClick();
        StartApp.until(() -> !row().equals("Syncing…"));
        // storedId turns the name NotesRoom into the server's id, which is also the file name of
        // its content in driveDir.
        assertTrue(new File(driveDir, storedId("NotesRoom")).delete()); // still listed, its content lost
        settings.binding.buttonSync.performClick(); // synced before: restores, and the download fails
        StartApp.until(() -> !row().equals("Syncing…"));
        // Reopening reads the database file again, so one note means the failed download left the
        // local file in place.
        reopenDatabase();
        assertEquals("the local notes after a failed restore", 1, notes());
    }

    @Test
    public void deleteCloudDataEmptiesTheServerAndDeleteAllDataClearsTheDatabaseToo() throws Exception {
        openStorage();
        // The upload runs directly, so the server has files for the delete to remove.
        upload();
        confirm(storage.binding.deleteCloudLayout);
        // replaceAll strips the comment lines that Properties writes, such as its timestamp, so an
        // index with no entries equals the empty string.
        assertEquals("", index().replaceAll("#.*\n", ""));
        assertEquals("Data deleted successfully", snackbar());
        // Deleting cloud data leaves the local note, while deleting all data below also empties
        // Notes.
        assertEquals(1, notes());

        upload();
        confirm(storage.binding.deleteAllDataLayout);
        assertEquals("", index().replaceAll("#.*\n", ""));
        assertEquals(0, notes());
    }

    @Test
    public void removeAccountSignsOutAndSettingsAsksToSignInAgain() throws Exception {
        openStorage();
        confirm(storage.binding.removeBackupAccountLayout);
        // Removing the account signs out and clears the Drive manager singleton, and the storage
        // screen finishes with a result for Settings.
        assertNull(GoogleSignIn.getLastSignedInAccount(app));
        assertNull(DriveBackupManager.instance);
        assertTrue(storage.isFinishing());
        shadowOf(settings).receiveResult(storageIntent, shadowOf(storage).getResultCode(), shadowOf(storage).getResultIntent());
        assertEquals("Sign in to sync your data", settings.binding.textBackup.getText().toString());
    }

    @Test
    public void withTheServerDownSyncRecordsNothingAndDeleteReportsTheFailure() throws Exception {
        openStorage();
        // The server stops after the storage screen is open, so both the sync and the delete below
        // fail to reach it.
        server.stop();
        AppHelper.saveLastSyncTime(app, 0L); // never synced: "sync now" uploads
        settings.binding.buttonSync.performClick();
        StartApp.until(() -> !row().equals("Syncing…"));
        // The failed upload leaves the sync time at 0 and the row on its not-synced text.
        assertEquals(0L, syncDate());
        assertEquals("Not synced yet", row());
        assertNull(settings.binding.buttonSync.getAnimation());
        confirm(storage.binding.deleteCloudLayout);
        assertEquals("Something went wrong, please try again", snackbar());
    }

    /** The upload that "sync now" starts first (DriveUploadTask), run to its end. */
    private static void upload() throws InterruptedException {
        // runBlocking passes its continuation cont to the suspend function, so Java can call
        // DriveUploadTask and block until it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DriveSyncTasksKt.DriveUploadTask(DriveBackupManager.instance, cont));
    }

    /** Clicks a storage row, confirms its dialog and waits until the screen's loading dialog is gone. */
    private void confirm(View row) throws Exception {
        row.performClick();
        // The click shows the confirm dialog, whose detailText is clicked to confirm; idling the
        // main looper after each click lets posted work run.
        shadowOf(Looper.getMainLooper()).idle();
        storage.signInDialog.binding.detailText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The action is over when LoadingDialogFragment is no longer in the storage screen's
        // fragment manager.
        StartApp.until(() -> storage.getSupportFragmentManager().findFragmentByTag(LoadingDialogFragment.class.getName()) == null);
    }

    private String row() {
        return settings.binding.textBackup.getText().toString();
    }

    private String snackbar() {
        TextView title = storage.getWindow().getDecorView().findViewById(R.id.snackTitle);
        // Null when no snackbar view is present in the storage window.
        return title == null ? null : title.getText().toString();
    }

    private SupportSQLiteDatabase db() {
        return AppHelper.getDatabase(app).getOpenHelper().getWritableDatabase();
    }

    private static void reopenDatabase() {
        // Closing and clearing the instance makes the next use open the database file again, as on
        // a new start.
        NotesRoomDB.instance.close();
        NotesRoomDB.instance = null;
    }

    private int notes() {
        return StartApp.count("SELECT COUNT(*) FROM Notes");
    }

    private long syncDate() {
        try {
            // The async getter is called through runBlocking with its continuation;
            // InterruptedException is wrapped so the helper can be used inside lambdas.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AppHelper.INSTANCE.getSyncDateAsync(app, cont));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The server's id of the stored file with this name (its content file in driveDir). */
    private String storedId(String name) throws java.io.IOException {
        java.util.Properties files = new java.util.Properties();
        files.load(new java.io.StringReader(index()));
        // The index maps keys of the form id.name to file names; the first key whose value is
        // name, without .name, is the id. orElseThrow fails the test when no stored file has that
        // name.
        return files.stringPropertyNames().stream().filter(k -> files.getProperty(k).equals(name))
                .findFirst().orElseThrow().replace(".name", "");
    }

    /** The server's list of file names (its files.properties). */
    private String index() {
        try {
            File index = new File(driveDir, "files.properties");
            // A missing index reads as the empty string, the same as a server holding no files.
            return index.exists() ? new String(Files.readAllBytes(index.toPath())) : "";
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
