/*
 * Keeps a shared, mutable list of five fixed integer pairs, each pair's second value two above its
 * first.
 */
package app.badges;


import java.util.ArrayList;

import app.notes.ui2.AppHelper;
import kotlin.Pair;

public abstract class PresetRanges {
    public static final ArrayList ranges;

    static {
        ranges = new ArrayList(java.util.Arrays.asList(new Pair[]{new Pair(18, 20), new Pair(22, 24), new Pair(26, 28), new Pair(30, 32), new Pair(34, 36)}));
    }
}
