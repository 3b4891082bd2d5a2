/*
 * Supplies the rows of a horizontal strip of slide thumbnails for a presentation viewer. Each row
 * shows a two-digit slide number, a like button and either the slide image or a "presenting now"
 * marker. The presenter's current slide gets an extra reference at the end of the shared list, and
 * that last row carries the marker. Bitmaps come from a shared LruCache or from background tasks
 * that fetch them, store their bytes in the database and cache them. Row taps highlight a slide,
 * toggle likes through PEXUtility, and report whether the viewer is in sync with the presenter.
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

/**
 * Rows are ArrayAdapter items backed by the same list object that the field thumbnailSlides holds.
 * Methods here search and change that list directly and also go through the superclass.
 */
public class HorizontalThumbnailArrayAdapter extends ArrayAdapter<ThumbnailSlide> {

    private static final String TAG = "HorizontalThumbnailArrayAdapter";
    private LayoutInflater inflater;
    private ViewPresentationActivity presentationActivity;

    /**
     * Shared with ViewMoteUtil. Key slideId maps to a decoded Bitmap; key "-" + slideId maps to
     * the byte form built by addScreenshotBitmapToMemoryCache.
     */
    private LruCache<String, Object> mMemoryCache = ViewMoteUtil.mMemoryCache;
    /**
     * Slide id to liked flag, reloaded from the database for the current audience-talk mapping; a
     * missing id counts as not liked.
     */
    private Map<String, Boolean> myLikes = new HashMap<String, Boolean>();

    /**
     * Slide the viewer last selected; its list position tells which of two identical entries is
     * highlighted.
     */
    private ThumbnailSlide clickedPosition = null;
    /**
     * Slide the presenter is on; getView gives its appended copy in the last row the
     * presenting-now marker.
     */
    private ThumbnailSlide currentSlidePosition = null;
    /**
     * Kept so the next selection can clear the old row's highlight without rebinding the whole
     * list.
     */
    private ViewHolder previousClickedViewHolder;
    private Drawable selectedThumbnailBgDrawable;
    private String talkId;
    /**
     * Index the current slide was copied from when a copy sits at the end of the list; -1 means no
     * copy is appended.
     */
    private int swappedFrom = -1;
    private boolean isResFourByThree = true;
    /**
     * While true, getView binds rows without starting downloads; loadImagesForPositions loads the
     * visible rows afterwards.
     */
    private boolean fastScroll;
    /**
     * Last slide matched or added by add, checked first by getThumbnailSlide before a full scan.
     */
    private ThumbnailSlide recentlySearched = null;

    /**
     * Reloads like states and redraws all rows when run, for example after it is posted to a
     * handler.
     */
    public Runnable notifyChangedRunnable = new Runnable() {
        @Override
        public void run() {
            refreshMyLikes();
        }
    };
    private List<ThumbnailSlide> thumbnailSlides;
    /**
     * Slide id last reported as distracted, so repeated taps on the same off-sync slide send one
     * report.
     */
    private String previouslyDisEngagedSlideId;

    /**
     * Slide ids with a GetThumbnailTask in flight; entries are removed in onPostExecute, so a
     * slide is never fetched twice at once.
     */
    private List<String> currentlyRunningAsyncList = new ArrayList<>();


    /**
     * Constructs the adapter
     *
     * @param context          the context in which the adapter is used
     * @param resource         the layout resource to inflate the item view
     * @param thumbnailSlides0 the thumbnail data that needs to be shown
     */
    private HorizontalThumbnailArrayAdapter(Context context, int resource, List<ThumbnailSlide> thumbnailSlides0) {
        super(context, resource, thumbnailSlides0);
    }

    /**
     * Constructs the adapter
     *
     * @param context           the context in which the adapter is used
     * @param talkId            the talk id of the slide
     * @param thumbnailSlides0  the Slide Info object which contains the thumbnails
     * @param presentationActivity
     */
    public HorizontalThumbnailArrayAdapter(Context context, String talkId, ViewPresentationActivity
                                                    presentationActivity, List<ThumbnailSlide> thumbnailSlides0) {
        // Resource 0 is passed because getView inflates its own layouts instead of relying on the
        // superclass.
        this(context, 0, thumbnailSlides0);
        this.talkId = talkId;
        thumbnailSlides = thumbnailSlides0;
        this.presentationActivity = presentationActivity;
        inflater = LayoutInflater.from(context);

        // The selected-row background comes from the theme attribute, so the highlight follows the
        // host theme.
        TypedArray ta = context.obtainStyledAttributes(new int[]{R.attr.vm_thumbnail_selected_bg});
        selectedThumbnailBgDrawable = ta.getDrawable(0);
        ta.recycle();

        // The shared cache may not exist yet; loading it first keeps later get and put calls off a
        // null cache.
        if(mMemoryCache == null) {
            ViewMoteUtil.loadCache();
            mMemoryCache = ViewMoteUtil.mMemoryCache;
        }
        // Reads like states before the first bind and triggers notifyDataSetChanged.
        refreshMyLikes();
    }

