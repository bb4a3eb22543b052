/*
 * Animator listener whose four callbacks only check that the animator is not null and otherwise do
 * nothing, for callers that must pass a listener but need no reaction.
 */
package app.notes.ui;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpAnimatorListener implements Animator.AnimatorListener {
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // A null animator makes the Kotlin null check throw instead of returning quietly; the same
        // holds in each of the four callbacks.
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }
}
