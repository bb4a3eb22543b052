/*
 * Abstract holder for thirteen views of a note editor layout: header and footer rows, two icons,
 * content and action layouts, the root ConstraintLayout, title and subtitle, an item list, an
 * action label and two dividers. The constructor stores each argument in a matching final field
 * and registers no observed fields. Because the class is abstract, only a subclass can resolve the
 * views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NoteEditorBinding5 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LinearLayoutCompat headerLayout;

    public final LinearLayoutCompat footerLayout;

    public final AppCompatImageView iconStart;

    public final AppCompatImageView iconEnd;

    public final RelativeLayout contentLayout;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView itemList;

    public final RelativeLayout actionLayout;

    public final AppCompatTextView actionText;

    public final View dividerTop;

    public final View dividerBottom;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Several parameter pairs share a type: two LinearLayoutCompat, two AppCompatImageView, two
     * RelativeLayout, two TextView and two View. A call with swapped arguments therefore compiles
     * but binds the wrong views.
     */
    public NoteEditorBinding5(Object _bindingComponent, View _root, LinearLayoutCompat headerLayout, LinearLayoutCompat footerLayout, AppCompatImageView iconStart, AppCompatImageView iconEnd, RelativeLayout contentLayout, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, RecyclerView itemList, RelativeLayout actionLayout, AppCompatTextView actionText, View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
