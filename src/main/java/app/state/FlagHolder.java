/*
 * Keeps an integer mode and an AtomicBoolean that starts at the given flag; every mode builds the
 * flag the same way.
 */
package app.state;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder {
  public final int mode;
  public final AtomicBoolean enabled;


  public FlagHolder(boolean flag, int mode) {
    this.mode = mode;
    if (mode == 1) {
      enabled = new AtomicBoolean(flag);
    } else {
      enabled = new AtomicBoolean(flag);
    }
  }
}
