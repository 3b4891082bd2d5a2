/*
 * Loads a talk's chat data with at most one request in flight, keeping a single static callback
 * for when loading ends. nofityAfterLoad replaces the callback, answers at once from the stored
 * response unless forced, and otherwise starts a task if none is running. The task stores the
 * fetched response in ViewMoteUtil and runs the latest callback on the main thread.
 */
package com.zoho.showtime.viewer_aar.async;

import android.os.AsyncTask;

import com.zoho.showtime.viewer_aar.model.chat.ChatsResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

public class LoadChatData extends AsyncTask<Void,Void,Void> {
    private static final String TAG = LoadChatData.class.getSimpleName();
    private String talkId;
    private static Runnable notifyRunnable;
    private static boolean isLoading;

    /**
     * The last runnable registered wins. If a load is running, no new one starts and this runnable
     * fires when that load ends. Example: call for talk A, then talk B during A's load; B's
     * runnable runs after A's data arrives and B is never fetched.
     */
    public static void nofityAfterLoad(String talkId,Runnable runnable,boolean force){
        if(notifyRunnable == null){
            notifyRunnable = runnable;
        }else{
            synchronized(notifyRunnable){
                notifyRunnable = runnable;
            }
        }

        ChatsResponse chatsResponse = ViewMoteUtil.INSTANCE.getChatsResponse();
        // getChatsResponse must be non-null here. On this path the runnable runs synchronously on
        // the caller's thread.
        if(!force && chatsResponse.responseRcvd){
            if(runnable != null){
                runnable.run();
            }
            return;
        }

        if(!isLoading){
            isLoading = true;
            new LoadChatData(talkId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }

    private LoadChatData(String talkId) {
        this.talkId = talkId;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        ChatsResponse chatsResponse = APIUtility.INSTANCE.getAudienceChat(talkId);
        ViewMoteUtil.INSTANCE.setChatsResponse(chatsResponse);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // The flag is cleared before the callback so the callback itself can start another load.
        isLoading = false;
        if(notifyRunnable != null){
            synchronized (notifyRunnable){
                notifyRunnable.run();
            }
        }
    }
}
