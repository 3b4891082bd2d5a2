/*
 * Backs a vertical list of slide thumbnails for a viewer following a live presentation. Each row
 * shows a slide's image, its 1-based number, a like button and a marker for the slide now being
 * presented. When the presenter's slide is not the last one, setCurrentSlidePosition appends that
 * same slide object to the end of the shared list, so the final row carries the presenting-now
 * marker, and swapItBack removes that duplicate entry before the list changes again. Tapping a row
 * either toggles a like through PEX requests or selects the slide. Selecting a row other than the
 * presenter's final row reports the viewer as distracted, and returning to it reports them as
 * synchronized. Thumbnails load on a thread pool through GetThumbnailTask, go into a memory cache
 * shared through ViewMoteUtil and are saved to the database.
 */
package com.zoho.showtime.viewer_aar.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.persistance.LikeInfoRowStatus;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentThumbnailArrayAdapter extends ArrayAdapter<ThumbnailSlide> {

	private static final String TAG = "FragmentThumbnailArrayAdapter";
	/**
	 * When true, getView binds only what is already cached and starts no thumbnail downloads;
	 * loadImagesForPositions can fetch the bound rows afterwards.
	 */
	private boolean fastScroll;
	/**
	 * Themed background from vm_thumbnail_selected_bg that marks the selected row; later code
	 * compares a row's background to it by identity so the selection highlight is not replaced.
	 */
	private Drawable selectedThumbnailBgDrawable;
	/**
	 * This is the same list given to the ArrayAdapter superclass, so appending or removing the
	 * presenting duplicate here changes the rows the list shows.
	 */
	private List<ThumbnailSlide> thumbnailSlides;
	/**
	 * Process-wide cache shared through ViewMoteUtil; decoded bitmaps sit under the slide id and
	 * screenshot bytes under the id with a leading dash.
	 */
	private LruCache<String, Object> mMemoryCache = ViewMoteUtil.mMemoryCache;
	private String talkId;
	private LayoutInflater inflater;
	/**
	 * Maps each slide id to whether the current audience member liked it, reloaded whole from the
	 * database; a missing id reads as not liked.
	 */
	private Map<String, Boolean> myLikes = new HashMap<>();
	/**
	 * The slide the viewer has selected; its listPosition tells which of two rows with the same
	 * slide id gets the highlight.
	 */
	private ThumbnailSlide clickedPosition = null;
	/**
	 * The slide the presenter is showing, or the last slide when that id is not in the list.
	 */
	private ThumbnailSlide currentSlidePosition = null;
	/**
	 * The row last styled as selected, kept so the next click can reset its background and number.
	 */
	private ViewHolder previousClickedViewHolder;
	private ThumbAdapterInterface thumbAdapterInterface;
	/**
	 * Slide id of the last distracted report, so tapping the same off-presenter slide again sends
	 * nothing.
	 */
	private String previouslyDisEngagedSlideId;
	/**
	 * Original index of the presenting slide while a duplicate entry of it sits at the end of the
	 * list; -1 when there is no duplicate.
	 */
	private int swappedFrom = -1;

	/**
	 * Chooses the 4:3 or 16:9 row layout; only rows inflated after a change use the new value.
	 */
	private boolean isResFourByThree = true;

	/**
	 * The slide last found or added, checked first by getThumbnailSlide to skip the linear scan.
	 */
	private ThumbnailSlide recentlySearched = null;

	/**
	 * Reloads the like states of all slides and notifies the adapter.
	 */
	public Runnable notifyChangedRunnable = new Runnable() {
		@Override
		public void run() {
			refreshMyLikes();
		}
	};

	/**
	 * Slide ids that have a GetThumbnailTask in flight, used by loadThumbAsync to avoid duplicate
	 * downloads; an id leaves this list in onPostExecute whether or not a bitmap came back.
	 */
	private List<String> currentlyRunningAsyncList = new ArrayList<>();

	/**
	 * Reached only through the public constructor, which passes 0 as the resource because getView
	 * inflates its own layouts.
	 */
	private FragmentThumbnailArrayAdapter(Context context, int resource, List<ThumbnailSlide> objects) {
		super(context, resource, objects);
	}

	public FragmentThumbnailArrayAdapter(Context mContext, String talkId, ThumbAdapterInterface thumbIngaqementInterface, List<ThumbnailSlide> thumbnailSlides) {
		this(mContext, 0, thumbnailSlides);
		this.talkId = talkId;
		this.thumbnailSlides = thumbnailSlides;
		this.thumbAdapterInterface = thumbIngaqementInterface;
		inflater = LayoutInflater.from(mContext);

		// Resolves the selected background from the context's theme; the TypedArray is recycled
		// right after its single entry is read.
		TypedArray array = mContext.obtainStyledAttributes(new int[] { R.attr.vm_thumbnail_selected_bg });
		selectedThumbnailBgDrawable = array.getDrawable(0);
		array.recycle();

		// Fills the shared cache first if nothing has created it yet, so later get and put calls
		// have a cache to use.
		if (mMemoryCache == null) {
			ViewMoteUtil.loadCache();
			mMemoryCache = ViewMoteUtil.mMemoryCache;
		}
		// Loads the like map before the first row is bound.
		refreshMyLikes();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// Rows are inflated without a parent; a recycled convertView keeps whichever aspect
			// layout it was first inflated with.
			convertView = inflater.inflate((isResFourByThree ? R.layout.vertical_thumbnail_list_item : R.layout.vertical_thumbnail_list_item_16_9), null);
			holder = new ViewHolder();
			holder.position = position;

			holder.verticalImgThumbnailLayout = convertView.findViewById(R.id.vertical_img_thumbnail_layout);
			holder.verticalThumbnail = (ImageView) convertView.findViewById(R.id.vertical_img_thumbnail);
			holder.presentingNowView = convertView.findViewById(R.id.presenting_now_info);
			holder.verticalImgProgress = convertView.findViewById(R.id.load_download_progress);
			holder.slidePosition = (TextView) convertView.findViewById(R.id.slide_position);

			holder.likeCountLayout = convertView.findViewById(R.id.like_count_layout);
			holder.slideLikeCount = (TextView) convertView.findViewById(R.id.slide_like_count_text);

			holder.likeSlideButton = (ImageButton) convertView.findViewById(R.id.action_like_slide_btn);

			convertView.setTag(holder);

		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}

		ThumbnailSlide thumbnailSlide = getItem(position);
		// Position, slide and image tag are rebound on every call, because a recycled holder still
		// refers to the row it showed before.
		holder.position = position;
		holder.thumbnailSlide = thumbnailSlide;

		String currentImgId = thumbnailSlide.getSlideId();
		// The tag records which slide this image view now belongs to; asynchronous loads compare
		// against it before drawing.
		holder.verticalThumbnail.setTag(currentImgId);

		// During a fast fling no download starts; the row still shows a cached bitmap or the
		// loader placeholder.
		if (!fastScroll) {
			loadThumbAsync(holder, null);
		}

		setSlideThumbnail(currentImgId, holder);

		// getPosition returns the 1-based index of the first slide with this id, so the appended
		// presenting duplicate shows the original's number: with the current slide at index 1 of
		// five, rows 1 and 5 both read 02.
		int pos = getPosition(thumbnailSlide);
		SpannableString slideNo = new SpannableString(String.format("%02d", pos));
		// From here on pos is the row index, so only the last row can take the presenting-now
		// look.
		pos = position;

		// Matching both the slide id and listPosition keeps the highlight on one of the two rows
		// that can share an id.
		if (clickedPosition != null && clickedPosition.getSlideId().equals(currentImgId) && position == clickedPosition.getListPosition()) {
			holder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
			holder.slidePosition.setTypeface(holder.slidePosition.getTypeface(), Typeface.BOLD);
			UnderlineSpan underlineSpan = new UnderlineSpan();
			slideNo.setSpan(underlineSpan, 0, slideNo.length(), 0);

			holder.slidePosition.setText(slideNo);
			previousClickedViewHolder = holder;
		}
		else {
			holder.slidePosition.setTypeface(Typeface.create(holder.slidePosition.getTypeface(), Typeface.NORMAL));
			holder.slidePosition.setText(slideNo);
		}

		// The last row holding the presenter's slide hides its image and shows the presenting-now
		// view; it gets the gray background only if it is not already highlighted.
		if (pos == getCount() - 1 && currentSlidePosition != null && currentSlidePosition.getSlideId().equals(currentImgId)) {
			holder.verticalThumbnail.setVisibility(View.INVISIBLE);
			holder.presentingNowView.setVisibility(View.VISIBLE);
			if (holder.verticalImgThumbnailLayout.getBackground() != selectedThumbnailBgDrawable) {
				holder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
			}
			holder.verticalImgProgress.setVisibility(View.INVISIBLE);
		}
		else {
			holder.verticalThumbnail.setVisibility(View.VISIBLE);
			holder.presentingNowView.setVisibility(View.INVISIBLE);
		}

		// This also re-enables the like button, which changeLikeStatusForSlide disables after a
		// tap.
		updateCurrentSlideLikeStatusFromMap(currentImgId, holder.likeSlideButton);

		return convertView;
	}

	/**
	 * Reapplies selection and presenting-now styling after a thumbnail arrives, because
	 * onImageBitmapAvailable resets the background to gray; unlike getView, it matches the
	 * selected slide by id alone.
	 */
	private void updateMyEntireThumbBackground(ThumbnailSlide thumbnailSlide, ViewHolder holder) {
		String currentSlideId = thumbnailSlide.getSlideId();

		if (clickedPosition != null && clickedPosition.getSlideId().equals(currentSlideId)) {
			holder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
		}
		if (holder.position == getCount() - 1 && currentSlidePosition != null && currentSlidePosition.getSlideId().equals(currentSlideId)) {
			holder.verticalThumbnail.setVisibility(View.INVISIBLE);
			holder.presentingNowView.setVisibility(View.VISIBLE);
			if (holder.verticalImgThumbnailLayout.getBackground() != selectedThumbnailBgDrawable) {
				holder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
			}
			holder.verticalImgProgress.setVisibility(View.INVISIBLE);
		}
		else {
			holder.verticalThumbnail.setVisibility(View.VISIBLE);
			holder.presentingNowView.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Moves the highlight from previousClickedViewHolder to this row. The old row gets the gray
	 * background and a plain copy of its number text, which drops the underline span. The new row
	 * gets the themed background, bold type and an underlined number.
	 */
	public void applyClickedPosition(ThumbnailSlide clickedPosition, ViewHolder holder) {

		if (previousClickedViewHolder != null) {
			previousClickedViewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
			previousClickedViewHolder.slidePosition.setTypeface(holder.slidePosition.getTypeface(), Typeface.NORMAL);

			previousClickedViewHolder.slidePosition.setText(previousClickedViewHolder.slidePosition.getText().toString());
		}
		holder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
		holder.slidePosition.setTypeface(holder.slidePosition.getTypeface(), Typeface.BOLD);

		int pos = getPosition(clickedPosition);
		SpannableString slideNo = new SpannableString(String.format("%02d", pos));

		UnderlineSpan underlineSpan = new UnderlineSpan();
		slideNo.setSpan(underlineSpan, 0, slideNo.length(), 0);
		holder.slidePosition.setText(slideNo);

		previousClickedViewHolder = holder;
	}

	@Override
	public void add(ThumbnailSlide object) {
		// A slide whose id is already listed is not added again; the listed slide's animation
		// state only rises to the larger of the two values.
		Object[] containsData = contains(object);
		Boolean isContains = (Boolean) containsData[0];
		if (isContains) {
			ThumbnailSlide containedSlide = (ThumbnailSlide) containsData[1];
			int containedAnimState = containedSlide.getAnimState();
			if (object.getAnimState() > containedAnimState) {
				containedSlide.setAnimState(object.getAnimState());
			}
			recentlySearched = containedSlide;
			return;
		}
		// The presenting duplicate is removed before appending so the new slide does not land
		// after it; setCurrentSlidePosition must run again to restore the duplicate.
		swapItBack();
		recentlySearched = object;
		// Called with the count before the insert and with that count minus one.
		ViewMoteUtil.INSTANCE.addSlideOrderAndNo(getCount(), getCount() - 1);

		super.add(object);
		// The superclass call has already changed the list, so this only reloads the like map.
		refreshMyLikesButDontNotify();
	}

	/**
	 * Returns the first slide with this id, or null when none matches.
	 */
	public ThumbnailSlide getThumbnailSlide(String slideId) {
		if (recentlySearched != null && slideId.equals(recentlySearched.getSlideId())) {
			return recentlySearched;
		}
		for (ThumbnailSlide thumb : thumbnailSlides) {
			if (thumb.getSlideId().equals(slideId)) {
				return thumb;
			}
		}
		return null;
	}

	/**
	 * Returns a two-element array: a Boolean telling whether a slide with the same id exists, then
	 * that first matching slide or null.
	 */
	public Object[] contains(ThumbnailSlide object) {
		ThumbnailSlide match = null;
		for (ThumbnailSlide thumb : thumbnailSlides) {
			if (thumb.getSlideId().equals(object.getSlideId())) {
				match = thumb;
				return new Object[] { true, match };
			}
		}
		return new Object[] { false, match };
	}

	@Override
	public int getPosition(ThumbnailSlide object) {
		int count = 0;
		for (ThumbnailSlide thumb : thumbnailSlides) {
			if (thumb.getSlideId().equals(object.getSlideId())) {
				count++;
				return count;
			}
			else {
				count++;
				continue;
			}
		}
		return thumbnailSlides.size();
	}

	private void sortThumbnails() {
		Collections.sort(thumbnailSlides);
	}

	/**
	 * Reads the cached like map instead of the database, so binding a row runs no query.
	 */
	private void updateCurrentSlideLikeStatusFromMap(String slideId, ImageButton likeSlideButton) {

		likeSlideButton.setEnabled(true);
		Boolean myLike = myLikes.get(slideId);
		myLike = myLike == null ? Boolean.FALSE : myLike;
		likeSlideButton.setImageResource(myLike ? R.drawable.liked_slide_ic : R.drawable.unlike_slide_ic);
	}

	/**
	 * Same reload as refreshMyLikes but without notifyDataSetChanged; used by add after the
	 * superclass call.
	 */
	private void refreshMyLikesButDontNotify() {
		myLikes.clear();
		myLikes = ViewmoteDBContract.getInstance().getLikeStatusOfAllSlides(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
	}

	/**
	 * Replaces the like map with a fresh database read for this audience mapping and redraws every
	 * row.
	 */
	public void refreshMyLikes() {
		myLikes.clear();
		myLikes = ViewmoteDBContract.getInstance().getLikeStatusOfAllSlides(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
		notifyDataSetChanged();
	}

	/**
	 * Queries the database on each call; any status other than LIKED, including CREATE, shows the
	 * unliked icon.
	 */
	private void updateCurrentSlideLikeStatus(String slideId, ImageButton likeSlideButton) {
		likeSlideButton.setEnabled(true);
		LikeInfoRowStatus rowStatus = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());

		switch (rowStatus) {
			case LIKED:
				likeSlideButton.setImageResource(R.drawable.liked_slide_ic);
				break;
			case UNLIKED:
				likeSlideButton.setImageResource(R.drawable.unlike_slide_ic);
				break;
			default:
				likeSlideButton.setImageResource(R.drawable.unlike_slide_ic);
				break;
		}

	}

	/**
	 * Toggles the like based on the stored row status. CREATE means there is no like row yet, so a
	 * new like is sent. LIKED sends an update to false and UNLIKED an update to true, both using
	 * the stored emotion id. The icon changes at once, without waiting for the request.
	 */
	private void changeLikeStatusForSlide(String slideId, ImageButton likeSlideButton) {
		LikeInfoRowStatus rowStatus = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
		switch (rowStatus) {
			case CREATE:
				PEXUtility.getInstance().sendPEXLikeRequest(talkId, slideId, "true", TalkDetails.INSTANCE.embedSource);
				likeSlideButton.setImageResource(R.drawable.liked_slide_ic);

				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
				break;
			case LIKED:
				String audienceEmotionId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
				PEXUtility.getInstance().updatePEXLikeRequestForSlide(talkId, audienceEmotionId, slideId, "false");
				likeSlideButton.setImageResource(R.drawable.unlike_slide_ic);

				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.UNLIKED_SLIDE);
				break;
			case UNLIKED:
				audienceEmotionId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
				PEXUtility.getInstance().updatePEXLikeRequestForSlide(talkId, audienceEmotionId, slideId, "true");
				likeSlideButton.setImageResource(R.drawable.liked_slide_ic);

				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
				break;
			default:
				break;
		}
		// Disabling the button makes handleChildClick ignore further taps until getView rebinds
		// the row, for example after refreshMyLikes.
		ViewMoteUtil.INSTANCE.makeBounceAnimation(likeSlideButton);
		likeSlideButton.setEnabled(false);
	}

	public ThumbnailSlide getCurrentSlidePostion() {
		return currentSlidePosition;
	}

	/**
	 * Marks the presenter's slide and, unless the viewer is disengaged, selects it too, so the
	 * highlight follows the presenter.
	 */
	public void setCurrentSlidePosition(String currentSlideId) {

		// Clearing first and removing the old presenting duplicate means the search below runs
		// over the original slides only.
		currentSlidePosition = null;
		swapItBack();

		int listPosition = 0;
		for (ThumbnailSlide thumbnailSlide : thumbnailSlides) {
			if (thumbnailSlide.getSlideId().equals(currentSlideId)) {
				currentSlidePosition = thumbnailSlide;
				if (!thumbAdapterInterface.isDisEngaged()) {
					setClickedPosition(currentSlidePosition);
					// listPosition starts as the slide's original index; swapCurrentThumbToLast
					// moves it to the appended row when it adds a duplicate.
					clickedPosition.setListPosition(listPosition);
				}
				swapCurrentThumbToLast(listPosition);
				break;
			}
			else {
				listPosition++;
			}
		}
		// When the id is not found, the last slide becomes both current and selected even if the
		// viewer is disengaged; an empty list leaves the selection unchanged and current null.
		if (currentSlidePosition == null) {
			if (thumbnailSlides.size() > 0) {
				currentSlidePosition = thumbnailSlides.get(thumbnailSlides.size() - 1);
				setClickedPosition(currentSlidePosition);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Removes only the appended duplicate of the presenting slide; the original entry stays where
	 * it was.
	 */
	private void swapItBack() {
		if (swappedFrom != -1) {
			thumbnailSlides.remove(thumbnailSlides.size() - 1);
			swappedFrom = -1;
		}
	}

	/**
	 * Appends the presenting slide object itself when it is not already last. For example, with
	 * five slides and the current one at index 1, the list grows to six, swappedFrom becomes 1 and
	 * the selected listPosition becomes 5.
	 */
	private void swapCurrentThumbToLast(int listPosition) {
		if (listPosition < thumbnailSlides.size() - 1) {
			thumbnailSlides.add(currentSlidePosition);
			if (!thumbAdapterInterface.isDisEngaged()) {
				clickedPosition.setListPosition(thumbnailSlides.size() - 1);
			}
			swappedFrom = listPosition;
		}
	}

	/**
	 * Routes a touch on a row. Inside the like button, it toggles the like when PEX is connected
	 * and the button is enabled, and returns true either way so the touch counts as handled.
	 * Elsewhere it selects the row and returns false. A view whose tag is not a ViewHolder is
	 * ignored.
	 */
	public boolean handleChildClick(View view, MotionEvent ev, int position, ThumbnailSlide thumbnailSlide) {
		Object holder = view.getTag();
		if (holder instanceof ViewHolder) {
			ViewHolder holderObj = (ViewHolder) holder;
			if (ThumbnailListView.isMotionEventInsideView(ev, holderObj.likeSlideButton)) {
				// heart button
				if (PEXUtility.getInstance().isConnected() && holderObj.likeSlideButton.isEnabled()) {
					ViewMoteUtil.vibrate(view.getContext(), 10);
					changeLikeStatusForSlide(thumbnailSlide.getSlideId(), holderObj.likeSlideButton);
				}
				return true;
			}
			else {
				applyChildClick(holderObj, position, thumbnailSlide);
			}
		}
		return false;
	}

	/**
	 * Order matters: setClickedPosition must set clickedPosition before its listPosition is
	 * written, and updateEngagement then compares it with the presenter's slide.
	 */
	public void applyChildClick(ViewHolder holderObj, int position, ThumbnailSlide thumbnailSlide) {
		setClickedPosition(thumbnailSlide);
		clickedPosition.setListPosition(position);
		applyClickedPosition(thumbnailSlide, holderObj);
		updateEngagement(position, thumbnailSlide);
	}

	public void updateEngagement(int position, ThumbnailSlide thumbnailSlide) {
		// Tapping the last row while it holds the presenter's slide resyncs a disengaged viewer;
		// tapping it while already engaged sends nothing.
		if (position == getCount() - 1 && currentSlidePosition != null && clickedPosition.getSlideId().equals(currentSlidePosition.getSlideId())) {
			if (thumbAdapterInterface.isDisEngaged()) {
				new UserEngagementTask(ViewPresentationActivity.UserEngagement.USER_SYNCHRONIZED).execute(talkId, thumbnailSlide.getSlideId());
				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_SYNCED);
				thumbAdapterInterface.setDisEngaged(false);
				previouslyDisEngagedSlideId = null;
			}
		}
		else {
			// Any other row, including the original row of a duplicated presenting slide, counts
			// as distraction. One report is sent per distinct slide, and the analytics event fires
			// only on the switch from engaged.
			if (previouslyDisEngagedSlideId == null || !thumbnailSlide.getSlideId().equals(previouslyDisEngagedSlideId)) {
				new UserEngagementTask(ViewPresentationActivity.UserEngagement.USER_DISTRACTED).execute(talkId, thumbnailSlide.getSlideId());
				if (!thumbAdapterInterface.isDisEngaged()) {
					JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_DISENGAGED);
				}
				thumbAdapterInterface.setDisEngaged(true);
				previouslyDisEngagedSlideId = thumbnailSlide.getSlideId();
			}
		}
	}

	private void onImageBitmapAvailable(ViewHolder holder, Bitmap bitmap, String imgId) {
		// Skips drawing when the image view has since been rebound to another slide, so a late
		// download cannot appear in a recycled row.
		if (((String) holder.verticalThumbnail.getTag()).equals(imgId)) {
			holder.verticalThumbnail.setImageBitmap(bitmap);
			holder.verticalThumbnail.setBackgroundResource(R.drawable.dropshadow);
			holder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
			holder.verticalImgProgress.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the loader placeholder and the progress indicator while no bitmap is cached.
	 */
	private void onImageBitmapUnavailable(ViewHolder holder) {
		holder.verticalThumbnail.setImageBitmap(null);
		holder.verticalThumbnail.setImageResource(R.drawable.pre_img_loader);
		holder.verticalThumbnail.setBackgroundResource(0);
		holder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
		holder.verticalImgProgress.setVisibility(View.VISIBLE);
	}

	/**
	 * Sets the tag here as well, so callers outside getView can rebind a row's image directly.
	 */
	public void setSlideThumbnail(String currentImgId, ViewHolder holder) {
		holder.verticalThumbnail.setTag(currentImgId);
		Bitmap thumbnailBitmap = ViewMoteUtil.getBitmapFromMemCache(currentImgId);
		if (thumbnailBitmap != null) {
			onImageBitmapAvailable(holder, thumbnailBitmap, currentImgId);
		}
		else {
			onImageBitmapUnavailable(holder);
		}
	}

	/**
	 * Stores the screenshot bytes under the id with a leading dash, and only while no entry exists
	 * under the plain id.
	 */
	public void addScreenshotBitmapToMemoryCache(String key, byte[] scrRecordByteArr) {
		if (scrRecordByteArr != null && mMemoryCache.get(key) == null) {
			mMemoryCache.put("-" + key, ViewMoteUtil.INSTANCE.getBAOSObjFromArr(scrRecordByteArr));
		}
	}

	/**
	 * Once a decoded bitmap is stored under the plain id, the dash-prefixed byte entry for that
	 * slide is dropped.
	 */
	private void addBitmapToMemoryCache(String key, Bitmap bitmap) {
		if (bitmap != null && mMemoryCache.get(key) == null) {
			mMemoryCache.put(key, bitmap);
			mMemoryCache.remove("-" + key);
		}
	}

	/**
	 * Any cached value under the key counts, not only a Bitmap.
	 */
	public boolean isBitmapInCache(String key) {
		return mMemoryCache.get(key) != null;
	}

	public void setResFourByThree(boolean isResFourByThree) {
		this.isResFourByThree = isResFourByThree;
	}

	/**
	 * Cached row views plus the slide and row index last bound, stored as the row view's tag.
	 */
	public static class ViewHolder {
		public int position;
		ImageView verticalThumbnail;
		View presentingNowView;
		TextView slidePosition;
		View verticalImgThumbnailLayout;
		View verticalImgProgress;

		View likeCountLayout;
		TextView slideLikeCount;

		ImageButton likeSlideButton;

		ThumbnailSlide thumbnailSlide;
	}

	/**
	 * Starts loads for the group's child rows that have no cached bitmap, and expects every child
	 * to carry a ViewHolder tag. The loop also reaches the index equal to the child count, which
	 * has no child and is skipped by the null check.
	 */
	public void loadImagesForPositions(ViewGroup viewGroup) {
		View view;
		for (int i = 0; i <= viewGroup.getChildCount(); i++) {
			view = viewGroup.getChildAt(i);
			if (view != null) {
				ViewHolder childTag = (ViewHolder) view.getTag();
				if (ViewMoteUtil.getBitmapFromMemCache(childTag.thumbnailSlide.getSlideId()) == null) {
					childTag.verticalThumbnail.setTag(childTag.thumbnailSlide.getSlideId());
					loadThumbAsync(childTag, null);
				}
			}
		}
	}

	/**
	 * Applies a supplied bitmap only if the row still shows imgId. A null bitmap shows the
	 * placeholder with the progress hidden and restores either the selected or the gray
	 * background.
	 */
	public void updateImageView(String imgId, ViewHolder holder, Bitmap bitmap) {
		String tag = (String) holder.verticalThumbnail.getTag();
		if (tag.equals(imgId)) {
			if (bitmap != null) {
				holder.verticalThumbnail.setImageBitmap(bitmap);
			}
			else {
				holder.verticalThumbnail.setImageResource(R.drawable.pre_img_loader);
				holder.verticalThumbnail.setBackgroundResource(R.drawable.dropshadow);
				if (clickedPosition != null && clickedPosition.getSlideId().equals(tag)) {
					holder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
				}
				else {
					holder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
				}
				holder.verticalImgProgress.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * Starts at most one download per slide id and none for ids already cached. A holder takes
	 * precedence, and its row is updated on completion; with only a slide, the task just fills the
	 * cache and the database.
	 */
	private void loadThumbAsync(final ViewHolder holder, ThumbnailSlide thumbnailSlide) {
		String currentSlideId = null;
		if (holder != null) {
			currentSlideId = holder.thumbnailSlide.getSlideId();
			if (!currentlyRunningAsyncList.contains(currentSlideId)) {
				if (!isBitmapInCache(currentSlideId)) {
					currentlyRunningAsyncList.add(currentSlideId);
					new GetThumbnailTask(holder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
				}
			}
		}
		else if (thumbnailSlide != null) {
			currentSlideId = thumbnailSlide.getSlideId();
			if (!currentlyRunningAsyncList.contains(currentSlideId)) {
				if (!isBitmapInCache(currentSlideId)) {
					currentlyRunningAsyncList.add(currentSlideId);

					new GetThumbnailTask(thumbnailSlide).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
				}
			}
		}
	}

	/**
	 * Fetches one slide's thumbnail off the UI thread. It tries the API first, then any bitmap the
	 * slide already holds, and saves the result before onPostExecute caches and draws it.
	 */
	class GetThumbnailTask extends AsyncTask<String, Void, Bitmap> {
		private ViewHolder viewHolder;
		private ThumbnailSlide thumbnailSlide;
		private byte[] bitmapByteArr;

		public GetThumbnailTask(ThumbnailSlide thumbnailSlide) {
			this.thumbnailSlide = thumbnailSlide;
		}

		public GetThumbnailTask(ViewHolder viewHolder) {
			this.viewHolder = viewHolder;
			this.thumbnailSlide = viewHolder.thumbnailSlide;
		}

		@Override
		protected Bitmap doInBackground(String... talkIds) {
			// Returning null when another load has already cached the bitmap leaves onPostExecute
			// with nothing to draw, only the in-flight list cleanup.
			Bitmap thumbnailBitmap = ViewMoteUtil.getBitmapFromMemCache(thumbnailSlide.getSlideId());
			if (thumbnailBitmap != null) {
				return null;
			}
			if (thumbnailBitmap == null) {
				thumbnailBitmap = APIUtility.INSTANCE.getThumbnailForSlideId(talkIds[0], thumbnailSlide.getSlideId());
				if (thumbnailBitmap == null) {
					thumbnailBitmap = thumbnailSlide.getThumbnailBitmap();
				}
			}
			if (thumbnailBitmap != null) {
				bitmapByteArr = ViewMoteUtil.INSTANCE.getBitmapInBytes(thumbnailBitmap);
				// The bitmap is saved to the database as bytes and the slide's own reference is
				// cleared, so from here the cache and the database hold it.
				ViewmoteDBContract.getInstance().addThumbnailToSlide(bitmapByteArr, thumbnailSlide.getSlideId());
				thumbnailSlide.setThumbnailBitmap(null);
			}

			return thumbnailBitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap != null) {
				addBitmapToMemoryCache(thumbnailSlide.getSlideId(), bitmap);
				if (viewHolder != null) {
					onImageBitmapAvailable(viewHolder, bitmap, thumbnailSlide.getSlideId());
					// onImageBitmapAvailable has just reset the background to gray, so selection
					// and presenting-now styling are reapplied.
					updateMyEntireThumbBackground(thumbnailSlide, viewHolder);
				}
			}

			// The id is removed whether or not a bitmap was found, so a failed load can be tried
			// again on a later bind.
			currentlyRunningAsyncList.remove(thumbnailSlide.getSlideId());
		}
	}

	/**
	 * Implemented by the host, which owns the disengaged flag that this adapter reads and changes.
	 */
	public interface ThumbAdapterInterface {
		public void setDisEngaged(boolean disEngaged);

		public boolean isDisEngaged();
	}

	/**
	 * Sends one engagement report off the UI thread; its arguments are the talk id, then the slide
	 * id.
	 */
	class UserEngagementTask extends AsyncTask<String, Void, Void> {
		private ViewPresentationActivity.UserEngagement userEngagement;

		public UserEngagementTask(ViewPresentationActivity.UserEngagement userEngagement) {
			this.userEngagement = userEngagement;
		}

		@Override
		protected Void doInBackground(String... talkIds) {
			switch (userEngagement) {
				case USER_DISTRACTED:
					PEXUtility.getInstance().sendUserDistractedInfo(talkIds[0], talkIds[1]);
					break;

				case USER_SYNCHRONIZED:
					PEXUtility.getInstance().sendUserSynchronizedInfo(talkIds[0], talkIds[1]);
					break;
			}
			return null;
		}
	}

	public List<ThumbnailSlide> getThumbnailList() {
		return thumbnailSlides;
	}

	public ThumbnailSlide getClickedPosition() {
		return clickedPosition;
	}

	/**
	 * Also starts a background load, so the selected slide's thumbnail reaches the cache even if
	 * its row is not bound.
	 */
	public void setClickedPosition(ThumbnailSlide clickedPosition) {
		this.clickedPosition = clickedPosition;
		loadThumbAsync(null, clickedPosition);
	}

	public void setFastScroll(boolean fastScroll) {
		this.fastScroll = fastScroll;
	}

	public boolean isFastScroll() {
		return this.fastScroll;
	}
}
