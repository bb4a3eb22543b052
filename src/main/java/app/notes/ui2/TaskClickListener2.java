/*
 * Click listener holding a BadgeAdapter2, a DayGroup and a mode. On click it reads the adapter's
 * cachedData as a TaskOpenHandler and, if one is set, asks it to open the stored DayGroup with a
 * null second argument.
 */
package app.notes.ui2;

import android.view.View;

import core.DayGroup;
import listeners.TaskOpenHandler;

public final class TaskClickListener2 implements View.OnClickListener {
        public final int mode;

    public final void onClick(View v) {

    // Both branches run the same steps, so the mode value does not change what a click does.
    switch (mode) {
        case 0: {
            TaskOpenHandler handler = (TaskOpenHandler) owner.cachedData;
            if (handler != null) {
                handler.openTask(taskPair, null);
                return;
            }
            return;
        }

        default: {
            TaskOpenHandler handler = (TaskOpenHandler) owner.cachedData;
            if (handler != null) {
                handler.openTask(taskPair, null);
                return;
            }
            return;
        }
    }
}

    public final DayGroup taskPair;
    public final BadgeAdapter2 owner;

    public TaskClickListener2(BadgeAdapter2 adapter, DayGroup pair, int clickMode) {
        mode = clickMode;
        owner = adapter;
        taskPair = pair;
    }
}
