package app.sorting;

import java.util.Comparator;

import app.notes.ui2.TimelineAdapter;
import kotlin.Pair;

/**
 * Orders the timeline's collapsed groups ("<index>~<time>" keys) by the index they had before they
 * were collapsed, so putting them back in that order restores every position.
 */
public final class AdapterComparator implements Comparator<Object> {
    public final TimelineAdapter adapter;
    public final int kind;

    public AdapterComparator(TimelineAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(TimelineAdapter.Companion.getCollapsedIndex((Pair) first),
                TimelineAdapter.Companion.getCollapsedIndex((Pair) second));
    }
}
