package app.notes.ui2;

import android.content.Context;

import app.tasks.TaskViewModel;

import java.time.LocalDate;

import t.Intrinsics;

public final class DateSelectorModel extends k2.a_2 {
    public final Context context;
    public LocalDate today;

    public DateSelectorModel(Context context, TaskViewModel taskViewModel) {
        super();
        Intrinsics.j(context, "context");
        this.context = context;
        // today is taken once, in the system default time zone, and this class never updates it.
        LocalDate date = LocalDate.now();
        Intrinsics.i(date, "now(...)");
        this.today = date;
    }
}