    /****************************************************************************************************/
    /*
    Returns combined view with thumbnail  and slide count positions.
     */
    /****************************************************************************************************/

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled through a ViewHolder kept in the view tag. The slide id is also
        // written to the ImageView tag so that late bitmap callbacks can check whether the row
        // still shows the same slide.
        int count = 0;

        ViewHolder holder;
        // Inflates the layout for each thumb
        if (convertView == null) {
            // The layout is picked only when a row is first inflated, so setResFourByThree should
            // be called before rows exist; recycled rows keep their original aspect.
            convertView = inflater.inflate(((isResFourByThree) ? R.layout.vertical_thumbnail_list_item : R.layout
                    .vertical_thumbnail_list_item_16_9), null);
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
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ThumbnailSlide thumbnailSlide;

        thumbnailSlide = getItem(position);
        holder.position = position;
        holder.thumbnailSlide = thumbnailSlide;
        String slideId = thumbnailSlide.getSlideId();
        holder.verticalThumbnail.setTag(slideId);

        // Skipped during fast scrolling so a fling does not queue a download for every row it
        // passes.
        if(!fastScroll) {
            loadThumbAsync(holder, null);
        }
        // Shows the cached bitmap at once, or the loader image with a visible progress view until
        // a task delivers one.
        setSlideThumbnail(slideId, holder);

        // getPosition gives the first match, so the copy at the end shows the original number.
        // With A,B,C,D and current B, the list becomes A,B,C,D,B and both B rows read "02".
        count = getPosition(thumbnailSlide);
        SpannableString slideCount = new SpannableString(String.format("%02d", count));

        // The position check is needed because the current slide can appear twice; only the entry
        // whose list position was recorded is bold, underlined and highlighted.
        if (clickedPosition != null && clickedPosition.getSlideId().equals(slideId) && position == clickedPosition
                .getListPosition()) {
            holder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
            holder.slidePosition.setTypeface(holder.slidePosition.getTypeface(), Typeface.BOLD);
            UnderlineSpan us = new UnderlineSpan();
            slideCount.setSpan(us, 0, slideCount.length(), 0);
            holder.slidePosition.setText(slideCount);
            previousClickedViewHolder = holder;
        } else {
            holder.slidePosition.setTypeface(Typeface.create(holder.slidePosition.getTypeface(), Typeface.NORMAL));
            holder.slidePosition.setText(slideCount);
        }


        // Only the last row can be the presenting-now entry; a matching slide earlier in the list
        // still shows its image.
        if (position == getCount() - 1 && currentSlidePosition != null && currentSlidePosition.getSlideId()
                .equals(slideId)) {
            holder.verticalThumbnail.setVisibility(View.INVISIBLE);
            holder.presentingNowView.setVisibility(View.VISIBLE);
            // Identity comparison keeps the selection drawable if this row is also the clicked
            // one.
            if (holder.verticalImgThumbnailLayout.getBackground() != selectedThumbnailBgDrawable) {
                holder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
            }
            holder.verticalImgProgress.setVisibility(View.INVISIBLE);
        } else {
            holder.verticalThumbnail.setVisibility(View.VISIBLE);
            holder.presentingNowView.setVisibility(View.INVISIBLE);
        }
        // Re-enables the like button that changeLikeStatusForSlide disabled, and sets its icon
        // from myLikes.
        updateCurrentSlideLikeStatusFromMap(slideId, holder.likeSlideButton);
        return convertView;
    }

    /****************************************************************************************************/
    /*
    sets the backgrounds and visibilities for the thumbnail based on the clicked and current slides
     */
    /****************************************************************************************************/

