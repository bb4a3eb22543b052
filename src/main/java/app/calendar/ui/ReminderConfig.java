/*
 * ReminderSource holder with final fields. The constructor stores type as first, dayOfWeek as
 * index, defaultSchedule as method and combiner as second.
 */
package app.calendar.ui;

import app.listeners.ReminderSource;
import app.spans.NoteModel;
import e4.p_2;

public final class ReminderConfig implements ReminderSource {

  public final NoteModel method;
  public final int index;
  public final p_2 first;
  public final p_2 second;


  public ReminderConfig(p_2 type, int dayOfWeek, NoteModel defaultSchedule,
                        p_2 combiner) {
    this.first = type;
    this.index = dayOfWeek;
    this.method = defaultSchedule;
    this.second = combiner;
  }
}
