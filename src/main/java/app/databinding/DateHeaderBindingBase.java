/*
 * Abstract binding that holds a date text view and a day text view; its constructor takes the date
 * view before the day view and tracks no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class DateHeaderBindingBase extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView textDate;
    public final AppCompatTextView textDay;
    
    public DateHeaderBindingBase(final Object o, final View view, final AppCompatTextView textDate, final AppCompatTextView textDay) {
        super(o, view, 0);
        this.textDate = textDate;
        this.textDay = textDay;
    }
}
