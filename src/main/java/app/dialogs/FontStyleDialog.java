/*
 * Dialog fragment that shows a title, a list of text points and a close button for one of two font
 * styles. The style passed in picks the strings and a settings-loading coroutine: 1 selects the
 * normal-font title, the normal points array and loadPrimarySettings, and any other value selects
 * the strong-font ones and loadSecondarySettings. onViewCreated waits for that coroutine to finish
 * before it fills the views. It then applies the given typeface to the title and lists the points
 * in a vertical RecyclerView through FontAdapter. The window takes 85 percent of the screen width
 * and wraps its content in height.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privenex.notesApp.R;

import app.databinding.RecyclerButtonBindingBase;
import app.notes.ui2.FontAdapter;

import kotlin.jvm.internal.Intrinsics;

// Shows the points of the normal or the strong font
public final class FontStyleDialog extends DialogFragment {
    /**
     * Used by the no-argument constructor; because it is not 1, such a dialog takes the
     * strong-font branch.
     */
    public static final int DEFAULT_STYLE = 0;
    /**
     * Applied to titleText in onViewCreated, while the subtitle carries the style's title string.
     */
    public final Typeface fontTypeface;
    public final int style;
    public RecyclerButtonBindingBase binding;

    public FontStyleDialog(Typeface typeface, int style) {
        this.style = style;
        this.fontTypeface = typeface;
    }

    // The system re-creates a shown dialog through this constructor; it closes itself in onCreate,
    // as its caller's typeface is gone.
    public FontStyleDialog() {
        this(null, DEFAULT_STYLE);
    }

    // A dialog re-created by the system (savedInstanceState set) closes itself.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecyclerButtonBindingBase recyclerButtonBindingBase = (RecyclerButtonBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_strong_font, container, false);
        this.binding = recyclerButtonBindingBase;
        if (recyclerButtonBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return recyclerButtonBindingBase.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window dialogWindow;
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 85 percent of the display width, using integer division: a 1080 px screen gives 1080
            // * 85 / 100 = 918.
            int width = (Resources.getSystem().getDisplayMetrics().widthPixels * 85) / 100;
            Window dialogWindow1 = dialog.getWindow();
            if (dialogWindow1 != null) {
                dialogWindow1.setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.setCancelable(true);
            if (dialog != null && (dialogWindow = dialog.getWindow()) != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the inflated
                // content.
                dialogWindow.setLayout(width, -2);
                return;
            }
            return;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String title;
        String[] points;
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> fontJob;
        // Only exactly 1 means the normal font; every other value, including DEFAULT_STYLE 0,
        // falls through to the strong-font strings and settings.
        if (this.style == 1) {
            title = getString(R.string.normal_font);
            points = getResources().getStringArray(R.array.normal_font_points);
            fontJob = (scope, cont) -> LoadPrimarySettingsCoroutineKt.loadPrimarySettings(this, cont);
        } else {
            title = getString(R.string.strong_font);
            points = getResources().getStringArray(R.array.bold_font_points);
            fontJob = (scope, cont) -> LoadSecondarySettingsCoroutineKt.loadSecondarySettings(this, cont);
        }
        try {
            // runBlocking on an empty context runs the chosen coroutine on the calling thread and
            // returns only when it completes. As a result, the subtitle, typeface and list below
            // are set only after the settings have loaded. An InterruptedException while waiting
            // is rethrown wrapped in a RuntimeException.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, fontJob);
        } catch (InterruptedException e) { throw new RuntimeException(e); }
        RecyclerButtonBindingBase recyclerButtonBindingBase = this.binding;
        if (recyclerButtonBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerButtonBindingBase.subtitleText.setText(title);
        RecyclerButtonBindingBase recyclerButtonBindingBase2 = this.binding;
        if (recyclerButtonBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerButtonBindingBase2.titleText.setTypeface(this.fontTypeface);
        RecyclerButtonBindingBase recyclerButtonBindingBase3 = this.binding;
        if (recyclerButtonBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerButtonBindingBase3.list.setHasFixedSize(true);
        RecyclerButtonBindingBase recyclerButtonBindingBase4 = this.binding;
        if (recyclerButtonBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requireContext();
        // 1 is the vertical orientation, and false keeps items in normal order from top to bottom.
        recyclerButtonBindingBase4.list.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        RecyclerButtonBindingBase recyclerButtonBindingBase5 = this.binding;
        if (recyclerButtonBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter gets the string array chosen above, one row per point.
        recyclerButtonBindingBase5.list.setAdapter(new FontAdapter(points));
        RecyclerButtonBindingBase recyclerButtonBindingBase6 = this.binding;
        if (recyclerButtonBindingBase6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The action button only closes the dialog; no choice is passed back from here.
        View.OnClickListener clickListener = v -> dismiss();
        recyclerButtonBindingBase6.actionButton.setOnClickListener(clickListener);
    }
}
