/*
 * View model with no state; its constructor only rejects a null application.
 */
package app.tasks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderViewModel extends AndroidViewModel {
    public ReminderViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
