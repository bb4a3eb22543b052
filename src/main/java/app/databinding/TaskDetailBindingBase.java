/*
 * Abstract binding base for a task detail layout whose three constructors fill the same fields
 * from different inputs. The first takes plain Views, the second takes an included binding as root
 * and one observed field, and the third takes the typed views that TaskDetailBinding passes.
 * Whichever constructor a subclass calls decides what each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class TaskDetailBindingBase extends androidx.databinding.ViewDataBinding {

  public final View alertTitle;

  public final View buttonDone;

  public final View optionNo;

  public final View optionYes;

  public final View recCalendarTasks;

  /**
   * Typed Object so it can hold either a view or a FourOptionBaseBinding, depending on the
   * constructor.
   */
  public final Object root;

  /**
   * Not final, since the second constructor never assigns it; there it stays null.
   */
  public View relMain;

  public TaskDetailBindingBase(Object _bindingComponent, View _root, View alertTitle,
      View buttonDone, View root, View optionNo, View optionYes, View recCalendarTasks,
      View relMain) {
    super(_bindingComponent, _root, 0);
    this.alertTitle = alertTitle;
    this.buttonDone = buttonDone;
    this.root = root;
    this.optionNo = optionNo;
    this.optionYes = optionYes;
    this.recCalendarTasks = recCalendarTasks;
    this.relMain = relMain;
  }

  public TaskDetailBindingBase(Object _bindingComponent, View _root,
      AppCompatImageView buttonDone, FourOptionBaseBinding root, MaterialCardView optionNo,
      AppCompatTextView alertTitle, AppCompatTextView optionYes,
      AppCompatTextView recCalendarTasks) {
    // The 1 declares one observed local field, unlike the other two constructors.
    super(_bindingComponent, _root, 1);
    this.buttonDone = buttonDone;
    this.root = root;
    this.optionNo = optionNo;
    this.alertTitle = alertTitle;
    this.optionYes = optionYes;
    this.recCalendarTasks = recCalendarTasks;
  }

  public TaskDetailBindingBase(Object _bindingComponent, View _root, AppCompatTextView alertTitle,
      AppCompatImageView buttonDone, ConstraintLayout optionNo, TextView optionYes,
      TextView recCalendarTasks, RecyclerView relMain, RelativeLayout optionNo1) {
    // Final fields must be set in every constructor, and each of the three assigns all six final
    // ones.
    super(_bindingComponent, _root, 0);
    this.alertTitle = alertTitle;
    this.buttonDone = buttonDone;
    this.optionNo = optionNo;
    this.optionYes = optionYes;
    this.recCalendarTasks = recCalendarTasks;
    this.relMain = relMain;
    // Here the trailing RelativeLayout parameter, not a parameter named root, becomes root.
    this.root = optionNo1;
  }
}
