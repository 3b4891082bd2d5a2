package com.zoho.zanalytics;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * Timer task that hands pending events, screens and APIs over for syncing.
 */
class TimelyTask extends TimerTask {

    @Override
    public void run() {
        // Exceptions are swallowed so they never leave run(); an uncaught one would end the
        // java.util.Timer thread and stop later runs.
        try{
            // Nothing is cleared or sent while offline, so queued items wait for a later run.
            if(!Utils.isNetworkConnected()) return;
            // Each queue is copied before it is cleared, so the list handed to SyncManager keeps
            // its items. The copy and the clear hold the queue's lock, as the threads that add to
            // it do.
            ArrayList<Event> events;
            synchronized (EventProcessor.lock) {
                events = new ArrayList<Event>(EventProcessor.getEvents());
                EventProcessor.getEvents().subList(0, events.size()).clear();
            }
            if (events.size() > 0){
                SyncManager.sendEvents(events);
            }
            ArrayList<Screen> screens;
            synchronized (ScreenProcessor.lock) {
                screens = new ArrayList<Screen>(ScreenProcessor.getScreens());
                // Clears the copied screen information only
                ScreenProcessor.getScreens().subList(0, screens.size()).clear();
            }
            if (screens.size() > 0){
                SyncManager.sendScreens(screens);
            }
            ArrayList<Api> apis;
            synchronized (ApiProcessor.lock) {
                apis = new ArrayList<Api>(ApiProcessor.getApis());
                ApiProcessor.getApis().subList(0, apis.size()).clear();
            }
            if (apis.size() > 0){
                SyncManager.sendApis(apis);
            }
            SyncManager.syncAll();
        }
        catch (Exception e) {
            return;
        }


    }
}
