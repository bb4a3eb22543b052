/*
 * Abstract binding base that holds three AppCompatTextView references in a fixed first, second,
 * third order, with no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    public ThreeTextBaseBinding(Object _bindingComponent, View _root,
                                AppCompatTextView firstText, AppCompatTextView secondText,
                                AppCompatTextView thirdText) {
        // Zero local field slots are requested from ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
