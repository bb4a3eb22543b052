/*
 * Gathers every view and nested binding of a note-editing screen behind final fields so editor
 * code reaches them directly. The fields cover an app bar, an action button, a NoteEditText, two
 * side panels, a RecyclerView inside a NestedScrollView, a divider view and nine nested bindings
 * for the surrounding bars, pickers and lists. A subclass maps the inflated layout into an array
 * and hands each entry to this constructor once; nothing here changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.privenex.notesApp.ui.custom.NoteEditText;

public abstract class AbstractEditorBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final MaterialButton actionButton;
    public final BadgeListBaseBinding contentBinding;
    public final AbstractColorsBinding colorsBinding;
    public final CoordinatorLayout coordinator;
    public final NoteEditText noteEditor;
    public final NoteEditorBinding actionsBinding;
    public final View divider;
    public final TextOptionsBaseBinding toolbarBinding;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final ColorPickerBaseBinding optionsBinding;
    public final TitleListBinding sheetBinding;
    public final RecyclerBaseBinding pickerBinding;
    public final RecyclerView list;
    public final ImageLayoutBaseBinding listBinding;
    public final NestedScrollView scrollView;
    public final NoteItemBaseBinding footerBinding;

    /**
     * Each argument lands in the field at the same position even where names disagree:
     * containerBottomOptionBinding becomes actionsBinding, baseTextOptionRvItemBinding becomes
     * toolbarBinding, basePickerOptionRvItemBinding becomes optionsBinding,
     * containerTopOptionBinding becomes sheetBinding, baseRvContainerScrollBinding becomes
     * pickerBinding, baseRvItemImageAudioHeaderBinding becomes listBinding and
     * baseTextTaskRvItemScrollableBinding becomes footerBinding. Swapping two same-typed
     * arguments, such as the two RelativeLayouts, would compile and silently swap leftPanel and
     * rightPanel.
     */
    public AbstractEditorBinding(
        Object obj,
        View view,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        MaterialButton materialButton,
        BadgeListBaseBinding baseBadgeListItemBinding,
        AbstractColorsBinding abstractColorsBinding,
        CoordinatorLayout coordinatorLayout,
        NoteEditText noteEditText,
        NoteEditorBinding containerBottomOptionBinding,
        View view2,
        TextOptionsBaseBinding baseTextOptionRvItemBinding,
        RelativeLayout relativeLayout,
        RelativeLayout relativeLayout2,
        ColorPickerBaseBinding basePickerOptionRvItemBinding,
        TitleListBinding containerTopOptionBinding,
        RecyclerBaseBinding baseRvContainerScrollBinding,
        RecyclerView recyclerView,
        ImageLayoutBaseBinding baseRvItemImageAudioHeaderBinding,
        NestedScrollView nestedScrollView,
        NoteItemBaseBinding baseTextTaskRvItemScrollableBinding
    ) {
        // The 9 sizes the base class's table of observed local fields and equals the number of
        // nested binding fields here (contentBinding, colorsBinding, actionsBinding,
        // toolbarBinding, optionsBinding, sheetBinding, pickerBinding, listBinding,
        // footerBinding); adding or removing one should keep this count in step.
        super(obj, view, 9);
        this.appBar = appBarLayout;
        this.actionButton = materialButton;
        this.contentBinding = baseBadgeListItemBinding;
        this.colorsBinding = abstractColorsBinding;
        this.coordinator = coordinatorLayout;
        this.noteEditor = noteEditText;
        this.actionsBinding = containerBottomOptionBinding;
        this.divider = view2;
        this.toolbarBinding = baseTextOptionRvItemBinding;
        this.leftPanel = relativeLayout;
        this.rightPanel = relativeLayout2;
        this.optionsBinding = basePickerOptionRvItemBinding;
        this.sheetBinding = containerTopOptionBinding;
        this.pickerBinding = baseRvContainerScrollBinding;
        this.list = recyclerView;
        this.listBinding = baseRvItemImageAudioHeaderBinding;
        this.scrollView = nestedScrollView;
        this.footerBinding = baseTextTaskRvItemScrollableBinding;
    }
}
