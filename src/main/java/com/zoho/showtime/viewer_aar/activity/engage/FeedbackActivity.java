/*
 * Collects a star rating and a short suggestion for a talk, sends them, then moves to
 * AddEmailActivity or ThankYouActivity. Sending goes through PEX when it is connected, with the
 * answer arriving later in `processPexSuccess` or `onPexError`. Otherwise a REST call answers
 * within `SendFeedbackTask`. A 5-second `sendingRunnable` posted on the rating bar moves the
 * screen on if no answer cancels it first. `nextScreen` also drops a finished session from the
 * registered list, and a delayed runnable starts analytics once the window has focus.
 */
package com.zoho.showtime.viewer_aar.activity.engage;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.rating.AudienceRatingResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.net.HttpURLConnection;

import unnamed.PexErrorResponse;

public class FeedbackActivity extends BaseActivity {

	private static final String TAG = FeedbackActivity.class.getSimpleName();
	private RatingBar presentationRatingBar;
	private TextView suggestionsText, suggestionsCountText;
	private String talkId;
	private TextView skipBtn;
	/**
	 * Used both as the length cap and as the counter's denominator, so changing it keeps the two
	 * in step.
	 */
	private final int feedbackLength = 140;
	/**
	 * Becomes true after the first PEX rating failure; a second failure skips ahead.
	 */
	private boolean isRetryed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.feedback_layout);

		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
		getActionBar().setHomeButtonEnabled(false);
		ViewMoteUtil.cancelNotification();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			getActionBar().setHomeAsUpIndicator(R.drawable.ic_transparent);
		}

		// `talkId` stays null when the extra is absent, and is sent as is.
		if (getIntent() != null) {
			talkId = getIntent().getStringExtra("talk_id_intent");
		}

		skipBtn = (TextView) findViewById(R.id.skip_feedback_btn);
		suggestionsCountText = (TextView) findViewById(R.id.feedback_count_text);
		suggestionsText = (TextView) findViewById(R.id.feedback_suggestions_edit);
		// The character filter runs before the 140-character cap.
		suggestionsText.setFilters(new InputFilter[] { filter, new InputFilter.LengthFilter(feedbackLength) });
		suggestionsText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence string, int arg1, int arg2, int arg3) {

				int count = string.length();
				// The counter shows, for example, "23/140". It is INVISIBLE, not GONE, at zero, so
				// the layout does not shift.
				suggestionsCountText.setText("" + count + "/" + feedbackLength);

				suggestionsCountText.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});

		SpannableString content = new SpannableString(getString(R.string.action_skip));
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		skipBtn.setText(content);

		skipBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.RATING_SKIPPED);
				nextScreen();
			}
		});

		presentationRatingBar = (RatingBar) findViewById(R.id.presentation_rating_bar);
		LayerDrawable stars = (LayerDrawable) presentationRatingBar.getProgressDrawable();
		// Tints layer 2 of the rating bar's layered drawable; SRC_ATOP applies the colour only
		// where that layer is already drawn.
		stars.getDrawable(2).setColorFilter(0xFFFF6E71, PorterDuff.Mode.SRC_ATOP);

		presentationRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
				// Hiding Skip once any rating is picked leaves sending as the only way forward.
				skipBtn.setVisibility(rating > 0 ? View.INVISIBLE : View.VISIBLE);
			}

		});
		initZAnalytics();
	}

	/**
	 * Rejects the whole insertion if any character in it is %, &, a double quote or a newline. For
	 * example, pasting "a&b" inserts nothing.
	 */
	private InputFilter filter = new InputFilter() {

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

			for (int i = start; i < end; i++) {
				if (source.charAt(i) == '%' || source.charAt(i) == '&' || source.charAt(i) == '\"' || source.charAt(i) == '\n') { // add all the special character which you want not to allow
					return "";
				}
			}
			return null;
		}
	};

	/**
	 * Will wait for the Z-Analytics to initialize.
	 */
	private void initZAnalytics() {
		// Delays 1500 ms; `onDestroy` removes the runnable if the activity goes first.
		getVmHandler().postDelayed(zAnalyticsRunnable, 1500);
	}

	/**
	 * Code to be run after the delay for z-analytics.
	 */
	private Runnable zAnalyticsRunnable = new Runnable() {
		@Override
		public void run() {
			VmLog.i(TAG, "zAnalyticsRunnable run :: windowHasFocus = " + windowHasFocus);
			// Runs once, only if the viewer is logged in and the window has focus at that moment;
			// it is not rescheduled otherwise.
			if (OAuthLoginUtil.INSTANCE.isLoggedIn() && windowHasFocus) {
				OAuthLoginUtil.INSTANCE.initZAnalytics(FeedbackActivity.this);
			}
		}
	};


	@Override
	public void onBackPressed() {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.feedback_menu, menu);
		menu.findItem(R.id.action_send).getIcon().setAlpha(255);
		// The item shows as its word (its action view), whose touch is the item's selection.
		final MenuItem send = menu.findItem(R.id.action_send);
		send.getActionView().setOnClickListener(v -> onOptionsItemSelected(send));
		return true;

	}

	class SendFeedbackTask extends AsyncTask<Void, Void, AudienceRatingResponse> {

		@Override
		protected void onPreExecute() {
			showProgress(FeedbackActivity.this, getString(R.string.feedback_progress));
	       // Fallback timer: unless removed, `sendingRunnable` fires after 5000 ms and moves on
	       // even with no reply.
	       presentationRatingBar.postDelayed(sendingRunnable, 5000);
		}

		@Override
		protected AudienceRatingResponse doInBackground(Void... params) {
			PEXUtility.getInstance();
			// On the PEX path the request is fired and null is returned, and the reply comes
			// through the PEX callbacks. On the REST path the response is returned directly.
			if(PEXUtility.isConnected()) {
			   PEXUtility.getInstance().sendFeedbackPEXRequest(talkId, ViewMoteUtil.INSTANCE.getAuthToken(), suggestionsText.getText().toString(), (int) presentationRatingBar.getRating());
			}
			else{
			   return APIUtility.INSTANCE.sendFeedback(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, suggestionsText.getText().toString(), (int) presentationRatingBar.getRating());
			}
			return null;
		}

		@Override
		protected void onPostExecute(AudienceRatingResponse result) {
			PEXUtility.getInstance();
			// Connection state is read again here. Only the REST path dismisses progress, while
			// PEX keeps it until a callback or the fallback.
			if(!PEXUtility.isConnected()){
			  dismissProgress();
			}
			// On HTTP 200 the timer is cancelled and the step runs at once. Any other outcome
			// leaves the 5-second fallback to move on.
			if (result != null && result.getResponseCode() == HttpURLConnection.HTTP_OK) {
				presentationRatingBar.removeCallbacks(sendingRunnable);
				 sendingRunnable.run();
			}
		}
	}
    
	private void onDone(){
	    dismissProgress();
		nextScreen();
   }
     
	/**
	 * Goes to AddEmailActivity only when the talk is not a registered one and login is not
	 * required; otherwise it goes to ThankYouActivity. In both cases it then prunes the session
	 * and finishes.
	 */
	private void nextScreen() {
		if (!ViewMoteUtil.INSTANCE.isRegisteredTalk() && !OAuthLoginUtil.INSTANCE.getLoginRequired()){
			Intent addEmail = new Intent(FeedbackActivity.this, AddEmailActivity.class);
			startActivity(addEmail);
	    } else {
	    	Intent thankYou = new Intent(FeedbackActivity.this, ThankYouActivity.class);
	    	startActivity(thankYou);
	    }
		removeSessionFromList();
    	finish();
	}

    private Runnable sendingRunnable = new Runnable() {
          public void run(){onDone();finish();
          };
    };

	/**
	 * Deletes the registered session when either the talk or the running talk has status 5 or
	 * more. For example, talk status 3 with running status 5 still deletes it.
	 */
	private void removeSessionFromList(){
		Talk talk = TalkDetails.INSTANCE.talk;
		RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
		if (talk != null && (talk.getStatus() >= 5 || (runningTalk != null && runningTalk.getStatus() >= 5)))
		ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId);
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_send) {
			if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				// The float rating is truncated, so 3.5 stars sends 3. A rating below 1 becomes 0
				// and is refused with a toast.
				int rating = (int) presentationRatingBar.getRating();
				if(rating>0){
				new SendFeedbackTask().execute();
				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.RATING_SENT);
				}else{
					VmToast.makeText(this, R.string.feedback_please_rate,Toast.LENGTH_SHORT).show();
					// Returns without calling `super`, consuming the selection.
					return true;
				}
			} else {
				VmToast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void processPexSuccess(String message,PEXUtility.SuccessResult type) {
		super.processPexSuccess(message,type);
			switch (type) {
				case RATE_AND_FEEDBACK:
					presentationRatingBar.removeCallbacks(sendingRunnable);
					AudienceRatingResponse audienceRatingResponse = APIUtility.parseResponseUsingGson(message,AudienceRatingResponse.class);
					if(audienceRatingResponse!=null){
					 int rating = audienceRatingResponse.audienceRating.rating;
					 if(rating==(int)presentationRatingBar.getRating()){
						 onDone();
					 }
					}
					finish();
					break;
				case AUDIENCE_QUESTION:
					break;
				case AUDIENCE_PRESENTER_INFO:
					break;
			}
		
	}

	@Override
	public void onPexError(PEXUtility.SuccessResult type , PexErrorResponse errorResponse) {
		presentationRatingBar.removeCallbacks(sendingRunnable);
		dismissProgress();
		switch (type) {
			case AUDIENCE_PRESENTER_INFO:
                break;
		    case RATE_AND_FEEDBACK:
			    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
					if(isRetryed){
			    		skipBtn.performClick();
			    	}else{
			    		VmToast.makeText(this, R.string.feedback_failed, Toast.LENGTH_SHORT).show();
			    	    isRetryed = true;
			    	}
			    break;
	}
	}

	@Override
	public void onPexReconnection() {
		VmToast.makeText(getApplicationContext() , R.string.pex_connection_established , Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onDestroy() {
		dismissProgress();
		// Removing both pending runnables stops the fallback and the analytics start from running
		// after the activity is gone.
		presentationRatingBar.removeCallbacks(sendingRunnable);
		VmLog.i(TAG, "removeCallbacks :: zAnalyticsRunnable");
		getVmHandler().removeCallbacks(zAnalyticsRunnable);
		super.onDestroy();
	}
}
