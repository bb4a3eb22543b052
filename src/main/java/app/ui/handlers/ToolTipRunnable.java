/*
 * Runnable that drives one step of a tooltip activity. Mode 0 only shows the tip content. Mode 1
 * and every other mode first update the step text and then show the content.
 */
package app.ui.handlers;

import com.privenex.notesApp.ui.activity.ToolTipActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToolTipRunnable implements Runnable {
    public final int mode;
    public final ToolTipActivity activity;

    public ToolTipRunnable(ToolTipActivity toolTipActivity, int mode) {
        this.mode = mode;
        this.activity = toolTipActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ToolTipActivity toolTipActivity = this.activity;
        switch (i) {
            case 0:
                int defaultCode = ToolTipActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(toolTipActivity, "this$0");
                toolTipActivity.showTipContent();
                return;
            case 1:
                int defaultCode2 = ToolTipActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(toolTipActivity, "this$0");
                // The text is refreshed before showing, so the content appears only after its text
                // has been updated.
                toolTipActivity.updateStepText();
                toolTipActivity.showTipContent();
                return;
            // Other modes repeat mode 1's steps exactly.
            default:
                int defaultCode3 = ToolTipActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(toolTipActivity, "this$0");
                toolTipActivity.updateStepText();
                toolTipActivity.showTipContent();
                return;
        }
    }
}
