/*
 * Holds the suspended state of DriveBackupManager.uploadFile and calls it again when resumed,
 * keeping the resume value in result.
 */
package app.backup;

import app.context.d_2;

import app.coroutines.c_2;

public final class CopyFileContinuation extends c_2 {
    public Object result;
    public DriveBackupManager manager;
    public final DriveBackupManager owner;
    public String source;
    public String target;
    public int label;

    public CopyFileContinuation(DriveBackupManager owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resume, both string arguments are null; uploadFile gets this object, with its result
        // and flagged label, as its continuation.
        return owner.uploadFile((String) null, (String) null, this);
    }
}
