package com.zoho.showtime.viewer_aar.model.pex;

import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;
import com.zoho.showtime.viewer_aar.model.likeinfo.AudienceLikes;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlidesResponse;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import com.google.gson.annotations.SerializedName;

/**
 * Response for join collaboration request
 */
public class JoinCollaborationResponse extends ViewerResponse {
    @SerializedName("runningTalkData")
    public AudiencePresenterInfo runningTalkData;
    private String status;
    @SerializedName("likeData")
    public AudienceLikes totalAudienceLikes;
    @SerializedName("presentedSlidesData")
    public CompletedSlidesResponse completedSlidesResponse;

    /**
     * To check whether the question list and polls need to be looked at again.
     *
     * @return false when only a status came back, otherwise marks questions as not freshly loaded and returns true
     */
    public boolean requiresRefresh() {
        // A reply carrying only a status, with no likes, slides or running-talk data, leaves the
        // shared freshQuestionsLoaded flag untouched.
        if (status != null && totalAudienceLikes == null && completedSlidesResponse == null && runningTalkData == null) {
            return false;
        }

        // Side effect on the shared ViewMoteUtil instance: every call that returns true clears
        // this flag, so repeated calls act like one.
        ViewMoteUtil.INSTANCE.freshQuestionsLoaded = false;
        return true;
    }

}
