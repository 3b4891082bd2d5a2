/*
 * Parses registration answers with Gson and checks when isRegistrationSuccess holds. A member with
 * status 1 counts as registered; a status of -1, or an error answer with no member, does not.
 */
package com.zoho.showtime.viewer_aar.model.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** The viewer server's answers to a session registration, as APIUtility parses them (Gson). */
public class RegisterResponseTest {

    /**
     * A new Gson per call, with no adapters, reading straight into RegisterResponse.
     */
    private static RegisterResponse parse(String json) {
        return new Gson().fromJson(json, RegisterResponse.class);
    }

    @Test
    public void registeredMemberCountsAsRegistered() {
        RegisterResponse response = parse("{\"registration\":{\"sessionMemberId\":\"m1\",\"talkId\":\"s1\",\"status\":1},"
                + "\"sessionMember\":{\"sessionMemberId\":\"m1\",\"talkId\":\"s1\",\"emailId\":\"a@b.example\",\"status\":1}}");
        assertTrue(response.isRegistrationSuccess());
        assertEquals("m1", response.sessionMember.sessionMemberId);
        assertEquals("a@b.example", response.sessionMember.emailId);
    }

    @Test
    public void pendingApprovalOrNoMemberIsNotRegistered() {
        // A member is present, but status -1 alone keeps the result false.
        assertFalse(parse("{\"sessionMember\":{\"sessionMemberId\":\"m2\",\"status\":-1}}").isRegistrationSuccess());
        // An error answer leaves sessionMember null and exposes the code and message through
        // error.
        RegisterResponse refused = parse("{\"error\":{\"code\":\"ST_169\",\"message\":\"Registration is closed\"}}");
        assertFalse(refused.isRegistrationSuccess());
        assertNull(refused.sessionMember);
        assertEquals("ST_169", refused.error.code);
        assertEquals("Registration is closed", refused.error.getMessage());
    }
}
