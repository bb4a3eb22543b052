package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing an image view and its RelativeLayout container. Both are final and marked
 * non-null.
 */
public abstract class ImageLayoutBaseBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView imageView;

	@NonNull
	public final RelativeLayout containerLayout;
	public ImageLayoutBaseBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, RelativeLayout containerLayout) {
		super(_bindingComponent, _root, 0);
		this.imageView = imageView;
		this.containerLayout = containerLayout;
	}
}
