package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import binding.ActivityBinding;

/**
 * Base binding whose layout exposes a single image view as iconView.
 */
public abstract class IconBaseBinding extends ActivityBinding {

    @NonNull
    public final AppCompatImageView iconView;
    public IconBaseBinding(Object _bindingComponent, View _root, AppCompatImageView iconView) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
    }
}
