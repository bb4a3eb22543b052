/*
 * Runs BadgeQueryBlock on the IO dispatcher and hands its result back to the suspended caller.
 */
package app.notes.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.BadgeQueryBlock

internal class RepositoryQueryCoroutine {

    suspend fun query(): Any? {
        return withContext(Dispatchers.IO, BadgeQueryBlock(null))
    }
}
