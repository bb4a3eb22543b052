@file:Suppress("FunctionName")

package app.backup

/** Settings' "sync now" when the last sync is older: uploads the database files to Drive. */
suspend fun DriveUploadTask(manager: DriveBackupManager): Result<Unit> = manager.toggleSync(true)

/** Settings' "sync now" otherwise: restores the database files from Drive. */
suspend fun DriveDownloadTask(manager: DriveBackupManager): Result<Unit> = manager.toggleSync(false)
