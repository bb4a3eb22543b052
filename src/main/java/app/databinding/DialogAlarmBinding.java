package app.databinding;

import android.view.View;

import app.binding.ActivityBinding;

public abstract class DialogAlarmBinding extends ActivityBinding {

    public DialogAlarmBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }

    /**
     * The int argument is ignored. This does the same as the first constructor.
     */
    public DialogAlarmBinding(Object _bindingComponent, View _root, int unused) {
        super(0, _root, _bindingComponent);
    }
}
