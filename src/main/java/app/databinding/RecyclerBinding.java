/*
 * Abstract holder for one RecyclerView, stored in recBadges. BadgeListBinding supplies it from
 * slot 1 of its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView recBadges;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recBadges) {
        super(_bindingComponent, _root, 0);
        this.recBadges = recBadges;
    }
}
