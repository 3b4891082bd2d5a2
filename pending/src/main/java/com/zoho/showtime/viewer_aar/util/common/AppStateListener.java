package com.zoho.showtime.viewer_aar.util.common;

import unnamed.dww;
import unnamed.my;
import unnamed.na;
import unnamed.ni;
import unnamed.nj;

public class AppStateListener implements na {

    private static final String TAG = "AppStateListener";

    private dww<my.a> appStateObserver;

    /**
     * Created on first call, so the lifecycle callbacks below and the application push to and
     * subscribe on the same instance.
     */
    dww<my.a> getAppStateObserver() {
        if (appStateObserver == null) {
            appStateObserver = dww.f();
        }
        return appStateObserver;
    }

    /**
     * Each callback forwards its event before logging, so subscribers get the event even if
     * logging the state fails.
     */
    @ni(a = my.a.ON_CREATE)
    public void onAppCreate() {
        VmLog.i(TAG, "onAppCreate");
        getAppStateObserver().b(my.a.ON_CREATE);
        getCurrentState();
    }

    @ni(a = my.a.ON_START)
    public void onAppStart() {
        VmLog.i(TAG, "onAppStart");
        getAppStateObserver().b(my.a.ON_START);
        getCurrentState();
    }

    @ni(a = my.a.ON_RESUME)
    public void onAppResume() {
        VmLog.i(TAG, "onAppResume");
        getAppStateObserver().b(my.a.ON_RESUME);
        getCurrentState();
    }

    @ni(a = my.a.ON_STOP)
    public void onAppStop() {
        VmLog.i(TAG, "onAppStop");
        getAppStateObserver().b(my.a.ON_STOP);
        getCurrentState();
    }

    /**
     * Only logs the current state; it returns nothing.
     */
    private void getCurrentState() {
        my.b currentState = nj.a().getLifecycle().a();
        VmLog.i(TAG, "Application currentState = " + currentState);
    }

}
