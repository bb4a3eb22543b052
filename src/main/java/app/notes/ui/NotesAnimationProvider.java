/*
 * Gives NotesFragment a fade-and-scale Animation each time it is invoked: kind 0 loads the enter
 * animation and any other kind the exit one. Loading goes through the fragment's context, so the
 * fragment must be attached when this is invoked.
 */
package app.notes.ui;

import android.view.animation.AnimationUtils;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.fragment.NotesFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NotesAnimationProvider implements Function0 {
    public final int kind;
    public final NotesFragment notesFragment;

    public NotesAnimationProvider(NotesFragment notesFragment, int kind) {
        this.kind = kind;
        this.notesFragment = notesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int clinit = NotesFragment.NO_SELECTION;
                NotesFragment this$0 = this.notesFragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // requireContext throws on a detached fragment. Each call inflates a new
                // Animation, so two views never share one animation's running state.
                return AnimationUtils.loadAnimation(this$0.requireContext(), R.anim.enter_fade_scale);
            }
            default: {
                int clinit = NotesFragment.NO_SELECTION;
                NotesFragment this$0 = this.notesFragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return AnimationUtils.loadAnimation(this$0.requireContext(), R.anim.exit_fade_scale);
            }
        }
    }
}
