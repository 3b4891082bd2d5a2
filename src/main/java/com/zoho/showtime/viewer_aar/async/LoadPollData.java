/*
 * Fetches newly conducted polls and merges them into the stored poll set, with at most one load
 * running at a time. When loading ends, it runs the most recently registered callback and
 * broadcasts a polls-updated message through PEXUtility.
 */
package com.zoho.showtime.viewer_aar.async;

import android.os.AsyncTask;

import com.zoho.showtime.viewer_aar.model.poll.SinglePollData;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.List;

public class LoadPollData extends AsyncTask<Void,Void,Void> {
    private static final String TAG = LoadPollData.class.getSimpleName();

    private static Runnable notifyRunnable;
    private List<String> newPollIds;
    private static boolean isLoading;

    /**
     * With no new ids, the runnable runs at once on the caller's thread and no broadcast is sent.
     * If a load is already running, this runnable replaces the pending callback and fires when
     * that load ends, and the ids read now are not fetched by this call.
     */
    public static void nofityAfterLoad(Runnable runnable){
        if(notifyRunnable == null){
            notifyRunnable = runnable;
        }else{
            synchronized(notifyRunnable){
                notifyRunnable = runnable;
            }
        }

        // The returned list must be non-null because size() is called on it.
        List<String> newPolls = ViewMoteUtil.INSTANCE.getNewlyConductedPollIds();
        VmLog.i(TAG,"newPollIds  :: "+newPolls);
        if (newPolls.size() == 0) {
            if (runnable != null) {
                runnable.run();
            }
        } else if (!isLoading){
            isLoading = true;
            new LoadPollData(newPolls).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private LoadPollData(List<String> newPollIds) {
        this.newPollIds = newPollIds;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Ids are fetched one by one and null results are skipped. Example: ids [p1, p2] where p2
        // returns null adds only p1, yet the responses list is still rebuilt.
        for (String s : newPollIds) {
            SinglePollData singlePollData = APIUtility.INSTANCE.getSinglePollData(s);
            if (singlePollData != null) {
                ViewMoteUtil.INSTANCE.addNewPollToAllPolls(singlePollData);
            }
        }
        // Rebuilt once, after all new polls have been added.
        ViewMoteUtil.INSTANCE.populateResponsesList();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Cleared first so the callback may trigger another load.
        isLoading = false;
        if(notifyRunnable != null){
            synchronized (notifyRunnable){
                notifyRunnable.run();
            }
        }
        // The broadcast is sent even when no callback is registered.
        PEXUtility.getInstance().sendPollsUpdatedMsgToAll();
    }
}
