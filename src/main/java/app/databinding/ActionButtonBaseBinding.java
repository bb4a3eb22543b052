/*
 * Holds the action button and its title and subtitle text views for a layout binding, and
 * registers zero observable fields with the base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBaseBinding extends androidx.databinding.ViewDataBinding {
   public final MaterialButton actionButton;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;

   /**
    * Arguments are stored by position, and titleText and subtitleText share a type, so swapped
    * arguments still compile but cross the two fields.
    */
   public ActionButtonBaseBinding(Object component, View root, MaterialButton actionButton, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      super(component, root, 0);
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
