/*
 * Immutable pairing of a primitive long id with a SpannableStringBuilder. It is not Parcelable and
 * provides only value-style equals, hashCode and toString.
 */
package app.spans;

import android.text.SpannableStringBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class SpannedModel {
    public final long id;
    public final SpannableStringBuilder spannedString;


    public SpannedModel(long id, SpannableStringBuilder spannedString) {
        this.id = id;
        this.spannedString = spannedString;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SpannedModel))
            return false;
        SpannedModel spannedModel = (SpannedModel) other;
        if (id != spannedModel.id)
            return false;
        // Text comparison is left to the builder's own equals. The constructor keeps the caller's
        // builder by reference rather than a copy, so changes made through either reference are
        // shared.
        return Intrinsics.areEqual(spannedString, spannedModel.spannedString);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id);
        result = result * 31 + (spannedString == null ? 0 : spannedString.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SpannedModel(id=" + id + ", spannedString=" + spannedString + ')';
    }
}
