/*
 * Sync adapter whose onPerformSync uploads all stored analytics through SyncManager.syncAll and
 * then calls Sync.onSyncCompleted. It does so only when an app context exists,
 * AppFlags.activeTaskCount is zero or below and Utils.isSyncAllowed() returns true.
 */
package com.zoho.zanalytics;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.util.Log;

import com.zoho.zanalytics.corePackage.AppFlags;

class SyncAdapter extends AbstractThreadedSyncAdapter {

    private AccountManager accountManager;

    SyncAdapter(Context context, boolean autoInitialize) {
        // The autoInitialize argument is not used; true is passed to the superclass.
        super(context, true);
        accountManager = AccountManager.get(context);
    }

    @Override
    public void onPerformSync(Account account, Bundle bundle, String s, ContentProviderClient contentProviderClient, SyncResult syncResult) {
        Log.d("syncStarted", "SyncStarted");
        if (Utils.getAppContext() != null && AppFlags.activeTaskCount <= 0 && Utils.isSyncAllowed()) {
            SyncManager.syncAll();
            Sync.onSyncCompleted();
        }
    }
}
