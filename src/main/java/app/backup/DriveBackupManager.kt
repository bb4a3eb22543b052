package app.backup

import android.content.Context
import app.notes.ui2.AppHelper
import app.ui.handlers.StorageActivityHolder
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.privenex.notesApp.base.BaseApplication
import java.io.ByteArrayOutputStream
import java.util.Collections
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the app's local database files and their copies in the Drive appDataFolder space in step
 * through the given Drive client. Upload and restore each handle the main file, then the -shm
 * file, then the -wal file, one after another on the calling coroutine.
 */
class DriveBackupManager(@JvmField val driveService: Drive) {

    /**
     * Shared static state. databaseFile and the sync-time saving fall back to
     * BaseApplication.instance whenever appContext is null.
     */
    companion object {
        /**
         * Both are null until the storage screen sets them.
         */
        @JvmField
        var progressListener: StorageActivityHolder? = null
        @JvmField
        var instance: DriveBackupManager? = null
        @JvmField
        var appContext: Context? = null
    }

    /**
     * Each string is both the local database file name and the name of its backup in
     * appDataFolder, so findFileId matches on exactly these names.
     */
    private val databaseName = "NotesRoom"
    private val shmName = "NotesRoom-shm"
    private val walName = "NotesRoom-wal"

    // The app's own database files (NotesRoom and its -shm and -wal journals)
    private fun databaseFile(name: String): java.io.File =
        (appContext ?: BaseApplication.instance).getDatabasePath(name)

