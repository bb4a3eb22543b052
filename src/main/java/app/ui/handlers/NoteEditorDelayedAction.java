/*
 * Runnable holding one of two deferred steps for NoteEditorActivity, picked by action. 0 puts the
 * list panel away with an exit animation. Any other value opens CreateBadgeActivity for a result
 * and then plays the open transition.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.CreateBadgeActivity;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import kotlin.jvm.internal.Intrinsics;

// Delayed actions for NoteEditorActivity
public final class NoteEditorDelayedAction implements Runnable {
    public final int action;
    public final NoteEditorActivity activity;

    public NoteEditorDelayedAction(NoteEditorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        final NoteEditorActivity activity = this.activity;
        switch (action) {
            case 0: {
                int initialFlag = NoteEditorActivity.initialFlag;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // loadAnimation needs the activity as its context. The 300 ms set below overrides
                // whatever duration the resource declares.
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.exit_bottom_card);
                // The panel is made VISIBLE (0) and then GONE (8) within the same run, so it ends
                // GONE, with the accelerating exit_bottom_card animation attached after that.
                activity.getBinding().listBinding.getRoot().setVisibility(0);
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setDuration(300L);
                activity.getBinding().listBinding.getRoot().setVisibility(8);
                activity.getBinding().listBinding.getRoot().setAnimation(animation);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent audioIntent = new Intent(activity, CreateBadgeActivity.class);
                // The launch goes through audioLauncher, so its result returns to that launcher's
                // callback. The open transition runs right after the launch.
                activity.audioLauncher.launch(audioIntent);
                activity.animateOpen();
            }
        }
    }
}
