/*
 * Coroutine body that opens a FileOutputStream on path and returns it still open, so the caller
 * owns the stream and must close it. A failure to open escapes through rethrow unchanged.
 */
package app.backup;

import androidx.appcompat.app.i0_2;

import e4.p_2;

import n4.z_2;

import s3.j_2;

import app.context.d_2;

import app.coroutines.h_2;

import java.io.FileOutputStream;

public final class OpenOutputStreamJob extends h_2 implements p_2 {
    public final String path;

    public OpenOutputStreamJob(String path, d_2 completion) {
        super(2, completion);
        this.path = path;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new OpenOutputStreamJob(path, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OpenOutputStreamJob) this.create((z_2) p1, (d_2) p2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = w3.a_2.COROUTINE_SUSPENDED;
            i0_2.r0(result);
            // The file is created if missing and truncated if present; a missing parent folder or
            // denied access raises FileNotFoundException.
            return new FileOutputStream(this.path);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any throwable passes out as it is.
        throw (T) thrown;
    }
}
