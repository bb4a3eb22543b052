/*
 * Abstract binding base with no view fields and no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TagBarBinding extends ViewDataBinding {

    public TagBarBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
