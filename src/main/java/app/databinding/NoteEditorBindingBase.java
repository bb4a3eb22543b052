/*
 * Abstract base that stores the views and the included binding of a ConstraintLayout-rooted layout
 * as final public fields. Subclasses map the views from the layout and pass them to the single
 * constructor in its fixed parameter order. After that, the fields are read-only references for
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class NoteEditorBindingBase extends ViewDataBinding {

  /**
   * Binding of an included layout; CalendarIntroBinding links it as a contained binding and
   * forwards its rebinds and pending checks to it.
   */
  public final ButtonBarBindingBase includedBinding;

  public final MaterialButton actionButton;

  public final AppCompatImageView iconImage;

  public final View headerView;

  public final FrameLayout frameContainer;

  public final LinearLayoutCompat linearContainer;

  public final ConstraintLayout rootLayout;

  public final View separatorView;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public NoteEditorBindingBase(Object _bindingComponent, View _root,
      ButtonBarBindingBase includedBinding, MaterialButton actionButton,
      AppCompatImageView iconImage, View headerView, FrameLayout frameContainer,
      LinearLayoutCompat linearContainer, ConstraintLayout rootLayout, View separatorView,
      ConstraintLayout contentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // ViewDataBinding is told to track one observable local field.
    super(_bindingComponent, _root, 1);
    this.includedBinding = includedBinding;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.headerView = headerView;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
