/*
 * Handles clicks on the badge-creation screen, with the int action choosing which behaviour runs.
 * Actions 1 and 2 move a three-stage flow backward and forward through the activity's
 * displayState: stage 1 shows layoutD, stage 2 shows layoutC and stage 3 shows layoutA. Each move
 * ends with updateStateViews and a root transition. Action 3 saves the badge assembled across
 * those stages, action 0 closes the screen, and any other value either resets the screen for a new
 * badge or asks to confirm deletion. All state read and written here lives on the shared
 * CreateBadgeActivity, so separate listener instances see each other's changes.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;
import androidx.transition.AutoTransition;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.CreateBadgeActivity;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.databinding.NoteEditorBaseBinding;
import app.dialogs.ConfirmDialogFragment;
import app.notes.ui2.StringColorAdapter;
import app.spans.BadgeModel;
import app.tasks.SaveStatusCoroutine;
import app.tasks.SettingsViewModel;
import app.navigation.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BadgeClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 closes, 1 steps back, 2 steps forward, 3 creates the badge,
     * and any other value runs the create-new-or-delete branch. It is final, so one listener
     * always runs the same branch.
     */
    public final int action;
    /**
     * Screen whose binding, badgeModel, displayState, adapters and dialogs every branch reads and
     * mutates directly; the listener holds no other state.
     */
    public final CreateBadgeActivity activity;

    /**
     * No argument is checked here; a null activity only fails when a branch runs its
     * checkNotNullParameter call on click.
     */
    public BadgeClickListener(CreateBadgeActivity createBadgeActivity, int action) {
        this.action = action;
        this.activity = createBadgeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // runBlocking declares InterruptedException: an interrupted wait fails loudly.
        try {
        int action = this.action;
        CreateBadgeActivity activity = this.activity;
        // Cleared when the entered badge name turns out to be blank
        int nameEntered = 1;
        // In setVisibility calls below, 8 is View.GONE and 0 is View.VISIBLE; GONE also removes
        // the view from layout, so a hidden stage takes no space.
        switch (action) {
            case 0: {
                int defaultFlag = CreateBadgeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Returns at once, so this action changes no displayState and skips
                // updateStateViews and the transition.
                activity.closeScreen();
                return;
            }
            case 1: {
                int defaultFlag = CreateBadgeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Back step. Each stage moves to the one before it. Stage 1 has no earlier stage,
                // so it only hides the title and buttonB, and displayState stays 1.
                int displayState = activity.displayState;
                if (displayState == 1) {
                    // Every read of activity.binding is checked again because the field is read
                    // afresh each time. A null binding throws UninitializedPropertyAccessException
                    // naming the property rather than a plain NullPointerException.
                    NoteEditorBaseBinding titleBinding = activity.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hiding titleText and buttonB opens every back move, so neither is visible on
                    // whichever stage comes next until updateStateViews or another branch shows
                    // them.
                    titleBinding.titleText.setVisibility(8);
                    NoteEditorBaseBinding buttonBinding = activity.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buttonBinding.buttonB.setVisibility(8);
                } else if (displayState == 2) {
                    NoteEditorBaseBinding titleBinding = activity.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    titleBinding.titleText.setVisibility(8);
                    NoteEditorBaseBinding buttonBinding = activity.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buttonBinding.buttonB.setVisibility(8);
                    NoteEditorBaseBinding layoutDBinding = activity.binding;
                    if (layoutDBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutDBinding.layoutD.setVisibility(0);
                    NoteEditorBaseBinding layoutDAnimBinding = activity.binding;
                    if (layoutDAnimBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // setAnimation attaches the animation instead of starting it the way
                    // startAnimation would, so it plays when the view is next drawn after these
                    // visibility changes.
                    layoutDAnimBinding.layoutD.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.exit_right_translate));
                    NoteEditorBaseBinding layoutCBinding = activity.binding;
                    if (layoutCBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutCBinding.layoutC.setVisibility(8);
                    NoteEditorBaseBinding layoutABinding = activity.binding;
                    if (layoutABinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutABinding.layoutA.setVisibility(8);
                    NoteEditorBaseBinding layoutAAnimBinding = activity.binding;
                    if (layoutAAnimBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutAAnimBinding.layoutA.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.enter_right_translate));
                    NoteEditorBaseBinding listBinding = activity.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The badge list adapter is refreshed on the way back to stage 1, so the list
                    // redraws from its current data. A missing adapter throws
                    // UninitializedPropertyAccessException naming badgeAdapter.
                    RecyclerView.Adapter badgeAdapter = listBinding.badgeList.badgeAdapter;
                    if (badgeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("badgeAdapter");
                        throw null;
                    }
                    badgeAdapter.notifyDataSetChanged();
                    activity.displayState = 1;
                } else if (displayState == 3) {
                    // Stage 3 back to stage 2. layoutC returns and layoutD and layoutA are hidden.
                    // The text already in noteEditor is left as it was, so the next forward step
                    // validates it again.
                    NoteEditorBaseBinding titleBinding = activity.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    titleBinding.titleText.setVisibility(8);
                    NoteEditorBaseBinding buttonBinding = activity.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buttonBinding.buttonB.setVisibility(8);
                    NoteEditorBaseBinding layoutDBinding = activity.binding;
                    if (layoutDBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutDBinding.layoutD.setVisibility(8);
                    NoteEditorBaseBinding layoutCBinding = activity.binding;
                    if (layoutCBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutCBinding.layoutC.setVisibility(0);
                    NoteEditorBaseBinding layoutCAnimBinding = activity.binding;
                    if (layoutCAnimBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutCAnimBinding.layoutC.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.exit_right_translate));
                    NoteEditorBaseBinding layoutABinding = activity.binding;
                    if (layoutABinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutABinding.layoutA.setVisibility(8);
                    NoteEditorBaseBinding layoutAAnimBinding = activity.binding;
                    if (layoutAAnimBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutAAnimBinding.layoutA.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.enter_right_translate));
                    activity.displayState = 2;
                }
                // Runs after every back move, including the stage 1 case that changes nothing, so
                // updateStateViews always sees the displayState just set. A displayState outside 1
                // to 3 leaves all views untouched before this call.
                activity.updateStateViews();
                NoteEditorBaseBinding rootBinding = activity.binding;
                if (rootBinding != null) {
                    // Starts a 300 ms AutoTransition with a decelerating interpolator on
                    // relativeRoot.
                    TransitionManager.beginDelayedTransition(rootBinding.relativeRoot, new AutoTransition().setInterpolator(new DecelerateInterpolator()).setDuration(300L));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                int defaultFlag = CreateBadgeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Forward moves only when both a color and an icon are chosen. If either is blank,
                // control skips to the checks after this block, and they report a missing icon
                // before a missing color.
                String color = activity.badgeModel.color;
                if (!StringsKt.isBlank(color)) {
                    String icon = activity.badgeModel.iconCustom;
                    // iconCustom may be null, so null is tested before isBlank; null or blank
                    // skips the whole forward move.
                    if (!(icon == null || StringsKt.isBlank(icon))) {
                        int displayState = activity.displayState;
                        // Stage 1 to stage 2. textB is hidden as well, so stage 2 opens with no
                        // name error shown. layoutD leaves with exit_left and layoutC enters with
                        // enter_left.
                        if (displayState == 1) {
                            NoteEditorBaseBinding titleBinding = activity.binding;
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            titleBinding.titleText.setVisibility(8);
                            NoteEditorBaseBinding buttonBinding = activity.binding;
                            if (buttonBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            buttonBinding.buttonB.setVisibility(8);
                            NoteEditorBaseBinding errorBinding = activity.binding;
                            if (errorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // textB is the name error that the stage 2 check below shows when the
                            // editor is blank.
                            errorBinding.textB.setVisibility(8);
                            NoteEditorBaseBinding layoutDBinding = activity.binding;
                            if (layoutDBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            layoutDBinding.layoutD.setVisibility(8);
                            NoteEditorBaseBinding layoutDAnimBinding = activity.binding;
                            if (layoutDAnimBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The left-hand animations mirror the right-hand ones used by the back
                            // step, so forward and back slide in opposite directions.
                            layoutDAnimBinding.layoutD.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.exit_left_translate));
                            NoteEditorBaseBinding layoutABinding = activity.binding;
                            if (layoutABinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            layoutABinding.layoutA.setVisibility(8);
                            NoteEditorBaseBinding layoutCBinding = activity.binding;
                            if (layoutCBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            layoutCBinding.layoutC.setVisibility(0);
                            NoteEditorBaseBinding layoutCAnimBinding = activity.binding;
                            if (layoutCAnimBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            layoutCAnimBinding.layoutC.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.enter_left_translate));
                            activity.displayState = 2;
                        } else if (displayState == 2) {
                            // Stage 2 to stage 3 needs a non-blank name. textB is first hidden and
                            // then shown again only when the check fails.
                            NoteEditorBaseBinding errorBinding = activity.binding;
                            if (errorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            errorBinding.textB.setVisibility(8);
                            NoteEditorBaseBinding editorBinding = activity.binding;
                            if (editorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // String.valueOf turns a null editor text into the four letters null,
                            // which is not blank. An editor holding only spaces is blank, so textB
                            // shows and displayState stays 2.
                            if (StringsKt.isBlank(String.valueOf(editorBinding.noteEditor.getText()))) {
                                NoteEditorBaseBinding shownErrorBinding = activity.binding;
                                if (shownErrorBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                shownErrorBinding.textB.setVisibility(0);
                                // nameEntered is a local that starts at 1 on every click, so a
                                // blank name blocks only this click's move.
                                nameEntered = 0;
                            } else {
                                NoteEditorBaseBinding hiddenErrorBinding = activity.binding;
                                if (hiddenErrorBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                hiddenErrorBinding.textB.setVisibility(8);
                            }
                            if (nameEntered != 0) {
                                NoteEditorBaseBinding titleBinding = activity.binding;
                                if (titleBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                titleBinding.titleText.setVisibility(8);
                                NoteEditorBaseBinding buttonBinding = activity.binding;
                                if (buttonBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                buttonBinding.buttonB.setVisibility(8);
                                NoteEditorBaseBinding textABinding = activity.binding;
                                if (textABinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The trimmed name goes into both textA and titleText, so a name
                                // typed with spaces around it is stored without them. Action 3
                                // later reads titleText as the badge name, so this step must run
                                // before a badge is saved.
                                String obj = StringsKt.trim(String.valueOf(textABinding.noteEditor.getText())).toString();
                                textABinding.textA.setText(obj);
                                NoteEditorBaseBinding titleTextBinding = activity.binding;
                                if (titleTextBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String obj2 = StringsKt.trim(String.valueOf(titleTextBinding.noteEditor.getText())).toString();
                                titleTextBinding.titleText.setText(obj2);
                                NoteEditorBaseBinding layoutDBinding = activity.binding;
                                if (layoutDBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // layoutA, the stage 3 view, slides in from the left while layoutC
                                // leaves. displayState becomes 3 only after the name passed the
                                // check above.
                                layoutDBinding.layoutD.setVisibility(8);
                                NoteEditorBaseBinding layoutABinding = activity.binding;
                                if (layoutABinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                layoutABinding.layoutA.setVisibility(0);
                                NoteEditorBaseBinding layoutAAnimBinding = activity.binding;
                                if (layoutAAnimBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                layoutAAnimBinding.layoutA.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.enter_left_translate));
                                NoteEditorBaseBinding layoutCBinding = activity.binding;
                                if (layoutCBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                layoutCBinding.layoutC.setVisibility(8);
                                NoteEditorBaseBinding layoutCAnimBinding = activity.binding;
                                if (layoutCAnimBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                layoutCAnimBinding.layoutC.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.exit_left_translate));
                                activity.displayState = 3;
                            }
                        } else if (displayState == 3) {
                            // Stage 3 has no later stage, so forward only hides the title and
                            // buttonB; the save is done by action 3.
                            NoteEditorBaseBinding titleBinding = activity.binding;
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            titleBinding.titleText.setVisibility(8);
                            NoteEditorBaseBinding buttonBinding = activity.binding;
                            if (buttonBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            buttonBinding.buttonB.setVisibility(8);
                        }
                        // Also reached when the blank-name check kept the screen on stage 2, so
                        // updateStateViews and the transition run while the error is showing.
                        activity.updateStateViews();
                        NoteEditorBaseBinding rootBinding = activity.binding;
                        if (rootBinding != null) {
                            TransitionManager.beginDelayedTransition(rootBinding.relativeRoot, new AutoTransition().setInterpolator(new DecelerateInterpolator()).setDuration(300L));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // Reached only when the color or the icon check above failed. The icon is tested
                // first, so with both missing only the icon message appears on this click. A blank
                // color with a chosen icon shows the color message instead.
                String iconValue = activity.badgeModel.iconCustom;
                if (iconValue == null || StringsKt.isBlank(iconValue)) {
                    String string = activity.getString(R.string.please_select_an_icon);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ActivityNavigator.showMessage(activity, string);
                    return;
                }
                // Unlike the test above, this check allows for a null color; any null or blank
                // value shows the message and returns.
                String colorValue = activity.badgeModel.color;
                if (colorValue == null || StringsKt.isBlank(colorValue)) {
                    String string = activity.getString(R.string.please_select_badge_color);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ActivityNavigator.showMessage(activity, string);
                    return;
                }
                return;
            }
            case 3: {
                int defaultFlag = CreateBadgeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Logging is best effort: an Exception from Firebase is swallowed so the create
                // flow continues.
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    Bundle bundle = new Bundle();
                    bundle.putString("button_clicked_create_badge", "");
                    firebaseAnalytics.logEvent("button_clicked_create_badge", bundle);
                } catch (Exception e) {
                }
                // onClick does not return until createBadgeSyncTask completes and yields its
                // Boolean. true lets the badge be saved. false skips the save, opens the premium
                // dialog and leaves badgeModel unchanged.
                if (((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> CreateBadgeSyncTaskKt.createBadgeSyncTask(activity, cont))).booleanValue()) {
                    BadgeModel badgeModel = activity.badgeModel;
                    // The id is built from the millisecond clock. The cast to int keeps only the
                    // low 32 bits, and the result is negated, so low bits of 1000 give id -1000.
                    badgeModel.id = -((int) System.currentTimeMillis());
                    NoteEditorBaseBinding titleBinding = activity.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The name is taken from titleText, filled with the trimmed editor text by the
                    // stage 2 forward step, not from the editor itself.
                    String text = titleBinding.titleText.getText().toString();
                    badgeModel.getClass();
                    Intrinsics.checkNotNullParameter(text, "<set-?>");
                    badgeModel.name = text;
                    // badgeType is set to 1 before the model goes to the view model, so the saved
                    // badge carries it.
                    activity.badgeModel.badgeType = 1;
                    SettingsViewModel viewModel = activity.getViewModel();
                    BadgeModel savedBadge = activity.badgeModel;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(savedBadge, "customBadgeModel");
                    // The save runs as a coroutine in the view model's scope and is not awaited,
                    // so this method returns before it finishes. savedBadge is the same model just
                    // given its id, name and type.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SaveStatusCoroutine(viewModel, savedBadge).run(cont));
                    NoteEditorBaseBinding buttonBinding = activity.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buttonBinding.buttonA.setVisibility(8);
                    NoteEditorBaseBinding progressBinding = activity.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // buttonA is hidden and progress shown at once, while the save may still be
                    // running; the reset branch below hides progress again.
                    progressBinding.progress.setVisibility(0);
                    return;
                }
                activity.showPremiumDialog();
                return;
            }
            default: {
                int defaultFlag = CreateBadgeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NoteEditorBaseBinding buttonBinding = activity.binding;
                if (buttonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // buttonB works as either create-new or delete depending on its label. When it
                // shows the localized create_new text, the screen is reset for a fresh badge; any
                // other label leads to the delete confirmation.
                if (Intrinsics.areEqual(buttonBinding.buttonB.getText(), activity.getString(R.string.create_new))) {
                    // A new BadgeModel replaces the current one, so the id, name, type, color and
                    // icon set by earlier steps are all dropped, and isLoading is cleared.
                    activity.badgeModel = new BadgeModel(0, null, null, null, 0, 255);
                    activity.isLoading = false;
                    NoteEditorBaseBinding iconBinding = activity.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The icon preview loses its drawable, and color 0, fully transparent, removes
                    // its background color.
                    iconBinding.backIcon.setImageDrawable(null);
                    NoteEditorBaseBinding iconBackgroundBinding = activity.binding;
                    if (iconBackgroundBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    iconBackgroundBinding.backIcon.setBackgroundColor(0);
                    StringColorAdapter stringColorAdapter = activity.colorsAdapter;
                    if (stringColorAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                        throw null;
                    }
                    // filterText is emptied before notifyDataSetChanged, so the redraw already
                    // uses the empty value.
                    stringColorAdapter.filterText = "";
                    stringColorAdapter.notifyDataSetChanged();
                    NoteEditorBaseBinding layoutBBinding = activity.binding;
                    if (layoutBBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // layoutB is hidden with enter_right and layoutD shown with exit_right, the
                    // same pairing the back step uses for stage 1.
                    layoutBBinding.layoutB.setVisibility(8);
                    NoteEditorBaseBinding layoutBAnimBinding = activity.binding;
                    if (layoutBAnimBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Animation enterAnimation = AnimationUtils.loadAnimation(activity, R.anim.enter_right_translate);
                    layoutBAnimBinding.layoutB.setAnimation(enterAnimation);
                    NoteEditorBaseBinding layoutDBinding = activity.binding;
                    if (layoutDBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutDBinding.layoutD.setVisibility(0);
                    NoteEditorBaseBinding layoutDAnimBinding = activity.binding;
                    if (layoutDAnimBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Animation exitAnimation = AnimationUtils.loadAnimation(activity, R.anim.exit_right_translate);
                    layoutDAnimBinding.layoutD.setAnimation(exitAnimation);
                    NoteEditorBaseBinding titleBinding = activity.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // titleText and progress are hidden so neither the old badge name nor the save
                    // indicator from action 3 stays on screen.
                    titleBinding.titleText.setVisibility(8);
                    NoteEditorBaseBinding progressBinding = activity.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progress.setVisibility(8);
                    NoteEditorBaseBinding editorBinding = activity.binding;
                    if (editorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // setText(null) leaves the editor empty, so the next stage 2 forward step
                    // rejects the name until a new one is typed.
                    editorBinding.noteEditor.setText(null);
                    NoteEditorBaseBinding listBinding = activity.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // As in the back step, a missing badge list adapter throws
                    // UninitializedPropertyAccessException naming badgeAdapter.
                    RecyclerView.Adapter badgeAdapter = listBinding.badgeList.badgeAdapter;
                    if (badgeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("badgeAdapter");
                        throw null;
                    }
                    badgeAdapter.notifyDataSetChanged();
                    // displayState is set back to 1 before updateStateViews so that call works
                    // from the reset stage.
                    activity.displayState = 1;
                    activity.updateStateViews();
                    NoteEditorBaseBinding rootBinding = activity.binding;
                    if (rootBinding != null) {
                        // Same 300 ms decelerating transition as the back and forward steps.
                        TransitionManager.beginDelayedTransition(rootBinding.relativeRoot, new AutoTransition().setInterpolator(new DecelerateInterpolator()).setDuration(300L));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Delete path. Logging failures are swallowed as in action 3, and then only a
                // confirmation dialog is shown; nothing is removed in this method.
                try {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    Bundle bundle = new Bundle();
                    bundle.putString("button_clicked_delete_badge", "");
                    firebaseAnalytics.logEvent("button_clicked_delete_badge", bundle);
                } catch (Exception e) {
                }
                // Title and message come from string resources, so they follow the device
                // language.
                String title = activity.getString(R.string.delete_badge);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = activity.getString(R.string.are_you_sure_you_want_to_permanently_delete_this_badge);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment(title, message);
                // The dialog is kept on activity.infoDialog, and its callback is an
                // ActivityCallbackAdapter with code 2, so any action after confirmation comes from
                // that callback, not from this listener.
                activity.infoDialog = confirmDialogFragment;
                confirmDialogFragment.callback = new ActivityCallbackAdapter(activity, 2);
                // The fragment manager tag is the full class name of the dialog.
                confirmDialogFragment.show(activity.getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
                return;
            }
        }
        } catch (InterruptedException e) {
            // Wraps the checked exception from runBlocking as unchecked, since onClick cannot
            // declare it.
            throw new RuntimeException(e);
        }
    }
}
