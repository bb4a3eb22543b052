package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import binding.ActivityBinding;

/**
 * Base binding exposing an image view and its RelativeLayout container. Both are final and marked
 * non-null.
 */
public abstract class ImageLayoutBaseBinding extends ActivityBinding {

	@NonNull
	public final AppCompatImageView imageView;

	@NonNull
	public final RelativeLayout containerLayout;
	public ImageLayoutBaseBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, RelativeLayout containerLayout) {
		super(0, _root, _bindingComponent);
		this.imageView = imageView;
		this.containerLayout = containerLayout;
	}
}
