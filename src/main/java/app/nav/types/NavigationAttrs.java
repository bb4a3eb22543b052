/*
 * Holds three public static int arrays, default, host and fragment, as shared constants.
 */
package app.nav.types;

public abstract class NavigationAttrs {
    public static final int[] defaultAttrs = {16842755, 2130968578, 2130968949, 2130968950, 2130969688};
    public static final int[] hostAttrs = {2130969440};
    public static final int[] fragmentAttrs = {2130969119};
}
