/*
 * Abstract base binding for the settings screen. It holds the app bar, the sync button, the option
 * rows and texts, the version text and the included toolbar binding. Subclasses supply each view
 * already cast, in the constructor's alphabetical order. Unlike most bases here it registers one
 * observed local field, matching its single included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base of the activity_settings binding: the app bar with the included toolbar and the settings
 * rows (fields named after the layout ids).
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final AppCompatImageView buttonSync;

    public final AppCompatTextView optionArchive;

    /**
     * The backup and note style options are RelativeLayout rows whose labels are separate fields
     * (textBackup, titleBackup and textNoteStyle); the other options are single text views.
     */
    public final RelativeLayout optionBackup;

    public final AppCompatTextView optionFeedback;

    public final RelativeLayout optionNoteStyle;

    public final AppCompatTextView optionPersonalization;

    public final AppCompatTextView optionPrivacyPolicy;

    public final AppCompatTextView optionTerms;

    public final AppCompatTextView textBackup;

    public final AppCompatTextView textNoteStyle;

    public final AppCompatTextView textVersion;

    public final AppCompatTextView titleBackup;

    /**
     * A nested binding rather than a view, so its own views are reached through this object.
     */
    public final ToolbarBindingBase toolbar;

    public SettingsBinding(Object _bindingComponent, View _root, AppBarLayout appBar, AppCompatImageView buttonSync, AppCompatTextView optionArchive, RelativeLayout optionBackup, AppCompatTextView optionFeedback, RelativeLayout optionNoteStyle, AppCompatTextView optionPersonalization, AppCompatTextView optionPrivacyPolicy, AppCompatTextView optionTerms, AppCompatTextView textBackup, AppCompatTextView textNoteStyle, AppCompatTextView textVersion, AppCompatTextView titleBackup, ToolbarBindingBase toolbar) {
        // Passes 1 as the observed local field count, one for the included toolbar binding.
        // NotesListBaseBinding likewise passes 3 for its three included bindings.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.buttonSync = buttonSync;
        this.optionArchive = optionArchive;
        this.optionBackup = optionBackup;
        this.optionFeedback = optionFeedback;
        this.optionNoteStyle = optionNoteStyle;
        this.optionPersonalization = optionPersonalization;
        this.optionPrivacyPolicy = optionPrivacyPolicy;
        this.optionTerms = optionTerms;
        this.textBackup = textBackup;
        this.textNoteStyle = textNoteStyle;
        this.textVersion = textVersion;
        this.titleBackup = titleBackup;
        this.toolbar = toolbar;
    }
}
