/*
 * Reacts to animations run by HomeFragment; the kind chosen at construction decides the reaction.
 * Kind 0 acts only at the end, painting the main activity's root layout with the background
 * colour. Any other kind uses the shadow view's tag as a running flag: FALSE when the animation
 * starts, TRUE when it ends or is cancelled. Kind 1 also hides the divider at the end. Repeats are
 * ignored by every kind, and reading a binding that is still null throws the
 * uninitialized-property exception.
 */
package app.notes.ui;

import android.animation.Animator;

import androidx.core.content.ContextCompat;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.fragment.HomeFragment;

import app.databinding.MainBinding;
import app.notes.ui2.AppHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAnimatorListener implements Animator.AnimatorListener {
    /**
     * Chosen at construction and checked in every callback: 0, 1, or any other value, which
     * behaves like 1 except that the divider is left alone.
     */
    public final int kind;
    public final HomeFragment homeFragment;

    public HomeAnimatorListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.homeFragment = homeFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // A cancelled animation counts as finished for the shadow flag, so the tag never stays
        // FALSE after an interrupted run. Kind 0 ignores cancellation, so the root background
        // stays unchanged.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(animator, "p0");
                MainBinding mainBinding = this.homeFragment.binding;
                if (mainBinding != null) {
                    mainBinding.shadow.setTag(Boolean.TRUE);
                    return;
                } else {
                    // Reached when the callback runs while the fragment's binding is unset; the
                    // throw ends the callback.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(animator, "p0");
                MainBinding mainBinding = this.homeFragment.binding;
                if (mainBinding != null) {
                    mainBinding.shadow.setTag(Boolean.TRUE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(animator, "p0");
                MainActivity mainActivity = MainActivity.instance;
                // requireContext throws if the fragment is detached when the animation ends. The
                // colour is resolved against the fragment's context.
                AppHelper.requireMainActivity().getBinding().rootLayout.setBackgroundColor(ContextCompat.getColor(this.homeFragment.requireContext(), R.color.background_color));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(animator, "p0");
                MainBinding mainBinding = this.homeFragment.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so after the animation the divider gives up its layout space,
                // not just its drawing.
                mainBinding.divider.setVisibility(8);
                MainBinding shadowBinding = this.homeFragment.binding;
                if (shadowBinding != null) {
                    shadowBinding.shadow.setTag(Boolean.TRUE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(animator, "p0");
                MainBinding mainBinding = this.homeFragment.binding;
                if (mainBinding != null) {
                    mainBinding.shadow.setTag(Boolean.TRUE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Marks the shadow as animating before the first frame. Paired with the TRUE written on
        // end or cancel, the tag shows whether an animation of this kind is still in flight.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(animator, "p0");
                MainBinding mainBinding = this.homeFragment.binding;
                if (mainBinding != null) {
                    mainBinding.shadow.setTag(Boolean.FALSE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(animator, "p0");
                MainBinding mainBinding = this.homeFragment.binding;
                if (mainBinding != null) {
                    mainBinding.shadow.setTag(Boolean.FALSE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
