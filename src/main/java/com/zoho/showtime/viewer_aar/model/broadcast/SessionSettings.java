/*
 * Gson fills every setting as a string. The boolean getters turn the flag strings into booleans
 * through one shared case-insensitive check. shortenKey and registrationRequired have no getter
 * and are read as raw strings.
 */
package com.zoho.showtime.viewer_aar.model.broadcast;

import com.google.gson.annotations.SerializedName;

/**
 * A session's settings as the viewer server sends them. The flags come as strings ("true" /
 * "false"), as the server sends most flags.
 */
public class SessionSettings {

    @SerializedName("shortenKey")
    public String shortenKey;

    @SerializedName("registrationRequired")
    public String registrationRequired;

    @SerializedName("withInOrg")
    public String withInOrg;

    @SerializedName("clientLoginRequired")
    public String clientLoginRequired;

    @SerializedName("audioEnabled")
    public String audioEnabled;

    @SerializedName("chatEnabled")
    public String chatEnabled;

    @SerializedName("pollEnabled")
    public String pollEnabled;

    @SerializedName("questionEnabled")
    public String questionEnabled;

    /**
     * Only "true", in any letter case, counts as true. Null, "false", "1" or any other text reads
     * as false, so a missing flag means the feature is off.
     */
    private static boolean isTrue(String flag) {
        return "true".equalsIgnoreCase(flag);
    }

    public boolean isWithInOrg() {
        return isTrue(withInOrg);
    }

    public boolean isClientLoginRequired() {
        return isTrue(clientLoginRequired);
    }

    public boolean isAudioEnabled() {
        return isTrue(audioEnabled);
    }

    public boolean isChatEnabled() {
        return isTrue(chatEnabled);
    }

    public boolean isPollEnabled() {
        return isTrue(pollEnabled);
    }

    public boolean isQuestionEnabled() {
        return isTrue(questionEnabled);
    }
}
