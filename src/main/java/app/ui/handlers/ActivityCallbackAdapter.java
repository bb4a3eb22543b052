package app.ui.handlers;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;

import app.dialogs.EditorCallbacks;
import app.notes.ui2.NoteEditorAdapter;
import app.spans.BadgeModel;
import app.spans.TaskModel;
import app.spans.TaskSelectionModel;
import app.databinding.NoteOptionsBaseBinding;
import app.tasks.SaveBadgeCoroutine;
import app.tasks.SettingsViewModel;
import app.ui.listeners.ConfirmDialogListener;
import app.ui.listeners.FontSettings;
import app.ui.support.BaseActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.CreateBadgeActivity;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import com.privenex.notesApp.ui.activity.TaskDetailsActivity;
import i0.h_2;
import t.k_2;

/**
 * One adapter serves several activities, and variant picks both the branch and the cast of target.
 * For the editor callbacks, 0 means NoteEditorActivity and other variants do nothing. In onDelete,
 * variants 0 and 1 mean TaskDetailsActivity and any other value means CreateBadgeActivity.
 * onKeyPressed and onListStyleChanged cast non-zero variants to TaskDetailsActivity. A target of
 * another type fails with ClassCastException.
 */
public final class ActivityCallbackAdapter implements EditorCallbacks, FontSettings, ConfirmDialogListener {
    public final BaseActivity target;
    public final int variant;

    public ActivityCallbackAdapter(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.target = baseActivity;
    }

