/*
 * Dialog fragment that inflates a layout holding one RecyclerView and fills it with a BadgeAdapter
 * laid out as a three-column grid. The caller passes a badge count and a TaskListAdapter to the
 * constructor and may set selectionListener, which onViewCreated hands to the adapter as its
 * callback. The listener has to be set before the view is created, since it is read only once
 * there. onStart sizes the window to nearly the full screen width and a fixed 400 dp height over a
 * transparent background.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privenex.notesApp.R;

import app.databinding.RecyclerBindingBase;
import listeners.BadgeListener;
import app.notes.ui2.BadgeAdapter;
import app.notes.ui2.TaskListAdapter;

import kotlin.jvm.internal.Intrinsics;

// Shows the badges to choose from in a grid
public final class BadgePickerDialog extends DialogFragment {
    public int badgeCount;
    public final TaskListAdapter badgeStyle;
    public RecyclerBindingBase binding;
    public BadgeAdapter badgeAdapter;
    /**
     * Copied into badgeAdapter.callback in onViewCreated, and only when it is not null; a value
     * assigned after that point does not reach the adapter.
     */
    public BadgeListener selectionListener;

    public BadgePickerDialog(int badgeCount, TaskListAdapter taskListAdapter) {
        this.badgeCount = badgeCount;
        this.badgeStyle = taskListAdapter;
    }

    // The system re-creates a shown dialog through this constructor; it closes itself in onCreate,
    // as its caller's data and listener are gone.
    public BadgePickerDialog() {
        this(0, null);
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
        // Inflates without attaching to container and keeps the binding in a field, because
        // onViewCreated reads it again. If inflation yields null, an
        // UninitializedPropertyAccessException naming binding is thrown.
        RecyclerBindingBase recyclerBindingBase = (RecyclerBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_choose_badge, container, false);
        this.binding = recyclerBindingBase;
        if (recyclerBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return recyclerBindingBase.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window dialogWindow;
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Cancelable, so back press and touches outside the window close this dialog.
            dialog.setCancelable(true);
        }
        if (dialog != null && (dialogWindow = dialog.getWindow()) != null) {
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // 96 percent of the full display width in pixels, using integer division: on a 1080 px
        // wide screen, 1080 * 96 = 103680, and / 100 gives 1036.
        int width = (Resources.getSystem().getDisplayMetrics().widthPixels * 96) / 100;
        if (dialog != null && (dialogWindow = dialog.getWindow()) != null) {
            // The height is 400 dp turned into pixels by ActivityNavigator.dpToPx; if the dialog
            // or its window is null, no layout is set.
            dialogWindow.setLayout(width, app.navigation.ActivityNavigator.dpToPx(400));
            return;
        }
        return;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The adapter is built here rather than in the constructor because it needs the context of
        // an attached fragment.
        BadgeAdapter badgeAdapter = new BadgeAdapter(requireContext, true, true);
        this.badgeAdapter = badgeAdapter;
        BadgeListener listener = this.selectionListener;
        if (listener != null) {
            badgeAdapter.callback = listener;
        }
        RecyclerBindingBase recyclerBindingBase = this.binding;
        if (recyclerBindingBase != null) {
            // A fixed size lets RecyclerView skip re-measuring itself when the adapter's items
            // change.
            recyclerBindingBase.recyclerView.setHasFixedSize(true);

            RecyclerBindingBase recyclerBindingBase2 = this.binding;
            if (recyclerBindingBase2 != null) {
                requireContext();
                // Three columns, so badges fill each row left to right, three per row.
                recyclerBindingBase2.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                RecyclerBindingBase recyclerBindingBase3 = this.binding;
                if (recyclerBindingBase3 != null) {
                    recyclerBindingBase3.recyclerView.setAdapter(this.badgeAdapter);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The fully qualified class name, app.dialogs.BadgePickerDialog.
     */
    public static final String TAG = BadgePickerDialog.class.getName();
}
