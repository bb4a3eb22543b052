package app.tasks;

import app.ads.AdDisplayer;
import app.billing.BillingCallback;
import app.bindings.BindingAdapters;
import app.util.Checks;

/**
 * Only the billing-ready callback acts; the ad callbacks just null-check their messages.
 */
public final class ViewModelCallback implements BillingCallback {
    public final LoginViewModel viewModel;

    public ViewModelCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    public final void onAdCompleted() {
    }

    public final void onAdStarted(AdDisplayer adDisplayer) {
    }

    public final void onAdLoadFailed(String str) {
        Checks.checkNotNullParameter(str, "message");
    }

    public final void onAdShowFailed(String str) {
        Checks.checkNotNullParameter(str, "message");
    }

    public final void onAdImpression() {
    }

    public final void onAdRewardFailed(String str) {
        Checks.checkNotNullParameter(str, "message");
    }

    public final void onAdLoaded(AdDisplayer adDisplayer) {
    }

    public final void onAdClicked(AdDisplayer adDisplayer) {
    }

    public final void onAdClosed(AdDisplayer adDisplayer) {
    }

    public final void onAdError(String str) {
        Checks.checkNotNullParameter(str, "message");
    }

    public final void onBillingReady() {
        // runBlocking holds the calling thread until LoadContextJob returns; its result goes into
        // hasError.
        boolean booleanValue = ((Boolean) BindingAdapters.runBlocking(
            new LoadContextJob(null))).booleanValue();
        viewModel.hasError.i(booleanValue);
        // isLoading is set true only after hasError has its value.
        viewModel.isLoading.i(Boolean.TRUE);
    }
}
