/*
 * Handles taps on NoteEditorActivity's formatting toolbar, with action choosing the behaviour. 0
 * toggles the style panel, 1 cycles the text size, and 2 to 4 toggle bold, underline and italic. 5
 * toggles the bottom sheet for colour (tag 2), and any other value toggles it for font (tag 1).
 * Each tap wraps the binding in FormatButtons and requires the relevant button's alpha to be
 * exactly 1.0f, otherwise it only shows the task formatting error. When the text cases add
 * formatting, they log an analytics event, read the current selection through EditorSelection and
 * set a span over it, leaving the text alone when either end is -1.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import com.privenex.notesApp.ui.custom.NoteEditText;
import app.ui.listeners.FontSettings;
import app.databinding.TextOptionsBaseBinding;
import app.notes.ui2.NoteEditorAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers for the formatting panel of NoteEditorActivity.
 * The action Int selects which behavior to run.
 */
public final class FormatToolbarClickListener implements View.OnClickListener {
    /**
     * Each click wraps this binding in a new FormatButtons, and the alpha of its buttons decides
     * whether the action is allowed.
     */
    public final TextOptionsBaseBinding binding;
    public final NoteEditorActivity activity;
    public final int action;

    public FormatToolbarClickListener(
            TextOptionsBaseBinding binding,
            NoteEditorActivity activity,
            int action)
    {
        this.binding = binding;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View it) {
        FormatButtons panel = new FormatButtons(binding);
        NoteEditorActivity activity = this.activity;
        switch (action) {
            case 0: {
                int initialFlag = NoteEditorActivity.initialFlag;

                Intrinsics.checkNotNullParameter(panel, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This is an exact float comparison: any alpha other than 1.0f, such as 0.5f,
                // counts as disabled and leads to the error instead of the action.
                if (!(panel.formatToggle.getAlpha() == 1.0f)) {
                    activity.showTaskFormattingError();
                } else {
                    // Visibility 0 is View.VISIBLE, so a visible panel is hidden and a hidden
                    // panel is opened.
                    boolean isShowing = activity.getBinding().optionsBinding.getRoot().getVisibility() == 0;
                    if (isShowing) {
                        activity.hideStylePanel();
                    } else {
                        // Case 0 sets moved only when opening the panel, and cases 1 to 4 set it
                        // before any edit. Case 5 and the default case never touch the adapter. A
                        // null editorAdapter is skipped.
                        NoteEditorAdapter noteEditorAdapter = activity.editorAdapter;
                        if (noteEditorAdapter != null) {
                            noteEditorAdapter.moved = true;
                        }

                        activity.dismissDialogs();
                        // Visibility is read again after dismissDialogs. The slide-in from the
                        // bottom, with an OvershootInterpolator(1.0f), runs only if the panel is
                        // still not shown.
                        if (activity.getBinding().optionsBinding.getRoot().getVisibility() != 0) {
                            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.enter_from_bottom);
                            anim.setInterpolator(new OvershootInterpolator(1.0f));
                            activity.getBinding().optionsBinding.getRoot().setVisibility(0);
                            activity.getBinding().optionsBinding.getRoot().setAnimation(anim);
                        }
                    }
                }

                return;
            }
            case 1: {
                int initialFlag = NoteEditorActivity.initialFlag;

                Intrinsics.checkNotNullParameter(panel, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!(panel.formatToggle.getAlpha() == 1.0f)) {
                    activity.showTaskFormattingError();
                } else {
                    NoteEditorAdapter noteEditorAdapter2 = activity.editorAdapter;
                    if (noteEditorAdapter2 != null) {
                        noteEditorAdapter2.moved = true;
                    }

                    // Analytics failures are swallowed so that a logging problem cannot block the
                    // formatting. This event is logged even when there is no selection and nothing
                    // changes.
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                        Bundle bundle = new Bundle();
                        bundle.putString("action_note_format_text_size_applied", "");
                        firebaseAnalytics.logEvent("action_note_format_text_size_applied", bundle);
                    } catch (Exception ignored) {
                    }

                    EditorSelection editor = new EditorSelection(activity);
                    int currentSize;
                    // -1 at either end means there is no usable selection, so no size span is
                    // added.
                    if (editor.selectionStart != -1 && editor.selectionEnd != -1) {
                        currentSize = editor.resolveFontSize(editor.selectionStart, editor.selectionEnd, true);
                        FontSettings fontSettings = editor.listener;
                        if (fontSettings != null) {
                            // Cycle the size up by 4, wrapping back to the font's base size
                            if (Intrinsics.areEqual(fontSettings.getTypeface(), editor.normalFont)) {
                                // With the normal font, sizes step 18→22→26→30→34. The next tap at
                                // 34, or at anything above it such as 35, goes back to 18.
                                currentSize = currentSize >= 34.0F ? 18 : currentSize + 4;
                            } else if (Intrinsics.areEqual(fontSettings.getTypeface(), editor.boldFont)) {
                                // With the bold font, sizes step 20→24→28→32→36 and then back to
                                // 20. Any other typeface, or a null listener, keeps the resolved
                                // size, so the same size is applied again.
                                currentSize = currentSize >= 36.0F ? 20 : currentSize + 4;
                            }
                        }

                        // true makes the size density-independent pixels rather than raw pixels.
                        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(currentSize, true);
                        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text typed at either
                        // edge of the range also takes the span.
                        editor.getSpanString().setSpan(sizeSpan, editor.selectionStart, editor.selectionEnd, 18);
                        editor.refreshSelection(editor.selectionStart, editor.selectionEnd);
                    }
                }

                return;
            }
            case 2: {
                int initialFlag = NoteEditorActivity.initialFlag;

                Intrinsics.checkNotNullParameter(panel, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!(panel.boldButton.getAlpha() == 1.0f)) {
                    activity.showTaskFormattingError();
                } else {
                    NoteEditorAdapter noteEditorAdapter3 = activity.editorAdapter;
                    if (noteEditorAdapter3 != null) {
                        noteEditorAdapter3.moved = true;
                    }

                    // When updateBoldState returns true, StyleSpan spans are removed through
                    // clearSpansOfType instead of adding one, which makes the button a toggle.
                    if (activity.getBinding().noteEditor.updateBoldState()) {
                        NoteEditText.clearSpansOfType(activity.getBinding().noteEditor, StyleSpan.class, 1, 4);
                    } else {
                        try {
                            FirebaseAnalytics fAnalytics = FirebaseAnalytics.getInstance(activity);
                            Intrinsics.checkNotNullExpressionValue(fAnalytics, "getInstance(...)");
                            Bundle bundle = new Bundle();
                            bundle.putString("action_note_format_bold_applied", "");
                            fAnalytics.logEvent("action_note_format_bold_applied", bundle);
                        } catch (Exception ignored) {
                        }

                        EditorSelection editor = new EditorSelection(activity);
                        if (editor.selectionStart != -1 && editor.selectionEnd != -1) {
                            // Style 1 is Typeface.BOLD, and the span covers exactly the selected
                            // range.
                            StyleSpan span = new StyleSpan(1);
                            editor.getSpanString().setSpan(span, editor.selectionStart, editor.selectionEnd, 18);
                            Log.w("boldIssue", "added Bold span");
                            editor.refreshSelection(editor.selectionStart, editor.selectionEnd);
                        }
                    }
                }

                return;
            }
            case 3: {
                int initialFlag = NoteEditorActivity.initialFlag;

                Intrinsics.checkNotNullParameter(panel, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!(panel.underlineButton.getAlpha() == 1.0f)) {
                    activity.showTaskFormattingError();
                } else {
                    NoteEditorAdapter noteEditorAdapter4 = activity.editorAdapter;
                    if (noteEditorAdapter4 != null) {
                        noteEditorAdapter4.moved = true;
                    }

                    // This is the same toggle as bold: a true state goes to clearSpansOfType for
                    // UnderlineSpan, and otherwise a new underline is set over the selection.
                    if (activity.getBinding().noteEditor.updateUnderlineState()) {
                        NoteEditText.clearSpansOfType(activity.getBinding().noteEditor, UnderlineSpan.class, null, 6);
                    } else {
                        try {
                            FirebaseAnalytics fAnalytics = FirebaseAnalytics.getInstance(activity);
                            Intrinsics.checkNotNullExpressionValue(fAnalytics, "getInstance(...)");
                            Bundle bundle = new Bundle();
                            bundle.putString("action_note_format_underline_applied", "");
                            fAnalytics.logEvent("action_note_format_underline_applied", bundle);
                        } catch (Exception ignored) {
                        }

                        EditorSelection editor = new EditorSelection(activity);
                        if (editor.selectionStart != -1 && editor.selectionEnd != -1) {
                            UnderlineSpan span = new UnderlineSpan();
                            editor.getSpanString().setSpan(span, editor.selectionStart, editor.selectionEnd, 18);
                            editor.refreshSelection(editor.selectionStart, editor.selectionEnd);
                        }
                    }
                }

                return;
            }
            case 4: {
                int initialFlag = NoteEditorActivity.initialFlag;

                Intrinsics.checkNotNullParameter(panel, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!(panel.italicButton.getAlpha() == 1.0f)) {
                    activity.showTaskFormattingError();
                } else {
                    NoteEditorAdapter noteEditorAdapter5 = activity.editorAdapter;
                    if (noteEditorAdapter5 != null) {
                        noteEditorAdapter5.moved = true;
                    }

                    // Italic follows the bold toggle: a true state clears StyleSpan spans, and
                    // otherwise an italic span is added.
                    if (activity.getBinding().noteEditor.updateItalicState()) {
                        NoteEditText.clearSpansOfType(activity.getBinding().noteEditor, StyleSpan.class, 2, 4);
                    } else {
                        try {
                            FirebaseAnalytics fAnalytics = FirebaseAnalytics.getInstance(activity);
                            Intrinsics.checkNotNullExpressionValue(fAnalytics, "getInstance(...)");
                            Bundle bundle = new Bundle();
                            bundle.putString("action_note_format_italic_applied", "");
                            fAnalytics.logEvent("action_note_format_italic_applied", bundle);
                        } catch (Exception ignored) {
                        }

                        EditorSelection editor = new EditorSelection(activity);
                        if (editor.selectionStart != -1 && editor.selectionEnd != -1) {
                            // Style 2 is Typeface.ITALIC.
                            StyleSpan span = new StyleSpan(2);
                            editor.getSpanString().setSpan(span, editor.selectionStart, editor.selectionEnd, 18);
                            Log.w("boldIssue", "added Italic span");
                            editor.refreshSelection(editor.selectionStart, editor.selectionEnd);
                        }
                    }
                }

                return;
            }
            case 5: {
                int initialFlag = NoteEditorActivity.initialFlag;

                Intrinsics.checkNotNullParameter(panel, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The colour and font actions both hide the style panel and the format bar first,
                // so those two panels are closed before the sheet is toggled.
                if (!(panel.colorButton.getAlpha() == 1.0f)) {
                    activity.showTaskFormattingError();
                } else {
                    activity.hideStylePanel();
                    activity.hideFormatBar();
                    // The sheet's tag is compared with the boxed Integer 2. When some panel is
                    // visible and the tag is 2, the sheet is hidden. Otherwise showColorPanel(2)
                    // is called, so a visible sheet tagged 1 is switched rather than closed.
                    if (activity.isAnyPanelVisible() && Intrinsics.areEqual(activity.getBinding().sheetBinding.getRoot().getTag(), 2)) {
                        activity.hideColorPanel();
                    } else {
                        activity.showColorPanel(2);
                    }
                }

                return;
            }
            default: {
                int initialFlag = NoteEditorActivity.initialFlag;

                Intrinsics.checkNotNullParameter(panel, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!(panel.fontButton.getAlpha() == 1.0f)) {
                    activity.showTaskFormattingError();
                } else {
                    activity.hideStylePanel();
                    activity.hideFormatBar();
                    // This mirrors the colour case with tag 1: the sheet is hidden when it is
                    // already visible with tag 1, and otherwise it is shown with 1.
                    if (activity.isAnyPanelVisible() && Intrinsics.areEqual(activity.getBinding().sheetBinding.getRoot().getTag(), 1)) {
                        activity.hideColorPanel();
                    } else {
                        activity.showColorPanel(1);
                    }
                }

            }
        }
    }
}
