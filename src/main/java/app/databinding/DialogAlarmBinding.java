/*
 * Abstract base with no view fields; both constructors register no observed local fields, and the
 * second ignores its int argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAlarmBinding extends ViewDataBinding {

    public DialogAlarmBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public DialogAlarmBinding(Object _bindingComponent, View _root, int unused) {
        super(_bindingComponent, _root, 0);
    }
}
