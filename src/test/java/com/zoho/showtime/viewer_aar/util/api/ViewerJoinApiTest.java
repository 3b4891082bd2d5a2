/*
 * Each test starts ViewerServerStandIn through LocalViewerServer and registers canned JSON for a
 * path with put. It then calls an APIUtility join-screen method and checks the parsed response
 * and, where it matters, what the server received. The Before method runs ahead of every test, so
 * each one starts with cleared answers and zaid z1 saved.
 */
package com.zoho.showtime.viewer_aar.util.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zoho.showtime.viewer_aar.model.ShortenedUrlInfo;
import com.zoho.showtime.viewer_aar.model.location.LocationResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.JoinTalkResponse;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The calls the join screens make, against the viewer server stand-in
 * (the viewer's LOCAL server choice).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class ViewerJoinApiTest {

    /**
     * Viewer paths are built from the saved zaid, so this prefix must match the z1 saved in the
     * set-up.
     */
    private static final String PREFIX = "/api/v4/viewer/z1";
    private ViewerServerStandIn server;

    @Before
    public void pointTheViewerAtTheStandIn() throws Exception {
        server = LocalViewerServer.start();
        ViewMoteUtil.savePrefZaid("z1");
    }

    /** A short-URL host names its domain, and the key resolves to the talk to join. */
    @Test
    public void shortUrlHostGivesTheDomainAndTheKeyGivesTheTalk() {
        // Given the host localhost, the test expects a valid result with the domain ZOHO_EU.
        ShortenedUrlInfo info = APIUtility.validateShortenedUrl(RuntimeEnvironment.getApplication(), "localhost");
        assertTrue(info.isValid);
        assertEquals(APIUtility.Domain.ZOHO_EU, info.domain);

        // The short-URL path has no zaid prefix. Its answer names portal z9 and session s9, which
        // differ from the saved z1 and must be carried through unchanged.
        server.put("/api/v4/shorturl/k42", "{\"shortenurl\":{\"zaid\":\"z9\",\"sessionId\":\"s9\"}}");
        JoinTalkResponse join = APIUtility.INSTANCE.joinTalkDetails("k42");
        assertEquals(200, join.getResponseCode());
        assertEquals("z9", join.shortenedUrlDetails.zaid);
        assertEquals("s9", join.shortenedUrlDetails.sessionId);
    }

    /** The talks shared near the device's location. */
    @Test
    public void nearbyTalksAreListedForTheLocation() {
        server.put(PREFIX + "/sharedtalks", "{\"locationSharedTalks\":[{\"topic\":\"Keynote\"},{\"topic\":\"Panel\"}],\"meta\":{\"count\":2}}");
        // 12.5 and 80.25 are exact in binary, so their decimal text is fixed and the query can be
        // matched as lat=12.5 and lon=80.25.
        LocationResponse nearby = APIUtility.INSTANCE.getSharedTalksForLocation(12.5, 80.25);
        assertEquals(2, nearby.getLocationSharedTalks().size());
        String query = server.received().get(0).query;
        // The query is the assertion message, so a failure shows what was sent. contains is used
        // because the order of parameters, and any others present, are not fixed.
        assertTrue(query, query.contains("lat=12.5") && query.contains("lon=80.25"));
    }
}
