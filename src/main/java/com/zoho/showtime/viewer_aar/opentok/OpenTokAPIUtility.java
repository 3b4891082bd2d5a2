/*
 * Moves the viewer's microphone through the access-request life cycle by reacting to three state
 * fields in OpenTokStates. init subscribes three watchers. The first reacts to the requested mic
 * state: it sends or updates an access request through PEXUtility, or it starts a mic permission
 * request. The second reacts to the integer field accessRequestStateChange by copying the state of
 * the most recent request into micFinalState. The third reacts to the final state: it starts the
 * permission flow, or it ends or mutes the mic in OpenTok. Permission requests reach
 * OpenTokPermission by setting its permissionRequiredState on the UI thread, after runnables have
 * been installed on the shared MIC_PERMISSION constant. destroy cancels all the subscriptions.
 */
package com.zoho.showtime.viewer_aar.opentok;

import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public enum OpenTokAPIUtility {
    INSTANCE;
    public static final String TAG = OpenTokAPIUtility.class.getName();

    /**
     * Collects every subscription made by init, so that clearing it cancels them together and
     * removes the field callbacks that ObservableUtil registered.
     */
    private CompositeDisposable disposables;

    private boolean showLog = OpenTok.SHOW_OPEN_TOK_LOG;

    /**
     * This is posted to the UI thread rather than run inline, because setting
     * permissionRequiredState synchronously invokes OpenTokPermission's consumer, which may ask
     * the top activity to request a permission.
     */
    private Runnable alterMicStateOnPermissionRunnable = new Runnable() {
        @Override
        public void run() {
            OpenTokPermission.INSTANCE.permissionRequiredState.set(OpenTokPermission.Permissions.MIC_PERMISSION);
        }
    };

    /**
     * The access-request watcher is added last because its integer field emits during subscribe.
     * Its immediate write to micFinalState then reaches a final-state watcher that is already
     * listening.
     */
    public final void init() {
        disposables = new CompositeDisposable();

        setMicRequestedStateWatcher();
        setMicFinalStateWatcher();
        setMicAccessRequestStateWatcher();
    }

    private void setMicAccessRequestStateWatcher() {

        Consumer<Integer> micAccessRequestStateConsumer = new Consumer<Integer>() {
            @Override
            public void accept(Integer micAccessRequestState) throws Exception {
                // The integer value is ignored; each notification only triggers a fresh read of
                // the most recent request. With no request, the final state falls back to DEFAULT,
                // which onMicStateFinal handles by muting.
                AccessRequest recentAccessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
                VmLog.i(TAG, "setMicAccessRequestStateWatcher :: micAccessRequestStateConsumer = " + recentAccessRequest, showLog);
                if (recentAccessRequest == null) {
                    OpenTokStates.INSTANCE.micFinalState.set(OpenTokStates.AccessRequestState.DEFAULT);
                } else {
                    OpenTokStates.INSTANCE.micFinalState.set(recentAccessRequest.accessRequestState);
                }
            }
        };
        OpenTokStateWatcher.INSTANCE
                .addIntegerStateChangeWatcher(OpenTokStates.INSTANCE.accessRequestStateChange, micAccessRequestStateConsumer, disposables);

    }

    private void setMicFinalStateWatcher() {

        Consumer<OpenTokStates.AccessRequestState> micFinalStateConsumer = new Consumer<OpenTokStates.AccessRequestState>() {
            @Override
            public void accept(OpenTokStates.AccessRequestState micAccessRequestState) throws Exception {
                onMicStateFinal(micAccessRequestState);
            }
        };
        OpenTokStateWatcher.INSTANCE
                .addStateChangeWatcher(OpenTokStates.INSTANCE.micFinalState, micFinalStateConsumer, disposables);
    }

    private void setMicRequestedStateWatcher() {

        Consumer<OpenTokStates.AccessRequestState> micRequestedStateConsumer = new Consumer<OpenTokStates.AccessRequestState>() {
            @Override
            public void accept(OpenTokStates.AccessRequestState micRequestedState) throws Exception {
                VmLog.e(TAG, "micRequestedStateConsumer :: " + micRequestedState, showLog);
                onMicStateRequested(micRequestedState);
            }
        };
        OpenTokStateWatcher.INSTANCE
                .addStateChangeWatcher(OpenTokStates.INSTANCE.micRequestedState, micRequestedStateConsumer, disposables);
    }

    private void onMicStateRequested(OpenTokStates.AccessRequestState micRequestedState) {
        AccessRequest recentAccessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
        // The request is captured in a final local, so the success runnables below update the
        // request that was most recent when the state was requested, not the one that is most
        // recent when the permission result arrives.
        final AccessRequest curentRecentAccessRequest = recentAccessRequest;
        VmLog.i(TAG, "onMicStateRequested :: curentRecentAccessRequest = " + curentRecentAccessRequest, showLog);
        switch (micRequestedState) {
            case DEFAULT:
                VmLog.i(TAG, "onMicStateRequested :: DEFAULT set", showLog);
                break;
            case USER_REQUESTED:
                // This is the only case that creates a request; the other cases update the
                // captured request or do nothing.
                PEXUtility.getInstance().sendAccessRequest(1);
                break;
            case PRESENTER_REQUEST_ACTIVE:
                // Replacing MIC_PERMISSION's success runnable means that a granted permission
                // reports the active state to the server instead of calling OpenTok's own grant
                // handler.
                OpenTokPermission.Permissions.MIC_PERMISSION
                        .setPermissionSuccessRunnable(new Runnable() {
                            @Override
                            public void run() {
                                PEXUtility.getInstance().updateAccessRequest(curentRecentAccessRequest,
                                        OpenTokStates.AccessRequestState.PRESENTER_REQUEST_ACTIVE);
                            }
                        });
                initMicPermissionFailedApiRunnable();
                OpenTok.getInstance().runOnUiThread(alterMicStateOnPermissionRunnable);
                break;
            case USER_REQUEST_ACTIVE:
                OpenTokPermission.Permissions.MIC_PERMISSION
                        .setPermissionSuccessRunnable(new Runnable() {
                            @Override
                            public void run() {
                                PEXUtility.getInstance().updateAccessRequest(curentRecentAccessRequest,
                                        OpenTokStates.AccessRequestState.USER_REQUEST_ACTIVE);
                            }
                        });
                initMicPermissionFailedApiRunnable();
                OpenTok.getInstance().runOnUiThread(alterMicStateOnPermissionRunnable);
                break;
            // A denied presenter request and an open-talk mute are both sent as
            // USER_MUTED_OPEN_TALK_PRESENTER_REQUEST.
            case USER_DENIED_PRESENTER_REQUEST:
            case USER_MUTED_OPEN_TALK_PRESENTER_REQUEST:
                PEXUtility.getInstance().updateAccessRequest(curentRecentAccessRequest,
                        OpenTokStates.AccessRequestState.USER_MUTED_OPEN_TALK_PRESENTER_REQUEST);
                break;
            // All three user-side end states are sent as USER_MUTED; for example, a requested
            // USER_ENDS updates the captured request to USER_MUTED.
            case USER_DENIED_USER_REQUEST:
            case USER_ENDS:
            case USER_MUTED:
                PEXUtility.getInstance().updateAccessRequest(curentRecentAccessRequest,
                        OpenTokStates.AccessRequestState.USER_MUTED);
                break;
            default:
                VmLog.e(TAG, "onMicStateRequested :: shouldNotComeHere = " + micRequestedState, showLog);
                break;
        }
    }

    /**
     * Unlike the success runnables, this failure runnable reads the recent request only when the
     * permission is actually refused.
     */
    private void initMicPermissionFailedApiRunnable() {
        OpenTokPermission.Permissions.MIC_PERMISSION
                .setPermissionFailureRunnable(new Runnable() {
                    @Override
                    public void run() {
                        updateAccessRequestAsMutedOnMicPermissionFailed();
                    }
                });
    }

    /**
     * Maps the recent request's state to a requested state and sends it back through
     * onMicStateRequested, so the server update follows the same mapping. USER_REQUESTED becomes
     * USER_DENIED_USER_REQUEST and is sent as USER_MUTED. PRESENTER_REQUESTED becomes
     * USER_DENIED_PRESENTER_REQUEST and is sent as USER_MUTED_OPEN_TALK_PRESENTER_REQUEST. Any
     * other state becomes USER_ENDS. When there is no recent request, nothing is sent.
     */
    private void updateAccessRequestAsMutedOnMicPermissionFailed() {
        AccessRequest curentRecentAccessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
        if (curentRecentAccessRequest != null) {
            switch (curentRecentAccessRequest.accessRequestState) {
                case USER_REQUESTED:
                    onMicStateRequested(OpenTokStates.AccessRequestState.USER_DENIED_USER_REQUEST);
                    break;
                case PRESENTER_REQUESTED:
                    onMicStateRequested(OpenTokStates.AccessRequestState.USER_DENIED_PRESENTER_REQUEST);
                    break;
                case USER_MUTED_OPEN_TALK_PRESENTER_REQUEST:
                    onMicStateRequested(OpenTokStates.AccessRequestState.USER_MUTED_OPEN_TALK_PRESENTER_REQUEST);
                    break;
                default:
                    onMicStateRequested(OpenTokStates.AccessRequestState.USER_ENDS);
                    break;
            }
        }
    }

    private void updateAccessRequestOnMicPermissionFailed() {
        final AccessRequest curentRecentAccessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
        if (curentRecentAccessRequest != null) {
            switch (curentRecentAccessRequest.accessRequestState) {
                case USER_REQUESTED:
                    PEXUtility.getInstance().updateAccessRequest(curentRecentAccessRequest,
                            OpenTokStates.AccessRequestState.USER_DENIED_USER_REQUEST);
                    break;
                case PRESENTER_REQUESTED:
                    PEXUtility.getInstance().updateAccessRequest(curentRecentAccessRequest,
                            OpenTokStates.AccessRequestState.USER_DENIED_PRESENTER_REQUEST);
                    break;
                default:
                    PEXUtility.getInstance().updateAccessRequest(curentRecentAccessRequest,
                            OpenTokStates.AccessRequestState.USER_ENDS);
                    break;
            }
        }
    }

    private void onMicStateFinal(OpenTokStates.AccessRequestState micRequestedState) {
        final AccessRequest curentRecentAccessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
        VmLog.i(TAG, "onMicStateFinal :: finalRecentAccessRequest = " + curentRecentAccessRequest, showLog);
        switch (micRequestedState) {
            // initMicPermissionRunnables first restores OpenTok's grant and deny handlers. The
            // failure runnable is then overridden again, so a refusal updates the access request
            // while a grant still calls OpenTok.
            case PRESENTER_REQUEST_ACTIVE:
                OpenTokPermission.INSTANCE.initMicPermissionRunnables();
                initMicPermissionFailedApiRunnable();
                OpenTok.getInstance().runOnUiThread(alterMicStateOnPermissionRunnable);
                break;
            case USER_REQUEST_ACTIVE:
                OpenTokPermission.INSTANCE.initMicPermissionRunnables();
                initMicPermissionFailedApiRunnable();
                OpenTok.getInstance().runOnUiThread(alterMicStateOnPermissionRunnable);
                break;
            case USER_DENIED_PRESENTER_REQUEST:
            case USER_DENIED_USER_REQUEST:
            case USER_ENDS:
            case PRESENTER_DENIED_USER_REQUEST:
            case PRESENTER_ENDS:
                OpenTok.getInstance().endMic();
                break;
            case PRESENTER_MUTED:
            case USER_MUTED:
                OpenTok.getInstance().muteMic();
                break;
            // Any state without its own case, such as DEFAULT or USER_REQUESTED, mutes the mic.
            default:
                VmLog.e(TAG, "onMicStateFinal :: muteMic called just for safety..!", showLog);
                OpenTok.getInstance().muteMic();
                break;
        }

    }

    public final void destroy() {
        clearDisposables();
    }

    private void clearDisposables() {
        // The null check covers a destroy that comes before init. clear, unlike dispose, leaves
        // the container usable, so the size logged afterwards is zero.
        if (disposables != null) {
            disposables.clear();
            VmLog.i(TAG, "cleared disposables size :: " + disposables.size(), showLog);
        }
    }
}
