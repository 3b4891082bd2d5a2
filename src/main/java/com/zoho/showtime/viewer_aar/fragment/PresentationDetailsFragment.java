/*
 * Shows a talk's details before the viewer joins and keeps the join button in step with the talk's
 * numeric status. The talk key and id come from the arguments or the global TalkDetails. The
 * screen is filled from an AudiencePresenterInfo, either the static one cached by an earlier call
 * or one parsed in processPexSuccess. updatePresentationDetails installs a running-talk handler
 * that follows status changes for this talk id. Status 1 lets the join button re-request the info,
 * 3 is treated as started, and 5 closes the activity.
 */
package com.zoho.showtime.viewer_aar.fragment;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.chat.AudienceChatActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsCommentsActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsFragment;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.BounceTask;
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader;
import com.zoho.showtime.viewer_aar.view.custom.PresentationFrameLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.PexErrorResponse;

public class PresentationDetailsFragment extends BaseFragment {

    private static final String TAG = "PresentationDetailsFragment";

    private TextView presentationHeaderText;
    private TextView authorNameText;
    private ImageView presenterImg;
    private TextView audienceCountText;
    private TextView monthText, dayText, dateText, timeText;
    private TextView startedText;
    private TextView timerText;
    private TextView goingOnText;
    private TextView presentationStatus;
    private TextView presStatusText;
    private TextView presentationDescText;
    private Button joinBtn;
    private View noNetworkLayout;
    private BounceTask joinBtnBounceTask;
    private View goingOnLayout;
    private ViewFlipper mapRunningInfoMessageFlipper;
    private ImageView actionAudioButton;
    private ImageView actionVideoButton;
    private PresentationFrameLayout presentationFrameLayout;
    private ViewGroup publisherVideoView;

    public static final String TALK_KEY_INTENT = "talkKey";
    public static final String JOIN_STATUS_INTENT = "joinStatus";
    public static final String REGISTRATION_SUCCESS_INTENT = "registration_success_intent";

    /**
     * Static, so it is shared by every instance and outlives this fragment;
     * updatePresentationDetails writes it, and onPostCreateView reuses it when PEX is already
     * connected.
     */
    public static AudiencePresenterInfo joinByAudiencePresenterInfo;

