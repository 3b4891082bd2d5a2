/*
 * Keeps one ongoing notification in step with the viewer's audio and mic-access state during a
 * running session, and handles taps on its buttons. init stores the context, subscribes to the
 * audio stream member count and the final mic state through OpenTokStateWatcher, and registers a
 * receiver for the notification's button broadcasts; destroy undoes all three. Each state change
 * goes through onMicStateFinal, which picks a builder. Every builder posts under the same id and
 * then publishes the notification to OPEN_TOK_NOTIFICATION_OBSERVABLE. Button taps come back as
 * package-scoped broadcasts that update OpenTokStates and redraw the notification, while
 * notifyingFirst and activity visibility decide between a high-importance and a low-importance
 * channel.
 */
package com.zoho.showtime.viewer_aar.opentok;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.NotificationActivity;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates.AccessRequestState;
import com.zoho.showtime.viewer_aar.opentok.observable.VmObservableField;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.Optional;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.ViewerForegroundService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

/**
 * An enum with one constant serves as a process-wide singleton. Its instance fields are shared by
 * every caller, and init must run before any show method because the builders read mContext
 * without a null check.
 */
public enum OpenTokNotification {

    INSTANCE;

    public static final String TAG = OpenTokNotification.class.getName();
    /**
     * Holds the most recently posted notification, wrapped in Optional. notify sets it only after
     * NotificationManager.notify returns, so observers never see a notification that was not
     * handed to the manager.
     */
    public static final VmObservableField<Optional<Notification>> OPEN_TOK_NOTIFICATION_OBSERVABLE = new VmObservableField<>();
    /**
     * Static and true until a compat builder first passes through showHeadsUpForFirstNotify.
     * getNotificationChannelId also reads it, and a builder computes its channel id before that
     * call. So the first post goes to the heads-up channel, while later posts follow activity
     * visibility.
     */
    public static boolean notifyingFirst = true;
    /**
     * Label resource for the second action button that the access-request builders add; it is
     * paired with the cancel broadcast.
     */
    private static final int CANCEL_NOTIFICATION_BUTTON_TEXT_RES = R.string.mic_mute_request;
    public static final String LOCAL_OPENTOK_BROADCAST_ACTION = "local_opentok_broadcast_action";
    /**
     * Action strings for the notification's button broadcasts. Five of them are in the receiver's
     * IntentFilter, and each outgoing intent also sets the app package so that delivery stays
     * inside the app.
     */
    private static final String
            UNMUTE_AUDIO_BROADCAST_ACTION = "unmute_audio_broadcast_action",
            MUTE_AUDIO_BROADCAST_ACTION = "mute_audio_broadcast_action",
            CLOSE_AUDIO_BROADCAST_ACTION = "close_audio_broadcast_action",
            MIC_SPEAK_BROADCAST_ACTION = "mic_speak_broadcast_action",
            MIC_CANCEL_BROADCAST_ACTION = "mic_cancel_broadcast_action",
            OPENTOK_ACCESS_REQUEST = "access_request",
            /**
             * Ids for the channel group and the two channels; on Android O and later these are
             * created lazily each time a channel id is requested.
             */
            OPENTOK_NOTIF_GROUP_ID = "Viewer_OpenTok_Notif_Group",
            HEADS_UP_NOTIF_CHANNELID = "Viewer_OpenTok_Notif_HeadsUp",
            CONTROL_NOTIF_CHANNELID = "Viewer_OpenTok_Notif_Control";
    // Value of Context.RECEIVER_NOT_EXPORTED (API 33)
    private static final int RECEIVER_NOT_EXPORTED = 0x4;
    /**
     * Copied once when the enum constant is built, so a later change to OpenTok.SHOW_OPEN_TOK_LOG
     * does not reach this class's logging.
     */
    private boolean showLog = OpenTok.SHOW_OPEN_TOK_LOG;
    /**
     * Null until init. The register and unregister methods check it, but the notification builders
     * do not.
     */
    private Context mContext;
    /**
     * True when the audio stream member count is above zero. It decides whether a speaker button
     * can appear and whether notifyAudioAvailability shows a notification or cancels it.
     */
    private boolean opentokAudioAvailable;
    /**
     * Owns the two watcher subscriptions so destroy can stop their callbacks in one call.
     */
    private CompositeDisposable disposables;

    /**
     * Guards against registering or unregistering the receiver twice; destroy and
     * unregisterOpenTokReceiver both reset it.
     */
    public boolean openTokBroadcastRegistered = false;

    /**
     * Order matters here: the context and the disposable container are set before the watchers are
     * added, because the watchers are attached to disposables and their callbacks build
     * notifications from mContext.
     */
    public final void init(Context context) {
        mContext = context;
        disposables = new CompositeDisposable();
        // Starts pessimistic so that no speaker control shows until a member count has been
        // reported.
        opentokAudioAvailable = false;
        setAudioAvailabilityWatcher();
        setMicStateWatcher();
        registerOpenTokReceiver();
    }

