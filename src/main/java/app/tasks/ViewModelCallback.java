/*
 * BillingCallback for the login screen that reports a premium check into a LoginViewModel. Every
 * ad callback does nothing beyond rejecting a null message where it receives one. onBillingReady
 * runs LoadContextJob to completion with runBlocking, publishes its boolean into hasError and then
 * sets isLoading to true.
 */
package app.tasks;

import com.android.billingclient.api.ProductDetails;
import app.billing.BillingCallback;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCallback implements BillingCallback {
    public final LoginViewModel viewModel;

    public ViewModelCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    public final void onAdCompleted() {
    }

    public final void onAdStarted(ProductDetails adDisplayer) {
    }

    public final void onAdLoadFailed(String str) {
        // Throws if message is null; otherwise the event is ignored.
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public final void onAdShowFailed(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public final void onAdImpression() {
    }

    public final void onAdRewardFailed(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public final void onAdLoaded(ProductDetails adDisplayer) {
    }

    public final void onAdClicked(ProductDetails adDisplayer) {
    }

    public final void onAdClosed(ProductDetails adDisplayer) {
    }

    public final void onAdError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public final void onBillingReady() {
        boolean booleanValue;
        try {
            // runBlocking holds the billing callback's thread until LoadContextJob returns its
            // boolean.
            booleanValue = ((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new LoadContextJob().execute(cont))).booleanValue();
        } catch (InterruptedException e) {
            // An interrupted check counts as no premium purchase found.
            booleanValue = false;
        }
        // postValue lets this run off the main thread. The job's result is stored in hasError, and
        // isLoading is set to true only after it.
        viewModel.hasError.postValue(booleanValue);
        viewModel.isLoading.postValue(Boolean.TRUE);
    }
}
