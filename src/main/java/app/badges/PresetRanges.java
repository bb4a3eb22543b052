package app.badges;

import androidx.appcompat.app.i0_2;

import java.util.ArrayList;

import app.notes.ui2.AppHelper;
import kotlin.Pair;

public abstract class PresetRanges {
    /**
     * Fixed ascending pairs from 18 to 20 up to 34 to 36, each spanning two.
     */
    public static final ArrayList ranges;

    static {
        new AppHelper();
        ranges = i0_2.c(new Pair[]{new Pair(18, 20), new Pair(22, 24), new Pair(26, 28), new Pair(30, 32), new Pair(34, 36)});
    }
}
