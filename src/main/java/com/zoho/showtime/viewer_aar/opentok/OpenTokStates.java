/*
 * Holds the shared state of one OpenTok session in a single enum constant: observable audio and
 * video states, stream member sets, mic access request states, the connection flag and several
 * plain flags for the UI. init creates the disposables container, and initWatchers then registers
 * two subscriptions into it. One turns speakerState changes into mute or unmute calls on OpenTok;
 * the other turns videoStreamMembers changes into a video message resource and a displayState
 * re-notification. setRecentAccessRequest filters incoming access requests through validRequest,
 * stores the accepted one, notifies accessRequestStateChange and records an analytics event. clear
 * releases the watchers and replaces every observable, so initWatchers has to run again
 * afterwards.
 */
package com.zoho.showtime.viewer_aar.opentok;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.opentok.observable.VmObservableBoolean;
import com.zoho.showtime.viewer_aar.opentok.observable.VmObservableField;
import com.zoho.showtime.viewer_aar.opentok.observable.VmObservableInt;
import com.zoho.showtime.viewer_aar.opentok.observable.VmObservableSet;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * A single-constant enum, so INSTANCE is the one process-wide holder and every caller reads and
 * writes the same public mutable fields.
 */
public enum OpenTokStates {
    INSTANCE;

    private static final String TAG = OpenTokStates.class.getName();

    // public variables

    public VmObservableSet<String> audioStreamMembers = new VmObservableSet<>();

    /**
     * Its watcher in setVideoStateWatcher receives an Integer, and a value above zero selects the
     * connected-video message.
     */
    public VmObservableSet<String> videoStreamMembers = new VmObservableSet<>();

    /**
     * The speaker watcher treats INIT the same as USER_UNMUTED, and removeInitStates replaces INIT
     * with USER_UNMUTED.
     */
    public VmObservableField<OpenTok.AudioState> speakerState = new VmObservableField<>(OpenTok.AudioState.INIT);

    public VmObservableField<OpenTok.VideoState> displayState = new VmObservableField<>(OpenTok.VideoState.INIT);

    public VmObservableField<AccessRequestState> micRequestedState = new VmObservableField<>(AccessRequestState.DEFAULT);

    public VmObservableField<AccessRequestState> micFinalState = new VmObservableField<>(AccessRequestState.DEFAULT);

    public VmObservableField<OpenTokStateChange> openTokStateChange = new VmObservableField<>(OpenTokStateChange.NONE);

    /**
     * Carries no value of its own and is only notified when recentAccessRequest is replaced or
     * reset, so observers read getRecentAccessRequest after each notification.
     */
    public VmObservableInt accessRequestStateChange = new VmObservableInt();

    public VmObservableBoolean connected = new VmObservableBoolean(false);

    /**
     * init and clear reset this to 1.
     */
    public int audioFocusState = 1;

    public boolean showBroadcastNotification = false;
    /**
     * Both start at -1 and init resets them to -1; the video watcher overwrites
     * videoDisabledMsgRes with a string resource id.
     */
    public int audioDisabledMsgRes = -1;
    public int videoDisabledMsgRes = -1;
    public boolean audioLevelRequired = false;

    /**
     * Null until init runs and holds the watcher subscriptions; it is package-private, not
     * private.
     */
    CompositeDisposable disposables;

    // private variables

    private boolean showLog = OpenTok.SHOW_OPEN_TOK_LOG;

    private AccessRequest recentAccessRequest = null;

    // Implementation

    public final AccessRequest getRecentAccessRequest() {
        return recentAccessRequest;
    }

    /**
     * A null argument resets the stored request and still sends a notification. A non-null request
     * is stored only when validRequest accepts it, and rejected requests are logged with no
     * notification and no analytics event.
     */
    public final void setRecentAccessRequest(AccessRequest recentAccessRequest) {
        if (recentAccessRequest == null) {
            resetRecentAccessRequest();
            return;
        }

        // set recentAccessRequest only if its more recent request that other existing request
        if (validRequest(recentAccessRequest)) {
            VmLog.d(TAG, "------------------------------------------------------------------------\n");

            this.recentAccessRequest = recentAccessRequest;
            accessRequestStateChange.notifyChange();

            trackJAnalytics(recentAccessRequest);
        } else {
            VmLog.e(TAG, "RequestDiscarded :: " + recentAccessRequest);
            VmLog.d(TAG, "------------------------------------------------------------------------\n");
        }
    }

    public final void resetRecentAccessRequest() {
        VmLog.e(TAG, "RecentAccessRequest reset..!!");
        recentAccessRequest = null;
        accessRequestStateChange.notifyChange();
    }

