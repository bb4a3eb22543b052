/*
 * Callbacks for a pager's scroll state, scroll progress and selected page.
 */
package app.pager;

public interface OnPageChangeListener {
    void onPageScrollStateChanged(int i);

    void onPageScrolled(int i, float f, int i2);

    void onPageSelected(int i);
}
