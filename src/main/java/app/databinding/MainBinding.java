/*
 * Abstract base for a main screen: a toolbar drawer, save, cancel and back controls, a select-all
 * check box, an add button, tabs with a ViewPager2, a shadow and divider, and a nested
 * options-layout binding. Subclasses pass every view in the constructor's parameter order, which
 * is not the field order. ViewDataBinding is told to track one observable local field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
   public final AppCompatImageView addImage;
   public final FloatingActionButton buttonAdd;
   public final AppCompatImageView buttonBack;
   public final MaterialButton buttonCancel;
   public final MaterialButton buttonSave;
   public final CheckBox checkAll;
   public final ConstraintLayout contentLayout;
   public final View divider;
   public static final int sIncludeCount = 0;
   public final View shadow;
   public final TabLayout tabs;
   /**
    * This is a nested binding of an included layout, not a view.
    */
   public final OptionsLayoutBindingBase toolbar;
   public final LinearLayoutCompat toolbarDrawer;
   public final ViewPager2 viewPager;

   /**
    * The two MaterialButtons share a type, and so do the two AppCompatImageViews, so swapping
    * either pair of arguments still compiles but binds the wrong fields.
    */
   public MainBinding(Object bindingComponent, View view, MaterialButton buttonSave, MaterialButton buttonCancel, AppCompatImageView buttonBack, AppCompatImageView addImage, CheckBox checkAll, FloatingActionButton buttonAdd, View divider, OptionsLayoutBindingBase toolbar, LinearLayoutCompat toolbarDrawer, ConstraintLayout contentLayout, TabLayout tabs, View shadow, ViewPager2 viewPager) {
      // 1 reserves one observable local field in ViewDataBinding; a change to it reaches a
      // subclass's onFieldChange with local id 0.
      super(bindingComponent, view, 1);
      this.buttonSave = buttonSave;
      this.buttonCancel = buttonCancel;
      this.buttonBack = buttonBack;
      this.addImage = addImage;
      this.checkAll = checkAll;
      this.buttonAdd = buttonAdd;
      this.divider = divider;
      this.toolbar = toolbar;
      this.toolbarDrawer = toolbarDrawer;
      this.contentLayout = contentLayout;
      this.tabs = tabs;
      this.shadow = shadow;
      this.viewPager = viewPager;
   }
}
