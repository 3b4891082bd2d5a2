package com.zoho.showtime.viewer_aar.activity.presentation;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.chat.AudienceChatActivity;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsCommentsActivity;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import io.reactivex.functions.Consumer;

/**
 * Viewer screen that shows a presentation in a WebView, with a thumbnail strip, slide notes,
 * questions, chat, polls and OpenTok mic requests.
 */
public class ViewPresentationActivity extends BaseActivity {
	
	private static final String TAG;

	enum PresentationZoom {ZOOMED_IN, ZOOMED_OUT, DEFAULT};

	private WebView presentationWebView;
	
	private TextView networkStatusLandscapeText;
	
	private View presentationInfoLayout, closeOnTouchView, audienceKeyLayout, presentationDetailsLayout;

	private TextView pexStatusText, audienceKeyText;

	private View presentationInfoAlone;
	
	private View presentationDetailsFullScreenLayout;
	
	private View noNetworkLayout, presentationRefreshView;

	private ThumbnailListView thumbnailList;
	
	private HorizontalThumbnailArrayAdapter thumbnailAdapter;
	private ThumbnailSlide currentThumbnailSlide;

	private ImageButton takeNotesBtn;
	private EditText mNotesEdit;
	private Dialog mNotesDialog;
	private String mNotesCurrentString;

	private Animation scaleInAnim, scaleOutAnim, slideDownOut;
	
	public int goingOnAnimState;
	public String goingOnSlideId;
	public String talkId;
	
	private boolean reloadRequired = false;
	
	private boolean presentationLoaded = false;
	
	public boolean isDisEngaged = false;
	
	private boolean openTokReloadRequired = false;
	
	private Runnable pexStatusRunnable = new Runnable() {
		public void run() {
			pexStatusText.setVisibility(View.INVISIBLE);
			networkStatusLandscapeText.setVisibility(View.INVISIBLE);
			showAllActionBarMenuItems();
		}
	};
	
