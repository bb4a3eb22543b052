/*
 * Supplies a font for the note editor as a no-argument function. Mode 0 yields the regular display
 * face and any other mode yields the heavy one, both loaded from the app's font resources through
 * the editor activity. Each invoke call asks ResourcesCompat for the font again, and this class
 * keeps no copy of its own.
 */
package app.ui.handlers;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NoteEditorFontLoader implements Function0 {
    public final int mode;
    public final NoteEditorActivity activity;

    public NoteEditorFontLoader(NoteEditorActivity noteEditorActivity, int mode) {
        this.mode = mode;
        this.activity = noteEditorActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        NoteEditorActivity noteEditorActivity = this.activity;
        switch (i) {
            case 0:
                int initialFlag = NoteEditorActivity.initialFlag;
                Intrinsics.checkNotNullParameter(noteEditorActivity, "this$0");
                Typeface bodyTypeface = ResourcesCompat.getFont(noteEditorActivity, R.font.sf_pro_display_regular);
                // ResourcesCompat.getFont can return null. This check turns that into an immediate
                // exception instead of handing back a null Typeface.
                Intrinsics.checkNotNull(bodyTypeface);
                return bodyTypeface;
            default:
                int initialFlag2 = NoteEditorActivity.initialFlag;
                Intrinsics.checkNotNullParameter(noteEditorActivity, "this$0");
                Typeface titleTypeface = ResourcesCompat.getFont(noteEditorActivity, R.font.sf_pro_display_heavy);
                Intrinsics.checkNotNull(titleTypeface);
                return titleTypeface;
        }
    }
}
