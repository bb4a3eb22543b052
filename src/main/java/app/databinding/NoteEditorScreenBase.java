/*
 * Abstract base for a screen binding that keeps an app bar and four included layout bindings as
 * final fields. Each field is assigned once from the constructor, in the order its parameters list
 * them.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NoteEditorScreenBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AppBarLayout appBar;

  public final BadgeListBaseBinding editOptionsBinding;

  public final NoteEditorBinding editTitleBinding;

  public final TextOptionsBaseBinding badgeChooserBinding;

  public final NoteItemBaseBinding toolbarBinding;

  static {
    DEFAULT_VALUE = 0;
  }

  public NoteEditorScreenBase(Object _bindingComponent, View _root,
      AppBarLayout appBar, BadgeListBaseBinding editOptionsBinding,
      NoteEditorBinding editTitleBinding, TextOptionsBaseBinding badgeChooserBinding,
      NoteItemBaseBinding toolbarBinding) {
    // ViewDataBinding is told to track four observable local fields.
    super(_bindingComponent, _root, 4);
    this.appBar = appBar;
    this.editOptionsBinding = editOptionsBinding;
    this.editTitleBinding = editTitleBinding;
    this.badgeChooserBinding = badgeChooserBinding;
    this.toolbarBinding = toolbarBinding;
  }
}
