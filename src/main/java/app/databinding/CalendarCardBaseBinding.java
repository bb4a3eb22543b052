/*
 * Holds the views of a calendar day card in public final fields, set once in the constructor: the
 * card, a count area with its text, a date text and the binding of an included badges layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public abstract class CalendarCardBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final BadgesBinding badgesBinding;
    public final MaterialCardView card;
    public final RelativeLayout relCount;
    public final TextView textCount;
    public final AppCompatTextView textDate;

    static {
        DEFAULT_VALUE = 0;
    }

    public CalendarCardBaseBinding(Object root, View rootView, MaterialCardView card, RelativeLayout relCount, BadgesBinding badgesBinding, TextView textCount, AppCompatTextView textDate) {
        // The 1 reserves one observable local field slot in ViewDataBinding, although no field is
        // observed here.
        super(root, rootView, 1);
        this.card = card;
        this.relCount = relCount;
        this.badgesBinding = badgesBinding;
        this.textCount = textCount;
        this.textDate = textDate;
    }


}
