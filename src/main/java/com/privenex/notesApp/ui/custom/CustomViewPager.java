/*
 * Makes a ViewPager whose height follows its content: when the parent allows at most some height,
 * the pager takes the height of one page.
 */
package com.privenex.notesApp.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.ViewPager;

public final class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // With an AT_MOST height, size the pager to the measured height of the focused (or first) page.
    @Override
    public final void onMeasure(int width, int height) {
        View view;
        // The first pass sets a measured size even when the branch below is skipped or returns
        // early because there is no page.
        super.onMeasure(width, height);
        if (View.MeasureSpec.getMode(height) == View.MeasureSpec.AT_MOST) {
            View focusedChild = getFocusedChild();
            if (focusedChild != null) {
                view = focusedChild;
            } else {
                view = getChildAt(0);
            }
            if (view == null) {
                return;
            }
            // UNSPECIFIED lets the page report its full natural height, while the width keeps the
            // pager's own spec; for example, a page wanting 300px makes the pager exactly 300px
            // tall.
            view.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            super.onMeasure(width, View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
        }
    }
}
