/*
 * Holds the state for swapping quoted text variants between two stacked text views of an action
 * button. The constructor posts the mode-0 TextSwitcherTask, which lays the views out, and mode-1
 * TextSwitcherTask runs do each swap using the fields here.
 */
package app.calendar.ui;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ActionButtonBaseBinding;
import app.ui.handlers.LazyResourceProvider;

import java.util.Timer;

public final class TextRotator {
  public final Activity activity;
  public final ActionButtonBaseBinding binding;
  public final RelativeLayout container;
  /**
   * Milliseconds for each slide and fade animation.
   */
  public final long animDuration;
  /**
   * Milliseconds between switches.
   */
  public final long switchInterval;
  public final kotlin.Lazy variants;
  /**
   * Slide distance, set by the mode-0 task from the subtitle's measured height.
   */
  public float pageHeight;
  /**
   * Index into variants, wrapped back to 0 after the last entry.
   */
  public int variantIndex;
  public Timer timer;

  public TextRotator(FragmentActivity activity, ActionButtonBaseBinding binding,
                     RelativeLayout container) {
    this.activity = activity;
    this.binding = binding;
    this.container = container;
    this.animDuration = 500L;
    this.switchInterval = 2000L;
    LazyResourceProvider provider = new LazyResourceProvider(this, 1);
    variants = kotlin.LazyKt.lazy(provider);
    TextSwitcherTask switcher = new TextSwitcherTask(this, 0);
    // Posted so the first layout pass, which gives the views their measured height, happens before
    // pageHeight is read.
    binding.subtitleText.post(switcher);
  }
}
