package app.ui.handlers;

import android.graphics.Typeface;

import app.calendar.ui.TextRotator;
import androidx.core.content.res.ResourcesCompat;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.TaskDetailsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyResourceProvider implements Function0 {
    public final int mode;
    public final Object source;

    public LazyResourceProvider(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TaskDetailsActivity activity = (TaskDetailsActivity) source;
                int i = TaskDetailsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Typeface typeface = ResourcesCompat.getFont(activity, R.font.sf_pro_display_regular);
                // getFont is declared nullable, so a missing font fails here with
                // NullPointerException instead of later.
                Intrinsics.checkNotNull(typeface);
                return typeface;
            default:
                // The source must be a TextRotator whose activity is set, or the cast or the
                // lookup throws.
                TextRotator rotator = (TextRotator) source;
                Intrinsics.checkNotNullParameter(rotator, "this$0");
                return rotator.activity.getResources().getStringArray(R.array.todo_tasks);
        }
    }
}
