/*
 * Abstract binding for the list_item_task_week layout that holds two image views and a text view,
 * set once by the constructor; inflate creates the concrete binding through the default
 * data-binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView next;
    public final AppCompatImageView referalEdit;
    public final AppCompatTextView menuText;
    static
    {
        DEFAULT_VALUE = 0;
    }
    public ImageTextBaseBinding(Object component, View root, AppCompatImageView next, AppCompatImageView referalEdit, AppCompatTextView menuText)
    {
        // The 0 tells the base class that this binding observes no fields.
        super(component, root, 0);
        this.next = next;
        this.referalEdit = referalEdit;
        this.menuText = menuText;
    }

    /** Inflates list_item_task_week and returns its binding (as the data-binding compiler generates it). */
    public static ImageTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is not added to root, and root may be null.
        return androidx.databinding.ViewDataBinding.<ImageTextBaseBinding>inflateInternal(inflater, com.privenex.notesApp.R.layout.list_item_task_week, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
