package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base of the activity_archive binding: the app bar, the add button, the included feedback card,
 * empty state and toolbar, and the notes list (fields named after the layout ids).
 */
public abstract class NotesListBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final FloatingActionButton fabAddNote;

    public final ThemeItemBindingBase actionFeedbackCard;

    public final AbstractRootBinding emptyState;

    public final RecyclerView recNotes;

    public final ToolbarBindingBase toolbar;

    public NotesListBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBar, FloatingActionButton fabAddNote, ThemeItemBindingBase actionFeedbackCard, AbstractRootBinding emptyState, RecyclerView recNotes, ToolbarBindingBase toolbar) {
        super(_bindingComponent, _root, 3);
        this.appBar = appBar;
        this.fabAddNote = fabAddNote;
        this.actionFeedbackCard = actionFeedbackCard;
        this.emptyState = emptyState;
        this.recNotes = recNotes;
        this.toolbar = toolbar;
    }
}
