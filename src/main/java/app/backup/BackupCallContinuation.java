/*
 * Holds the suspended state of a DriveBackupManager.uploadDatabase call. When resumed, it stores
 * the resume value in result and calls uploadDatabase again, passing itself as the continuation.
 */
package app.backup;

import app.context.d_2;

import app.coroutines.c_2;

import java.util.concurrent.CountDownLatch;

public final class BackupCallContinuation extends c_2 {
    public Object result;
    public DriveBackupManager manager;
    public final DriveBackupManager owner;
    public CountDownLatch latch;
    public String fileId;
    public String name;
    public int label;

    public BackupCallContinuation(DriveBackupManager owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention that marks label as a
        // resumed call rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return owner.uploadDatabase(this);
    }
}
