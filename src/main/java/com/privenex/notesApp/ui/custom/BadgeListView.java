/*
 * Shows a four-column grid of items from a BadgeAdapter built in the constructor and set on the
 * RecyclerView of the inflated badges_view layout. setListener later writes a BadgeListener into
 * that adapter's callback field, which is the only link between callers and the adapter.
 */
package com.privenex.notesApp.ui.custom;

import app.notes.ui2.BadgeAdapter;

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

import app.databinding.RecyclerBinding;

import listeners.BadgeListener;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeListView extends ConstraintLayout {

    public BadgeAdapter badgeAdapter;

    /**
     * A null context or AttributeSet throws, so the view can only be created with a real attribute
     * set, as when it is inflated from XML.
     */
    public BadgeListView(Context mContext, AttributeSet attributeSet) {
        super(mContext, attributeSet);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The adapter is created before inflation, so the field is already set when the
        // RecyclerView receives it below.
        this.badgeAdapter = new BadgeAdapter(context, false, true);

        LayoutInflater inflate = LayoutInflater.from(getContext());
        RecyclerBinding binding = (RecyclerBinding) DataBindingUtil.inflate(inflate, R.layout.badges_view, this, true);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        RecyclerView recyclerView = binding.recBadges;
        recyclerView.setHasFixedSize(true);
        getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BadgeAdapter badgeAdapterVal = this.badgeAdapter;
        if (badgeAdapterVal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgeAdapter");
            throw null;
        }
        // Unlike BadgeIconListView, the default item animator is left in place, so item changes
        // animate.
        recyclerView.setAdapter(badgeAdapterVal);
    }

    /**
     * Each call overwrites the previous callback; a null action throws and leaves the old one in
     * place.
     */
    public final void setListener(BadgeListener action) {
        Intrinsics.checkNotNullParameter(action, "action");
        BadgeAdapter badgeAdapter = this.badgeAdapter;
        if (badgeAdapter != null) {
            badgeAdapter.callback = action;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("badgeAdapter");
            throw null;
        }
    }
}
