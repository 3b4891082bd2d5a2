/*
 * Drives the OpenTok controls of a viewer screen: the audio, video and mic-request buttons, their
 * progress spinners, and an alert layer and a modal layer, each kept as an ObservableView that
 * observers read after notifyChange. The constructor subscribes to the shared OpenTokStates
 * connected flag. Each true value runs init, which sets starting icons and registers watchers on
 * shared OpenTokStates fields. Each false value resets the mic final state to DEFAULT and drops
 * those watchers. Mic and audio click listeners do not redraw views; they write shared state
 * (micRequestedState, speakerState), and the redraw comes back through the watchers. The video
 * listeners call OpenTok blind/unblind instead. destroy ends both the connection subscription and
 * the state watchers.
 */
package com.zoho.showtime.viewer_aar.opentok;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class OpenTokViewModel {

    public static final String TAG = OpenTokViewModel.class.getName();

    /**
     * Bound state for the screen's controls. Methods below set image, alpha, text, visibility and
     * click listener on these objects, then call notifyChange so observers pick up the whole batch
     * at once.
     */
    private ObservableView actionAudioButton;
    private ObservableView actionVideoButton;
    private ObservableView actionMicButton;
    private ObservableView actionMicProgress;
    private ObservableView actionMicStateAlert;
    private ObservableView normalAlertView;
    private ObservableView modalDialogView;
    private ObservableView actionEndMicButton;

    /**
     * Spinner that micEndApiRequestInProgressState shows in place of actionEndMicButton; every
     * onEndRequestState call hides it again.
     */
    private ObservableView actionEndMicProgress;

    /**
     * disposables collects every state watcher registered by init and is emptied on disconnect and
     * in destroy. openTokStateChangeDisposable is the separate connection subscription, which
     * outlives disconnects so that a later reconnect can run init again.
     */
    private CompositeDisposable disposables;
    private Disposable openTokStateChangeDisposable;

    private Talk talk;
    private Dialog mAlertDialog;
    private Context mContext;
    /**
     * Written only by audioAvailabilityStateConsumer. It stays false until the first stream count
     * arrives, so until then showAudioState takes the unavailable branch.
     */
    private boolean openTokAudioStreamAvailable;
    private boolean showLog = OpenTok.SHOW_OPEN_TOK_LOG;

    /**
     * Every view is built before setOpenTokConnectionStateWatcher runs, so init, which writes to
     * them, finds them non-null even if the connected flag reports true during subscription. The
     * talk is read from the TalkDetails singleton once, at construction.
     */
    public OpenTokViewModel(Context context) {
        this.mContext = context;
        talk = TalkDetails.INSTANCE.talk;
        disposables = new CompositeDisposable();

        actionAudioButton = new ObservableView();
        actionVideoButton = new ObservableView();
        actionMicButton = new ObservableView();
        actionMicProgress = new ObservableView();
        actionMicStateAlert = new ObservableView();
        // These two start GONE and are the layers that setNormalLayoutVisibility compares. All the
        // other views use the no-argument constructor.
        normalAlertView = new ObservableView(View.GONE);
        modalDialogView = new ObservableView(View.GONE);
        actionEndMicButton = new ObservableView();
        actionEndMicProgress = new ObservableView();

        setOpenTokConnectionStateWatcher();
    }

    /**
     * Each value of the connected flag either builds the watchers (init) or tears them down
     * (clearDisposables). A true after a false therefore registers a fresh set into the composite
     * that the false emptied.
     */
    private void setOpenTokConnectionStateWatcher() {
        Consumer<Boolean> connectionStateConsumer = new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isConnected) throws Exception {
                if (isConnected) {
                    VmLog.e(TAG, "connectionAvailable :: so OpentokViewModel initing", showLog);
                    init();
                } else {
                    VmLog.e(TAG, "connectionNotAvailable :: so OpentokViewModel clearing disposables", showLog);
                    // The reset is written while the mic final-state consumer from
                    // setMicStateWatcher is still in disposables, before clearDisposables removes
                    // it.
                    OpenTokStates.INSTANCE.micFinalState.set(OpenTokStates.AccessRequestState.DEFAULT);
                    clearDisposables();
                }
            }
        };
        // Any earlier connection subscription is disposed first, so calling this again never
        // leaves two consumers running init on the same flag.
        disposeOpenTokStateChangeDisposable();
        openTokStateChangeDisposable = ObservableUtil.fieldToObservable(OpenTokStates.INSTANCE.connected).subscribe(connectionStateConsumer);
    }

    /**
     * Sets starting icons, then registers the audio, video and mic watchers into disposables. It
     * runs on each connect, and the clear on each disconnect keeps those registrations from piling
     * up.
     */
    private void init() {

        VmLog.i(TAG, "OpenTokViewModel init called = " + mContext.getClass().getSimpleName(), showLog);

        actionAudioButton.setImageResource(R.drawable.v_volume_off);
        actionVideoButton.setImageResource(R.drawable.ic_video_on);
        actionMicButton.setImageResource(R.drawable.v_mic_request_on);

        setAudioStateWatcher();
        setVideoStateWatcher();
        setMicStateWatcher();
    }

    private Runnable micPresenterRequestedAlertRunnable = new Runnable() {
        @Override
        public void run() {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            mAlertDialog = builder.setMessage(R.string.mic_presenter_requested_to_speak)
                    .setTitle(R.string.mic_alert_header)
                    .setPositiveButton(R.string.mic_presenter_granted_speak, micDialogClickListener)
                    .setNegativeButton(R.string.mic_cancel_request, micDialogClickListener)
                    .setCancelable(false).show();
        }
    };

    private Runnable micPresenterGrantedAlertRunnable = new Runnable() {
        @Override
        public void run() {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            mAlertDialog = builder.setMessage(R.string.mic_presenter_granted)
                    .setTitle(R.string.mic_alert_header)
                    .setPositiveButton(R.string.mic_presenter_granted_speak, micDialogClickListener)
                    .setNegativeButton(R.string.mic_cancel_request, micDialogClickListener)
                    .setCancelable(false).show();
        }
    };

    private Runnable micPresenterPokedAlertRunnable = new Runnable() {
        @Override
        public void run() {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            mAlertDialog = builder.setMessage(R.string.mic_presenter_poked)
                    .setTitle(R.string.mic_alert_header)
                    .setPositiveButton(R.string.mic_presenter_granted_speak, micDialogClickListener)
                    .setNegativeButton(R.string.mic_cancel_request, micDialogClickListener)
                    .setCancelable(false).show();
        }
    };

    /**
     * Shows or hides the end/cancel button, which always gets the given text. When disabled it
     * also loses its listener, so a tap on it does nothing.
     */
    private void onEndRequestState(boolean isEnabled, int resId){
        if(isEnabled){
            actionEndMicButton.setEnabled(true);
            actionEndMicButton.setText(getString(resId));
            actionEndMicButton.setVisibility(View.VISIBLE);
            actionEndMicButton.setOnClickListener(micEndRequestClickListener);
        } else {
            actionEndMicButton.setEnabled(false);
            actionEndMicButton.setText(getString(resId));
            actionEndMicButton.setVisibility(View.GONE);
            actionEndMicButton.setOnClickListener(null);
        }
        // Hidden in both branches. This undoes the spinner that micEndApiRequestInProgressState
        // shows while an end or deny request is pending.
        actionEndMicProgress.setVisibility(View.GONE);
    }

    /**
     * The mic flow uses two shared fields. micRequestedState is what the user's tap asked for and
     * drives the in-progress spinners in showMicRequestedState. micFinalState is the settled
     * outcome and drives the full layouts in showMicFinalState.
     */
    private void setMicStateWatcher(){

        Consumer<OpenTokStates.AccessRequestState> micRequestedStateConsumer = new Consumer<OpenTokStates.AccessRequestState>() {
            @Override
            public void accept(OpenTokStates.AccessRequestState accessRequestState) throws Exception {
                VmLog.i(TAG, "micRequestedStateConsumer :: accessRequestState = " + accessRequestState, showLog);
                showMicRequestedState(accessRequestState);
            }
        };

        Consumer<OpenTokStates.AccessRequestState> micFinalStateConsumer = new Consumer<OpenTokStates.AccessRequestState>() {
            @Override
            public void accept(OpenTokStates.AccessRequestState accessRequestState) throws Exception {
                VmLog.i(TAG, "micFinalStateConsumer :: accessRequestState = " + accessRequestState, showLog);
                showMicFinalState(accessRequestState);
            }
        };

        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.micRequestedState,micRequestedStateConsumer,disposables);
        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.micFinalState,micFinalStateConsumer,disposables);
    }

    private void setAudioStateWatcher(){

        // Turns the published audio stream count into openTokAudioStreamAvailable, then redraws
        // the audio button using the current speaker state.
        Consumer<Integer> audioAvailabilityStateConsumer = new Consumer<Integer>() {
            @Override
            public void accept(Integer audioStreamCount) throws Exception {
                // For example, a count of 0 gives false, so the unavailable message is stored and
                // showAudioState dims the button. A count of 2 gives true, so the button follows
                // the user's mute state.
                openTokAudioStreamAvailable = (audioStreamCount > 0);
                VmLog.i(TAG, "audioAvailabilityStateConsumer :: openTokAudioStreamAvailable = " + openTokAudioStreamAvailable +
                        ", audioStreamCount = "+audioStreamCount, showLog);
                VmLog.i(TAG, "audioAvailabilityStateConsumer :: currentSpeakerState = " + OpenTokStates.INSTANCE.speakerState.get(), showLog);
                if (!openTokAudioStreamAvailable) {
                    // audioViewDisabledClickListener reads this shared message and toasts it when
                    // the dimmed button is tapped. onAudioInit may overwrite it with the
                    // connecting message.
                    OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_session_audio_unavailable;
                }
                // The count changes only which branch showAudioState takes, so the button is
                // redrawn with the speaker state that is current now, not one passed in.
                showAudioState(OpenTokStates.INSTANCE.speakerState.get());
            }
        };

        Consumer<OpenTok.AudioState> finalAudioStateConsumer = new Consumer<OpenTok.AudioState>() {
            @Override
            public void accept(OpenTok.AudioState audioState) throws Exception {
                VmLog.i(TAG, "finalAudioStateConsumer :: audioState = " + audioState, showLog);
                showAudioState(audioState);
            }
        };

        // Speaker-state changes are drawn against openTokAudioStreamAvailable, which reflects the
        // last stream count this object has seen.
        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.speakerState, finalAudioStateConsumer, disposables);

        OpenTokStateWatcher.INSTANCE.addIntegerStateChangeWatcher(OpenTokStates.INSTANCE.audioStreamMembers, audioAvailabilityStateConsumer,disposables);
    }

    /**
     * Only displayState is watched here. The video stream count is sampled when displayState
     * changes, so a change in the count alone does not redraw the video button.
     */
    private void setVideoStateWatcher(){
        Consumer<OpenTok.VideoState> videoStateConsumer = new Consumer<OpenTok.VideoState>() {
            @Override
            public void accept(OpenTok.VideoState videoState) throws Exception {
                // For example, with a count of 0 the button is dimmed whatever the user chose;
                // with a count of 1 and USER_BLINDED it shows the video-off icon.
                showVideoState(OpenTokStates.INSTANCE.videoStreamMembers.get() > 0,videoState);
            }
        };
        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.displayState, videoStateConsumer, disposables);
    }

    /**
     * Branches on the stream flag first. Without audio streams, the user's mute state only picks
     * the icon of a dimmed, non-toggling button.
     */
    private void showAudioState(OpenTok.AudioState audioState){
        if (openTokAudioStreamAvailable) {
            onUserAudioState(audioState);
        } else {
            onOpenTokAudioUnavailable(audioState);
        }
    }

    private void showVideoState(boolean publisherAvailable,OpenTok.VideoState videoState){
        VmLog.d(TAG, "showVideoState :: presenterVideoAvailable = "+publisherAvailable + ", videoState = "+ videoState);
        if (publisherAvailable) {
            onUserVideoState(videoState);
        } else {
            onPresenterVideoDisabled();
        }
    }

    /**
     * Any audio state other than these three leaves the button as it was.
     */
    private void onUserAudioState(OpenTok.AudioState audioState) {
        VmLog.i(TAG, "onUserAudioState = " + audioState, showLog);
        switch (audioState) {
            case INIT:
                onAudioInit();
                break;
            case USER_UNMUTED:
                onAudioPlaying();
                break;
            case USER_MUTED:
                onAudioMuted();
                break;
        }
    }

    private void onUserVideoState(OpenTok.VideoState videoState) {
        VmLog.i(TAG, "onUserVideoState = " + videoState, showLog);
        switch (videoState) {
            case INIT:
                onVideoInit();
                break;
            case USER_ENABLED:
                onUserEnabledVideo();
                break;
            case USER_BLINDED:
                onUserDisabledVideo();
                break;
        }
    }

    /**
     * Writes the opposite mute state into the shared speakerState instead of touching the button.
     * finalAudioStateConsumer then redraws it. For example, tapping in USER_MUTED stores
     * USER_UNMUTED, and onAudioPlaying swaps the icon to volume up.
     */
    private View.OnClickListener audioViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (OpenTokStates.INSTANCE.speakerState.get()) {
                case USER_MUTED:
                    VmLog.i(TAG, "audioViewClickListener USER_MUTED state. So unmuteClicked called = " + mContext.getClass().getSimpleName(), showLog);
                    OpenTokStates.INSTANCE.speakerState.set(OpenTok.AudioState.USER_UNMUTED);
                    break;
                case USER_UNMUTED:
                // INIT and any unlisted state fall through with USER_UNMUTED, so from those states
                // a tap mutes.
                default:
                    VmLog.i(TAG, "audioViewClickListener USER_UNMUTED state. So muteClicked called = " + mContext.getClass().getSimpleName(), showLog);
                    OpenTokStates.INSTANCE.speakerState.set(OpenTok.AudioState.USER_MUTED);
                    break;
            }
        }
    };

    /**
     * Leaves the button unchanged here; videoStateConsumer redraws it when displayState changes.
     */
    private View.OnClickListener enableVideoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VmLog.i(TAG, "enableVideoOnClickListener Clicked = " + mContext.getClass().getSimpleName(), showLog);
            OpenTok.getInstance().unblindDisplay();
        }
    };

    private View.OnClickListener disableVideoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VmLog.i(TAG, "disableVideoOnClickListener Clicked = " + mContext.getClass().getSimpleName(), showLog);
            OpenTok.getInstance().blindDisplay();
        }
    };

    /**
     * Shared message for the dimmed audio button. A value of -1 shows no toast.
     */
    private View.OnClickListener audioViewDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VmLog.i(TAG, "audioViewDisabledClickListener = " + mContext.getClass().getSimpleName(), showLog);
            if(OpenTokStates.INSTANCE.audioDisabledMsgRes != -1){
                VmToast.defaultToast(mContext,OpenTokStates.INSTANCE.audioDisabledMsgRes,Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Same pattern as the audio version, using the shared video message.
     */
    private View.OnClickListener videoViewDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VmLog.i(TAG, "videoViewDisabledClickListener = " + mContext.getClass().getSimpleName(), showLog);
            if(OpenTokStates.INSTANCE.videoDisabledMsgRes != -1){
                VmToast.defaultToast(mContext,OpenTokStates.INSTANCE.videoDisabledMsgRes,Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * mAlertDialog may never have been set, so it is checked for null before it is dismissed.
     */
    private void dismissDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Sends the dialog's negative button to the end-request logic and its positive button to the
     * enable logic. It passes a null view, which neither listener reads, and ignores any other
     * button.
     */
    private DialogInterface.OnClickListener micDialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    micEndRequestClickListener.onClick(null);
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    micEnabledClickListener.onClick(null);
                    break;
            }
        }
    };

    /**
     * Decides the next mic request from the settled micFinalState and writes it to
     * micRequestedState. showMicRequestedState then shows a spinner for the ACTIVE and USER_MUTED
     * requests.
     */
    private View.OnClickListener micEnabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When offline, it only shows a toast and returns, so no request state is written and
            // the layout stays as it was.
            if (!PEXUtility.getInstance().isConnected()) {
                VmToast.defaultToast(mContext, R.string.opentok_internet_offline, Toast.LENGTH_SHORT).show();
                return;
            }

            OpenTokStates.AccessRequestState currentMicFinalState = OpenTokStates.INSTANCE.micFinalState.get();
            VmLog.i(TAG, "micEnabledClickListener :: currentMicFinalState = " + currentMicFinalState, showLog);
            switch (currentMicFinalState) {

                // For example, if the final state is USER_MUTED, a tap sets USER_REQUEST_ACTIVE.
                // micApiRequestInProgressState hides the button behind the spinner until
                // micFinalState changes and showMicFinalState draws the settled layout. DEFAULT
                // sets USER_REQUESTED, which shows no spinner.
                case DEFAULT:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_REQUESTED);
                    break;
                case PRESENTER_REQUESTED:
                case PRESENTER_OPEN_TALK_REQUESTED:
                    // Send presenter request...
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.PRESENTER_REQUEST_ACTIVE);
                    break;
                case PRESENTER_GRANTED_USER_REQUEST:
                    // Send user request...
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_REQUEST_ACTIVE);
                    break;
                case PRESENTER_REQUEST_ACTIVE:
                case USER_REQUEST_ACTIVE:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_MUTED);
                    break;
                case USER_MUTED:
                case PRESENTER_POKED:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_REQUEST_ACTIVE);
                    break;
               // States with no case, such as PRESENTER_MUTED or USER_ENDS, reach this branch and
               // only produce a toast naming the state.
               default:
                    shouldNotComeHere("micEnabledClickListener :: "+currentMicFinalState);
                    break;
            }
        }
    };

    /**
     * Maps the settled state to a deny or end request. The same offline check as the enable
     * listener comes first.
     */
    private View.OnClickListener micEndRequestClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!PEXUtility.getInstance().isConnected()) {
                VmToast.defaultToast(mContext, R.string.opentok_internet_offline, Toast.LENGTH_SHORT).show();
                return;
            }

            OpenTokStates.AccessRequestState currentMicFinalState = OpenTokStates.INSTANCE.micFinalState.get();
            VmLog.i(TAG, "micEndRequestClickListener :: currentMicFinalState = " + currentMicFinalState, showLog);
            switch (currentMicFinalState) {

                case PRESENTER_REQUESTED:
                case PRESENTER_OPEN_TALK_REQUESTED:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_DENIED_PRESENTER_REQUEST);
                    break;
                case PRESENTER_GRANTED_USER_REQUEST:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_DENIED_USER_REQUEST);
                    // Cancels request...
                    break;
                // Every state that has a live or pending session ends with USER_ENDS, which
                // showMicRequestedState answers with the end-button spinner.
                case PRESENTER_REQUEST_ACTIVE:
                case USER_REQUEST_ACTIVE:
                case USER_DENIED_PRESENTER_REQUEST:
                case USER_ENDS:
                case PRESENTER_MUTED:
                    OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_ENDS);
                    break;
                // For example, USER_MUTED or DEFAULT arrive here. In micUserMutedState the end
                // button is already hidden and has no listener.
                default:
                    shouldNotComeHere("micEndRequestClickListener :: "+currentMicFinalState);
                    break;
            }
        }
    };

    /**
     * Put on a button while its request is shown as in progress, so a tap only shows a toast
     * saying a call is pending.
     */
    private View.OnClickListener micRequestProgressClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VmToast.defaultToast(mContext, R.string.mic_api_call_in_progress, Toast.LENGTH_SHORT).show();
        }
    };

    private View.OnClickListener micDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toasts whatever text the mic button holds right now; in micRequestSentState that is
            // the ask-request label.
            VmToast.defaultToast(mContext, actionMicButton.getText(), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * The only mic layout that closes the alert dialog, and the only one that calls
     * notifyMicBarState itself. It hides every mic layer except the ask button, and
     * showMicFinalState notifies once more after it.
     */
    private void micDefaultState(){
        VmLog.i(TAG, "micDefaultState", showLog);
        dismissDialog();
        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1.0f);
        actionMicButton.setText(getString(R.string.mic_ask_request));
        actionMicButton.setVisibility(View.VISIBLE);
        actionMicButton.setOnClickListener(micEnabledClickListener);
        actionMicStateAlert.setText(getString(R.string.mic_ask_request));
        actionMicStateAlert.setBackgroundResource(R.color.mic_muted);
        onEndRequestState(false, R.string.mic_cancel_request);
        actionMicProgress.setVisibility(View.GONE);
        actionMicStateAlert.setVisibility(View.GONE);
        modalDialogView.setVisibility(View.GONE);
        normalAlertView.setVisibility(View.GONE);
        notifyMicBarState();
    }

    /**
     * Request pending: the button is dimmed to 0.3, and a tap only toasts its label. The end
     * button stays hidden.
     */
    private void micRequestSentState(){
        VmLog.i(TAG, "micRequestSentState", showLog);
        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(0.3f);
        actionMicButton.setText(getString(R.string.mic_ask_request));
        actionMicButton.setVisibility(View.VISIBLE);
        actionMicButton.setOnClickListener(micDisabledClickListener);
        actionMicProgress.setVisibility(View.INVISIBLE);
        actionMicStateAlert.setText(getString(R.string.mic_request_pending));
        actionMicStateAlert.setBackgroundResource(R.color.mic_muted);
        actionMicStateAlert.setVisibility(View.GONE);
        modalDialogView.setVisibility(View.GONE);
        onEndRequestState(false, R.string.mic_cancel_request);
    }

    /**
     * Showing the modal layer makes setNormalLayoutVisibility hide normalAlertView. The enabled
     * end button, labelled as mute, sends USER_DENIED_PRESENTER_REQUEST through
     * micEndRequestClickListener.
     */
    private void micPresenterRequestedState(){
        VmLog.i(TAG, "micPresenterRequestedState", showLog);
        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1.0f);
        actionMicButton.setText(getString(R.string.mic_presenter_granted_speak));
        actionMicButton.setVisibility(View.VISIBLE);
        actionMicButton.setOnClickListener(micEnabledClickListener);
        actionMicProgress.setVisibility(View.INVISIBLE);
        actionMicStateAlert.setText(getString(R.string.mic_presenter_requested_to_speak));
        actionMicStateAlert.setBackgroundResource(R.color.vm_presenter_blue);
        actionMicStateAlert.setVisibility(View.VISIBLE);
        modalDialogView.setVisibility(View.VISIBLE);
        onEndRequestState(true, R.string.mic_mute_request);
    }

    /**
     * Same layout as the presenter-requested state, but with the granted message. Its end button
     * maps to USER_DENIED_USER_REQUEST.
     */
    private void micPresenterGrantedState(){
        VmLog.i(TAG, "micPresenterGrantedState", showLog);
        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1.0f);
        actionMicButton.setText(getString(R.string.mic_presenter_granted_speak));
        actionMicButton.setVisibility(View.VISIBLE);
        actionMicButton.setOnClickListener(micEnabledClickListener);
        actionMicProgress.setVisibility(View.INVISIBLE);
        actionMicStateAlert.setText(getString(R.string.mic_presenter_granted));
        actionMicStateAlert.setBackgroundResource(R.color.vm_presenter_blue);
        actionMicStateAlert.setVisibility(View.VISIBLE);
        modalDialogView.setVisibility(View.VISIBLE);
        onEndRequestState(true, R.string.mic_mute_request);
    }

    /**
     * Same layout again, with the poked message. The mic button's tap maps PRESENTER_POKED to
     * USER_REQUEST_ACTIVE.
     */
    private void micPresenterPokedState(){
        VmLog.i(TAG, "micPresenterPokedState", showLog);
        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1.0f);
        actionMicButton.setText(getString(R.string.mic_presenter_granted_speak));
        actionMicButton.setVisibility(View.VISIBLE);
        actionMicButton.setOnClickListener(micEnabledClickListener);
        actionMicProgress.setVisibility(View.INVISIBLE);
        actionMicStateAlert.setText(getString(R.string.mic_presenter_poked));
        actionMicStateAlert.setBackgroundResource(R.color.vm_presenter_blue);
        actionMicStateAlert.setVisibility(View.VISIBLE);
        modalDialogView.setVisibility(View.VISIBLE);
        onEndRequestState(true, R.string.mic_mute_request);
    }

    private void micActiveState(){
        VmLog.i(TAG, "micActiveState", showLog);
        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1.0f);
        actionMicButton.setText(getString(R.string.mic_mute_request));
        actionMicButton.setVisibility(View.VISIBLE);
        actionMicButton.setOnClickListener(micEnabledClickListener);
        actionMicProgress.setVisibility(View.INVISIBLE);
        actionMicStateAlert.setText(getString(R.string.mic_viewer_unmuted));
        actionMicStateAlert.setBackgroundResource(R.color.mic_active);
        actionMicStateAlert.setVisibility(View.VISIBLE);
        modalDialogView.setVisibility(View.GONE);
        // The end button is shown while the mic is live, so the viewer can end the mic session
        // from this state.
        onEndRequestState(true, R.string.mic_end_request);
    }

    /**
     * Muted by the viewer: the button offers unmute, and the end button is hidden, so the session
     * can be ended only from micActiveState.
     */
    private void micUserMutedState(){
        VmLog.i(TAG, "micUserMutedState", showLog);
        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1.0f);
        actionMicButton.setText(getString(R.string.mic_unmute_request));
        actionMicButton.setVisibility(View.VISIBLE);
        actionMicButton.setOnClickListener(micEnabledClickListener);
        actionMicProgress.setVisibility(View.INVISIBLE);
        actionMicStateAlert.setText(getString(R.string.mic_viewer_muted));
        actionMicStateAlert.setBackgroundResource(R.color.mic_muted);
        actionMicStateAlert.setVisibility(View.VISIBLE);
        modalDialogView.setVisibility(View.GONE);
        onEndRequestState(false, R.string.mic_end_request);
    }

    /**
     * Muted by the presenter: the mic button and end button are both hidden, so only the alert
     * remains visible.
     */
    private void micPresenterMutedState(){
        VmLog.i(TAG, "micPresenterMutedState", showLog);
        actionMicButton.setImageResource(R.drawable.v_mic_request_on);
        actionMicButton.setAlpha(1.0f);
        actionMicButton.setText(getString(R.string.mic_unmute_request));
        actionMicButton.setVisibility(View.GONE);
        actionMicButton.setOnClickListener(micEnabledClickListener);
        actionMicProgress.setVisibility(View.INVISIBLE);
        actionMicStateAlert.setText(getString(R.string.mic_presenter_muted));
        actionMicStateAlert.setBackgroundResource(R.color.mic_muted);
        actionMicStateAlert.setVisibility(View.VISIBLE);
        modalDialogView.setVisibility(View.GONE);
        onEndRequestState(false, R.string.mic_end_request);
    }

    /**
     * clear, not dispose, is used so that the same composite can take new watchers when init runs
     * after a reconnect.
     */
    private void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
            VmLog.i(TAG, "cleared disposables size :: "+ disposables.size(),showLog);
        }
    }

    /**
     * The reference is kept after dispose; disposing it a second time through destroy is harmless
     * under RxJava.
     */
    private void disposeOpenTokStateChangeDisposable() {
        if (openTokStateChangeDisposable != null) {
            openTokStateChangeDisposable.dispose();
            VmLog.i(TAG, "openTokStateChangeDisposable disposed",showLog);
        }
    }

    /**
     * Ends both the state watchers and the connection subscription. After this, neither reconnects
     * nor state changes reach this object.
     */
    public void destroy() {
        clearDisposables();
        disposeOpenTokStateChangeDisposable();
    }

    /**
     * Always dimmed, with the disabled listener. The icon follows the user's mute state, and any
     * state other than these three keeps the previous icon.
     */
    public void onOpenTokAudioUnavailable(OpenTok.AudioState currentAudioState) {
        VmLog.e(TAG, "onOpenTokAudioUnavailable :: "+mContext.getClass().getSimpleName(),showLog);
        actionAudioButton.setAlpha(0.3f);
        actionAudioButton.setVisibility(View.VISIBLE);
        switch (currentAudioState) {
            case USER_MUTED:
                actionAudioButton.setImageResource(R.drawable.v_volume_off);
                break;
            case INIT:
            case USER_UNMUTED:
                actionAudioButton.setImageResource(R.drawable.v_volume_up);
                break;
        }
        actionAudioButton.setOnClickListener(audioViewDisabledClickListener);
        actionAudioButton.notifyChange();
    }

    /**
     * Stores the connecting message, so a tap on the dimmed button explains why audio is not
     * available yet.
     */
    public void onAudioInit() {
        VmLog.e(TAG, "onAudioInit = "+mContext.getClass().getSimpleName(),showLog);
        OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_session_connecting;
        actionAudioButton.setAlpha(0.3f);
        actionAudioButton.setImageResource(R.drawable.v_volume_up);
        actionAudioButton.setVisibility(View.VISIBLE);
        actionAudioButton.setOnClickListener(audioViewDisabledClickListener);
        actionAudioButton.notifyChange();
    }

    /**
     * Full opacity with the toggling listener; visibility is left as earlier states set it.
     */
    public void onAudioMuted() {
        VmLog.e(TAG, "onAudioMuted = "+mContext.getClass().getSimpleName(), showLog);
        actionAudioButton.setAlpha(1.0f);
        actionAudioButton.setImageResource(R.drawable.v_volume_off);
        actionAudioButton.setOnClickListener(audioViewClickListener);
        actionAudioButton.notifyChange();
    }

    public void onAudioPlaying() {
        VmLog.e(TAG, "onAudioPlaying = "+mContext.getClass().getSimpleName(), showLog);
        actionAudioButton.setAlpha(1.0f);
        actionAudioButton.setImageResource(R.drawable.v_volume_up);
        actionAudioButton.setOnClickListener(audioViewClickListener);
        actionAudioButton.notifyChange();
    }

    /**
     * Dimmed until the user's video state changes.
     */
    private void onVideoInit() {
        VmLog.i(TAG, "onVideoInit", showLog);
        actionVideoButton.setAlpha(0.3f);
        actionVideoButton.setImageResource(R.drawable.ic_video_on);
        actionVideoButton.setVisibility(View.VISIBLE);
        actionVideoButton.setOnClickListener(videoViewDisabledClickListener);
        actionVideoButton.notifyChange();
    }


    private void onUserEnabledVideo() {
        VmLog.i(TAG, "onUserEnabledVideo = "+mContext.getClass().getSimpleName(), showLog);
        actionVideoButton.setVisibility(View.VISIBLE);
        actionVideoButton.setAlpha(1.0f);
        actionVideoButton.setImageResource(R.drawable.ic_video_on);
        actionVideoButton.setOnClickListener(disableVideoOnClickListener);
        actionVideoButton.notifyChange();
    }

    private void onUserDisabledVideo() {
        VmLog.i(TAG, "onUserDisabledVideo = "+mContext.getClass().getSimpleName(), showLog);
        actionVideoButton.setVisibility(View.VISIBLE);
        actionVideoButton.setAlpha(1.0f);
        actionVideoButton.setImageResource(R.drawable.ic_video_off);
        actionVideoButton.setOnClickListener(enableVideoOnClickListener);
        actionVideoButton.notifyChange();
    }

    /**
     * The icon is left unchanged; only the alpha and the listener mark the button as disabled.
     */
    private void onPresenterVideoDisabled() {
        VmLog.i(TAG, "onPresenterVideoDisabled = "+mContext.getClass().getSimpleName(), showLog);
        actionVideoButton.setVisibility(View.VISIBLE);
        actionVideoButton.setAlpha(0.3f);
        actionVideoButton.setOnClickListener(videoViewDisabledClickListener);
        actionVideoButton.notifyChange();
    }

    /**
     * Swaps the mic button for its spinner and notifies only the three views it touches, so
     * normalAlertView is not recalculated here.
     */
    private void micApiRequestInProgressState(){
        actionMicStateAlert.setVisibility(View.VISIBLE);
        actionMicProgress.setVisibility(View.VISIBLE);
        actionMicButton.setVisibility(View.INVISIBLE);
        actionMicButton.setOnClickListener(micRequestProgressClickListener);
        actionMicStateAlert.notifyChange();
        actionMicProgress.notifyChange();
        actionMicButton.notifyChange();
    }

    /**
     * Same swap for the end button, used while a deny or end request is pending.
     */
    private void micEndApiRequestInProgressState(){
        actionMicStateAlert.setVisibility(View.VISIBLE);
        actionEndMicProgress.setVisibility(View.VISIBLE);
        actionEndMicButton.setVisibility(View.INVISIBLE);
        actionEndMicButton.setOnClickListener(micRequestProgressClickListener);
        actionMicStateAlert.notifyChange();
        actionEndMicButton.notifyChange();
        actionEndMicProgress.notifyChange();
    }

    /**
     * Only requests waiting on a call get a spinner. The other requested states do nothing here,
     * because their layout is drawn once micFinalState settles.
     */
    private void showMicRequestedState(OpenTokStates.AccessRequestState requestedState){
        switch (requestedState){

            case DEFAULT:
                break;
            case USER_REQUESTED:
                break;
            case PRESENTER_MUTED:
                break;
            case PRESENTER_REQUESTED:
                break;
            case PRESENTER_OPEN_TALK_REQUESTED:
                break;
            case PRESENTER_GRANTED_USER_REQUEST:
                break;
            case PRESENTER_POKED:
                break;
            case USER_REQUEST_ACTIVE:
            case PRESENTER_REQUEST_ACTIVE:
                micApiRequestInProgressState();
                break;
            case USER_MUTED:
                micApiRequestInProgressState();
                break;
            case USER_DENIED_USER_REQUEST:
            case USER_DENIED_PRESENTER_REQUEST:
            case USER_ENDS:
                micEndApiRequestInProgressState();
                break;
            case PRESENTER_ENDS:
                break;
            case PRESENTER_DENIED_USER_REQUEST:
                break;
        }
    }


    /**
     * Every end or denial outcome renders the plain default layout; USER_REQUESTED renders the
     * pending layout. A state with no case here still gets notifyMicBarState(), which re-publishes whatever the
     * views already hold.
     */
    private void showMicFinalState(OpenTokStates.AccessRequestState finalState){
        switch (finalState){

            case DEFAULT:
                micDefaultState();
                break;
            case USER_REQUESTED:
                micRequestSentState();
                break;
            case PRESENTER_REQUEST_ACTIVE:
            case USER_REQUEST_ACTIVE:
                micActiveState();
                break;
            case PRESENTER_REQUESTED:
                micPresenterRequestedState();
                break;
            case PRESENTER_OPEN_TALK_REQUESTED:
                micPresenterRequestedState();
                break;
            case PRESENTER_GRANTED_USER_REQUEST:
                micPresenterGrantedState();
                break;
            case PRESENTER_MUTED:
                micPresenterMutedState();
                break;
            case PRESENTER_POKED:
                micPresenterPokedState();
                break;
            case USER_MUTED:
                micUserMutedState();
                break;
            case PRESENTER_ENDS:
            case USER_ENDS:
            case PRESENTER_DENIED_USER_REQUEST:
            case USER_DENIED_USER_REQUEST:
            case USER_DENIED_PRESENTER_REQUEST:
                micDefaultState();
                break;
        }
        // Runs after every case, including states with no case, so normalAlertView is recalculated
        // from the layers the case set.
        notifyMicBarState();
    }

    /**
     * normalAlertView is recalculated first, so it is notified together with the mic views and
     * reflects the same batch.
     */
    private void notifyMicBarState(){
        // Normal layout notified
        setNormalLayoutVisibility();

        actionMicButton.notifyChange();
        actionMicProgress.notifyChange();
        actionEndMicButton.notifyChange();
        actionEndMicProgress.notifyChange();
        actionMicStateAlert.notifyChange();

        modalDialogView.notifyChange();
    }

    /**
     * Shows the message as a global toast instead of throwing, so a state with no case never stops
     * the click handler.
     */
    private void shouldNotComeHere(String message){
        VmToast.makeGlobalText(mContext, message,Toast.LENGTH_SHORT).show();
    }

    public ObservableView getActionAudioButton() {
        return actionAudioButton;
    }

    public ObservableView getActionVideoButton() {
        return actionVideoButton;
    }

    public ObservableView getActionMicButton() {
        return actionMicButton;
    }

    public ObservableView getActionMicProgress() {
        return actionMicProgress;
    }

    public ObservableView getActionEndMicProgress() {
        return actionEndMicProgress;
    }

    public ObservableView getActionMicStateAlert() {
        return actionMicStateAlert;
    }

    public ObservableView getNormalAlertView() {
        return normalAlertView;
    }

    public ObservableView getModalDialogView() {
        return modalDialogView;
    }

    public ObservableView getActionEndMicButton() {
        return actionEndMicButton;
    }

    /**
     * Every label is resolved against mContext, the context passed to the constructor.
     */
    private String getString(int resId){
        return mContext.getString(resId);
    }

    /**
     * Anything a caller adds here is also dropped by clearDisposables on disconnect and in
     * destroy.
     */
    public CompositeDisposable getDisposables() {
        return disposables;
    }

    /**
     * Shows the alert layer only when the modal layer is hidden. For example, with the modal
     * VISIBLE the result is GONE. With the modal GONE and the mic alert VISIBLE the result is
     * VISIBLE. Any other modal value also gives GONE.
     */
    public void setNormalLayoutVisibility() {
        int micVisibility = actionMicStateAlert.getVisibility();
        int dialogViisibility = modalDialogView.getVisibility();
        boolean isMicLayer = false;
        switch (dialogViisibility){
            case View.VISIBLE:
                micVisibility = View.GONE;
                break;
            case View.INVISIBLE:
            case View.GONE:
                isMicLayer = true;
                break;
            default:
                break;
        }

        normalAlertView.setVisibility(isMicLayer ? micVisibility : View.GONE);
        normalAlertView.notifyChange();
    }
}
