/*
 * Stores references to the views of a badges layout: two cards, each with a standard and a custom
 * image view, plus a count text view. A subclass passes them in once and they are never
 * reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class BadgesBinding extends ViewDataBinding {

  public final AppCompatImageView badge1;

  public final AppCompatImageView badge1Custom;

  public final AppCompatImageView badge2;

  public final AppCompatImageView badge2Custom;

  public final MaterialCardView cardBadge1;

  public final MaterialCardView cardBadge2;

  public final TextView textCount;

  public BadgesBinding(Object _bindingComponent, View _root,
      AppCompatImageView badge1, AppCompatImageView badge1Custom, AppCompatImageView badge2,
      AppCompatImageView badge2Custom, MaterialCardView cardBadge1, MaterialCardView cardBadge2,
      TextView textCount) {
    // Passing 0 means the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.badge1 = badge1;
    this.badge1Custom = badge1Custom;
    this.badge2 = badge2;
    this.badge2Custom = badge2Custom;
    this.cardBadge1 = cardBadge1;
    this.cardBadge2 = cardBadge2;
    this.textCount = textCount;
  }
}
