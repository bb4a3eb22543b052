/*
 * Mutable holder pairing a CharacterStyle span with a start and an end offset, which stay zero or
 * null until set. equals, hashCode and toString work on all three fields.
 */
package app.spans;

import android.text.style.CharacterStyle;

import kotlin.jvm.internal.Intrinsics;

public final class Part {
    public int start = 0;
    public int end = 0;
    public CharacterStyle span = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Part))
            return false;
        Part part = (Part) other;
        if (start != part.start)
            return false;
        if (end != part.end)
            return false;
        return Intrinsics.areEqual(span, part.span);
    }

    @Override
    public final int hashCode() {
        // Example: start 1, end 4 and a null span hash to (1 * 31 + 4) * 31 + 0 = 1085.
        int result = Integer.hashCode(start);
        result = result * 31 + Integer.hashCode(end);
        result = result * 31 + (span == null ? 0 : span.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Part(start=" + start + ", end=" + end + ", span=" + span + ')';
    }
}