    /**
     * A null candidate is rejected, and with nothing stored any candidate is accepted. Otherwise
     * isMoreRecentAccessRequest must return a value above zero, and then a revoked stored request
     * is always replaced. If it is not revoked, type rules apply: a stored mic request accepts
     * only mic candidates, and a stored open-talk request accepts mic or open-talk candidates.
     * Because && binds tighter than ||, the return expression reads (storedMic && newMic) ||
     * (storedOpenTalk && (newMic || newOpenTalk)).
     */
    private boolean validRequest(AccessRequest recentAccessRequest) {
        VmLog.d(TAG, "\n\n---------------------- VALID REQUEST CHECK -----------------------------");
        VmLog.v(TAG, "validRequest :: " + recentAccessRequest + ", recentAccessRequest = " + this.recentAccessRequest);
        VmLog.i(TAG, "recentAccessRequest :: ");

        if (recentAccessRequest == null) {
            return false;
        }

        if (this.recentAccessRequest == null) {
            return true;
        }

        int isMoreRecent = this.recentAccessRequest.isMoreRecentAccessRequest(recentAccessRequest);
        if (isMoreRecent > 0) {
            // check whether recentAccessRequest is revoked or not
            if (this.recentAccessRequest.isAccessRevoked()) {
                VmLog.e(TAG, "\nRecentAccessRequest revoked. So using new request.");
                return true;
            }

            return (this.recentAccessRequest.requestType == AccessRequest.MIC_ACCESS_REQUEST_TYPE && recentAccessRequest.isMicRequestType()) ||
                    this.recentAccessRequest.requestType == AccessRequest.OPEN_TALK_ACCESS_REQUEST_TYPE && (recentAccessRequest.isMicRequestType() || recentAccessRequest.isOpenTalkRequestType());
        } else {
            return false;
        }
    }

    /**
     * Only mic-type requests can count as under process, and only in the nine listed states. An
     * open-talk request or a null state returns false.
     */
    private boolean isRecentRequestUnderProcess(AccessRequest recentAccessRequest) {
        VmLog.d(TAG, "isRecentRequestUnderProcess :: " + recentAccessRequest);
        if (recentAccessRequest.accessRequestState != null && recentAccessRequest.requestType == AccessRequest.MIC_ACCESS_REQUEST_TYPE) {
            switch (recentAccessRequest.accessRequestState) {
                case USER_REQUESTED:
                case PRESENTER_REQUESTED:
                case PRESENTER_OPEN_TALK_REQUESTED:
                case PRESENTER_REQUEST_ACTIVE:
                case USER_REQUEST_ACTIVE:
                case USER_MUTED_OPEN_TALK_PRESENTER_REQUEST:
                case USER_MUTED:
                case PRESENTER_MUTED:
                case PRESENTER_POKED:
                    return true;
                default:
                    return false;
            }
        }

        return false;
    }

    /**
     * Maps each access state to one analytics event, and both active states send the same
     * MIC_USER_ACTIVE event. DEFAULT and USER_MUTED_OPEN_TALK_PRESENTER_REQUEST send nothing.
     */
    private void trackJAnalytics(AccessRequest recentAccessRequest) {
        if (recentAccessRequest == null || recentAccessRequest.accessRequestState == null) {
            return;
        }

        switch (recentAccessRequest.accessRequestState) {
            // User action
            case USER_REQUESTED:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_USER_REQUESTED);
                break;

            // Presenter action
            case PRESENTER_REQUESTED:
            case PRESENTER_OPEN_TALK_REQUESTED:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_TRAINER_REQUESTED);
                break;

