package com.zalrotia.adcommon.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;
import android.support.annotation.NonNull;

/**
 * View model of every screen. Usable as it is by screens without their own state (created by the
 * base classes through ViewModelProviders, hence the public Application constructor).
 */
public class BaseViewModel extends AndroidViewModel {
    /**
     * Close event; BaseActivity and BaseFragment observe it and finish their activity.
     */
    final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Closes the screen that shows this view model. Safe from any thread: off the main thread the
     * event is posted.
     */
    public void finish() {
        // setValue would throw off the main thread; postValue delivers later, and of several posts
        // before delivery only the last value arrives.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Active observers receive this before finish returns.
            finishEvent.setValue(true);
        } else {
            finishEvent.postValue(true);
        }
    }
}
