package app.notes.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.badges.DialogDisplayer;
import app.databinding.MainBinding;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.privenex.notesApp.ui.fragment.HomeFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class HomeDelayedTask implements Runnable {
    public final int index;
    public final HomeFragment fragment;

    public HomeDelayedTask(HomeFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = index;
        HomeFragment this$0 = fragment;
        switch (i) {
            case 0:
                int DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MainBinding binding = this$0.binding;
                if (binding != null) {
                    // getMeasuredWidth() is 0 until the toolbar has been measured, so this must
                    // run after layout for the slide offset to be non-zero.
                    this$0.setSlideOffset(binding.toolbar.getRoot().getMeasuredWidth());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TodoFragment todoFragment = this$0.todoFragment;
                if (todoFragment != null) {
                    todoFragment.refreshDates();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("todoFragment");
                throw null;
            case 2:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                FragmentActivity activity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                FragmentManager fragmentManager = this$0.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                // The dialog uses the child fragment manager, so it is tied to this fragment
                // rather than to its activity.
                DialogDisplayer dialogDisplayer = new DialogDisplayer(context, fragmentManager);
                try {
                // runBlocking keeps the calling thread waiting until the suspending show()
                // returns; an interruption is rethrown unchecked as a RuntimeException.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dialogDisplayer.show(cont));
                } catch (InterruptedException e) { throw new RuntimeException(e); }
                break;
            case 3:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentActivity activity2 = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");

                try {
                    ReviewManager reviewManager = ReviewManagerFactory.create(activity2);
                    Intrinsics.checkNotNullExpressionValue(reviewManager, "create(...)");
                    // requestReviewFlow is asynchronous, so the ReviewInfo is only available in
                    // the completion listener. That listener launches the review flow only when
                    // the request succeeded; failures are ignored.
                    Task request = reviewManager.requestReviewFlow();
                    Intrinsics.checkNotNullExpressionValue(request, "requestReviewFlow(...)");
                    request.addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            reviewManager.launchReviewFlow(activity2, (ReviewInfo) task.getResult());
                        }
                    }).addOnFailureListener(exception -> {
                    });
                } catch (Throwable e) {
                    // Any throwable from creating the manager or requesting the flow is caught
                    // here, so a review problem never escapes run().
                    kotlin.ResultKt.createFailure(e);
                }
                break;
            case 4:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // 0 is View.VISIBLE; the shadow is shown before it is moved.
                binding.shadow.setVisibility(0);
                binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Negating the offset moves the shadow left by the slide width; for example, an
                // offset of 320 px gives translationX -320.
                float offset = -this$0.getSlideOffset();
                binding.shadow.setTranslationX(offset);
                break;
            default:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                binding = this$0.binding;
                if (binding != null) {
                    // 8 is View.GONE, which hides the shadow without keeping its layout space.
                    binding.shadow.setVisibility(8);
                    binding = this$0.binding;
                    if (binding != null) {
                        // Resetting to 0 undoes case 4's shift, so the next show starts from the
                        // then-current offset.
                        binding.shadow.setTranslationX(0.0F);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }

    }


}
