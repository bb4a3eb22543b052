package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ActivityBinding;

/**
 * Base binding that exposes no view fields, so subclasses keep any mapped views local.
 */
public abstract class PlainBinding extends ActivityBinding {
    public PlainBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(0, root, bindingComponent);
    }
}
