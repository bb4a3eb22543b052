/*
 * Routes activity-result and task-failure callbacks to one of several screens, so one class can
 * stand in for many small listener objects. The constructor fixes a case id and a target.
 * onActivityResult switches on the id, casts target and result to the types that branch expects,
 * and acts on the owner's fields, for example by dismissing a visible premium dialog on an OK
 * result, showing a feedback confirmation or leaving onboarding. Ids 13 through 21 each have their
 * own branch and any other id falls to the week screen branch, so a mismatched id and target fails
 * with a ClassCastException. onFailure ignores the id and reports a failure to the cached storage
 * screen.
 */
package app.dispatch;

import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.Toast;


import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.CalendarActivity;
import com.privenex.notesApp.ui.activity.CreateBadgeActivity;
import com.privenex.notesApp.ui.activity.FeedbackActivity;
import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.OnboardingActivity;
import com.privenex.notesApp.ui.activity.RepeatingTasksActivity;
import com.privenex.notesApp.ui.activity.StorageActivity;
import com.privenex.notesApp.ui.fragment.ArchivedNotesFragment;
import com.privenex.notesApp.ui.fragment.SettingsFragment;


import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.backup.DriveAuthManager;
import app.backup.SignInResultHandler;

import callbacks.TaskListener;


import kotlin.jvm.internal.Intrinsics;

import common.AppManager;

import androidx.core.content.ContextCompat;


import app.databinding.NoteBaseBinding;

import app.dialogs.NoInternetDialog;
import app.dialogs.PermissionDialog;
import app.dialogs.PremiumDialogFragment;

import kotlin.jvm.functions.Function0;

import app.ui.handlers.ActionHandler;
import app.ui.handlers.ActivityCallbackAdapter;
import app.ui.handlers.StorageActivityHolder;
import app.ui.handlers.StorageStep;

import app.listeners.SuccessListenerAdapter;

import app.navigation.ActivityNavigator;

import app.notes.ui.WeekFragment;

