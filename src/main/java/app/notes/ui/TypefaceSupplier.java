package app.notes.ui;

import android.graphics.Typeface;

import com.privenex.notesApp.R;

import e4.Function0;

import t.Intrinsics;

/**
 * Supplies a font for WeekFragment: index 0 gives regular, any other index gives heavy.
 */
public final class TypefaceSupplier  implements Function0 {
    public final int index;
    public final WeekFragment fragment;

    public TypefaceSupplier(WeekFragment fragment, final int index) {
        this.index= index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final int i=index;
        final WeekFragment this$0 = fragment;
        // The font is loaded through requireContext(), which throws if the fragment is not
        // attached.
        Intrinsics.j(this$0, "this$0");
        Typeface typeface;

        switch (i){
            case 0:
                typeface = j0.q_2.a(R.font.sf_pro_display_regular, this$0.requireContext());
                Intrinsics.g(typeface);
                break;
            default:
                typeface = j0.q_2.a(R.font.sf_pro_display_heavy, this$0.requireContext());
                Intrinsics.g(typeface);
        }

        return typeface;

    }
}
