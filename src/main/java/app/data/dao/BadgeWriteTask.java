package app.data.dao;

import app.spans.BadgeModel;
import core.Unit;
import room.EntityAdapter;
import room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Runs one badge write inside a transaction. Kind 0 inserts through dao.content, and any other
 * kind passes the badge to dao.release's handle. It always returns Unit.INSTANCE.
 */
public final class BadgeWriteTask implements Callable {

    public final DeepLinkBuilder dao;
    public final int kind;
    public final BadgeModel badge;
    public BadgeWriteTask(DeepLinkBuilder dao, BadgeModel badge, int kind) {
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
        DeepLinkBuilder localDao;
        BadgeModel localBadge;
        switch (kind) {
            case 0:
                localDao = this.dao;
                localBadge = this.badge;
                db = localDao.groupId;
                ((RoomDatabase)db).beginTransaction();
                // If the write throws, setTransactionSuccessful is skipped. endTransaction then
                // rolls the write back, and the exception propagates to the caller.
                try {
                    ((EntityAdapter)localDao.content).insert(localBadge);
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
                try {
                    ((EntityAdapter)localDao.release).handle(localBadge);
                    ((RoomDatabase)db).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase)db).endTransaction();
                }
                return obj;

        }
    }
}
