/*
 * Writes a single BadgeModel inside a Room transaction. Kind 0 inserts it through the DAO's
 * content adapter; any other kind passes it to the delete-or-update adapter held in the DAO's
 * release field. The Kotlin Unit returned marks completion and carries no data.
 */
package app.data.dao;

import app.spans.BadgeModel;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class BadgeWriteTask implements Callable {

    public final BadgeDaoImpl dao;
    public final int kind;
    public final BadgeModel badge;
    public BadgeWriteTask(BadgeDaoImpl dao, BadgeModel badge, int kind) {
        super();
        this.kind = kind;
        this.dao = dao;
        this.badge = badge;
    }

    @Override
    public final Object call() {
        Unit res = runWrite();
        return res;
    }

    public final Unit runWrite() {
        Unit obj = Unit.INSTANCE;
        int kind = this.kind;
        Object db;
        BadgeDaoImpl localDao;
        BadgeModel localBadge;
        switch (kind) {
            case 0:
                localDao = this.dao;
                localBadge = this.badge;
                db = localDao.groupId;
                ((RoomDatabase)db).beginTransaction();
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block rolls the write back.
                try {
                    ((EntityInsertionAdapter)localDao.content).insert(localBadge);
                    ((RoomDatabase)db).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase)db).endTransaction();
                }
                return obj;
            default:
                localDao = this.dao;
                localBadge = this.badge;
                db = localDao.groupId;
                ((RoomDatabase)db).beginTransaction();
                // The affected-row count from handle is discarded, so a badge whose id matches no
                // row still completes normally.
                try {
                    ((EntityDeletionOrUpdateAdapter)localDao.release).handle(localBadge);
                    ((RoomDatabase)db).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase)db).endTransaction();
                }
                return obj;

        }
    }
}
