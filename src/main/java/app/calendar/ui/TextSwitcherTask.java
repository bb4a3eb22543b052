/*
 * Runnable with two modes for TextRotator. Mode 0 resets the layout: both text views are made
 * opaque, the title sits in place and the subtitle is parked one height above. Any other mode,
 * while the container is visible, slides the next quoted variant into the hidden view, slides the
 * shown view down and out, and advances the index. When the container is not visible, it cancels
 * the timer and posts a mode-0 reset instead.
 */
package app.calendar.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActionButtonBaseBinding;

public final class TextSwitcherTask implements Runnable {
  public final int mode;
  public final TextRotator owner;

  public TextSwitcherTask(TextRotator owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    TextRotator rotator;
    switch (mode) {
      case 0:
        rotator = owner;
        Intrinsics.checkNotNullParameter(rotator, "this$0");
        ActionButtonBaseBinding binding = rotator.binding;
        // Must run after layout, since the measured height is the slide distance every later
        // switch uses.
        rotator.pageHeight = (float) binding.subtitleText.getMeasuredHeight();
        View text4 = binding.subtitleText;
        text4.setAlpha(1.0F);
        View text3 = binding.titleText;
        text3.setAlpha(1.0F);
        // Parking the subtitle above and the title at 0 makes the next switch treat the title as
        // shown.
        text4.setTranslationY((float) (-text4.getMeasuredHeight()));
        text3.setTranslationY(0.0F);
        break;
      default:
        int initialState = RotationTimerTask.initialState;
        rotator = owner;
        Intrinsics.checkNotNullParameter(rotator, "this$0");
        int visibility = rotator.container.getVisibility();
        ActionButtonBaseBinding views = rotator.binding;
        // 0 is View.VISIBLE.
        if (visibility == 0) {
          kotlin.Lazy variants = rotator.variants;
          // Variants {"A", "B"} at index 0 give the text "A" wrapped in double quotes.
          String text = "\"" + ((String[]) variants.getValue())[rotator.variantIndex] + "\"";
          Intrinsics.checkNotNullExpressionValue(views.subtitleText, "text4");
          AppCompatTextView incoming = views.titleText;
          Intrinsics.checkNotNullExpressionValue(incoming, "text3");
          // The title counts as shown only when its translation is exactly 0, the value the reset
          // and the slide-in both set.
          boolean text3Shown = incoming.getTranslationY() == 0.0F;
          AppCompatTextView outgoing = views.subtitleText;
          // The visible view slides out while the other one slides in.
          if (text3Shown) {
            AppCompatTextView shown = incoming;
            incoming = outgoing;
            outgoing = shown;
          }

          // The incoming view starts one page height above and settles at 0, while the outgoing
          // view fades and moves one page height down.
          incoming.setTranslationY(-rotator.pageHeight);
          incoming.setText(text);
          ViewPropertyAnimator animator = incoming.animate().alpha(1.0F).translationY(0.0F);
          long duration = rotator.animDuration;
          animator.setDuration(duration).setStartDelay(0L).setInterpolator(new DecelerateInterpolator())
              .withEndAction(() -> { });
          outgoing.animate().alpha(0.0F).translationY(rotator.pageHeight).setDuration(duration).setStartDelay(0L)
              .setInterpolator(new DecelerateInterpolator())
              .withEndAction(() -> { });
          // With three variants the index runs 0, 1, 2, 0.
          if (rotator.variantIndex == ((String[]) variants.getValue()).length - 1) {
            rotator.variantIndex = 0;
          } else {
            ++rotator.variantIndex;
          }
        } else {
          // The Timer is cancelled and then cleared, because a cancelled java.util.Timer cannot
          // schedule new tasks.
          Timer timer = rotator.timer;
          if (timer != null) {
            timer.cancel();
            rotator.timer = null;
          }

          // The reset is posted, so the views return to their starting layout for when the
          // container is shown again.
          views.subtitleText.post(new TextSwitcherTask(rotator, 0));
        }
    }

  }
}
