/*
 * Downloads a user's profile picture on the AsyncTask thread pool, stores it in ViewMoteUtil's
 * shared memory cache, and tells one static listener which user's picture is ready. loadPic is the
 * entry point. A static list of in-flight ids stops a second download of the same id until
 * onPostExecute removes it. Only a download that returns a bitmap fires the listener.
 */
package com.zoho.showtime.viewer_aar.util.service;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.LruCache;

import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.ArrayList;
import java.util.List;

public class ProfilePicLoader extends AsyncTask<Void, Void, String> {

    private static final String TAG = ProfilePicLoader.class.getSimpleName();

    private String zuid;
    private LruCache<String, Object> mMemoryCache;
    /**
     * Holds ids that the constructor has added and onPostExecute has not yet removed. Every loader
     * shares this list.
     */
    private static List<String> currentlyLoadingProfilePics = new ArrayList<>();
    /**
     * There is only one slot, so each setPicLoadedListener call replaces the previous listener.
     */
    private static PicLoadedListener picLoadedListener;

    private boolean authReq;

    public ProfilePicLoader(String zuid) {
        mMemoryCache = ViewMoteUtil.mMemoryCache;

        // Loads the shared cache on first use if it is still null.
        if (mMemoryCache == null) {
            ViewMoteUtil.loadCache();
            mMemoryCache = ViewMoteUtil.mMemoryCache;
        }

        this.zuid = zuid;
        currentlyLoadingProfilePics.add(zuid);
    }

    public ProfilePicLoader(String zuid, boolean authReq) {
        this(zuid);
        this.authReq = authReq;
    }

    /**
     * Only the first authReq value is used. When none is given, the plain constructor leaves
     * authReq false. A null, empty or already-loading id starts nothing.
     */
    public static void loadPic(String zuid, Boolean... authReq) {
        if (zuid != null && zuid.length() != 0) {
            if (!currentlyLoadingProfilePics.contains(zuid)) {
                if (authReq != null && authReq.length > 0) {
                    new ProfilePicLoader(zuid, authReq[0]).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    new ProfilePicLoader(zuid).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }

                VmLog.v(TAG, "Loading pic :" + zuid);
            }
        }
    }

    public static void removeImages(List<Audience> audiences) {
        List<String> zuids = new ArrayList<>();

        for (Audience audience : audiences) {
            if (audience.zuid != null && audience.zuid.length() > 0) {
                zuids.add(audience.zuid);
            }
        }
        ViewMoteUtil.INSTANCE.removeBitmapFromMemoryCache(zuids);
    }

    @Override
    protected String doInBackground(Void... params) {
        final Bitmap bmp;

        if (authReq) {
            bmp = APIUtility.INSTANCE.getVmUserPic(zuid, true);
        } else {
            bmp = APIUtility.INSTANCE.getVmUserPic(zuid);
        }

        // This runs before the null check, so the cache call is made for failed downloads too.
        ViewMoteUtil.INSTANCE.addBitmapToMemoryCache(zuid, bmp);
        if (bmp == null) {
            return null;
        }

        return zuid;
    }

    @Override
    protected void onPostExecute(String zuid) {
        // Removes this.zuid rather than the result, which is null on failure, so a failed id can
        // be requested again.
        currentlyLoadingProfilePics.remove(this.zuid);
        if (zuid != null && picLoadedListener != null) {
            picLoadedListener.onPicLoaded(zuid);
        }
    }

    public interface PicLoadedListener {
        void onPicLoaded(String zuid);
    }

    public static void setPicLoadedListener(PicLoadedListener picLoadedListener) {
        ProfilePicLoader.picLoadedListener = picLoadedListener;
    }
}
