/*
 * Bridges process-wide lifecycle callbacks into an RxJava stream. Once registered with
 * ProcessLifecycleOwner, each of the four annotated handlers pushes its event into a lazily
 * created PublishSubject and then logs the process's current lifecycle state. Subscribers see only
 * events emitted after they subscribe.
 */
package com.zoho.showtime.viewer_aar.util.common;

import io.reactivex.subjects.PublishSubject;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppStateListener implements LifecycleObserver {

    private static final String TAG = "AppStateListener";

    /**
     * Created on first use by getAppStateObserver. Every handler goes through that getter, so the
     * field is never read while null.
     */
    private PublishSubject<Lifecycle.Event> appStateObserver;

    PublishSubject<Lifecycle.Event> getAppStateObserver() {
        if (appStateObserver == null) {
            appStateObserver = PublishSubject.create();
        }
        return appStateObserver;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onAppCreate() {
        VmLog.i(TAG, "onAppCreate");
        getAppStateObserver().onNext(Lifecycle.Event.ON_CREATE);
        getCurrentState();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        VmLog.i(TAG, "onAppStart");
        getAppStateObserver().onNext(Lifecycle.Event.ON_START);
        getCurrentState();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResume() {
        VmLog.i(TAG, "onAppResume");
        getAppStateObserver().onNext(Lifecycle.Event.ON_RESUME);
        getCurrentState();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop() {
        VmLog.i(TAG, "onAppStop");
        getAppStateObserver().onNext(Lifecycle.Event.ON_STOP);
        getCurrentState();
    }

    /**
     * Returns nothing and only writes the process lifecycle state to the log, so it has no effect
     * on what subscribers receive.
     */
    private void getCurrentState() {
        Lifecycle.State currentState = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
        VmLog.i(TAG, "Application currentState = " + currentState);
    }

}