import app.ui.support.BaseActivity;
import support.PermissionRequestAction;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class CallbackDispatcher<O> implements ActivityResultCallback<O>, OnFailureListener {
    /**
     * Selects the branch in both callbacks; it must match the runtime type of target, because each
     * branch casts without checking.
     */
    public final int caseId;
    /**
     * The screen or manager that registered this callback; each branch reads or changes its
     * fields.
     */
    public final Object target;


    public CallbackDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * The result is a Map for id 13 and an ActivityResult for every other id. Branches 13 to 19
     * reject a null result through checkNotNullParameter, while 20, 21 and the default branch test
     * for null and then do nothing.
     */
    public void onActivityResult(O result) {
        int i = this.caseId;
        switch (i) {
            case 13:
                BaseActivity baseActivity = (BaseActivity) target;
                Map map = (Map) result;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(map, "isGranted");
                // The map of grants is not read; the permission is checked afresh, where 0 is
                // PackageManager.PERMISSION_GRANTED, so the stored action runs only when
                // notifications are allowed at this moment.
                if (ContextCompat.checkSelfPermission(baseActivity, "android.permission.POST_NOTIFICATIONS") == 0) {
                    Function0 noArgFunction = baseActivity.permissionGrantedAction;
                    if (noArgFunction != null) {
                        noArgFunction.invoke();
                    }
                } else if (baseActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    if (AppManager.instance == null) {
                        AppManager.instance = new AppManager();
                    }
                    Intrinsics.checkNotNull(AppManager.instance);
                    PermissionRequestAction requestAction = new PermissionRequestAction(baseActivity);
                    PermissionDialog permissionDialog = new PermissionDialog(1);
                    permissionDialog.helper = new ActionHandler(requestAction, 1);
                    permissionDialog.show(baseActivity.getSupportFragmentManager(), PermissionDialog.class.getName());
                } else {
                    // Otherwise this app's details page in system settings is opened, addressed by
                    // a package URI, with request code 1000, and a message tells the user why.
                    Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    settingsIntent.setData(Uri.fromParts("package", baseActivity.getPackageName(), null));
                    baseActivity.startActivityForResult(settingsIntent, 1000);
                    ActivityNavigator.showMessage(baseActivity, "Please allow notification permission to set reminders.");
                }
                break;
            case 14:
                DriveAuthManager driveAuthManager = (DriveAuthManager) target;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(driveAuthManager, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK; a cancelled sign-in, or one that returns no data, ends
                // here without further work.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // Parses the signed-in account from the returned intent and attaches
                        // success, failure and cancel listeners to the task; this branch returns
                        // without waiting for the task to finish.
                        GoogleSignIn.getSignedInAccountFromIntent(intent)
                                .addOnSuccessListener(new SuccessListenerAdapter(4, new SignInResultHandler(0)))
                                .addOnFailureListener(new TaskListener(0))
                                .addOnCanceledListener(new TaskListener(6));
                    }
                }
                break;
            case 15:
                CalendarActivity calendarActivity = (CalendarActivity) target;
                ActivityResult activityResult1 = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(calendarActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult1, "result");
                // Only an OK result closes the premium dialog, and only when it exists and is
                // showing; any other outcome leaves it open.
                if (activityResult1.getResultCode() == -1) {
                    PremiumDialogFragment premiumDialogFragment = calendarActivity.headerAdapter;
                    if (premiumDialogFragment != null && premiumDialogFragment.isVisible()) {
                        premiumDialogFragment.dismiss();
                        break;
                    }
                }
                break;
            case 16:
                CreateBadgeActivity createBadgeActivity = (CreateBadgeActivity) target;
                ActivityResult activityResult2 = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(createBadgeActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                // Same rule as the calendar branch: an OK result dismisses the premium dialog only
                // if it is present and visible.
                if (activityResult2.getResultCode() == -1) {
                    PremiumDialogFragment premiumDialogFragment2 = createBadgeActivity.premiumDialog;
                    if (premiumDialogFragment2 != null && premiumDialogFragment2.isVisible()) {
                        premiumDialogFragment2.dismiss();
                        break;
                    }
                }
                break;
            case 17:
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                ActivityResult activityResult3 = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult3, "result");
                // Runs whatever the result code is: the title and body fields are cleared and a
                // confirmation dialog is shown. A null binding means the view was never bound and
                // throws an uninitialized-property exception.
                NoteBaseBinding noteBaseBinding = feedbackActivity.binding;
                if (noteBaseBinding != null) {
                    noteBaseBinding.titleEdit.setText((CharSequence) null);
                    NoteBaseBinding noteBaseBinding2 = feedbackActivity.binding;
                    if (noteBaseBinding2 != null) {
                        noteBaseBinding2.bodyEdit.setText((CharSequence) null);
                        // The dialog is built once from the feedback string and icon, then reused
                        // on later results.
                        if (feedbackActivity.feedbackDialog == null) {
                            String string = ContextCompat.getString(feedbackActivity, R.string.feedback_message);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            feedbackActivity.feedbackDialog = new NoInternetDialog(string, R.drawable.baseline_insights_24);
                        }
                        NoInternetDialog noInternetDialog = feedbackActivity.feedbackDialog;
                        if (noInternetDialog != null) {
                            // The callback is set again on each result so the dialog reports back
                            // to this activity.
                            noInternetDialog.callback = new ActivityCallbackAdapter(feedbackActivity, 0);
                        }
                        if (noInternetDialog != null) {
                            NoInternetDialog noInternetDialog3 = feedbackActivity.feedbackDialog;
                            noInternetDialog.show(feedbackActivity.getSupportFragmentManager(), noInternetDialog3 != null ? NoInternetDialog.class.getName() : null);
                            break;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 18:
                OnboardingActivity onboardingActivity = (OnboardingActivity) target;
                ActivityResult activityResult4 = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult4, "result");
                // Runs for any result code. MainActivity is started before onboarding is marked
                // complete and this screen finishes, so the next screen is already launched when
                // this one closes.
                ActivityNavigator.launch(onboardingActivity, MainActivity.class, null);
                onboardingActivity.completeOnboarding();
                onboardingActivity.finish();
                break;
            case 19:
                RepeatingTasksActivity repeatingTasksActivity = (RepeatingTasksActivity) target;
                ActivityResult activityResult5 = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(repeatingTasksActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult5, "result");
                // An OK result closes the task picker dialog if it is showing; other results leave
                // it as it is.
                if (activityResult5.getResultCode() == -1) {
                    PremiumDialogFragment premiumDialogFragment3 = repeatingTasksActivity.taskPickerDialog;
                    if (premiumDialogFragment3 != null && premiumDialogFragment3.isVisible()) {
                        premiumDialogFragment3.dismiss();
                        break;
                    }
                }
                break;
            case 20:
                ArchivedNotesFragment archivedNotesFragment = (ArchivedNotesFragment) target;
                ActivityResult activityResult6 = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(archivedNotesFragment, "this$0");
                // Toast duration 0 is Toast.LENGTH_SHORT.
                if (activityResult6 != null && activityResult6.getResultCode() == -1) {
                    Toast.makeText(archivedNotesFragment.requireContext(), archivedNotesFragment.getString(R.string.password_set_successfully), 0).show();
                    break;
                }
                break;
            case 21:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                ActivityResult settingsResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Passes only an OK result on to the settings screen; other results are ignored.
                if (settingsResult != null && settingsResult.getResultCode() == -1) {
                    settingsFragment.onResultOk();
                    break;
                }
                break;
            default:
                // Every id outside 13 to 21 lands here, so target must be a WeekFragment.
                WeekFragment weekFragment = (WeekFragment) target;
                ActivityResult activityResult7 = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(weekFragment, "this$0");
                if (activityResult7 != null && activityResult7.getResultCode() == -1) {
                    PremiumDialogFragment premiumDialogFragment4 = weekFragment.adapter;
                    if (premiumDialogFragment4 != null && premiumDialogFragment4.isVisible()) {
                        premiumDialogFragment4.dismiss();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Every id treats target as a DriveAuthManager.
     */
    public void onFailure(Exception e) {
        // Reads the static cachedResult, not a field of the instance, so the failure goes to
        // whichever storage screen is cached at that moment; with none cached, nothing is done.
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            default:
                DriveAuthManager driveAuthManager = (DriveAuthManager) obj;
                Intrinsics.checkNotNullParameter(driveAuthManager, "this$0");
                Intrinsics.checkNotNullParameter(e, "it");
                StorageActivityHolder storageActivityHolder = DriveAuthManager.cachedResult;
                if (storageActivityHolder != null) {
                    String exception = storageActivityHolder.toString();
                    Intrinsics.checkNotNullParameter(exception, "error");
                    StorageActivity storageActivity = storageActivityHolder.activity;
                    // StorageStep in mode 3 goes through runOnUiThread, which runs it at once when
                    // already on the UI thread and posts it otherwise.
                    storageActivity.runOnUiThread(new StorageStep(storageActivity, 3));
                    break;
                }
                break;
        }
    }
}
