/*
 * Handles the two clicks on the badges screen, chosen by the mode fixed at construction. Mode 0
 * closes the screen. Any other mode opens the badge creation screen through the activity's second
 * result launcher and then calls the activity's afterLaunch step.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.privenex.notesApp.ui.activity.BadgesActivity;
import com.privenex.notesApp.ui.activity.CreateBadgeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BadgesClickListener implements View.OnClickListener {
    public final int mode;
    public final BadgesActivity activity;

    public BadgesClickListener(BadgesActivity badgesActivity, int mode) {
        this.mode = mode;
        this.activity = badgesActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BadgesActivity badgesActivity = this.activity;
        // Every mode other than 0 falls to the default branch, so 1 and 5 both open the creation
        // screen.
        switch (i) {
            case 0:
                int defaultValue = BadgesActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(badgesActivity, "this$0");
                badgesActivity.closeScreen();
                return;
            default:
                int defaultValue2 = BadgesActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(badgesActivity, "this$0");
                Intent intent = new Intent(badgesActivity, CreateBadgeActivity.class);
                // The outcome is delivered to whatever callback was registered with this launcher,
                // not to this listener.
                badgesActivity.secondResultLauncher.launch(intent);
                badgesActivity.afterLaunch();
                return;
        }
    }
}
