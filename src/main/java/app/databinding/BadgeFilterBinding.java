/*
 * Abstract holder for five views of a badge filter layout: a selector, two icons, a list and a
 * title. A subclass resolves the views and hands them to the constructor, which stores each one in
 * a final field so callers can reach them without lookups.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.privenex.notesApp.ui.custom.BadgeFilterSelector;

public abstract class BadgeFilterBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final BadgeFilterSelector badgeFilter;

    public final AppCompatImageView iconLeft;

    public final AppCompatImageView iconRight;

    public final RecyclerView badgeList;

    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes zero as the count of observed fields, so the base class tracks no observable data for
     * this layout.
     */
    public BadgeFilterBinding(Object _bindingComponent, View _root, BadgeFilterSelector badgeFilter, AppCompatImageView iconLeft, AppCompatImageView iconRight, RecyclerView badgeList, AppCompatTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.badgeFilter = badgeFilter;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.badgeList = badgeList;
        this.titleText = titleText;
    }
}
