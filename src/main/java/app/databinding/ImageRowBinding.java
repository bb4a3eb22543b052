/*
 * Abstract base that holds an icon and its ConstraintLayout container, with no observable fields;
 * subclasses pass the icon first and the container second.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
   public static final int sIncludeCount = 0;
   public final ConstraintLayout container;
   public final AppCompatImageView icon;

   public ImageRowBinding(Object bindingComponent, View view, AppCompatImageView icon, ConstraintLayout container) {
      super(bindingComponent, view, 0);
      this.icon = icon;
      this.container = container;
   }
}
