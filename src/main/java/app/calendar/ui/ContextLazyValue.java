/*
 * Lazily supplies one context-bound resource as a no-argument Function0. Mode 0 returns the bullet
 * string, and any other mode returns the regular display typeface.
 */
package app.calendar.ui;

import android.content.Context;
import android.graphics.Typeface;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.custom.NoteEditText;
import com.privenex.notesApp.ui.custom.TimeSlotDetailsView;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContextLazyValue implements Function0<Object> {
  public final int mode;
  public final Context context;


  public ContextLazyValue(Context context, int mode) {
    this.mode = mode;
    this.context = context;
  }


  @Override
  public final Object invoke() {
    Context context = this.context;
    switch(this.mode) {
      case 0: {
        int firstIndex = NoteEditText.FIRST_INDEX;
        // Throws at once if the captured context is null, before any resource lookup is tried.
        Intrinsics.checkNotNullParameter(context, "$context");
        return context.getString(R.string.bullet);
      }
      default: {
        int defaultValue = TimeSlotDetailsView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(context, "$context");
        Typeface typeface = ResourcesCompat.getFont(context, R.font.sf_pro_display_regular);
        // ResourcesCompat.getFont may return null, so this turns a missing font into an exception
        // rather than handing null to the caller.
        Intrinsics.checkNotNull(typeface);
        return typeface;
      }
    }
  }
}
