/*
 * Abstract binding for a single task row. It exposes two badge image views and a badge card, a
 * checkbox, a drag handle, a remove button, the NoteEditText for the task text and the row's
 * RelativeLayout. A subclass supplies all eight views through the constructor; none can be
 * reassigned, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.privenex.notesApp.ui.custom.NoteEditText;

import androidx.databinding.ViewDataBinding;

public abstract class TaskItemBinding5 extends ViewDataBinding {

    public static final int noId = 0;
    @NonNull
    public final AppCompatImageView badgeView;
    @NonNull
    public final AppCompatImageView badgeCustomView;
    @NonNull
    public final MaterialCardView cardBadge;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView dragHandle;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatImageView removeTaskButton;
    @NonNull
    public final NoteEditText taskContentText;
    public TaskItemBinding5(Object _bindingComponent, View _root, AppCompatImageView badgeView, AppCompatImageView badgeCustomView, MaterialCardView cardBadge, AppCompatCheckBox checkBox, AppCompatImageView dragHandle, RelativeLayout rootLayout, AppCompatImageView removeTaskButton, NoteEditText taskContentText) {
        // Zero local field slots: the row binding observes no data objects.
        super(_bindingComponent, _root, 0);
        this.badgeView = badgeView;
        this.badgeCustomView = badgeCustomView;
        this.cardBadge = cardBadge;
        this.checkBox = checkBox;
        this.dragHandle = dragHandle;
        this.rootLayout = rootLayout;
        this.removeTaskButton = removeTaskButton;
        this.taskContentText = taskContentText;
    }
}
