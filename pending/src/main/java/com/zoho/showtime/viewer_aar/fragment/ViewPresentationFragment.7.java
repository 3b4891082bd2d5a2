package com.zoho.showtime.viewer_aar.fragment;
import android.app.ActionBar;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceQuitResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse;
import com.zoho.showtime.viewer_aar.model.question.QuestionVotesResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.TimerTimestamps;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ViewPresentationFragment extends BaseFragment {

	private static final String				TAG				 	= ViewPresentationFragment.class.getSimpleName();
	public String 							talkId;
	private TextView 						timerText;
	private View							dummyActionBarLayout;
	private long  							scheduledTime;
	private ActionBar 						actionBar;
	protected QuestionDialog 				questionDialog;
	private Animation 						scaleOutAnim;
	public Set<AsyncTask<?, ?, ?>> 			asyncTasks;
	private boolean 						slideLoadingInProgress 		= false;
	private boolean 						isUserJoined 				= false;
	public  boolean 						isDisEngaged 				= false;
	public String							goingOnSlideId;
	public int								goingOnAnimState;
	private List<Runnable> 					lostRunnables 				= new ArrayList<>();
	private boolean 						loadingLostData 			= false;
	private ThumbnailListView 				thumbnailList;
	private ViewGroup 				publisherVideoView;
	private FragmentThumbnailArrayAdapter 	thumbnailAdapter;
	private TextView 						talkTopicText,
											restrictedNtkText,
											progressCount,
											pexStatusText,
											networkStatusLandscapeText,
											fullScnTalkTopicText;
	private View							presentationRefreshView,
		 									noNetworkLayout,
											newChatDotView,
											blackSeparator,
											presentationInfoAlone,
											presentationDetailsFullScreenLayout,
											presentationInfoLayout;
	private ViewFlipper talkStatusDetailsFlipper;
	private PaginationThread				paginationThread;
	private Menu							presentationMenu;
	private WebView							presentationWebView;
	private DelayedRunnable					delayedRunnable				= new DelayedRunnable();
	private boolean							slideChanged				= false;
	private boolean							swipedFirst					= false;
	private boolean							isFullScreenDetailsShown	= false;
	private int								myProgress					= 0;

	/**
	 * Engagement states sent to the server through UserEngagementTask.
	 */
	public enum UserEngagement {
		USER_JOINED,
		USER_MINIMIZED,
		USER_RESUMED,
		USER_PROPER_QUIT,
		USER_DISTRACTED,
		USER_SYNCHRONIZED
	}

	/**
	 * While the info layout is visible, back plays its scale-out animation; otherwise it returns
	 * the viewer to the live slide.
	 */
	public void onBackPressed() {
		if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
			presentationInfoAlone.startAnimation(scaleOutAnim);
		} else {
			showCurrentlyPresenting();
		}
	}

	/**
	 * Only a disengaged viewer is moved back to the live slide and reported as synchronized; the
	 * thumbnail list is scrolled to the end in both cases.
	 */
	private void showCurrentlyPresenting() {
		if(isDisEngaged) {
			loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
			// sync
			new UserEngagementTask(UserEngagement.USER_SYNCHRONIZED).execute(talkId,
					goingOnSlideId);
			isDisEngaged = false;
			thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
		}
		swipedFirst = false;
		scrollThumbsToLast();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		actionsOnLowMemory();
	}

	/**
	 * Video display is blinded only when an OpenTok session is connected; the general low-memory
	 * event is tracked every time.
	 */
	private void actionsOnLowMemory() {
		if(OpenTok.getInstance().isConnected()) {
			OpenTok.getInstance().blindDisplay();

			VmToast.defaultToast(getContext(), R.string.low_memory_alert, Toast.LENGTH_LONG).show();
			JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_OPENTOK_RECEIVED);
		}

		JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_RECEIVED);
	}

	/**
	 * Runs on the WebView's own thread, and checks the field again because it may be cleared
	 * between posting and running. destroy() comes last because the WebView cannot be used after
	 * it; clearCache(true) also drops the disk cache.
	 */
	public void destroyWebView() {
		if(presentationWebView != null) {
			presentationWebView.post(new Runnable() {
				@Override
				public void run() {
					if(presentationWebView != null) {
						presentationWebView.clearHistory();

						presentationWebView.clearCache(true);

						// Loads about:blank to reduce the visual flash of the previous content.
						presentationWebView.loadUrl("about:blank");
						presentationWebView.onPause();
						presentationWebView.removeAllViews();
						presentationWebView.destroyDrawingCache();
						presentationWebView.destroy();
					}
				}
			});
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears every table once the fragment is destroyed, so no stored talk data outlives this
		// screen.
		ViewmoteDBContract.getInstance().clearAllTablesData();

		VmLog.i(TAG, "removeCallbacks :: zAnalyticsRunnable");
		removeCallbacks(zAnalyticsRunnable);

	}

	/**
	 * The timer text's tag carries the TimerTimestamps. The timer is cancelled so it stops
	 * ticking, and both times go into the arguments bundle so a recreated fragment can resume
	 * them. With no tag nothing changes; with no arguments only scheduledTime is updated.
	 */
	private void saveTimer() {
		if(timerText.getTag() != null) {
			TimerTimestamps timerTimestamps = (TimerTimestamps) timerText.getTag();
			long talkScheduledTime = timerTimestamps.startTime;
			long currentTime = timerTimestamps.currentTime;
			scheduledTime = talkScheduledTime;
			if(timerTimestamps.timer != null) {
				timerTimestamps.timer.cancel();
			}

			if(getArguments() != null) {
				getArguments().putLong("talk_scheduled_time", scheduledTime);
				getArguments().putLong("talk_current_time", currentTime);
			}
		}
	}

	/**
	 * Tasks are cancelled with interruption, then the set is emptied so none is cancelled twice.
	 * The pagination thread only stops when it next checks its stop flag. asyncTasks must not be
	 * null here.
	 */
	private void clearTasks() {
		if (presentationWebView != null) {
			presentationWebView.stopLoading();
			presentationWebView.clearView();
		}
		for (AsyncTask<?, ?, ?> asyncTask : asyncTasks) {
			if (asyncTask != null) {
				asyncTask.cancel(true);
			}
		}
		asyncTasks.clear();

		if (paginationThread != null && paginationThread.isAlive()) {
			paginationThread.stop = true;
		}
	}

	private void requiresRefresh() {
		setProgressVisibility(View.INVISIBLE);
		setViewVisibility(presentationWebView, View.INVISIBLE);
		publisherVideoView.setVisibility(View.INVISIBLE);
		noNetworkLayout.setVisibility(View.INVISIBLE);
		presentationRefreshView.setVisibility(View.VISIBLE);
		String netwkName = ViewMoteUtil.INSTANCE.getNetworkName();
		String message = getString(R.string.no_connection_restricted, netwkName);
		restrictedNtkText.setText(message);
		clearTasks();
	}

	/**
	 * freshQuestionsLoaded is set only when the votes call returns 200 with votes, so both fetches
	 * repeat until that succeeds, even if the questions call already did. The projected question
	 * is read from the database either way, so a failed fetch still shows what was stored.
	 */
	private void loadAskedAudienceQuestions() {
		if(!ViewMoteUtil.INSTANCE.freshQuestionsLoaded) {
			AudienceQuestionsResponse audienceQuestions = APIUtility.INSTANCE.getAudienceQuestions(talkId);
			if (audienceQuestions != null && audienceQuestions.getResponseCode() == 200) {
				ViewmoteDBContract.getInstance().postAskedQuestions(audienceQuestions.audienceQuestions);
				ViewmoteDBContract.getInstance().postPresenterAnswers(audienceQuestions.presenterAnswers);
			}

			QuestionVotesResponse questionVotes = APIUtility.INSTANCE.getQuestionVotes(talkId);
			if (questionVotes != null && questionVotes.getResponseCode() == 200) {
				if(questionVotes.votes != null) {
					ViewmoteDBContract.getInstance().saveAudienceVotes(questionVotes.votes);
					ViewMoteUtil.INSTANCE.freshQuestionsLoaded = true;
				}
			}
		}

		AudienceQuestion currentlyProjectedQuestion = ViewmoteDBContract.getInstance().getCurrentlyProjectedQuestion();
		questionDialog.onNewAudienceQuestion(currentlyProjectedQuestion, true);
	}

	/**
	 * Queued thumbnails are added before the lost runnables replay, so those runnables see a
	 * filled adapter. The joined call and the 100% progress happen only while
	 * slideLoadingInProgress is set. The not-loaded listener stays attached while there is no
	 * network.
	 */
	private void onLoadedFirst() {
		processThumbsAddedOnLoad();
		processSlidesAddedOnLoadingLostData();
		updateCurrentSlideLikeStatus();
		thumbnailAdapter.refreshMyLikes();

		if (slideLoadingInProgress) {
			loadJsCurrentSlideDetails();
			progressCount.setText("100");
			myProgress = 100;
			callUserJoinedForMe();
			slideLoadingInProgress = false;
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				showPresentationDetailsInFullView(true);
			}
		}
		if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
			myProgress = 100;
			VmLog.i(TAG, "pageNotLoadedListener removed :: onLoadedFirst");
			removeListener(pageNotLoadedListener);
		}
	}

	/**
	 * The queue is cleared after adding, so a second call does not add the same thumbnails twice.
	 */
	private void processThumbsAddedOnLoad() {
		VmLog.i(TAG, "Adding lost :: processThumbsAddedOnLoad :: " + thumbsAddedOnLoad);
		for (ThumbnailSlide thumbnailSlide : thumbsAddedOnLoad) {
			addThumbToAdapterAndSetCurrentSlidePosition(thumbnailSlide);
		}
		thumbsAddedOnLoad.clear();
		updateSlidePosition(currentThumbnailSlide);
	}

	private void callUserJoinedForMe() {
		if(!isUserJoined) {
			new UserEngagementTask(UserEngagement.USER_JOINED).execute(goingOnSlideId);
		}
	}

	private List<ThumbnailSlide> thumbsAddedOnLoad = new ArrayList<>();
	/**
	 * The bitmap is dropped before adding. The live slide is highlighted only while the viewer
	 * follows the presenter.
	 */
	protected void addThumbToAdapterAndSetCurrentSlidePosition(ThumbnailSlide thumbnailSlide) {
		thumbnailSlide.setThumbnailBitmap(null);
		thumbnailAdapter.add(thumbnailSlide);
		if(!isDisEngaged) {
			if(thumbnailSlide.getSlideId().equals(goingOnSlideId)) {
				thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
			}
		}
	}

	/**
	 * The label uses the adapter index as it is, so the slide at index 0 shows "Slide 0".
	 */
	private void updateSlidePosition(ThumbnailSlide thumbnailSlide) {
		if(thumbnailSlide == null) {
			return;
		}
		if(slideChanged && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			showPresentationDetailsInFullView(true);
		}
		int slidePosition = thumbnailAdapter.getPosition(thumbnailSlide);
		talkTopicText.setText("Slide ".concat(String.valueOf(slidePosition)));
		fullScnTalkTopicText.setText("Slide ".concat(String.valueOf(slidePosition)));
		updatePresentingNowInFullScreen(slidePosition);
	}

	/**
	 * Each runnable is posted once, in the order it was saved, then the list is emptied.
	 */
	public void processSlidesAddedOnLoadingLostData() {
		VmLog.v(TAG, "Adding lost runnables to UI thread ::" + lostRunnables.size());
		for(Runnable runnable : lostRunnables) {
			runOnUiThread(runnable);
		}
		lostRunnables.clear();
		loadingLostData = false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		showViewsBasedOnOrientation();
	}

	/**
	 * In portrait, the pending full-screen hide animation is removed so it cannot fire after the
	 * rotation. The scroll to the clicked thumbnail waits 500 ms so it runs after the 100 ms list
	 * refresh.
	 */
	private void showViewsBasedOnOrientation() {
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			hideSystemBars(true);
			actionBar.hide();
			presentationInfoLayout.setVisibility(View.GONE);
			dummyActionBarLayout.setVisibility(View.GONE);
			talkStatusDetailsFlipper.setVisibility(View.GONE);
			blackSeparator.setVisibility(View.GONE);
			if(pexStatusText.getVisibility() == View.VISIBLE) {
				networkStatusLandscapeText.setVisibility(View.VISIBLE);
			}
		} else {
			hideSystemBars(false);
			actionBar.show();
			talkStatusDetailsFlipper.setVisibility(View.VISIBLE);
			blackSeparator.setVisibility(View.VISIBLE);
			networkStatusLandscapeText.setVisibility(View.INVISIBLE);
			presentationDetailsFullScreenLayout.removeCallbacks(presentationDetailsFullScreenHideAnimation);
			presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);
			thumbnailList.postDelayed(thumbnailAdapter.notifyChangedRunnable, 100);
			ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
			if (clickedPosition != null) {
				delayedRunnable.setToPosition(clickedPosition.getListPosition());
				thumbnailList.postDelayed(delayedRunnable, 500);
			}
		}
		zoomOutPresentation();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returning from another activity can bring the system bars back, so landscape hides them
		// again.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			hideSystemBars(true);
		}
		switch (requestCode) {
			case 300:
				if (newChatDotView != null) {
					newChatDotView.setVisibility(View.INVISIBLE);
				}
				break;
			case 100:
				// -1 is Activity.RESULT_OK
				if (resultCode == -1) {
					updateUIOnAskedQuesStatus(true);
				}
				break;
			case 200:
				VmLog.v(TAG, "LOGIN_REQUEST :: " + String.valueOf(resultCode));
				if (resultCode == -1) {
					onLoginSuccess();
				}
			default:
				break;
		}
	}

	private void onLoginSuccess() {
		VmLog.i(TAG, "LoginSuccess - Todo");

	}

	/**
	 * The status text and its landscape copy are hidden again 2.5 s later by pexStatusRunnable.
	 */
	private void updateUIOnAskedQuesStatus(boolean isSubmittedToAudience) {
		if (isSubmittedToAudience) {
			setPexText(R.string.pex_presenter_received);
		} else {
			setPexText(R.string.pex_presenter_not_received);
		}
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

			hideSystemBars(true);
			networkStatusLandscapeText.setVisibility(View.VISIBLE);
			if (isSubmittedToAudience) {
				networkStatusLandscapeText.setText(R.string.pex_presenter_received);
			} else {
				networkStatusLandscapeText.setText(R.string.pex_presenter_not_received);
			}
			showPresentationDetailsInFullView(true);
		}
		pexStatusText.postDelayed(pexStatusRunnable, 2500L);
	}

	private Runnable pexStatusRunnable = new Runnable() {
		@Override
		public void run() {
			pexStatusText.setVisibility(View.INVISIBLE);
			networkStatusLandscapeText.setVisibility(View.INVISIBLE);
			showAllActionBarMenuItems();
		}
	};

	private void justCloseScreen() {
		ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
		revertSettings();

		fragmentInterface.requestOpenAppFresh();
	}

	@Override
	public void onNewAudienceQuestion(AudienceQuestion audienceQuestion, boolean isInitialQuesLoadedFromDB) {
		questionDialog.onNewAudienceQuestion(audienceQuestion, isInitialQuesLoadedFromDB);
		VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + this.getClass().getSimpleName());
	}

	@Override
	public void onQuestionStatusChanged(AudienceQuestionResponse questionResponse) {
	}

	/**
	 * A null slide or one without an id is ignored, and the previous slide is kept.
	 */
	private void setCurrentThumbnailSlideId(ThumbnailSlide currentThumbnailSlide) {
		if(currentThumbnailSlide != null && currentThumbnailSlide.getSlideId() != null) {
			this.currentThumbnailSlide = currentThumbnailSlide;
		}
	}

	/**
	 * Returns an empty string when no slide has been set yet.
	 */
	private String getCurrentThumbnailSlideId() {
		return currentThumbnailSlide != null ? currentThumbnailSlide.getSlideId() : "";
	}

	private ThumbnailSlide currentThumbnailSlide;

	/**
	 * Error code ST_103 deletes the registered talk for the current session. Any exception, such
	 * as a missing talk or error code, is printed and ignored.
	 */
	private void onProperQuitResponse(AudienceQuitResponse audienceQuit) {
		try {
			if(audienceQuit != null) {
				if (audienceQuit.responseCode != 200) {
					if (audienceQuit.error != null && audienceQuit.error.code.equals("ST_103")) {
						ViewmoteDBContractAsync.deleteRegisteredTalk(TalkDetails.INSTANCE.talk.sessionId);
					}
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * In landscape, a touch re-shows the full-screen details only if they were already being
	 * shown.
	 */
	public void onUserInteraction() {
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && isFullScreenDetailsShown) {
			showPresentationDetailsInFullView(true);
		}
	}

	private void recreate() {

	}

	/**
	 * The action bar and its menu items are rebuilt each time the fragment becomes visible again.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		if(!hidden) {
			loadActionBar();
			initMicActionItem(presentationMenu);
			showAllActionBarMenuItems();

		}
	}

	private void preResume() {

	}

	@Override
	protected void processPrivateAnswer(PresenterAnswer presenterAnswer) {
	}

	private void addPresentationWebViewZoom() {

	}

}
