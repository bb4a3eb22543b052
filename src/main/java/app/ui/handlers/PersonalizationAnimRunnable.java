/*
 * Runnable steps for the personalization screen, chained through ViewPropertyAnimator end actions.
 * Action 0 applies the personalization. Each selection step queues its own restore step, so 1
 * pairs with 4 on the list-style view and 2 pairs with 3 on the note-style view, each leg lasting
 * 150 ms.
 */
package app.ui.handlers;

import com.privenex.notesApp.ui.activity.PersonalizationActivity;

import app.databinding.SettingsContentBinding;

/**
 * Animation steps of the option selectors in PersonalizationActivity.
 * Action 1 and 2 select an option and scale its view down; 3 and 4 scale it back.
 */
public final class PersonalizationAnimRunnable implements Runnable {
  /**
   * Chooses the step in run; any value other than 0 to 3 runs the list-style restore.
   */
  public final int action;
  public final PersonalizationActivity activity;

  public PersonalizationAnimRunnable(PersonalizationActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void run() {
    PersonalizationActivity activity = this.activity;
    switch (action) {
      case 0:
        activity.applyPersonalization();
        return;
      case 1: {
        activity.selectPrimaryOption();
        SettingsContentBinding binding = activity.binding;
        // Alpha is forced to 1 so the view shows fully while pressed; a scale of 0.9 is a 10%
        // shrink on both axes.
        binding.optionListStyle.animate().alpha(1.0F).scaleY(0.9F).scaleX(0.9F).setDuration(150L)
            .withEndAction(new PersonalizationAnimRunnable(activity, 4));
        return;
      }
      case 2: {
        activity.selectSecondaryOption();
        SettingsContentBinding binding = activity.binding;
        binding.optionNoteStyle.animate().alpha(1.0F).scaleY(0.9F).scaleX(0.9F).setDuration(150L)
            .withEndAction(new PersonalizationAnimRunnable(activity, 3));
        return;
      }
      case 3: {
        SettingsContentBinding binding = activity.binding;
        binding.optionNoteStyle.animate().scaleX(1.0F).scaleY(1.0F).setDuration(150L);
        return;
      }
      // Action 4 relies on this default branch to return the list-style view to full size.
      default: {
        SettingsContentBinding binding = activity.binding;
        binding.optionListStyle.animate().scaleX(1.0F).scaleY(1.0F).setDuration(150L);
        return;
      }
    }
  }
}