    @Override
    public void onBackgroundColorChanged(int i) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                int i2 = NoteEditorActivity.initialFlag;
                noteEditorActivity.getClass();
                // The editor's own background colour, or 0, counts as no colour. The tint is
                // cleared and the default background_icon drawable is restored instead of tinting.
                if (i == h_2.getColor(noteEditorActivity, R.color.editorBackground) || i == 0) {
                    noteEditorActivity.getBinding().formatBar.backgroundPicker.backgroundIcon.setBackgroundTintList((ColorStateList) null);
                    noteEditorActivity.getBinding().formatBar.backgroundPicker.backgroundIcon.invalidate();
                    noteEditorActivity.getBinding().formatBar.backgroundPicker.backgroundIcon.setBackground(h_2.getDrawable(noteEditorActivity, R.drawable.background_icon));
                    return;
                }
                noteEditorActivity.getBinding().formatBar.backgroundPicker.backgroundIcon.setBackgroundTintList(ColorStateList.valueOf(i));
                return;
            default:
                return;
        }
    }

    @Override
    public void onBoldChanged(boolean z) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                int i = NoteEditorActivity.initialFlag;
                // The button is written only when its state differs from z.
                if (noteEditorActivity.getBinding().formatBar.boldButton.isSelected() != z) {
                    noteEditorActivity.getBinding().formatBar.boldButton.setSelected(z);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDelete() {
        switch (this.variant) {
            case 0:
                TaskDetailsActivity taskDetailsActivity = (TaskDetailsActivity) this.target;
                // Nothing is deleted while the task or its id is null. Variants 0 and 1 behave the
                // same.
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
                CreateBadgeActivity createBadgeActivity = (CreateBadgeActivity) this.target;
                if (createBadgeActivity != null) {
                    // Analytics errors are swallowed so the badge work below still runs.
                    try {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(createBadgeActivity);
                        k_2.i(instance, "getInstance(...)");
                        Bundle bundle = new Bundle();
                        bundle.putString("action_badge_delete", "");
                        instance.logEvent("action_badge_delete", bundle);
                    } catch (Exception unused) {
                    }
                }
                int i3 = CreateBadgeActivity.DEFAULT_FLAG;
                SettingsViewModel viewModel = createBadgeActivity.getViewModel();
                BadgeModel badgeModel = createBadgeActivity.badgeModel;
                viewModel.getClass();
                k_2.j(badgeModel, "customBadgeModel");
                // badgeModel goes to SaveBadgeCoroutine, and then finishBadge is called.
                n4.a0_2.B(n4.a0_2.y(viewModel), null, new SaveBadgeCoroutine(viewModel, badgeModel, null), 3);
                createBadgeActivity.finishBadge();
                return;
        }
    }

    @Override
    public void onFontSizeChanged(int i) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                Typeface typeface = noteEditorActivity.currentTypeface;
                // The label shows the size in steps of 4 above a base of 18 for the regular face
                // and 20 for bold, using integer division. Regular 26 gives 2, regular 21 gives 0,
                // bold 28 gives 2, and regular 14 gives -1. A typeface that is neither keeps 0.
                if (typeface != null) {
                    int i2 = 0;
                    if (k_2.b(typeface, noteEditorActivity.getRegularTypeface())) {
                        noteEditorActivity.getBinding().textSizeBar.getClass();
                        i2 = (i - 18) / 4;
                    } else {
                        Typeface typeface2 = noteEditorActivity.currentTypeface;
                        if (typeface2 != null) {
                            if (k_2.b(typeface2, noteEditorActivity.getBoldTypeface())) {
                                noteEditorActivity.getBinding().textSizeBar.getClass();
                                i2 = (i - 20) / 4;
                            }
                        } else {
                            k_2.H("currentTypeFace");
                            throw null;
                        }
                    }
                    // Step 0 hides the label (8 is GONE) rather than showing "0".
                    if (i2 == 0) {
                        noteEditorActivity.getBinding().formatBar.fontSizeLabel.setVisibility(8);
                        return;
                    } else {
                        noteEditorActivity.getBinding().formatBar.fontSizeLabel.setVisibility(0);
                        noteEditorActivity.getBinding().formatBar.fontSizeLabel.setText(String.valueOf(i2));
                        return;
                    }
                } else {
                    k_2.H("currentTypeFace");
                    throw null;
                }
            default:
                return;
        }
    }

    @Override
    public void onItalicChanged(boolean z) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                int i = NoteEditorActivity.initialFlag;
                if (noteEditorActivity.getBinding().formatBar.italicButton.isSelected() != z) {
                    noteEditorActivity.getBinding().formatBar.italicButton.setSelected(z);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onKeyPressed(int i, KeyEvent keyEvent) {
        switch (this.variant) {
            case 0:
                k_2.j(keyEvent, "keyEvent");
                return;
            default:
                k_2.j(keyEvent, "keyEvent");
                TaskDetailsActivity taskDetailsActivity = (TaskDetailsActivity) this.target;
                NoteOptionsBaseBinding noteOptionsBaseBinding = taskDetailsActivity.binding;
                if (noteOptionsBaseBinding == null) {
                    k_2.H("binding");
                    throw null;
                } else if (String.valueOf(noteOptionsBaseBinding.titleEdit.getText()).length() == 0 && i == 67 && keyEvent.getAction() == 0) {
                    taskDetailsActivity.setTitleEditMode(false, false);
                    NoteOptionsBaseBinding noteOptionsBaseBinding2 = taskDetailsActivity.binding;
                    if (noteOptionsBaseBinding2 != null) {
                        noteOptionsBaseBinding2.titleEdit.clearFocus();
                    } else {
                        k_2.H("binding");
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
                // Style 8 shows the bullet icon and selects bullet. Style 9 shows the numbered
                // icon and selects numbered. Any other value shows the numbered icon with the
                // toggle off. The toggle is on only for 8 and 9.
                if (i != 8) {
                    if (i != 9) {
                        NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                        noteEditorActivity.getBinding().formatBar.listIcon.setImageDrawable(h_2.getDrawable(noteEditorActivity, R.drawable.icon_numbered));
                        noteEditorActivity.getBinding().formatBar.listToggle.setSelected(false);
                        noteEditorActivity.getBinding().listStyleBar.bulletButton.setSelected(false);
                    } else {
                        NoteEditorActivity noteEditorActivity2 = (NoteEditorActivity) this.target;
                        noteEditorActivity2.getBinding().formatBar.listIcon.setImageDrawable(h_2.getDrawable(noteEditorActivity2, R.drawable.icon_numbered));
                        noteEditorActivity2.getBinding().formatBar.listToggle.setSelected(true);
                        noteEditorActivity2.getBinding().listStyleBar.bulletButton.setSelected(false);
                        noteEditorActivity2.getBinding().listStyleBar.numberedButton.setSelected(true);
                        return;
                    }
                } else {
                    NoteEditorActivity noteEditorActivity3 = (NoteEditorActivity) this.target;
                    noteEditorActivity3.getBinding().formatBar.listIcon.setImageDrawable(h_2.getDrawable(noteEditorActivity3, R.drawable.icon_bullet));
                    noteEditorActivity3.getBinding().formatBar.listToggle.setSelected(true);
                    noteEditorActivity3.getBinding().listStyleBar.bulletButton.setSelected(true);
                }
                ((NoteEditorActivity) this.target).getBinding().listStyleBar.numberedButton.setSelected(false);
                return;
            default:
                // Here 8 selects backButton, 9 selects checkIcon, and any other value clears both.
                TaskDetailsActivity taskDetailsActivity = (TaskDetailsActivity) this.target;
                if (i != 8) {
                    if (i != 9) {
                        NoteOptionsBaseBinding noteOptionsBaseBinding = taskDetailsActivity.binding;
                        if (noteOptionsBaseBinding != null) {
                            noteOptionsBaseBinding.backButton.setSelected(false);
                            NoteOptionsBaseBinding noteOptionsBaseBinding2 = taskDetailsActivity.binding;
                            if (noteOptionsBaseBinding2 != null) {
                                noteOptionsBaseBinding2.checkIcon.setSelected(false);
                                return;
                            } else {
                                k_2.H("binding");
                                throw null;
                            }
                        } else {
                            k_2.H("binding");
                            throw null;
                        }
                    } else {
                        NoteOptionsBaseBinding noteOptionsBaseBinding3 = taskDetailsActivity.binding;
                        if (noteOptionsBaseBinding3 != null) {
                            noteOptionsBaseBinding3.backButton.setSelected(false);
                            NoteOptionsBaseBinding noteOptionsBaseBinding4 = taskDetailsActivity.binding;
                            if (noteOptionsBaseBinding4 != null) {
                                noteOptionsBaseBinding4.checkIcon.setSelected(true);
                                return;
                            } else {
                                k_2.H("binding");
                                throw null;
                            }
                        } else {
                            k_2.H("binding");
                            throw null;
                        }
                    }
                } else {
                    NoteOptionsBaseBinding noteOptionsBaseBinding5 = taskDetailsActivity.binding;
                    if (noteOptionsBaseBinding5 != null) {
                        noteOptionsBaseBinding5.backButton.setSelected(true);
                        NoteOptionsBaseBinding noteOptionsBaseBinding6 = taskDetailsActivity.binding;
                        if (noteOptionsBaseBinding6 != null) {
                            noteOptionsBaseBinding6.checkIcon.setSelected(false);
                            return;
                        } else {
                            k_2.H("binding");
                            throw null;
                        }
                    } else {
                        k_2.H("binding");
                        throw null;
                    }
                }
        }
    }

    @Override
    public void onSelectionChanged(int i) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                int i2 = NoteEditorActivity.initialFlag;
                // The toolbar is enabled on every selection change, even when editorAdapter is
                // null.
                noteEditorActivity.setToolbarEnabled(true);
                NoteEditorAdapter noteEditorAdapter = noteEditorActivity.editorAdapter;
                if (noteEditorAdapter != null) {
                    TaskSelectionModel taskSelectionModel = noteEditorAdapter.layoutParams;
                    // listPosition is set to -1 while the new cursor position is stored.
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
        // Only variant 0 has a typeface; other variants return null, so callers must accept null.
        switch (this.variant) {
            case 0:
                Typeface typeface = ((NoteEditorActivity) this.target).currentTypeface;
                if (typeface != null) {
                    return typeface;
                }
                k_2.H("currentTypeFace");
                throw null;
            default:
                return null;
        }
    }

    @Override
    public void onTextChanged(String str) {
    }

    @Override
    public void onTextColorChanged(int i) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                int i2 = NoteEditorActivity.initialFlag;
                // Any colour, 0 included, is applied as the tint; unlike the background, there is
                // no reset case.
                noteEditorActivity.getBinding().formatBar.textColorPicker.colorIcon.setImageTintList(ColorStateList.valueOf(i));
                return;
            default:
                return;
        }
    }

    @Override
    public void onUnderlineChanged(boolean z) {
        switch (this.variant) {
            case 0:
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.target;
                int i = NoteEditorActivity.initialFlag;
                if (noteEditorActivity.getBinding().formatBar.underlineButton.isSelected() != z) {
                    noteEditorActivity.getBinding().formatBar.underlineButton.setSelected(z);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
