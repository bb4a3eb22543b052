/*
 * Walks the user through five feature tips. currentStep holds the current step from 1 to 5.
 * updateStepText maps it to a heading and description, and updateHighlight half-dims the button
 * that has no further step in its direction. setTipOffset moves the tip container to the side and
 * makes it invisible, and showTipContent fades and slides it back to its resting place. onCreate
 * applies the first offset, posts a ToolTipRunnable after 500 ms, and attaches a
 * ToolTipNavigationListener to each of the two buttons.
 */
package com.privenex.notesApp.ui.activity;

import android.os.Bundle;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ConstraintBindingBase;
import app.databinding.FabBaseBinding;
import app.ui.handlers.AnimatorCallbacks;
import app.ui.handlers.ToolTipNavigationListener;
import app.ui.handlers.ToolTipRunnable;
import app.ui.support.BaseScreenActivity;

import com.privenex.notesApp.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ToolTipActivity extends BaseScreenActivity {
    public static final int DEFAULT_CODE = 0;
    public ConstraintBindingBase binding;
    /**
     * Steps 1 to 5 have text. Any other value makes updateStepText clear both labels.
     */
    public int currentStep = 1;
    /**
     * This is passed to setTipOffset in onCreate, so the first entrance starts 100 px to the right
     * of the container's resting place.
     */
    public final int initialStep = 1;
    public boolean isAnimating;
    public final int NO_SELECTION = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ConstraintBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_tool_tip);
        setTipOffset(this.initialStep);
        ViewDataBinding activityBinding = this.binding;
        ConstraintBindingBase constraintBindingBase = null;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityBinding = null;
        }
        // Posted on the root view, so the runnable runs on the UI thread 500 ms after the view is
        // attached, not during setup.
        activityBinding.getRoot().postDelayed(new ToolTipRunnable(this, 0), 500);
        ConstraintBindingBase constraintBindingBase2 = this.binding;
        if (constraintBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            constraintBindingBase2 = null;
        }
        constraintBindingBase2.addTaskBinding.fabPrimary.setOnClickListener(new ToolTipNavigationListener(this, 0));
        ConstraintBindingBase constraintBindingBase3 = this.binding;
        if (constraintBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            constraintBindingBase = constraintBindingBase3;
        }
        constraintBindingBase.addTaskBinding.fabSecondary.setOnClickListener(new ToolTipNavigationListener(this, 1));
    }

    public final void showTipContent() {
        ConstraintBindingBase constraintBindingBase = this.binding;
        if (constraintBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            constraintBindingBase = null;
        }
        // Fades in and slides back to an x offset of 0 over 300 ms. A listener set with
        // setListener stays on this view's animator for later animations until it is replaced.
        constraintBindingBase.addTaskBinding.buttonsContainer.animate().translationX(0.0f).alpha(1.0f).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorCallbacks(this, 2));
    }

    public final void setTipOffset(int direction) {
        ConstraintBindingBase constraintBindingBase = this.binding;
        if (constraintBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            constraintBindingBase = null;
        }
        FabBaseBinding fabBaseBinding = constraintBindingBase.addTaskBinding;
        // direction scales a fixed 100 px offset: 1 places the container 100 px to the right, and
        // -1 places it 100 px to the left. With 0 it stays in place but is still hidden by the
        // alpha reset below.
        fabBaseBinding.buttonsContainer.setTranslationX(((float) direction) * 100.0f);
        fabBaseBinding.buttonsContainer.setAlpha(0.0f);
    }

    public final void updateStepText() {
        ConstraintBindingBase constraintBindingBase = this.binding;
        if (constraintBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            constraintBindingBase = null;
        }
        FabBaseBinding fabBaseBinding = constraintBindingBase.addTaskBinding;
        Pair dayGroup = null;
        // Any step outside 1 to 5 falls through to the default and clears both labels rather than
        // leaving the previous tip's text.
        switch (this.currentStep) {
            case 1:
                dayGroup = new Pair("Organise Note", "Organise your notes easy and manage your task to demonstrate the app functionality.");
                break;
            case 2:
                dayGroup = new Pair("Calendar", "Organise your calendar and manage your task to demonstrate the app.");
                break;
            case 3:
                dayGroup = new Pair("Timeline", "Organise your day and plan ahead for the day.");
                break;
            case 4:
                dayGroup = new Pair("Repeating tasks", "Manage your tasks which repeat everyday efficiently with Repeating tasks.");
                break;
            case 5:
                dayGroup = new Pair("Badges", "Classify notes and tasks under badges.");
                break;
            default:
                dayGroup = new Pair("", "");
                break;
        }
        // component1, the heading, goes to the secondary label, and component2, the description,
        // goes to the primary label.
        fabBaseBinding.labelSecondary.setText((CharSequence) dayGroup.component1());
        fabBaseBinding.labelPrimary.setText((CharSequence) dayGroup.component2());
    }

    // Dims the navigation button that cannot be used on the first and last step.
    public final void updateHighlight() {
        // Step 1 half-dims fabSecondary and step 5 half-dims fabPrimary. Any other value,
        // including out-of-range ones, sets both to full alpha. Only alpha changes here; neither
        // button is disabled.
        if (this.currentStep == 1) {
            ConstraintBindingBase constraintBindingBase = this.binding;
            if (constraintBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                constraintBindingBase = null;
            }
            constraintBindingBase.addTaskBinding.fabPrimary.setAlpha(1.0f);
            ConstraintBindingBase constraintBindingBase2 = this.binding;
            if (constraintBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                constraintBindingBase2 = null;
            }
            constraintBindingBase2.addTaskBinding.fabSecondary.setAlpha(0.5f);
        } else if (this.currentStep != 5) {
            ConstraintBindingBase constraintBindingBase3 = this.binding;
            if (constraintBindingBase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                constraintBindingBase3 = null;
            }
            constraintBindingBase3.addTaskBinding.fabSecondary.setAlpha(1.0f);
            ConstraintBindingBase constraintBindingBase4 = this.binding;
            if (constraintBindingBase4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                constraintBindingBase4 = null;
            }
            constraintBindingBase4.addTaskBinding.fabPrimary.setAlpha(1.0f);
        } else {
            ConstraintBindingBase constraintBindingBase5 = this.binding;
            if (constraintBindingBase5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                constraintBindingBase5 = null;
            }
            constraintBindingBase5.addTaskBinding.fabSecondary.setAlpha(1.0f);
            ConstraintBindingBase constraintBindingBase6 = this.binding;
            if (constraintBindingBase6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                constraintBindingBase6 = null;
            }
            constraintBindingBase6.addTaskBinding.fabPrimary.setAlpha(0.5f);
        }
    }
}
