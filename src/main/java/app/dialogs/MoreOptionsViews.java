package app.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.MoreOptionsBinding;

/**
 * The views of dialog_more_options under the names MoreOptionsBottomSheet gives them. Each option
 * is named after its place in the sheet's wiring, and that place is the NoteActionListener action
 * it runs: 0 restore, 1 set password, 2 delete, 3 archive/unarchive, 4 pin, 5 share, 6 save as image.
 */
final class MoreOptionsViews {
    final MoreOptionsBinding binding;
    final View optionPin;
    final View optionUnArchive;
    final View optionMoveToTrash;
    final View optionEdit;
    final View optionRestore;
    final View optionDeleteForever;
    final View optionArchive;
    final TextView pinText;
    final TextView archiveText;
    final ImageView archiveIcon;
    final TextView warningText;
    final ImageView warningIcon;

    MoreOptionsViews(MoreOptionsBinding binding) {
        this.binding = binding;
        this.optionPin = binding.optionRestore;
        this.optionUnArchive = binding.optionSetPassword;
        this.optionMoveToTrash = binding.optionDelete;
        this.optionEdit = binding.optionArchiveNote;
        this.optionRestore = binding.optionPinNote;
        this.optionDeleteForever = binding.optionShareNote;
        this.optionArchive = binding.optionSaveAsImage;
        this.pinText = binding.textPin;
        this.archiveText = binding.textArchive;
        this.archiveIcon = binding.iconArchive;
        this.warningText = binding.textDelete;
        this.warningIcon = binding.iconDelete;
    }

    View getRoot() {
        return binding.getRoot();
    }
}