    /**
     * Starts at 2, so until info arrives onResume shows the starting text, and the questions, chat
     * and flipper branches of clickListener are already live.
     */
    private int currentStatus = 2;
    private String talkKey;
    private String talkId;
    private View wholePresentationLayout;
    private boolean notificationUsed = false;
    private boolean registrationSuccess = false;
    private boolean notifiedOnce = false;
    private AudiencePresenterInfo audiencePresenterInfo;
    private Disposable openTokStateChangeDisposable;
    private ActionBar actionBar;
    private CountDownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.presentation_details_fragment, container, false);
        onPostCreateView();
        return rootView;
    }

    private void onPostCreateView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The default argument is evaluated before getString runs, so
            // TalkDetails.INSTANCE.talk must be non-null even when the bundle holds the key; both
            // values are later replaced by the talk from updatePresentationDetails.
            talkKey = arguments.getString(TALK_KEY_INTENT, TalkDetails.INSTANCE.talk.talkKey);
            talkId = arguments.getString("talk_id_intent", TalkDetails.INSTANCE.talk.talkId);
            registrationSuccess = arguments.getBoolean(REGISTRATION_SUCCESS_INTENT, false);
        } else {
            talkKey = TalkDetails.INSTANCE.talk.talkKey;
            talkId = TalkDetails.INSTANCE.talk.talkId;
            registrationSuccess = false;
        }
        initViews();
        // Without a network the activity is closed at once; with PEX connected and a cached info
        // object the screen is drawn immediately, otherwise it stays empty until processPexSuccess
        // delivers the info.
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            if (PEXUtility.isConnected() && joinByAudiencePresenterInfo != null) {
                audiencePresenterInfo = joinByAudiencePresenterInfo;
                updatePresentationDetails(audiencePresenterInfo);
            }
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.INTERMEDIATE_PAGE_LOADED);
        } else {
            getActivity().finish();
        }
    }

    private void initViews() {
        initActionBar();
        wholePresentationLayout = findViewById(R.id.presentation_layout);
        noNetworkLayout = findViewById(R.id.no_network_layout);
        presentationHeaderText = findViewById(R.id.presentation_header_text);
        authorNameText = findViewById(R.id.presentation_author_name_text);
        presentationStatus = findViewById(R.id.presentation_status);
        presentationDescText = findViewById(R.id.presentation_description_text);
        // Lets a long session description scroll inside its own TextView instead of growing the
        // layout.
        presentationDescText.setMovementMethod(new ScrollingMovementMethod());
        presStatusText = findViewById(R.id.pres_status_text);
        audienceCountText = findViewById(R.id.audience_count_text);
        presenterImg = findViewById(R.id.thumbnail_user_Img);
        monthText = findViewById(R.id.month_text);
        dateText = findViewById(R.id.date_text);
        dayText = findViewById(R.id.day_text);
        timeText = findViewById(R.id.time_text);
        goingOnLayout = findViewById(R.id.going_on_layout);
        goingOnText = findViewById(R.id.going_on_text);
        startedText = findViewById(R.id.started_text);
        timerText = findViewById(R.id.presentation_timer_text);
        joinBtn = findViewById(R.id.join_Presentation_btn);
        mapRunningInfoMessageFlipper = findViewById(R.id.map_message_runninginfo_flipper);
        presentationFrameLayout = findViewById(R.id.presentation_frame_layout);
        publisherVideoView = findViewById(R.id.publisher_video_container);
        joinBtn.setOnClickListener(clickListener);
        initRunnables();
    }

    private void initActionBar() {
        // The null check makes the setup run once per fragment instance; getActionBar must not
        // return null here.
        if (actionBar == null) {
            actionBar = getActionBar();
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initRunnables() {
        // Assigns to the inherited audienceJoinedRunnable slot; the runnable below recounts
        // PEXUtility's audience list on the UI thread each time it runs.
        audienceJoinedRunnable = audienceJoinRunnable;
    }

    private void animateButton(View view) {
        // Fades from full opacity to 10% over 2000 ms, then reverses, repeating until
        // clearAnimation is called in clickListener.
        Animation textAnimation = new AlphaAnimation(1, 0.1f);
        textAnimation.setDuration(2000);
        textAnimation.setInterpolator(new AccelerateInterpolator());
        textAnimation.setRepeatCount(Animation.INFINITE);
        textAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(textAnimation);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The join button returns straight after scheduledTalk, so the status-2 branches below
            // never see it; scheduledTalk locks the same monitor again, which Java allows for the
            // same thread.
            if (v.getId() == R.id.join_Presentation_btn) {
                synchronized (joinBtn) {
                    scheduledTalk();
                    return;
                }
            }

            // The flipper, questions and chat controls act only while the status is 2; the flipper
            // toggles between children 0 and 1, starting or stopping the pulse on the presenter
            // message layout.
            if (currentStatus == 2) {
                if (v.getId() == R.id.map_message_runninginfo_flipper) {
                    if (mapRunningInfoMessageFlipper.getDisplayedChild() == 0) {
                        mapRunningInfoMessageFlipper.setDisplayedChild(1);
                        animateButton(findViewById(R.id.presenter_message_layout));
                    } else if (mapRunningInfoMessageFlipper.getDisplayedChild() == 1) {
                        mapRunningInfoMessageFlipper.setDisplayedChild(0);
                        findViewById(R.id.presenter_message_layout).clearAnimation();
                    }
                } else if (v.getId() == R.id.action_questions_layout) {
                    Intent questionIntent = new Intent(getContext(), QuestionsCommentsActivity.class);
                    questionIntent.putExtra("fresh_data_load_argument", QuestionsFragment.QuestionsTask.FRESH_LOAD_QUESTIONS);
                    questionIntent.putExtra("questions_arguments_talk_id", talkId);
                    // Request code 100 marks the questions screen; the chat screen uses
                    // AudienceChatActivity.AUDIENCE_CHAT instead.
                    startActivityForResult(questionIntent, 100);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUESTION_BUTTON_CLICKED);
                } else if (v.getId() == R.id.action_chat_layout) {
                    Intent audienceChatIntent = new Intent(getContext(), AudienceChatActivity.class);
                    startActivityForResult(audienceChatIntent, AudienceChatActivity.AUDIENCE_CHAT);
                }
            }

        }
    };
    /**
     * execute may be called off the main thread, so the count is posted to the UI thread before
     * touching audienceCountText.
     */
    private CommandRunnable audienceJoinRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexChangeResponse) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showAudienceCount(PEXUtility.getInstance().getAudienceList().size());
                }
            });
        }
    };

    @Override
    protected void onPexReconnection() {
        super.onPexReconnection();
        dismissProgress();
    }

    @Override
    protected void onPexDisconnected() {
        // A disconnect closes the activity only while the fragment is not stopped; a stopped
        // fragment stays open.
        if (!isStopped) {
            getActivity().finish();
        }
    }

    /**
     * Returns null when no info or talk list is held; otherwise it saves the collaboration,
     * presenter and resource ids and builds a ViewPresentationActivity intent. It assumes
     * non-empty talk and presenter lists and a non-null running talk, because get(0) and
     * getRunningTalk are used unchecked.
     */
    private Intent getJoinIntent() {
        if (audiencePresenterInfo == null || audiencePresenterInfo.getTalk() == null) {
            return null;
        }

        Talk talk = audiencePresenterInfo.getTalk().get(0);
        Presenter presenter = audiencePresenterInfo.getPresenters().get(0);

        ViewMoteUtil.INSTANCE.saveCollaborationAndWmsId(getContext(), talk.getCollaborationId(), presenter.getZuid(), presenter.getName(), talk.getTalkId());
        ViewMoteUtil.INSTANCE.savePresentationResourceId(getContext(), talk.getResourceId());

        Intent joinIntent = new Intent(getContext(), ViewPresentationActivity.class);
        joinIntent.putExtra("talk_topic_intent", talk.getTopic());
        // Slide id and animation state come from the running talk, which the running-talk handler
        // keeps current, so the viewer opens on the presenter's latest slide.
        joinIntent.putExtra("current_slide_id_intent", audiencePresenterInfo.getRunningTalk().getSlideId());
        joinIntent.putExtra("current_slide_anim_state_intent", audiencePresenterInfo.getRunningTalk().getAnimationState());
        joinIntent.putExtra("recent_time_current_slide_id_intent", audiencePresenterInfo.getRunningTalk().time);
        joinIntent.putExtra("talk_author_name_intent", talk.getAuthorName());
        joinIntent.putExtra("talk_id_intent", talk.getTalkId());
        joinIntent.putExtra("talk_key_intent", talkKey);
        joinIntent.putExtra("presentatoin_res_id_intent", talk.getResourceId());
        joinIntent.putExtra("talk_scheduled_time", talk.getTimerTime());
        return joinIntent;
    }

    /**
     * Acts only when the status is 1. It disables the button so repeated taps send no extra
     * requests and clears registrationSuccess so later text shows scheduled, not registration
     * success. It then asks PEX for fresh info, which comes back through processPexSuccess into
     * updatePresentationDetails. Returns true only when the request was sent.
     */
    private boolean scheduledTalk() {
        synchronized (joinBtn) {
            if (currentStatus == 1) {
                joinBtn.setEnabled(false);
                registrationSuccess = false;
                PEXUtility.getInstance().getAudiencePresenterInfo(talkId);
                fetchingStatus();
                return true;

            }
        }
        return false;

    }

    private void fetchingStatus() {
        presStatusText.setText(R.string.presentation_details_fetching);
        goingOnText.setText(R.string.presentation_details_fetching);
    }

    /**
     * Counts the audience map after merging, so entries already known to PEXUtility are counted
     * along with the new ones.
     */
    private void onAudienceListReceived(AudiencePresenterInfo audiencePresenterInfo) {
        if (audiencePresenterInfo != null && audiencePresenterInfo.getAudiences() != null) {
            PEXUtility.getInstance().addAllAudiences(audiencePresenterInfo.getAudiences());
            showAudienceCount(PEXUtility.getInstance().getAudienceMap().size());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissProgress();
        ViewMoteUtil.cancelViewerNotification(getContext());
        updatePresentationStatusText();
        ViewMoteUtil.INSTANCE.setThemeBasedOnLight(getContext());
    }


    @SuppressLint("SimpleDateFormat")
    public void updatePresentationDetails(AudiencePresenterInfo audiencePresenterInfo) {
        this.audiencePresenterInfo = audiencePresenterInfo;
        // Assigned through this but the field is static, so the cached info seen by later
        // instances is replaced too.
        this.joinByAudiencePresenterInfo = audiencePresenterInfo;

        if (audiencePresenterInfo != null) {
            // get(0) assumes a non-empty presenter list; only a null first entry or a null zuid is
            // guarded.
            final Presenter presenter = audiencePresenterInfo.getPresenters().get(0);

            if (presenter != null && presenter.getZuid() != null) {
                // Once the picture URL is loaded, the details are loaded again with a null
                // listener, so the reload cannot trigger itself again.
                ViewMoteUtil.INSTANCE.loadDefaultUserDetails(getContext(), presenter.getZuid(), presenterImg, new ProfilePicLoader.PicLoadedListener() {
                    @Override
                    public void onPicLoaded(String picUrl) {
                        ViewMoteUtil.INSTANCE.loadDefaultUserDetails(getContext(), presenter.getZuid(), presenterImg, null);
                    }
                });

            }

            ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getContext(), audiencePresenterInfo);
            List<Talk> talks = audiencePresenterInfo.getTalk();
            if (talks == null || talks.size() == 0) {
                return;
            }
            // Replaces the inherited running-talk handler; it captures this call's info object, so
            // later messages update the same object getJoinIntent reads.
            runningTalkRunnable = new CommandRunnable() {
                @Override
                public void execute(final PEXMessageChangeResponse pexChangeResponse) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Messages are dropped while the fragment is being removed or when
                            // they concern another talk id; talkId is reassigned further down
                            // before any message can arrive.
                            if (isRemoving()) {
                                return;
                            }
                            if (!pexChangeResponse.data.runningTalk.talkId.equals(talkId)) {
                                return;
                            }
                            if (currentStatus != pexChangeResponse.data.runningTalk.status) {
                                currentStatus = pexChangeResponse.data.runningTalk.status;
                                joinByAudiencePresenterInfo.getRunningTalk().setStatus(currentStatus);
                                // When the talk starts, its scheduled time is moved 500 ms into
                                // the past, so any later comparison with the clock treats it as
                                // already begun.
                                if (currentStatus == 3) {    //talk started
                                    long timeFuture1 = System.currentTimeMillis() - 500;
                                    audiencePresenterInfo.getTalk().get(0).setScheduledTime(timeFuture1);
                                }
                                enableJoinBasedOnTalkStatus();
                            }
                            audiencePresenterInfo.getRunningTalk().setSlideId(pexChangeResponse.data.runningTalk.slideId);
                            audiencePresenterInfo.getRunningTalk().setAnimationState(pexChangeResponse.data.runningTalk.animationState);
                            // Runs for every message while the status is 3, not only on the
                            // change, so each slide update while started repeats the join
                            // handling.
                            if (currentStatus == 3) {
                                onStartedRunningTalkReceived();
                            }
                        }
                    });
                }
            };

            List<Audience> audienceList = audiencePresenterInfo.getAudiences();
            if (audienceList == null || audienceList.size() <= 0) {
                VmToast.makeText(getContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // The first audience entry is taken as the signed-in viewer and saved as such.
            Audience loggedInUserDetails = audienceList.get(0);

            ViewMoteUtil.INSTANCE.saveAudienceInfo(loggedInUserDetails);

            Session session = audiencePresenterInfo.session;
            if (session == null) {
                finish();
                return;
            }

            // Compares the session's delivery mode against the enum ordinal of LIVE_TALK: a match
            // shows the face-to-face badge, anything else the remote badge.
            boolean isVisible = (session.deliveryMode == Session.DeliveryMode.LIVE_TALK.ordinal());
            if (isVisible) {
                presentationStatus.setText(R.string.face_to_face_talk_string);
                presentationStatus.setBackgroundResource(R.drawable.face_to_face_bg);
            } else {
                presentationStatus.setText(R.string.remote_talk_string);
                presentationStatus.setBackgroundResource(R.drawable.remote_talk_bg);
            }
            List<Talk> talkList = audiencePresenterInfo.getTalk();
            if (talkList == null || talkList.size() <= 0) {
                VmToast.makeText(getContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            Talk myTalk = talkList.get(0);
            if (myTalk == null) {
                VmToast.makeText(getContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // Replaces the global talk and overwrites its topic with the session name, so the
            // header shows the session name.
            TalkDetails.INSTANCE.talk = myTalk;
            myTalk.setTopic(session.sessionName);

            // From here talkKey, talkId and currentStatus follow the server's talk, so the
            // running-talk handler filters on this id.
            talkKey = myTalk.getTalkKey();
            talkId = myTalk.getTalkId();
            currentStatus = myTalk.getStatus();

            presentationHeaderText.setText(myTalk.getTopic());
            authorNameText.setText(myTalk.getAuthorName());
            if (session.description != null && session.description.length() > 0) {
                presentationDescText.setText(session.description.trim());
                presentationDescText.setVisibility(View.VISIBLE);
            }
            long timeFuture = session.getScheduledTime();


            Date date = new Date(timeFuture);

            // Month and day labels use the device's default locale and time zone, "MMM" giving the
            // short month name and "dd" a two-digit day.
            DateFormat dateFormat = new SimpleDateFormat("MMM");
            String strDateMonth = dateFormat.format(date);
            monthText.setText(strDateMonth);

            DateFormat dateFormatDate = new SimpleDateFormat("dd");
            String strDateDate = dateFormatDate.format(date);
            dateText.setText(strDateDate);

            String scheduleTime;

            RunningTalk talk = audiencePresenterInfo.getRunningTalk();
            final long currentRealTimeInMilliSecond = System.currentTimeMillis();
            // Today and tomorrow are judged against the server's currentSystemTime when a running
            // talk exists, so a wrong device clock does not change the label; a talk on neither
            // day is shown as "dd MMM yy".
            long currentSysSchedTime = currentRealTimeInMilliSecond;
            if (talk != null) {
                currentSysSchedTime = talk.currentSystemTime;
            }
            String strTalkScheduledDate = getString(R.string.talk_scheduled_today);
            Date currentDate = new Date(currentSysSchedTime);

            if (!ViewMoteUtil.INSTANCE.isBothToday(currentDate, date)) {
                if (ViewMoteUtil.INSTANCE.isBothTomorrow(currentDate, date)) {
                    strTalkScheduledDate = getString(R.string.talk_scheduled_tomorrow);
                } else {
                    SimpleDateFormat dateFormatTalked1 = new SimpleDateFormat("dd MMM yy");
                    strTalkScheduledDate = dateFormatTalked1.format(date);
                }
            }
            dayText.setText(strTalkScheduledDate + ",");

            SimpleDateFormat dateFormatTalked;

            dateFormatTalked = new SimpleDateFormat("hh:mm aa");
            String stDateEndTime;

            // A positive end time gives a range built from the join_by_registered_future string
            // with start and end in "hh:mm aa" (12-hour with AM/PM marker); otherwise only the
            // start time is shown.
            if (session.scheduledEndTime > 0) {
                Date talkScheduledEndTime = new Date(session.scheduledEndTime);
                stDateEndTime = dateFormatTalked.format(talkScheduledEndTime);
                scheduleTime = getString(R.string.join_by_registered_future, dateFormatTalked.format(date), stDateEndTime);
            } else {
                scheduleTime = dateFormatTalked.format(date);
            }

            timeText.setText(scheduleTime);

            // Unlike the day label, this check uses the device clock; both a past scheduled time
            // and status 3 are needed.
            if (timeFuture < System.currentTimeMillis() && myTalk.getStatus() == 3) {
                goingOnText.setText(R.string.presentation_started);
                presStatusText.setText(R.string.presentation_started);
            }
            // The timer is started only for statuses up to 3, and the returned CountDownTimer is
            // kept in countDownTimer.
            if (myTalk.getStatus() <= 3) {
                countDownTimer = ViewMoteUtil.INSTANCE.setTimer(timeFuture, System.currentTimeMillis(), timerText, myTalk.getStatus(), false);
            }
            // From status 2 upward the audience list is requested; its answer reaches
            // onAudienceListReceived through processPexSuccess.
            if (currentStatus >= 2) {
                PEXUtility.getInstance().loadAudienceList(talkId);
            }
            if (audiencePresenterInfo.getRunningTalk() != null) {
                showAudienceCount(audiencePresenterInfo.getRunningTalk().getTotalAudience());
                // Posting defers the button update until the current main-thread work has finished
                // instead of running it inside this call.
                joinBtn.post(new Runnable() {
                    @Override
                    public void run() {
                        enableJoinBasedOnTalkStatus();
                    }
                });
                wholePresentationLayout.setVisibility(View.VISIBLE);
            } else {
                VmToast.makeText(getContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            VmToast.makeText(getContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Needs the fragment to be attached, since getActivity() is used unchecked.
     */
    private void finish() {
        getActivity().finish();
    }


    private void onStartedRunningTalkReceived() {
        joinBtn.setText(R.string.join_string);
        // A stopped fragment on API 16 or higher only enables the join button and starts it
        // bouncing to draw attention; otherwise the click is performed at once, running
        // clickListener on the spot.
        if (isStopped && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            joinBtn.setEnabled(true);
            startJoinBouncing();
        } else {
            joinBtn.performClick();
        }
    }

    private void startJoinBouncing() {
        // Only one bounce task runs at a time; a cancelled one is replaced. THREAD_POOL_EXECUTOR
        // keeps it from queuing behind other AsyncTasks on the default serial executor.
        if (joinBtnBounceTask == null || joinBtnBounceTask.isCancelled()) {
            joinBtnBounceTask = new BounceTask(joinBtn, getBaseActivity(), BounceTask.STYLE_SWELL);
            joinBtnBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void stopJoinBouncing() {
        if (joinBtnBounceTask != null) {
            // cancel(true) may interrupt the task; the reference is kept, and startJoinBouncing
            // sees isCancelled and creates a new task.
            joinBtnBounceTask.cancel(true);
        }

    }

    private void showAudienceCount(int audienceCount) {
        // Zero is shown as the viewer alone: 0 or 1 gives me_entered, while 5 fills audience_count
        // with 5.
        if (audienceCount == 0) {
            audienceCount = 1;
        }
        if (audienceCount == 1) {
            audienceCountText.setText(R.string.me_entered);
        } else {
            audienceCountText.setText(String.format(getString(R.string.audience_count), audienceCount));
        }
        audienceCountText.setVisibility(View.VISIBLE);
    }

    private void enableJoinBasedOnTalkStatus() {
        // Status 3 enables the join button, keeps the static info in step and vibrates for 500 ms
        // unless the fragment is stopped; the static info must be non-null here.
        if (currentStatus == 3) {
            updatePresentationStatusText();
            joinBtn.setEnabled(true);
            joinBtn.setText(R.string.join_string);
            goingOnText.setText(R.string.presentation_started);
            joinByAudiencePresenterInfo.getRunningTalk().setStatus(currentStatus);
            if (!isStopped) {
                ViewMoteUtil.vibrate(getContext(), 500);
            }
        } else {
            // Outside status 3 the button is enabled only for status 1, where it reads as a status
            // check and triggers scheduledTalk.
            if (currentStatus == 1) {
                joinBtn.setText(R.string.join_check_status_string);
            } else {
                joinBtn.setText(R.string.join_string);
            }
            updatePresentationStatusText();
            joinBtn.setEnabled(currentStatus == 1);
            // Status 5 closes the activity; if the fragment was stopped, the notification is
            // cleared and the theme restored first.
            if (currentStatus == 5) {
                if (isStopped) {
                    ViewMoteUtil.cancelViewerNotification(getContext());
                    ThemeUtils.setAutoThemeChangeToOriginal(getContext());
                }
                getActivity().finish();
            }
        }
    }

    private void updatePresentationStatusText() {
        // Statuses other than 1, 2, 3 and 5 leave both texts unchanged. Only status 2 hides
        // goingOnText and shows startedText, and no case here changes them back.
        switch (currentStatus) {
            case 1:
                if (registrationSuccess) {
                    presStatusText.setText(R.string.registration_success);
                    goingOnText.setText(R.string.registration_success);
                } else {
                    presStatusText.setText(R.string.presentation_scheduled);
                    goingOnText.setText(R.string.presentation_scheduled);
                }
                break;
            case 2:
                presStatusText.setText(R.string.presentation_starting);
                goingOnText.setText(R.string.presentation_starting);
                goingOnText.setVisibility(View.GONE);
                startedText.setVisibility(View.VISIBLE);
                break;
            case 3:
                presStatusText.setText(R.string.presentation_started);
                goingOnText.setText(R.string.presentation_started);
                break;
            case 5:
                presStatusText.setText(R.string.presentation_ended_b4_start);
                goingOnText.setText(R.string.presentation_ended_b4_start);
                break;
        }
    }

    @Override
    public void processPexSuccess(String data, PEXUtility.SuccessResult type) {
        super.processPexSuccess(data, type);
        switch (type) {
            case AUDIENCE_PRESENTER_INFO:
                // Gson parses the JSON into the model. A null result still reaches
                // updatePresentationDetails, which shows a toast and closes the activity.
                AudiencePresenterInfo audiencePresenterInfo = APIUtility.parseResponseUsingGson(data, AudiencePresenterInfo.class);
                updatePresentationDetails(audiencePresenterInfo);
                break;
            case AUDIENCE_LIST:
                // Audience lists use the same model as the full info; onAudienceListReceived
                // ignores a null result or a null audience list.
                AudiencePresenterInfo audienceListInfo = APIUtility.parseResponseUsingGson(data, AudiencePresenterInfo.class);
                onAudienceListReceived(audienceListInfo);
                break;
            case AUDIENCE_QUESTION:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASKED_QUESTION);
                saveQuestion(data);
                break;
        }

    }

    private void saveQuestion(String data) {
        AudienceQuestionResponse audienceQuestionResponse = APIUtility.parseResponseUsingGson(data, AudienceQuestionResponse.class);
        if (audienceQuestionResponse != null && audienceQuestionResponse.audienceQuestion != null) {
            // The viewer's own question is marked as seen before it is stored as a new question,
            // and the shared draft is cleared only when the server returned the question.
            audienceQuestionResponse.audienceQuestion.viewerSeen = true;
            ViewmoteDBContract.getInstance().postMyAskedQuestion(audienceQuestionResponse.audienceQuestion, MessageType.QUESTION_NEW);
            QuestionsFragment.draftQuestion = "";
            VmToast.makeGlobalText(getContext(), R.string.pex_presenter_received, Toast.LENGTH_SHORT).show();
        } else {
            VmToast.makeGlobalText(getContext(), R.string.pex_presenter_not_received, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPexError(PEXUtility.SuccessResult type, PexErrorResponse error) {
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
        switch (type) {
            case AUDIENCE_PRESENTER_INFO:
                VmToast.defaultToast(getContext(), R.string.pex_error, Toast.LENGTH_SHORT).show();
                updatePresentationStatusText();
                break;
            case AUDIENCE_QUESTION:
                VmToast.makeGlobalText(getContext(), R.string.pex_presenter_not_received, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the bounce task before the base class tears down, since the task holds the button
        // and the activity.
        stopJoinBouncing();
        super.onDestroy();
    }


    /**
     * An inner, non-static task that fetches the audience list over the API on a background thread
     * using the outer talkId, then passes the result to onAudienceListReceived on the main thread.
     */
    class AudienceCountTask extends AsyncTask<String, Void, AudiencePresenterInfo> {

        private AudienceCountTask() {
        }

        @Override
        protected AudiencePresenterInfo doInBackground(String... params) {
            return APIUtility.INSTANCE.getAudienceList(talkId);

        }

        @Override
        protected void onPostExecute(AudiencePresenterInfo result) {
            onAudienceListReceived(result);
        }
    }
}
