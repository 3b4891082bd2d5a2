/*
 * Cleans up viewer state when the user removes the app's task from recents. The service is started
 * only while the app is in the foreground and is stopped explicitly. When the task is removed, it
 * drops the registered talk in some states, cancels the notification, finalizes OpenTok, clears
 * session data and stops itself.
 */
package com.zoho.showtime.viewer_aar.util.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

public class RemoveNotificationService extends ViewerForegroundService {

    private static final String TAG = RemoveNotificationService.class.getName();

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started and stopped.
        return null;
    }

    public static void startForegroundService(Context context) {
        // Starts the service only while the process lifecycle is at least STARTED, meaning an
        // activity is visible. Otherwise the call does nothing.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            context.startService(new Intent(context, RemoveNotificationService.class));
        }
    }

    public static void stopForegroundService(Context context) {
        context.stopService(new Intent(context, RemoveNotificationService.class));
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        VmLog.e(TAG, "Viewer onTaskRemoved called. Removing notifications!");
        Talk talk = TalkDetails.INSTANCE.talk;
        // The talk is read before the clearing calls below. A status of 5 or more deletes its
        // registered session record.
        if (talk != null && (talk.getStatus() >= 5)) {
            VmLog.e(TAG, "Viewer onTaskRemoved called. deleteRegisteredTalk called!");
            ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId);
        }
        ViewMoteUtil.cancelNotification();
        ViewMoteUtil.INSTANCE.clearCollaborationAndWmsId();
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.APP_CLOSED_FROM_BACKGROUND);
        OpenTok.getInstance().finalizeOpentok();
        ViewMoteUtil.INSTANCE.clearData();
        ViewMoteUtil.INSTANCE.resetTalkData();
        super.onTaskRemoved(rootIntent);
        // Stops the service after cleanup so it does not outlive the removed task.
        stopSelf();
    }
}
