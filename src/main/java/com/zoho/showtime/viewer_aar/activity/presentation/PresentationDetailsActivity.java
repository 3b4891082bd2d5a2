/*
 * Shows a talk's details before the viewer joins and moves the viewer into the presentation once
 * the talk starts. The talk, session, presenters and audience come either from the info cached in
 * TalkDetails or from a PEX or REST request, and updatePresentationDetails fills the header,
 * schedule, status texts and countdown from them. PEX running-talk messages reach
 * runningTalkRunnable, which updates currentStatus and calls enableJoinBasedOnTalkStatus to
 * relabel, enable or close the screen. At status 3 (presentation_started) the join button is
 * clicked automatically, or a notification with join-now and join-later actions is posted if the
 * activity is stopped. For talks at status 2 or later, broadcast settings drive the bottom action
 * bar and the OpenTok publisher view.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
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
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NotificationActivity;
import com.zoho.showtime.viewer_aar.activity.login.NewLoginActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsCommentsActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsFragment;
import com.zoho.showtime.viewer_aar.async.AsyncRunnable;
import com.zoho.showtime.viewer_aar.databinding.ViewPresentationBroadcastBottomBarBinding;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.PresenterSetting;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.BounceTask;
import com.zoho.showtime.viewer_aar.view.custom.PresentationFrameLayout;
import com.zoho.showtime.viewer_aar.view.custom.PresenterRecyclerView;
import com.zoho.showtime.viewer_aar.view.dosis.VmTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.PexErrorResponse;

/***
 * Activity to show the presentation details and initial slide details.
 * Also, handles joining the presentation via notification and Intent.
 */
public class PresentationDetailsActivity extends BaseActivity {

	/** Used for Logging */
	private static final String TAG = PresentationDetailsActivity.class.getSimpleName();

	/** Talk Key Intent Argument Constant */
	public static final String TALK_KEY_INTENT = "talkKey";

	/**
	 * Boolean extra read in onCreate. While it is true and the status is 1, both status texts show
	 * registration_success instead of presentation_scheduled. The first status check clears it.
	 */
	public static final String REGISTRATION_SUCCESS_INTENT = "registration_success_intent";

	public static final String JOIN_STATUS_INTENT = "joinStatus";

	/** Attended Audience Presenter Info */
	public static AudiencePresenterInfo joinByAudiencePresenterInfo = null;
	/**
	 * Built in code in initViews rather than looked up in the layout. setPresenters hands it the
	 * presenter list and settings.
	 */
	private PresenterRecyclerView presenterRecyclerView;

	/** Pex Presenter answer change response */

	private CommandRunnable presenterAnswersRcvdRunnable = new CommandRunnable() {
		// Installed as presenterAnswerRunnable by initRunnables. Any presenter-answer change only
		// refreshes the unseen-questions indicator, which posts itself to the UI thread.
		@Override
		public void execute(PEXMessageChangeResponse pexChangeResponse) {
			updateCurrentSlideQuesStatus();
		}
	};

	/**
	 * Installed as audienceJoinedRunnable. It posts to the UI thread before touching the TextView,
	 * so it can be invoked from any thread. The count comes from the size of the PEX audience
	 * list, not from the response.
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

	/**
	 * Action of the broadcast fired by the "later" notification button. The receiver registered in
	 * onStop matches this action and posts the notification again with only a join-now action.
	 */
	private static final String JOIN_LATER_BROADCAST_ACTION = "com.zoho.showtime.viewer.JOIN_LATER";
	/** Current Talk Status */
	private int currentStatus = 2;

	/** Audience Presenter Information */
	private AudiencePresenterInfo audiencePresenterInfo;

	/** Presentation Screen Layout */
	private View wholePresentationLayout;

	/** No Network Layout */
	private View noNetworkLayout;

	/** Presentation Title Text */
	private TextView presentationHeaderText;

	/** Presentation Type Text */
	private TextView presentationStatus;

	/** Presentation Description Text */
	private VmTextView presentationDescText;

	/** Presentation Status Text */
	private TextView presStatusText;

	/** Audience Count Text */
	private TextView audienceCountText;

	/** Presentation Schedule Month Text */
	private TextView monthText;

	/** Presentation Schedule Date Text */
	private TextView dateText;

	/** Presentation Schedule Day Text */
	private TextView dayText;

	/** Presentation Schedule Time Text */
	private TextView timeText;

	/** Presentation GoingOn Text */
	private TextView goingOnText;

	/** Presentation Started Text */
	private TextView startedText;

	/** Presentation TIMER Text */
	private TextView timerText;

	/** Presentation Join Button */
	private Button joinBtn;

	/**
	 * Only resized, by updateTimerAndPresentationStatus.
	 */
	private View goingOnLayout;

	private PresentationFrameLayout presentationFrameLayout;

	/** The Talk ID of the Current Speech */
	private String talkId;

	/** The Talk Key of the Current Speech */
	private String talkKey;

	/** Timer Instance */
	private CountDownTimer countDownTimer;

	/**
	 * At most one bounce animation runs at a time. startJoinBouncing creates a new task only when
	 * none exists or the previous one was cancelled.
	 */
	private BounceTask joinBtnBounceTask;

	/**
	 * Dimmed to 30% alpha in initBottomBar. Its visibility follows the session's poll setting.
	 */
	private View actionPollsLayout;

	private ImageView askQuesBtn;

	/**
	 * Tap target that opens the questions screen. Its visibility follows the session's question
	 * setting.
	 */
	private View askQuesBtnLayout;

	private ImageView actionAudioButton;

	private ImageView actionVideoButton;

	/**
	 * Points at the broadcast bar or the live bar, depending on isBroadcastTalk. It stays hidden
	 * until session settings arrive, and it is hidden again when the talk starts while the screen
	 * is stopped.
	 */
	private View presentationViewBottomLayout;

	/**
	 * Assigned only for broadcast talks, so it stays null for live talks.
	 */
	private View chatAudienceBtn;

	/**
	 * Shown by audienceChatMsgRunnable and hidden again when AudienceChatActivity returns.
	 */
	private View newChatDotView;

	/**
	 * Despite its name, only its visibility is changed, as a marker for unseen questions or
	 * replies.
	 */
	private TextView unseenQuestionsCountText;

	/**
	 * Given to the OpenTok view holder as the publisher container every time
	 * loadBroadcastTalkRunnable runs.
	 */
	private ViewGroup publisherVideoView;

	/**
	 * Replaced on every OpenTok load by initOpenTokViewModel and bound to the broadcast bottom
	 * bar.
	 */
	private OpenTokViewModel openTokViewModel;
	/**
	 * Created lazily, once, from presentationViewBottomLayout. Later loads only rebind the new
	 * view model.
	 */
	private ViewPresentationBroadcastBottomBarBinding broadcastBottomBarBinding;
	private ViewFlipper mapRunningInfoMessageFlipper;
	/**
	 * Holds the settings of the last broadcast load, so that a tap on the subscriber view after a
	 * session error can reconnect with the same apiKey, token and sessionId.
	 */
	private Runnable loadBroadcastTalkRunnable;
	private Disposable openTokStateChangeDisposable;
	/**
	 * Set in onNewIntent. It makes onBackPressed open the join screen instead of the default back
	 * behaviour.
	 */
	private boolean notificationUsed = false;
	private boolean registrationSuccess = false;
	/**
	 * Set on SESSION_ERROR and cleared once OpenTok is initialised again.
	 */
	private boolean openTokReloadRequired = false;

