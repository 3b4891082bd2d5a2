/*
 * Reads server-shaped JSON with one plain Gson into broadcast settings and poll models, then
 * checks the rules those models keep. A broadcast counts as ready only with both a talk-settings
 * entry and a plugin entry. Poll results are equal by poll and audience, and poll runtime details
 * by poll alone. Each test builds its own inputs inline, so no state passes between tests.
 */
package com.zoho.showtime.viewer_aar.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;

import org.junit.Test;

/** Rules of the live-presentation models, read from the server's JSON as the app reads it. */
public class ViewerModelRulesTest {
    /**
     * No type adapters are registered, so the models' own field names or serialized names decide
     * which JSON keys land where.
     */
    private final Gson gson = new Gson();

    @Test
    public void broadcastStartsOnlyWithTalkSettingsAndAPlugin() {
        // One settings entry plus one plugin is enough; audioEnabled arrives as the string "true",
        // yet isAudioEnabled still reports true.
        BroadcastSettings withPlugin = gson.fromJson("{\"talkSettings\":[{\"shortenKey\":\"k1\",\"audioEnabled\":\"true\"}],"
                + "\"plugin\":[{\"apiKey\":\"a\",\"token\":\"t\",\"sessionId\":\"s\"}]}", BroadcastSettings.class);
        assertTrue(withPlugin.isEverythingAvailable());
        assertEquals("s", withPlugin.broadcastPlugins.get(0).sessionId);
        assertTrue(withPlugin.broadcastTalkSettings.get(0).isAudioEnabled());

        // An empty plugin array counts as missing, just as an absent talkSettings key does in the
        // next case.
        BroadcastSettings noPlugins = gson.fromJson("{\"talkSettings\":[{\"shortenKey\":\"k1\"}],\"plugin\":[]}", BroadcastSettings.class);
        assertFalse(noPlugins.isEverythingAvailable());
        BroadcastSettings noSettings = gson.fromJson("{\"plugin\":[{\"apiKey\":\"a\"}]}", BroadcastSettings.class);
        assertFalse(noSettings.isEverythingAvailable());
    }

    @Test
    public void pollResultIsOneAnswerPerPollAndAudience() {
        PollResult first = gson.fromJson("{\"pollId\":\"p1\",\"audienceInfoId\":\"a1\",\"response\":\"2\",\"time\":10,"
                + "\"pollSingletextResultId\":\"s1\"}", PollResult.class);
        PollResult update = gson.fromJson("{\"pollId\":\"p1\",\"audienceInfoId\":\"a1\",\"response\":\"3\",\"time\":20}", PollResult.class);
        PollResult other = gson.fromJson("{\"pollId\":\"p1\",\"audienceInfoId\":\"a2\",\"response\":\"1\",\"time\":30}", PollResult.class);
        // The key spelled pollSingletextResultId fills the differently cased field
        // pollSingleTextResultId.
        assertEquals("s1", first.pollSingleTextResultId);
        // first and update differ in response and time but share pollId and audienceInfoId, so
        // they are equal; other differs only in audienceInfoId.
        assertEquals(first, update);
        assertNotEquals(first, other);

        // another audience's answer is not copied in; the same audience's later answer is
        first.copy(other);
        // The response stays "2" because other belongs to audience a2.
        assertEquals("2", first.response);
        first.copy(update);
        assertEquals("3", first.response);
        assertEquals(20, first.time);
        // update sent no single-text result id, yet the copy keeps "s1" instead of clearing it.
        assertEquals("s1", first.pollSingleTextResultId);
    }

    @Test
    public void pollRuntimeDetailIsKeyedByPollAndKeepsItsReadFlag() {
        PollRuntimeDetail started = gson.fromJson("{\"pollId\":\"p1\",\"actionType\":1,\"time\":5,\"pollRuntimeDetailsId\":\"r1\"}", PollRuntimeDetail.class);
        // The JSON key pollRuntimeDetailsId fills pollRuntimeDetailId; the two details share only
        // pollId.
        PollRuntimeDetail stopped = gson.fromJson("{\"pollId\":\"p1\",\"actionType\":2,\"time\":9,\"pollRuntimeDetailsId\":\"r2\"}", PollRuntimeDetail.class);
        assertEquals("r1", started.pollRuntimeDetailId);
        // requiresRefresh is true even though the JSON never sent it.
        assertTrue(started.requiresRefresh);
        assertEquals(started, stopped);
        // Equality and ordering both ignore actionType, time and id, so they return equal and 0.
        assertEquals(0, started.compareTo(stopped));

        started.read = true;
        started.copy(stopped);
        assertEquals(2, started.actionType);
        assertEquals("r2", started.pollRuntimeDetailId);
        // The locally set read flag survives copy, while actionType and the id are taken from
        // stopped.
        assertTrue(started.read);
    }
}
