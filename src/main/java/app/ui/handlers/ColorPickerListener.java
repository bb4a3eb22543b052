/*
 * Applies a color picked in the note editor in one of three ways chosen by colorType. Type 0
 * colors the selected text, with a foreground span when the third argument is 1 and a background
 * span otherwise. Type 1 stores a color id on the note. Any other type recolors the note along
 * with a derived card color and updates the color list's selection. Every branch writes straight
 * into the shared NoteEditorActivity, and types 0 and 1 also set editorAdapter.moved when an
 * adapter exists, type 1 only when there is a note.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import android.content.res.Configuration;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;
import com.privenex.notesApp.base.BaseApplication;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import com.privenex.notesApp.ui.custom.NoteEditText;
import app.badges.BadgeDefaults;
import app.listeners.ColorListener;
import app.notes.ui2.ColorListAdapter;
import app.notes.ui2.NoteEditorAdapter;
import app.spans.NoteModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerListener implements ColorListener {
    /**
     * Fixed per listener: 0 for selected-text color, 1 for the note's stored color id, any other
     * value for the note and card colors.
     */
    public final int colorType;
    /**
     * Editor whose selection, note, adapters and color methods each branch uses directly.
     */
    public final NoteEditorActivity activity;

    public ColorPickerListener(NoteEditorActivity noteEditorActivity, int colorType) {
        this.colorType = colorType;
        this.activity = noteEditorActivity;
    }

    @Override // app.colorpicker.ColorListener
    public final void onColorSelected(int dialogId, int color, int preserveColorAlpha) {
        int colorType = this.colorType;
        NoteEditorActivity activity = this.activity;
        switch (colorType) {
            case 0:
                // moved is set before any color is applied, and stays set even when no text is
                // selected.
                NoteEditorAdapter noteEditorAdapter = activity.editorAdapter;
                if (noteEditorAdapter != null) {
                    noteEditorAdapter.moved = true;
                }
                // The third argument picks the span kind: 1 gives a text (foreground) color, any
                // other value a highlight (background) color.
                if (preserveColorAlpha == 1) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                        Bundle bundle = new Bundle();
                        bundle.putString("action_note_format_foreground_color_applied", "");
                        firebaseAnalytics.logEvent("action_note_format_foreground_color_applied", bundle);
                    } catch (Exception e) {
                    }
                    // -1 in either bound means no usable selection, so nothing is colored. Flag 18
                    // is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text typed at either end of the
                    // range takes the color too.
                    EditorSelection noteEditText = new EditorSelection(activity);
                    if (noteEditText.selectionStart != -1 && noteEditText.selectionEnd != -1) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                        noteEditText.getSpanString().setSpan(foregroundColorSpan, noteEditText.selectionStart, noteEditText.selectionEnd, 18);
                        noteEditText.refreshSelection(noteEditText.selectionStart, noteEditText.selectionEnd);
                    }
                } else {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                        Bundle bundle = new Bundle();
                        bundle.putString("action_note_format_background_color_applied", "");
                        firebaseAnalytics.logEvent("action_note_format_background_color_applied", bundle);
                    } catch (Exception e) {
                    }
                    // With no note loaded the background-color test is skipped and the picked
                    // color is used as is.
                    NoteModel note = activity.note;
                    EditorSelection noteEditText;
                    // A highlight in the note's own background color clears the highlight
                    if (note != null && color == note.backgroundColor) {
                        noteEditText = new EditorSelection(activity);
                        color = 0;
                    } else {
                        noteEditText = new EditorSelection(activity);
                    }
                    if (noteEditText.selectionStart != -1 && noteEditText.selectionEnd != -1) {
                        // A color equal to the editorBackground resource also becomes 0, fully
                        // transparent, so the span paints nothing visible over the range.
                        if (color == noteEditText.getContext().getColor(R.color.editorBackground)) {
                            color = 0;
                        }
                        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(color);
                        noteEditText.getSpanString().setSpan(backgroundColorSpan, noteEditText.selectionStart, noteEditText.selectionEnd, 18);
                        noteEditText.refreshSelection(noteEditText.selectionStart, noteEditText.selectionEnd);
                    }
                }
                // Runs after either span branch, even when there was no selection and nothing
                // changed.
                activity.updateEmptyState();
                return;
            case 1:
                // Without a note this type does nothing at all, not even marking the adapter.
                NoteModel noteModel = activity.note;
                if (noteModel != null) {
                    NoteEditorAdapter editorAdapter = activity.editorAdapter;
                    if (editorAdapter != null) {
                        editorAdapter.moved = true;
                    }
                    ArrayList colors = BadgeDefaults.colors;
                    // The note stores an id looked up from the color, not the color itself, and
                    // showBackgroundColor is driven by that id; setEditing(true) follows.
                    noteModel.colorId = BadgeDefaults.getColorId(color);
                    activity.showBackgroundColor(noteModel.colorId);
                    activity.setEditing(true);
                    return;
                }
                return;
            default:
                if (activity != null) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                        Bundle bundle = new Bundle();
                        bundle.putString("action_note_background_color_applied", "");
                        firebaseAnalytics.logEvent("action_note_background_color_applied", bundle);
                    } catch (Exception e) {
                    }
                }
                int cardColor;
                // Opaque black (0xFF000000) and opaque white (0xFFFFFFFF) use the cardColor
                // resource unchanged; other colors are blended 20% toward black in light mode or
                // toward white in night mode.
                if (color == -16777216 || color == -1) {
                    cardColor = ContextCompat.getColor(activity, R.color.cardColor);
                } else {
                    ArrayList colors = BadgeDefaults.colors;
                    BaseApplication baseApplication = BaseApplication.instance;
                    // blendARGB truncates each channel: 0xFF808080 gives 128 × 0.8 = 102.4, so
                    // 0xFF666666 in light mode, and 102.4 + 255 × 0.2 = 153.4, so 0xFF999999 in
                    // night mode.
                    cardColor = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES ? ColorUtils.blendARGB(color, -16777216, 0.2f) : ColorUtils.blendARGB(color, -1, 0.2f);
                }
                int defaultFlag = NoteEditorActivity.DEFAULT_FLAG;
                activity.applyNoteColors(color, cardColor);
                ColorListAdapter colorListAdapter = activity.colorAdapter;
                if (colorListAdapter != null) {
                    // dialogId is stored as the adapter's defaultColor before the redraw, so the
                    // list redraws with the new value.
                    colorListAdapter.defaultColor = dialogId;
                }
                if (colorListAdapter != null) {
                    colorListAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
