/*
 * Passes editor, font, confirm-dialog and no-internet callbacks to one of several activities and
 * reflects each event on that activity's views. The int variant fixed at construction picks the
 * branch in every method. Each branch casts the shared BaseActivity target to the activity type it
 * drives, so a variant must be paired with a matching activity or the cast throws
 * ClassCastException. Where a late-initialised property such as binding or currentTypeFace is
 * still null, the Kotlin intrinsics throw an uninitialised-property exception instead of skipping
 * the update. Most toolbar callbacks do nothing outside variant 0.
 */
package app.ui.handlers;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;

import app.dialogs.EditorCallbacks;
import app.dialogs.NoInternetCallback;
import app.notes.ui2.NoteEditorAdapter;
import app.spans.BadgeModel;
import app.spans.TaskModel;
import app.spans.TaskSelectionModel;
import app.databinding.NoteOptionsBaseBinding;
import app.tasks.SaveBadgeCoroutine;
import app.tasks.SettingsViewModel;
import app.listeners.ConfirmDialogListener;
import app.ui.listeners.FontSettings;
import app.ui.support.BaseActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.CreateBadgeActivity;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import com.privenex.notesApp.ui.activity.TaskDetailsActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallbackAdapter implements EditorCallbacks, FontSettings, ConfirmDialogListener, NoInternetCallback {
    /**
     * The activity every callback acts on. Its runtime type must match the type that the chosen
     * variant's branch casts it to.
     */
    public final BaseActivity target;
    /**
     * Branch selector read by every switch. The same value means different activities in different
     * callbacks: 0 drives NoteEditorActivity for toolbar events, but TaskDetailsActivity in
     * onConfirm.
     */
    public final int variant;

    public ActivityCallbackAdapter(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.target = baseActivity;
    }

    /**
     * Shows the chosen background colour on the colour swatch of the bold option in the editor
     * toolbar.
     */
    @Override
    public void onBackgroundColorChanged(int i) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                int i2 = NoteEditorActivity.initialFlag;
                noteEditorActivity.getClass();
                // A colour equal to the editor background, or 0, counts as no highlight. The tint
                // is removed, the view is invalidated and the default icon background is set
                // again. Any other value, for example an opaque red, becomes a single-colour tint
                // list and the method returns.
                if (i == ContextCompat.getColor(noteEditorActivity, R.color.editorBackground) || i == 0) {
                    noteEditorActivity.getBinding().toolbarBinding.optionBold.selectedTextColor.setBackgroundTintList((ColorStateList) null);
                    noteEditorActivity.getBinding().toolbarBinding.optionBold.selectedTextColor.invalidate();
                    noteEditorActivity.getBinding().toolbarBinding.optionBold.selectedTextColor.setBackground(ContextCompat.getDrawable(noteEditorActivity, R.drawable.background_icon));
                    return;
                }
                noteEditorActivity.getBinding().toolbarBinding.optionBold.selectedTextColor.setBackgroundTintList(ColorStateList.valueOf(i));
                return;
            default:
                return;
        }
    }

    /**
     * Shows the bold state on cardDraw.
     */
    @Override
    public void onBoldChanged(boolean z) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                int i = NoteEditorActivity.initialFlag;
                // Writes the selection state only when it differs from z, so a report that matches
                // the toolbar changes nothing.
                if (noteEditorActivity.getBinding().toolbarBinding.cardDraw.isSelected() != z) {
                    noteEditorActivity.getBinding().toolbarBinding.cardDraw.setSelected(z);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Empty: cancelling the dialog needs no action for any variant.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // As the no-internet dialog's callback (premium and feedback screens) the button only closes it.
        if (!(this.target instanceof TaskDetailsActivity) && !(this.target instanceof CreateBadgeActivity)) {
            return;
        }
        // Variants 0 and 1 both delete the shown task by its id through the task view model. A
        // missing task or a null id leaves everything unchanged, and nothing here closes the
        // screen.
        switch (this.variant) {
            case 0:
                TaskDetailsActivity taskDetailsActivity = (TaskDetailsActivity) this.target;
                TaskModel taskModel = taskDetailsActivity.task;
                if (taskModel != null) {
                    Number number = taskModel.id;
                    if (number != null) {
                        long longValue = number.longValue();
                        taskDetailsActivity.getViewModel().deleteTask(longValue);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                TaskDetailsActivity taskDetailsActivity2 = (TaskDetailsActivity) this.target;
                TaskModel taskModel2 = taskDetailsActivity2.task;
                if (taskModel2 != null) {
                    Number number2 = taskModel2.id;
                    if (number2 != null) {
                        long longValue2 = number2.longValue();
                        taskDetailsActivity2.getViewModel().deleteTask(longValue2);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any other variant is the badge screen. It logs a delete event, launches
                // SaveBadgeCoroutine with the current badge model, then calls finishBadge.
                CreateBadgeActivity createBadgeActivity = (CreateBadgeActivity) this.target;
                if (createBadgeActivity != null) {
                    // Analytics logging is best effort. Any exception is swallowed, so the badge
                    // steps below still run.
                    try {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(createBadgeActivity);
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                        Bundle bundle = new Bundle();
                        // The event name is also the only bundle key, stored with an empty value.
                        bundle.putString("action_badge_delete", "");
                        instance.logEvent("action_badge_delete", bundle);
                    } catch (Exception unused) {
                    }
                }
                int i3 = CreateBadgeActivity.DEFAULT_FLAG;
                SettingsViewModel viewModel = createBadgeActivity.getViewModel();
                BadgeModel badgeModel = createBadgeActivity.badgeModel;
                viewModel.getClass();
                // Throws if badgeModel is null, so nothing is launched for a missing badge.
                Intrinsics.checkNotNullParameter(badgeModel, "customBadgeModel");
                // The coroutine runs in the view model's scope and receives both the view model
                // and the badge model. launch does not wait for it to finish, so finishBadge can
                // run before the save completes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SaveBadgeCoroutine(viewModel, badgeModel).run(cont));
                createBadgeActivity.finishBadge();
                return;
        }
    }

    /**
     * Turns a raw font size into a step count relative to the current typeface and shows it on
     * optionLabel.
     */
    @Override
    public void onFontSizeChanged(int i) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                Typeface typeface = noteEditorActivity.currentTypeFace;
                if (typeface != null) {
                    // i2 is the size in steps of 4 above a base that depends on the typeface: 18
                    // for the normal face, 20 for bold. Integer division truncates toward zero.
                    // For example, normal at 26 gives (26-18)/4 = 2, normal at 20 gives 0, and
                    // bold at 16 gives -1. A typeface that is neither normal nor bold keeps 0.
                    int i2 = 0;
                    if (Intrinsics.areEqual(typeface, noteEditorActivity.getTypefaceNormal())) {
                        noteEditorActivity.getBinding().toolbarBinding.getClass();
                        i2 = (i - 18) / 4;
                    } else {
                        Typeface typeface2 = noteEditorActivity.currentTypeFace;
                        if (typeface2 != null) {
                            if (Intrinsics.areEqual(typeface2, noteEditorActivity.getTypefaceBold())) {
                                noteEditorActivity.getBinding().toolbarBinding.getClass();
                                i2 = (i - 20) / 4;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("currentTypeFace");
                            throw null;
                        }
                    }
                    // A step of 0 hides the label with GONE. Any other step, negatives included,
                    // is shown as its decimal text.
                    if (i2 == 0) {
                        noteEditorActivity.getBinding().toolbarBinding.optionLabel.setVisibility(8);
                        return;
                    } else {
                        noteEditorActivity.getBinding().toolbarBinding.optionLabel.setVisibility(0);
                        noteEditorActivity.getBinding().toolbarBinding.optionLabel.setText(String.valueOf(i2));
                        return;
                    }
                } else {
                    // Reached when currentTypeFace was never set. The call always throws, so the
                    // size label stays untouched.
                    Intrinsics.throwUninitializedPropertyAccessException("currentTypeFace");
                    throw null;
                }
            default:
                return;
        }
    }

    /**
     * Shows the italic state on cardItalic.
     */
    @Override
    public void onItalicChanged(boolean z) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                int i = NoteEditorActivity.initialFlag;
                // Same guarded update as for bold: the view is written only when its state differs
                // from z.
                if (noteEditorActivity.getBinding().toolbarBinding.cardItalic.isSelected() != z) {
                    noteEditorActivity.getBinding().toolbarBinding.cardItalic.setSelected(z);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Variant 0 ignores keys. The other variant lets the delete key leave title editing on the
     * task screen.
     */
    @Override
    public void onKeyPressed(int i, KeyEvent keyEvent) {
        switch (this.variant) {
            case 0:
                // Variant 0 only checks that keyEvent is not null.
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                return;
            default:
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                TaskDetailsActivity taskDetailsActivity = (TaskDetailsActivity) this.target;
                NoteOptionsBaseBinding noteOptionsBaseBinding = taskDetailsActivity.binding;
                if (noteOptionsBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (String.valueOf(noteOptionsBaseBinding.noteTitle.getText()).length() == 0 && i == 67 && keyEvent.getAction() == 0) {
                    taskDetailsActivity.setTitleEditMode(false, false);
                    NoteOptionsBaseBinding noteOptionsBaseBinding2 = taskDetailsActivity.binding;
                    if (noteOptionsBaseBinding2 != null) {
                        noteOptionsBaseBinding2.noteTitle.clearFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override
    public void onListStyleChanged(int i) {
        switch (this.variant) {
            case 0:
                // Only the values 8 and 9 get their own state. Value 8 shows the bullet icon and
                // selects cardTextSize and optionBullet. Value 9 shows the numbered icon and
                // selects cardTextSize and optionNumber. Any other value shows the numbered icon
                // with cardTextSize and optionBullet deselected.
                if (i != 8) {
                    if (i != 9) {
                        NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                        noteEditorActivity.getBinding().toolbarBinding.optionUnderline.setImageDrawable(ContextCompat.getDrawable(noteEditorActivity, R.drawable.icon_numbered));
                        noteEditorActivity.getBinding().toolbarBinding.cardTextSize.setSelected(false);
                        noteEditorActivity.getBinding().optionsBinding.optionBullet.setSelected(false);
                    } else {
                        NoteEditorActivity noteEditorActivity2 = (NoteEditorActivity) this.target;
                        noteEditorActivity2.getBinding().toolbarBinding.optionUnderline.setImageDrawable(ContextCompat.getDrawable(noteEditorActivity2, R.drawable.icon_numbered));
                        noteEditorActivity2.getBinding().toolbarBinding.cardTextSize.setSelected(true);
                        noteEditorActivity2.getBinding().optionsBinding.optionBullet.setSelected(false);
                        noteEditorActivity2.getBinding().optionsBinding.optionNumber.setSelected(true);
                        // Returns early so the optionNumber deselect after the if-chain does not
                        // undo the selection just made.
                        return;
                    }
                } else {
                    NoteEditorActivity noteEditorActivity3 = (NoteEditorActivity) this.target;
                    noteEditorActivity3.getBinding().toolbarBinding.optionUnderline.setImageDrawable(ContextCompat.getDrawable(noteEditorActivity3, R.drawable.icon_bullet));
                    noteEditorActivity3.getBinding().toolbarBinding.cardTextSize.setSelected(true);
                    noteEditorActivity3.getBinding().optionsBinding.optionBullet.setSelected(true);
                }
                ((NoteEditorActivity) this.target).getBinding().optionsBinding.optionNumber.setSelected(false);
                return;
            default:
                // Task screen mapping: 8 selects only backButton, 9 selects only saveNote, and any
                // other value clears both. Each binding read throws if binding was never set.
                TaskDetailsActivity taskDetailsActivity = (TaskDetailsActivity) this.target;
                if (i != 8) {
                    if (i != 9) {
                        NoteOptionsBaseBinding noteOptionsBaseBinding = taskDetailsActivity.binding;
                        if (noteOptionsBaseBinding != null) {
                            noteOptionsBaseBinding.backButton.setSelected(false);
                            NoteOptionsBaseBinding noteOptionsBaseBinding2 = taskDetailsActivity.binding;
                            if (noteOptionsBaseBinding2 != null) {
                                noteOptionsBaseBinding2.saveNote.setSelected(false);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        NoteOptionsBaseBinding noteOptionsBaseBinding3 = taskDetailsActivity.binding;
                        if (noteOptionsBaseBinding3 != null) {
                            noteOptionsBaseBinding3.backButton.setSelected(false);
                            NoteOptionsBaseBinding noteOptionsBaseBinding4 = taskDetailsActivity.binding;
                            if (noteOptionsBaseBinding4 != null) {
                                noteOptionsBaseBinding4.saveNote.setSelected(true);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    NoteOptionsBaseBinding noteOptionsBaseBinding5 = taskDetailsActivity.binding;
                    if (noteOptionsBaseBinding5 != null) {
                        noteOptionsBaseBinding5.backButton.setSelected(true);
                        NoteOptionsBaseBinding noteOptionsBaseBinding6 = taskDetailsActivity.binding;
                        if (noteOptionsBaseBinding6 != null) {
                            noteOptionsBaseBinding6.saveNote.setSelected(false);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
        }
    }

    /**
     * Called when the cursor moves in the editor. It enables the toolbar and records the new
     * position in the adapter's layoutParams.
     */
    @Override
    public void onSelectionChanged(int i) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                int i2 = NoteEditorActivity.initialFlag;
                // The toolbar is enabled before the adapter is touched, so it is enabled even when
                // editorAdapter is null.
                noteEditorActivity.setToolbarEnabled(true);
                NoteEditorAdapter noteEditorAdapter = noteEditorActivity.editorAdapter;
                if (noteEditorAdapter != null) {
                    // listPosition is reset to -1 and cursorPosition takes the new offset. For
                    // example, a caret moved to offset 12 leaves the pair (-1, 12).
                    TaskSelectionModel taskSelectionModel = noteEditorAdapter.layoutParams;
                    taskSelectionModel.listPosition = -1;
                    taskSelectionModel.cursorPosition = i;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public Typeface getTypeface() {
        // Variant 0 returns the editor's current typeface and throws if it is still uninitialised.
        // Every other variant returns null, so callers must handle null.
        switch (this.variant) {
            case 0:
                Typeface typeface = ((NoteEditorActivity) this.target).currentTypeFace;
                if (typeface != null) {
                    return typeface;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentTypeFace");
                throw null;
            default:
                return null;
        }
    }

    /**
     * Empty: text changes need no reaction in any variant.
     */
    @Override
    public void onTextChanged(String str) {
    }

    /**
     * Colours the text-colour indicator on the italic option.
     */
    @Override
    public void onTextColorChanged(int i) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                int i2 = NoteEditorActivity.initialFlag;
                // The colour goes on the image tint, not the background tint. There is no special
                // case for 0, so 0 gives a fully transparent tint.
                noteEditorActivity.getBinding().toolbarBinding.optionItalic.selectedTextColor.setImageTintList(ColorStateList.valueOf(i));
                return;
            default:
                return;
        }
    }

    /**
     * Shows the underline state on cardDivider.
     */
    @Override
    public void onUnderlineChanged(boolean z) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                int i = NoteEditorActivity.initialFlag;
                // Same guarded update as for bold, so an unchanged state writes nothing.
                if (noteEditorActivity.getBinding().toolbarBinding.cardDivider.isSelected() != z) {
                    noteEditorActivity.getBinding().toolbarBinding.cardDivider.setSelected(z);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
