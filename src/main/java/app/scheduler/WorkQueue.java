/*
 * Bounded ring of Tasks. add writes at producerIndex, poll claims indexes by compare-and-set on
 * consumerIndex, and steal removes the task in a given slot if its blocking mode matches.
 * blockingTasksInBuffer counts queued tasks whose taskContext.a is 1: add raises it and each
 * removal of such a task lowers it. Both indexes only grow and are masked with 127 to pick one of
 * 128 slots.
 */
package app.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
    public static final AtomicReferenceFieldUpdater LAST_SCHEDULED_TASK_UPDATER = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class,
            "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater PRODUCER_INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater CONSUMER_INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater BLOCKING_TASKS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class,
            "blockingTasksInBuffer");
    /**
     * The slot is index & 127; for example, producerIndex 130 maps to slot 2.
     */
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
    private volatile int blockingTasksInBuffer = 0;
    private volatile Object lastScheduledTask = null;
    private volatile int producerIndex = 0;
    private volatile int consumerIndex = 0;

    // Ring buffer of 128 slots; with 127 pending tasks the task is handed back to the caller.
    public final Task add(Task task) {
        // The subtraction stays correct after either index overflows int, because both wrap the
        // same way.
        if (PRODUCER_INDEX_UPDATER.get(this) - CONSUMER_INDEX_UPDATER.get(this) == 127) {
            return task;
        }
        boolean z = true;
        // Blocking tasks are counted before the slot is written.
        boolean z2 = task.taskContext.a == 1;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = BLOCKING_TASKS_UPDATER;
        if (z2) {
            atomicIntegerFieldUpdater.incrementAndGet(this);
        }
        int i = PRODUCER_INDEX_UPDATER.get(this) & 127;
        AtomicReferenceArray atomicReferenceArray = this.buffer;
        // The slot can still hold a task that a poller has claimed by index but not yet cleared
        // with getAndSet, so the producer yields until the slot is empty.
        if (atomicReferenceArray.get(i) != null) {
            z = false;
        }
        if (!z) {
            do {
                Thread.yield();
            } while (atomicReferenceArray.get(i) != null);
        }
        // The task is stored before producerIndex advances, so an index that pollers can see
        // already refers to a filled slot.
        atomicReferenceArray.lazySet(i, task);
        PRODUCER_INDEX_UPDATER.incrementAndGet(this);
        return null;
    }

    public final Task poll() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = CONSUMER_INDEX_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            // Equal indexes mean the queue is empty.
            if (i - PRODUCER_INDEX_UPDATER.get(this) == 0) {
                return null;
            }
            int i2 = i & 127;
            // The compare-and-set lets only one thread claim each index; if another thread wins,
            // the loop retries with the fresh index.
            if (atomicIntegerFieldUpdater.compareAndSet(this, i, i + 1)) {
                Task task = (Task) this.buffer.getAndSet(i2, null);
                // If the slot is already empty, for example because steal cleared it, the loop
                // moves on to the next index.
                if (task != null) {
                    boolean z = true;
                    if (task.taskContext.a != 1) {
                        z = false;
                    }
                    if (z) {
                        BLOCKING_TASKS_UPDATER.decrementAndGet(this);
                    }
                    return task;
                }
            }
        }
    }

    // Takes the task in the given slot only if its blocking mode matches the requested one.
    public final Task steal(int i, boolean z) {
        Task task;
        // i is a raw index and is masked the same way as in poll; steal leaves consumerIndex
        // unchanged.
        int i2 = i & 127;
        AtomicReferenceArray atomicReferenceArray = this.buffer;
        Task task2 = (Task) atomicReferenceArray.get(i2);
        if (task2 != null && (task2.taskContext.a == 1) == z) {
            while (true) {
                // Retries only while the slot still holds the same task; once it holds something
                // else, another thread has taken the task and null is returned.
                if (atomicReferenceArray.compareAndSet(i2, task2, null)) {
                    task = task2;
                    break;
                }
                if (atomicReferenceArray.get(i2) != task2) {
                    task = null;
                    break;
                }
            }
            if (task != null) {
                // Only a blocking task lowers the counter, matching the increment in add.
                if (z) {
                    BLOCKING_TASKS_UPDATER.decrementAndGet(this);
                }
                return task;
            }
        }
        return null;
    }
}