	/**
	 * Only SESSION_ERROR changes any state. It marks the next subscriber_view tap to rebuild the
	 * OpenTok session instead of requesting camera and audio permission.
	 */
	private Consumer<OpenTokStates.OpenTokStateChange> openTokStateChangeConsumer = new Consumer<OpenTokStates.OpenTokStateChange>() {
		@Override
		public void accept(OpenTokStates.OpenTokStateChange openTokStateChange) throws Exception {
			VmLog.i(TAG, "openTokStateChange :: " + openTokStateChange);
			switch (openTokStateChange) {
				case SESSION_CONNECTED:
					break;
				case SESSION_DISCONNECTED:
					break;
				case NONE:
					break;
				case SESSION_ERROR:
					openTokReloadRequired = true;
					break;
			}
		}
	};


	/** OnClick Listener for all buttons in this activity */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {

			// The join button is handled in every status. scheduledTalk locks the same joinBtn
			// monitor, and Java monitors are reentrant, so the nested lock does not block. At
			// status 1 a status check starts; otherwise loadPresentationScreen joins, and it does
			// nothing while no talk info is loaded.
			if (view.getId() == R.id.join_Presentation_btn) {
				synchronized (PresentationDetailsActivity.this.joinBtn) {
					/** If the talk is scheduled, fetch its status from server */
					if (! scheduledTalk()) {
						/** Else, load the presentation screen */
						loadPresentationScreen();
					}
				}
				return;
			} else if (currentStatus == 2) {
				if (view.getId() == R.id.map_message_runninginfo_flipper) {
					// Toggles the flipper between child 0 and child 1. Showing child 1 starts the
					// endless fade on presenter_message_layout, and returning to child 0 clears
					// that animation.
					if (mapRunningInfoMessageFlipper.getDisplayedChild() == 0) {
						mapRunningInfoMessageFlipper.setDisplayedChild(1);
						animateButton(findViewById(R.id.presenter_message_layout));
					} else if (mapRunningInfoMessageFlipper.getDisplayedChild() == 1) {
						mapRunningInfoMessageFlipper.setDisplayedChild(0);
						findViewById(R.id.presenter_message_layout).clearAnimation();
					}
				} else if (view.getId() == R.id.action_questions_layout) {
					// Request code 100 gets no special branch: onActivityResult refreshes the
					// unseen indicator after every result.
					Intent intent = new Intent(PresentationDetailsActivity.this, QuestionsCommentsActivity.class);
					intent.putExtra("fresh_data_load_argument", QuestionsFragment.QuestionsTask.FRESH_LOAD_QUESTIONS);
					intent.putExtra("questions_arguments_talk_id", talkId);
					startActivityForResult(intent, 100);
					JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUESTION_BUTTON_CLICKED);
				} else if (view.getId() == R.id.action_chat_layout) {
					Intent intent = new Intent(PresentationDetailsActivity.this, AudienceChatActivity.class);
					startActivityForResult(intent, AudienceChatActivity.AUDIENCE_CHAT);
				}else if(view.getId() == R.id.subscriber_view){
					VmLog.i(TAG, "subscriberView clicked");
					if(openTokReloadRequired){
						loadOpenTok();
					}else{
						OpenTok.getInstance().getPermissionAndEnableCameraAudio();
					}
				}

				return;
			}
		}
	};



	private boolean notifiedOnce = false;

	/** Flag to check whether join later broadcast registered or not  */
	private boolean joinLaterBroadcastRegistered = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.presentation_details);

		// Before the overridden getIntent has talk fields to add, it returns the launch intent
		// unchanged, so the extras are the caller's.
		Intent intent = getIntent();

		if (intent != null) {
			talkKey = intent.getStringExtra(TALK_KEY_INTENT);
			talkId = intent.getStringExtra("talk_id_intent");
			registrationSuccess = intent.getBooleanExtra(REGISTRATION_SUCCESS_INTENT, false);
		}

		// When TalkDetails already holds presenter info, it is shown directly and no request is
		// sent. Otherwise GetAudiencePresenterInfoTask fetches it by talkId.
		joinByAudiencePresenterInfo = TalkDetails.INSTANCE.audiencePresenterInfo;

		initViews();

		// With no network the screen closes at once. finish also cleans up OpenTok first.
		if (! ViewMoteUtil.INSTANCE.isNetworkConnected()) {
			finish();
			return;
		}

		// Details are loaded only while PEX is connected. Without PEX the layout is hidden and the
		// screen closes.
		if (PEXUtility.isConnected()) {

			if (joinByAudiencePresenterInfo != null) {
				audiencePresenterInfo = joinByAudiencePresenterInfo;
				updatePresentationDetails(audiencePresenterInfo);
			} else {
				/**
				 * Getting talk details from server on create of activity
				 */
				new GetAudiencePresenterInfoTask().execute(ViewMoteUtil.INSTANCE.getAuthToken(), talkId);
			}

			JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.INTERMEDIATE_PAGE_LOADED);
		} else {
			wholePresentationLayout.setVisibility(View.INVISIBLE);
			finish();
		}
	}

	/**
	 * Called twice. initViews calls it with null so the bar is found but hidden, and
	 * loadBroadcastTalkSettings calls it with the first session settings entry. The chat button is
	 * looked up and wired only for broadcast talks.
	 */
	private void initBottomBar(SessionSettings broadcastTalkSessionSettings) {
		broadcastTalk = ViewMoteUtil.INSTANCE.isBroadcastTalk();
		if (broadcastTalk) {
			presentationViewBottomLayout = findViewById(R.id.broadcast_presentation_bottom_action_bar);

			chatAudienceBtn = presentationViewBottomLayout.findViewById(R.id.action_chat_layout);
			newChatDotView = chatAudienceBtn.findViewById(R.id.new_chat_dot);
			chatAudienceBtn.setOnClickListener(clickListener);

		} else {
			presentationViewBottomLayout = findViewById(R.id.live_presentation_bottom_action_bar);
		}

		askQuesBtnLayout = presentationViewBottomLayout.findViewById(R.id.action_questions_layout);
		askQuesBtnLayout.setOnClickListener(clickListener);
		askQuesBtn = presentationViewBottomLayout.findViewById(R.id.action_ask_questions_btn);
		askQuesBtn.setVisibility(View.VISIBLE);
		unseenQuestionsCountText = presentationViewBottomLayout.findViewById(R.id.new_questions_count_text);

		actionPollsLayout = presentationViewBottomLayout.findViewById(R.id.action_polls_btn);
		actionPollsLayout.setAlpha(0.3f);

		// With settings, each action is shown or hidden by its own flag. For example,
		// isChatEnabled false hides chat while questions stay visible if isQuestionEnabled is
		// true.
		if (broadcastTalkSessionSettings == null) {
			setViewVisibility(presentationViewBottomLayout, false);
		} else {
			setViewVisibility(presentationViewBottomLayout, true);
			setViewVisibility(actionAudioButton, broadcastTalkSessionSettings.isAudioEnabled());
			setViewVisibility(chatAudienceBtn, broadcastTalkSessionSettings.isChatEnabled());
			setViewVisibility(actionPollsLayout, broadcastTalkSessionSettings.isPollEnabled());
			setViewVisibility(askQuesBtnLayout, broadcastTalkSessionSettings.isQuestionEnabled());
		}
	}

	/**
	 * Does nothing until loadBroadcastTalkSettings has built the runnable once.
	 */
	private void loadOpenTok() {
		if (loadBroadcastTalkRunnable != null) {
			loadBroadcastTalkRunnable.run();
		}
	}

	private void loadBroadcastTalkSettings() {
		// Called from updatePresentationDetails for status 2 and later. The callback shows the
		// bottom bar from the first settings entry and then builds and runs the OpenTok loader.
		OpenTok.loadOpenTokSettings(this, talkId, new AsyncRunnable<BroadcastSettings>() {
			@Override
			public void run(final BroadcastSettings broadcastSettings) {
				// Only the first settings entry is used. Without any entry the bottom bar stays
				// hidden (as initViews left it) and OpenTok uninitialised.
				if (broadcastSettings.broadcastTalkSettings == null || broadcastSettings.broadcastTalkSettings.size() == 0) {
					return;
				}
				initBottomBar(broadcastSettings.broadcastTalkSettings.get(0));
				loadBroadcastTalkRunnable = new Runnable() {
					@Override
					public void run() {
						// Without a plugin entry the bar is still shown, but OpenTok is never
						// initialised.
						if (broadcastSettings.broadcastPlugins == null || broadcastSettings.broadcastPlugins.size() == 0) {
							return;
						}

						VmLog.i(TAG, "loadBroadcastTalkRunnable run");

						// Only the first plugin entry supplies the connection values.
						String apiKey = broadcastSettings.broadcastPlugins.get(0).apiKey;
						String token = broadcastSettings.broadcastPlugins.get(0).token;
						String sessionId = broadcastSettings.broadcastPlugins.get(0).sessionId;

						OpenTok.OpenTokViewHolder openTokViewHolder = OpenTok.getInstance().getOpenTokViewHolder();
						// The publisher container is placed on the holder before init, so
						// initHolder receives it along with the session.
						openTokViewHolder.publisherVideoViewGroup = publisherVideoView;

						OpenTok.getInstance().init(apiKey, token, sessionId).initHolder(openTokViewHolder, true);
						openTokReloadRequired = false;
						// Rebinding happens after each reconnect so the bottom bar observes the
						// new view model.
						initViewPresentationBottomBarBinding();
					}
				};
				loadBroadcastTalkRunnable.run();
			}
		});
	}

	/**
	 * Only broadcast talks get a view model and binding. The binding is created once, and the view
	 * model is replaced on each call.
	 */
	private void initViewPresentationBottomBarBinding() {
		if (broadcastTalk) {
			initOpenTokViewModel();
			if (broadcastBottomBarBinding == null) {
				broadcastBottomBarBinding = ViewPresentationBroadcastBottomBarBinding.bind(presentationViewBottomLayout);
			}
			if (broadcastBottomBarBinding != null) {
				broadcastBottomBarBinding.setOpenTokViewModel(openTokViewModel);
			}
		}
	}

	/**
	 * The old view model and state subscription are released first, so a reload leaves only one
	 * subscription to openTokStateChange.
	 */
	private void initOpenTokViewModel() {
		destroyOpenTokViewModel();
		openTokViewModel = new OpenTokViewModel(PresentationDetailsActivity.this);
		openTokStateChangeDisposable = OpenTokStateWatcher.INSTANCE
				.addOpenTokStateChangeWatcher(OpenTokStates.INSTANCE.openTokStateChange, openTokStateChangeConsumer);
	}

	@Override
	public void destroyOpenTokViewModel() {
		if (openTokViewModel != null) {
			openTokViewModel.destroy();
			openTokViewModel = null;
		}

		if (openTokStateChangeDisposable != null) {
			openTokStateChangeDisposable.dispose();
		}

	}

	/**
	 * Looks up every view once, up front. Later code uses these fields without looking the views
	 * up again.
	 */
	private void initViews() {
		getActionBar().setDisplayHomeAsUpEnabled(true);
		wholePresentationLayout = findViewById(R.id.presentation_layout);
		noNetworkLayout = findViewById(R.id.no_network_layout);

		presentationHeaderText = findViewById(R.id.presentation_header_text);
		presentationStatus = findViewById(R.id.presentation_status);
		presentationDescText = findViewById(R.id.presentation_description_text);
		// Long descriptions get a read-more control instead of being shown in full.
		presentationDescText.setReadMoreRequested(true);

		presStatusText = findViewById(R.id.pres_status_text);
		audienceCountText = findViewById(R.id.audience_count_text);
		// Created programmatically with this activity as its context, not inflated from the
		// layout.
		presenterRecyclerView = new PresenterRecyclerView(this);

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

		// 1: uniform auto-size text type
		ViewMoteUtil.setAutoSizeTextTypeWithDefaults(joinBtn, 1);
		ViewMoteUtil.setAutoSizeTextTypeWithDefaults(presentationStatus, 1);

		presentationFrameLayout = findViewById(R.id.presentation_frame_layout);
		publisherVideoView = findViewById(R.id.publisher_video_container);

		joinBtn.setOnClickListener(clickListener);
		// as the live screen: the bar is found (hidden) until the talk's settings arrive
		initBottomBar(null);
		// Assigns this screen's handlers for audience joins, presenter answers and chat messages.
		// runningTalkRunnable is set later in updatePresentationDetails because it needs the
		// fetched info.
		initRunnables();
	}

	private void initRunnables() {
		audienceJoinedRunnable = audienceJoinRunnable;
		presenterAnswerRunnable = presenterAnswersRcvdRunnable;
		// A chat message only shows the new-chat dot, on the UI thread. The dot is cleared when
		// the chat screen returns.
		audienceChatMsgRunnable = new CommandRunnable() {
			@Override
			public void execute(PEXMessageChangeResponse pexChangeResponse) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setViewVisibility(newChatDotView, View.VISIBLE);
					}
				});
			}
		};

	}

	/**
	 * Animates the given view with a repeating fade
	 *
	 * @param button
	 */
	private void animateButton(View button) {
		// Alpha goes from 1.0 to 0.1 over 2000 ms and back, forever, so one full pulse takes 4 s.
		// It stops only when clearAnimation is called on the view.
		Animation animation = new AlphaAnimation(1.0f, 0.1f);
		animation.setDuration(2000);
		animation.setInterpolator(new AccelerateInterpolator());
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		button.startAnimation(animation);
	}
	/**
	 * After a reconnection, details are requested again. With PEX connected the task only sends
	 * the request, and the reply arrives in processPexSuccess as AUDIENCE_PRESENTER_INFO.
	 */
	@Override
	public void onPexReconnection() {
		super.onPexReconnection();
		dismissProgress();
		/** Get the current talk details */
		new GetAudiencePresenterInfoTask().execute(ViewMoteUtil.INSTANCE.getAuthToken(), talkId);
	}

	/**
	 * Leaves the screen only while it is visible. When stopped, the screen stays until status
	 * changes or the viewer returns.
	 */
	@Override
	public void onPexDisconnected() {
		if (!isStopped) {
			onBackPressed();
		}
	}


	/**
	 * Get the talk details before launching the presentation
	 */
	private Intent getJoinIntent() {
		// Needs at least one talk, one presenter and a running talk. The first talk and first
		// presenter are saved for the presentation screen before the Intent is built.
		if (audiencePresenterInfo != null && audiencePresenterInfo.getTalk() != null) {
			Talk talk = audiencePresenterInfo.getTalk().get(0);
			Presenter presenter = audiencePresenterInfo.getPresenters().get(0);
			ViewMoteUtil.INSTANCE.saveCollaborationAndWmsId(getApplicationContext(), talk.getCollaborationId(), presenter.getZuid(),
					presenter.getName(), talk.getTalkId());

			/** Presentation Resource ID of the current talk */
			ViewMoteUtil.INSTANCE.savePresentationResourceId(getApplicationContext(), talk.getResourceId());

			/** Get View Presentation Activity Intent */
			Intent i = new Intent(PresentationDetailsActivity.this, ViewPresentationActivity.class);

			/** Pass the current session and presenter details to fellow activity */
			i.putExtra("talk_topic_intent", talk.getTopic());
			// The running talk's slide id, animation state and time let the presentation screen
			// open at the slide the presenter is showing now.
			i.putExtra("current_slide_id_intent", audiencePresenterInfo.getRunningTalk().getSlideId());
			i.putExtra("current_slide_anim_state_intent", audiencePresenterInfo.getRunningTalk().getAnimationState());
			i.putExtra("recent_time_current_slide_id_intent", audiencePresenterInfo.getRunningTalk().time);
			i.putExtra("talk_author_name_intent", talk.getAuthorName());
			i.putExtra("talk_id_intent", talk.getTalkId());
			i.putExtra("talk_key_intent", talkKey);
			i.putExtra("presentatoin_res_id_intent", talk.getResourceId());
			i.putExtra("talk_scheduled_time", talk.getScheduledTime());
			return i;
		}
		return null;
	}

	/**
	 * Handler for join button status check.
	 * If the talk is scheduled, disables the join button and fetches the talk status.
	 *
	 * @return true if a status check was started
	 */
	private boolean scheduledTalk() {

		synchronized (joinBtn) {
			if (currentStatus == 1) {
				joinBtn.setEnabled(false);
				registrationSuccess = false;

				// try to fetch PEX value
				PEXUtility.getInstance().getAudiencePresenterInfo(talkId);
				fetchingStatus();
				return true;
			}
		}
		return false;
	}

	private void fetchingStatus() {
		// Both status views say fetching until the reply or an error replaces the text.
		presStatusText.setText(R.string.presentation_details_fetching);
		goingOnText.setText(R.string.presentation_details_fetching);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Returning from chat clears the new-message dot. Every result then refreshes the
		// questions indicator, since questions may have been read on the other screen.
		if (requestCode == AudienceChatActivity.AUDIENCE_CHAT) {
			if (newChatDotView != null) {
				newChatDotView.setVisibility(View.INVISIBLE);
			}
		}
		updateCurrentSlideQuesStatus();
	}

	/**
	 * Used for AUDIENCE_LIST replies. The new audiences are merged into the PEX map, and the count
	 * shown is the map's size after the merge, not the length of the received list.
	 */
	private void onAudienceListReceived(AudiencePresenterInfo audiencePresenterInfo) {
		if (audiencePresenterInfo != null && audiencePresenterInfo.getAudiences() != null) {
			PEXUtility.getInstance().addAllAudiences(audiencePresenterInfo.getAudiences());
			showAudienceCount(PEXUtility.getInstance().getAudienceMap().size());
		}
	}

	/**
	 * Cancels the viewer notification, updates the status text and theme
	 */
	@Override
	public void onResume() {
		super.onResume();
		dismissProgress();
		ViewMoteUtil.cancelViewerNotification(this);
		// Status texts are synced again because the status may have changed while the screen was
		// stopped.
		updatePresentationStatusText();

		ViewMoteUtil.INSTANCE.setThemeBasedOnLight(getApplicationContext());

		// Re-emits the microphone state so observers redraw after the screen returns.
		if(OpenTok.getInstance().isConnected()) {
			OpenTokStates.INSTANCE.micFinalState.notifyChange();
		}
	}

	private void setPresenters(Presenter owner, List<Presenter> presenters, List<PresenterSetting> presenterSettings) {
		// No owner is passed; the presenters are shown in one horizontal row.
		presenterRecyclerView.setPresenters(owner, presenters, presenterSettings, R.layout.presenter_list_item, PresenterRecyclerView.LayoutOffset.HORIZONTAL_LINEAR);
	}

	/**
	 * Update the Activity with Audience Presenter Details
	 * Registers to onPextalk Status Change
	 *
	 * @param audiencePresenterInfo
	 */
	@SuppressLint("SimpleDateFormat")
	public void updatePresentationDetails(final AudiencePresenterInfo audiencePresenterInfo) {

		// Both the field and the static cache are replaced before the null check, so a null reply
		// also clears the cache that onCreate reads.
		this.audiencePresenterInfo = audiencePresenterInfo;
		joinByAudiencePresenterInfo = audiencePresenterInfo;

		if (audiencePresenterInfo == null) {
			VmToast.makeText(getApplicationContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		/** Set presenter details to the Presentation View Space */
		setPresenters(null, audiencePresenterInfo.presenters, audiencePresenterInfo.presenterSettings);
		/**
		 * Save talk connection details for later use
		 */
		ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getApplicationContext(), audiencePresenterInfo);

		// With no talk the method returns silently, before the status handler is installed or the
		// layout is shown.
		List<Talk> talks = audiencePresenterInfo.getTalk();
		// Validity Check on Audience Presenter Information
		if (talks == null || talks.size() == 0) {
			return;
		}

		/**
		 * On Presentation start, if this activity is in running state make the
		 * button text join and launch the slide show activity
		 */
		runningTalkRunnable = new CommandRunnable() {

			// Reacts only to this talk's running-talk messages. It records status changes, the
			// current slide and the animation state, and joins or notifies once the status is 3.
			@Override
			public void execute(final PEXMessageChangeResponse pexChangeResponse) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {

						if (isFinishing()) {
							return;
						}
						if (!pexChangeResponse.data.runningTalk.talkId.equals(talkId)) {
							return;
						}
						// Only an actual change writes the status into the static cache and
						// re-evaluates the join button, so repeated messages with the same status
						// only move the slide.
						if (currentStatus != pexChangeResponse.data.runningTalk.status) {
							currentStatus = pexChangeResponse.data.runningTalk.status;
							PresentationDetailsActivity.joinByAudiencePresenterInfo.getRunningTalk().setStatus(currentStatus);
							// Sets the talk's start 500 ms before now, so the scheduled time given
							// to the timer and to the presentation screen has already passed. For
							// example, now = 10,000 ms gives 9,500.
							if (currentStatus == 3) {
								long scheduledTime = System.currentTimeMillis() - 500;
								audiencePresenterInfo.getTalk().get(0).setScheduledTime(scheduledTime);
							}
							enableJoinBasedOnTalkStatus();
						}
						// The slide is updated on every message, so a later join opens on the
						// presenter's current slide.
						audiencePresenterInfo.getRunningTalk().setSlideId(pexChangeResponse.data.runningTalk.slideId);
						audiencePresenterInfo.getRunningTalk().setAnimationState(pexChangeResponse.data.runningTalk.animationState);

						// Runs on every status-3 message, not only on the change, so a viewer who
						// comes back from the background is still taken in.
						if (currentStatus == 3) {
							onStartedRunningTalkReceived();
						}
					}
				});
			}
		};

		/* Save the audience details */
		List<Audience> audiences = audiencePresenterInfo.getAudiences();
		// Only the first audience entry is saved. A reply without audiences closes the screen.
		if (audiences != null && audiences.size() > 0) {
			ViewMoteUtil.INSTANCE.saveAudienceInfo(audiences.get(0));
		} else {
            VmToast.makeText(getApplicationContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

		final Session session = audiencePresenterInfo.session;
		if (session == null) {
			finish();
			return;
		}
		// The badge shows face-to-face only when the session's delivery mode equals the LIVE_TALK
		// ordinal; every other mode is shown as remote.
		final boolean isFaceToFaceTalk = (session == null ? false : (session.deliveryMode == Session.DeliveryMode.LIVE_TALK.ordinal()));
		if (isFaceToFaceTalk) {
			presentationStatus.setText(R.string.face_to_face_talk_string);
			presentationStatus.setBackgroundResource(R.drawable.face_to_face_bg);
		} else {
			presentationStatus.setText(R.string.remote_talk_string);
			presentationStatus.setBackgroundResource(R.drawable.remote_talk_bg);
		}

		List<Talk> talkList = audiencePresenterInfo.getTalk();
		/** Get talk details from audience presenter information */
		if (talkList == null || talkList.size() <= 0) {
            VmToast.makeText(getApplicationContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

		final Talk talk = talkList.get(0);

		if (talk == null) {
            VmToast.makeText(getApplicationContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
		TalkDetails.INSTANCE.talk = talk;
		// The session name replaces the talk topic, so both the header and the join Intent show
		// the session name.
		talk.setTopic(session.sessionName);
		/* Set Talk Key of the Current Talk */
		talkKey = talk.getTalkKey();

		/* Set Talk ID of the Current Talk */
		talkId = talk.getTalkId();

		/* Set Talk Status of the Current Talk */
		currentStatus = talk.getStatus();

		presentationHeaderText.setText(talk.getTopic());

		// Empty or null descriptions leave the text view as the layout set it.
		if (session.description != null && session.description.length() > 0) {
			presentationDescText.setText(session.description.trim());
			presentationDescText.setVisibility(View.VISIBLE);
		}

		// The schedule, timer and start check use the session's time, not the talk's.
		final long scheduledTime = session.getScheduledTime();
		/** Set Schedule date from talk details */

		Date date = new Date(scheduledTime);

		DateFormat formatter = new SimpleDateFormat("MMM");
		String month = formatter.format(date);
		monthText.setText(month);

		formatter = new SimpleDateFormat("dd");
		String dd = formatter.format(date);
		dateText.setText(dd);

		RunningTalk runningTalk = audiencePresenterInfo.getRunningTalk();

		// Today and tomorrow are judged against the server time in the running talk when it
		// exists, so a wrong device clock does not change the label. Without a running talk, the
		// device clock is used.
		long todayDate = System.currentTimeMillis();
		long serverDate = todayDate;
		if(runningTalk != null){
			serverDate = runningTalk.currentSystemTime;
		}

		// Same day as the reference time gives the today string, the next day gives the tomorrow
		// string, and any other day is formatted as "dd MMM yy".
		String scheduledDate = getString(R.string.talk_scheduled_today);
		Date currentDate = new Date(serverDate);
		if(!ViewMoteUtil.INSTANCE.isBothToday(currentDate, date)){
			if(ViewMoteUtil.INSTANCE.isBothTomorrow(currentDate, date)){
				scheduledDate = getString(R.string.talk_scheduled_tomorrow);
			}else {
				formatter = new SimpleDateFormat("dd MMM yy");
				scheduledDate = formatter.format(date);
			}
		}

		dayText.setText(scheduledDate + ",");


		// Twelve-hour time with an AM/PM marker.
		formatter = new SimpleDateFormat("hh:mm aa");

		String time;
		// A positive end time shows a start-to-end range; otherwise only the start time is shown.
		if (session.scheduledEndTime > 0L) {
			Date endDate = new Date(session.scheduledEndTime);
			time = getString(R.string.join_by_registered_future, formatter.format(date), formatter.format(endDate));
		} else {
			time = formatter.format(date);
		}

		timeText.setText(time);

		// The started text appears only if the start time has passed and the talk reports status
		// 3. Being past the start time alone is not enough.
		if (scheduledTime < System.currentTimeMillis()
				&& talk.getStatus() == 3) {
			goingOnText.setText(R.string.presentation_started);
			presStatusText.setText(R.string.presentation_started);
		}

		// The previous timer is cancelled first, so repeated updates never leave two timers
		// writing timerText.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		// No countdown is started for statuses above 3, such as 5.
		if (talk.getStatus() <= 3) {
			countDownTimer = ViewMoteUtil.INSTANCE.setTimer(scheduledTime, System.currentTimeMillis(), timerText,
					talk.getStatus(), false);
		}

		// Audience list and broadcast settings load only from status 2 on. A status-1 talk keeps
		// its bottom bar hidden.
		if (currentStatus >= 2) {
			PEXUtility.getInstance().loadAudienceList(talkId);
			loadBroadcastTalkSettings();
		}

		if (audiencePresenterInfo.getRunningTalk() == null) {
			VmToast.makeText(getApplicationContext(), R.string.server_no_reply, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		showAudienceCount(audiencePresenterInfo.getRunningTalk().getTotalAudience());

		// Posted to the button's queue, so the join state is applied on the UI thread after this
		// method returns.
		joinBtn.post(new Runnable() {
			@Override
			public void run() {
				enableJoinBasedOnTalkStatus();
			}
		});

		wholePresentationLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * While stopped on Jelly Bean or later, it posts the started notification, enables join, hides
	 * the bar and bounces the button, waiting for the viewer. Otherwise performClick goes through
	 * the join branch, and since the status is no longer 1, it opens the presentation.
	 */
	private void onStartedRunningTalkReceived() {
		joinBtn.setText(R.string.join_string);
		if (isStopped && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

			/**
			 * Immediately update the notification on the current slide running
			 */
			presentationStartedInBackground(presentationHeaderText.getText()
					.toString(), getString(R.string.presentation_started));

			joinBtn.setEnabled(true);
			presentationViewBottomLayout.setVisibility(View.INVISIBLE);
			startJoinBouncing();
			return;
		}
		joinBtn.performClick();
	}

	private void startJoinBouncing() {
		if (joinBtnBounceTask == null || joinBtnBounceTask.isCancelled()) {
			// Runs on the thread pool so the animation is not queued behind other AsyncTasks on
			// the default serial executor.
			joinBtnBounceTask = new BounceTask(joinBtn,this, BounceTask.STYLE_SWELL);
			joinBtnBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	private void stopJoinBouncing() {
		if (joinBtnBounceTask != null) {
			// cancel(true) interrupts the task. The field keeps the cancelled task, which lets
			// startJoinBouncing create a new one.
			joinBtnBounceTask.cancel(true);
		}

	}

	private void showAudienceCount(int audienceCount) {
		// Zero counts as one, since the viewer is present. One shows the me_entered string, and
		// any other value is formatted into audience_count; for example, 7 gives the seven-person
		// text.
		if (audienceCount == 0) {
			audienceCount = 1;
		}
		if (audienceCount == 1) {
			audienceCountText.setText(R.string.me_entered);
		} else {
			audienceCountText.setText(String.format(getString(R.string.audience_count), audienceCount));
		}
	}

	/**
	 * Enables Join Button when the talk is running And changes Join button text
	 * based on current talk status
	 */
	private void enableJoinBasedOnTalkStatus() {

		/** If Presentation is started */
		if (currentStatus == 3) {
			// Started: join is enabled and labelled, the status is stored in the static cache, and
			// the phone vibrates for 500 ms only while the screen is visible.
			updatePresentationStatusText();
			joinBtn.setEnabled(true);
			joinBtn.setText(R.string.join_string);


			goingOnText.setText(R.string.presentation_started);

			/**
			 * Save latest talk status
			 */
			joinByAudiencePresenterInfo.getRunningTalk().setStatus(currentStatus);

			if (!isStopped) {
				ViewMoteUtil.vibrate(getApplicationContext(), 500);
			}
			return;
		}

		/**
		 * If the talk status is "Check Status"
		 */
		if (currentStatus == 1) {
			// Status 1 labels the button as a status check. Every other status keeps the plain
			// join label.
			joinBtn.setText(R.string.join_check_status_string);
		} else {
			joinBtn.setText(R.string.join_string);
		}

		updatePresentationStatusText();
		// Only status 1 leaves the button enabled. For example, status 2 shows "join" but disabled
		// until the started message arrives.
		joinBtn.setEnabled(currentStatus == 1);

		/**
		 * If Talk End, cancel notification and finish activity
		 */
		if (currentStatus == 5) {
			// Ended while stopped: the notification is cancelled, the theme is restored and the
			// screen closes. Ended while visible: onBackPressed leaves instead.
			if (isStopped) {
				ViewMoteUtil.cancelViewerNotification(this);
				ThemeUtils.setAutoThemeChangeToOriginal(getApplicationContext());
				finish();
				return;
			}
			onBackPressed();
		}
	}

	/**
	 * Updates the Presentation Status TextViews according to the current talk status
	 */
	private void updatePresentationStatusText() {

		// Statuses not listed, such as 4, leave both texts unchanged. Case 2 also swaps the
		// going-on text for the started view, and it posts the background notification when
		// stopped.
		switch (currentStatus) {

			case 1:	// "Check Status" status
				if (registrationSuccess) {
					presStatusText.setText(R.string.registration_success);
					goingOnText.setText(R.string.registration_success);
					break;
				}
				presStatusText.setText(R.string.presentation_scheduled);
				goingOnText.setText(R.string.presentation_scheduled);
				break;

			case 2:
				presStatusText.setText(R.string.presentation_starting);
				goingOnText.setText(R.string.presentation_starting);
				if (isStopped) {
					onMovingToBackground(presentationHeaderText.getText()
							.toString(), getString(R.string.presentation_starting_without_linebreak));
				}
				goingOnText.setVisibility(View.GONE);
				startedText.setVisibility(View.VISIBLE);
				break;

			case 5:
				presStatusText.setText(R.string.presentation_ended_b4_start);
				goingOnText.setText(R.string.presentation_ended_b4_start);
				break;

			case 3:
				presStatusText.setText(R.string.presentation_started);
				goingOnText.setText(R.string.presentation_started);
				break;
		}
	}

	/**
	 * Shows the unseen indicator if there are new questions or replies in the database
	 */
	private void updateCurrentSlideQuesStatus() {
		// Both database counts are read on the UI thread. The marker shows if either the question
		// count or the reply count is above zero.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final int unseenQuestionsCount = ViewmoteDBContract.getInstance().getNewQuestionsCount();
				final int unseenRepliesCount = ViewmoteDBContract.getInstance().getNewRepliesCount();
				if (unseenQuestionsCount > 0 || unseenRepliesCount > 0) {
					unseenQuestionsCountText.setVisibility(View.VISIBLE);
				} else {
					unseenQuestionsCountText.setVisibility(View.INVISIBLE);
				}
			}
		});

	}

	@Override
	public void onNewAudienceQuestion(AudienceQuestion audienceQuestion,
									  boolean allowPrivateQuestions) {
		// Every new audience question only refreshes the unseen marker.
		updateCurrentSlideQuesStatus();
	}

	@Override
	public void processPrivateAnswer(PresenterAnswer presenterAnswer) {
		// Only private answers show the marker directly; other answer states are ignored here.
		if (presenterAnswer.state == AnswerType.PRIVATE.ordinal()) {
			unseenQuestionsCountText.setVisibility(View.VISIBLE);
		}
	}

	private void updateTimerAndPresentationStatus(){
		presStatusText.setText(R.string.presentation_started);
		goingOnText.setText(R.string.presentation_started);

		timerText.setVisibility(View.VISIBLE);
		goingOnText.setTextSize(24.0f);
		goingOnLayout.setPadding(0,20,0,20);

		ViewMoteUtil.INSTANCE.animateView(joinBtn);
		if(countDownTimer != null){
			countDownTimer.cancel();
		}

		ViewMoteUtil.INSTANCE.setTimer(audiencePresenterInfo.getTalk().get(0).getScheduledTime(),
				System.currentTimeMillis(),timerText,currentStatus, false);
	}

	/**
	 * Updates the views according to the talk and slide details
	 *
	 * @param result
	 */
	@Override
	public void processPexSuccess(String responseString,
								PEXUtility.SuccessResult result) {
		// AUDIENCE_PRESENTER_INFO replies go through updatePresentationDetails, which replaces
		// runningTalkRunnable and restarts the timer. A reply that parses to null makes that
		// method show a toast and close the screen.
		super.processPexSuccess(responseString, result);
		switch (result) {
			case AUDIENCE_QUESTION:
				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASKED_QUESTION);
				saveQuestion(responseString);
				break;
			case AUDIENCE_PRESENTER_INFO:
				AudiencePresenterInfo audiencePresenterInfo = APIUtility
						.parseResponseUsingGson(responseString,
								AudiencePresenterInfo.class);
				updatePresentationDetails(audiencePresenterInfo);
				break;
			case AUDIENCE_LIST:
				AudiencePresenterInfo audienceListInfo = APIUtility
						.parseResponseUsingGson(responseString,
								AudiencePresenterInfo.class);
				onAudienceListReceived(audienceListInfo);
				break;
		}
	}

	private void saveQuestion(String responseString) {
		// A null parse or a missing question only shows the not-received toast; nothing is stored.
		AudienceQuestionResponse audienceQuestion = APIUtility
				.parseResponseUsingGson(responseString, AudienceQuestionResponse.class);

		/**
		 * Check whether the question response was received
		 */
		if (audienceQuestion != null && audienceQuestion.audienceQuestion != null) {
			/**
			 * Mark the question as seen and store it in the database
			 */
			audienceQuestion.audienceQuestion.viewerSeen = true;
			// The question is stored already marked as seen before it is saved, and the draft is
			// then emptied.
			ViewmoteDBContract.getInstance().postMyAskedQuestion(audienceQuestion.audienceQuestion, MessageType.QUESTION_NEW);
			QuestionsFragment.draftQuestion = "";
			/**
			 * PEX Success & Server provided actual data
			 */
			VmToast.makeGlobalText (getApplicationContext(),
					R.string.pex_presenter_received, Toast.LENGTH_SHORT)
					.show();
		} else {
			VmToast.makeGlobalText (getApplicationContext(),
					R.string.pex_presenter_not_received, Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Error response function for server communication
	 */
	@Override
	public void onPexError(PEXUtility.SuccessResult result, PexErrorResponse errorResponse) {
		// A failed presenter-info request shows the error and restores the status text that
		// fetchingStatus replaced. Audience-list errors are ignored. Any other failure leaves the
		// screen unless it is paused.
		JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
		switch (result) {
			case AUDIENCE_QUESTION:
				VmToast.makeGlobalText (getApplicationContext(),
						R.string.pex_presenter_not_received, Toast.LENGTH_SHORT)
						.show();
				break;
			case AUDIENCE_PRESENTER_INFO:
				VmToast.defaultToast(getApplicationContext(), R.string.pex_error, Toast.LENGTH_SHORT).show();
				updatePresentationStatusText();
				break;
			case AUDIENCE_LIST:
				break;
			default:
				if (!isPaused) {
					onBackPressed();
				}
				break;
		}
	}

	/**
	 * Shows a notification for the presentation status (Jelly Bean and above)
	 *
	 * @param title
	 * @param text
	 */

	@SuppressLint("NewApi")
	private void onMovingToBackground(String title, String text) {
		// Skipped before Jelly Bean and when loading from a link. Tapping the notification starts
		// NotificationActivity as a launcher entry.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || ViewMoteUtil.INSTANCE.isLoadingFromLink()) {
			return;
		}
		Intent resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);
		resultIntent.setAction(Intent.ACTION_MAIN);
		resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		int icon = R.drawable.ic_notification;
		Notification notification = new Notification.Builder(this)
				.setContentTitle(title)
				.setContentText(text)
				.setStyle(new Notification.BigTextStyle().setBigContentTitle(title).bigText(text))
				.setSmallIcon(icon)
				.setContentIntent(resultPendingIntent)
				.setPriority(Notification.PRIORITY_HIGH)
				.setAutoCancel(true)
				.build();

		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Every notification here uses this same id, so each new one replaces the previous one
		// instead of stacking.
		mNotificationManager.notify(67890, notification);
    }

	@Override
	public Intent getIntent() {

		/**
		 * Adds the current talk key and talk id to the launch intent
		 */
		if (talkKey != null && talkId != null) {
			Intent intent = super.getIntent();
			intent.putExtra(TALK_KEY_INTENT, talkKey);
			intent.putExtra("talk_id_intent", talkId);

			return intent;
		}

		return super.getIntent();
	}

	/**
	 * Shows the presentation started notification with join now and join later
	 * actions (Jelly Bean and above)
	 *
	 * @param title
	 * @param text
	 */

	@SuppressLint("NewApi")
	private void presentationStartedInBackground(String title, String text) {

		/** Show the presentation start notification only once */
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || notifiedOnce || ViewMoteUtil.INSTANCE.isLoadingFromLink()) {
			return;
		}

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			presentationStartedInBackgroundWithoutLater(title, text);
			notifiedOnce = true;
			return;
		}

		/** Intent to be added to Join Later Button */
		PendingIntent laterIntent = PendingIntent.getBroadcast(this, 0, new Intent(JOIN_LATER_BROADCAST_ACTION), 0);

		/**
		 * Intent to launch the current activity if Join Now button is pressed
		 */
		Intent resultIntent = getIntent();

		// The join-now action reopens this activity with the current talk extras from getIntent.
		// Both the body tap and the action button use this Intent.
		resultIntent
				.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

		PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		int icon = R.drawable.ic_notification;
		Notification notification = new Notification.Builder(this)
				.setContentTitle(title)
				.setContentText(text)
				.setStyle(new Notification.BigTextStyle().setBigContentTitle(title).bigText(text))
				.setSmallIcon(icon)
				.setContentIntent(resultPendingIntent)
				.setAutoCancel(true)
				.setPriority(Notification.PRIORITY_MAX)
				.setDefaults(Notification.DEFAULT_VIBRATE)
				.addAction(getLaterNotifIcon(), getString(R.string.join_notif_later), laterIntent)
				.addAction(getJoinNotifIcon(), getString(R.string.join_notif_now), resultPendingIntent)
				.build();

		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.notify(67890, notification);
		// Recorded only after notify, so an early return above does not consume the single
		// notification.
		notifiedOnce = true;
	}

	/**
	 * Shows the presentation started notification with only a join now action
	 * (Jelly Bean and above)
	 * @param title
	 * @param text
	 */

	@SuppressLint("NewApi")
	private void presentationStartedInBackgroundWithoutLater(String title, String text) {

		// Also posted by the join-later receiver, which replaces the two-button notification with
		// this join-only one.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || ViewMoteUtil.INSTANCE.isLoadingFromLink()){
			return;
		}

		// Else Build the Notification and Show
		Intent resultIntent = getIntent();
		resultIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent resultPendingIntent =PendingIntent.getActivity(this, 0, resultIntent,PendingIntent.FLAG_CANCEL_CURRENT);
		int icon = R.drawable.ic_notification;
		Notification notification = new Notification.Builder(this)
				.setContentTitle(title)
				.setContentText(text)
				.setStyle(new Notification.BigTextStyle().setBigContentTitle(title).bigText(text))
				.setSmallIcon(icon)
				.setContentIntent(resultPendingIntent)
				.setAutoCancel(true)
				.setPriority(Notification.PRIORITY_HIGH)
				.addAction(getJoinNotifIcon(), getString(R.string.join_notif_now), resultPendingIntent)
				.build();

		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.notify(67890, notification);
	}

	@Override
	public void onStop() {
        super.onStop();
		// Nothing is posted when the screen is closing. For status 1 or 2 it registers the
		// join-later receiver and posts a status notification; status 2 uses the text without a
		// line break.
		if (isFinishing()) {
			return;
		}
		if (currentStatus == 1 || currentStatus == 2) {
			String text = currentStatus == 2 ? getString(
					R.string.presentation_starting_without_linebreak) : goingOnText.getText().toString();
			registerJoinLaterReceiver();
			onMovingToBackground(presentationHeaderText.getText().toString(), text);
		}
    }

	/**
	 * Reads the talk key and talk id from the new intent
	 *
	 * @param intent
	 */
	@Override
	public void onNewIntent(Intent intent) {
		// Reached when the screen is reopened through an Intent such as a notification. Back then
		// leads to the join screen, the notification and receiver are cleared, and the ids from
		// the new Intent are used. At status 3 the presentation opens at once.
		super.onNewIntent(intent);
		VmLog.i(TAG, "onNewIntent :: " + intent);
		notificationUsed = true;
		ViewMoteUtil.cancelViewerNotification(this);
		unregisterJoinLaterReceiver();

		talkKey = intent.getStringExtra(TALK_KEY_INTENT);
		talkId = intent.getStringExtra("talk_id_intent");

		// if running, load the presentation screen
		if (currentStatus == 3) {
			loadPresentationScreen();
		}
	}

	/**
	 * Load presentation screen.
	 */
	private void loadPresentationScreen() {
		// Closes this screen after starting the presentation, so back from the presentation does
		// not return here. It does nothing while no talk info is loaded.
		Intent i = getJoinIntent();
		if (i != null) {
			startActivity(i);
			finish();
		}
	}

	@Override
	public void finish() {
		// Every finish path, including the early exits in onCreate, releases OpenTok first.
		cleanOpenTok();
		super.finish();
	}

	@Override
	public void onDestroy() {
		// PEX is stopped, then the bounce task, countdown and OpenTok view model are released. The
		// receiver is unregistered after super.onDestroy.
		PEXUtility.getInstance().quitPex();

		stopJoinBouncing();
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		destroyOpenTokViewModel();

		super.onDestroy();

        unregisterJoinLaterReceiver();
        ViewMoteUtil.cancelNotification();
	}

	@Override
	public void onBackPressed() {
        // Screens opened from a notification do not go back; instead they start the join activity
        // on a cleared top and close with a slide transition.
        if (notificationUsed) {
			ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
			Intent intent = new Intent(getApplicationContext(), NewLoginActivity.JOIN_BY_ACTIVITY_CLASS);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(R.anim.right_to_left_enter, R.anim.right_to_left_exit);
			finish();
			return;
		}
		super.onBackPressed();
	}
    @Override
	public void onHomePressed() {
		// When backstage is set, home acts as the default back and skips the notification override
		// in onBackPressed. Otherwise the app restarts fresh.
		if (BuildUtils.backstage) {
			super.onBackPressed();
		} else {
			openAppFresh();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Returning false means no options menu is shown.
		return false;
	}

    protected void registerJoinLaterReceiver() {
        // The flag keeps registration single. unregisterReceiver throws for a receiver that is not
        // registered, so both methods check it.
        if (!joinLaterBroadcastRegistered) {
            IntentFilter intentFilter = new IntentFilter(JOIN_LATER_BROADCAST_ACTION);
            registerReceiver(joinLaterBroadcastReceiver, intentFilter);
            joinLaterBroadcastRegistered = true;
        }
    }

    protected void unregisterJoinLaterReceiver() {
        if (joinLaterBroadcastRegistered) {
            unregisterReceiver(joinLaterBroadcastReceiver);
            joinLaterBroadcastRegistered = false;
        }
    }

    private BroadcastReceiver joinLaterBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The later action does not dismiss anything. It posts the started notification again
            // with only join now.
            if (intent.getAction().matches(JOIN_LATER_BROADCAST_ACTION)) {
				presentationStartedInBackgroundWithoutLater(presentationHeaderText.getText().toString(), getString(R.string.presentation_started));
            }
        }
    };

    private int getLaterNotifIcon() {
		boolean needMaterial = false;
		// Lollipop and later get the material icon; older versions get the _dt variant.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			needMaterial = true;
        }

        if(needMaterial){
            return R.drawable.ic_action_time;
        }
        return R.drawable.ic_action_time_dt;
    }

    private int getJoinNotifIcon() {
    	boolean needMaterial = false;
    	// Same rule as getLaterNotifIcon, for the accept icon.
    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
    		needMaterial = true;
    	}

    	if(needMaterial){
    		return R.drawable.ic_action_accept;
    	}
    	return R.drawable.ic_action_accept_dt;
    }

	/** AsyncTask implementation to get the Audience Presenter Information */
	class GetAudiencePresenterInfoTask extends
			AsyncTask<String, Void, AudiencePresenterInfo> {
		/** OnPre Execute */
		@Override
		protected void onPreExecute() {
			// The layout stays hidden behind the progress dialog until details arrive.
			super.onPreExecute();
			VmLog.v(TAG, "onPreExecute");
			wholePresentationLayout.setVisibility(View.INVISIBLE);

            showProgress(PresentationDetailsActivity.this , "Loading presentation info...");
		}

		/** Fetch the Audience Presenter Information */
		@Override
		protected AudiencePresenterInfo doInBackground(String... params) {
			// params[0] is the auth token and params[1] is the talk id.
			VmLog.v(TAG, "AudiencePresenterInfo Key:" + params[1]);
			// With PEX connected, only a request is sent and null is returned; the details arrive
			// later in processPexSuccess. An empty id closes the screen. Without PEX, the REST
			// call returns the details directly.
			if (PEXUtility.getInstance().isConnected()) {
				if (params[1] == null || params[1].length() == 0) {
					finish();
				} else {
					PEXUtility.getInstance().getAudiencePresenterInfo(params[1]);
				}
				return null;
			}

			return APIUtility.INSTANCE.getAudiencePresenterInfo(params[1], params[0]);
		}

		/** Handle the Audience Presenter Information */
		@Override
		protected void onPostExecute(AudiencePresenterInfo audiencePresenterInfo) {
			super.onPostExecute(audiencePresenterInfo);
			VmLog.v(TAG, "AudiencePresenterInfo :" + audiencePresenterInfo);
			dismissProgress();

			// A null result, which includes every PEX request, only dismisses the progress dialog.
			if (audiencePresenterInfo != null) {
				updatePresentationDetails(audiencePresenterInfo);
			}
		}
	}

	/** AsyncTask implementation to get the audience list */
	private class AudienceCountTask extends
			AsyncTask<String, Void, AudiencePresenterInfo> {

		/** Fetch the audience list */
		@Override
		protected AudiencePresenterInfo doInBackground(String... params) {
			return APIUtility.INSTANCE.getAudienceList(talkId);
		}

		/** Update the Audience Count */
		@Override
		protected void onPostExecute(AudiencePresenterInfo audiencePresenterInfo) {
			onAudienceListReceived(audiencePresenterInfo);
		}

	}

}
