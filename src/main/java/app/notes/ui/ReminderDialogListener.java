/*
 * Handles callbacks from WeekFragment's time slot details view. Choosing a premium option opens a
 * PremiumDialogFragment, and options 0 and 1 also log an analytics event. The add button creates
 * an empty task, a picked badge saves the task through the event view model, and a reminder change
 * shows a short message on the fragment's root view.
 */
package app.notes.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.R;

import app.calendar.ui.TimeSlotDetailsListener;
import app.spans.TaskModel;
import listeners.TimeSlotViewerAction;
import app.dialogs.PremiumDialogFragment;
import app.ui.handlers.ActionHandler;
import app.ui.support.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderDialogListener implements TimeSlotViewerAction {
    public final WeekFragment fragment;

    public ReminderDialogListener(WeekFragment weekFragment) {
        this.fragment = weekFragment;
    }

    @Override // app.callbacks.TimeSlotCallback
    public final void onPremiumOptionSelected(int option) {
        int tab = WeekFragment.DEFAULT_TAB;
        WeekFragment this$0 = this.fragment;
        this$0.getClass();
        // The dialog is stored in the fragment's adapter field and wired to an ActionHandler of
        // kind 7. Since that field was just set, the tag passed to show is always the dialog's
        // class name.
        PremiumDialogFragment premiumDialogFragment = new PremiumDialogFragment(option);
        this$0.adapter = premiumDialogFragment;
        premiumDialogFragment.callback = new ActionHandler(this$0, 7);
        premiumDialogFragment.show(this$0.getChildFragmentManager(), this$0.adapter != null ? PremiumDialogFragment.class.getName() : null);
        // Only options 0 and 1 are logged
        String eventName;
        // Any other option still shows the dialog but returns here without logging anything.
        if (option != 0) {
            if (option != 1) {
                return;
            }
            eventName = "premium_dialog_shown_week_badge";
        } else {
            eventName = "premium_dialog_shown_week_tasks";
        }
        // Anything thrown while getting the context or logging, such as requireContext on a
        // detached fragment, is caught, so the click does not crash after the dialog is shown.
        try {
            Context context = this$0.requireContext();
            if (context == null) {
                return;
            }
            try {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                Bundle bundle = new Bundle();
                // The event carries a single parameter named like the event itself, with an empty
                // value.
                bundle.putString(eventName, "");
                firebaseAnalytics.logEvent(eventName, bundle);
            } catch (Exception ignored) {
            }
        } catch (Throwable t) {
            kotlin.ResultKt.createFailure(t);
        }
    }

    /** The slot sheet's add button: a new blank task in that slot. */
    @Override
    public final void onItemAdded(TaskModel task) {
        new TimeSlotDetailsListener(this.fragment.requireContext(), this.fragment.binding.details).addEmptyTask();
    }

    /** A badge was picked for one of the slot's tasks: the task is saved with it. */
    @Override
    public final void onBadgeSelected(TaskModel task) {
        this.fragment.getEventViewModel().updateTask(task);
    }

    @Override // app.callbacks.TimeSlotCallback
    public final void showReminderStatus(boolean isSet) {
        // true picks the reminder_set text, false picks reminder_removed.
        int messageRes = isSet ? R.string.reminder_set : R.string.reminder_removed;
        WeekFragment weekFragment = this.fragment;
        String string = weekFragment.getString(messageRes);
        Intrinsics.checkNotNull(string);
        ViewDataBinding binding = weekFragment.binding;
        if (binding != null) {
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            BaseFragment.showMessage(root, string);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
