package app.dispatch;

import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.Toast;

import androidx.credentials.playservices.HiddenActivity;
import androidx.fragment.app.SpecialEffectsController;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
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

import accessibility.ViewCommand;
import accessibility.ViewCommandArguments;

import activityresult.LaunchResult;
import activityresult.ResultCallback;

import app.backup.DriveAuthManager;
import app.backup.SignInResultHandler;

import callbacks.TaskListener;

import cancellation.CancelListener;

import checks.NullChecks;

import common.AppManager;

import compat.ContextUtils;

import credentialerrors.RetryableErrors;

import app.databinding.NoteBaseBinding;

import app.dialogs.NoInternetDialog;
import app.dialogs.PermissionDialog;
import app.dialogs.PremiumDialogFragment;

import functions.NoArgFunction;

import app.ui.handlers.ActionHandler;
import app.ui.handlers.ActivityCallbackAdapter;
import app.ui.handlers.StorageActivityHolder;
import app.ui.handlers.StorageStep;

import app.listeners.SuccessListenerAdapter;

import navigation.ActivityNavigator;

import app.notes.ui.WeekFragment;

import app.ui.support.BaseActivity;
import support.PermissionRequestAction;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * One object serving several callback interfaces. caseId picks the branch inside each method, and
 * target is cast to the type that branch expects. An id used through the wrong interface fails
 * with ClassCastException.
 */
public final class CallbackDispatcher implements CancelListener, SynchronizationGuard.CriticalSection, ViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, ResultCallback, OnFailureListener {
    public final int caseId;
    public final Object target;


    public CallbackDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Ignores caseId; target must be a SpecialEffectsController.Operation.
     */
    public void runAction() {
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.target;
        NullChecks.checkParameter(operation, "this$0");
        operation.cancel();
    }

    /**
     * Any id other than 3, 4 or 5 treats target as a WorkInitializer.
     */
    public Object execute() {
        int i = this.caseId;
        switch (i) {
            case 3: return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 4: return ((EventStore) target).cleanUp();
            case 5:
                return Uploader.i((Uploader) target);
            default: return WorkInitializer.a((WorkInitializer) target);

        }
    }

