/*
 * Mutable holder of an int spanFlag and two Part references, which stay zero or null until set.
 * Equality and hashing check spanFlag first, then delegate to Part.equals and Part.hashCode,
 * treating a null part as hash 0.
 */
package app.spans;

import kotlin.jvm.internal.Intrinsics;

public final class SpanPart {
    public int spanFlag = 0;
    public Part part1 = null;
    public Part part2 = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SpanPart))
            return false;
        SpanPart spanPart = (SpanPart) other;
        if (spanFlag != spanPart.spanFlag)
            return false;
        if (!Intrinsics.areEqual(part1, spanPart.part1))
            return false;
        return Intrinsics.areEqual(part2, spanPart.part2);
    }

    @Override
    public final int hashCode() {
        // Example: spanFlag 0 with both parts null hashes to 0.
        int result = Integer.hashCode(spanFlag);
        result = result * 31 + (part1 == null ? 0 : part1.hashCode());
        result = result * 31 + (part2 == null ? 0 : part2.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SpanPart(spanFlag=" + spanFlag + ", part1=" + part1 + ", part2=" + part2 + ')';
    }
}
