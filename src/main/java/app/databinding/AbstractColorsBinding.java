/*
 * Holds final references to a ColorsListView and its ConstraintLayout container, filled once by a
 * subclass constructor; with no nested binding, the base class gets zero observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privenex.notesApp.ui.custom.ColorsListView;

public abstract class AbstractColorsBinding extends androidx.databinding.ViewDataBinding {
    public final ColorsListView colorsList;
    public final ConstraintLayout rootLayout;

    public AbstractColorsBinding(Object obj, View view, ColorsListView colorsListView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.colorsList = colorsListView;
        this.rootLayout = constraintLayout;
    }
}
