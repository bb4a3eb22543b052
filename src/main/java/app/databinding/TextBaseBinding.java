/*
 * Abstract binding that exposes one AppCompatTextView as a non-null final field, set once by a
 * subclass, with zero observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    public static final int noId = 0;
    @NonNull
    public final AppCompatTextView textView;
    public TextBaseBinding(Object _bindingComponent, View _root, AppCompatTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
