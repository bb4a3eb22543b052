/*
 * Base binding that stores a MaterialCardView, a LinearProgressIndicator, a RelativeLayout and two
 * AppCompatTextViews as final fields. The constructor forwards the component and root to
 * ViewDataBinding with defaultProgressFlag as the local field count, then assigns each view in
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Base class for ProgressCardBinding.
 */
public abstract class ProgressCardBindingBase extends ViewDataBinding {

    /**
     * Value 0: no observable fields are tracked.
     */
    public static final int defaultProgressFlag = 0;

    // Views
    public final MaterialCardView cardView;

    public final LinearProgressIndicator progressBar;

    public final RelativeLayout container;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * titleText and subtitleText share a type, so swapping those two arguments compiles but
     * crosses the two fields.
     */
    public ProgressCardBindingBase(
            Object bindingComponent,
            View root,
            MaterialCardView cardView,
            LinearProgressIndicator progressBar,
            RelativeLayout container,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, defaultProgressFlag);
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
