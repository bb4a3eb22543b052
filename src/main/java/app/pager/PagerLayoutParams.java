/*
 * Layout parameters for SwipePager children. The no-argument form fills the parent in both
 * dimensions, since -1 is MATCH_PARENT. The XML form reads gravity from the first entry of
 * SwipePager.LAYOUT_ATTRS and defaults it to 48, which is Gravity.TOP.
 */
package app.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public int childIndex;
    public int gravity;
    public boolean isDecor;
    public boolean needsMeasure;
    public float weight = 0.0f;

    public PagerLayoutParams() {
        super(-1, -1);
    }

    public PagerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, SwipePager.LAYOUT_ATTRS);
        this.gravity = obtainStyledAttributes.getInteger(0, 48);
        // The TypedArray must be recycled after reading, or the styled-attribute buffer is not
        // returned for reuse.
        obtainStyledAttributes.recycle();
    }
}
