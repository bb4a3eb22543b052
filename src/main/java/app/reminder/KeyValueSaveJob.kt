/*
 * Wraps one key-value pair so a coroutine can later hand it to the repository's saveKeyValue.
 */
package app.reminder

import app.data.TaskRepository

class KeyValueSaveJob(
    private val repository: TaskRepository,
    private val key: String,
    private val value: String,
) {
    /**
     * Persists a key-value setting.
     */
    suspend fun run() = repository.saveKeyValue(key, value)
}
