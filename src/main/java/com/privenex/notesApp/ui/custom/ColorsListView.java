/*
 * Shows one horizontal row of colors. The constructor builds a ColorV2Adapter, fills it with the
 * BadgeDefaults.colors list and sets it on the RecyclerView of the inflated badges_view layout.
 * Callers connect through setListener, which stores a ColorListener in the adapter's listener
 * field.
 */
package com.privenex.notesApp.ui.custom;

import app.notes.ui2.ColorV2Adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privenex.notesApp.R;

import app.badges.BadgeDefaults;

import app.databinding.RecyclerBinding;

import app.listeners.ColorListener;

import kotlin.jvm.internal.Intrinsics;

public final class ColorsListView extends ConstraintLayout {

    public ColorV2Adapter colorsAdapter;

    /**
     * A null context or AttributeSet throws, so the view needs a real attribute set, as when it is
     * inflated from XML.
     */
    public ColorsListView(Context mContext, AttributeSet attributeSet) {
        super(mContext, attributeSet);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ColorV2Adapter colorAdapter = new ColorV2Adapter(context, -1, -1);
        this.colorsAdapter = colorAdapter;
        // The list is submitted before the RecyclerView exists; the adapter holds it, and the row
        // shows it once the adapter is attached below.
        colorAdapter.submitList(BadgeDefaults.colors);

        LayoutInflater inflate = LayoutInflater.from(getContext());
        RecyclerBinding binding = (RecyclerBinding) DataBindingUtil.inflate(inflate, R.layout.badges_view, this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        RecyclerView recyclerView = binding.recBadges;
        recyclerView.setHasFixedSize(true);
        getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in normal rather
        // than reversed order, so the colors scroll sideways in one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        ColorV2Adapter colorAdapterVal = this.colorsAdapter;
        if (colorAdapterVal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
            throw null;
        }
        recyclerView.setAdapter(colorAdapterVal);
    }

    /**
     * Each call replaces the stored listener; a null action throws and keeps the old one.
     */
    public final void setListener(ColorListener action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ColorV2Adapter colorAdapter = this.colorsAdapter;
        if (colorAdapter != null) {
            colorAdapter.listener = action;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
            throw null;
        }
    }
}
