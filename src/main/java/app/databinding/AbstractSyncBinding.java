/*
 * Holds two action buttons, the LinearLayoutCompat row they sit in, a ProgressBar and a
 * RecyclerView, filled once by a subclass; with no nested binding the base class reserves no
 * observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractSyncBinding extends androidx.databinding.ViewDataBinding {
    public static final int emptyFlags = 0;
    public final LinearLayoutCompat buttonRow;
    public final RecyclerView list;
    public final MaterialButton primaryButton;
    public final ProgressBar progress;
    public final MaterialButton secondaryButton;

    /**
     * Both MaterialButton arguments share a type, so only their position decides which becomes
     * primaryButton and which becomes secondaryButton.
     */
    public AbstractSyncBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, LinearLayoutCompat linearLayoutCompat, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.buttonRow = linearLayoutCompat;
        this.progress = progressBar;
        this.list = recyclerView;
    }
}
