package app.backup;

import app.ui.handlers.StorageActivityHolder;
import app.ui.handlers.StorageStep;

import com.privenex.notesApp.ui.activity.StorageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success of the Drive sign-out. The storage screen shown now (DriveAuthManager.cachedResult)
 * closes with a success result through StorageStep 2, which also drops the signed-out account's
 * Drive service. Failures go to CallbackDispatcher 4 (StorageStep 3).
 */
public final class SignOutListener implements Function1<Object, Unit> {
    public final DriveAuthManager manager;
    public final int kind;

    public SignOutListener(DriveAuthManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object result) {
        StorageActivityHolder holder = DriveAuthManager.cachedResult;
        if (holder != null) {
            StorageActivity activity = holder.activity;
            activity.runOnUiThread(new StorageStep(activity, 2));
        }
        return Unit.INSTANCE;
    }
}
