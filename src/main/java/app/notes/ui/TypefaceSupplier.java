/*
 * Loads one of two bundled fonts for a WeekFragment on each invoke(): index 0 gives the regular SF
 * Pro Display face, and any other index gives the heavy face. The fragment must be attached, since
 * requireContext() throws otherwise.
 */
package app.notes.ui;

import android.graphics.Typeface;

import com.privenex.notesApp.R;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TypefaceSupplier  implements Function0<Typeface> {
    public final int index;
    public final WeekFragment fragment;

    public TypefaceSupplier(WeekFragment fragment, final int index) {
        this.index= index;
        this.fragment = fragment;
    }

    @Override
    public final Typeface invoke() {
        final int i=index;
        final WeekFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Typeface typeface;

        switch (i){
            case 0:
                // getFont loads synchronously and can return null; checkNotNull turns that into an
                // exception, so callers never receive a null Typeface.
                typeface = ResourcesCompat.getFont(this$0.requireContext(), R.font.sf_pro_display_regular);
                Intrinsics.checkNotNull(typeface);
                break;
            default:
                typeface = ResourcesCompat.getFont(this$0.requireContext(), R.font.sf_pro_display_heavy);
                Intrinsics.checkNotNull(typeface);
        }

        return typeface;

    }
}
