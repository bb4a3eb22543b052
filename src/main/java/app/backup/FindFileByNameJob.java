/*
 * Coroutine body that reports whether the Drive app-data space holds a file named fileName.
 * invokeSuspend lists the app-data files, stops at the first exact name match and returns whether
 * one was found, as a boxed Boolean. Any error escapes through rethrow instead of being wrapped.
 */
package app.backup;

import androidx.appcompat.app.i0_2;

import com.google.api.services.drive.model.File;

import e4.p_2;

import n4.z_2;

import s3.j_2;

import t.k_2;

import app.context.d_2;

import app.coroutines.h_2;

import java.util.Iterator;

public final class FindFileByNameJob extends h_2 implements p_2 {
    public final DriveBackupManager owner;
    public final String fileName;

    public FindFileByNameJob(DriveBackupManager owner, String fileName, d_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.fileName = fileName;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        // A fresh job per start keeps owner and fileName but carries no run state.
        return new FindFileByNameJob(owner, fileName, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FindFileByNameJob) this.create((z_2) p1, (d_2) p2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = w3.a_2.COROUTINE_SUSPENDED;
            i0_2.r0(result);

            // Only the appDataFolder space is listed, so files elsewhere in the user's Drive never
            // match.
            Iterable files = owner.driveService.files().list().setSpaces("appDataFolder").execute().getFiles();
            k_2.i(files, "getFiles(...)");
            Iterator iterator = files.iterator();

            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                Object element = iterator.next();
                File file = (File) element;
                // Matches a file only when its name equals fileName.
                if (this.fileName.equals(file.getName())) {
                    match = element;
                    break;
                }
            }

            return match != null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the throwable leaves unchanged; returning
        // RuntimeException lets callers write throw rethrow(...) so the compiler sees the path
        // end.
        throw (T) thrown;
    }
}
