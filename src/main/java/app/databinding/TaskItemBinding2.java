/*
 * Abstract base for a task row: a check box, an icon, a pin image, title and body NoteEditText
 * fields, and their RelativeLayout, with no observable fields. Subclasses pass the views in the
 * order checkBox, icon, layout, imagePin, titleEdit, bodyEdit.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.privenex.notesApp.ui.custom.NoteEditText;

import androidx.databinding.ViewDataBinding;

public abstract class TaskItemBinding2 extends ViewDataBinding {
   public final NoteEditText bodyEdit;
   public final AppCompatCheckBox checkBox;
   public final AppCompatImageView icon;
   public final AppCompatImageView imagePin;
   public final RelativeLayout layout;
   public static final int sIncludeCount = 0;
   public final NoteEditText titleEdit;

   /**
    * The two image views share a type, as do the two editors, so swapped arguments still compile
    * but bind the wrong fields.
    */
   public TaskItemBinding2(Object bindingComponent, View view, AppCompatCheckBox checkBox, AppCompatImageView icon, RelativeLayout layout, AppCompatImageView imagePin, NoteEditText titleEdit, NoteEditText bodyEdit) {
      super(bindingComponent, view, 0);
      this.checkBox = checkBox;
      this.icon = icon;
      this.layout = layout;
      this.imagePin = imagePin;
      this.titleEdit = titleEdit;
      this.bodyEdit = bodyEdit;
   }
}
