/*
 * Abstract binding base that holds four text views (date, title, count and detail) and no
 * observable fields; NONE is a zero constant assigned in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBaseBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView detailText;

    static {
        NONE = 0;
    }

    public FourTextBaseBinding(Object _bindingComponent, View _root,
                               TextView dateText, TextView titleText, TextView countText,
                               TextView detailText) {
        // Zero local field slots are requested, because nothing observable is tracked.
        super(_bindingComponent, _root, 0);
        this.dateText = dateText;
        this.titleText = titleText;
        this.countText = countText;
        this.detailText = detailText;
    }
}
