/*
 * Shows a four-column grid of items from a BadgeAdapter2 that the constructor creates and sets on
 * the RecyclerView of the inflated layout, so the view is usable once built. setListener later
 * stores a BadgeIconListener on that same adapter, and the adapter field is the only state the
 * view keeps.
 */
package com.privenex.notesApp.ui.custom;

import app.notes.ui2.BadgeAdapter2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privenex.notesApp.R;

import app.databinding.RecyclerBaseBinding2;

import listeners.BadgeIconListener;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeIconListView extends ConstraintLayout {

    public BadgeAdapter2 badgeAdapter;

    /**
     * Both arguments must be non-null, and a null AttributeSet throws, so code that builds this
     * view needs a real attribute set.
     */
    public BadgeIconListView(Context mContext, AttributeSet attributeSet) {
        super(mContext, attributeSet);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        BadgeAdapter2 badgeAdapter = new BadgeAdapter2(context);
        this.badgeAdapter = badgeAdapter;

        LayoutInflater inflate = LayoutInflater.from(getContext());
        int noId = RecyclerBaseBinding2.noId;
        // attachToRoot is true, so the layout's root becomes a child of this view and the binding
        // exposes its RecyclerView directly.
        RecyclerBaseBinding2 binding = (RecyclerBaseBinding2) DataBindingUtil.inflate(inflate, R.layout.badge_icon_view, this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BadgeAdapter2 badgeAdapterVal = this.badgeAdapter;
        if (badgeAdapterVal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgeAdapter");
            throw null;
        }
        recyclerView.setAdapter(badgeAdapterVal);
        // With no item animator, item changes are redrawn at once without animation.
        recyclerView.setItemAnimator(null);
    }

    /**
     * Each call replaces the adapter's stored listener; a null action throws before the adapter is
     * touched.
     */
    public final void setListener(BadgeIconListener action) {
        Intrinsics.checkNotNullParameter(action, "action");
        BadgeAdapter2 badgeAdapter = this.badgeAdapter;
        if (badgeAdapter != null) {
            badgeAdapter.cachedData = action;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("badgeAdapter");
            throw null;
        }
    }
}
