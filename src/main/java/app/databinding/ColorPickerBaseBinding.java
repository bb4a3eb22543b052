package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base of the bullet_type_chooser_layout binding: the number and bullet options and their
 * selection marks (fields named after the layout ids).
 */
public abstract class ColorPickerBaseBinding extends ViewDataBinding {
    public final AppCompatImageView bulletSelector;

    public final AppCompatImageView numberSelector;

    public final MaterialCardView optionBullet;

    public final MaterialCardView optionNumber;

    public ColorPickerBaseBinding(Object _bindingComponent, View _root, AppCompatImageView bulletSelector, AppCompatImageView numberSelector, MaterialCardView optionBullet, MaterialCardView optionNumber) {
        super(_bindingComponent, _root, 0);
        this.bulletSelector = bulletSelector;
        this.numberSelector = numberSelector;
        this.optionBullet = optionBullet;
        this.optionNumber = optionNumber;
    }
}
