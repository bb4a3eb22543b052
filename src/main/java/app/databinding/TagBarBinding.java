package app.databinding;

import android.view.View;

import app.binding.ActivityBinding;

/**
 * Holds no view fields. The subclass only type-checks its views.
 */
public abstract class TagBarBinding extends ActivityBinding {

    public TagBarBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