    private void updateMyEntireThumbBackground(ThumbnailSlide slide, ViewHolder holder) {

        // Called after a late bitmap arrives, because onImageBitmapAvailable resets the layout to
        // the gray background; this puts back the highlight and the presenting-now state. Unlike
        // getView, the highlight here matches by slide id only.
        String slideId = slide.getSlideId();

        if (clickedPosition != null && clickedPosition.getSlideId()
                .equals(slideId)) {

            holder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
        }


        if (holder.position == getCount() - 1 && currentSlidePosition != null && currentSlidePosition.getSlideId()
                .equals(slideId)) {
            holder.verticalThumbnail.setVisibility(View.INVISIBLE);
            holder.presentingNowView.setVisibility(View.VISIBLE);
            if (holder.verticalImgThumbnailLayout.getBackground() != selectedThumbnailBgDrawable) {
                holder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
            }
            holder.verticalImgProgress.setVisibility(View.INVISIBLE);
        } else {
            holder.verticalThumbnail.setVisibility(View.VISIBLE);
            holder.presentingNowView.setVisibility(View.INVISIBLE);
        }

    }

    /****************************************************************************************************/
    /*
    this function sets drawable for the clicked position of the thumbnail.
     */
    /****************************************************************************************************/

    public void applyClickedPosition(ThumbnailSlide thumbnailSlide, ViewHolder holder) {

        // Puts the earlier selection back to the gray background and normal weight before marking
        // the new one.
        if (previousClickedViewHolder != null) {
            previousClickedViewHolder.presentingNowView.getVisibility();
            previousClickedViewHolder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable
                    .gray_rect_cornered_bg);
            previousClickedViewHolder.slidePosition.setTypeface(holder.slidePosition.getTypeface(), Typeface
                    .NORMAL);
            // Setting the text as a plain String drops the UnderlineSpan that marked the earlier
            // selection.
            previousClickedViewHolder.slidePosition.setText(previousClickedViewHolder.slidePosition.getText()
                    .toString());

        }
        holder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
        holder.slidePosition.setTypeface(holder.slidePosition.getTypeface(), Typeface.BOLD);

        // The number is rebuilt with the same "%02d" and underline as getView, so a tapped row
        // matches what a rebind would draw.
        int count = getPosition(thumbnailSlide);
        SpannableString slideCount = new SpannableString(String.format("%02d", count));
        UnderlineSpan us = new UnderlineSpan();
        slideCount.setSpan(us, 0, slideCount.length(), 0);
        holder.slidePosition.setText(slideCount);

