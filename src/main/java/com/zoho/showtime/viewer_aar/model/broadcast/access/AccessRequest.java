/*
 * Carries the raw fields of one mic, screen-share or open-talk access request and derives from
 * them an OpenTokStates.AccessRequestState as seen by the current viewer. initState matches the
 * member ids in requestedBy, handledBy, stateChangedBy and revokedBy against the viewer and
 * moderator ids held in the shared TalkDetails.INSTANCE, and may write the moderator id there.
 * Once a request is accepted, postHandlingStates refines the result from the numeric state.
 * getAccessState maps a derived state back to the numeric codes. The comparison methods order
 * requests by time or match them by accessRequestId.
 */
package com.zoho.showtime.viewer_aar.model.broadcast.access;

import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class AccessRequest {

  /**
   * Values of response; isCancelledBy and isAccessRevoked treat RESPONSE_DENIED as a cancellation.
   */
  public static final int RESPONSE_ALLOWED = 1;
  public static final int RESPONSE_DENIED = 2;
  /**
   * Values of the private state field (DEFAULT 0, ON_HOLD 1, ACTIVE 2, PRESENTER_POKED 3), and
   * also the codes returned by getAccessState.
   */
  public static final int ACTIVE = 2;
  public static final int ON_HOLD = 1;
  public static final int DEFAULT = 0;
  public static final int PRESENTER_POKED = 3;
  public static final int MIC_ACCESS_REQUEST_TYPE = 1;
  public static final int SCREEN_SHARE_ACCESS_REQUEST_TYPE = 2;
  public static final int OPEN_TALK_ACCESS_REQUEST_TYPE = 3;
  private static final String TAG = AccessRequest.class.getName();
  /**
   * Return value of isMoreRecentAccessRequest for a null argument.
   */
  private static final int NO_DATA = -1;
  /**
   * Values of accessType that tell who started the request; initState picks its branch by them.
   */
  private static final int AUDIENCE_REQUEST_ACCESS_TYPE = 1;
  private static final int PRESENTER_REQUEST_ACCESS_TYPE = 2;
  public String id;
  public String talkId;
  public String requestedBy;
  public String requestedTo;
  public String stateChangedBy;
  public String handledBy;
  public String revokedBy;
  public String revokedTo;
  public long time;
  public long responseTime;
  public long revokedTime;
  public long requestTime;
  public String orgId;
  public int accessType; // audience=1, presenter=2
  public int response;
  private int state; // onhold, active
  public String talk;
  public String sessionId;
  public int requestType;
  public String accessRequestId;
  public String accessResponseId;
  /**
   * Set only by initState and postHandlingStates; it is reset to DEFAULT at the start of every
   * initState call.
   */
  public OpenTokStates.AccessRequestState accessRequestState;

  /**
   * Maps a derived state back to a numeric state code. Both active states give ACTIVE, the three
   * muted states give ON_HOLD, and null or any other state gives DEFAULT.
   */
  public static int getAccessState(OpenTokStates.AccessRequestState accessRequestState) {
    if (accessRequestState == null) {
      return DEFAULT;
    }
    switch (accessRequestState) {
      case USER_REQUEST_ACTIVE:
      case PRESENTER_REQUEST_ACTIVE:
        return AccessRequest.ACTIVE;

      case USER_MUTED_OPEN_TALK_PRESENTER_REQUEST:
      case USER_MUTED:
      case PRESENTER_MUTED:
        return AccessRequest.ON_HOLD;

      case PRESENTER_POKED:
        return AccessRequest.PRESENTER_POKED;

      default:
        return AccessRequest.DEFAULT;
    }
  }

  /**
   * Each of these helpers is false when either id is null, so a null viewer or moderator id never
   * matches.
   */
  private boolean isHandledBy(String memberId) {
    return (handledBy != null && memberId != null && handledBy.equals(memberId));
  }

  private boolean isRevokedBy(String memberId) {
    return (revokedBy != null && memberId != null && revokedBy.equals(memberId));
  }

  private boolean isRevokedTo(String memberId) {
    return (revokedTo != null && memberId != null && revokedTo.equals(memberId));
  }

  private boolean isStateChangedBy(String memberId) {
    return (stateChangedBy != null && memberId != null && stateChangedBy.equals(memberId));
  }

  private boolean isRequestedBy(String memberId) {
    return (requestedBy != null && memberId != null && requestedBy.equals(memberId));
  }

  private boolean isRequestedTo(String memberId) {
    return (requestedTo != null && memberId != null && requestedTo.equals(memberId));
  }

  /**
   * True when memberId appears in any of handledBy, stateChangedBy, requestedBy, requestedTo,
   * revokedBy or revokedTo; the result is also logged.
   */
  public boolean isUser(String memberId) {
    boolean isUserMe = isGrantedUser(memberId) ||
        isRequestedBy(memberId) ||
        isRequestedTo(memberId) ||
        isRevokedBy(memberId) ||
        isRevokedTo(memberId);

    VmLog.e(TAG, "isUserMe :: " + isUserMe);
    return isUserMe;
  }

  /**
   * A member counts here if they handled the request or last changed its state.
   */
  private boolean isGrantedUser(String memberId) {
    return isHandledBy(memberId) || isStateChangedBy(memberId);

  }

  /**
   * Recomputes accessRequestState from scratch on each call, reading and possibly writing the
   * viewer and moderator ids in TalkDetails.INSTANCE. Later assignments override earlier ones, so
   * the order of the checks decides the result.
   */
  public void initState() {
    accessRequestState = OpenTokStates.AccessRequestState.DEFAULT;
    VmLog.e(TAG, "---------------------- START -----------------------------");
    VmLog.v(TAG, "initState :: accessRequestState :: " + accessRequestState);
    VmLog.i(TAG, "moderatorSessionMemberId = " + TalkDetails.INSTANCE.moderatorSessionMemberId);
    VmLog.i(TAG, "sessionMemberId = " + TalkDetails.INSTANCE.sessionMemberId);

    // Screen-share requests skip this whole block, so their state stays DEFAULT.
    if (requestType == AccessRequest.MIC_ACCESS_REQUEST_TYPE
        || requestType == AccessRequest.OPEN_TALK_ACCESS_REQUEST_TYPE) {

      // This branch applies only when this viewer made the request.
      if (accessType == AUDIENCE_REQUEST_ACCESS_TYPE && isRequestedBy(TalkDetails.INSTANCE.sessionMemberId)) {
        // If no moderator is known yet, the member the request was sent to becomes the moderator,
        // before the cancellation checks below use that id.
        if (TalkDetails.INSTANCE.moderatorSessionMemberId == null) {
          TalkDetails.INSTANCE.moderatorSessionMemberId = requestedTo;
        }
        // Only a request still in the DEFAULT state shows as USER_REQUESTED. Otherwise the state
        // stays DEFAULT unless a later check sets it.
        if (state == DEFAULT) {
          accessRequestState = OpenTokStates.AccessRequestState.USER_REQUESTED;
        }
        VmLog.v(TAG, "initState :: Audience requested :: " + accessRequestState);
        if (isCancelledBy(TalkDetails.INSTANCE.moderatorSessionMemberId)) {
          accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_DENIED_USER_REQUEST;
          VmLog.v(TAG, "initState :: Presenter denied :: " + accessRequestState);
        } else if ((response == RESPONSE_ALLOWED && isGrantedUser(TalkDetails.INSTANCE.moderatorSessionMemberId))) {
          if (state == DEFAULT) {
            accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_GRANTED_USER_REQUEST;
            VmLog.v(TAG, "initState :: Presenter granted access :: " + accessRequestState);
          }
          if (isCancelledBy(TalkDetails.INSTANCE.sessionMemberId)) {
            accessRequestState = OpenTokStates.AccessRequestState.USER_DENIED_USER_REQUEST;
            VmLog.v(TAG, "initState :: user denies to speak :: " + accessRequestState);
          } else if (isCancelledBy(TalkDetails.INSTANCE.moderatorSessionMemberId)) {
            accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_DENIED_USER_REQUEST;
            VmLog.i(TAG, "initState :: presenter ends :: " + accessRequestState);
          } else {
            if (state == ACTIVE) {
              accessRequestState = OpenTokStates.AccessRequestState.USER_REQUEST_ACTIVE;
              VmLog.v(TAG, "initState :: user accepts to speak :: " + accessRequestState);
            }
            // Muting, poking or ending can still override the granted or active state here.
            postHandlingStates();
          }
        }
      } else if (accessType == PRESENTER_REQUEST_ACCESS_TYPE) {
        // A presenter-started request always replaces the stored moderator id with requestedBy.
        // The audience branch sets it only when unset.
        TalkDetails.INSTANCE.moderatorSessionMemberId = requestedBy;
        if (isOpenTalkRequestType()) {
          accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_OPEN_TALK_REQUESTED;
        } else {
          accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_REQUESTED;
        }
        VmLog.v(TAG, "initState :: Presenter requests user :: " + accessRequestState);
        // A viewer refusal still goes through postHandlingStates, whose DEFAULT-state checks can
        // turn it into USER_ENDS or PRESENTER_ENDS.
        if (isCancelledBy(TalkDetails.INSTANCE.sessionMemberId)) {
          accessRequestState = OpenTokStates.AccessRequestState.USER_DENIED_PRESENTER_REQUEST;
          VmLog.v(TAG, "initState :: user denies to speak :: " + accessRequestState);
          postHandlingStates();
        } else if (isCancelledBy(TalkDetails.INSTANCE.moderatorSessionMemberId)) {
          accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_ENDS;
          VmLog.i(TAG, "initState :: presenter ends :: " + accessRequestState);
        } else {
          // Only ACTIVE upgrades to PRESENTER_REQUEST_ACTIVE; other states keep the requested
          // state unless postHandlingStates changes it.
          if (state == ACTIVE) {
            accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_REQUEST_ACTIVE;
            VmLog.v(TAG, "initState :: user accepts to speak :: " + accessRequestState);
          }
          postHandlingStates();
        }
      }
    }
    VmLog.e(TAG, "---------------------- END -----------------------------");
  }

  /**
   * A member cancelled the request if they revoked it, or if the response is RESPONSE_DENIED and
   * they handled it or changed its state.
   */
  private boolean isCancelledBy(String memberId) {
    return isRevokedBy(memberId)
        || (response == RESPONSE_DENIED && isGrantedUser(memberId));
  }

  // mute, poke or end
  private void postHandlingStates() {

    // These are independent ifs, so the last match wins. When the viewer and moderator ids are
    // equal and state is ON_HOLD, the result is PRESENTER_MUTED. In the DEFAULT state, a moderator
    // cancellation overrides a viewer one.
    if (state == ON_HOLD && isStateChangedBy(TalkDetails.INSTANCE.sessionMemberId)) {
      accessRequestState = OpenTokStates.AccessRequestState.USER_MUTED;
      VmLog.i(TAG, "postHandlingStates :: user muted :: " + accessRequestState);
    }
    if (state == ON_HOLD && isStateChangedBy(TalkDetails.INSTANCE.moderatorSessionMemberId)) {
      accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_MUTED;
      VmLog.i(TAG, "postHandlingStates :: presenter muted :: " + accessRequestState);

    }
    // A poke applies whoever changed the state. ACTIVE matches none of these checks and leaves the
    // incoming state as it is.
    if (state == PRESENTER_POKED) {
      accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_POKED;
      VmLog.i(TAG, "postHandlingStates :: presenter pokes :: " + accessRequestState);
    }
    if (state == DEFAULT) {
      if (isCancelledBy(TalkDetails.INSTANCE.sessionMemberId)) {
        accessRequestState = OpenTokStates.AccessRequestState.USER_ENDS;
        VmLog.i(TAG, "postHandlingStates :: user ends :: " + accessRequestState);
      }
      if (isCancelledBy(TalkDetails.INSTANCE.moderatorSessionMemberId)) {
        accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_ENDS;
        VmLog.i(TAG, "postHandlingStates :: presenter ends :: " + accessRequestState);
      }

    }

  }

  /**
   * Prints only the derived state, numeric state, request type and time.
   */
  @Override
  public String toString() {
    return "[" +
        "accessRequestState :: " + accessRequestState +
        ", state = " + state +
        ", requestType = " + requestType +
        ", time = " + time +
        "]";
  }

  public boolean isMicRequestType() {
    boolean micRequestType = requestType == MIC_ACCESS_REQUEST_TYPE;
    VmLog.d(TAG, "isMicRequestType :: " + micRequestType);
    return micRequestType;
  }

  public boolean isScreenShareRequestType() {
    boolean screenShareRequestType = requestType == SCREEN_SHARE_ACCESS_REQUEST_TYPE;
    VmLog.d(TAG, "isScreenShareRequestType :: " + screenShareRequestType);
    return screenShareRequestType;
  }

  public boolean isOpenTalkRequestType() {
    boolean openTalkRequestType = requestType == OPEN_TALK_ACCESS_REQUEST_TYPE;
    VmLog.d(TAG, "isOpenTalkRequestType :: " + openTalkRequestType);
    return openTalkRequestType;
  }

  /**
   * Counts as revoked when the response is RESPONSE_DENIED or anyone at all is recorded in
   * revokedBy.
   */
  public boolean isAccessRevoked() {
    boolean accessRevoked = (response == RESPONSE_DENIED) || revokedBy != null;
    VmLog.d(TAG, "\nisAccessRevoked :: " + accessRevoked);
    return accessRevoked;
  }

  /**
   * Returns 1 when the new request is later by time, 0 when equal, and -1 when it is older or
   * null. The accessRequestId comparison here is only logged.
   */
  public int isMoreRecentAccessRequest(AccessRequest newAccessRequest) {
    if (newAccessRequest == null) {
      return NO_DATA;
    }
    VmLog.i(TAG, "\ntime = " + time + ", newAccessRequest.time = " + newAccessRequest.time);
    VmLog.i(TAG, "\nisMoreRecentAccessRequest :: sameRequestId? :: " + ViewMoteUtil.equals(accessRequestId, newAccessRequest.accessRequestId));

    return compare(newAccessRequest.time);
  }

  /**
   * Two requests belong to the same transaction when their accessRequestId values match by
   * ViewMoteUtil.equals; a null argument gives false.
   */
  public boolean isSameAccessRequestTransaction(AccessRequest newAccessRequest) {
    boolean sameAccessRequestTransaction = false;
    if (newAccessRequest != null) {
      sameAccessRequestTransaction = ViewMoteUtil.equals(accessRequestId, newAccessRequest.accessRequestId);
    }
    VmLog.i(TAG, "\nisSameAccessRequestTransaction? :: " + sameAccessRequestTransaction);

    return sameAccessRequestTransaction;
  }

  /**
   * Example: a time of 100 against 150 gives 1, against 100 gives 0, against 50 gives -1.
   */
  private int compare(long newAccessRequestTime) {
    if (time < newAccessRequestTime) {
      VmLog.e(TAG, "\nisMoreRecentAccessRequest :: new state");
      return 1;
    } else if (time == newAccessRequestTime) {
      VmLog.e(TAG, "\nisMoreRecentAccessRequest :: same state");
      return 0;
    } else {
      VmLog.e(TAG, "\nisMoreRecentAccessRequest :: old state");
      return -1;
    }
  }

  /**
   * Compares request timings, type, state and the member, talk, session and org ids field by
   * field; all of them must match.
   */
  @Deprecated
  public boolean isSameAccessRequest(AccessRequest newAccessRequest) {
    boolean sameAccessRequest =
        accessType == newAccessRequest.accessType &&
            requestTime == newAccessRequest.requestTime &&
            requestType == newAccessRequest.requestType &&
            responseTime == newAccessRequest.responseTime &&
            revokedTime == newAccessRequest.revokedTime &&
            state == newAccessRequest.state &&
            time == newAccessRequest.time &&
            ViewMoteUtil.equals(requestedBy, newAccessRequest.requestedBy) &&
            ViewMoteUtil.equals(accessRequestId, newAccessRequest.accessRequestId) &&
            ViewMoteUtil.equals(talk, newAccessRequest.talk) &&
            ViewMoteUtil.equals(sessionId, newAccessRequest.sessionId) &&
            ViewMoteUtil.equals(id, newAccessRequest.id) &&
            ViewMoteUtil.equals(talkId, newAccessRequest.talkId) &&
            ViewMoteUtil.equals(requestedTo, newAccessRequest.requestedTo) &&
            ViewMoteUtil.equals(orgId, newAccessRequest.orgId) &&
            ViewMoteUtil.equals(stateChangedBy, newAccessRequest.stateChangedBy) &&
            ViewMoteUtil.equals(handledBy, newAccessRequest.handledBy) &&
            ViewMoteUtil.equals(revokedBy, newAccessRequest.revokedBy)

    ;
    VmLog.e(TAG, "isSameAccessRequest :: " + sameAccessRequest);
    return sameAccessRequest;
  }
}
