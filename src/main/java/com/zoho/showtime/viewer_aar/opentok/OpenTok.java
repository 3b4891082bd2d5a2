/*
 * Connects a viewer to an OpenTok video session and routes its events to one object per
 * participant. Session, stream, signal and audio-focus callbacks go to OpenTokMember objects held
 * by the SessionMembers enum. Each member is keyed by an id parsed from its connection's JSON data
 * and classed as presenter, attendee or the local attendee. That class decides whether camera and
 * screen-share streams are subscribed, drawn into the OpenTokViewHolder view groups, or published
 * from the local mic. Shared state (connected flag, speaker, display and mic states, audio focus,
 * stream counts) lives in OpenTokStates. Calls go getInstance, init, then initHolder to connect;
 * onConnected binds the members, and onDisconnected, onError or finalizeOpentok tear them down.
 */
package com.zoho.showtime.viewer_aar.opentok;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.SubscriberKit;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.async.AsyncRunnable;
import com.zoho.showtime.viewer_aar.async.OpenTokAsyncTask;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.opentok.observable.VmObservableBoolean;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.util.HashMap;
import java.util.Map;

import com.opentok.android.Publisher;
import com.opentok.android.Connection;
import io.reactivex.functions.Consumer;
import unnamed.CustomSubscriber;
import unnamed.PexErrorResponse;
import com.opentok.android.OpentokError;
import unnamed.Payload;
import unnamed.Request;
import unnamed.RequestListener;
import com.opentok.android.Stream;

public class OpenTok {

    public static final String TAG = OpenTok.class.getName();
    /**
     * Passed as the last argument of most VmLog calls in this class, so OpenTok logging follows
     * VmLog.debugMode as it stands when the class is initialised.
     */
    static final boolean SHOW_OPEN_TOK_LOG = VmLog.debugMode;
    /**
     * Lazily created singleton; finalizeOpentok sets it back to null, so the next getInstance
     * builds a fresh instance with default fields and no handler.
     */
    private static OpenTok mOpenTok = null;
    private OpenTokViewHolder openTokViewHolder;
    private String name = "Viewer";
    /**
     * Assigned only in onConnected and cleared by disconnectConnection, disconnect,
     * onFinalDisconnect and finalizeOpentok; disconnect and finalizeOpentok do nothing while it is
     * null, so before onConnected they have no session to act on.
     */
    private Session mSession;
    /**
     * Bound to the main looper by initHolder; until then runOnUiThread drops every runnable, so
     * mic and speaker calls made before initHolder have no effect.
     */
    private Handler mainHandler;
    /**
     * The key, session id and token are replaced by init and read by initSession to build and
     * connect the Session.
     */
    private String mApiKey = "YOUR_OPENTOK_API_KEY";
    private String mSessionId = "";
    private String mToken = "";

