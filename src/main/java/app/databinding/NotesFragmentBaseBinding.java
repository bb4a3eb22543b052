/*
 * Abstract binding for the notes screen. It exposes the sort controls, the notes RecyclerView, a
 * fader view, the coordinator and list containers, and three nested bindings for included layouts.
 * A subclass fills every field through the constructor, and the static inflate method returns the
 * binding that DataBindingUtil produces for the fragment_notes layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class NotesFragmentBaseBinding extends ViewDataBinding {

    public static final int noId = 0;

    @NonNull
    public final AppCompatImageView buttonDescending;

    @NonNull
    public final LinearLayoutCompat buttonSort;

    @NonNull
    public final View faderView;

    /**
     * noteSortPopup, noNotesLayout and upcomingTasksLayout are whole bindings of included layouts
     * rather than single views, so their inner views are reached through them.
     */
    @NonNull
    public final ThreeTextBaseBinding noteSortPopup;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ActionTilesBinding noNotesLayout;

    @NonNull
    public final RecyclerView recNotes;

    @NonNull
    public final RelativeLayout listContainer;

    @NonNull
    public final AppCompatTextView textSort;

    @NonNull
    public final CalendarTasksBinding upcomingTasksLayout;
    public NotesFragmentBaseBinding(Object _bindingComponent, View _root, AppCompatImageView buttonDescending, LinearLayoutCompat buttonSort, View faderView, ThreeTextBaseBinding noteSortPopup, CoordinatorLayout coordinator, ActionTilesBinding noNotesLayout, RecyclerView recNotes, RelativeLayout listContainer, AppCompatTextView textSort, CalendarTasksBinding upcomingTasksLayout) {
        // Reserves three local field slots for observables, unlike the other base bindings in this
        // package, which pass zero.
        super(_bindingComponent, _root, 3);
        this.buttonDescending = buttonDescending;
        this.buttonSort = buttonSort;
        this.faderView = faderView;
        this.noteSortPopup = noteSortPopup;
        this.coordinator = coordinator;
        this.noNotesLayout = noNotesLayout;
        this.recNotes = recNotes;
        this.listContainer = listContainer;
        this.textSort = textSort;
        this.upcomingTasksLayout = upcomingTasksLayout;
    }

    /** Inflates fragment_notes and returns its binding (as the data-binding compiler generates it). */
    public static NotesFragmentBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. The binding component
        // is the DataBindingUtil default, so a component set there reaches this binding.
        return androidx.databinding.ViewDataBinding.<NotesFragmentBaseBinding>inflateInternal(inflater, com.privenex.notesApp.R.layout.fragment_notes, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
