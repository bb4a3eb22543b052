/*
 * Holds a header binding, a RecyclerView and a footer binding, handing the root to ViewDataBinding
 * and storing the three parts once.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListWithToolbarBinding extends ViewDataBinding {

  public final PlainBindingBase header;

  public final RecyclerView recycler;

  public final ImageActionsBinding footer;

  public ListWithToolbarBinding(Object _bindingComponent, View _root, PlainBindingBase header,
      RecyclerView recycler, ImageActionsBinding footer) {
    // Reserves two observed-field slots, as many as the nested binding fields header and footer.
    super(_bindingComponent, _root, 2);
    this.header = header;
    this.recycler = recycler;
    this.footer = footer;
  }
}
