/*
 * Abstract binding that holds the views of a progress card (a MaterialCardView, a
 * LinearProgressIndicator and two text views) in final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBaseBinding extends ViewDataBinding
{
    public final MaterialCardView cardView;
    public final AppCompatTextView alertTitle;
    public final AppCompatTextView description;
    public final LinearProgressIndicator progressBar;
    /**
     * Parameters come in a different order from the fields, with the progress bar first; the two
     * AppCompatTextViews are positional and easy to swap.
     */
    public ProgressCardBaseBinding(Object component, View root, LinearProgressIndicator progressBar, MaterialCardView cardView, AppCompatTextView alertTitle, AppCompatTextView description)
    {
        super(component, root, 0);
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.alertTitle = alertTitle;
        this.description = description;
    }
}
