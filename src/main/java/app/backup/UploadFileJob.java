/*
 * Coroutine body that replaces the content of a Drive file with a local file. invokeSuspend looks
 * up the file id for fileName through DriveBackupManager.findFileId, uploads localPath as that
 * file's new content and returns the id. Errors escape through rethrow.
 */
package app.backup;

import androidx.appcompat.app.i0_2;

import com.google.api.client.http.FileContent;

import e4.p_2;

import n4.z_2;

import s3.j_2;

import app.context.d_2;

import app.coroutines.h_2;

import java.io.File;

public final class UploadFileJob extends h_2 implements p_2 {
    public final DriveBackupManager owner;
    public final String fileName;
    public final String localPath;

    public UploadFileJob(DriveBackupManager owner, String fileName, String localPath, d_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.fileName = fileName;
        this.localPath = localPath;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new UploadFileJob(owner, fileName, localPath, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UploadFileJob) this.create((z_2) p1, (d_2) p2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = w3.a_2.COROUTINE_SUSPENDED;
            i0_2.r0(result);

            String existingId = this.owner.findFileId(this.fileName);
            File localFile = new File(this.localPath);
            FileContent content = new FileContent("", localFile);

            // With null metadata, only the content changes; the Drive file keeps its name and its
            // id, which is the value returned.
            this.owner.driveService.files().update(existingId, null, content).execute();
            return existingId;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any throwable, checked or not, passes out as it is.
        throw (T) thrown;
    }
}
