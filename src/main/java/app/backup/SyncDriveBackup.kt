package app.backup

import kotlinx.coroutines.CoroutineScope

/**
 * The storage screen's delete job as a coroutine block: [DeleteAppDataFilesJob] deletes the backup
 * files in Drive's app data folder and, with [deleteAll], the local database too.
 */
@Suppress("UNCHECKED_CAST")
fun syncDriveBackup(manager: DriveBackupManager, deleteAll: Boolean): suspend CoroutineScope.() -> Unit =
    DeleteAppDataFilesJob(manager, deleteAll, null) as suspend CoroutineScope.() -> Unit
