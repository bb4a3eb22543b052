/*
 * Abstract binding base that holds a title text view and a RecyclerView in final fields, set once
 * by the subclass constructor; it reserves no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleListBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final RecyclerView recyclerView;

    public TitleListBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
