/*
 * Wraps either a single AccessRequest or a list of them and hands out one request whose state has
 * been derived for the viewer. getAccessRequest prefers the single request. Otherwise it sorts the
 * list with SessionAccessRequestComparator and takes its head. It may then set the moderator id in
 * TalkDetails.INSTANCE before calling initState, which reads that id.
 */
package com.zoho.showtime.viewer_aar.model.broadcast.access;

import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.Collections;
import java.util.List;

public class SessionAccessRequest extends ViewerResponse {
  public static final int SCREEN_SHARE_REQUEST = 2;
  public static final int MIC_REQUEST = 1;
  private static final String TAG = SessionAccessRequest.class.getName();
  private AccessRequest accessRequest;
  private List<AccessRequest> accessRequests;
  private SessionAccessRequestComparator sessionAccessRequestComparator = new SessionAccessRequestComparator();

  public SessionAccessRequest() {
  }

  public SessionAccessRequest(AccessRequest accessRequest) {
    this.accessRequest = accessRequest;
  }

  public AccessRequest getAccessRequest() {
    AccessRequest accessRequest = this.accessRequest;

    // without a single request, take the first of the sorted list
    if (accessRequest == null && accessRequests != null && accessRequests.size() > 0) {
      if (accessRequests.size() > 1) {

        // Sorting reorders the held list in place, so later calls see it already ordered; a
        // one-element list is used as is.
        Collections.sort(accessRequests, sessionAccessRequestComparator);
        VmLog.i(TAG, "accessRequests sorted :: " + accessRequests);
      }
      accessRequest = accessRequests.get(0);
    }

    if (accessRequest != null) {

      // The moderator id is replaced only when unset or equal to the viewer's own id, so a
      // different, already known moderator is kept.
      if (accessRequest.requestedTo != null) {

        // set presenter
        if (
            TalkDetails.INSTANCE.moderatorSessionMemberId == null ||
                TalkDetails.INSTANCE.moderatorSessionMemberId.equals(TalkDetails.INSTANCE.sessionMemberId)) {
          TalkDetails.INSTANCE.moderatorSessionMemberId = accessRequest.requestedTo;
        }
      }

      // init states
      accessRequest.initState();

      return accessRequest;
    }
    return null;
  }
}
