package app.calendar.ui;

import java.util.TimerTask;

/**
 * TimerTask used to trigger switching to the next text variant.
 */
public final class RotationTimerTask extends TimerTask {
  public static final int initialState;
  public final TextRotator owner;

  static {
    initialState = 0;
  }

  /**
   * Creates a task that switches the text of the given rotator.
   *
   * @param owner text rotator instance.
   */
  public RotationTimerTask(TextRotator owner) {
    super();
    this.owner = owner;
  }

  /**
   * Executes by switching the text on the main thread.
   */
  @Override
  public final void run() {
    TextRotator rotator = owner;
    // TimerTask runs on the Timer's background thread, so the view changes are handed to the UI
    // thread.
    rotator.activity.runOnUiThread(new TextSwitcherTask(rotator, 1));
  }
}
