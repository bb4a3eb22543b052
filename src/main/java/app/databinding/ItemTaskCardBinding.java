/*
 * Abstract binding base for a card with four text views. The constructor stores the card and the
 * texts in final fields and reserves no observed local fields. NO_FLAGS is a zero constant set in
 * the static initializer.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemTaskCardBinding extends ViewDataBinding {

    /**
     * Always 0; it is assigned in the static block rather than inline.
     */
    public static final int NO_FLAGS;

    public final MaterialCardView card;

    public final AppCompatTextView textSubTask;

    public final AppCompatTextView textTask;

    public final AppCompatTextView textToday;

    public final AppCompatTextView textTime;

    static {
        NO_FLAGS = 0;
    }

    public ItemTaskCardBinding(Object _bindingComponent, View _root, MaterialCardView card,
        AppCompatTextView textSubTask, AppCompatTextView textTask, AppCompatTextView textToday,
        AppCompatTextView textTime) {
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.textSubTask = textSubTask;
        this.textTask = textTask;
        this.textToday = textToday;
        this.textTime = textTime;
    }
}
