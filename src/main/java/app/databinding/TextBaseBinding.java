package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import binding.ActivityBinding;

/**
 * Base binding whose layout exposes one text view as textView.
 */
public abstract class TextBaseBinding extends ActivityBinding {

    public static final int noId = 0;
    @NonNull
    public final AppCompatTextView textView;
    public TextBaseBinding(Object _bindingComponent, View _root, AppCompatTextView textView) {
        super(0, _root, _bindingComponent);
        this.textView = textView;
    }
}