    /**
     * Subscribes to the audio member count. Each new count is turned into the availability flag
     * and then redraws the notification for the current final mic state.
     */
    private void setAudioAvailabilityWatcher() {
        Consumer<Integer> audioAvailabilityStateConsumer = new Consumer<Integer>() {
            @Override
            public void accept(Integer opentokAudioCount) throws Exception {
                VmLog.i(TAG, "audioAvailabilityStateConsumer :: opentokAudioCount = " + opentokAudioCount, showLog);
                // For example, a count of 0 gives false, so a DEFAULT state cancels the
                // notification; a count of 2 gives true, so the same state shows the speaker-only
                // layout.
                opentokAudioAvailable = opentokAudioCount > 0;
                // Redraws with the current micFinalState value, so the notification appears or
                // disappears when audio availability changes even if the mic state stays the same.
                onMicStateFinal(OpenTokStates.INSTANCE.micFinalState.get());
            }
        };
        OpenTokStateWatcher.INSTANCE.addIntegerStateChangeWatcher(OpenTokStates.INSTANCE.audioStreamMembers, audioAvailabilityStateConsumer, disposables);
    }


    /**
     * Every change of the final mic state is passed straight to onMicStateFinal, the single place
     * that decides which notification to show.
     */
    private void setMicStateWatcher() {
        Consumer<AccessRequestState> accessRequestStateConsumer = new Consumer<AccessRequestState>() {
            @Override
            public void accept(AccessRequestState accessRequestState) throws Exception {
                VmLog.e(TAG, "micFinalStateConsumer :: " + accessRequestState, showLog);
                onMicStateFinal(accessRequestState);
            }
        };
        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.micFinalState, accessRequestStateConsumer, disposables);
    }

    /**
     * Maps a state to its status-line string. It returns -1 for every state not listed, such as
     * DEFAULT, USER_REQUESTED and the denial or end states. The remote-view builders skip the text
     * on -1, but the two-argument showAccessRequestNotification passes textRes to getString
     * unchecked, so it must only receive states mapped here.
     */
    private int getNotificationStatusRes(AccessRequestState accessRequestState) {
        int textRes;
        switch (accessRequestState) {
            case PRESENTER_REQUESTED:
            case PRESENTER_OPEN_TALK_REQUESTED:
                textRes = R.string.mic_presenter_requested_to_speak;
                break;
            case PRESENTER_GRANTED_USER_REQUEST:
                textRes = R.string.mic_presenter_granted;
                break;
            // The presenter-started and user-started active states share the same unmuted text.
            case PRESENTER_REQUEST_ACTIVE:
                textRes = R.string.mic_viewer_unmuted;
                break;
            case USER_REQUEST_ACTIVE:
                textRes = R.string.mic_viewer_unmuted;
                break;
            case USER_MUTED:
                textRes = R.string.mic_viewer_muted;
                break;
            case PRESENTER_MUTED:
                textRes = R.string.mic_presenter_muted;
                break;
            case PRESENTER_POKED:
                textRes = R.string.mic_presenter_poked;
                break;
            default:
                textRes = -1;
                break;
        }
        return textRes;
    }

    /**
     * Visibility comes from the application class. It decides the channel choice and, for some
     * builders, whether the vibrate pattern is set.
     */
    private boolean isActivityVisible() {
        return ViewMoteApplication.isActivityVisible();
    }

    /**
     * A thin wrapper that lets the receiver redraw at once after it writes micRequestedState,
     * without waiting for micFinalState to change.
     */
    private void showRequestedNotification(AccessRequestState accessRequestState) {
        onMicStateFinal(accessRequestState);
    }

    /**
     * Central dispatcher. Requested, granted and poked states get the action-button notification.
     * Active and muted states get the custom layout with mic buttons. DEFAULT, USER_REQUESTED,
     * denial and end states go to notifyAudioAvailability. Any state not listed leaves the current
     * notification as it is.
     */
    private void onMicStateFinal(AccessRequestState accessRequestState) {
        VmLog.i(TAG, "onMicStateFinal :: accessRequestState = " + accessRequestState, showLog);
        int textRes = getNotificationStatusRes(accessRequestState);
        switch (accessRequestState) {
            case DEFAULT:
                VmLog.i(TAG, "onMicStateFinal :: DEFAULT set", showLog);
                notifyAudioAvailability(accessRequestState);
                break;
            case USER_REQUESTED:
                notifyAudioAvailability(accessRequestState);
                break;
            case PRESENTER_REQUESTED:
            case PRESENTER_OPEN_TALK_REQUESTED:
                // Both presenter request kinds use the same layout. The second resource labels the
                // speak action that accepts the request.
                showAccessRequestNotification(textRes, R.string.mic_presenter_granted_speak);

                break;
            case PRESENTER_GRANTED_USER_REQUEST:

                showAccessRequestNotification(textRes, R.string.mic_presenter_granted_speak);

                break;
            case USER_REQUEST_ACTIVE:
            case PRESENTER_REQUEST_ACTIVE:
            case USER_MUTED:
            case PRESENTER_MUTED:
                // These four states share one builder. That builder's own switch then chooses the
                // mic icon and visibility for each state.
                showAccessRequestActiveNotification(textRes, accessRequestState);
                break;
            case PRESENTER_POKED:
                showAccessRequestNotification(textRes, R.string.mic_presenter_granted_speak);
                break;
            case USER_DENIED_USER_REQUEST:
                notifyAudioAvailability(accessRequestState);
                break;
            case PRESENTER_DENIED_USER_REQUEST:
            case USER_DENIED_PRESENTER_REQUEST:
            case USER_ENDS:
                notifyAudioAvailability(accessRequestState);
                break;
            case PRESENTER_ENDS:
                notifyAudioAvailability(accessRequestState);
                break;
        }
    }

    /**
     * Used for states with no mic interaction of their own. With audio present it shows the
     * remote-view notification, where speaker controls can still appear; without audio it cancels.
     * For example, USER_ENDS with 3 members gives textRes -1, and the layout falls to the default
     * branch, which hides both mic buttons.
     */
    private void notifyAudioAvailability(AccessRequestState accessRequestState) {
        VmLog.i(TAG, "notifyAudioAvailability :: opentokAudioAvailable = " + opentokAudioAvailable, showLog);
        if (opentokAudioAvailable) {
            int textRes = getNotificationStatusRes(accessRequestState);
            showAccessRequestActiveNotification(textRes, accessRequestState);
        } else {
            removeAudioNotification(mContext);
        }
    }

    /**
     * unregisterOpenTokReceiver also cancels the notification. Clearing the disposables then stops
     * the watchers from calling onMicStateFinal again. notifyingFirst is not reset here.
     */
    public final void destroy() {
        unregisterOpenTokReceiver();
        openTokBroadcastRegistered = false;
        clearDisposables();
    }

    private void clearDisposables() {
        if (disposables != null) {
            // clear disposes each subscription but leaves the container reusable, so the size
            // logged right after is 0.
            disposables.clear();
            VmLog.i(TAG, "cleared disposables size :: " + disposables.size(), showLog);
        }
    }

    /**
     * Static so that code without the instance can remove the notification; a null context is
     * ignored.
     */
    public static void removeAudioNotification(Context context) {
        if (context != null) {
            ViewMoteUtil.cancelViewerNotification(context);
        }
    }

    /**
     * Has a side effect: when no session is running it cancels the notification. Each builder that
     * returns early here therefore also removes a stale notification.
     */
    private boolean isViewerSessionActive() {
        if (TalkDetails.INSTANCE.isSessionRunning()) {
            VmLog.i(TAG, "ViewerSessionActive - Showing Notification");
            return true;
        } else {
            VmLog.e(TAG, "ViewerSessionNotActive - CancelNotification called");
            ViewMoteUtil.cancelNotification();
            return false;
        }
    }

    /**
     * Speaker-only variant. It posts only when getSpeakerPendingIntent returns an intent, which
     * needs audio to be available and a speaker state other than INIT; otherwise it cancels any
     * posted notification.
     */
    public final void showAudioActiveNotification(int textRes) {
        if (!isViewerSessionActive()) {
            return;
        }
        // A MAIN/LAUNCHER intent to NotificationActivity. It becomes the tap target only when the
        // app is not loading from a link.
        Intent intent = new Intent(mContext, NotificationActivity.class);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        final RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.mic_notification_layout);
        remoteViews.setTextViewText(R.id.presentation_name_text, TalkDetails.INSTANCE.session.sessionName);

        PendingIntent clickPendingIntent = getSpeakerPendingIntent(remoteViews);
        if (clickPendingIntent != null) {
            remoteViews.setOnClickPendingIntent(R.id.speaker_btn, clickPendingIntent);
            remoteViews.setViewVisibility(R.id.speaker_btn, View.VISIBLE);
            if (textRes != -1) {
                // Runs after getSpeakerPendingIntent wrote the speaker on/off text, so any mapped
                // state text replaces that text on the same line.
                remoteViews.setTextViewText(R.id.mic_access_status_text, mContext.getString(textRes));
            }
            // This variant shows no mic controls at all, only the speaker button.
            remoteViews.setViewVisibility(R.id.mic_speak_button, View.GONE);
            remoteViews.setViewVisibility(R.id.mic_end_button, View.GONE);
            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, getNotificationChannelId(mContext))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContent(remoteViews);
            notificationBuilder.setOngoing(true);
            NotificationCompat.Builder builder = notificationBuilder
                    .setAutoCancel(false);
            // 2 is NotificationCompat.PRIORITY_MAX. Priority only matters below Android O; from O
            // on, the channel importance chosen above applies instead.
            builder.setPriority(2);
            // Must come after the builder is created. The channel id was computed while
            // notifyingFirst was still true, and this call then clears the flag.
            showHeadsUpForFirstNotify(builder);
            PendingIntent contentIntent;
            if (ViewMoteUtil.INSTANCE.isLoadingFromLink()) {
                contentIntent = ViewMoteUtil.launchApp(mContext);
            } else {
                // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request
                // code 0 and equal intent, so the tap always uses a fresh one.
                contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            }
            builder.setContentIntent(contentIntent);

            // A fixed id makes each post replace the previous one instead of stacking a new
            // notification.
            notify(67890, builder.build());
        } else {
            remoteViews.setViewVisibility(R.id.speaker_btn, View.GONE);
            removeAudioNotification(mContext);
        }
    }

    /**
     * Custom-layout variant with mic speak and end buttons. It always posts while a session is
     * running, and the speaker button is shown or hidden depending on audio availability.
     */
    public final void showAccessRequestActiveNotification(int textRes, AccessRequestState accessRequestState) {
        if (!isViewerSessionActive()) {
            return;
        }
        Intent intent = new Intent(mContext, NotificationActivity.class);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");

        Intent speakIntent = new Intent(MIC_SPEAK_BROADCAST_ACTION);
        speakIntent.setPackage(mContext.getPackageName());
        // The speak and cancel PendingIntents both use request code 0 with flags 0. Their actions
        // differ, so the system treats them as separate intents rather than reusing one.
        final PendingIntent speakPendingIntent = PendingIntent.getBroadcast(mContext, 0, speakIntent, 0);

        Intent closeIntent = new Intent(MIC_CANCEL_BROADCAST_ACTION);
        closeIntent.setPackage(mContext.getPackageName());
        final PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(mContext, 0, closeIntent, 0);

        final RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.mic_notification_layout);
        remoteViews.setTextViewText(R.id.presentation_name_text, TalkDetails.INSTANCE.session.sessionName);
        remoteViews.setOnClickPendingIntent(R.id.mic_speak_button, speakPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.mic_end_button, cancelPendingIntent);
        // Besides returning the click intent, this call sets the speaker icon and status text on
        // remoteViews. The state text below is therefore applied after it so that it wins.
        PendingIntent clickPendingIntent = getSpeakerPendingIntent(remoteViews);
        if (clickPendingIntent != null) {
            remoteViews.setOnClickPendingIntent(R.id.speaker_btn, clickPendingIntent);
            remoteViews.setViewVisibility(R.id.speaker_btn, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.speaker_btn, View.GONE);
        }
        if (textRes != -1) {
            remoteViews.setTextViewText(R.id.mic_access_status_text, mContext.getString(textRes));
        }

        switch (accessRequestState) {
            case PRESENTER_REQUEST_ACTIVE:
            case USER_REQUEST_ACTIVE:
                // In the active states the speak button shows a mic-on icon, and tapping it sends
                // MIC_SPEAK, which the receiver turns into USER_MUTED.
                remoteViews.setImageViewResource(R.id.mic_speak_button, R.drawable.v_mic_on_notification);
                remoteViews.setImageViewResource(R.id.mic_end_button, R.drawable.v_mic_end_notification);
                remoteViews.setViewVisibility(R.id.mic_speak_button, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.mic_end_button, View.VISIBLE);
                break;
            case USER_MUTED:
                // In the muted state the mic-off icon shows, and a tap moves the state back to
                // USER_REQUEST_ACTIVE.
                remoteViews.setImageViewResource(R.id.mic_speak_button, R.drawable.v_mic_off_notification);
                remoteViews.setImageViewResource(R.id.mic_end_button, R.drawable.v_mic_end_notification);
                remoteViews.setViewVisibility(R.id.mic_speak_button, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.mic_end_button, View.VISIBLE);
                break;
            case PRESENTER_MUTED:
                remoteViews.setViewVisibility(R.id.mic_speak_button, View.GONE);
                remoteViews.setViewVisibility(R.id.mic_end_button, View.VISIBLE);
                break;
            default:
                remoteViews.setViewVisibility(R.id.mic_speak_button, View.GONE);
                remoteViews.setViewVisibility(R.id.mic_end_button, View.GONE);
                break;
        }
        // Applied after the switch for every state, so in this layout only the speak and speaker
        // buttons can end up visible.
        remoteViews.setViewVisibility(R.id.mic_end_button, View.GONE);
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, getNotificationChannelId(mContext))
                .setSmallIcon(R.drawable.ic_notification)
                .setContent(remoteViews);
        notificationBuilder.setOngoing(true);
        NotificationCompat.Builder builder = notificationBuilder
                .setAutoCancel(false);

        builder.setPriority(2);
        showHeadsUpForFirstNotify(builder);
        PendingIntent contentIntent;
        if (ViewMoteUtil.INSTANCE.isLoadingFromLink()) {
            contentIntent = ViewMoteUtil.launchApp(mContext);
        } else {
            contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        builder.setContentIntent(contentIntent);

        notify(67890, builder.build());
    }

    /**
     * Posts through the system service, then publishes the same Notification object to the
     * observable.
     */
    private void notify(int id, Notification notification) {
        ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(id, notification);
        OPEN_TOK_NOTIFICATION_OBSERVABLE.set(Optional.of(notification));
    }

    /**
     * Platform-builder version: the first call sets an empty vibrate pattern and clears
     * notifyingFirst. Later calls set the pattern only when no activity is visible.
     */
    private void showHeadsUpForFirstNotify(Notification.Builder builder) {
        //only for first notify
        if (notifyingFirst) {
            builder.setVibrate(new long[0]);
            notifyingFirst = false;
        } else {
            //handle viewer swipe behaviour
            if (!isActivityVisible()) {
                builder.setVibrate(new long[0]);
            }
        }
    }

    /**
     * Compat version: only the very first call in the process sets the empty vibrate pattern and
     * clears notifyingFirst. Later calls change nothing.
     */
    private void showHeadsUpForFirstNotify(NotificationCompat.Builder builder) {
        //only for first notify
        if (notifyingFirst) {
            builder.setVibrate(new long[0]);
            notifyingFirst = false;
        }
    }

    /**
     * Custom layout plus two standard action buttons: speak, labelled by unmuteStringRes, and
     * cancel. Apart from those actions it matches showAccessRequestActiveNotification.
     */
    @Deprecated
    public final void showAccessRequestNotification(int textRes, int unmuteStringRes,
                                                    AccessRequestState accessRequestState) {
        if (!isViewerSessionActive()) {
            return;
        }
        Intent intent = new Intent(mContext, NotificationActivity.class);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");

        Intent speakIntent = new Intent(MIC_SPEAK_BROADCAST_ACTION);
        speakIntent.setPackage(mContext.getPackageName());
        final PendingIntent speakPendingIntent = PendingIntent.getBroadcast(mContext, 0, speakIntent, 0);

        Intent closeIntent = new Intent(MIC_CANCEL_BROADCAST_ACTION);
        closeIntent.setPackage(mContext.getPackageName());
        final PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(mContext, 0, closeIntent, 0);

        final RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.mic_notification_layout);
        remoteViews.setTextViewText(R.id.presentation_name_text, TalkDetails.INSTANCE.session.sessionName);
        remoteViews.setOnClickPendingIntent(R.id.mic_speak_button, speakPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.mic_end_button, cancelPendingIntent);
        PendingIntent clickPendingIntent = getSpeakerPendingIntent(remoteViews);
        if (clickPendingIntent != null) {
            remoteViews.setOnClickPendingIntent(R.id.speaker_btn, clickPendingIntent);
            remoteViews.setViewVisibility(R.id.speaker_btn, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.speaker_btn, View.GONE);
        }
        if (textRes != -1) {
            remoteViews.setTextViewText(R.id.mic_access_status_text, mContext.getString(textRes));
        }

        switch (accessRequestState) {
            case PRESENTER_REQUEST_ACTIVE:
            case USER_REQUEST_ACTIVE:
                remoteViews.setImageViewResource(R.id.mic_speak_button, R.drawable.v_mic_on_notification);
                remoteViews.setImageViewResource(R.id.mic_end_button, R.drawable.v_mic_end_notification);
                remoteViews.setViewVisibility(R.id.mic_speak_button, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.mic_end_button, View.VISIBLE);
                break;
            case USER_MUTED:
                remoteViews.setImageViewResource(R.id.mic_speak_button, R.drawable.v_mic_off_notification);
                remoteViews.setImageViewResource(R.id.mic_end_button, R.drawable.v_mic_end_notification);
                remoteViews.setViewVisibility(R.id.mic_speak_button, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.mic_end_button, View.VISIBLE);
                break;
            case PRESENTER_MUTED:
                remoteViews.setViewVisibility(R.id.mic_speak_button, View.GONE);
                remoteViews.setViewVisibility(R.id.mic_end_button, View.VISIBLE);
                break;
            default:
                VmLog.e(TAG, "showAccessRequestActiveNotification :: shouldNotComeHere = " + accessRequestState, showLog);
                remoteViews.setViewVisibility(R.id.mic_speak_button, View.GONE);
                remoteViews.setViewVisibility(R.id.mic_end_button, View.GONE);
                break;
        }
        remoteViews.setViewVisibility(R.id.mic_end_button, View.GONE);
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, getNotificationChannelId(mContext))
                .setSmallIcon(R.drawable.ic_notification)
                .setContent(remoteViews);
        notificationBuilder.setOngoing(true);
        NotificationCompat.Builder builder = notificationBuilder
                .setAutoCancel(false);

        // The same speak and cancel PendingIntents used by the layout buttons are also attached as
        // action buttons.
        addNotificationAction(builder, getUnmuteNotificationIcon(), mContext.getString(unmuteStringRes),
                speakPendingIntent);
        addNotificationAction(builder, getCloseNotificationIcon(), mContext.getString(CANCEL_NOTIFICATION_BUTTON_TEXT_RES),
                cancelPendingIntent);

        builder.setPriority(2);
        showHeadsUpForFirstNotify(builder);
        PendingIntent contentIntent;
        if (ViewMoteUtil.INSTANCE.isLoadingFromLink()) {
            contentIntent = ViewMoteUtil.launchApp(mContext);
        } else {
            contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        builder.setContentIntent(contentIntent);

        notify(67890, builder.build());
    }

    /**
     * Uses a standard template rather than custom views. The title is the session name, the
     * expanded view shows the talk topic, and the body is the status text. It adds speak and
     * cancel actions and requires textRes to be a real string resource.
     */
    public final void showAccessRequestNotification(int textRes, int unmuteStringRes) {
        if (!isViewerSessionActive()) {
            return;
        }
        Intent intent = new Intent(mContext, NotificationActivity.class);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");

        Intent speakIntent = new Intent(MIC_SPEAK_BROADCAST_ACTION);
        speakIntent.setPackage(mContext.getPackageName());
        final PendingIntent speakPendingIntent = PendingIntent.getBroadcast(mContext, 0, speakIntent, 0);

        Intent closeIntent = new Intent(MIC_CANCEL_BROADCAST_ACTION);
        closeIntent.setPackage(mContext.getPackageName());
        final PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(mContext, 0, closeIntent, 0);

        PendingIntent activityPendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        // The channel id is chosen here. This builder does not call showHeadsUpForFirstNotify, so
        // notifyingFirst stays unchanged after it posts.
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, getNotificationChannelId(mContext))
                .setContentTitle(TalkDetails.INSTANCE.session.sessionName)
                .setContentText(mContext.getString(textRes))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(TalkDetails.INSTANCE.talk.getTopic())
                        .bigText(mContext.getString(textRes)))
                .setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setOngoing(true);
        NotificationCompat.Builder builder = notificationBuilder
                .setAutoCancel(false);

        addNotificationAction(builder, getUnmuteNotificationIcon(), mContext.getString(unmuteStringRes),
                speakPendingIntent);
        addNotificationAction(builder, getCloseNotificationIcon(), mContext.getString(CANCEL_NOTIFICATION_BUTTON_TEXT_RES),
                cancelPendingIntent);

        builder.setPriority(2);
        // Unlike the other builders, it sets the empty vibrate pattern every time no activity is
        // visible, not just on the first post.
        if (!isActivityVisible()) {
            builder.setVibrate(new long[0]);
        }
        PendingIntent contentIntent;
        if (ViewMoteUtil.INSTANCE.isLoadingFromLink()) {
            contentIntent = ViewMoteUtil.launchApp(mContext);
        } else {
            contentIntent = activityPendingIntent;
        }
        builder.setContentIntent(contentIntent);
        notify(67890, builder.build());
    }

    /**
     * Called from the receiver with the current top activity. With no usable activity it cancels
     * the notification and stops. Otherwise, for speak or unmute, it opens the launcher activity
     * when the matching permission is still needed; any other action does nothing.
     */
    public final void checkPermissionNeeded(Activity activity, final String action) {
        // Activity.isDestroyed exists only from API 17, hence the version guard before calling it.
        if (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            ViewMoteUtil.cancelNotification();
            return;
        }
        switch (action) {
            case MIC_SPEAK_BROADCAST_ACTION:
                if (OpenTokPermission.INSTANCE.micPermissionStatus.permissionNeeded) {
                    VmLog.e(TAG, "checkPermissionNeeded :: micPermissionStatus.permissionNeeded = " + OpenTokPermission.INSTANCE.micPermissionStatus.permissionNeeded, showLog);
                    ViewMoteUtil.INSTANCE.openLauncherActivity(activity);
                }
                break;
            case UNMUTE_AUDIO_BROADCAST_ACTION:
                if (OpenTokPermission.INSTANCE.audioPermissionStatus.permissionNeeded) {
                    VmLog.e(TAG, "checkPermissionNeeded :: audioPermissionStatus.permissionNeeded = " + OpenTokPermission.INSTANCE.audioPermissionStatus.permissionNeeded, showLog);
                    ViewMoteUtil.INSTANCE.openLauncherActivity(activity);
                }
                break;
        }
    }

    /**
     * Adds an action on a platform builder using the Action API the running version offers: an
     * Icon-based builder from M, the Action constructor from API 20, and the plain addAction
     * overload below that.
     */
    private static void addNotificationAction(Notification.Builder builder, int iconRes, String label,
                                              PendingIntent clickedPendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Icon icon = Icon.createWithResource("", iconRes);
            builder.addAction(new Notification.Action.Builder(icon, label, clickedPendingIntent).build());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            builder.addAction(new Notification.Action(iconRes, label, clickedPendingIntent));
        } else {
            builder.addAction(iconRes, label, clickedPendingIntent);
        }
    }

    /**
     * Compat version used by the access-request builders. From M on it builds an Action from the
     * icon resource and copies it through Action.Builder before adding it; on older versions it
     * adds the Action directly or uses the three-argument addAction.
     */
    private static void addNotificationAction(NotificationCompat.Builder builder, int iconRes, String label,
                                              PendingIntent clickedPendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final NotificationCompat.Action action =
                    new NotificationCompat.Action(iconRes, label, clickedPendingIntent);
            NotificationCompat.Action.Builder inputBuilder = new NotificationCompat.Action.Builder(action);
            // Rebuild the action with its remote inputs split into data-only and text inputs
            List<RemoteInput> dataOnlyRemoteInputs = new ArrayList<>();
            List<RemoteInput> textRemoteInputs = new ArrayList<>();
            if (action.getRemoteInputs() != null) {
                for (RemoteInput remoteInput : action.getRemoteInputs()) {
                    boolean dataOnly = !remoteInput.getAllowFreeFormInput()
                            && (remoteInput.getChoices() == null || remoteInput.getChoices().length == 0)
                            && remoteInput.getAllowedDataTypes() != null
                            && !remoteInput.getAllowedDataTypes().isEmpty();

                    if (dataOnly) {
                        dataOnlyRemoteInputs.add(remoteInput);
                    } else {
                        textRemoteInputs.add(remoteInput);
                    }
                }
            }

            RemoteInput[] dataOnlyRemoteInputsArray = dataOnlyRemoteInputs.isEmpty() ? null :
                    dataOnlyRemoteInputs.toArray(new RemoteInput[dataOnlyRemoteInputs.size()]);

            RemoteInput[] textRemoteInputsArray = textRemoteInputs.isEmpty() ? null :
                    textRemoteInputs.toArray(new RemoteInput[textRemoteInputs.size()]);

            // the builder splits the remote inputs into text and data-only ones the same way
            builder.addAction(inputBuilder.build());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            builder.addAction(new NotificationCompat.Action(iconRes, label, clickedPendingIntent));
        } else {
            builder.addAction(iconRes, label, clickedPendingIntent);
        }
    }

    private static int getMuteNotificationIcon() {
        boolean useLightIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        //android.os.Build.VERSION_CODES.LOLLIPOP
        return (useLightIcon) ? R.drawable.ic_action_volume_muted_lt :
                R.drawable.ic_action_volume_muted;
    }

    /**
     * From Lollipop the light-icon variant is returned, otherwise the regular one.
     */
    private static int getUnmuteNotificationIcon() {
        boolean useLightIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return (useLightIcon) ? R.drawable.ic_action_volume_on_lt :
                R.drawable.ic_action_volume_on;
    }

    private static int getCloseNotificationIcon() {
        boolean useLightIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return (useLightIcon) ? R.drawable.ic_action_cancel_dt :
                R.drawable.ic_action_cancel_lt;
    }

    /**
     * Reached through the close broadcast. It removes the notification and then finalizes the
     * OpenTok instance.
     */
    private void closeClicked() {
        ViewMoteUtil.cancelNotification();
        OpenTok.getInstance().finalizeOpentok();
    }

    /**
     * Registers one receiver for all five button actions, at most once, and only after init has
     * set the context. Exceptions are printed and swallowed.
     */
    protected final void registerOpenTokReceiver() {
        if (!openTokBroadcastRegistered && mContext != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(MUTE_AUDIO_BROADCAST_ACTION);
            intentFilter.addAction(UNMUTE_AUDIO_BROADCAST_ACTION);
            intentFilter.addAction(CLOSE_AUDIO_BROADCAST_ACTION);
            intentFilter.addAction(MIC_SPEAK_BROADCAST_ACTION);
            intentFilter.addAction(MIC_CANCEL_BROADCAST_ACTION);
            try {
                // From API 33 the receiver is registered as not exported, so broadcasts from other
                // apps do not reach it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mContext.registerReceiver(openTokBroadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
                } else {
                    mContext.registerReceiver(openTokBroadcastReceiver, intentFilter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            openTokBroadcastRegistered = true;
        }
    }

    /**
     * Cancels the notification before any guard, so it disappears even when the receiver was never
     * registered or init never ran.
     */
    protected final void unregisterOpenTokReceiver() {
        VmLog.i(TAG, "unregisterOpenTokReceiver :: " + openTokBroadcastRegistered, showLog);
        //always cancel notification when opentok closed
        ViewMoteUtil.cancelNotification();
        if (!openTokBroadcastRegistered || mContext == null) {
            return;
        }
        try {
            mContext.unregisterReceiver(openTokBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        openTokBroadcastRegistered = false;
    }

    /**
     * Returns null when there is no audio or the speaker state is INIT. Otherwise it returns a
     * toggle broadcast and writes the matching icon and status text into remoteViews. For example,
     * USER_MUTED gives the unmute action, the speaker-off icon and the speaker-off text.
     */
    public final PendingIntent getSpeakerPendingIntent(RemoteViews remoteViews) {
        if (!opentokAudioAvailable) {
            return null;
        }
        String action = null;
        switch (OpenTokStates.INSTANCE.speakerState.get()) {
            case INIT:
                return null;
            case USER_MUTED:
                action = UNMUTE_AUDIO_BROADCAST_ACTION;
                remoteViews.setImageViewResource(R.id.speaker_btn, R.drawable.v_speaker_off_notification);
                remoteViews.setTextViewText(R.id.mic_access_status_text,
                        mContext.getString(R.string.opentok_speaker_off_notification));
                break;
            case USER_UNMUTED:
                action = MUTE_AUDIO_BROADCAST_ACTION;
                remoteViews.setImageViewResource(R.id.speaker_btn, R.drawable.v_speaker_on_notification);
                remoteViews.setTextViewText(R.id.mic_access_status_text,
                        mContext.getString(R.string.opentok_speaker_on_notification));
                break;
        }
        Intent intent = new Intent(action);
        intent.setPackage(mContext.getPackageName());
        // Request code 0 with flags 0; the two speaker actions differ, so each gets its own
        // PendingIntent.
        return PendingIntent.getBroadcast(mContext, 0, intent, 0);
    }

    /**
     * Handles the notification buttons. It reads the most recent access request once, up front,
     * and uses it for both mic branches.
     */
    private BroadcastReceiver openTokBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            VmLog.i(TAG, action, showLog);
            AccessRequest accessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
            switch (action) {
                case UNMUTE_AUDIO_BROADCAST_ACTION:
                    // The speaker state is set before the permission check, so the unmute is
                    // recorded even when the launcher activity then opens to ask for permission.
                    OpenTokStates.INSTANCE.speakerState.set(OpenTok.AudioState.USER_UNMUTED);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.NOTIFICATION_UNMUTE_CLICKED);
                    checkPermissionNeeded(BaseActivity.getCurrentTopActivity(), action);
                    break;
                case MUTE_AUDIO_BROADCAST_ACTION:
                    OpenTokStates.INSTANCE.speakerState.set(OpenTok.AudioState.USER_MUTED);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.NOTIFICATION_MUTE_CLICKED);
                    break;
                case CLOSE_AUDIO_BROADCAST_ACTION:
                    closeClicked();
                    break;
                case MIC_SPEAK_BROADCAST_ACTION:
                    VmLog.i(TAG, "MIC_SPEAK_BROADCAST_ACTION :: " + accessRequest, showLog);

                    // When offline, it shows a toast and returns, so neither the mic state nor the
                    // notification changes.
                    if (!PEXUtility.getInstance().isConnected()) {
                        VmToast.defaultToast(context, R.string.opentok_internet_offline, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (accessRequest != null) {
                        // Each tap moves the mic to its next state: a granted or poked request
                        // becomes user-active, a presenter request becomes presenter-active, an
                        // active mic becomes muted and a muted mic becomes active again. Each new
                        // state is written to micRequestedState and drawn at once.
                        switch (accessRequest.accessRequestState) {
                            case PRESENTER_POKED:
                            case PRESENTER_GRANTED_USER_REQUEST:
                                OpenTokStates.INSTANCE.micRequestedState.set(AccessRequestState.USER_REQUEST_ACTIVE);
                                showRequestedNotification(AccessRequestState.USER_REQUEST_ACTIVE);
                                break;
                            case PRESENTER_REQUESTED:
                            case PRESENTER_OPEN_TALK_REQUESTED:
                                OpenTokStates.INSTANCE.micRequestedState.set(AccessRequestState.PRESENTER_REQUEST_ACTIVE);
                                showRequestedNotification(AccessRequestState.PRESENTER_REQUEST_ACTIVE);
                                break;
                            case PRESENTER_REQUEST_ACTIVE:
                            case USER_REQUEST_ACTIVE:
                                OpenTokStates.INSTANCE.micRequestedState.set(AccessRequestState.USER_MUTED);
                                showRequestedNotification(AccessRequestState.USER_MUTED);
                                // Muting returns here, so unlike the other cases it skips the
                                // permission check.
                                return;
                            case USER_MUTED:
                                OpenTokStates.INSTANCE.micRequestedState.set(AccessRequestState.USER_REQUEST_ACTIVE);
                                showRequestedNotification(AccessRequestState.USER_REQUEST_ACTIVE);
                                break;
                        }
                        // Runs after a state change that can turn the mic on, so the launcher
                        // activity opens when mic permission is still needed.
                        checkPermissionNeeded(BaseActivity.getCurrentTopActivity(), action);
                    }
                    break;
                case MIC_CANCEL_BROADCAST_ACTION:
                    VmLog.i(TAG, "MIC_CANCEL_BROADCAST_ACTION :: " + accessRequest, showLog);

                    if (accessRequest != null) {
                        // Matches on ordinal positions in AccessRequestState, not on names, so
                        // reordering that enum changes which branch a tap takes. Ordinal 15 ends
                        // the session, ordinals 2 and 3 deny a presenter request, and any other
                        // ordinal denies a user request.
                        switch (accessRequest.accessRequestState.ordinal()) {
                            case 15:
                                OpenTokStates.INSTANCE.micRequestedState.set(AccessRequestState.USER_ENDS);
                                showRequestedNotification(AccessRequestState.USER_ENDS);
                                break;
                            case 2:
                            case 3:
                                OpenTokStates.INSTANCE.micRequestedState.set(AccessRequestState.USER_DENIED_PRESENTER_REQUEST);
                                showRequestedNotification(AccessRequestState.USER_DENIED_PRESENTER_REQUEST);
                                break;
                            default:
                                OpenTokStates.INSTANCE.micRequestedState.set(AccessRequestState.USER_DENIED_USER_REQUEST);
                                showRequestedNotification(AccessRequestState.USER_DENIED_USER_REQUEST);
                                break;
                        }
                    }
                    break;
            }
        }
    };

    /**
     * After the first post and with an activity visible, it uses the low-importance control
     * channel. Otherwise it uses the high-importance heads-up channel. For example, the first post
     * while the app is in front still goes to heads-up, because notifyingFirst is still true.
     */
    private String getNotificationChannelId(Context context) {
        if (!notifyingFirst && isActivityVisible()) {
            return getNotificationChannelId(context, CONTROL_NOTIF_CHANNELID);
        } else {
            return getNotificationChannelId(context, HEADS_UP_NOTIF_CHANNELID);
        }
    }

    /**
     * Channels exist only from Android O. Below that the returned id is not used to create or
     * select any channel.
     */
    private String getNotificationChannelId(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return createOpenTokNotificationChannel(context, channelId);
        } else {
            return "";
        }
    }

    /**
     * Creates the notification channel with the given id.
     *
     * @param channelId The id of the channel to create.
     * @return The channelId of the created channel.
     */
    private String createOpenTokNotificationChannel(Context context, String channelId) {
        // The group is created on every request. Creating a channel group with an existing id
        // updates it rather than adding another.
        createOpenTokNotificationChannelGroup(context);

        // Any id other than the heads-up one falls into the low-importance branch together with
        // the control channel.
        switch (channelId) {
            case HEADS_UP_NOTIF_CHANNELID:
                return ViewerForegroundService.getNotificationChannelId(context,
                        HEADS_UP_NOTIF_CHANNELID, context.getString(R.string.headsup_alert_notifications),
                        NotificationManager.IMPORTANCE_HIGH);
            case CONTROL_NOTIF_CHANNELID:
            default:
                return ViewerForegroundService.getNotificationChannelId(context,
                        channelId, context.getString(R.string.audio_control_notifications),
                        NotificationManager.IMPORTANCE_LOW);
        }
    }

    /**
     * Creates a {@link NotificationChannelGroup} for Notification channels.
     */
    private void createOpenTokNotificationChannelGroup(Context context) {
        // Repeats the O check because channel groups do not exist on older versions; a null
        // manager is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager manager = (NotificationManager) context.getSystemService(
                    Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                final String groupName = context.getString(R.string.mic_audio_notifications);
                manager.createNotificationChannelGroup(new NotificationChannelGroup(OPENTOK_NOTIF_GROUP_ID,
                        groupName));
            }
        }
    }
}
