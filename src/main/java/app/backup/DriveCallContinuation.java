/*
 * Resumes DriveBackupManager.toggleSync(false, ...) for a suspended caller and adapts what it
 * returns.
 */
package app.backup;

import s3.g_2;

import app.context.d_2;

import w3.a_2;

import app.coroutines.c_2;

public final class DriveCallContinuation extends c_2 {
    public Object result;
    public final DriveBackupManager owner;
    public int label;

    public DriveCallContinuation(DriveBackupManager owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = owner.toggleSync(false, this);
        // The suspension marker is passed through untouched so the caller stays suspended; any
        // other outcome is wrapped in a new g_2.
        if (outcome == a_2.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return new g_2(outcome);
        }
    }
}
