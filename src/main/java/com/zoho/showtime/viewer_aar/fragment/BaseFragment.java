/*
 * Base fragment that receives PEX push callbacks and turns them into protected hooks for
 * subclasses to override. Connection-status, question-status, private-message, success and failure
 * callbacks are reposted to the UI thread before their hook runs. Change messages are routed by
 * their MessageToLookFor value to whichever CommandRunnable field a subclass has set. The fragment
 * registers as a listener on every resume and unregisters only in onDestroy, which also disposes
 * the CompositeDisposable created in onCreate. Failures are first parsed into an ErrorResponse
 * code that can swallow the error, end the talk, or let it reach onPexError.
 */
package com.zoho.showtime.viewer_aar.fragment;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.presentation.FragmentInterface;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import androidx.lifecycle.Lifecycle;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.PexErrorResponse;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment implements PEXUtility.PEXChangeMsgListener {

    /**
     * Holds every subscription passed to addDisposable and is disposed in onDestroy; by RxJava
     * rules, anything added after that point is disposed at once.
     */
    protected CompositeDisposable fragmentDisposable;
    protected FragmentInterface fragmentInterface;
    protected View rootView;
    /**
     * Taken from the runtime class, so log lines name the concrete subclass rather than
     * BaseFragment.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Set by onResume and onPause; processErrorResponse reads it to decide whether a restart-type
     * error is swallowed.
     */
    public boolean isPaused = false;
    public boolean isStopped = false;
    /**
     * All are null until a subclass assigns them, and onPexChangedMessage skips any that are still
     * null, so a subclass opts in to only the message types it handles.
     */
    protected CommandRunnable runningTalkRunnable,
            likeChangeRunnable,
            voteChangeRunnable,
            audienceChatMsgRunnable,
            audienceJoinedRunnable,
            audienceParticipatedRunnable,
            audienceQuitRunnable,
            audienceQuestionRunnable,
            presenterAnswerRunnable,
            pollStateChangeRunnable,
            pollResultRunnable,
            pollRunnable;

    /**
     * Read from ViewMoteUtil once per onCreate and not refreshed afterwards.
     */
    protected boolean broadcastTalk = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        VmLog.d(tag, "onCreate");
        super.onCreate(savedInstanceState);
        broadcastTalk = ViewMoteUtil.INSTANCE.isBroadcastTalk();

        // Without this call, the framework would not send options-menu callbacks to this fragment
        // or its subclasses.
        setHasOptionsMenu(true);

        // A composite that already exists is kept rather than replaced.
        if (fragmentDisposable == null) {
            fragmentDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onAttach(Context activity) {
        VmLog.d(tag, "onAttach");
        super.onAttach(activity);
        // A host that does not implement FragmentInterface only gets a printed stack trace here;
        // fragmentInterface stays null, and the setNetworkListener and removeListener calls would
        // then throw NullPointerException.
        try {
            fragmentInterface = (FragmentInterface) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * A disposable passed in before onCreate has created the composite is not tracked, so the
     * caller must dispose it.
     */
    protected void addDisposable(Disposable disposable) {
        if (fragmentDisposable != null) {
            fragmentDisposable.add(disposable);
        }
    }

    @Override
    public void onStart() {
        VmLog.d(tag, "onStart");
        super.onStart();
        isStopped = false;
    }

    @Override
    public void onResume() {
        VmLog.d(tag, "onResume");
        super.onResume();
        // Registration happens on every resume, but removal happens only in onDestroy, so messages
        // keep arriving while the fragment is paused or stopped; subclasses can check isPaused and
        // isStopped.
        PEXUtility.addPexChangeMessageListener(this);
        isPaused = false;
    }

    @Override
    public void onPause() {
        VmLog.d(tag, "onPause");
        super.onPause();
        isPaused = BaseFragment.this.isPaused = true;
    }

    @Override
    public void onStop() {
        VmLog.d(tag, "onStop");
        super.onStop();
        isStopped = true;
    }

    @Override
    public void onDestroyView() {
        VmLog.d(tag, "onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        VmLog.d(tag, "onDestroy");
        super.onDestroy();
        // Unregisters first so no further PEX callback reaches a fragment whose subscriptions are
        // being disposed.
        PEXUtility.removePexChangeMessageListener(this);

        if (fragmentDisposable != null) {
            fragmentDisposable.dispose();
        }
    }

    protected final void hideSystemBars(boolean hideChatActionBar) {
    }

    protected void destroyOpenTokViewModel() {
        VmLog.i(tag, "destroyOpenTokViewModel");
    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onDataRefreshRequired() {

    }

    @Override
    public void onBatteryStatusChanged(boolean isLowBatteryAlertDismissed) {

    }

    @Override
    public void onTalkCompleted() {

    }

    @Override
    public void onPollsChanged() {

    }

    protected void onPexDisconnected() {
        VmLog.i(tag, "onPexDisconnected");
    }

    protected void onPexBeforeConnect() {

    }

    protected void onForcedPexDisconnection(boolean isNetworkReset) {

    }

    protected void onPexReconnection() {
        VmLog.v(tag, "onPexReconnection ::");
    }

    @Override
    public void onConnectionStatusChanged(final int connStatus, final boolean isNetworkReset) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Code 1 maps to reconnection, 2 to disconnection, 3 to forced disconnection
                // (passing isNetworkReset) and 4 to before-connect; any other value is ignored.
                switch (connStatus) {
                    case 1:
                        onPexReconnection();
                        break;
                    case 2:
                        onPexDisconnected();
                        break;
                    case 4:
                        onPexBeforeConnect();
                        break;
                    case 3:
                        onForcedPexDisconnection(isNetworkReset);
                        break;
                }
            }
        });
    }

    @Override
    public void onNewAudienceQuestion(AudienceQuestion question, boolean isNew) {

    }

    protected void processQuestionStatusChange(AudienceQuestion question) {

    }

    @Override
    public void onQuestionStatusChanged(final AudienceQuestionResponse questionResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null response is dropped, and the hook receives only the inner
                // audienceQuestion.
                if (questionResponse != null) {
                    processQuestionStatusChange(questionResponse.audienceQuestion);
                }
            }
        });
    }

    protected void processPrivateAnswer(PresenterAnswer presenterAnswer) {

    }

    protected void processPrivateRunningTalk(Data data) {

    }

    protected void processPrivateAccessRequestAction(AccessRequest accessRequest) {
    }

    @Override
    public void onPrivateMessage(final Data data) {

        // The model and action are checked independently, so one Data can trigger both a model
        // hook and the access-request hook; unknown strings trigger nothing.
        if (data.model != null) {
            switch (data.model) {
                case "answer":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            processPrivateAnswer(data.presenterAnswer);
                        }
                    });
                    break;
                case "runningTalk":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            processPrivateRunningTalk(data);
                        }
                    });
                    break;
            }
        }
        if (data.action != null) {
            switch (data.action) {
                case "accessRequest":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            processPrivateAccessRequestAction(data.accessRequest);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Runs the given Runnable on the UI thread.
     */
    protected void runOnUiThread(Runnable runnable) {
        // Goes through the host Activity, which runs the runnable immediately when already on the
        // UI thread and otherwise posts it.
        getActivity().runOnUiThread(runnable);
    }

    /**
     * The delay is in milliseconds and the runnable is posted to the BaseActivity handler, so
     * removeCallbacks can cancel it; runnables sent through the one-argument overload cannot be
     * cancelled that way.
     */
    protected void runOnUiThread(Runnable runnable, int delay) {
        getBaseActivity().getVmHandler().postDelayed(runnable, delay);
    }

    protected void removeCallbacks(Runnable runnable) {
        getBaseActivity().getVmHandler().removeCallbacks(runnable);
    }

    @Override
    public void onPexChangedMessage(final PEXMessageChangeResponse messageChangeResult, PEXUtility.MessageToLookFor messageToLookFor) {
        VmLog.i(tag, "messageToLookFor :: " + messageToLookFor + " Me :: " + getClass().getSimpleName());
        // Dispatch runs synchronously on whatever thread delivered the message, with no repost to
        // the UI thread, and each runnable receives the whole response.
        switch (messageToLookFor) {
            case RUNNING_TALK_CHANGED:
                if (runningTalkRunnable != null) {
                    runningTalkRunnable.execute(messageChangeResult);
                }
                break;
            case LIKE_CHANGED:
                if (likeChangeRunnable != null) {
                    likeChangeRunnable.execute(messageChangeResult);
                }
                break;
            case VOTE_CHANGED:
                if (voteChangeRunnable != null) {
                    voteChangeRunnable.execute(messageChangeResult);
                }
                break;
            case AUDIENCE_CHAT_MSG:
                if (audienceChatMsgRunnable != null) {
                    audienceChatMsgRunnable.execute(messageChangeResult);
                }
                break;
            case AUDIENCE_JOINED:
                if (audienceJoinedRunnable != null) {
                    audienceJoinedRunnable.execute(messageChangeResult);
                }
                break;
            case AUDIENCE_PARTICIPATED:
                if (audienceParticipatedRunnable != null) {
                    audienceParticipatedRunnable.execute(messageChangeResult);
                }
                break;
            case AUDIENCE_QUIT:
                if (audienceQuitRunnable != null) {
                    audienceQuitRunnable.execute(messageChangeResult);
                }
                break;
            case AUDIENCE_QUESTION:
                if (audienceQuestionRunnable != null) {
                    audienceQuestionRunnable.execute(messageChangeResult);
                }
                break;
            case PRESENTER_ANSWER:
                if (presenterAnswerRunnable != null) {
                    presenterAnswerRunnable.execute(messageChangeResult);
                }
                break;
            case POLL_RUNTIME_DETAIL:
                // Only poll state changes up to action type 2 are forwarded
                if (messageChangeResult.data.pollRuntimeDetail.actionType <= 2) {
                    if (pollStateChangeRunnable != null) {
                        pollStateChangeRunnable.execute(messageChangeResult);
                    }
                }
                break;
            case POLL_RESULT:
                if (pollResultRunnable != null) {
                    pollResultRunnable.execute(messageChangeResult);
                }
                break;
            case POLL:
                if (pollRunnable != null) {
                    pollRunnable.execute(messageChangeResult);
                }
                break;
        }
    }

    @Override
    public void onOAuthTokenFailure() {

    }

    @Override
    public void onPexSuccess(final String result, final PEXUtility.SuccessResult successResult) {
        // The log call and processPexSuccess both run inside the posted runnable, so subclasses
        // handle success on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VmLog.v(tag, "onPexSuccess -> " + successResult.name() + " Me : " + getClass().getSimpleName());
                processPexSuccess(result, successResult);
            }
        });
    }

    protected void processPexSuccess(String result, PEXUtility.SuccessResult successResult) {

    }

    /**
     * Error Notifier
     *
     * @param errorResponse
     */
    @Override
    public void onPexFailure(final PEXUtility.SuccessResult successResult, final PexErrorResponse errorResponse) {
        VmLog.i(tag, "onPexFailure :: " + successResult + ", pexError = " + errorResponse);
        // This check runs on the calling thread before any repost; when it returns true,
        // onPexError is never called, and onTalkCompleted may already have run on this thread.
        if (processIfInvalidTalk(errorResponse)) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPexError(successResult, errorResponse);
            }
        });
    }

    protected void onPexError(PEXUtility.SuccessResult successResult, PexErrorResponse errorResponse) {

    }

    /**
     * Parses the error carried by the PEX error and processes it.
     *
     * @return true if the error has been handled and needs no further processing.
     */
    protected boolean processIfInvalidTalk(PexErrorResponse errorResponse) {
        if (errorResponse != null) {
            // String.valueOf turns a missing "rm" entry into the text null rather than a Java
            // null, and that text is then handed to the JSON parser.
            return processErrorResponse(String.valueOf(errorResponse.params.get("rm")));
        }
        return false;
    }

    /**
     * Parses the JSON text into an ErrorResponse and delegates to the protected overload, which
     * subclasses can override to change how codes are handled.
     */
    private boolean processErrorResponse(String errorResponse) {
        return processErrorResponse(APIUtility.parseResponseUsingGson(errorResponse, ErrorResponse.class));
    }

    protected boolean processErrorResponse(ErrorResponse errorResponse) {
        VmLog.i(tag, "processErrorResponse = " + errorResponse);

        // An unparsed or error-less response returns false, so the failure still reaches
        // onPexError.
        if (errorResponse == null || errorResponse.error == null) {
            return false;
        }

        // For example, ST_154 and ST_102 return true and are swallowed, and ST_103 calls
        // onTalkCompleted and returns false, so onPexError also runs. A code that BaseActivity
        // marks as needing a restart is swallowed only while the fragment is not paused; while
        // paused it falls through to false.
        switch (errorResponse.error.code) {
            case "ST_154":
                return true;
            case "ST_102":
                return true;
            case "ST_217":
            case "ST_103":
                onTalkCompleted();
                break;
            default:
                if (BaseActivity.isErrorRequiresRestart(errorResponse.error.code)) {
                    if (!isPaused) {
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    protected <T extends View> T findViewById(int id) {
        // Searches rootView, not the fragment's own view, and returns null until a subclass
        // assigns rootView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    protected ActionBar getActionBar() {
        // Uses the framework ActionBar of the Activity, not an AppCompat support action bar.
        return getActivity().getActionBar();
    }

    protected BaseActivity getBaseActivity() {
        // The cast is unchecked, so every helper built on it requires the host Activity to be a
        // BaseActivity.
        return ((BaseActivity) getActivity());
    }

    public void showProgress(int resId) {
        getBaseActivity().showProgress(getActivity(), resId);
    }

    public void showProgress(String message) {
        getBaseActivity().showProgress(getActivity(), message);
    }

    public void dismissProgress() {
        getBaseActivity().dismissProgress();
    }

    protected void setViewVisibility(View view, boolean visibility) {
        if (view != null) {
            // A false value gives INVISIBLE, which keeps the view's layout space; use the int
            // overload to pass GONE.
            view.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        }
    }

    protected void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void setMenuItemVisibility(MenuItem item, boolean visible) {
        if (item != null) {
            item.setVisible(visible);
        }
    }

    protected void setViewAlpha(View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    protected void setNetworkListener(NetworkListener networkListener) {
        // Delegates to the host through the fragmentInterface captured in onAttach.
        fragmentInterface.setFragmentNetworkListener(networkListener);
    }

    protected void setNetworkListener(NetworkListener networkListener, boolean fullRefresh) {
        fragmentInterface.setFragmentNetworkListener(networkListener, fullRefresh);
    }

    protected void removeListener(NetworkListener networkListener) {
        fragmentInterface.removeFragmentListener(networkListener);
    }

    protected void onViewerMinimized() {

    }

    protected void onViewerResumed() {

    }

    /**
     * Maps lifecycle events to hooks: ON_RESUME calls onViewerResumed and ON_STOP calls
     * onViewerMinimized, and every other event is ignored.
     */
    protected Consumer<Lifecycle.Event> appStateConsumer = new Consumer<Lifecycle.Event>() {
        @Override
        public void accept(Lifecycle.Event appStateEvent) throws Exception {
            switch (appStateEvent) {
                case ON_RESUME:
                    onViewerResumed();
                    break;
                case ON_STOP:
                    onViewerMinimized();
                    break;
            }
        }
    };
}
