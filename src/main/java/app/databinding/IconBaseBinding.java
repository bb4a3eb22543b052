/*
 * Abstract binding that exposes one image view as a non-null final field, set once by a subclass,
 * with no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    public IconBaseBinding(Object _bindingComponent, View _root, AppCompatImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }
}
