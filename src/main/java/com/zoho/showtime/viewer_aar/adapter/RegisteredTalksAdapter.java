/*
 * Renders registered talks as list rows. Each row shows the first presenter's picture, name and
 * email or a fallback label, the session name, a face-to-face or remote badge and the scheduled
 * time. getView reuses a recycled row when one is given and fills every field from the item at
 * that position, choosing the presenter through getFirstPresenter. Picture loading for rows goes
 * through ViewMoteUtil, whose callback refreshes the whole list. The GetProfilePic task instead
 * tracks in-flight ids in a shared list and writes bitmaps into the memory cache taken from
 * ViewMoteUtil.
 */
package com.zoho.showtime.viewer_aar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader;

import java.util.ArrayList;
import java.util.List;

public class RegisteredTalksAdapter extends ArrayAdapter<RegistrationTalkDetailsResponse> {
    private List<RegistrationTalkDetailsResponse> registrationTalkDetailsResponseList;
    private LayoutInflater inflater;
    private ThemeUtils.VmTheme currentVmTheme;
    /**
     * Holds the same LruCache object as the static ViewMoteUtil.mMemoryCache at construction time,
     * so entries put here land in that shared cache.
     */
    private android.util.LruCache<String,Object> mMemoryCache = ViewMoteUtil.mMemoryCache;
    /**
     * Zuids whose pictures GetProfilePic is still fetching; the list is refreshed only once this
     * becomes empty.
     */
    private List<String> currentlyLoadingProfilePics = new ArrayList<>();
    private Location currentLocation;
    private String nearbyAddress;
    private Context context;

    public RegisteredTalksAdapter(Context context, List<RegistrationTalkDetailsResponse> registrationTalkDetailsResponseList) {
        super(context, 0, registrationTalkDetailsResponseList);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.registrationTalkDetailsResponseList = registrationTalkDetailsResponseList;
        // The theme is read once here, so a theme change after construction is not picked up by
        // this adapter.
        currentVmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(null));
        // If the shared cache was never created, load it and re-read the static field so
        // mMemoryCache does not stay null.
        if(mMemoryCache == null){
            ViewMoteUtil.loadCache();
            mMemoryCache = ViewMoteUtil.mMemoryCache;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A recycled row still shows the previous item's contents, which is why every field below
        // is set on each call, including the clearing branch for rows without a presenter.
        if (view == null) {
            view = inflater.inflate(R.layout.registered_talk, null);
        }
        ImageView thumbnail = view.findViewById(R.id.thumbnail_user_Img);
        TextView presenterName = view.findViewById(R.id.text_presenter_name);;
        TextView presenterDescription = view.findViewById(R.id.text_presenter_description);
        TextView presentationName = view.findViewById(R.id.presentation_name_text);
        TextView runningFrom = view.findViewById(R.id.text_running_from);
        TextView textBy = view.findViewById(R.id.text_by);
        view.findViewById(R.id.join_nearby_btn);
        TextView deliveryMode = view.findViewById(R.id.presentation_status);

        // The session is dereferenced without a check, so each item must carry a non-null session.
        final RegistrationTalkDetailsResponse registrationTalkDetailsResponse = getItem(position);
        Session session = registrationTalkDetailsResponse.session;
        Presenter presenter = getFirstPresenter(registrationTalkDetailsResponse);

        if(presenter != null){
            // Each picture that finishes loading calls notifyDataSetChanged, which redraws every
            // visible row, not just this one.
            ViewMoteUtil.INSTANCE.loadDefaultUserDetails(thumbnail.getContext(), presenter.getZuid(), true, thumbnail, new ProfilePicLoader.PicLoadedListener() {
                @Override
                public void onPicLoaded(String zuid) {
                    notifyDataSetChanged();
                }
            });

            presenterName.setText(presenter.getName());

            // The email serves as the subtitle; an empty email falls back to the generic presenter
            // label. getEmail must not return null because length() is called on it.
            String description = presenter.getEmail();
            if(description.length() == 0){
                description = context.getString(R.string.action_presenter);
            }
            presenterDescription.setText(description);
        }else{
            thumbnail.setImageDrawable(null);
            presenterName.setText("");
            presenterDescription.setText("");
        }

        presentationName.setText(session.sessionName);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(textBy, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(deliveryMode, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        // deliveryMode is stored as an int and compared with the enum ordinal, so reordering
        // Session.DeliveryMode changes which talks show as face-to-face; any other value shows the
        // remote badge.
        boolean isFTFTalk = session.deliveryMode == Session.DeliveryMode.LIVE_TALK.ordinal();
        if(isFTFTalk){
            deliveryMode.setText(R.string.face_to_face_talk_string);
            deliveryMode.setBackgroundResource(R.drawable.face_to_face_bg);
        }else{
            deliveryMode.setText(R.string.remote_talk_string);
            deliveryMode.setBackgroundResource(R.drawable.remote_talk_bg);
        }

        ViewMoteUtil.INSTANCE.showTalkTime(session.scheduledTime, session.scheduledEndTime, runningFrom, runningFrom.getContext());

        return view;
    }

    /**
     * Prefers the single presenterInfo, else the first entry of presenterInfoList, else null.
     * Example: presenterInfo null and list [A, B] gives A; both null or an empty list gives null.
     */
    private Presenter getFirstPresenter(RegistrationTalkDetailsResponse registrationTalkDetailsResponse){
        Presenter presenter = registrationTalkDetailsResponse.presenterInfo;
        if(presenter == null && registrationTalkDetailsResponse.presenterInfoList != null && registrationTalkDetailsResponse.presenterInfoList.size() > 0){
            presenter = registrationTalkDetailsResponse.presenterInfoList.get(0);
        }
        return presenter;
    }

    private void addBitmapToMemoryCache(String zuid,Bitmap bitmap) {
        // Stores only non-null bitmaps and never overwrites an existing entry: the put happens
        // only when ViewMoteUtil.getBitmapFromMemCache finds nothing for this zuid.
        if(bitmap != null && ViewMoteUtil.getBitmapFromMemCache(zuid) == null){
            mMemoryCache.put(zuid, bitmap);
        }
    }

    /**
     * Registers its zuid as in-flight in the constructor, downloads and caches in the background,
     * then removes the zuid on the main thread. Example: tasks for A and B; A finishing leaves [B]
     * with no refresh; B finishing empties the list and triggers one notifyDataSetChanged.
     */
    class GetProfilePic extends AsyncTask<Void, Void, Void> {
        private String zuid;

        public GetProfilePic(String zuid){
            this.zuid = zuid;
            currentlyLoadingProfilePics.add(zuid);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Bitmap picBitmap = APIUtility.INSTANCE.getVmUserPic(zuid);
            addBitmapToMemoryCache(zuid, picBitmap);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            currentlyLoadingProfilePics.remove(zuid);
            if(currentlyLoadingProfilePics.size() == 0){
                notifyDataSetChanged();
            }
        }
    }
}
