/*
 * Describes a SwipePager to accessibility services and carries out their scroll requests. Events
 * and node info report the pager as scrollable whenever it has an adapter. The forward and
 * backward scroll actions are offered only when canScrollHorizontally allows that direction.
 * performAccessibilityAction turns those two actions into a one-page move of currentItem. Every
 * other action is left to the superclass.
 */
package app.pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;

import app.accessibility.NodeInfo;

public final class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final SwipePager viewPager;

    public PagerAccessibilityDelegate(SwipePager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(view, event);
        event.setClassName(SwipePager.class.getName());
        if (this.viewPager.adapter != null) {
            event.setScrollable(true);
        } else {
            event.setScrollable(false);
        }
        // 4096 is AccessibilityEvent.TYPE_VIEW_SCROLLED; for it the item count is fixed at 500
        // whatever the adapter size, and the from and to indexes both equal the current page.
        if (event.getEventType() == 4096) {
            if (this.viewPager.adapter != null) {
                event.setItemCount(500);
                event.setFromIndex(this.viewPager.currentItem);
                event.setToIndex(this.viewPager.currentItem);
            }
        }
    }

    public void onInitializeAccessibilityNodeInfo(
        View view,
        NodeInfo nodeInfoCompat
    ) {
        boolean z;
        super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
        nodeInfoCompat.setClassName(SwipePager.class.getName());
        SwipePager viewPager = this.viewPager;
        if (viewPager.adapter != null) {
            z = true;
        } else {
            z = false;
        }
        nodeInfoCompat.setScrollable(z);
        if (viewPager.canScrollHorizontally(1)) {
            // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD, offered only in
            // directions the pager can actually move.
            nodeInfoCompat.addAction(4096);
        }
        if (viewPager.canScrollHorizontally(-1)) {
            nodeInfoCompat.addAction(8192);
        }
    }

    public boolean performAccessibilityAction(
        View view,
        int action,
        Bundle bundle
    ) {
        // Actions the superclass handles win; only unhandled scroll actions reach the paging logic
        // below.
        if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        SwipePager viewPager = this.viewPager;
        // Backward moves to currentItem - 1 and forward to currentItem + 1. Returning false when
        // the pager cannot move in that direction tells the service the action failed.
        if (action != 4096) {
            if (action != 8192) {
                return false;
            }
            if (!viewPager.canScrollHorizontally(-1)) {
                return false;
            }
            viewPager.setCurrentItem(viewPager.currentItem - 1);
            return true;
        } else if (!viewPager.canScrollHorizontally(1)) {
            return false;
        } else {
            viewPager.setCurrentItem(viewPager.currentItem + 1);
            return true;
        }
    }
}
