/*
 * Waits 500 ms, then notifies the adapter of a change at each position held in pos; a null or
 * empty collection does nothing.
 */
package app.notes.ui2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun CalendarAdapter.notifyChangedSuspend(
    pos: Ref.ObjectRef<Collection<Int>?>
) {
    delay(500);

    val adapter = this;
    pos.element.takeIf { it?.isNotEmpty() == true }?.let { data ->
        data.forEachIndexed { _, position ->
            adapter.notifyItemChanged(position);
        };
    };
}
