/*
 * Callback through which a SwipePager reports a change between two of its adapters.
 */
package app.pager;

public interface OnAdapterChangeListener {
    void onAdapterChanged(SwipePager viewPager, SwipePagerAdapter pagerAdapter, SwipePagerAdapter pagerAdapter2);
}
