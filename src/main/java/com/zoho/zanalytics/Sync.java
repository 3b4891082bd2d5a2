package com.zoho.zanalytics;

import com.zoho.zanalytics.corePackage.AppFlags;

/**
 * Background sync of the stored records (SyncManager.syncAll). Tracking switches it on and off;
 * while it is off, startSync sends nothing.
 */
class Sync {
    private static boolean enabled = true;
    private static boolean running;

    static void enable() {
        enabled = true;
    }

    static void disable() {
        enabled = false;
    }

    static boolean isEnabled() {
        return enabled;
    }

    /**
     * Runs one pass of SyncManager.syncAll on its own thread, unless tracking is off, a pass is
     * already running or the network does not allow it.
     */
    static synchronized void startSync() {
        if (!enabled || running || Utils.getAppContext() == null || !Utils.isSyncAllowed()) {
            return;
        }
        running = true;
        new Thread("janalyticsSync") {
            @Override
            public void run() {
                AppFlags.activeTaskCount++;
                try {
                    SyncManager.syncAll();
                } finally {
                    AppFlags.activeTaskCount--;
                    onSyncCompleted();
                }
            }
        }.start();
    }

    static synchronized void onSyncCompleted() {
        running = false;
    }
}
