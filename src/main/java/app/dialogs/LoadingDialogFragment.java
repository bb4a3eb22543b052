/*
 * Shows a small loader popup with a transparent window background. onStart sizes it in pixels from
 * the display density and makes it non-cancelable, so it stays up until code dismisses it.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.privenex.notesApp.R;

import app.databinding.PlaceholderBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * A DialogFragment that shows the custom loader layout.
 * <p>
 * This fragment is not cancelable and has a fixed size of 80dp by 80dp.
 * </p>
 */
public final class LoadingDialogFragment extends DialogFragment {

    public LoadingDialogFragment() {
    }

    public @Override View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is not kept in a field and only its root view is returned, since no other
        // method of this class reads it.
        PlaceholderBinding inflated = (PlaceholderBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.custom_loader, container, false);
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return inflated.getRoot();
    }

    public @Override void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // android.R.color.transparent
                window.setBackgroundDrawableResource(17170445);
            }

            window = dialog.getWindow();
            if (window != null) {
                Resources resources = Resources.getSystem();
                DisplayMetrics metrics = resources.getDisplayMetrics();
                // Converts dp to pixels: at density 2.75, 80 * 2.75 = 220 pixels. The int cast
                // below truncates, so density 1.33 gives 106.4 and then 106 pixels.
                float width = 80.0F * metrics.density;
                resources = Resources.getSystem();
                metrics = resources.getDisplayMetrics();
                float height = 80.0F * metrics.density;
                window.setLayout((int) width, (int) height);
            }

            // Back press and outside touch are ignored, so the dialog closes only through an
            // explicit dismiss call.
            dialog.setCancelable(false);
        }
    }

    public @Override void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }
}
