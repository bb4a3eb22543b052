/*
 * Click handler for an entry in a popup attached to a task row. It closes the popup, then replays
 * the tap as a click on a view of the row binding: textTaskTime for kind 0 and rootLayout for any
 * other kind. That view's own click handler then does the work.
 */
package app.notes.ui2;

import android.view.View;
import android.widget.PopupWindow;

import app.databinding.TaskItemBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PopupClickListener implements View.OnClickListener {
    public final int kind;
    public final PopupWindow popup;
    public final TaskItemBaseBinding binding;

    public PopupClickListener(PopupWindow popupWindow, TaskItemBaseBinding taskItemBaseBinding, int i) {
        this.kind = i;
        this.popup = popupWindow;
        this.binding = taskItemBaseBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        TaskItemBaseBinding taskItemBaseBinding = this.binding;
        PopupWindow popupWindow = this.popup;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(popupWindow, "$popUpWindow");
                Intrinsics.checkNotNullParameter(taskItemBaseBinding, "$binding");
                // performClick runs the target's handler synchronously, so dismissing first means
                // the popup is already closed when that handler runs.
                popupWindow.dismiss();
                taskItemBaseBinding.textTaskTime.performClick();
                return;
            default:
                Intrinsics.checkNotNullParameter(popupWindow, "$popUpWindow");
                Intrinsics.checkNotNullParameter(taskItemBaseBinding, "$binding");
                popupWindow.dismiss();
                taskItemBaseBinding.rootLayout.performClick();
                return;
        }
    }
}
