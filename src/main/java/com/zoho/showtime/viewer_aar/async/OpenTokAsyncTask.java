/*
 * Makes sure a recent access request is known for the talk, calling the API only when
 * OpenTokStates holds none. It then passes the broadcast settings currently held by ViewMoteUtil
 * to an AsyncRunnable on the main thread.
 */
package com.zoho.showtime.viewer_aar.async;

import android.os.AsyncTask;

import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class OpenTokAsyncTask extends AsyncTask<Void,Void,BroadcastSettings>{
    public static final String TAG = OpenTokAsyncTask.class.getName();
    private String talkId;

    public OpenTokAsyncTask(String talkId, AsyncRunnable runnable) {
        this.talkId = talkId;
        this.runnable = runnable;
    }

    /**
     * Receives the broadcast settings through run once the background step finishes.
     */
    private AsyncRunnable runnable;

    @Override
    protected BroadcastSettings doInBackground(Void... voids) {

        // A cached request skips the network call entirely.
        AccessRequest recentAccessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();

        if (recentAccessRequest == null) {
            SessionAccessRequest recentSessionAccessRequest = APIUtility.INSTANCE.getSessionAccessRequestDetails(talkId);
            // A null response stores nothing, so the next run asks the API again.
            if (recentSessionAccessRequest != null) {
                recentAccessRequest = recentSessionAccessRequest.getAccessRequest();
                VmLog.e(TAG, "recentSessionAccessRequest :: " + recentAccessRequest);
                OpenTokStates.INSTANCE.setRecentAccessRequest(recentAccessRequest);
            }
        }

        // The settings are read from ViewMoteUtil as they stand; this task does not fetch or
        // change them.
        return ViewMoteUtil.INSTANCE.broadcastSettingsData;
    }

    @Override
    protected void onPostExecute(BroadcastSettings broadcastSettings) {
        // When the settings are null or no runnable was given, nothing is called and the caller
        // gets no signal.
        if(broadcastSettings != null && runnable != null){
            runnable.run(broadcastSettings);
        }
    }
}
