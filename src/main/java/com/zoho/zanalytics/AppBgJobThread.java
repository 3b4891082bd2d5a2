package com.zoho.zanalytics;

import java.util.ArrayList;

/**
 *
 * AppBgJobThread class runs on background and used to synchronize the data with data base
 *
 */
class AppBgJobThread extends Thread{

    /**
     * This is null when the thread is built with the no-argument constructor, and in that case no
     * crash is stored or sent.
     */
    private Crash crash;

    AppBgJobThread(){
    }

    AppBgJobThread(Crash crash)
    {
        this.crash=crash;
    }

    @Override
    public void run() {
        /**
         * Get events from EventProcessor class and add to database
         *
         */
        try
        {
            new Session();

            ArrayList<Event> events;
            synchronized (EventProcessor.lock) {
                events = new ArrayList<Event>(EventProcessor.getEvents());
            }
            // Each buffer is written to the database before it is cleared. If the insert throws,
            // the clear is skipped and the entries stay in memory. The copy and the clear hold
            // the buffer's lock, as the threads that add to it do.
            DataWrapper.insertEvents(events);
            synchronized (EventProcessor.lock) {
                EventProcessor.getEvents().subList(0, events.size()).clear();
            }

            /**
             * Get screens from ScreenProcessor class and add to database
             *
             */
            ArrayList<Screen> screen;
            synchronized (ScreenProcessor.lock) {
                screen = new ArrayList<Screen>(ScreenProcessor.getScreens());
            }
            DataWrapper.insertScreens(screen);
            synchronized (ScreenProcessor.lock) {
                ScreenProcessor.getScreens().subList(0, screen.size()).clear();
            }

            /**
             * Get apis from ApiProcessor class and add to database
             *
             */
            ArrayList<Api> api;
            synchronized (ApiProcessor.lock) {
                api = new ArrayList<Api>(ApiProcessor.getApis());
            }
            DataWrapper.insertApis(api);
            synchronized (ApiProcessor.lock) {
                ApiProcessor.getApis().subList(0, api.size()).clear();
            }

            /**
             * Get session from SessionProcessor class and add to database
             *
             */
            Session session=SessionProcessor.getSession();
            int sessionId=-1;
            // A session with no orientation is neither stored nor sent. Setting it to null makes
            // the sync step below skip it.
            if (session.orientation != null) {
                sessionId = DataWrapper.insertSession(session);
            }
            else {
                session = null;
            }

            /**
             * Add the crash passed to this thread to database
             *
             */
            int crashId=-1;
            if (crash != null) {
                crashId = DataWrapper.insertCrash(crash);
            }

            // The reset runs before the network check, so offline runs also start a fresh session.
            SessionProcessor.reset();

            // When offline, the stored crash and session stay in the database.
            if(!Utils.isNetworkConnected()) {
                return;
            }

            /**
             * First check crash information and send to JPROXY server
             *
             */
            if (crashId != -1) {
                SyncModel post_data = DataWrapper.getCrashSyncModel(String.valueOf(crashId));
                String result = SyncManager.sendCrashInfo(post_data);
                // A crash row is deleted only when the reply contains "success". Sessions use
                // "2000" as their success marker instead.
                if (result != null && result.contains("success")) {
                    DataWrapper.deleteCrash(String.valueOf(crashId));
                }
            }

            /**
             * Check session info and send to JPROXY server
             *
             */
            if(session != null) {
                String result = SyncManager.sendSession(session);
                if (result != null && result.contains("2000")) {
                    DataWrapper.deleteSession(sessionId);
                }
            }
        }catch ( Exception e){
                    e.printStackTrace();
        }
    }
}
