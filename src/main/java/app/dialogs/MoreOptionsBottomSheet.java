/*
 * Presents a bottom sheet of note actions in which mode decides which option rows are visible. The
 * note's pinned and archived flags choose the labels for the pin and archive rows. Each row gets a
 * NoteActionListener built with this sheet and its own index from 0 to 6, and the callback stored
 * through setCallback is kept on the sheet for them. The binding is created in onCreateView and
 * used in onViewCreated, so that order is required.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.privenex.notesApp.R;

import com.privenex.notesApp.listeners.ActionHolder;
import app.databinding.MoreOptionsBinding;
import app.spans.NoteModel;
import app.ui.handlers.ActionHandler;

import androidx.core.content.ContextCompat;

public final class MoreOptionsBottomSheet extends BottomSheetDialogFragment {
    public final NoteModel item;
    /**
     * Only values 1 to 5 change visibility in onViewCreated; any other value, such as the 0 used
     * by the no-argument constructor, leaves the layout's defaults.
     */
    public final int mode;
    /**
     * Stays null until setCallback is called.
     */
    public ActionHolder callback;
    public final int style;
    MoreOptionsViews binding;

    public MoreOptionsBottomSheet(int style) {
        // Without a note, mode 4 is used: the unarchive layout, with pin and archive labels
        // treated as unset.
        this(null, 4, style);
    }

    public MoreOptionsBottomSheet(NoteModel item, int mode, int style) {
        super();
        this.item = item;
        this.mode = mode;
        this.style = style;
    }

    // The system re-creates a shown sheet through this constructor; it closes itself in onCreate,
    // as its caller's note and callback are gone.
    public MoreOptionsBottomSheet() {
        this(null, 0, 0);
    }

    // A sheet re-created by the system (savedInstanceState set) closes itself.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    public final void setCallback(ActionHandler action) {
        this.callback = action;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Static reads that load the binding and mapper classes before inflating.
        int bindingConstant = MoreOptionsBinding.NO_LAYOUT_ID;
        this.binding = new MoreOptionsViews((MoreOptionsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_more_options, container, false));

        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. Mode 1 shows archive and hides restore,
        // mode 2 does the reverse, and mode 3 hides both. Mode 4 hides five options and shows
        // unarchive. Mode 5 shows pin, hides four options and turns the warning text and icon red.
        switch (this.mode) {
            case 1:
                this.binding.optionRestore.setVisibility(8);
                this.binding.optionArchive.setVisibility(0);
                break;
            case 2:
                this.binding.optionRestore.setVisibility(0);
                this.binding.optionArchive.setVisibility(8);
                break;
            case 3:
                this.binding.optionRestore.setVisibility(8);
                this.binding.optionArchive.setVisibility(8);
                break;
            case 4:
                this.binding.optionRestore.setVisibility(8);
                this.binding.optionDeleteForever.setVisibility(8);
                this.binding.optionArchive.setVisibility(8);
                this.binding.optionMoveToTrash.setVisibility(8);
                this.binding.optionEdit.setVisibility(8);
                this.binding.optionUnArchive.setVisibility(0);
                break;
            case 5:
                this.binding.optionPin.setVisibility(0);
                this.binding.optionRestore.setVisibility(8);
                this.binding.optionArchive.setVisibility(8);
                this.binding.optionDeleteForever.setVisibility(8);
                this.binding.optionEdit.setVisibility(8);
                this.binding.warningText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.danger_red));
                this.binding.warningIcon.setColorFilter(ContextCompat.getColor(this.requireContext(), R.color.danger_red));
        }

        boolean isSet = false;
        NoteModel note = this.item;
        // A missing note counts as not pinned, so the pin row then reads "pin to top".
        if (note != null && note.pinned == 1) {
            isSet = true;
        }

        if (isSet) {
            this.binding.pinText.setText(ContextCompat.getString(this.requireContext(), R.string.unpin));
        } else {
            this.binding.pinText.setText(ContextCompat.getString(this.requireContext(), R.string.pin_to_top));
        }

        isSet = false;
        note = this.item;
        // Only a value of exactly 1 counts as archived; a null note or any other value gets the
        // archive label.
        if (note != null && note.archived == 1) {
            isSet = true;
        }

        if (isSet) {
            this.binding.archiveText.setText(ContextCompat.getString(this.requireContext(), R.string.unarchive));
            // A Y scale of -1 flips the archive icon upside down for the unarchive state; the
            // other branch resets it to 1.
            this.binding.archiveIcon.setScaleY(-1.0F);
        } else {
            this.binding.archiveText.setText(ContextCompat.getString(this.requireContext(), R.string.archive));
            this.binding.archiveIcon.setScaleY(1.0F);
        }

        // Every row gets its own listener instance, and the index passed with this sheet is the
        // only thing that tells them apart.
        this.binding.optionPin.setOnClickListener(new NoteActionListener(this, 0));
        this.binding.optionUnArchive.setOnClickListener(new NoteActionListener(this, 1));
        this.binding.optionMoveToTrash.setOnClickListener(new NoteActionListener(this, 2));
        this.binding.optionEdit.setOnClickListener(new NoteActionListener(this, 3));
        this.binding.optionRestore.setOnClickListener(new NoteActionListener(this, 4));
        this.binding.optionDeleteForever.setOnClickListener(new NoteActionListener(this, 5));
        this.binding.optionArchive.setOnClickListener(new NoteActionListener(this, 6));
    }

}
