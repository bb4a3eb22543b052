/*
 * Abstract base binding for the password entry screen. It holds the password field, its title, the
 * back, clear and confirm controls, and ten digit keys named zero to nine. Subclasses supply the
 * views already cast, in the constructor's alphabetical parameter order. There are no variables or
 * included bindings, so the superclass is told of zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_input_password binding: the password field, its title, the confirm button
 * and the number pad keys (fields named after the layout ids).
 */
public abstract class PasswordPadBindingBase extends ViewDataBinding {
    /**
     * A plain ImageView, unlike the AppCompat text views used for the other controls.
     */
    public final ImageView back;

    public final AppCompatTextView clear;

    public final AppCompatTextView confirmButton;

    /**
     * The only editable view; the digit keys are text views, so any input from them has to be
     * written into this field by the code that handles their clicks.
     */
    public final AppCompatEditText editPassword;

    public final AppCompatTextView eight;

    public final AppCompatTextView five;

    public final AppCompatTextView four;

    public final AppCompatTextView nine;

    public final AppCompatTextView one;

    public final AppCompatTextView seven;

    public final AppCompatTextView six;

    public final AppCompatTextView three;

    public final AppCompatTextView titlePassword;

    public final AppCompatTextView two;

    public final AppCompatTextView zero;

    /**
     * The digit keys arrive in alphabetical order (eight, five, four, nine, one and so on), not
     * numeric order, so a subclass must match each view to its name, not to its position on the
     * pad.
     */
    public PasswordPadBindingBase(Object _bindingComponent, View _root, ImageView back, AppCompatTextView clear, AppCompatTextView confirmButton, AppCompatEditText editPassword, AppCompatTextView eight, AppCompatTextView five, AppCompatTextView four, AppCompatTextView nine, AppCompatTextView one, AppCompatTextView seven, AppCompatTextView six, AppCompatTextView three, AppCompatTextView titlePassword, AppCompatTextView two, AppCompatTextView zero) {
        // Zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.clear = clear;
        this.confirmButton = confirmButton;
        this.editPassword = editPassword;
        this.eight = eight;
        this.five = five;
        this.four = four;
        this.nine = nine;
        this.one = one;
        this.seven = seven;
        this.six = six;
        this.three = three;
        this.titlePassword = titlePassword;
        this.two = two;
        this.zero = zero;
    }
}
