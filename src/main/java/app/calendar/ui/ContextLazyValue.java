package app.calendar.ui;

import android.content.Context;
import android.graphics.Typeface;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.NoteEditText;
import com.privenex.notesApp.ui.custom.TimeSlotDetailsView;

import j0.q_2;

public final class ContextLazyValue implements e4.a_2 {
  public final int mode;
  public final Context context;


  public ContextLazyValue(Context context, int mode) {
    this.mode = mode;
    this.context = context;
  }


  @Override
  public final Object invoke() {
    Context context = this.context;
    // Mode 0 yields the bullet String; any other mode yields the regular font Typeface, so callers
    // must cast according to mode.
    switch(this.mode) {
      case 0: {
        int firstIndex = NoteEditText.FIRST_INDEX;
        t.k_2.j(context, "$context");
        return context.getString(R.string.bullet);
      }
      default: {
        int defaultValue = TimeSlotDetailsView.DEFAULT_VALUE;
        t.k_2.j(context, "$context");
        // The font is loaded again on every call; nothing here caches it.
        Typeface typeface = q_2.a(R.font.sf_pro_display_regular, context);
        t.k_2.g(typeface);
        return typeface;
      }
    }
  }
}