	private ThumbnailListView.ThumbnailItemClickListener thumbnailClickListener = new ThumbnailListView.ThumbnailItemClickListener() {
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id, MotionEvent event) {
			ThumbnailSlide item = (ThumbnailSlide) thumbnailAdapter.getItem(position);
			// A true result means a child inside the item handled the touch, so the slide
			// selection does not change.
			boolean canceledClick = thumbnailAdapter.handleChildClick(view, event, position, item);
			if(!canceledClick) {
				setCurrentThumbnailSlideId(item);
				thumbnailList.bringSelectionToMiddle(view);
				// When loadPresentingNow() returns false, the tapped slide is loaded directly at
				// its stored animation state.
				if(!loadPresentingNow()) {
					loadSlideAndLastAnimationWithoutAnimate(item.getSlideId(), item.getAnimState());
				}
			}
		}
	};

	private View.OnTouchListener infoTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Only ACTION_DOWN is consumed, so this view keeps getting the rest of that gesture.
			// getHitRect is in parent coordinates while getX/getY are relative to v, so the check
			// assumes v is the parent of both layouts.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				Rect ret1 = new Rect();
				audienceKeyLayout.getHitRect(ret1);
				Rect ret2 = new Rect();
				presentationDetailsLayout.getHitRect(ret2);

				int x = (int) event.getX(), y = (int) event.getY();
				// A touch outside both the audience key and the details closes the info view
				if (!(ret1.contains(x, y) || ret2.contains(x, y))) {
					presentationInfoAlone.startAnimation(scaleOutAnim);
				}
				return true;
			}
			return false;
		}
	};
	
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Every click gives a 10 ms vibration before it is dispatched by view id.
			ViewMoteUtil.vibrate(ViewPresentationActivity.this, 10);

			if(v.getId() == R.id.action_web_like_slide_btn) {
				showPresentationDetailsInFullView(true);
				if(currentThumbnailSlide != null) {
					changeLikeStatusForSlide(getCurrentThumbnailSlideId());
				}
			} else if(v.getId() == R.id.action_like_slide_btn) {
				if(currentThumbnailSlide != null) {
					changeLikeStatusForSlide(getCurrentThumbnailSlideId());
				}
			} else if(v.getId() == R.id.action_view_thumb_slides_btn) {
				flipThumbnailsAndDetails();
			} else if(v.getId() == R.id.retry_opentok_btn) {
				v.setVisibility(View.GONE);
				loadOpenTokIfRequired();
			} else if(v.getId() == R.id.subscriber_view) {
				VmLog.i(TAG, "subscriberView clicked");
				// Camera and audio are not requested while an OpenTok reload is pending.
				if (!openTokReloadRequired) {
					OpenTok.getInstance().getPermissionAndEnableCameraAudio();
				}
			} else if(v.getId() == R.id.action_web_ques_btn || v.getId() == R.id.action_questions_layout) {

				Intent questionsIntent = new Intent(ViewPresentationActivity.this, QuestionsCommentsActivity.class);

				if (currentThumbnailSlide != null) {
					VmLog.w(TAG, "AQ: " + getCurrentThumbnailSlideId());
					questionsIntent.putExtra("questions_arguments_slide_id", getCurrentThumbnailSlideId());
				}

				// The fresh-load extra (102) is only added when questions have not been freshly
				// loaded yet.
				if (!ViewMoteUtil.INSTANCE.freshQuestionsLoaded) {
					questionsIntent.putExtra("fresh_data_load_argument", 102);
				}
				questionsIntent.putExtra("questions_arguments_talk_id", talkId);
				// Request codes 100 for questions and 300 for chat tell the results apart in
				// onActivityResult.
				startActivityForResult(questionsIntent, 100);
				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUESTION_BUTTON_CLICKED);
				stopQuestionBouncing();
			} else if(v.getId() == R.id.add_notes_btn) {
				String tempNotes = mNotesEdit.getEditableText().toString();
				// Notes are written to the database only when they differ from the last saved
				// text. mNotesCurrentString then holds the saved value for the next comparison.
				if (tempNotes != null && !tempNotes.equals(mNotesCurrentString)) {
					ViewmoteDBContract.getInstance().updateSlideNotes(getCurrentThumbnailSlideId(), tempNotes);
					mNotesCurrentString = tempNotes;
				}

				// The button icon shows whether the slide has non-empty notes.
				if(mNotesCurrentString != null && mNotesCurrentString.length() > 0){
					takeNotesBtn.setImageResource(R.drawable.liked_slide_ic);
				}else{
					takeNotesBtn.setImageResource(R.drawable.unlike_slide_ic);
				}

				// The soft keyboard is hidden while the edit text still has a window token, before
				// the dialog is dismissed.
				InputMethodManager imm = (InputMethodManager) ViewPresentationActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mNotesEdit.getWindowToken(), 0);

				mNotesDialog.dismiss();
			} else if(v.getId() == R.id.refresh_view) {
				ViewPresentationActivity.this.recreate();
			} else if(v.getId() == R.id.action_web_sync_btn) {
				showPresentationDetailsInFullView(true);
				// A disengaged viewer is not moved to the presenter's current slide, but the
				// currently-presenting indicator is still shown.
				if(!isDisEngaged) {
					loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
				}
				showCurrentlyPresenting();
			} else if(v.getId() == R.id.action_polls_layout) {
				showPollsDisplay();
			} else if(v.getId() == R.id.action_chat_layout) {
				Intent chatIntent = new Intent(ViewPresentationActivity.this, AudienceChatActivity.class);
				startActivityForResult(chatIntent, 300);
				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_CHAT_CLICKED);
			} else if(v.getId() == R.id.action_fs_speaker_btn) {
				// The toggle returns the new state, which the button then mirrors.
				boolean audioNow = OpenTok.getInstance().toggleAudioState();
				setFsAudioBtnState(audioNow);
			}  else if(v.getId() == R.id.action_fs_video_btn) {
				boolean videoNow = OpenTok.getInstance().toggleVideoState();
				setFsVideoBtnState(videoNow);
			}
		}
	};

	private ThumbnailListView.ThumbnailScrollListener thumbnailScrollListener = new ThumbnailListView.ThumbnailScrollListener() {
		@Override
		public void onBeforeScrollStart() {
			thumbnailAdapter.setFastScroll(true);
		}

		@Override
		public void onAfterScrollEnd() {
			// Images are skipped while fast scrolling, so they are loaded for the visible
			// positions only when a fast scroll has actually ended.
			if (thumbnailAdapter.isFastScroll()) {
				thumbnailAdapter.setFastScroll(false);
				thumbnailAdapter.loadImagesForPositions(thumbnailList);
			}
		}

		@Override
		public boolean isSwipedFirst() {
			return swipedFirst;
		}
	};
	
	private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

		@Override
		public boolean onLongClick(View view) {
			// Returning false lets the frame layout pass the long press on. True consumes it.
			if(view.getId() == R.id.presentation_frame_layout) {
				return false;
			} else if(view.getId() == R.id.mobile_presentation_wv) {
				takeScreenshot();
				return true;
			} else if (view.getId() == R.id.audience_key_value_text) {
				ViewMoteUtil.INSTANCE.copyContent(ViewPresentationActivity.this, talkId, audienceKeyText.getText().toString());
				// Pending hide calls are removed first so repeated long presses restart the 1000
				// ms window instead of stacking hides.
				pexStatusText.removeCallbacks(pexStatusRunnable);
				setPexText(R.string.copied);
				pexStatusText.postDelayed(pexStatusRunnable, 1000);
				return true;
			} else {
				return false;
			}
		}
	};

	private PresentationZoom presentationZoom = PresentationZoom.DEFAULT;

	private Runnable zoomInRunnable = new Runnable() {
		@Override
		public void run() {
			presentationZoom = PresentationZoom.ZOOMED_IN;
			presentationWebView.zoomIn();
			presentationWebView.zoomIn();
			presentationWebView.zoomIn();
		}
	};

	private Runnable zoomOutRunnable = new Runnable() {
		@Override
		public void run() {
			presentationZoom = PresentationZoom.ZOOMED_OUT;
			presentationWebView.zoomOut();
			presentationWebView.zoomOut();
			presentationWebView.zoomOut();
		}
	};

	private boolean swipedFirst = false;
	
	private boolean isFullScreenDetailsShown = false;

	private Runnable presentationDetailsFullScreenHideAnimation = new Runnable() {
		@Override
		public void run() {
			presentationDetailsFullScreenLayout.startAnimation(slideDownOut);
			// Gives the slide-out animation 300 ms to play before the layout is made invisible and
			// the shown flag is cleared.
			presentationDetailsFullScreenLayout.postDelayed(presentationDetailsFullScreenHideRunnable, 300);
		}
	};
	
	private Runnable presentationDetailsFullScreenHideRunnable = new Runnable() {
		@Override
		public void run() {
			presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);
			isFullScreenDetailsShown = false;
		}
	};
	
	private Runnable fourByThreeFullScnPaddingRunnable = new Runnable() {
		@Override
		public void run() {
			// Applies 15 as the top margin and bottom padding in the 4:3 full-screen layout.
			ViewMoteUtil.INSTANCE.setMarginTop(networkStatusLandscapeText, 15);
			ViewMoteUtil.INSTANCE.setPaddingBottom(presentationDetailsFullScreenLayout, 15);
		}
	};
	
	private View.OnClickListener micClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			AccessRequest currentOTState = OpenTokStates.INSTANCE.getRecentAccessRequest();
			// With no recent access request, a mic request is sent right away. Otherwise only
			// ended, denied or default states allow a new request, and the others just explain why
			// not.
			if (currentOTState != null) {
				switch (currentOTState.accessRequestState) {

					case DEFAULT:
					case USER_DENIED_USER_REQUEST:
					case PRESENTER_DENIED_USER_REQUEST:
					case PRESENTER_ENDS:
					case USER_ENDS:
					case USER_DENIED_PRESENTER_REQUEST:
						sendMicRequest();
						break;

					case USER_REQUESTED:
						VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_pending, Toast.LENGTH_SHORT).show();
						break;

					case PRESENTER_REQUESTED:
					case PRESENTER_OPEN_TALK_REQUESTED:
					case PRESENTER_GRANTED_USER_REQUEST:
					case PRESENTER_POKED:
						VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_already_waiting, Toast.LENGTH_SHORT).show();
						break;

					case USER_REQUEST_ACTIVE:
					case PRESENTER_REQUEST_ACTIVE:
					case USER_MUTED:
					case PRESENTER_MUTED:
						VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_already_active, Toast.LENGTH_SHORT).show();
						break;
				}
			} else {
				sendMicRequest();
			}
		}
	};

	private View.OnClickListener micDisabledClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_api_call_in_progress, Toast.LENGTH_SHORT).show();
		}
	};

	private DialogInterface.OnClickListener micDialogClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which){
				case DialogInterface.BUTTON_POSITIVE:
					// The request is marked USER_REQUESTED only while OpenTok is connected.
					if (OpenTok.getInstance().isConnected()) {
						OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_REQUESTED);
						micRequestInProgress();
					} else {
						VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_cant_complete, Toast.LENGTH_SHORT).show();
					}
					break;

				case DialogInterface.BUTTON_NEGATIVE:
					//nothing to do
					break;
			}
		}
	};

	private Consumer<OpenTokStates.AccessRequestState> micFinalStateConsumer = new Consumer<OpenTokStates.AccessRequestState>() {
		@Override
		public void accept(final OpenTokStates.AccessRequestState accessRequest) throws Exception {
			// The state may arrive off the main thread, so the UI update is posted to it.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					onMicFinalStateChange(accessRequest);
				}
			});
		}
	};

	private boolean isUserTimedOut = false;
	/**
	 * Ticks every 1000 ms for up to 31000 ms, so about 31 visibility checks. The first tick that
	 * finds the app visible stops the timer and resumes the user. If none does, the user counts as
	 * timed out.
	 */
	private CountDownTimer userEngagementTimer = new CountDownTimer(31000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			boolean isAppVisible = ViewMoteApplication.isActivityVisible();
			VmLog.v(TAG, "isAppVisible:"+isAppVisible+" secs:"+ millisUntilFinished/1000);

			if (isAppVisible) {
				isUserTimedOut = false;
				this.cancel();
				onUserResumed();
			}
		}

		@Override
		public void onFinish() {
			isUserTimedOut = true;
		}
	};

	private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which){
				case DialogInterface.BUTTON_POSITIVE:
					asyncPresentationExit();
					break;

				case DialogInterface.BUTTON_NEGATIVE:
					//No button clicked
					break;
			}
		}
	};

	private Animation.AnimationListener scaleAnimationListener = new Animation.AnimationListener() {

		@Override
		public void onAnimationStart(Animation animation) {
			// The dim background is kept clear while scaling in and applied only once the info
			// view is fully shown.
			if (animation == scaleInAnim) {
				closeOnTouchView.setBackgroundColor(Color.TRANSPARENT);
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			if (animation == scaleInAnim) {
				closeOnTouchView.setBackgroundColor(getResources().getColor(R.color.vm_dialog_transparent_bg));
			} else {
				// Any animation other than scaleInAnim is treated as the close animation and hides
				// the info layout.
				presentationInfoLayout.setVisibility(View.GONE);
				closeOnTouchView.setBackgroundColor(Color.TRANSPARENT);
			}
		}
	};

	private int myProgress = 0;

	private NetworkListener pageNotLoadedListener = new NetworkListener() {
		
		@Override
		public void updateUIForNetworkUnavailability() {
			VmLog.v(TAG, "pageNotLoadedListener updateUIForNetworkUnavailability :: "+this.hashCode());
			// Switches to the no-network layout and marks the page for reload. presentationLoaded
			// is reset so nothing treats the cleared WebView as loaded.
			setProgressVisibility(View.INVISIBLE);
			setViewVisibility(presentationWebView, View.GONE);
			presentationWebView.clearView();
			presentationRefreshView.setVisibility(View.INVISIBLE);
			noNetworkLayout.setVisibility(View.VISIBLE);
			pexStatusText.post(pexStatusRunnable);
			reloadRequired = true;
			presentationLoaded = false;
			clearTasks();
		}
		
		@Override
		public void onNetworkAvailable() {
			VmLog.v(TAG, "pageNotLoadedListener onNetworkAvailable :: "+this.hashCode());
			VmLog.i(TAG, "pageNotLoadedListener removed :: onNetworkAvailable");
			// The listener removes itself before reconnecting and recreating, so it acts only once
			// per outage.
			removeListener(this);

			PEXUtility.getInstance().requestPexConnect();

			recreate();
		}
	};

	private boolean slideShowLoaded = false;

}