            // Active action
            case PRESENTER_REQUEST_ACTIVE:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_USER_ACTIVE);
                break;
            case USER_REQUEST_ACTIVE:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_USER_ACTIVE);
                break;

            // Mic / Unmute
            case USER_MUTED:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_USER_MUTED);
                break;
            case PRESENTER_MUTED:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_TRAINER_MUTED);
                break;
            case PRESENTER_POKED:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_TRAINER_POKED);
                break;

            case DEFAULT:
                break;
            case PRESENTER_GRANTED_USER_REQUEST:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_TRAINER_GRANTED);
                break;
            case USER_DENIED_USER_REQUEST:
            case USER_DENIED_PRESENTER_REQUEST:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_USER_DENIED);
                break;
            case PRESENTER_DENIED_USER_REQUEST:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_TRAINER_DENIED);
                break;
            case USER_ENDS:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_USER_ENDS);
                break;
            case PRESENTER_ENDS:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_TRAINER_ENDS);
                break;
            default:
                break;
        }
    }

    public enum AccessRequestState {
        // Default (initial state)
        DEFAULT,

        // Request states
        USER_REQUESTED,
        PRESENTER_REQUESTED,
        PRESENTER_OPEN_TALK_REQUESTED,        // for open talk
        PRESENTER_GRANTED_USER_REQUEST,

        // Active state user / trainer
        PRESENTER_REQUEST_ACTIVE,
        USER_REQUEST_ACTIVE,

        // Denied states
        USER_DENIED_USER_REQUEST,
        PRESENTER_DENIED_USER_REQUEST,
        USER_DENIED_PRESENTER_REQUEST,
        USER_MUTED_OPEN_TALK_PRESENTER_REQUEST,

        // Ends states user / trainer
        USER_ENDS,
        PRESENTER_ENDS,

        // Mute / unmute state
        USER_MUTED,
        PRESENTER_MUTED,

        // Poke state
        PRESENTER_POKED
    }

    /**
     * Values carried by the openTokStateChange field, which init resets to NONE.
     */
    public enum OpenTokStateChange {
        NONE,
        AUDIO_PERMISSIONS,
        MIC_PERMISSIONS,
        SESSION_ERROR,
        SESSION_CONNECTED,
        SESSION_DISCONNECTED,
        SCREEN_SHARE_RECEIVED,
        SCREEN_SHARE_DROPPED
    }

    /**
     * Creates a new disposables container each time, and clear runs destroy first so earlier
     * subscriptions are released. The three state fields get new observable instances, so
     * observers of the old instances see no later changes, while connected keeps its instance and
     * only its value is reset.
     */
    public final void init() {
        VmLog.i(OpenTok.TAG, "OpenTokStates init called", showLog);

        disposables = new CompositeDisposable();
        openTokStateChange = new VmObservableField<>(OpenTokStateChange.NONE);
        micRequestedState = new VmObservableField<>(AccessRequestState.DEFAULT);
        micFinalState = new VmObservableField<>(AccessRequestState.DEFAULT);
        connected.set(false);
        audioFocusState = 1;
        showBroadcastNotification = false;
        audioDisabledMsgRes = -1;
        videoDisabledMsgRes = -1;
        audioLevelRequired = false;
    }

    /**
     * Needs the disposables container from init. It subscribes to the speakerState and
     * videoStreamMembers instances present at call time.
     */
    public final void initWatchers() {
        setSpeakerStateWatcher();
        setVideoStateWatcher();
    }

    /**
     * Order matters: destroy() releases the current container's watchers before init() replaces it.
     * recentAccessRequest is nulled directly, so unlike resetRecentAccessRequest no
     * accessRequestStateChange notification is sent.
     */
    public final void clear() {
        // release older objects
        destroy();
        init();
        // These replacements carry no watchers until initWatchers runs again. The final destroy
        // below clears the container that init just created.
        speakerState = new VmObservableField<>(OpenTok.AudioState.INIT);
        displayState = new VmObservableField<>(OpenTok.VideoState.INIT);
        audioStreamMembers = new VmObservableSet<>();
        videoStreamMembers = new VmObservableSet<>();
        recentAccessRequest = null;

        // clear disposables
        destroy();
    }

    /**
     * INIT and USER_UNMUTED unmute the speaker, USER_MUTED mutes it, and any other state is
     * ignored.
     */
    private void setSpeakerStateWatcher() {
        Consumer<OpenTok.AudioState> audioStateConsumer = new Consumer<OpenTok.AudioState>() {
            @Override
            public void accept(OpenTok.AudioState audioState) throws Exception {
                switch (audioState) {
                    case INIT:
                    case USER_UNMUTED:
                        OpenTok.getInstance().unmuteSpeaker();
                        break;
                    case USER_MUTED:
                        OpenTok.getInstance().muteSpeaker();
                        break;
                    default:
                }
            }
        };
        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(speakerState, audioStateConsumer, disposables);
    }

    private void setVideoStateWatcher() {
        Consumer<Integer> presenterVideoAvailabilityConsumer = new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                VmLog.i(TAG, "presenterVideoAvailabilityConsumer :: " + integer + ", current displayState = " + INSTANCE.displayState.get(), showLog);
                // For example, 2 selects the connected-video message and 0 selects the
                // stream-stopped message. displayState is then notified without changing its
                // value, so its observers re-read videoDisabledMsgRes.
                INSTANCE.videoDisabledMsgRes = (integer > 0) ? R.string.opentok_session_connected_video : R.string.opentok_incoming_video_stream_stopped;
                INSTANCE.displayState.notifyChange();
            }
        };
        OpenTokStateWatcher.INSTANCE.addIntegerStateChangeWatcher(videoStreamMembers, presenterVideoAvailabilityConsumer, disposables);
    }

    /**
     * Turns only INIT values into explicit user states: the speaker becomes USER_UNMUTED and the
     * display becomes USER_ENABLED. States the user has already chosen are left as they are.
     */
    public final void removeInitStates() {
        if (INSTANCE.speakerState.get() == OpenTok.AudioState.INIT) {
            INSTANCE.speakerState.set(OpenTok.AudioState.USER_UNMUTED);
        }

        if (INSTANCE.displayState.get() == OpenTok.VideoState.INIT) {
            INSTANCE.displayState.set(OpenTok.VideoState.USER_ENABLED);
        }
    }

    public final void destroy() {
        clearDisposables();
    }

    /**
     * The null check covers calls made before init. CompositeDisposable.clear disposes the held
     * subscriptions but keeps the container usable, so the logged size is expected to be 0.
     */
    private void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
            VmLog.i(TAG, "cleared disposables size :: " + disposables.size(), showLog);
        }
    }
}