        previousClickedViewHolder = holder;
    }

    /****************************************************************************************************/
    /*
     add the thumbnail to the list & increase the thumbnails position count
    */
    /****************************************************************************************************/

    @Override
    public void add(ThumbnailSlide thumbnailSlide) {

        // contains returns {Boolean found, matching slide or null}.
        Object[] objects;
        objects = contains(thumbnailSlide);
        boolean slideExistsInList = (boolean) objects[0];
        if (slideExistsInList) {
            ThumbnailSlide oldThumbSlideInList = (ThumbnailSlide) objects[1];
            // For a known slide, animation state only moves forward; a lower incoming value is
            // ignored.
            if (thumbnailSlide.getAnimState() > oldThumbSlideInList.getAnimState()) {
                oldThumbSlideInList.setAnimState(thumbnailSlide.getAnimState());
            }
            recentlySearched = oldThumbSlideInList;

        } else {
            // The appended copy of the current slide is removed first so the new slide lands after
            // the real last slide and not after a duplicate.
            swapItBack();
            recentlySearched = thumbnailSlide;
            // Registers the order index and slide number for the new entry before the add raises
            // getCount. With five slides it passes 5 and 4.
            ViewMoteUtil.INSTANCE.addSlideOrderAndNo(getCount(), (getCount() - 1));
            super.add(thumbnailSlide);
            // Reloads likes without notifying, since the superclass add already notifies by
            // default.
            refreshMyLikesButDontNotify();
        }
    }

    /****************************************************************************************************/
    /*
    Returns the thumbnail slide for the given slide id
     */
    /****************************************************************************************************/

    public ThumbnailSlide getThumbnailSlide(String slideId) {

        // Fast path for the slide most recently added or matched by add; otherwise a linear scan
        // that returns the first match or null.
        if (recentlySearched != null && slideId.equals(recentlySearched.getSlideId())) {
            return recentlySearched;
        } else {
            for (ThumbnailSlide thumbnailSlide : thumbnailSlides) {
                if (thumbnailSlide.getSlideId().equals(slideId)) {
                    return thumbnailSlide;
                }
            }

            return null;
        }
    }

    /**
     * Linear scan by slide id; because a copy is appended after the original, the original entry
     * is the one returned.
     */
    public Object[] contains(ThumbnailSlide thumbnailSlide) {

        for (ThumbnailSlide thumbnailSlide1 : thumbnailSlides) {
            if (thumbnailSlide1.getSlideId().equals(thumbnailSlide.getSlideId())) {
                return new Object[]{true, thumbnailSlide1};
            }
        }
        return new Object[]{false, null};
    }

    /****************************************************************************************************/
    /*
    Returns the slide count position summary for the thumbnail
     */
    /****************************************************************************************************/

    @Override
    public int getPosition(ThumbnailSlide thumbnailSlide) {
        // Returns the 1-based index of the first entry with the same slide id. An unknown slide
        // gets the list size, so with four entries it is numbered "04".
        int count = 0;

        for (ThumbnailSlide thumbnailSlide1 : thumbnailSlides) {

            if (thumbnailSlide1.getSlideId().equals(thumbnailSlide.getSlideId())) {
                return ++count;
            } else {
                count++;
            }
        }
        return thumbnailSlides.size();

    }

    /****************************************************************************************************/
    /*
    Sorts the thumbnails in their natural order.
     */
    /****************************************************************************************************/

    private void sortThumbnails() {

        // Uses ThumbnailSlide's own Comparable ordering on the shared list.
        Collections.sort(thumbnailSlides);
    }

    /****************************************************************************************************/
    /*
    Sets the drawable for the like and dislike based on the myLikes map.
     */
    /****************************************************************************************************/

    private void updateCurrentSlideLikeStatusFromMap(String slideId, ImageButton likeSlideButton) {


        likeSlideButton.setEnabled(true);
        Boolean likeStatus = myLikes.get(slideId);
        // Slides without a stored like state show the unliked icon.
        if (likeStatus == null) {
            likeStatus = false;
        }
        likeSlideButton.setImageResource((likeStatus) ? R.drawable.liked_slide_ic : R.drawable
                .unlike_slide_ic);


    }

    /****************************************************************************************************/
    /*
    this function makes a map with slide ids in talk as keys and their like statuses as values.
    this map is created using data from database
     */
    /****************************************************************************************************/

    private void refreshMyLikesButDontNotify() {

        myLikes.clear();
        // The map is replaced by the database result, so the clear only affects the old instance.
        myLikes = ViewmoteDBContract.getInstance().getLikeStatusOfAllSlides(ViewMoteUtil.INSTANCE
                .getAudienceTalkMappingId());

    }

    /****************************************************************************************************/
    /*
     this function makes a map with slide ids in talk as keys and their like statuses as values.
     this map is created using data from database
    */
    /****************************************************************************************************/

    public void refreshMyLikes() {

        myLikes.clear();
        myLikes = ViewmoteDBContract.getInstance().getLikeStatusOfAllSlides(ViewMoteUtil.INSTANCE
                .getAudienceTalkMappingId());

        // Redraws all rows so every like button matches the new map.
        notifyDataSetChanged();

    }

    /****************************************************************************************************/
    /*
    Sets the like drawable from the current like status of the slide in the database.
     */
    /****************************************************************************************************/


    private void updateCurrentSlideLikeStatus(String slideId, ImageButton likeSlideButton) {

        // Reads the database directly instead of myLikes, so the icon reflects the stored row even
        // before the map is reloaded.
        likeSlideButton.setEnabled(true);
        LikeInfoRowStatus likeStatus = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId,
                ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());

        switch (likeStatus) {
            case LIKED:
                likeSlideButton.setImageResource(R.drawable.liked_slide_ic);
                break;
            case UNLIKED:
            default:
                likeSlideButton.setImageResource(R.drawable.unlike_slide_ic);
                break;
        }
    }


    /****************************************************************************************************/
    /*
    Changes the like/dislike status of the slide.
     */
    /****************************************************************************************************/

    private void changeLikeStatusForSlide(String slideId, ImageButton likeSlideButton) {

        String audienceEmotionalId;

        // The stored state picks the request: a liked slide is updated to "false", an unliked one
        // to "true", and a slide with no row (CREATE) gets a new like request.
        LikeInfoRowStatus likeStatus = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId,
                ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());

        switch (likeStatus) {
            case LIKED:
                // Updating an existing reaction needs the current user's emotional id for that
                // slide, looked up from the same mapping id.
                audienceEmotionalId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId
                        (slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(talkId,
                        audienceEmotionalId, slideId, "false");
                likeSlideButton.setImageResource(R.drawable.unlike_slide_ic);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.UNLIKED_SLIDE);
                break;
            case CREATE:
                PEXUtility.getInstance().sendPEXLikeRequest(talkId,
                        slideId, "true", TalkDetails.INSTANCE.embedSource);
                likeSlideButton.setImageResource(R.drawable.liked_slide_ic);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;
            case UNLIKED:
                audienceEmotionalId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId
                        (slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(talkId,
                        audienceEmotionalId, slideId, "true");
                likeSlideButton.setImageResource(R.drawable.liked_slide_ic);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;
            default:
                break;
        }

        // The button stays disabled until the row is rebound, which blocks a second toggle before
        // the first request and its database change settle.
        ViewMoteUtil.INSTANCE.makeBounceAnimation(likeSlideButton);
        likeSlideButton.setEnabled(false);
    }

    /****************************************************************************************************/
    /*
    returns the details of current slide's presentation
     */
    /****************************************************************************************************/

    public ThumbnailSlide getCurrentSlidePostion() {
        return currentSlidePosition;
    }

    /****************************************************************************************************/
    /*
    Sets the current slide position.
     */
    /****************************************************************************************************/

    public void setCurrentSlidePosition(String slideId) {

        // Clears the old current slide and removes any earlier appended copy before searching, so
        // at most one copy is ever appended.
        currentSlidePosition = null;
        swapItBack();
        int index = 0;

        for (ThumbnailSlide thumbnailSlide : thumbnailSlides) {

            if (thumbnailSlide.getSlideId().equals(slideId)) {
                currentSlidePosition = thumbnailSlide;
                // While the viewer is in sync, the selection follows the presenter; a disengaged
                // viewer keeps their own choice.
                if (!presentationActivity.isDisEngaged) {
                    setClickedPosition(currentSlidePosition);
                    // Records the original index first; swapCurrentThumbToLast then moves it to
                    // the appended copy.
                    clickedPosition.setListPosition(index);
                }
                swapCurrentThumbToLast(index);
                break;
            } else {
                index++;
            }
        }

        // If the id is not in the list, the last slide is taken as current and selected, even when
        // the viewer is disengaged.
        if (currentSlidePosition == null && thumbnailSlides.size() > 0) {
            currentSlidePosition = thumbnailSlides.get(thumbnailSlides.size() - 1);
            setClickedPosition(currentSlidePosition);
        }


        notifyDataSetChanged();
    }

    /****************************************************************************************************/
    /*
    Removes the copy of the current thumbnail that was appended to the end of the list
     */
    /****************************************************************************************************/

    private void swapItBack() {
        // Assumes the copy is still the last element, so nothing may be added after the copy
        // without removing it first.
        if (swappedFrom != -1) {
            thumbnailSlides.remove(thumbnailSlides.size() - 1);
            swappedFrom = -1;
        }
    }

    /****************************************************************************************************/
    /*
    the current thumbnail is appended to the end of the list when the slide changes.
     */
    /****************************************************************************************************/

    private void swapCurrentThumbToLast(int fromPosition) {

        // A slide already last is not copied and swappedFrom stays -1. With five entries and
        // current at index 2, the list grows to six and the selection moves to index 5.
        if (fromPosition < (thumbnailSlides.size() - 1)) {
            thumbnailSlides.add(currentSlidePosition);
            if (!presentationActivity.isDisEngaged) {
                clickedPosition.setListPosition(thumbnailSlides.size() - 1);
            }
            this.swappedFrom = fromPosition;
        }
    }

    /****************************************************************************************************/
    /*
    handles the do stuff when tapping on the thumbnail
     */
    /****************************************************************************************************/

    public boolean handleChildClick(View view, MotionEvent event, int position, ThumbnailSlide thumbnailSlide) {

        // Rows carry their ViewHolder as the tag; other views are ignored and return false.
        Object tag = view.getTag();
        if (tag instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) tag;

            // A touch on the like button is consumed here and never selects the row.
            if (ThumbnailListView.isMotionEventInsideView(event, holder.likeSlideButton)) {

                // Likes are sent only while connected and while no earlier toggle on this row is
                // waiting for a rebind.
                if (PEXUtility.getInstance().isConnected() && holder.likeSlideButton.isEnabled()) {
                    ViewMoteUtil.vibrate(view.getContext(), 10);
                    changeLikeStatusForSlide(thumbnailSlide.getSlideId(), holder.likeSlideButton);
                }

                // Returns true even when the like was not sent, so the touch still does not select
                // the row.
                return true;
            }

            applyChildClick(holder, position, thumbnailSlide);
            return false;
        }
        return false;
    }

    /**
     * Records the tapped slide and its exact list position, redraws the highlight on this row
     * only, then reports engagement.
     */
    public void applyChildClick(ViewHolder thumb, int position, ThumbnailSlide thumbnailSlide) {

        setClickedPosition(thumbnailSlide);
        clickedPosition.setListPosition(position);
        applyClickedPosition(thumbnailSlide, thumb);

        updateEngagement(position, thumbnailSlide);
    }

    /**
     * Reports whether the audience is synced with or distracted from the presenter's current slide.
     *
     * @param position       the list position of the clicked thumbnail
     * @param thumbnailSlide the clicked thumbnail slide
     */
    public void updateEngagement(int position, ThumbnailSlide thumbnailSlide) {
        // Sync means the tapped row is the last one and shows the presenter's slide; tapping the
        // same slide at its original position counts as distraction.
        if (position == getCount() - 1 && currentSlidePosition != null && clickedPosition.getSlideId()
                .equals(currentSlidePosition.getSlideId())) {
            // A sync report is sent only when coming back from a disengaged state.
            if (presentationActivity.isDisEngaged) {
                new UserEngagementTask(ViewPresentationActivity.UserEngagement.USER_SYNCHRONIZED).execute
                        (talkId, thumbnailSlide.getSlideId());
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_SYNCED);
                presentationActivity.isDisEngaged = false;
                previouslyDisEngagedSlideId = null;
            }
        } else {
            // Each new off-sync slide is reported once. Tapping slide 3 twice sends one report;
            // tapping slide 4 next sends another.
            if (previouslyDisEngagedSlideId == null || !thumbnailSlide.getSlideId().equals
                    (previouslyDisEngagedSlideId)) {
                new UserEngagementTask(ViewPresentationActivity.UserEngagement.USER_DISTRACTED).execute
                        (talkId, thumbnailSlide.getSlideId());
                // The analytics event fires only on the change from synced to disengaged, while
                // server reports go out for each new slide.
                if (!presentationActivity.isDisEngaged)
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_DISENGAGED);
                presentationActivity.isDisEngaged = true;
                previouslyDisEngagedSlideId = thumbnailSlide.getSlideId();
            }
        }
    }

    /****************************************************************************************************/
    /*
    sets the bitmap to the thumb if available
     */
    /****************************************************************************************************/

    private void onImageBitmapAvailable(ViewHolder holder, Bitmap thumbBitmap, String slideId) {

        // The ImageView tag holds the slide the row shows now; a recycled row bound to another
        // slide ignores the bitmap.
        String currentSlideId = (String) holder.verticalThumbnail.getTag();
        if (currentSlideId.equals(slideId)) {
            holder.verticalThumbnail.setImageBitmap(thumbBitmap);
            holder.verticalThumbnail.setBackgroundResource(R.drawable.dropshadow);
            holder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
            holder.verticalImgProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loader image and a visible progress view until a task delivers the bitmap.
     */
    private void onImageBitmapUnavailable(ViewHolder holder) {
        holder.verticalThumbnail.setImageBitmap(null);
        holder.verticalThumbnail.setImageResource(R.drawable.pre_img_loader);
        holder.verticalThumbnail.setBackgroundResource(0);
        holder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable.gray_rect_cornered_bg);
        holder.verticalImgProgress.setVisibility(View.VISIBLE);

    }

    public void setSlideThumbnail(String slideId, ViewHolder holder) {


        // Refreshes the tag so later callbacks compare against this slide.
        holder.verticalThumbnail.setTag(slideId);
        Bitmap thumbBitmap = ViewMoteUtil.getBitmapFromMemCache(slideId);

        if (thumbBitmap != null) {
            onImageBitmapAvailable(holder, thumbBitmap, slideId);
        } else {
            onImageBitmapUnavailable(holder);

        }
    }

    /**
     * Stores the raw bytes under "-" + slideId, and only when no decoded bitmap exists under the
     * plain slide id.
     */
    public void addScreenshotBitmapToMemoryCache(String slideId, byte[] bitmapByteArr) {

        if (bitmapByteArr != null) {
            if (mMemoryCache.get(slideId) == null) {
                mMemoryCache.put("-" + String.valueOf(slideId), ViewMoteUtil.INSTANCE.getBAOSObjFromArr
                        (bitmapByteArr));
            }
        }
    }

    /**************************************************************************************************/
    /*																								  */
    /*										Thumbnail Stuffs										  */
    /*																								  */
    /**************************************************************************************************/

    /*
    Adds bitmaps to the memory cache and drops the cached byte array for the same slide
     */
    private void addBitmapToMemoryCache(String key, Bitmap bitmap) {

        // Puts a bitmap under the slide id only when none is cached, then removes that slide's
        // byte entry, since the bitmap now serves it.
        if (bitmap != null) {
            if (mMemoryCache.get(key) == null) {
                mMemoryCache.put(key, bitmap);
                mMemoryCache.remove("-" + String.valueOf(key));
            }
        }
    }

    /*
    Returns true if bitmap is in cache
     */
    public boolean isBitmapInCache(String slideId) {
        // Checks only the decoded-bitmap key; a byte entry under "-" does not count.
        return mMemoryCache.get(slideId) != null;
    }

    /**
     * Read by getView only when inflating a new row.
     */
    public void setResFourByThree(boolean resFourByThree) {
        isResFourByThree = resFourByThree;
    }

    /**
     * Called after fast scrolling stops, to load visible rows that were bound without a download.
     */
    public void loadImagesForPositions(ViewGroup childView) {

        for (int i = 0; i <= childView.getChildCount(); i++) {
            View itemView = childView.getChildAt(i);
            // getChildAt gives null for an index with no child, and such indexes are skipped.
            if (itemView != null) {
                ViewHolder tag = (ViewHolder) itemView.getTag();
                // Resets the ImageView tag so the task's result is accepted by this row.
                if (ViewMoteUtil.getBitmapFromMemCache(tag.thumbnailSlide.getSlideId()) == null) {
                    tag.verticalThumbnail.setTag(tag.thumbnailSlide.getSlideId());
                    loadThumbAsync(tag, null);
                }
            }
        }
    }

    /**
     * Applies a result only when the row still shows the given slide. A null bitmap shows the
     * loader image, restores the selected or gray background and hides the progress view.
     */
    public void updateImageView(String slideId, ViewHolder holder, Bitmap bitmap) {
        String slideIdTag = (String) holder.verticalThumbnail.getTag();
        if (slideIdTag.equals(slideId)) {
            if (bitmap != null) {
                holder.verticalThumbnail.setImageBitmap(bitmap);
            } else {
                holder.verticalThumbnail.setImageResource(R.drawable.pre_img_loader);
                holder.verticalThumbnail.setBackgroundResource(R.drawable.dropshadow);

                if (clickedPosition != null && clickedPosition.getSlideId()
                        .equals(slideIdTag)) {
                    holder.verticalImgThumbnailLayout.setBackgroundDrawable(selectedThumbnailBgDrawable);
                } else {
                    holder.verticalImgThumbnailLayout.setBackgroundResource(R.drawable
                            .gray_rect_cornered_bg);
                }
                holder.verticalImgProgress.setVisibility(View.GONE);
            }
        }
    }

    /*
    Starts loading the thumbnail of the holder's slide, or else of the given slide, unless it is cached or loading
     */
    private void loadThumbAsync(ViewHolder holder, ThumbnailSlide thumbnailSlide) {

        // A holder takes precedence over the slide argument; the holder form updates the row when
        // done, while the slide-only form just fills the cache.
        if (holder != null) {
            final String slideId = holder.thumbnailSlide.getSlideId();

            // Skips slides already cached or in flight, which is what keeps repeated binds from
            // starting duplicate downloads.
            if (!currentlyRunningAsyncList.contains(slideId) && !isBitmapInCache(slideId)) {
                currentlyRunningAsyncList.add(slideId);
                // The thread pool lets several thumbnails download in parallel; talkId becomes
                // params[0] in doInBackground.
                new GetThumbnailTask(holder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
            }
        } else if (thumbnailSlide != null) {
            final String slideId = thumbnailSlide.getSlideId();

            if (!currentlyRunningAsyncList.contains(slideId) && !isBitmapInCache(slideId)) {
                currentlyRunningAsyncList.add(slideId);
                new GetThumbnailTask(thumbnailSlide).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
            }
        }
    }

/**************************************************************************************************/
    /*																								  */
    /*										ASYNC TASK STUFF										  */
    /*																								  */
    /**************************************************************************************************/

    class GetThumbnailTask extends AsyncTask<String, Void, Bitmap> {

        /**
         * A slide is always set; viewHolder stays null when built from a slide alone, and then
         * only the cache is filled.
         */
        private ThumbnailSlide thumbnailSlide;
        private ViewHolder viewHolder;
        private byte[] bitmapByteArr;

        public GetThumbnailTask(ThumbnailSlide thumbnailSlide) {
            this.thumbnailSlide = thumbnailSlide;
        }

        /**
         * Takes the slide from the holder now, because the holder may later be rebound to another
         * slide.
         */
        public GetThumbnailTask(ViewHolder holder) {
            viewHolder = holder;
            thumbnailSlide = holder.thumbnailSlide;
        }

        @Override
        protected void onPreExecute() {
            // Registers with the activity's task list, which the activity holds for its own
            // handling.
            presentationActivity.asyncTasks.add(this);
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap thumbnailBitmap = ViewMoteUtil.getBitmapFromMemCache(thumbnailSlide.getSlideId());

            // Returns null when the bitmap is already cached, so onPostExecute only clears the
            // in-flight entry.
            if (thumbnailBitmap != null) {

                return null;
            }

            if (thumbnailBitmap == null) {
                // Fetches from the API first and falls back to a bitmap the slide already carries.
                thumbnailBitmap = APIUtility.INSTANCE.getThumbnailForSlideId(params[0], thumbnailSlide.getSlideId());
                if (thumbnailBitmap == null) {
                    thumbnailBitmap = thumbnailSlide.getThumbnailBitmap();
                }

            }

            // Persists the thumbnail bitmap to the database
            if (thumbnailBitmap != null) {
                // The bitmap's bytes are stored in the database, and the slide's own copy is
                // dropped so it does not stay in memory.
                bitmapByteArr = ViewMoteUtil.INSTANCE.getBitmapInBytes(thumbnailBitmap);
                ViewmoteDBContract.getInstance().addThumbnailToSlide(bitmapByteArr, thumbnailSlide.getSlideId());
                thumbnailSlide.setThumbnailBitmap(null);
            }

            return thumbnailBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null) {
                // Caching happens on the main thread, after the background work, and even if the
                // row has moved on.
                addBitmapToMemoryCache(thumbnailSlide.getSlideId(), result);
                // Rechecks the tag because the row may have been recycled for another slide while
                // the task ran.
                if (viewHolder != null && thumbnailSlide.getSlideId().equals(viewHolder.verticalThumbnail.getTag())) {
                    onImageBitmapAvailable(viewHolder, result, thumbnailSlide.getSlideId());
                    // Puts back the selection and presenting-now state that onImageBitmapAvailable
                    // just overwrote.
                    updateMyEntireThumbBackground(thumbnailSlide, viewHolder);
                }
            }
            // Always cleared, even for a null result, so a later bind can retry that slide.
            currentlyRunningAsyncList.remove(thumbnailSlide.getSlideId());
        }
    }

    /**
     * Gives callers the live list, including any appended copy of the current slide.
     */
    public List<ThumbnailSlide> getThumbnailList() {
        return thumbnailSlides;
    }

    /**
     * View Holder Class
     */
    public static class ViewHolder {
        ThumbnailSlide thumbnailSlide;
        View presentingNowView;
        ImageView verticalThumbnail;
        View verticalImgProgress;
        View verticalImgThumbnailLayout;
        TextView slidePosition;
        /**
         * List position the row is bound to, updated on each bind.
         */
        public int position;
        View likeCountLayout;
        TextView slideLikeCount;
        ImageButton likeSlideButton;
    }

    public ThumbnailSlide getClickedPosition() {
        return clickedPosition;
    }

    /**
     * Also starts a cache-only load for the newly selected slide, so its image is ready when
     * shown.
     */
    public void setClickedPosition(ThumbnailSlide clickedPosition) {
        this.clickedPosition = clickedPosition;
        // With a null holder the slide argument is used; a null slide starts nothing.
        loadThumbAsync(null, clickedPosition);
    }

    /**
     * When set back to false, rows bound during the scroll still need loadImagesForPositions to
     * load.
     */
    public void setFastScroll(boolean fastScroll) {
        this.fastScroll = fastScroll;
    }

    public boolean isFastScroll() {
        return fastScroll;
    }

    class UserEngagementTask extends AsyncTask<String, Void, Void> {

        private ViewPresentationActivity.UserEngagement userEngagement;

        /**
         * The state decides which PEX call doInBackground makes.
         */
        public UserEngagementTask(ViewPresentationActivity.UserEngagement userEngagement) {

            this.userEngagement = userEngagement;
        }


        @Override
        protected void onPreExecute() {
            presentationActivity.asyncTasks.add(this);
        }

        @Override
        protected Void doInBackground(String... engagementInfo) {

            // engagementInfo holds the talk id and the slide id, as passed to execute by
            // updateEngagement.
            switch (userEngagement) {
                case USER_DISTRACTED:
                    //fire api for out of sync
                    PEXUtility.getInstance().sendUserDistractedInfo(engagementInfo[0], engagementInfo[1]);
                    break;

                case USER_SYNCHRONIZED:
                    //fire api for in sync
                    PEXUtility.getInstance().sendUserSynchronizedInfo(engagementInfo[0], engagementInfo[1]);
                    break;

                default:
                    break;
            }

            return null;
        }
    }
}
