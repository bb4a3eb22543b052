/*
 * Draws the theme's list divider between RecyclerView items. The constructor reads the drawable
 * from the theme, getItemOffsets reserves room for it below each item (or to its right), and
 * onDraw paints the drawable into that room. When the theme supplies no drawable, no room is
 * reserved and nothing is drawn. The final adapter item never gets reserved room.
 */
package app.calendar.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item decoration that draws divider lines between list items.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
  /**
   * Single-attribute array, so the divider drawable is read at index 0 of the styled attributes.
   */
  public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

  /**
   * May stay null when the theme lacks the attribute; getItemOffsets and onDraw check it before
   * any use.
   */
  public Drawable divider;
  /**
   * 1 places dividers under items, sized by intrinsic height; any other value places them at the
   * right edge, sized by intrinsic width.
   */
  public int orientation;
  /**
   * Reused for every child in onDraw, so drawing allocates no new rectangles.
   */
  public final Rect bounds;


  public DividerDecoration(Context context) {
    this.bounds = new Rect();

    TypedArray a = context.obtainStyledAttributes(ATTRS);
    this.divider = a.getDrawable(0);
    if (this.divider == null) {
      Log.w("DividerItem",
          "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
    }

    // Recycled only after the drawable has been read, because the TypedArray must not be used
    // after recycle.
    a.recycle();
    this.orientation = 1;
  }


  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    // The item at position state.getItemCount() - 1 gets no offset, so no space is reserved after the final
    // item.
    if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
      outRect.setEmpty();
    } else if (this.divider == null) {
      outRect.set(0, 0, 0, 0);
    } else if (this.orientation == 1) {
      // A divider 2px tall gives a bottom offset of 2, so the next item starts 2px lower.
      outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
    } else {
      outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
    }
  }


  @Override
  public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    // Also guards the horizontal branch, which calls getLayoutManager() directly inside its loop.
    if (parent.getLayoutManager() == null || this.divider == null) {
      return;
    }

    if (this.orientation == 1) {
      // save and restore keep the padding clip from affecting whatever draws after the dividers.
      canvas.save();
      int left;
      int right;
      // With clipToPadding, dividers span only the padded width and are clipped to the padded
      // area; otherwise they span the full width.
      if (parent.getClipToPadding()) {
        left = parent.getPaddingLeft();
        right = parent.getWidth() - parent.getPaddingRight();
        canvas.clipRect(left, parent.getPaddingTop(), right,
            parent.getHeight() - parent.getPaddingBottom());
      } else {
        left = 0;
        right = parent.getWidth();
      }

      int childCount = parent.getChildCount();

      for(int i = 0; i < childCount; ++i) {
        View child = parent.getChildAt(i);
        // Skipping the last item matches the empty offset getItemOffsets gave it.
        if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
          continue;
        }
        parent.getDecoratedBoundsWithMargins(child, this.bounds);
        // Adding the translation makes the divider follow an item while it animates. For example,
        // bounds.bottom 200, translation 0 and height 2 give top 198 and bottom 200.
        int bottom = this.bounds.bottom + Math.round(child.getTranslationY());
        int top = bottom - this.divider.getIntrinsicHeight();
        this.divider.setBounds(left, top, right, bottom);
        this.divider.draw(canvas);
      }

      canvas.restore();
    } else {
      canvas.save();
      int top;
      int bottom;
      if (parent.getClipToPadding()) {
        top = parent.getPaddingTop();
        bottom = parent.getHeight() - parent.getPaddingBottom();
        canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
            bottom);
      } else {
        top = 0;
        bottom = parent.getHeight();
      }

      int childCount = parent.getChildCount();

      for(int i = 0; i < childCount; ++i) {
        View child = parent.getChildAt(i);
        parent.getLayoutManager().getDecoratedBoundsWithMargins(child, this.bounds);
        // Same scheme as the vertical case, using the right edge and the intrinsic width.
        int right = this.bounds.right + Math.round(child.getTranslationX());
        int left = right - this.divider.getIntrinsicWidth();
        this.divider.setBounds(left, top, right, bottom);
        this.divider.draw(canvas);
      }

      canvas.restore();
    }

  }
}
