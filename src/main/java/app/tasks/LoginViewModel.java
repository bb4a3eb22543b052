/*
 * Two LiveData flags for the login screen, hasError and isLoading, both starting false;
 * ViewModelCallback.onBillingReady updates them.
 */
package app.tasks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends AndroidViewModel {
    public final MutableLiveData hasError;

    public final MutableLiveData isLoading;

    public LoginViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.isLoading = new MutableLiveData(Boolean.FALSE);
        this.hasError = new MutableLiveData(Boolean.FALSE);
    }
}