    /**
     * Switches to the IO dispatcher, where true uploads the local files and false restores them
     * from the backup. Both callees wrap their bodies in runCatching, so failures inside them are
     * caught there and do not reach this Result.
     */
    suspend fun toggleSync(isChecked: Boolean): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                if (isChecked) uploadDatabase() else restoreDatabase()
            }
        }

    /**
     * For each name, an existing backup costs one list call in runInBackground and a second in
     * findFileId. The update keeps the same Drive file id, and the empty File() metadata means
     * only the content is replaced.
     */
    suspend fun uploadDatabase() {
        runCatching {
            // Counted down once per file on this same coroutine, so the await below returns at
            // once after the third file.
            val latch = CountDownLatch(3)

            // An existing backup file gets its content replaced, a missing one is created
            val upload1 = if (runInBackground(databaseName)) {
                withContext(Dispatchers.IO) {
                    val fileId = findFileId(databaseName)
                    driveService.files().update(
                        fileId,
                        File(),
                        FileContent("", databaseFile(databaseName))
                    ).execute()
                    fileId
                }
            } else {
                // Reached when no backup with this name was found; the returned id comes from the
                // newly created Drive file.
                uploadFile(
                    databaseName,
                    databaseFile(databaseName).path
                ).id
            }
            latch.countDown()
            val upload2 = if (runInBackground(shmName)) {
                withContext(Dispatchers.IO) {
                    val fileId = findFileId(shmName)
                    driveService.files().update(
                        fileId,
                        File(),
                        FileContent("", databaseFile(shmName))
                    ).execute()
                    fileId
                }
            } else {
                uploadFile(
                    shmName,
                    databaseFile(shmName).path
                ).id
            }
            latch.countDown()
            val upload3 = if (runInBackground(walName)) {
                withContext(Dispatchers.IO) {
                    val fileId = findFileId(walName)
                    driveService.files().update(
                        fileId,
                        File(),
                        FileContent("", databaseFile(walName))
                    ).execute()
                    fileId
                }
            } else {
                uploadFile(
                    walName,
                    databaseFile(walName).path
                ).id
            }
            latch.countDown()

            latch.await()
            // The last sync time is saved only when all three ids are non-empty. Any exception in
            // an earlier step ends the runCatching block first, so no time is saved for a partial
            // upload.
            if (upload1.length > 0 && upload2.length > 0 && upload3.length > 0) {
                val context = appContext
                if (context != null) {
                    AppHelper.saveLastSyncTime(
                        context,
                        System.currentTimeMillis()
                    )
                } else {
                    AppHelper.saveLastSyncTime(
                        BaseApplication.instance,
                        System.currentTimeMillis()
                    )
                }
            }
        }
    }

    /**
     * Checks for the name again and deletes a found file by id before creating a new one, so
     * repeated calls leave one file per name. The new file is placed under appDataFolder with the
     * given name, and its content is read from filePath.
     */
    private suspend fun uploadFile(fileName: String, filePath: String): File {
        if (runInBackground(fileName)) {
            val fileId = findFileId(fileName)
            driveService.files().delete(fileId).execute()
        }
        val databaseFile = java.io.File(filePath)
        val mediaContent = FileContent("", databaseFile)

        val fileMetadata = File().apply {
            parents = Collections.singletonList("appDataFolder")
            name = fileName
        }

        return driveService.files().create(fileMetadata, mediaContent).execute()
    }

    /**
     * Lists the files in the appDataFolder space and returns the id of the first one whose name is
     * equal to this name. For example, with no file named NotesRoom-wal the result is "-1".
     */
    fun findFileId(name: String): String =
        driveService.files().list().setSpaces("appDataFolder").execute().files.find {
            it.name == name
        }?.id ?: "-1"

    // Checks on the IO dispatcher whether a backup file with this name exists
    private suspend fun runInBackground(fileName: String): Boolean =
        withContext(Dispatchers.IO) {
            // "-1" is the no-match value from findFileId, so any real id counts as an existing
            // backup.
            findFileId(fileName) != "-1"
        }

    /**
     * The content is downloaded in full before the local file is written over in place, so a failed
     * download leaves it as it was and the open database keeps its file.
     */
    private fun downloadInPlace(fileId: String, name: String) {
        // Holds the whole downloaded file in memory, so memory use grows with the backup's size.
        val content = ByteArrayOutputStream()
        driveService.files().get(fileId).executeMediaAndDownloadTo(content)
        // writeBytes truncates the local file and writes the downloaded bytes in its place.
        databaseFile(name).writeBytes(content.toByteArray())
    }

    /**
     * Follows the same three-step order as uploadDatabase. A name with no backup is uploaded from
     * the local file instead, so after a run without exceptions each of the three names has a
     * backup in appDataFolder.
     */
    suspend fun restoreDatabase() {
        runCatching {
            val latch = CountDownLatch(3)

            // An existing backup file is downloaded, a missing one is created from the local file
            val restore1 = if (runInBackground(databaseName)) {
                withContext(Dispatchers.IO) {
                    val fileId = findFileId(databaseName)
                    downloadInPlace(fileId, databaseName)
                    fileId
                }
            } else {
                uploadFile(
                    databaseName,
                    databaseFile(databaseName).path
                ).id
            }
            latch.countDown()
            val restore2 = if (runInBackground(shmName)) {
                withContext(Dispatchers.IO) {
                    val fileId = findFileId(shmName)
                    downloadInPlace(fileId, shmName)
                    fileId
                }
            } else {
                uploadFile(
                    shmName,
                    databaseFile(shmName).path
                ).id
            }
            latch.countDown()
            val restore3 = if (runInBackground(walName)) {
                withContext(Dispatchers.IO) {
                    val fileId = findFileId(walName)
                    downloadInPlace(fileId, walName)
                    fileId
                }
            } else {
                uploadFile(
                    walName,
                    databaseFile(walName).path
                ).id
            }
            latch.countDown()

            latch.await()
            // Ids here come either from findFileId, after runInBackground has just found the name,
            // or from a newly created file; the sync time is saved only after all three steps
            // finish.
            if (restore1.length > 0 && restore2.length > 0 && restore3.length > 0) {
                val context = appContext
                if (context != null) {
                    AppHelper.saveLastSyncTime(
                        context,
                        System.currentTimeMillis()
                    )
                } else {
                    AppHelper.saveLastSyncTime(
                        BaseApplication.instance,
                        System.currentTimeMillis()
                    )
                }
            }
        }
    }
}
