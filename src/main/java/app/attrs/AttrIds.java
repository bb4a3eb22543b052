/*
 * A shared array of twelve int ids that the static initializer fills once, when the class loads.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] ATTRS;

    static {
        ATTRS = new int[]{16842948, 16842987, 16842993, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969219, 2130969533, 2130969600, 2130969615};
    }
}
