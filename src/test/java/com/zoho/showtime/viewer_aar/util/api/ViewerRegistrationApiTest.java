/*
 * Drives APIUtility's registration calls against a local viewer server that is started before each
 * test. Answers are serialized to JSON and posted through registerSession, read back through
 * retrieveTalkRegistrationDetails, and undone through cancelRegistration. Set-up saves the zaid
 * "z1" and resets the version prefix, so request paths start with PREFIX, the prefix the server
 * routes are registered under. One test follows the success path and the other checks refusals for
 * a closed session and an unknown one.
 */
package com.zoho.showtime.viewer_aar.util.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zoho.showtime.viewer_aar.model.registration.FieldAnswersJson;
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationCancelResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Session details, registration and cancelling through APIUtility against the viewer server
 * stand-in (the viewer's LOCAL server choice), with the rules the calls carry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class ViewerRegistrationApiTest {

    /**
     * Prefix the server routes are registered under. Its last segment is the zaid saved in set-up,
     * so the two must change together.
     */
    private static final String PREFIX = "/api/v4/viewer/z1";
    private ViewerServerStandIn server;

    @Before
    public void pointTheViewerAtTheStandIn() throws Exception {
        server = LocalViewerServer.start();
        ViewMoteUtil.savePrefZaid("z1");
        // Reset after the zaid is saved, so the prefix the calls use is derived again with "z1" in
        // it.
        APIUtility.INSTANCE.resetVersionPrefix();
    }

    /**
     * Builds the body registerSession takes: an answer set whose only value set here is the
     * session id, serialized with getFullJsonFormat.
     */
    private static String answersFor(String sessionId) {
        FieldAnswersJson answers = new FieldAnswersJson();
        answers.fieldAnswerInstance().setSessionId(sessionId);
        return APIUtility.getFullJsonFormat(answers);
    }

    @Test
    public void registeringKeepsTheMemberAndCancellingDropsIt() {
        // Registers the details route for "s1", so both the registration and the details lookup
        // below find the session.
        server.put(PREFIX + "/sessions/s1/registrationdetails", "{\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\",\"status\":1}}");

        RegisterResponse registered = APIUtility.INSTANCE.registerSession(answersFor("s1"));
        assertTrue(registered.isRegistrationSuccess());

        // The first argument is null, so the details are fetched by session id alone.
        RegistrationTalkDetailsResponse details = APIUtility.INSTANCE.retrieveTalkRegistrationDetails(null, "s1");
        assertEquals("Keynote", details.session.sessionName);
        // Ties the two calls together: the audience id in the details is the member id that the
        // registration created.
        assertEquals(registered.sessionMember.sessionMemberId, details.audienceId);

        // Cancelling takes the member id, not the session id, yet the response still names the
        // session.
        RegistrationCancelResponse cancelled = APIUtility.INSTANCE.cancelRegistration(registered.sessionMember.sessionMemberId);
        assertEquals(RegisterResponse.RegisteredMember.ATTENDEE_CANCELLED, cancelled.getSessionMember().status);
        assertEquals("s1", cancelled.getSessionMember().sessionId);
    }

    @Test
    public void closedOrUnknownSessionsAreRefused() {
        // The session exists but "registrationClosed" is true, so the registration below must
        // fail.
        server.put(PREFIX + "/sessions/s2/registrationdetails", "{\"session\":{\"sessionId\":\"s2\"},\"registrationClosed\":true}");
        RegisterResponse closed = APIUtility.INSTANCE.registerSession(answersFor("s2"));
        assertFalse(closed.isRegistrationSuccess());
        assertEquals("ST_169", closed.error.code);

        // No route is registered for "nope", so the call returns an error object carrying HTTP
        // status 404 rather than throwing.
        RegistrationTalkDetailsResponse unknown = APIUtility.INSTANCE.retrieveTalkRegistrationDetails(null, "nope");
        assertNotNull(unknown.error);
        assertEquals(404, unknown.getResponseCode());
    }
}