    /**
     * Ignores caseId and the arguments; target must be a BottomSheetDragHandleView.
     */
    public boolean perform(View v, ViewCommandArguments arguments) {
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) this.target, v);
    }

    /**
     * Ignores caseId; target must be a CrashlyticsNativeComponentDeferredProxy.
     */
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) target, provider);
    }

    /**
     * Ids 13 to 21 have their own branches. Any other id treats target as a WeekFragment.
     */
    public void handleResult(Object result) {
        int i = this.caseId;
        switch (i) {
            case 13:
                BaseActivity baseActivity = (BaseActivity) target;
                Map map = (Map) result;
                NullChecks.checkParameter(baseActivity, "this$0");
                NullChecks.checkParameter(map, "isGranted");
                // A result of 0 is PERMISSION_GRANTED; the stored action runs only if one was set.
                if (ContextUtils.checkSelfPermission(baseActivity, "android.permission.POST_NOTIFICATIONS") == 0) {
                    NoArgFunction noArgFunction = baseActivity.permissionGrantedAction;
                    if (noArgFunction != null) {
                        noArgFunction.invoke();
                    }
                } else if (baseActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    if (AppManager.instance == null) {
                        AppManager.instance = new AppManager();
                    }
                    NullChecks.checkNotNull(AppManager.instance);
                    PermissionRequestAction requestAction = new PermissionRequestAction(baseActivity);
                    PermissionDialog permissionDialog = new PermissionDialog(1);
                    permissionDialog.helper = new ActionHandler(requestAction, 1);
                    permissionDialog.show(baseActivity.getSupportFragmentManager(), PermissionDialog.class.getName());
                } else {
                    // When no rationale is due, the user is sent to this app's details page in
                    // system settings.
                    Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    settingsIntent.setData(Uri.fromParts("package", baseActivity.getPackageName(), null));
                    // Request code 1000 identifies the return from the settings page in
                    // onActivityResult.
                    baseActivity.startActivityForResult(settingsIntent, 1000);
                    ActivityNavigator.showMessage(baseActivity, "Please allow notification permission to set reminders.");
                }
                break;
            case 14:
                DriveAuthManager driveAuthManager = (DriveAuthManager) target;
                LaunchResult activityResult = (LaunchResult) result;
                NullChecks.checkParameter(driveAuthManager, "this$0");
                NullChecks.checkParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK. Any other result, or a missing data intent, does
                // nothing.
                if (activityResult.resultCode == -1) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        // Sign-in completes asynchronously; success, failure and cancel are each
                        // handled by their own listener.
                        GoogleSignIn.getSignedInAccountFromIntent(intent)
                                .addOnSuccessListener(new SuccessListenerAdapter(4, new SignInResultHandler(0)))
                                .addOnFailureListener(new TaskListener(0))
                                .addOnCanceledListener(new TaskListener(6));
                    }
                }
                break;
            case 15:
                CalendarActivity calendarActivity = (CalendarActivity) target;
                LaunchResult activityResult1 = (LaunchResult) result;
                NullChecks.checkParameter(calendarActivity, "this$0");
                NullChecks.checkParameter(activityResult1, "result");
                // Only an OK result closes the dialog, and only if it is still showing.
                if (activityResult1.resultCode == -1) {
                    PremiumDialogFragment premiumDialogFragment = calendarActivity.headerAdapter;
                    if (premiumDialogFragment != null && premiumDialogFragment.isVisible()) {
                        premiumDialogFragment.dismiss();
                        break;
                    }
                }
                break;
            case 16:
                CreateBadgeActivity createBadgeActivity = (CreateBadgeActivity) target;
                LaunchResult activityResult2 = (LaunchResult) result;
                NullChecks.checkParameter(createBadgeActivity, "this$0");
                NullChecks.checkParameter(activityResult2, "result");
                if (activityResult2.resultCode == -1) {
                    PremiumDialogFragment premiumDialogFragment2 = createBadgeActivity.premiumDialog;
                    if (premiumDialogFragment2 != null && premiumDialogFragment2.isVisible()) {
                        premiumDialogFragment2.dismiss();
                        break;
                    }
                }
                break;
            case 17:
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                LaunchResult activityResult3 = (LaunchResult) result;
                NullChecks.checkParameter(feedbackActivity, "this$0");
                NullChecks.checkParameter(activityResult3, "result");
                // Both fields are cleared first. A null binding throws the uninitialized-property
                // error instead of skipping.
                NoteBaseBinding noteBaseBinding = feedbackActivity.binding;
                if (noteBaseBinding != null) {
                    noteBaseBinding.titleEdit.setText((CharSequence) null);
                    NoteBaseBinding noteBaseBinding2 = feedbackActivity.binding;
                    if (noteBaseBinding2 != null) {
                        noteBaseBinding2.bodyEdit.setText((CharSequence) null);
                        // The dialog is created once and reused on later results.
                        if (feedbackActivity.feedbackDialog == null) {
                            String string = ContextUtils.getString(feedbackActivity, R.string.feedback_message);
                            NullChecks.checkExpressionValue(string, "getString(...)");
                            feedbackActivity.feedbackDialog = new NoInternetDialog(string, R.drawable.baseline_insights_24);
                        }
                        NoInternetDialog noInternetDialog = feedbackActivity.feedbackDialog;
                        if (noInternetDialog != null) {
                            // The callback is reassigned on every result, so it always refers to
                            // this activity.
                            noInternetDialog.callback = new ActivityCallbackAdapter(feedbackActivity, 0);
                        }
                        if (noInternetDialog != null) {
                            NoInternetDialog noInternetDialog3 = feedbackActivity.feedbackDialog;
                            noInternetDialog.show(feedbackActivity.getSupportFragmentManager(), noInternetDialog3 != null ? NoInternetDialog.class.getName() : null);
                            break;
                        }
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                break;
            case 18:
                OnboardingActivity onboardingActivity = (OnboardingActivity) target;
                LaunchResult activityResult4 = (LaunchResult) result;
                NullChecks.checkParameter(onboardingActivity, "this$0");
                NullChecks.checkParameter(activityResult4, "result");
                // Runs whatever the result code. The main screen is launched before onboarding is
                // marked done and this activity finishes.
                ActivityNavigator.launch(onboardingActivity, MainActivity.class, null);
                onboardingActivity.completeOnboarding();
                onboardingActivity.finish();
                break;
            case 19:
                RepeatingTasksActivity repeatingTasksActivity = (RepeatingTasksActivity) target;
                LaunchResult activityResult5 = (LaunchResult) result;
                NullChecks.checkParameter(repeatingTasksActivity, "this$0");
                NullChecks.checkParameter(activityResult5, "result");
                if (activityResult5.resultCode == -1) {
                    PremiumDialogFragment premiumDialogFragment3 = repeatingTasksActivity.taskPickerDialog;
                    if (premiumDialogFragment3 != null && premiumDialogFragment3.isVisible()) {
                        premiumDialogFragment3.dismiss();
                        break;
                    }
                }
                break;
            case 20:
                ArchivedNotesFragment archivedNotesFragment = (ArchivedNotesFragment) target;
                LaunchResult activityResult6 = (LaunchResult) result;
                NullChecks.checkParameter(archivedNotesFragment, "this$0");
                // Here a null result is allowed and checked before resultCode is read.
                if (activityResult6 != null && activityResult6.resultCode == -1) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(archivedNotesFragment.requireContext(), archivedNotesFragment.getString(R.string.password_set_successfully), 0).show();
                    break;
                }
                break;
            case 21:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                LaunchResult settingsResult = (LaunchResult) result;
                NullChecks.checkParameter(settingsFragment, "this$0");
                if (settingsResult != null && settingsResult.resultCode == -1) {
                    settingsFragment.onResultOk();
                    break;
                }
                break;
            default:
                WeekFragment weekFragment = (WeekFragment) target;
                LaunchResult activityResult7 = (LaunchResult) result;
                NullChecks.checkParameter(weekFragment, "this$0");
                if (activityResult7 != null && activityResult7.resultCode == -1) {
                    PremiumDialogFragment premiumDialogFragment4 = weekFragment.adapter;
                    if (premiumDialogFragment4 != null && premiumDialogFragment4.isVisible()) {
                        premiumDialogFragment4.dismiss();
                        break;
                    }
                }
                break;
        }
    }

    public void run(Canvas c) {
        // Id 8 draws a MaskableFrameLayout; every other id treats target as a NavigationView.
        switch (this.caseId) {
            case  8: MaskableFrameLayout.a((MaskableFrameLayout) this.target, c);
                break;
            default: NavigationView.a((NavigationView) this.target, c);
                break;
        }

    }

    /**
     * Id 11 treats target as a SessionReportingCoordinator; every other id as a CountDownLatch.
     */
    public Object then(Task t) {
        switch (this.caseId) {
            case 11:
            return SessionReportingCoordinator.a((SessionReportingCoordinator) target, t);
            default: return Utils.c((CountDownLatch) target, t);
        }
    }

    /**
     * Ids 0 to 3 report credential failures to a HiddenActivity; any other id treats target as a
     * DriveAuthManager.
     */
    public void onFailure(Exception e) {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 0:
                HiddenActivity hiddenActivity = (HiddenActivity) obj;
                NullChecks.checkParameter(hiddenActivity, "this$0");
                NullChecks.checkParameter(e, "e");
                ResultReceiver resultReceiver = hiddenActivity.resultReceiver;
                // The receiver must already be set, since the failure is delivered through it.
                NullChecks.checkNotNull(resultReceiver);
                // Only an ApiException whose status code is in the retryable set maps to the
                // INTERRUPTED type. Every other exception gets the UNKNOWN type.
                hiddenActivity.setupFailure(resultReceiver, (!(e instanceof ApiException) || !RetryableErrors.statusCodes.contains(Integer.valueOf(((ApiException) e).getStatusCode()))) ? "CREATE_UNKNOWN" : "CREATE_INTERRUPTED", "During create public key credential, fido registration failure: " + e.getMessage());
                break;
            case 1:
                HiddenActivity hiddenActivity2 = (HiddenActivity) obj;
                NullChecks.checkParameter(hiddenActivity2, "this$0");
                NullChecks.checkParameter(e, "e");
                ResultReceiver resultReceiver2 = hiddenActivity2.resultReceiver;
                NullChecks.checkNotNull(resultReceiver2);
                // Same rule: a retryable ApiException gives GET_INTERRUPTED, and anything else
                // gives GET_NO_CREDENTIALS.
                hiddenActivity2.setupFailure(resultReceiver2, (!(e instanceof ApiException) || !RetryableErrors.statusCodes.contains(Integer.valueOf(((ApiException) e).getStatusCode()))) ? "GET_NO_CREDENTIALS" : "GET_INTERRUPTED", "During get sign-in intent, failure response from one tap: " + e.getMessage());
                break;
            case 2:
                HiddenActivity hiddenActivity3 = (HiddenActivity) obj;
                NullChecks.checkParameter(hiddenActivity3, "this$0");
                NullChecks.checkParameter(e, "e");
                ResultReceiver resultReceiver3 = hiddenActivity3.resultReceiver;
                NullChecks.checkNotNull(resultReceiver3);
                hiddenActivity3.setupFailure(resultReceiver3, (!(e instanceof ApiException) || !RetryableErrors.statusCodes.contains(Integer.valueOf(((ApiException) e).getStatusCode()))) ? "GET_NO_CREDENTIALS" : "GET_INTERRUPTED", "During begin sign in, failure response from one tap: " + e.getMessage());
                break;
            case 3:
                HiddenActivity hiddenActivity4 = (HiddenActivity) obj;
                NullChecks.checkParameter(hiddenActivity4, "this$0");
                NullChecks.checkParameter(e, "e");
                ResultReceiver resultReceiver4 = hiddenActivity4.resultReceiver;
                NullChecks.checkNotNull(resultReceiver4);
                hiddenActivity4.setupFailure(resultReceiver4, (!(e instanceof ApiException) || !RetryableErrors.statusCodes.contains(Integer.valueOf(((ApiException) e).getStatusCode()))) ? "CREATE_UNKNOWN" : "CREATE_INTERRUPTED", "During save password, found password failure response from one tap " + e.getMessage());
                break;
            default:
                DriveAuthManager driveAuthManager = (DriveAuthManager) obj;
                NullChecks.checkParameter(driveAuthManager, "this$0");
                NullChecks.checkParameter(e, "it");
                // Reads the static cached holder, not target. With none cached, the failure is
                // dropped.
                StorageActivityHolder storageActivityHolder = DriveAuthManager.cachedResult;
                if (storageActivityHolder != null) {
                    String exception = storageActivityHolder.toString();
                    NullChecks.checkParameter(exception, "error");
                    StorageActivity storageActivity = storageActivityHolder.activity;
                    // runOnUiThread keeps the step on the main thread, whichever thread delivers
                    // the failure.
                    storageActivity.runOnUiThread(new StorageStep(storageActivity, 3));
                    break;
                }
                break;
        }
    }
}
