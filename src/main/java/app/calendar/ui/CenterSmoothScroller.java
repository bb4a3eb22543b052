/*
 * Smooth scroller whose fit distance puts the target view's midpoint on the midpoint of the box,
 * ignoring the snap preference.
 */
package app.calendar.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that centers the target view.
 */
public final class CenterSmoothScroller extends LinearSmoothScroller {
  @Override
  public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int preference) {
    // Box midpoint minus view midpoint. For example, box 0..1000 (mid 500) and view 100..300 (mid
    // 200) give 300.
    return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
  }

  public CenterSmoothScroller(Context context) {
    super(context);
  }
}
