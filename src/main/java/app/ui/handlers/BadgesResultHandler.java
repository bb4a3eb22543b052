/*
 * Reacts to results returned to the badges screen, with behaviour picked by the mode fixed at
 * construction. Both modes act only when the result code is -1 (Activity.RESULT_OK), so a
 * cancelled return leaves the list untouched. Mode 0 just redraws the adapter's current data. Any
 * other mode first records the deleted flag from the returned intent, then reloads the badge list
 * from BadgeCatalog before redrawing.
 */
package app.ui.handlers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.badges.BadgeCatalog;
import app.notes.ui2.BadgeAdapter;
import app.sqlite.BadgeRepository;

import com.privenex.notesApp.ui.activity.BadgesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BadgesResultHandler implements ActivityResultCallback {
    public final int mode;
    public final BadgesActivity activity;

    public BadgesResultHandler(BadgesActivity badgesActivity, int mode) {
        this.mode = mode;
        this.activity = badgesActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        int i = this.mode;
        BadgesActivity badgesActivity = this.activity;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                int defaultValue = BadgesActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(badgesActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    RecyclerView.Adapter adapter = badgesActivity.adapter;
                    // The adapter may not exist yet, and in that case nothing is redrawn.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) result;
                int defaultValue2 = BadgesActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(badgesActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                if (activityResult2.getResultCode() == -1) {
                    Intent data = activityResult2.getData();
                    if (data != null) {
                        // A missing extra reads as false. When no intent comes back at all,
                        // isLoading keeps its previous value.
                        badgesActivity.isLoading = data.getBooleanExtra("EXTRA_BADGE_DELETED", false);
                    }
                    BadgeAdapter badgeAdapter = badgesActivity.adapter;
                    if (badgeAdapter != null) {
                        BadgeRepository repository = BadgeCatalog.repository;
                        // The list is rebuilt rather than patched, using the adapter's own
                        // showLabel setting, so additions and deletions made on the other screen
                        // both appear.
                        badgeAdapter.badges = BadgeCatalog.loadBadges(badgeAdapter.showLabel);
                        badgeAdapter.notifyDataSetChanged();
                    }
                }
                return;
        }
    }
}
