/*
 * Abstract base binding that holds the views of a feature screen. These are two plain views, two
 * cards, a plain ImageView and six AppCompat image views, all assigned once in the constructor.
 * Subclasses supply the views already cast, in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_prem4 binding: the feature cards and their images (fields named after the
 * layout ids).
 */
public abstract class CheckItemBaseBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers can use just the base View API on it and on bccc29.
     */
    public final View bccc2;

    public final View bccc29;

    public final CardView cdImage;

    public final CardView descp7tool;

    public final ImageView igcd;

    public final AppCompatImageView img1;

    public final AppCompatImageView img2;

    public final AppCompatImageView img3;

    public final AppCompatImageView img4;

    public final AppCompatImageView img5;

    public final AppCompatImageView img6;

    public CheckItemBaseBinding(Object _bindingComponent, View _root, View bccc2, View bccc29, CardView cdImage, CardView descp7tool, ImageView igcd, AppCompatImageView img1, AppCompatImageView img2, AppCompatImageView img3, AppCompatImageView img4, AppCompatImageView img5, AppCompatImageView img6) {
        // Zero observed local fields, since none of the held views is an included binding.
        super(_bindingComponent, _root, 0);
        this.bccc2 = bccc2;
        this.bccc29 = bccc29;
        this.cdImage = cdImage;
        this.descp7tool = descp7tool;
        this.igcd = igcd;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
    }
}