    private Session.StreamPropertiesListener sessionStreamPropertiesListener = new Session.StreamPropertiesListener() {
        // Looks up or creates the member from the stream's connection data. Only camera streams of
        // presenters and other attendees update member audio state; screen-share changes and the
        // local attendee's own stream are just logged.
        @Override
        public void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio) {
            VmLog.e(TAG, "StreamPropertiesListener onStreamHasAudioChanged :: " + stream.getStreamVideoType() + ", hasAudio : " + hasAudio + ", json = " + stream.getConnection().getData(), SHOW_OPEN_TOK_LOG);

            // getMember parses the connection JSON and registers a new member the first time it
            // sees an id, so a property change can be the first event that creates a member.
            OpenTokMember openTokMember = SessionMembers.INSTANCE.getMember(stream.getConnection());

            if (openTokMember.isPresenter()) {
                showToast("onStreamHasAudioChanged :: Presenter :: hasAudio = " + hasAudio);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        // Setting this observable triggers the member's watcher, which adds or
                        // removes the member id in OpenTokStates.audioStreamMembers, the AC figure
                        // shown by showCountToast.
                        openTokMember.memberEnabledAudio.set(hasAudio);
                        break;
                    case StreamVideoTypeScreen:
                        break;
                }
            } else if (openTokMember.isAttendee()) {
                showToast("onStreamHasAudioChanged :: Attendee :: hasAudio = " + hasAudio + " :: " + openTokMember.memberUniqueId);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        openTokMember.memberEnabledAudio.set(hasAudio);
                        break;
                    case StreamVideoTypeScreen:
                        break;
                }
            } else if (openTokMember.isAttendeeMe()) {
                showToast("onStreamHasAudioChanged :: AttendeeMe - Do nothing :: hasAudio = " + hasAudio);
            }

            showCountToast("onStreamHasAudioChanged");
        }

        // Only the off transition of a camera stream is handled; video coming back on is picked up
        // by the subscriber's cameraVideoListener, which calls onCameraVideoEnabled to set
        // memberEnabledVideo and reattach the view.
        @Override
        public void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo) {
            VmLog.e(TAG, "StreamPropertiesListener onStreamHasVideoChanged :: " + stream.getStreamVideoType() + ", hasVideo : " + hasVideo, SHOW_OPEN_TOK_LOG);

            OpenTokMember openTokMember = SessionMembers.INSTANCE.getMember(stream.getConnection());

            if (openTokMember.isPresenter()) {
                showToast("onStreamHasVideoChanged :: Presenter :: hasVideo = " + hasVideo);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        if (!hasVideo) {
                            // Marks the member's video off, records the 'incoming stream stopped'
                            // message for the disabled-video UI and removes the camera view from
                            // the holder.
                            openTokMember.memberDisabledVideo(R.string.opentok_incoming_video_stream_stopped);
                        }
                        break;
                    case StreamVideoTypeScreen:
                        break;
                }
            } else if (openTokMember.isAttendee()) {
                showToast("onStreamHasVideoChanged :: Attendee :: hasVideo = " + hasVideo + " :: " + openTokMember.memberUniqueId);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        if (!hasVideo) {
                            openTokMember.memberDisabledVideo(R.string.opentok_incoming_video_stream_stopped);
                        }
                        break;
                    case StreamVideoTypeScreen:
                        break;
                }
            } else if (openTokMember.isAttendeeMe()) {
                showToast("onStreamHasVideoChanged :: AttendeeMe - Do nothing :: hasVideo = " + hasVideo);
            }

            showCountToast("onStreamHasVideoChanged");
        }

        // Dimension and video-type changes are only logged; the layout uses MATCH_PARENT params,
        // so views are not resized here.
        @Override
        public void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height) {
            VmLog.e(TAG, "StreamPropertiesListener onStreamVideoDimensionsChanged :: " + stream.getStreamVideoType(), SHOW_OPEN_TOK_LOG);
        }

        @Override
        public void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType videoType) {
            VmLog.e(TAG, "StreamPropertiesListener onStreamVideoTypeChanged :: " + stream.getStreamVideoType(), SHOW_OPEN_TOK_LOG);
        }
    };
    /**
     * Connection and reconnection events are only logged; members are created lazily from stream
     * events instead of on connection creation.
     */
    private Session.ConnectionListener sessionConnectionListener = new Session.ConnectionListener() {
        @Override
        public void onConnectionCreated(Session session, Connection connection) {
            VmLog.e(TAG, "ConnectionListener onConnectionCreated :: ", SHOW_OPEN_TOK_LOG);
        }

        @Override
        public void onConnectionDestroyed(Session session, Connection connection) {
            VmLog.e(TAG, "ConnectionListener onConnectionDestroyed :: ", SHOW_OPEN_TOK_LOG);
        }
    };
    private Session.ReconnectionListener sessionReconnectionListener = new Session.ReconnectionListener() {
        @Override
        public void onReconnecting(Session session) {
            VmLog.e(TAG, "ReconnectionListener onReconnecting :: ", SHOW_OPEN_TOK_LOG);
        }

        @Override
        public void onReconnected(Session session) {
            VmLog.e(TAG, "ReconnectionListener onReconnected :: ", SHOW_OPEN_TOK_LOG);
        }
    };
    private Session.SignalListener sessionSignalListener = new Session.SignalListener() {
        // Only signals from a presenter connection are used. Their data is parsed as an
        // AccessRequest and passed through SessionAccessRequest. The result is kept only when it
        // names TalkDetails.sessionMemberId; any exception from parsing is caught and printed, so
        // one bad signal does not escape the listener.
        @Override
        public void onSignalReceived(Session session, String type, String data, Connection connection) {
            VmLog.e(TAG, "SignalListener onSignalReceived :: s = " + type + ", s1 = " + data, SHOW_OPEN_TOK_LOG);
            VmLog.e(TAG, "SignalListener onSignalReceived :: connectionData = " + connection.getData(), SHOW_OPEN_TOK_LOG);
            try {
                if (OpenTokMember.isPresenter(connection)) {
                    AccessRequest accessRequest = APIUtility.parseResponseUsingGson(data, AccessRequest.class);
                    accessRequest = new SessionAccessRequest(accessRequest).getAccessRequest();

                    VmLog.d(TAG, "-------------------------- SignalListener Verify ------------------------------");
                    VmLog.e(TAG, "SignalListener accessRequest :: " + accessRequest, SHOW_OPEN_TOK_LOG);

                    // A null request, from a parse that returned nothing or from the
                    // SessionAccessRequest step, makes the signal a no-op.
                    if (accessRequest != null) {
                        boolean isItForMe = accessRequest.isUser(TalkDetails.INSTANCE.sessionMemberId);
                        showToast("onSignalReceived :: " + accessRequest.accessRequestState + ", isItForMe? :: " + isItForMe);
                        if (isItForMe) {
                            // The stored request is what checkMicPermissionAndEnableViewerMic
                            // reads later to decide whether unmuting the mic must first go through
                            // the permission prompt.
                            OpenTokStates.INSTANCE.setRecentAccessRequest(accessRequest);
                        } else {
                            VmLog.e(TAG, "RequestDiscarded :: " + accessRequest);
                            VmLog.d(TAG, "------------------------------------------------------------------------");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private Session.SessionListener sessionListener = new Session.SessionListener() {
        // mSession is assigned only here, so the session passed to SessionMembers.setData, and
        // every member created after it, is the one that actually connected.
        @Override
        public void onConnected(Session session) {
            mSession = session;

            // setData clears every member and cached id left from an earlier session before
            // binding the new context, view holder and session, so members must be looked up again
            // after each connect.
            initMembers();
            initUtils();

            OpenTokStates.INSTANCE.initWatchers();
            // This flag is what isConnected, every mic and speaker runnable, and the member toggle
            // and subscribe methods check before acting.
            OpenTokStates.INSTANCE.connected.set(true);
            VmLog.e(TAG, "onConnected :: " + session.getSessionId() + ", connId :: " + session.getConnection().getConnectionId(), SHOW_OPEN_TOK_LOG);

            // Replaces the 'connecting' message resources written by initOpenTok with the
            // 'connected' ones.
            OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_session_connected;
            OpenTokStates.INSTANCE.videoDisabledMsgRes = R.string.opentok_session_connected_video;
            OpenTokStates.INSTANCE.openTokStateChange.set(OpenTokStates.OpenTokStateChange.SESSION_CONNECTED);

            // The broadcast notification receiver is registered only when initHolder was called
            // with showBroadcastNotification set to true.
            if (OpenTokStates.INSTANCE.showBroadcastNotification) {
                OpenTokNotification.INSTANCE.registerOpenTokReceiver();
            }
        }

        // Presenters get both their camera and screen-share streams subscribed. Other attendees
        // have only their camera subscribed, and a stream belonging to the local attendee is not
        // subscribed at all.
        @Override
        public void onStreamReceived(Session session, Stream stream) {
            VmLog.e(TAG, "onStreamReceived :: " + stream.getConnection().getData(), SHOW_OPEN_TOK_LOG);

            OpenTokMember openTokMember = SessionMembers.INSTANCE.getMember(stream.getConnection());

            if (openTokMember.isPresenter()) {
                showToast("onStreamReceived :: Presenter :: " + openTokMember.memberUniqueId);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        openTokMember.onCameraStreamReceived(session, stream);
                        break;
                    case StreamVideoTypeScreen:
                        openTokMember.onScreenShareStreamReceived(session, stream);
                        break;
                }
            } else if (openTokMember.isAttendee()) {
                showToast("onStreamReceived :: Attendee :: " + openTokMember.memberUniqueId);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        openTokMember.onCameraStreamReceived(session, stream);
                        break;
                    case StreamVideoTypeScreen:
                        break;
                }
            } else if (openTokMember.isAttendeeMe()) {
                showToast("onStreamReceived :: AttendeeMe - not possible");
            }

            showCountToast("onStreamReceived");
        }

        // Unlike onStreamReceived, a dropped screen-share stream is passed on for attendees too.
        // onScreenShareStreamDropped acts only when the stream equals the one it stored, so for a
        // member with no stored screen share it does nothing.
        @Override
        public void onStreamDropped(Session session, Stream stream) {
            VmLog.e(TAG, "onStreamDropped :: " + stream.getConnection().getData() + ", type = " + stream.getStreamVideoType() + " A = " + stream.hasAudio() + ", V = " + stream.hasVideo(), SHOW_OPEN_TOK_LOG);

            OpenTokMember openTokMember = SessionMembers.INSTANCE.getMember(stream.getConnection());

            if (openTokMember.isPresenter()) {
                showToast("onStreamDropped :: Presenter :: " + openTokMember.memberUniqueId);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        openTokMember.onCameraStreamDropped(session, stream);
                        break;
                    case StreamVideoTypeScreen:
                        openTokMember.onScreenShareStreamDropped(session, stream);
                        break;
                }
            } else if (openTokMember.isAttendee()) {
                showToast("onStreamDropped :: Attendee :: " + openTokMember.memberUniqueId);
                switch (stream.getStreamVideoType()) {
                    case StreamVideoTypeCamera:
                        openTokMember.onCameraStreamDropped(session, stream);
                        break;
                    case StreamVideoTypeScreen:
                        openTokMember.onScreenShareStreamDropped(session, stream);
                        break;
                }
            } else if (openTokMember.isAttendeeMe()) {
                showToast("onStreamDropped :: AttendeeMe - not possible");
            }

            showCountToast("onStreamDropped");
        }

        // Clears the connected flag, tears down notifications and then destroys and forgets every
        // member. Unlike onError it does not call onFinalDisconnect, so audio focus and the API
        // utility are released only if disconnect or onError ran.
        @Override
        public void onDisconnected(Session session) {
            VmLog.e(TAG, "onDisconnected :: " + session.getSessionId(), SHOW_OPEN_TOK_LOG);

            OpenTokStates.INSTANCE.connected.set(false);

            OpenTokStates.INSTANCE.openTokStateChange.set(OpenTokStates.OpenTokStateChange.SESSION_DISCONNECTED);
            OpenTokNotification.INSTANCE.destroy();
            // Members are destroyed before the registry is cleared, because destroying them needs
            // their subscribers and session, which clear would drop.
            disconnectMembers();
        }

        // Also called directly by onSessionInitiationError with a synthesised
        // SessionInternalError, so it runs even when no session ever connected. After member
        // teardown, onFinalDisconnect releases the API utility and audio focus and nulls mSession.
        @Override
        public void onError(Session session, OpentokError opentokError) {
            VmLog.e(TAG, "sessionListener onError :: " + opentokError.getMessage() + ", Domain = " + opentokError.getErrorDomain(), SHOW_OPEN_TOK_LOG);

            OpenTokStates.INSTANCE.connected.set(false);
            OpenTokStates.INSTANCE.openTokStateChange.set(OpenTokStates.OpenTokStateChange.SESSION_ERROR);
            OpenTokNotification.INSTANCE.destroy();
            disconnectMembers();
            onFinalDisconnect();
        }
    };
    /**
     * getAttendeeMe builds the local member from TalkDetails.sessionMemberId if its id is not
     * cached yet, so muting works before any local stream exists; muteMic only changes an existing
     * publisher.
     */
    private Runnable muteMicRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                VmLog.i(TAG, "muteMic", SHOW_OPEN_TOK_LOG);
                SessionMembers.INSTANCE.getAttendeeMe().muteMic();
            }
        }
    };
    /**
     * Unpublishes and destroys the local publisher instead of muting it, so the next unmute builds
     * a new publisher through initPublisher.
     */
    private Runnable closeMicRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                VmLog.i(TAG, "closeMic", SHOW_OPEN_TOK_LOG);
                SessionMembers.INSTANCE.getAttendeeMe().closeMic();
            }
        }
    };
    /**
     * Prepares the mic permission runnables and sets MIC_PERMISSION as the required permission;
     * nothing is published to the session here.
     */
    private Runnable unmuteMicPermissionRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                OpenTokPermission.INSTANCE.initMicPermissionRunnables();
                OpenTokPermission.INSTANCE.permissionRequiredState.set(OpenTokPermission.Permissions.MIC_PERMISSION);
            }
        }
    };
    /**
     * During a phone call, shown by a call state that is not idle, the mic is kept muted and
     * micRequestedState set to USER_MUTED. Otherwise the mic permission check decides whether to
     * publish now or to ask for permission first.
     */
    private Runnable unmuteMicRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                VmLog.i(TAG, "unmuteMic", SHOW_OPEN_TOK_LOG);
                if (isPhoneCallStateIdle(getContext())) {
                    initViewerPublisherAndMicState();
                } else {
                    muteMicOnAcquisitionLoss();
                }
            }
        }
    };
    /**
     * Goes through subscribeToAudio, so each member's requested audio state is recorded as false
     * as well as the subscription being turned off.
     */
    private Runnable muteSpeakerRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                SessionMembers.INSTANCE.muteAudioPresenters();
                SessionMembers.INSTANCE.muteAudioAttendees();
            }
        }
    };
    /**
     * Unlike muteSpeakerRunnable this sets the subscribers directly, so each member's
     * currentRequestedAudioSubscribeState keeps the user's last request and micFinalState is not
     * notified.
     */
    private Runnable forceMuteSpeakerRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                SessionMembers.INSTANCE.forceCloseSubscribeToPresenterAudio();
                SessionMembers.INSTANCE.forceCloseSubscribeToAttendeesAudio();
            }
        }
    };
    /**
     * Asks for audio permission only when audioPermissionStatus says it is still needed; otherwise
     * it goes straight to the unmute body.
     */
    private Runnable unmuteSpeakerPermissionRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                if (OpenTokPermission.INSTANCE.audioPermissionStatus.permissionNeeded) {
                    OpenTokPermission.INSTANCE.initAudioPermissionRunnables();
                    OpenTokPermission.INSTANCE.permissionRequiredState.set(OpenTokPermission.Permissions.SPEAKER_PERMISSION);
                } else {
                    // Runs the unmute body inline; when reached through unmuteSpeaker this is
                    // already on the main thread, since the handler posts to the main looper.
                    unmuteSpeakerRunnable.run();
                }
            }
        }
    };
    private Runnable unmuteSpeakerRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnected()) {
                // With a call in progress the speaker state is forced to USER_MUTED and no
                // subscription is changed.
                if (!isPhoneCallStateIdle(getContext())) {
                    OpenTokStates.INSTANCE.speakerState.set(AudioState.USER_MUTED);
                    return;
                }
                // Focus is requested again first because subscribeToAudio turns audio off whenever
                // audioFocusState holds a loss value; a granted request stores AUDIOFOCUS_GAIN so
                // the unmute calls that follow can take effect.
                listenForAudioFocusChange();
                SessionMembers.INSTANCE.unmuteAudioPresenters();
                SessionMembers.INSTANCE.unmuteAudioAttendees();
            }
        }
    };
    /**
     * Only logs; publishers built by members use OpenTokMember's own camera listener instead of
     * this one.
     */
    private Publisher.CameraListener publisherCameraListener = new Publisher.CameraListener() {
        @Override
        public void onCameraChanged(Publisher publisher, int i) {
            VmLog.e(TAG, "onCameraChanged :: publisher = " + publisher + ", i = " + i, SHOW_OPEN_TOK_LOG);
        }

        @Override
        public void onCameraError(Publisher publisher, OpentokError opentokError) {
            VmLog.e(TAG, "onCameraError :: publisher = " + publisher + ", opentokError = " + opentokError.getErrorCode(), SHOW_OPEN_TOK_LOG);
        }
    };
    /**
     * Dispatches through getInstance, so the callback reaches the current singleton rather than
     * necessarily the instance that registered it.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int i) {
            OpenTok.getInstance().onAudioFocusChange(i);
        }
    };

    /**
     * Creates the singleton on first call; no context, handler or session is set up until init and
     * initHolder are called.
     */
    public static OpenTok getInstance() {
        if (mOpenTok == null) {
            mOpenTok = new OpenTok();
        }
        return mOpenTok;
    }

    /**
     * Creates an empty holder with null view groups when initHolder has not supplied one; members
     * check for null groups and skip view updates in that case.
     */
    public OpenTokViewHolder getOpenTokViewHolder() {
        if (openTokViewHolder == null) {
            openTokViewHolder = new OpenTokViewHolder();
        }
        return openTokViewHolder;
    }

    public synchronized boolean isConnected() {
        return OpenTokStates.INSTANCE.connected.get();
    }

    /**
     * Acts only when a session exists: disconnect ends it and runs onFinalDisconnect, then the
     * singleton is dropped so getInstance starts over.
     */
    public synchronized void finalizeOpentok() {
        if (mSession != null) {
            VmLog.i(TAG, "finalizeOpentok", SHOW_OPEN_TOK_LOG);
            mOpenTok.disconnect();
            mSession = null;
            mOpenTok = null;
        }
    }

    /**
     * Stores credentials only; nothing connects until initHolder, which reads them in initSession.
     */
    public OpenTok init(String mApiKey, String mToken, String mSessionId) {
        this.mToken = mToken;
        this.mSessionId = mSessionId;
        this.mApiKey = mApiKey;
        return this;
    }

    /**
     * The context argument is not used here; getContext supplies the application context
     * everywhere in this class.
     */
    public OpenTok init(Context context, String apiKey, String token, String sessionId) {
        return init(apiKey, token, sessionId);
    }

    /**
     * Must follow init, since initSession reads the stored key, session id and token. The holder
     * is stored before connecting so that presenter members created after onConnected receive its
     * view groups.
     */
    public OpenTok initHolder(OpenTokViewHolder openTokViewHolder, boolean showBroadcastNotification) {
        this.openTokViewHolder = openTokViewHolder;
        initOpenTok(showBroadcastNotification);
        return this;
    }

    /**
     * The handler is created first so that posted runnables are not dropped. OpenTokStates is
     * destroyed and re-initialised before showBroadcastNotification and the message resources are
     * written, so those writes land in the fresh state. Focus is requested before connecting so
     * audioFocusState is set when streams arrive.
     */
    private void initOpenTok(boolean showBroadcastNotification) {
        initContextHandler();
        OpenTokStates.INSTANCE.destroy();
        OpenTokStates.INSTANCE.init();
        listenForAudioFocusChange();

        OpenTokStates.INSTANCE.showBroadcastNotification = showBroadcastNotification;
        initSession();
        // Message resources start as the 'connecting' strings; onConnected later swaps them for
        // the 'connected' ones.
        OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_session_connecting;
        OpenTokStates.INSTANCE.videoDisabledMsgRes = R.string.opentok_session_connecting_video;
    }

    private void initContextHandler() {
        mainHandler = new Handler(getContext().getMainLooper());
    }

    private Context getContext() {
        return ViewMoteApplication.getContext();
    }

    /**
     * Posts even when the caller is already on the main thread, so the runnable runs after the
     * current call returns; a null handler or null runnable is silently dropped.
     */
    public void runOnUiThread(Runnable runnable) {
        if (mainHandler != null && runnable != null) {
            mainHandler.post(runnable);
        }
    }

    /**
     * Unlike disconnect, this leaves the connected flag and OpenTokAPIUtility untouched; it sets a
     * 'disconnected' audio message, releases audio focus and resets the presenter's audio and
     * video observables.
     */
    private void disconnectConnection() {
        VmLog.i(TAG, "disconnectConnection", SHOW_OPEN_TOK_LOG);
        OpenTokNotification.INSTANCE.destroy();
        if (mSession != null) {
            mSession.disconnect();
            mSession = null;
        }
        OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_subscribing_disconnected;
        abandonAudioFocusChange();
        SessionMembers.INSTANCE.getPresenter().resetUserMediaControlStates();
    }

    /**
     * Only records USER_UNMUTED in speakerState, which doesUserEnabledAudio and
     * enableAudioBasedOnUserPreference read; no subscriber is changed here.
     */
    public synchronized void onAudioPermissionsGranted() {
        if (isConnected()) {
            OpenTokStates.INSTANCE.speakerState.set(AudioState.USER_UNMUTED);
        }
    }

    /**
     * Records USER_MUTED in speakerState while connected; no subscriber is changed here.
     */
    public synchronized void onAudioPermissionsDenied() {
        if (isConnected()) {
            OpenTokStates.INSTANCE.speakerState.set(AudioState.USER_MUTED);
        }
    }

    /**
     * Re-enters the normal unmute path, which still checks the phone call state and mic permission
     * status before publishing.
     */
    public synchronized void onMicPermissionsGranted() {
        if (isConnected()) {
            unmuteMic();
        }
    }

    /**
     * Only re-emits micFinalState so its observers re-read it; nothing is published or
     * unpublished.
     */
    public synchronized void onMicPermissionsDenied() {
        if (isConnected()) {
            OpenTokStates.INSTANCE.micFinalState.notifyChange();
        }
    }

    /**
     * No permission is requested here; unmuteAudio goes through subscribeToAudio, which still
     * keeps audio off while audio permission is needed or focus is lost.
     */
    public void getPermissionAndEnableCameraAudio() {
        SessionMembers.INSTANCE.unmuteAudioPresenters();
        SessionMembers.INSTANCE.unmuteAudioAttendees();
    }

    /**
     * Fails early without a network or when the audio manager lacks output properties; both paths
     * show an error toast and run sessionListener.onError, so state ends disconnected. Listeners
     * are attached before connect so no early callback is missed.
     */
    private void initSession() {
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            try {
                VmLog.e(TAG, "Initiating session -> API_KEY :: " + mApiKey + ", mSessionId :: " + mSessionId, SHOW_OPEN_TOK_LOG);

                // Throwing here sends the audio-property failure through the same catch block, and
                // so the same error handling, as a failure of the SDK calls.
                if (initializationWillFail()) {
                    throw new Exception(getContext().getString(R.string.opentok_session_connection_failed));
                }

                // mSession is assigned only once the session reports onConnected
                Session session = new Session.Builder(getContext(), mApiKey, mSessionId).build();
                session.setSessionListener(sessionListener);
                session.setStreamPropertiesListener(sessionStreamPropertiesListener);
                session.setConnectionListener(sessionConnectionListener);
                session.setReconnectionListener(sessionReconnectionListener);
                session.setSignalListener(sessionSignalListener);
                session.connect(mToken);
            } catch (Exception e) {
                e.printStackTrace();
                onSessionInitiationError(R.string.opentok_session_connection_failed);
            }
        } else {
            onSessionInitiationError(R.string.no_connection_no_punc);
        }
    }

    /**
     * Returns false only when an AudioManager exists and reports both the output sample rate and
     * frames per buffer. A missing manager or either property being null counts as failure and is
     * tracked as OPENTOK_INIT_FAILED.
     */
    private boolean initializationWillFail() {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

        if (am != null) {
            String osrProperty = am.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
            String ofpbProperty = am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);

            VmLog.e(TAG, "Initiating session -> osrProperty :: " + osrProperty + ", ofpbProperty :: " + ofpbProperty, SHOW_OPEN_TOK_LOG);

            if (osrProperty != null && ofpbProperty != null) {
                return false;
            }
        }

        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_INIT_FAILED);
        return true;
    }

    /**
     * When getContext returns null both the toast and the onError cleanup are skipped. mSession is
     * normally still null here, because it is assigned only in onConnected.
     */
    private void onSessionInitiationError(int errorResource) {
        if (getContext() != null) {
            VmToast.normalToast(getContext(), errorResource, Toast.LENGTH_LONG).show();
            sessionListener.onError(mSession, new OpentokError(OpentokError.Domain.SessionErrorDomain, OpentokError.ErrorCode.SessionInternalError.getErrorCode(), getContext().getString(errorResource)));
        }
    }

    /**
     * Binds the registry to the connected session; must run after mSession is set in onConnected.
     */
    private void initMembers() {
        SessionMembers.INSTANCE.setData(getContext(), openTokViewHolder, mSession);
    }

    /**
     * Initialised on every connect; onFinalDisconnect destroys OpenTokAPIUtility and
     * onDisconnected and onError destroy the notification helper.
     */
    private void initUtils() {
        OpenTokAPIUtility.INSTANCE.init();
        OpenTokNotification.INSTANCE.init(getContext());
    }

    /**
     * Calls onFinalDisconnect straight away instead of waiting for the session callback, so
     * connected is false and mSession null when this returns. Member teardown is left to
     * onDisconnected.
     */
    private synchronized void disconnect() {
        VmLog.i(TAG, "disconnect called", SHOW_OPEN_TOK_LOG);
        if (mSession != null) {
            mSession.disconnect();

            onFinalDisconnect();
        }
    }

    /**
     * Shared final step of disconnect and onError. It does not destroy members; onDisconnected and
     * onError do that through disconnectMembers.
     */
    public synchronized void onFinalDisconnect() {
        VmLog.i(TAG, "onFinalDisconnect called", SHOW_OPEN_TOK_LOG);
        OpenTokStates.INSTANCE.connected.set(false);
        OpenTokAPIUtility.INSTANCE.destroy();
        abandonAudioFocusChange();

        mSession = null;
    }

    /**
     * Logs every message and shows it as a toast only in debug mode.
     */
    private void showToast(String message) {
        VmLog.i(TAG, message, SHOW_OPEN_TOK_LOG);
        if (VmLog.debugMode) {
            VmToast.defaultLogToast(getContext(), message);
        }
    }

    /**
     * AC and VC are the sizes of the audio and video stream member collections kept current by
     * each member's watchers. For example, a presenter with camera audio and video plus one
     * audio-only attendee gives AC = 2, VC = 1.
     */
    private void showCountToast(String message) {
        showToast(message + " :: AC = " + OpenTokStates.INSTANCE.audioStreamMembers.count() + ", VC = " + OpenTokStates.INSTANCE.videoStreamMembers.count());
    }

    /**
     * When mic permission is not marked as needed the local member unmutes directly, which builds
     * and publishes the audio-only publisher on first use.
     */
    private void initViewerPublisherAndMicState() {
        if (OpenTokPermission.INSTANCE.micPermissionStatus.permissionNeeded) {
            checkMicPermissionAndEnableViewerMic();
        } else {
            SessionMembers.INSTANCE.getAttendeeMe().unmuteMic();
        }
    }

    /**
     * With no stored access request nothing happens. An active presenter or user request moves to
     * the mic permission prompt; any other request state goes straight to unmuteMic on the local
     * member.
     */
    private void checkMicPermissionAndEnableViewerMic() {
        VmLog.i(TAG, "checkMicPermissionAndEnableViewerMic", SHOW_OPEN_TOK_LOG);
        AccessRequest accessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();

        if (accessRequest != null) {
            switch (accessRequest.accessRequestState) {
                case PRESENTER_REQUEST_ACTIVE:
                case USER_REQUEST_ACTIVE:
                    OpenTokPermission.INSTANCE.initMicPermissionRunnables();
                    OpenTokPermission.INSTANCE.permissionRequiredState.set(OpenTokPermission.Permissions.MIC_PERMISSION);
                    break;
                default:
                    SessionMembers.INSTANCE.getAttendeeMe().unmuteMic();
                    break;
            }
        }
    }

    /**
     * Re-emits speakerState without changing it, so its observers reapply the user's speaker
     * choice once focus returns.
     */
    private void checkAudioRequestedStateAndSet() {
        OpenTokStates.INSTANCE.speakerState.notifyChange();
    }

    /**
     * A call in progress silences both directions: the local mic is muted and marked USER_MUTED,
     * and remote audio subscriptions are switched off.
     */
    private void onCallInProgress() {
        VmLog.e(TAG, "onCallInProgress", SHOW_OPEN_TOK_LOG);
        muteMicOnAcquisitionLoss();
        forceMuteSpeaker();
    }

    /**
     * With the phone idle after a focus loss, only remote audio is switched off; the mic is left
     * as it was.
     */
    private void onCallStateIdle() {
        VmLog.e(TAG, "onCallStateIdle :: ", SHOW_OPEN_TOK_LOG);

        forceMuteSpeaker();
    }

    /**
     * Stores the raw focus value first, since subscribeToAudio consults it. Full and transient
     * losses check the call state and force remote audio off. A duckable loss only stores the
     * value, which still makes later subscribeToAudio calls turn audio off. Gain re-emits
     * speakerState.
     */
    private void onAudioFocusChange(int focusState) {
        OpenTokStates.INSTANCE.audioFocusState = focusState;
        switch (focusState) {
            case AudioManager.AUDIOFOCUS_LOSS:
                VmLog.e(TAG, "AudioManager.AUDIOFOCUS_LOSS", SHOW_OPEN_TOK_LOG);
                checkCallState();
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                VmLog.e(TAG, "AudioManager.AUDIOFOCUS_GAIN :: ", SHOW_OPEN_TOK_LOG);
                checkAudioRequestedStateAndSet();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                VmLog.e(TAG, "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT", SHOW_OPEN_TOK_LOG);
                checkCallState();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                VmLog.e(TAG, "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK", SHOW_OPEN_TOK_LOG);
                break;
        }
    }

    /**
     * Returns true when a call is in progress, after muting mic and speaker, and false when idle,
     * after muting only the speaker. A missing TelephonyManager counts as a call in progress.
     */
    private boolean checkCallState() {
        if (isPhoneCallStateIdle(getContext())) {
            onCallStateIdle();
            return false;
        } else {
            onCallInProgress();
        }
        return true;
    }

    /**
     * Mutes an existing publisher and records USER_MUTED as the requested mic state so observers
     * show the mic as muted.
     */
    private void muteMicOnAcquisitionLoss() {
        SessionMembers.INSTANCE.getAttendeeMe().muteMic();
        OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_MUTED);
    }

    /**
     * Destroys presenters, then other attendees, then the local attendee before clearing the map
     * and cached ids; clear also nulls the context, holder and session.
     */
    private void disconnectMembers() {
        SessionMembers.INSTANCE.destroyPresenters();
        SessionMembers.INSTANCE.destroyAttendees();
        SessionMembers.INSTANCE.destroyAttendeeMe();
        SessionMembers.INSTANCE.clear();
    }

    /**
     * INIT counts as enabled, so audio is on by default until the user mutes; any other state
     * counts as disabled.
     */
    public static boolean doesUserEnabledAudio() {
        switch (OpenTokStates.INSTANCE.speakerState.get()) {
            case INIT:
            case USER_UNMUTED:
                VmLog.w(TAG, "doesUserEnabledAudio :: true", SHOW_OPEN_TOK_LOG);
                return true;
            default:
                VmLog.w(TAG, "doesUserEnabledAudio :: false", SHOW_OPEN_TOK_LOG);
                return false;
        }
    }

    /**
     * INIT counts as enabled, so video is shown by default until the user blinds it.
     */
    public static boolean doesUserEnabledVideo() {
        switch (OpenTokStates.INSTANCE.displayState.get()) {
            case INIT:
            case USER_ENABLED:
                VmLog.w(TAG, "doesUserEnabledVideo :: true", SHOW_OPEN_TOK_LOG);
                return true;
            default:
                VmLog.w(TAG, "doesUserEnabledVideo :: false", SHOW_OPEN_TOK_LOG);
                return false;
        }
    }

    /**
     * The mic and speaker controls below only post runnables; each runnable checks the connected
     * flag when it runs, not when it is posted.
     */
    public void muteMic() {
        runOnUiThread(muteMicRunnable);
    }

    public void unmuteMic() {
        runOnUiThread(unmuteMicRunnable);
    }

    /**
     * Ends publishing rather than muting; see closeMicRunnable.
     */
    public void endMic() {
        runOnUiThread(closeMicRunnable);
    }

    public void muteSpeaker() {
        runOnUiThread(muteSpeakerRunnable);
    }

    /**
     * Used on focus loss to switch remote audio off without changing the members' requested audio
     * state.
     */
    private void forceMuteSpeaker() {
        runOnUiThread(forceMuteSpeakerRunnable);
    }

    /**
     * Goes through the permission check before any subscriber is unmuted.
     */
    public void unmuteSpeaker() {
        runOnUiThread(unmuteSpeakerPermissionRunnable);
    }

    /**
     * Stops receiving the presenter's camera video while connected. displayState is updated even
     * when disconnected, so the choice is applied to the next camera feed through
     * enableVideoBasedOnUserPreference.
     */
    public void blindDisplay() {
        if (isConnected()) {
            SessionMembers.INSTANCE.getPresenter().blindVideo();
        }
        OpenTokStates.INSTANCE.displayState.set(VideoState.USER_BLINDED);
    }

    /**
     * Resubscribes the presenter's video while connected; the view is reattached when the
     * video-enabled callback fires.
     */
    public void unblindDisplay() {
        if (isConnected()) {
            SessionMembers.INSTANCE.getPresenter().unblindVideo();
        }
        OpenTokStates.INSTANCE.displayState.set(VideoState.USER_ENABLED);
    }

    /**
     * Applies to the presenter's camera subscriber only; returns false when disconnected or when
     * the presenter has no camera subscriber.
     */
    public boolean toggleAudioState() {
        return SessionMembers.INSTANCE.getPresenter().toggleAudioState();
    }

    public boolean toggleVideoState() {
        return SessionMembers.INSTANCE.getPresenter().toggleVideoState();
    }

    /**
     * Runs OpenTokAsyncTask with the talk id and callback; the activity parameter is not passed
     * on.
     */
    public static synchronized void loadOpenTokSettings(final Activity activity, final String talkId, final AsyncRunnable runnable) {
        new OpenTokAsyncTask(talkId, runnable).execute();
    }

    /**
     * Only onSuccess acts. The payload is turned into JSON, parsed into BroadcastSettings and
     * handed to the callback on the activity's UI thread. This is skipped when parsing fails or
     * the activity is null or finishing. Failures, timeouts and progress are ignored, so the
     * callback may never run.
     */
    private static void loadBroadcastSettingsFromPex(final Activity activity, String talkId, final AsyncRunnable runnable) {
        PEXUtility.getInstance().loadBroadcastTalkSettings(talkId, new RequestListener() {
            @Override
            public void onProgress(Payload payload) {

            }

            @Override
            public void onSuccess(Payload payload) {
                Object object = payload.current;
                if (object != null) {
                    final String json = PEXUtility.getResult(object);
                    VmLog.i(TAG, "onSuccess :: " + json, SHOW_OPEN_TOK_LOG);
                    if (json == null) return;
                    final BroadcastSettings broadcastSettings = APIUtility.parseResponseUsingGson(json, BroadcastSettings.class);

                    if (broadcastSettings != null && runnable != null && activity != null && !activity.isFinishing()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                runnable.run(broadcastSettings);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(PexErrorResponse errorResponse2) {

            }

            @Override
            public void onComplete(Payload payload, boolean hasMore) {

            }

            @Override
            public void onTimeOut(Request request) {

            }

            @Override
            public void onBeforeSend(Request request) {

            }
        });
    }

    /**
     * Stores AUDIOFOCUS_GAIN or AUDIOFOCUS_LOSS in audioFocusState depending on whether the
     * request was granted. With no AudioManager the stored state is left unchanged and
     * AUDIOFOCUS_REQUEST_FAILED is returned.
     */
    private int listenForAudioFocusChange() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int focusState = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        if (audioManager != null) {
            focusState = audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            VmLog.i(TAG, "listenForAudioFocusChange :: requestState = " + focusState, SHOW_OPEN_TOK_LOG);
            if (focusState != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                OpenTokStates.INSTANCE.audioFocusState = AudioManager.AUDIOFOCUS_LOSS;
            } else {
                OpenTokStates.INSTANCE.audioFocusState = AudioManager.AUDIOFOCUS_GAIN;
            }
        }
        return focusState;
    }

    /**
     * Uses the same listener object that was registered, which is how AudioManager matches the
     * request being abandoned.
     */
    private void abandonAudioFocusChange() {
        VmLog.i(TAG, "abandonAudioFocusChange", SHOW_OPEN_TOK_LOG);
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            VmLog.i(TAG, "abandonAudioFocusChange ::", SHOW_OPEN_TOK_LOG);
            audioManager.abandonAudioFocus(audioFocusChangeListener);
        }
    }

    /**
     * A missing TelephonyManager counts as not idle, so the mic and speaker unmute paths refuse to
     * enable audio in that case.
     */
    private static boolean isPhoneCallStateIdle(Context context) {
        TelephonyManager manager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        if (manager != null) {
            return manager.getCallState() == TelephonyManager.CALL_STATE_IDLE;
        }
        return false;
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launcher activity.
     */
    private Intent getLauncherIntent(Context context) {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getLaunchIntentForPackage(packageName);
    }

    /**
     * INIT is treated as enabled by doesUserEnabledVideo, so video shows until the user blinds it.
     */
    public enum VideoState {
        INIT, USER_BLINDED, USER_ENABLED
    }

    /**
     * INIT is treated as enabled by doesUserEnabledAudio and enableAudioBasedOnUserPreference.
     */
    public enum AudioState {
        INIT, USER_MUTED, USER_UNMUTED
    }

    /**
     * Holds the two containers a presenter member draws into. Because the constructor is private,
     * code outside OpenTok can only obtain an instance through getOpenTokViewHolder.
     */
    public static class OpenTokViewHolder {
        public ViewGroup publisherVideoViewGroup;
        public ViewGroup screenShareViewGroup;

        /**
         * Posted to the group's own message queue so it runs on the UI thread. The view is
         * detached from any previous parent first, because a View can have only one parent, and
         * then replaces whatever the group showed. A null group is a no-op.
         */
        public static void addView(final ViewGroup viewGroup, final View viewToAdd) {
            if (viewGroup == null) {
                return;
            }
            viewGroup.post(new Runnable() {
                @Override
                public void run() {
                    if (viewToAdd.getParent() != null) {
                        ((ViewGroup) viewToAdd.getParent()).removeView(viewToAdd);
                    }
                    viewGroup.removeAllViews();
                    viewGroup.addView(viewToAdd);
                    viewGroup.setVisibility(View.VISIBLE);
                }
            });
        }

        /**
         * INVISIBLE rather than GONE keeps the group's layout space while it is empty.
         */
        public static void removeView(final ViewGroup viewGroup) {
            if (viewGroup == null) {
                return;
            }
            viewGroup.post(new Runnable() {
                @Override
                public void run() {
                    viewGroup.removeAllViews();
                    viewGroup.setVisibility(View.INVISIBLE);
                }
            });
        }

        private OpenTokViewHolder() {
        }
    }

    /**
     * Registry of participants keyed by the member id from each connection's OpenTokUserJson, with
     * cached ids for the presenter and the local attendee. setData binds the context, view holder
     * and session given to new members; clear wipes all of it.
     */
    public enum SessionMembers {
        INSTANCE;

        private OpenTokViewHolder openTokViewHolder;
        private Context mContext;
        public Session mSession;

        private String presenterSessionMemberId;
        private String mySessionMemberId;

        private Map<String, OpenTokMember> openTokMembers = new HashMap<>();

        /**
         * Does not destroy members; callers must destroy them first, as disconnectMembers does, or
         * their subscribers and publisher stay attached.
         */
        private void clear() {
            openTokMembers.clear();
            presenterSessionMemberId = null;
            mySessionMemberId = null;
            mContext = null;
            openTokViewHolder = null;
            mSession = null;
        }

        /**
         * A null connection gives null; otherwise the connection data is parsed as JSON.
         */
        private OpenTokUserJson getOpenTokUserJson(Connection connection) {
            if (connection == null) {
                return null;
            } else {
                return APIUtility.parseResponseUsingGson(connection.getData(), OpenTokUserJson.class);
            }
        }

        private String getSessionMemberId(Connection connection) {
            if (connection == null) {
                return null;
            } else {
                OpenTokUserJson userJson = APIUtility.parseResponseUsingGson(connection.getData(), OpenTokUserJson.class);
                if (userJson != null) {
                    return userJson.sessionMemberId;
                } else {
                    return null;
                }
            }
        }

        /**
         * Each bulk audio operation walks every registered member and filters by role; they go
         * through subscribeToAudio, which does nothing for members without a camera subscriber or
         * while disconnected.
         */
        public final void unmuteAudioAttendees() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isAttendee()) {
                    openTokMember.unmuteAudio();
                }
            }
        }

        public final void muteAudioAttendees() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isAttendee()) {
                    openTokMember.muteAudio();
                }
            }
        }

        public final void unmuteAudioPresenters() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isPresenter()) {
                    openTokMember.unmuteAudio();
                }
            }
        }

        public final void muteAudioPresenters() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isPresenter()) {
                    openTokMember.muteAudio();
                }
            }
        }

        /**
         * Forced variants skip the connected check and the requested-state bookkeeping of
         * subscribeToAudio.
         */
        public final void forceCloseSubscribeToPresenterAudio() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isPresenter()) {
                    openTokMember.forceCloseSubscribeToAudio();
                }
            }
        }

        public final void forceCloseSubscribeToAttendeesAudio() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isAttendee()) {
                    openTokMember.forceCloseSubscribeToAudio();
                }
            }
        }

        /**
         * When no presenter connection has been seen, the lookup is built from
         * TalkDetails.presenter.id, and getMember registers a presenter member that has no
         * connection yet.
         */
        public final OpenTokMember getPresenter() {
            if (presenterSessionMemberId != null) {
                return openTokMembers.get(presenterSessionMemberId);
            } else {
                return getMember(TalkDetails.INSTANCE.presenter.id, 2);
            }
        }

        /**
         * When the local id is not cached, the lookup is built from TalkDetails.sessionMemberId,
         * so the local member can exist before its own stream does.
         */
        public final OpenTokMember getAttendeeMe() {
            if (mySessionMemberId != null) {
                return openTokMembers.get(mySessionMemberId);
            } else {
                VmLog.i(TAG, "TalkDetails.INSTANCE.sessionMemberId = " + TalkDetails.INSTANCE.sessionMemberId);
                return getMember(TalkDetails.INSTANCE.sessionMemberId, 3);
            }
        }

        public final void destroyMembers() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                openTokMember.destroy();
            }
        }

        /**
         * The role-filtered destroy loops leave members in the map; disconnectMembers clears it
         * afterwards.
         */
        public final void destroyPresenters() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isPresenter()) {
                    openTokMember.destroy();
                }
            }
        }

        public final void destroyAttendees() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isAttendee()) {
                    openTokMember.destroy();
                }
            }
        }

        public final void destroyAttendeeMe() {
            for (OpenTokMember openTokMember : openTokMembers.values()) {
                if (openTokMember.isAttendeeMe()) {
                    openTokMember.destroy();
                }
            }
        }

        /**
         * Find-or-create by the member id in the built JSON. A new member is registered, given its
         * identity and then initialised for its role; an existing one has its identity refreshed
         * and its stored connection reset to null.
         */
        public final OpenTokMember getMember(String sessionMemberId, int memberId) {
            OpenTokUserJson openTokUserJson = OpenTokUserJson.getOpenTokUserJson(sessionMemberId, memberId);

            assignSessionMemberId(openTokUserJson); // assigns for presenter and attendeeMe only.

            OpenTokMember openTokMember = openTokMembers.get(openTokUserJson.getMemberId());

            if (openTokMember == null) {
                openTokMember = new OpenTokMember();

                openTokMembers.put(openTokUserJson.getMemberId(), openTokMember);

                openTokMember.setMyConnection(openTokUserJson);

                initMember(openTokMember, openTokUserJson);
            } else {
                openTokMember.setMyConnection(openTokUserJson);
            }

            return openTokMember;
        }

        /**
         * Same find-or-create as the id-based overload, but it keeps the real connection. The
         * connection's data must parse to an OpenTokUserJson, because its member id is used as the
         * map key.
         */
        public final OpenTokMember getMember(Connection connection) {
            OpenTokUserJson openTokUserJson = getOpenTokUserJson(connection);

            assignSessionMemberId(openTokUserJson); // assigns for presenter and attendeeMe only.

            OpenTokMember openTokMember = openTokMembers.get(openTokUserJson.getMemberId());

            if (openTokMember == null) {
                openTokMember = new OpenTokMember();

                openTokMembers.put(openTokUserJson.getMemberId(), openTokMember);

                openTokMember.setMyConnection(connection, openTokUserJson);

                initMember(openTokMember, openTokUserJson);
            } else {
                openTokMember.setMyConnection(connection, openTokUserJson);
            }

            return openTokMember;
        }

        /**
         * Only presenters receive the view holder, so attendee and local members have no view
         * groups and their view helpers skip drawing. Presenters also reset their audio and video
         * observables and the audio message.
         */
        private void initMember(OpenTokMember openTokMember, OpenTokUserJson openTokUserJson) {
            if (openTokUserJson.isPresenter()) {
                openTokMember.init(mContext, openTokViewHolder, mSession);
                openTokMember.initMediaStates();
            } else if (openTokUserJson.isAttendee()) {
                openTokMember.init(mContext, null, mSession);
            } else if (openTokUserJson.isAttendeeMe()) {
                openTokMember.init(mContext, null, mSession);
            }
        }

        /**
         * The most recent presenter or local JSON wins; other attendees are not cached and are
         * found only through the map.
         */
        private void assignSessionMemberId(OpenTokUserJson openTokUserJson) {
            if (openTokUserJson != null) {
                if (openTokUserJson.isPresenter()) {
                    this.presenterSessionMemberId = openTokUserJson.getMemberId();
                } else if (openTokUserJson.isAttendeeMe()) {
                    this.mySessionMemberId = openTokUserJson.getMemberId();
                }
            }
        }

        /**
         * These role checks parse the connection data on every call and return false for a null
         * connection or an unparsable payload.
         */
        public static boolean isAttendeeMe(Connection connection) {
            if (connection == null) {
                return false;
            } else {
                OpenTokUserJson userJson = APIUtility.parseResponseUsingGson(connection.getData(), OpenTokUserJson.class);
                if (userJson != null) {
                    return userJson.isAttendeeMe();
                } else {
                    return false;
                }
            }
        }

        public static boolean isAttendee(Connection connection) {
            if (connection == null) {
                return false;
            } else {
                OpenTokUserJson userJson = APIUtility.parseResponseUsingGson(connection.getData(), OpenTokUserJson.class);
                if (userJson != null) {
                    return userJson.isAttendee();
                } else {
                    return false;
                }
            }
        }

        public static boolean isPresenter(Connection connection) {
            if (connection == null) {
                return false;
            } else {
                OpenTokUserJson userJson = APIUtility.parseResponseUsingGson(connection.getData(), OpenTokUserJson.class);
                if (userJson != null) {
                    return userJson.isPresenter();
                } else {
                    return false;
                }
            }
        }

        /**
         * Clears first, so any members from an earlier session are dropped from the map before the
         * new context, holder and session are bound.
         */
        public final void setData(Context context, OpenTokViewHolder openTokViewHolder, Session mSession) {
            clear();
            this.mContext = context;
            this.openTokViewHolder = openTokViewHolder;
            this.mSession = mSession;
        }
    }

    /**
     * One participant. It holds its identity from the connection JSON, camera and screen-share
     * subscribers for remote members, and an audio-only Publisher for the local attendee. Its
     * memberEnabledAudio and memberEnabledVideo observables feed the session-wide stream counts,
     * and subscriber callbacks move views into the holder's groups.
     */
    public static class OpenTokMember {
        public static final String TAG = OpenTokMember.class.getName();
        private static final String PRESENTER_ACTION = "presenterAction";
        public VmObservableBoolean memberEnabledAudio = new VmObservableBoolean(false);
        public VmObservableBoolean memberEnabledVideo = new VmObservableBoolean(false);
        public String memberUniqueId;
        public Stream mScreenShareStream;
        public Stream mCameraStream;
        public Session mSession;
        /**
         * Set by the screen-share subscriber callbacks and by addScreenShareView;
         * flipScreenShareVideoState reads it to know both feeds are live.
         */
        public boolean screenShareInProgress = false;
        /**
         * Set just before the flip re-subscribe, so the next video-enabled callback that reaches
         * flipScreenShareVideoState clears it instead of flipping again; without it each flip
         * would trigger another.
         */
        public boolean flipRequested = false;
        /**
         * Last audio value the user asked for, stored before permission and focus filtering so
         * setAudioRequestedState can re-apply it later.
         */
        public boolean currentRequestedAudioSubscribeState = true;
        public Publisher cameraPublisher;
        public CustomSubscriber cameraSubscriber;
        public Publisher screenSharePublisher;
        public CustomSubscriber screenShareSubscriber;
        private Connection myConnection;
        private OpenTokUserJson openTokUserJson;
        private Context mContext;
        private OpenTokViewHolder openTokViewHolder;
        /**
         * Gate for flipScreenShareVideoState; flipping is attempted only while this is true.
         */
        private boolean flipVideoStates = true;
        Publisher.CameraListener publisherCameraListener = new Publisher.CameraListener() {
            @Override
            public void onCameraChanged(Publisher publisherKit, int i) {
                VmLog.i(TAG, "publisherCameraListener :: onCameraChanged :: PA = " + publisherKit.getPublishAudio() + ", PV = " + publisherKit.getPublishVideo() + ", i = " + i, SHOW_OPEN_TOK_LOG);
            }

            @Override
            public void onCameraError(Publisher publisherKit, OpentokError opentokError) {
                VmLog.i(TAG, "publisherCameraListener :: onCameraError :: PA = " + publisherKit.getPublishAudio() + ", PV = " + publisherKit.getPublishVideo() + ", opentokError = " + opentokError, SHOW_OPEN_TOK_LOG);
            }
        };
        /**
         * Tracks the local audio publisher's lifecycle in analytics: creation confirms the
         * publish, destruction and errors are reported as failures.
         */
        PublisherKit.PublisherListener publisherListener = new PublisherKit.PublisherListener() {
            @Override
            public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
                VmLog.i(TAG, "publisherListener :: onStreamCreated :: " + "PA = " + publisherKit.getPublishAudio() + ", PV = " + publisherKit.getPublishVideo(), SHOW_OPEN_TOK_LOG);
                unmuteMic();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_PUBLISH_SUCCESS);
            }

            @Override
            public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
                String meta = "PA = " + publisherKit.getPublishAudio() + ", PV = " + publisherKit.getPublishVideo();
                VmLog.i(TAG, "publisherListener :: onStreamDestroyed :: " + meta, SHOW_OPEN_TOK_LOG);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_PUBLISH_FAILED, "onPublishDestroyed", meta);
            }

            @Override
            public void onError(PublisherKit publisherKit, OpentokError opentokError) {
                String meta = "PA = " + publisherKit.getPublishAudio() + ", PV = " + publisherKit.getPublishVideo() + ", opentokError = " + opentokError.getMessage() + " oED = " + opentokError.getErrorDomain();
                VmLog.i(TAG, "publisherListener :: onError :: " + meta, SHOW_OPEN_TOK_LOG);
                // Dropping the failed publisher lets the next unmuteMic build a fresh one through
                // initPublisher.
                unpublishCameraPublisher();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_PUBLISH_FAILED, "onPublishError", meta);
            }
        };
        /**
         * The first frame or a re-enable attaches the screen-share view and may flip the feeds; a
         * disable removes the view.
         */
        private SubscriberKit.VideoListener screenShareVideoListener = new SubscriberKit.VideoListener() {
            @Override
            public void onVideoDataReceived(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "screenShare onVideoDataReceived", SHOW_OPEN_TOK_LOG);
                initScreenShareFeed(subscriberKit);
            }

            @Override
            public void onVideoDisabled(SubscriberKit subscriberKit, String s) {
                VmLog.e(TAG, "screenShare onVideoDisabled :: s = " + s, SHOW_OPEN_TOK_LOG);
                removeScreenShareView();
            }

            @Override
            public void onVideoEnabled(SubscriberKit subscriberKit, String s) {
                VmLog.e(TAG, "screenShare onVideoEnabled :: s = " + s, SHOW_OPEN_TOK_LOG);
                initScreenShareFeed(subscriberKit);
            }

            @Override
            public void onVideoDisableWarning(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "screenShare onVideoDisableWarning", SHOW_OPEN_TOK_LOG);
            }

            @Override
            public void onVideoDisableWarningLifted(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "screenShare onVideoDisableWarningLifted", SHOW_OPEN_TOK_LOG);
            }
        };
        private SubscriberKit.StreamListener screenShareStreamListener = new SubscriberKit.StreamListener() {
            @Override
            public void onReconnected(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "screenShareStreamListener onReconnected :: A=" + subscriberKit.getSubscribeToAudio() + ", V=" + subscriberKit.getSubscribeToVideo(), SHOW_OPEN_TOK_LOG);
            }

            @Override
            public void onDisconnected(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "screenShareStreamListener onDisconnected :: A=" + subscriberKit.getSubscribeToAudio() + ", V=" + subscriberKit.getSubscribeToVideo(), SHOW_OPEN_TOK_LOG);
            }
        };
        /**
         * Keeps screenShareInProgress in step with the screen-share subscription; disconnect or
         * error clears it.
         */
        private SubscriberKit.SubscriberListener screenShareSubscriberListener = new SubscriberKit.SubscriberListener() {
            @Override
            public void onConnected(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "screenShareSubscriberKit :: onConnected", SHOW_OPEN_TOK_LOG);
                screenShareInProgress = true;
            }

            @Override
            public void onDisconnected(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "screenShareSubscriberKit :: onDisconnected", SHOW_OPEN_TOK_LOG);
                screenShareInProgress = false;
            }

            @Override
            public void onError(SubscriberKit subscriberKit, OpentokError opentokError) {
                VmLog.e(TAG, "screenShareSubscriberKit :: onError", SHOW_OPEN_TOK_LOG);
                screenShareInProgress = false;
            }
        };
        private SubscriberKit.StreamListener cameraStreamListener = new SubscriberKit.StreamListener() {
            @Override
            public void onReconnected(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "cameraStreamListener onReconnected :: A=" + subscriberKit.getSubscribeToAudio() + ", V=" + subscriberKit.getSubscribeToVideo(), SHOW_OPEN_TOK_LOG);
            }

            @Override
            public void onDisconnected(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "cameraStreamListener onDisconnected :: A=" + subscriberKit.getSubscribeToAudio() + ", V=" + subscriberKit.getSubscribeToVideo(), SHOW_OPEN_TOK_LOG);
            }
        };
        private SubscriberKit.VideoListener cameraVideoListener = new SubscriberKit.VideoListener() {
            @Override
            public void onVideoDataReceived(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "cameraVideoListener :: onVideoDataReceived.", SHOW_OPEN_TOK_LOG);
                onCameraVideoEnabled(subscriberKit);
            }

            // The reason strings come from the OpenTok SDK. 'publishVideo' means the remote side
            // stopped publishing, so the member is marked video-off. 'subscribeToVideo' means this
            // client unsubscribed; the member still counts as sending video, so the flag stays
            // true and only the view is removed. 'quality' is handled the same way, with a toast
            // when the activity is visible.
            @Override
            public void onVideoDisabled(SubscriberKit subscriberKit, String reason) {
                VmLog.e(TAG, "cameraVideoListener :: onVideoDisabled :: s :: " + reason, SHOW_OPEN_TOK_LOG);
                switch (reason) {
                    case "publishVideo":
                        memberDisabledVideo(R.string.opentok_incoming_video_stream_stopped);
                        break;
                    case "subscribeToVideo":
                        memberEnabledVideo.set(true);
                        disableVideo();

                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.USER_TURNED_OFF_VIDEO);
                        break;
                    case "quality":
                        if (ViewMoteApplication.isActivityVisible()) {
                            VmToast.defaultToast(mContext, R.string.opentok_video_stream_disabled_quality, Toast.LENGTH_SHORT).show();
                        }
                        memberEnabledVideo.set(true);
                        disableVideo();
                        break;
                }
            }

            // Only a 'quality' re-enable shows a toast, and only when the member is counted as
            // sending video; every reason then reattaches the view.
            @Override
            public void onVideoEnabled(SubscriberKit subscriberKit, String reason) {
                VmLog.e(TAG, "cameraVideoListener :: onVideoEnabled :: s = " + reason, SHOW_OPEN_TOK_LOG);
                switch (reason) {
                    case "quality":
                        if (memberEnabledVideo.get()) {
                            if (ViewMoteApplication.isActivityVisible()) {
                                VmToast.defaultToast(mContext, R.string.opentok_video_stream_enabled_quality, Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                }

                onCameraVideoEnabled(subscriberKit);
            }

            @Override
            public void onVideoDisableWarning(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "cameraVideoListener :: onVideoDisableWarning", SHOW_OPEN_TOK_LOG);
                if (ViewMoteApplication.isActivityVisible()) {
                    VmToast.defaultToast(mContext, R.string.opentok_poor_connection, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onVideoDisableWarningLifted(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "cameraVideoListener :: onVideoDisableWarningLifted", SHOW_OPEN_TOK_LOG);
            }
        };
        /**
         * Disconnect and error mark the member's video off with a matching message and remove the
         * camera view.
         */
        private SubscriberKit.SubscriberListener cameraSubscriberListener = new SubscriberKit.SubscriberListener() {
            @Override
            public void onConnected(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "cameraSubscriberKit :: onConnected", SHOW_OPEN_TOK_LOG);
            }

            @Override
            public void onDisconnected(SubscriberKit subscriberKit) {
                VmLog.e(TAG, "cameraSubscriberKit :: onDisconnected", SHOW_OPEN_TOK_LOG);
                memberDisabledVideo(R.string.opentok_video_stream_disconnected);
            }

            @Override
            public void onError(SubscriberKit subscriberKit, OpentokError opentokError) {
                VmLog.e(TAG, "cameraSubscriberKit :: onError", SHOW_OPEN_TOK_LOG);
                memberDisabledVideo(R.string.opentok_video_stream_error);
            }
        };

        /**
         * Called from initMember only when a member is first created; each call adds two watchers
         * to OpenTokStates.disposables.
         */
        public void init(Context context, OpenTokViewHolder openTokViewHolder, Session session) {
            this.mContext = context;
            this.openTokViewHolder = openTokViewHolder;
            this.mSession = session;

            addStreamCountWatcher();
        }

        /**
         * Mirrors this member's observables into the session-wide sets keyed by memberUniqueId. In
         * getMember setMyConnection runs before init, so the id is known before any value changes.
         */
        private void addStreamCountWatcher() {
            VmLog.i(TAG, "addStreamCountWatcher");
            Consumer<Boolean> memberEnabledAudioConsumer = new Consumer<Boolean>() {
                @Override
                public void accept(Boolean enabled) throws Exception {
                    VmLog.d(TAG, "memberEnabledAudioConsumer :: " + enabled + ", memberUniqueId = " + memberUniqueId);
                    if (enabled) {
                        OpenTokStates.INSTANCE.audioStreamMembers.add(memberUniqueId);
                    } else {
                        OpenTokStates.INSTANCE.audioStreamMembers.remove(memberUniqueId);
                    }
                }
            };
            Consumer<Boolean> memberEnabledVideoConsumer = new Consumer<Boolean>() {
                @Override
                public void accept(Boolean enabled) throws Exception {
                    VmLog.i(TAG, "memberEnabledVideoConsumer :: " + enabled + ", memberUniqueId = " + memberUniqueId);
                    if (enabled) {
                        OpenTokStates.INSTANCE.videoStreamMembers.add(memberUniqueId);
                    } else {
                        OpenTokStates.INSTANCE.videoStreamMembers.remove(memberUniqueId);
                    }
                }
            };
            OpenTokStateWatcher.INSTANCE.addBooleanStateChangeWatcher(memberEnabledAudio, memberEnabledAudioConsumer, OpenTokStates.INSTANCE.disposables);
            OpenTokStateWatcher.INSTANCE.addBooleanStateChangeWatcher(memberEnabledVideo, memberEnabledVideoConsumer, OpenTokStates.INSTANCE.disposables);
        }

        /**
         * Identity without a connection, used by the id-based getMember.
         */
        private void setMyConnection(OpenTokUserJson openTokUserJson) {
            setMyConnection(null, openTokUserJson);
        }

        private void setMyConnection(Connection connection, OpenTokUserJson openTokUserJson) {
            myConnection = connection;
            this.openTokUserJson = openTokUserJson;
            this.memberUniqueId = openTokUserJson.getMemberId();

            VmLog.e(TAG, "setMyConnection :: " + openTokUserJson + ", memberUniqueId = " + memberUniqueId);
        }

        /**
         * Re-parses the stream's connection data, so a stream arriving refreshes this member's
         * JSON and stores the real connection in place of the null left by the id-based lookup.
         */
        private void setMyConnection(Connection connection) {
            String userDataJson = connection.getData();
            VmLog.i(TAG, "setMyConnection :: userDataJson = " + userDataJson);
            OpenTokUserJson newOpenTokUserJson = APIUtility.parseResponseUsingGson(userDataJson, OpenTokUserJson.class);
            setMyConnection(connection, newOpenTokUserJson);
        }

        /**
         * These instance role checks rely on openTokUserJson, which getMember sets before
         * returning the member.
         */
        public boolean isAttendeeMe() {
            return openTokUserJson.isAttendeeMe();
        }

        public boolean isAttendee() {
            return openTokUserJson.isAttendee();
        }

        public boolean isPresenter() {
            return openTokUserJson.isPresenter();
        }

        public static boolean isAttendeeMe(Connection connection) {
            if (connection == null) {
                return false;
            } else {
                OpenTokUserJson userJson = APIUtility.parseResponseUsingGson(connection.getData(), OpenTokUserJson.class);
                if (userJson != null) {
                    return userJson.isAttendeeMe();
                } else {
                    return false;
                }
            }
        }

        public static boolean isAttendee(Connection connection) {
            if (connection == null) {
                return false;
            } else {
                OpenTokUserJson userJson = APIUtility.parseResponseUsingGson(connection.getData(), OpenTokUserJson.class);
                if (userJson != null) {
                    return userJson.isAttendee();
                } else {
                    return false;
                }
            }
        }

        public static boolean isPresenter(Connection connection) {
            if (connection == null) {
                return false;
            } else {
                OpenTokUserJson userJson = APIUtility.parseResponseUsingGson(connection.getData(), OpenTokUserJson.class);
                if (userJson != null) {
                    return userJson.isPresenter();
                } else {
                    return false;
                }
            }
        }

        /**
         * Null-safe wrapper around destroy.
         */
        static void destroy(OpenTokMember openTokMember) {
            if (openTokMember != null) {
                openTokMember.destroy();
            }
        }

        /**
         * Zeroes the observables first so the watchers remove this member from the stream counts.
         * It then drops the publisher and both subscribers, with their views, and resets flags.
         * mSession is nulled last because the unpublish and unsubscribe steps use it.
         */
        private void destroy() {
            VmLog.e(TAG, "OpenTok destroy :: " + memberUniqueId);
            initMediaStates();
            unpublishCameraPublisher();
            unsubscribeCamera();
            unsubscribeScreenShare();
            screenShareInProgress = false;
            currentRequestedAudioSubscribeState = true;
            resetUserMediaControlStates();

            mSession = null;
        }

        /**
         * Fills the session only when none is set; a non-null session is never replaced here.
         */
        private void setSession(Session session) {
            if (this.mSession == null && session != null) {
                this.mSession = session;
            }
        }

        /**
         * Resets this member's audio and video flags and puts the shared audio message back to
         * 'connecting'.
         */
        private void initMediaStates() {
            memberEnabledAudio.set(false);
            memberEnabledVideo.set(false);
            OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_session_connecting;
        }

        public void resetUserMediaControlStates() {
            memberEnabledAudio.set(false);
            memberEnabledVideo.set(false);
        }

        /**
         * Needs both a subscriber and a session; view removal is posted to the UI thread while the
         * unsubscribe happens immediately.
         */
        private void unsubscribeCamera() {
            VmLog.i(TAG, "unsubscribeCamera", SHOW_OPEN_TOK_LOG);
            if (cameraSubscriber != null && mSession != null) {
                removeVideoView();
                mSession.unsubscribe(cameraSubscriber);
                cameraSubscriber.destroy();
                cameraSubscriber = null;
            }
        }

        private void unsubscribeScreenShare() {
            VmLog.i(TAG, "unsubscribeScreenShare", SHOW_OPEN_TOK_LOG);
            if (screenShareSubscriber != null && mSession != null) {
                removeScreenShareView();
                mSession.unsubscribe(screenShareSubscriber);
                screenShareSubscriber.destroy();
                screenShareSubscriber = null;
                screenShareInProgress = false;
            }
        }

        /**
         * Uses mSession, so it must run while the session is still set; destroy keeps that order
         * by nulling mSession last.
         */
        private void unpublishCameraPublisher() {
            VmLog.i(TAG, "unPublish cameraPublisher", SHOW_OPEN_TOK_LOG);
            if (cameraPublisher != null) {
                mSession.unpublish(cameraPublisher);
                cameraPublisher.destroy();
                cameraPublisher = null;
                VmLog.i(TAG, "cameraPublisher is null", SHOW_OPEN_TOK_LOG);
            }
        }

        /**
         * The mSession parameter shadows the field, so the subscription uses the session that
         * delivered the stream.
         */
        private void onScreenShareStreamReceived(Session mSession, Stream stream) {
            mScreenShareStream = stream;

            setMyConnection(mScreenShareStream.getConnection());
            VmLog.e(TAG, "onScreenShareStreamReceived - Connected to presenter :: StreamId = " + mScreenShareStream.getStreamId() + ", Name = " + mScreenShareStream.getName() + ", Type=" + mScreenShareStream.getStreamVideoType(), SHOW_OPEN_TOK_LOG);

            screenShareSubscriber = new CustomSubscriber.Builder(mContext, mScreenShareStream).build();
            screenShareSubscriber.setVideoListener(screenShareVideoListener);
            screenShareSubscriber.setStreamListener(screenShareStreamListener);
            screenShareSubscriber.setSubscriberListener(screenShareSubscriberListener);
            mSession.subscribe(screenShareSubscriber);

            // Announces the new screen share through openTokStateChange; the view itself is
            // attached later by screenShareVideoListener when frames arrive.
            OpenTokStates.INSTANCE.openTokStateChange.set(OpenTokStates.OpenTokStateChange.SCREEN_SHARE_RECEIVED);
        }

        /**
         * Stream equality guards against a drop for some other stream removing the current screen
         * share.
         */
        private void onScreenShareStreamDropped(Session mSession, Stream stream) {
            if (mScreenShareStream != null && mScreenShareStream.equals(stream)) {
                unsubscribeScreenShare();
                OpenTokStates.INSTANCE.openTokStateChange.set(OpenTokStates.OpenTokStateChange.SCREEN_SHARE_DROPPED);
            }
        }

        /**
         * Subscribes video at once and decides audio afterwards from speakerState. The observables
         * take the stream's current flags; for example an audio-only attendee stream sets audio
         * true and video false, adding one to AC and none to VC.
         */
        private void onCameraStreamReceived(Session mSession, Stream stream) {
            mCameraStream = stream;

            setMyConnection(mCameraStream.getConnection());

            VmLog.e(TAG, "onCameraStreamReceived - Connected to presenter :: StreamId = " + mCameraStream.getStreamId() + ", Name = " + mCameraStream.getName() + ", Type=" + mCameraStream.getStreamVideoType(), SHOW_OPEN_TOK_LOG);
            VmLog.i(TAG, "onCameraStreamReceived :: A = " + mCameraStream.hasAudio() + ", V = " + mCameraStream.hasVideo(), SHOW_OPEN_TOK_LOG);
            cameraSubscriber = new CustomSubscriber.Builder(mContext, mCameraStream).build();
            cameraSubscriber.setSubscribeToVideo(true);
            cameraSubscriber.setStreamListener(cameraStreamListener);
            cameraSubscriber.setVideoListener(cameraVideoListener);
            cameraSubscriber.setSubscriberListener(cameraSubscriberListener);
            mSession.subscribe(cameraSubscriber);

            OpenTokStates.INSTANCE.removeInitStates();
            memberEnabledAudio.set(mCameraStream.hasAudio());
            memberEnabledVideo.set(mCameraStream.hasVideo());

            enableAudioBasedOnUserPreference();
        }

        /**
         * Only the stored camera stream is acted on; its video is marked off with the stream-error
         * message.
         */
        private void onCameraStreamDropped(Session mSession, Stream stream) {
            if (mCameraStream != null && mCameraStream.equals(stream)) {
                unsubscribeCamera();

                memberEnabledAudio.set(false);
                memberDisabledVideo(R.string.opentok_video_stream_error);
            }
        }

        /**
         * Sets the subscriber directly instead of going through subscribeToAudio, so audio focus
         * is not consulted here. Audio is on only when speakerState is INIT or USER_UNMUTED and no
         * audio permission is needed.
         */
        private void enableAudioBasedOnUserPreference() {
            switch (OpenTokStates.INSTANCE.speakerState.get()) {
                case INIT:
                case USER_UNMUTED:
                    cameraSubscriber.setSubscribeToAudio(true && !OpenTokPermission.INSTANCE.audioPermissionStatus.permissionNeeded);
                    break;
                case USER_MUTED:
                    cameraSubscriber.setSubscribeToAudio(false);
                    break;
            }
        }

        /**
         * With a null session nothing is built, so cameraPublisher stays null and the next
         * unmuteMic tries again. Publish success is reported later through
         * publisherListener.onStreamCreated.
         */
        private void initPublisher(Session session) {
            if (session == null) {
                VmLog.e(TAG, "initPublisher :: session is null ? " + (session == null), SHOW_OPEN_TOK_LOG);
                return;
            }

            VmLog.e(TAG, "initPublisher :: Creating cameraPublisher..", SHOW_OPEN_TOK_LOG);
            // audio-only publisher
            Publisher.Builder builder = new Publisher.Builder(mContext);
            builder.audioTrack(true);
            builder.videoTrack(false);
            cameraPublisher = builder.build();
            cameraPublisher.setCameraListener(publisherCameraListener);
            cameraPublisher.setPublisherListener(publisherListener);

            VmLog.e(TAG, "initPublisher :: session.publish called..!", SHOW_OPEN_TOK_LOG);
            session.publish(cameraPublisher);
        }

        /**
         * The returned value comes from speakerState, which this method does not change; it is
         * false when disconnected or when there is no camera subscriber.
         */
        public synchronized boolean toggleAudioState() {
            if (OpenTokStates.INSTANCE.connected.get() && cameraSubscriber != null) {
                if (cameraSubscriber.getSubscribeToAudio()) {
                    muteAudio();
                } else {
                    unmuteAudio();
                }

                return doesUserEnabledAudio();
            } else {
                return false;
            }
        }

        /**
         * displayState is read and then updated here. enableVideo and disableVideo change just
         * the view's visibility, not the subscription.
         */
        public synchronized boolean toggleVideoState() {
            if (OpenTokStates.INSTANCE.connected.get() && cameraSubscriber != null) {
                if (doesUserEnabledVideo()) {
                    disableVideo();
                    OpenTokStates.INSTANCE.displayState.set(VideoState.USER_BLINDED);
                } else {
                    enableVideo();
                    OpenTokStates.INSTANCE.displayState.set(VideoState.USER_ENABLED);
                }

                // Reads displayState after the update, so the result is true right after enabling
                // and false right after blinding.
                return doesUserEnabledVideo();
            } else {
                return false;
            }
        }

        /**
         * Re-applies the stored request through the same permission and focus filtering.
         */
        private void setAudioRequestedState() {
            subscribeToAudio(currentRequestedAudioSubscribeState);
        }

        private void muteAudio() {
            VmLog.i(TAG, "In muteAudio", SHOW_OPEN_TOK_LOG);
            subscribeToAudio(false);
        }

        private void unmuteAudio() {
            VmLog.i(TAG, "In unmuteAudio", SHOW_OPEN_TOK_LOG);
            subscribeToAudio(true);
        }

        private void muteMic() {
            VmLog.i(TAG, "muteMic", SHOW_OPEN_TOK_LOG);
            publishAudio(false);
        }

        /**
         * The first call builds and publishes the publisher; later calls only turn its audio back
         * on.
         */
        private void unmuteMic() {
            VmLog.i(TAG, "unmuteMic", SHOW_OPEN_TOK_LOG);
            if (cameraPublisher == null) {
                initPublisher(mSession);
            } else {
                publishAudio(true);
            }
        }

        /**
         * No publisher means nothing to change; unmuteMic is the path that creates one.
         */
        private void publishAudio(boolean publishAudio) {
            if (cameraPublisher != null) {
                if (publishAudio) {
                    cameraPublisher.setPublishAudio(true);
                } else {
                    cameraPublisher.setPublishAudio(false);
                }
                VmLog.i(TAG, "setPublishAudio(" + publishAudio + ")", SHOW_OPEN_TOK_LOG);
            }
        }

        /**
         * Unpublishes rather than muting, so the remote side sees this stream end.
         */
        private void closeMic() {
            VmLog.i(TAG, "closeMic", SHOW_OPEN_TOK_LOG);
            unpublishCameraPublisher();
        }

        /**
         * Actually stops receiving video, unlike toggleVideoState; the SDK then reports
         * onVideoDisabled with reason 'subscribeToVideo'.
         */
        public synchronized void blindVideo() {
            VmLog.i(TAG, "blindVideo", SHOW_OPEN_TOK_LOG);
            if (OpenTokStates.INSTANCE.connected.get() && cameraSubscriber != null) {
                VmLog.i(TAG, "setSubscribeToVideo(false)", SHOW_OPEN_TOK_LOG);
                subscribeToVideo(false);
            }
        }

        public synchronized void unblindVideo() {
            VmLog.i(TAG, "unblindVideo", SHOW_OPEN_TOK_LOG);
            if (OpenTokStates.INSTANCE.connected.get() && cameraSubscriber != null) {
                VmLog.i(TAG, "setSubscribeToVideo(true)", SHOW_OPEN_TOK_LOG);
                subscribeToVideo(true);
            }
        }

        /**
         * Assumes cameraSubscriber is non-null; callers check that first.
         */
        private void subscribeToVideo(boolean subscribeToVideo) {
            cameraSubscriber.setSubscribeToVideo(subscribeToVideo);
        }

        private void subscribeToScreenShare(boolean subscribeToScreenShare) {
            screenShareSubscriber.setSubscribeToVideo(subscribeToScreenShare);
        }

        /**
         * Only makes the group visible again; the subscriber view must already be attached by
         * addVideoView.
         */
        private void enableVideo() {
            if (openTokViewHolder != null && openTokViewHolder.publisherVideoViewGroup != null) {
                openTokViewHolder.publisherVideoViewGroup.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Removes the view and hides the group, while the video subscription keeps running.
         */
        private void disableVideo() {
            removeVideoView();
        }

        /**
         * Records which message the disabled-video UI should show and drops the view.
         */
        private void memberDisabledVideo(int videoDisabledMsg) {
            memberEnabledVideo.set(false);
            OpenTokStates.INSTANCE.videoDisabledMsgRes = videoDisabledMsg;
            removeVideoView();
        }

        /**
         * MATCH_PARENT params are set before the post, so the view fills the group once added.
         */
        private void addVideoView(View view) {
            if (openTokViewHolder != null && openTokViewHolder.publisherVideoViewGroup != null) {
                view.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));
                OpenTokViewHolder.addView(openTokViewHolder.publisherVideoViewGroup, view);
                VmLog.i(TAG, "publisherVideoViewGroup visible", SHOW_OPEN_TOK_LOG);
            }
        }

        private void initScreenShareFeed(SubscriberKit subscriber) {
            addScreenShareView(subscriber.getView());
            flipScreenShareVideoState();
        }

        /**
         * screenShareInProgress is set only when there is a group to draw into.
         */
        private void addScreenShareView(View view) {
            if (openTokViewHolder != null && openTokViewHolder.screenShareViewGroup != null) {
                view.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));
                screenShareInProgress = true;
                OpenTokViewHolder.addView(openTokViewHolder.screenShareViewGroup, view);
            }
        }

        void removeVideoView() {
            if (openTokViewHolder != null && openTokViewHolder.publisherVideoViewGroup != null) {
                VmLog.i(TAG, "removeVideoView", SHOW_OPEN_TOK_LOG);
                OpenTokViewHolder.removeView(openTokViewHolder.publisherVideoViewGroup);
            }
        }

        void removeScreenShareView() {
            if (openTokViewHolder != null && openTokViewHolder.screenShareViewGroup != null) {
                OpenTokViewHolder.removeView(openTokViewHolder.screenShareViewGroup);
            }
        }

        /**
         * Any camera video start marks the member as sending video, reattaches the view according
         * to the user's display choice, and may flip the feeds.
         */
        private void onCameraVideoEnabled(SubscriberKit subscriberKit) {
            memberEnabledVideo.set(true);
            VmLog.i(TAG, "cameraVideoListener :: onCameraVideoEnabled :: screenShareInProgress = " + screenShareInProgress, SHOW_OPEN_TOK_LOG);
            initCameraFeed(subscriberKit);

            flipScreenShareVideoState();
        }

        /**
         * When camera and screen share are both live, one feed is re-subscribed: the camera on
         * Android O and later, the screen share below that. The checks run in a runnable posted
         * after the view-attach runnables queued just before it. The flip's own re-enable returns
         * here through the video listeners and finds flipRequested set, so it stops after one
         * round.
         */
        private void flipScreenShareVideoState() {
            if (openTokViewHolder != null && openTokViewHolder.publisherVideoViewGroup != null && flipVideoStates) {
                if (flipRequested) {
                    flipRequested = false;
                } else {
                    openTokViewHolder.publisherVideoViewGroup.post(new Runnable() {
                        @Override
                        public void run() {
                            if (screenShareInProgress && screenShareSubscriber != null && cameraSubscriber != null) {
                                boolean currentRequestedVideoSubscribeState = cameraSubscriber.getSubscribeToVideo();

                                VmLog.i(TAG, "flipScreenShareVideoState :: currentRequestedVideoSubscribeState = " + currentRequestedVideoSubscribeState, SHOW_OPEN_TOK_LOG);

                                if (currentRequestedVideoSubscribeState && memberEnabledVideo.get()) {
                                    VmLog.i(TAG, "flipScreenShareVideoState :: subscribeToVideo(false)", SHOW_OPEN_TOK_LOG);
                                    VmLog.i(TAG, "flipScreenShareVideoState :: subscribeToVideo(true)", SHOW_OPEN_TOK_LOG);

                                    // Re-subscribe one of the feeds so both camera and screen share get redrawn
                                    flipRequested = true;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        subscribeToVideo(false);
                                        subscribeToVideo(true);
                                    } else {
                                        subscribeToScreenShare(false);
                                        subscribeToScreenShare(true);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }

        /**
         * The view is attached before visibility is decided, so a blinded user still gets the view
         * in place, hidden.
         */
        private void initCameraFeed(SubscriberKit subscriberKit) {
            addVideoView(subscriberKit.getView());
            enableVideoBasedOnUserPreference();
        }

        private void enableVideoBasedOnUserPreference() {
            if (doesUserEnabledVideo()) {
                enableVideo();
            } else {
                disableVideo();
            }
        }

        /**
         * Does nothing, and records nothing, while disconnected or without a camera subscriber.
         * Otherwise it stores the request, then forces false when permission is needed or focus is
         * lost. For example, a request of true while in AUDIOFOCUS_LOSS_TRANSIENT sets false on
         * the subscriber, but setAudioRequestedState still re-applies true later.
         */
        private synchronized void subscribeToAudio(boolean subscribeToAudio) {
            if (OpenTokStates.INSTANCE.connected.get() && cameraSubscriber != null) {
                VmLog.i(TAG, "subscribeToAudio requested :: " + subscribeToAudio, SHOW_OPEN_TOK_LOG);
                currentRequestedAudioSubscribeState = subscribeToAudio;

                VmLog.e(TAG, "subscribeToAudio audioPermissionStatus.permissionNeeded = " + OpenTokPermission.INSTANCE.audioPermissionStatus.permissionNeeded, SHOW_OPEN_TOK_LOG);
                subscribeToAudio = subscribeToAudio && !OpenTokPermission.INSTANCE.audioPermissionStatus.permissionNeeded;
                VmLog.e(TAG, "subscribeToAudio OpenTokStates.INSTANCE.audioFocusState :: " + OpenTokStates.INSTANCE.audioFocusState, SHOW_OPEN_TOK_LOG);
                switch (OpenTokStates.INSTANCE.audioFocusState) {
                    case AudioManager.AUDIOFOCUS_LOSS:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        subscribeToAudio = false;
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN:
                        subscribeToAudio = subscribeToAudio;
                        break;
                }
                VmLog.i(TAG, "subscribeToAudio actual :: " + subscribeToAudio, SHOW_OPEN_TOK_LOG);
                if (subscribeToAudio) {
                    cameraSubscriber.setSubscribeToAudio(true);
                } else {
                    cameraSubscriber.setSubscribeToAudio(false);
                }
                // Lets observers of micFinalState refresh after each audio change.
                OpenTokStates.INSTANCE.micFinalState.notifyChange();
            }
        }

        /**
         * No connected check and no stored request, so the user's choice is kept for
         * setAudioRequestedState.
         */
        private synchronized void forceCloseSubscribeToAudio() {
            if (cameraSubscriber != null) {
                VmLog.i(TAG, "forceCloseSubscribeToAudio :: Presenter = " + isPresenter() + ", Attendee = " + isAttendee(), SHOW_OPEN_TOK_LOG);
                cameraSubscriber.setSubscribeToAudio(false);
            }
        }
    }
}
