package app.ui.handlers;

import android.view.View;

import app.databinding.TextOptionsBaseBinding;

/**
 * The note editor's format toolbar (edit_options_layout_new) under the names FormatToolbarClickListener
 * uses: the list-style, bold, underline, italic, highlight and text colour buttons. The editor dims
 * them (alpha) while formatting does not apply.
 */
final class FormatButtons {
    final View formatToggle;
    final View boldButton;
    final View underlineButton;
    final View italicButton;
    final View colorButton;
    final View fontButton;

    FormatButtons(TextOptionsBaseBinding binding) {
        formatToggle = binding.cardTextSize;
        boldButton = binding.cardDraw;
        underlineButton = binding.cardDivider;
        italicButton = binding.cardItalic;
        colorButton = binding.cardMore;
        fontButton = binding.boldSelector;
    }
}
