/*
 * Callback that CreateBadgeActivity calls with a Boolean. The action value selects one of two
 * branches, and each branch acts only when the value is true, ending with RESULT_OK (-1) and
 * closing the activity. A false value changes nothing, and every call returns Unit.
 */
package app.ui.handlers;

import android.content.Intent;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.CreateBadgeActivity;
import app.databinding.NoteEditorBaseBinding;
import app.navigation.ActivityNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Result callbacks for CreateBadgeActivity
public final class CreateBadgeCallback implements Function1 {
    /**
     * 0 selects the delayed-close branch, and any other value selects the deletion branch.
     */
    public final int action;
    public final CreateBadgeActivity activity;

    public CreateBadgeCallback(CreateBadgeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        final CreateBadgeActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Because the argument is unboxed, a non-Boolean argument throws
                // ClassCastException and a null argument throws NullPointerException.
                boolean it = ((Boolean) value).booleanValue();
                int defaultFlag = CreateBadgeActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (it) {
                    activity.premiumChecked = true;
                    activity.getViewModel().isLoading.setValue(Boolean.FALSE);
                    NoteEditorBaseBinding binding = activity.binding;
                    if (binding == null) {
                        // Kotlin's intrinsic always throws here, so the throw null after it is
                        // never reached. binding must be assigned before this callback runs.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Closing is deferred 1000 ms on buttonA's handler. The result is set and the
                    // screen closed one second after loading has been switched off in the view
                    // model.
                    Runnable delayedAction = () -> { activity.dismissLoading(); activity.setResult(-1, new Intent()); activity.closeScreen(); };
                    binding.buttonA.postDelayed(delayedAction, 1000L);
                }

                return unit;
            }
            default: {
                boolean it = ((Boolean) value).booleanValue();
                int defaultFlag = CreateBadgeActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (it) {
                    activity.dismissLoading();
                    String message = activity.getString(R.string.badge_deleted);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ActivityNavigator.showToast(activity, message);
                    activity.isLoading = true;
                    activity.getViewModel().isSaved.setValue(Boolean.FALSE);
                    Intent resultIntent = new Intent();
                    // This extra lets the caller tell a deletion apart from branch 0's RESULT_OK,
                    // whose Intent carries no extras.
                    resultIntent.putExtra("EXTRA_BADGE_DELETED", true);
                    activity.setResult(-1, resultIntent);
                    activity.closeScreen();
                }

                return unit;
            }
        }
    }
}
