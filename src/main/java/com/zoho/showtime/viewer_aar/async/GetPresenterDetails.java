/*
 * Fetches presenter details for a talk in the background: the presenter's picture, saved
 * Base64-encoded, and the thank-you text. It then adds the talk's audience list to PEXUtility.
 * There is no onPostExecute, so callers see the results only through the stored state.
 */
package com.zoho.showtime.viewer_aar.async;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.thanks.ThankYouResponse;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

public class GetPresenterDetails extends AsyncTask<String,Void,Void>{

    @Override
    protected Void doInBackground(String... params) {
        String authToken = ViewMoteUtil.INSTANCE.getAuthToken();
        String presenterId = ViewMoteUtil.INSTANCE.getPresenterId();
        // The picture is fetched for the stored presenter id, not for the talk id passed in.
        Bitmap picBitmap = APIUtility.INSTANCE.getVmUserPic(presenterId);
        ViewMoteUtil.INSTANCE.savePresenterProfilePic(ViewMoteUtil.INSTANCE.encodeTobase64(picBitmap));
        // The talk id must be passed as the first execute argument; calling execute with no
        // arguments throws ArrayIndexOutOfBoundsException.
        String talkId = params[0];
        ThankYouResponse thankYouResponse = APIUtility.INSTANCE.getPresenterThanksText(talkId);
        // The thanks text is saved only when both the response and its message exist; otherwise
        // the previously stored value stays.
        if(thankYouResponse != null && thankYouResponse.thankYouMessage != null){
            ViewMoteUtil.INSTANCE.savePresenterThanks(thankYouResponse.thankYouMessage.propertyValue);
        }

        AudiencePresenterInfo audiencePresenterListResponse = APIUtility.INSTANCE.getAudienceList(talkId);
        // A null audience response leaves PEXUtility's audience set unchanged.
        if(audiencePresenterListResponse != null){
            PEXUtility.getInstance().addAllAudiences(audiencePresenterListResponse.getAudiences());
        }

        return null;
    }
}
