/*
 * Shows a confirmation popup with a caller-supplied title and message and two tappable texts, each
 * wired to a DialogButtonListener (action 0 for detailText, 1 for countText). onCreateView
 * inflates dialog_alert and stores the binding. onViewCreated then reads that binding to fill the
 * texts, colour the title and wire the clicks, and onStart sizes the window once the dialog
 * exists. Every binding read repeats a null check, so onViewCreated depends on onCreateView having
 * run first.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.privenex.notesApp.R;

import app.databinding.FourTextBaseBinding;
import app.listeners.ConfirmDialogListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * A DialogFragment that shows a title and a message with two buttons.
 * <p>
 * The title is shown in red when it is one of the delete titles or the empty todo title.
 * </p>
 */
public final class ConfirmDialogFragment extends DialogFragment {

    /**
     * Shown as is in titleText, and also compared against string resources in onViewCreated to
     * pick the title colour.
     */
    public final String title;
    /**
     * Shown in dateText by onViewCreated; it is never compared or changed.
     */
    public final String message;
    public ConfirmDialogListener callback;
    /**
     * Set only by onCreateView and read many times by onViewCreated, which throws the
     * uninitialized-property exception if it is still null.
     */
    public FourTextBaseBinding binding;

    public ConfirmDialogFragment(String title, String message) {
        // These checks throw at construction, so the rest of the class can treat both texts as
        // non-null; the no-argument constructor passes empty strings to satisfy them.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
    }

    // The system re-creates a shown dialog through this constructor; it closes itself in onCreate,
    // as its caller's texts and listener are gone.
    public ConfirmDialogFragment() {
        this("", "");
    }

    // A dialog re-created by the system (savedInstanceState set) closes itself.
    public @Override void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    public @Override View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to the container (false), since the dialog attaches the
        // returned root itself. The binding is stored in the field before the null check so later
        // callbacks can reach it.
        FourTextBaseBinding inflated = this.binding = (FourTextBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_alert, container, false);
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return inflated.getRoot();
    }

    public @Override void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Resources resources = Resources.getSystem();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            int widthPixels = metrics.widthPixels;
            // Multiplying before dividing keeps integer precision: a 1080-pixel-wide display gives
            // 1080 * 85 / 100 = 918 pixels. The metrics come from Resources.getSystem(), which
            // describes the whole display rather than the activity window.
            int screenWidth = widthPixels * 85 / 100;
            Window window = dialog.getWindow();
            if (window != null) {
                // android.R.color.transparent
                window.setBackgroundDrawableResource(17170445);
            }

            // Lets back press and outside touch close the dialog.
            dialog.setCancelable(true);
            window = dialog.getWindow();
            if (window != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content
                // while the width stays at the computed 85%.
                window.setLayout(screenWidth, -2);
            }

        }
    }

    public @Override void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FourTextBaseBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView titleView = current.titleText;
        String title = this.title;
        titleView.setText(title);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        current.dateText.setText(this.message);
        // Compares against the resources as resolved in the current locale, so a caller must pass
        // the same localized string, such as getString(R.string.delete_note), to get the red
        // title. Any other text keeps the layout's own colour.
        if (Intrinsics.areEqual(title, this.getString(R.string.delete_note))
                || Intrinsics.areEqual(title, this.getString(R.string.delete_notes))
                || Intrinsics.areEqual(title, this.getString(R.string.delete_badge))
                || Intrinsics.areEqual(title, this.getString(R.string.delete_task))
                || Intrinsics.areEqual(title, this.getString(R.string.todo_title_empty))) {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            int color = ContextCompat.getColor(this.requireContext(), R.color.danger_red);
            current.titleText.setTextColor(color);
        }

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The action code tells the shared listener class which text was tapped: 0 for detailText
        // here, 1 for countText below.
        current.detailText.setOnClickListener(new DialogButtonListener(this, 0));
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        current.countText.setOnClickListener(new DialogButtonListener(this, 1));
    }
}
