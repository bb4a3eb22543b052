/*
 * Click handler that a BadgeAdapter creates for one BadgeModel; on a click it hands that model to
 * the adapter's callback, if one is set. The kind value picks a branch of the switch. Each branch
 * shown does the same steps: it checks the owner and the model for null, reads callback at click
 * time and calls onBadgeSelected.
 */
package app.notes.ui2;

import android.view.View;

import listeners.BadgeListener;

import app.spans.BadgeModel;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch; any value outside 0 to 3 takes the default branch.
     */
    public final int kind;
    public final BadgeAdapter owner;
    public final BadgeModel badgeModel;

    public BadgeClickListener(BadgeAdapter badgeAdapter, BadgeModel badgeModel, int i) {
        this.kind = i;
        this.owner = badgeAdapter;
        this.badgeModel = badgeModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BadgeModel badgeModel = this.badgeModel;
        BadgeAdapter badgeAdapter = this.owner;
        switch (i) {
            case 0:
                // These Kotlin checks throw at once if the captured adapter or model is null,
                // before the callback is touched.
                Intrinsics.checkNotNullParameter(badgeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(badgeModel, "$badgeModel");
                // The callback is read when the click happens, not captured at construction, so a
                // listener set or cleared on the adapter later still applies; with no callback the
                // click is ignored.
                BadgeListener badgeListener = badgeAdapter.callback;
                if (badgeListener != null) {
                    badgeListener.onBadgeSelected(badgeModel);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(badgeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(badgeModel, "$badgeModel");
                BadgeListener badgeListener2 = badgeAdapter.callback;
                if (badgeListener2 != null) {
                    badgeListener2.onBadgeSelected(badgeModel);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(badgeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(badgeModel, "$badgeModel");
                BadgeListener badgeListener3 = badgeAdapter.callback;
                if (badgeListener3 != null) {
                    badgeListener3.onBadgeSelected(badgeModel);
                    return;
                }
                return;
            case 3:
                int i2 = ColorViewHolder.TYPE_DEFAULT;
                Intrinsics.checkNotNullParameter(badgeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(badgeModel, "$badgeModel");
                BadgeListener badgeListener4 = badgeAdapter.callback;
                if (badgeListener4 != null) {
                    badgeListener4.onBadgeSelected(badgeModel);
                    return;
                }
                return;
            default:
                int i3 = ColorViewHolder.TYPE_DEFAULT;
                Intrinsics.checkNotNullParameter(badgeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(badgeModel, "$badgeModel");
                BadgeListener badgeListener5 = badgeAdapter.callback;
                if (badgeListener5 != null) {
                    badgeListener5.onBadgeSelected(badgeModel);
                    return;
                }
                return;
        }
    }
}
