/*
 * PagerAdapter that keeps the Context and the date read once at construction. It reports zero
 * pages, so a pager bound to it has nothing to show.
 */
package app.notes.ui2;

import android.content.Context;

import app.tasks.TaskViewModel;

import java.time.LocalDate;

import androidx.viewpager.widget.PagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectorModel extends PagerAdapter {
    public final Context context;
    /**
     * Not final, so it can later be moved away from the construction date; it starts as
     * LocalDate.now() in the system default time zone.
     */
    public LocalDate today;

    public DateSelectorModel(Context context, TaskViewModel taskViewModel) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        LocalDate date = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(date, "now(...)");
        this.today = date;
    }

    /**
     * It holds no pages of its own.
     */
    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(android.view.View view, Object object) {
        // Pages are matched by identity, so each page key must be the page View itself.
        return view == object;
    }
}
