/*
 * Holds the views of a settings row as final fields: icons, texts, two buttons and two switch
 * layouts. Zero observable fields are registered in the base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public abstract class SettingsBaseBinding extends androidx.databinding.ViewDataBinding {
   public final CardView cardView;
   public final MaterialButton firstButton;
   public final AppCompatTextView firstText;
   public final AppCompatImageView iconView;
   public final LinearLayoutCompat layoutSwitchHead;
   public final LinearLayoutCompat layoutSwitchMain;
   public final MaterialButton radioButton;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView secondText;

   /**
    * Parameters are positional and several share a type: layoutSwitchHead and layoutSwitchMain are
    * both LinearLayoutCompat, firstButton and radioButton are both MaterialButton, and firstText
    * and secondText are both AppCompatTextView. A subclass that swaps a pair still compiles but
    * assigns the wrong views.
    */
   public SettingsBaseBinding(Object component, View root, LinearLayoutCompat layoutSwitchHead, CardView cardView, AppCompatImageView iconView, MaterialButton firstButton, LinearLayoutCompat layoutSwitchMain, ConstraintLayout rootLayout, AppCompatTextView firstText, AppCompatTextView secondText, MaterialButton radioButton) {
      super(component, root, 0);
      this.layoutSwitchHead = layoutSwitchHead;
      this.cardView = cardView;
      this.iconView = iconView;
      this.firstButton = firstButton;
      this.layoutSwitchMain = layoutSwitchMain;
      this.rootLayout = rootLayout;
      this.firstText = firstText;
      this.secondText = secondText;
      this.radioButton = radioButton;
   }
}
