package com.zoho.showtime.viewer_aar.model.broadcast;

/**
 * A talk's settings as the viewer server sends them; the flags come as "true"/"1" strings.
 */
public class SessionSettings {
    public String shortenKey;
    public String registrationRequired;
    public String audio;
    public String chat;
    public String poll;
    public String question;
    public String clientLoginRequired;
    public String withInOrg;

    private static boolean isSet(String flag) {
        return flag != null && ("1".equals(flag) || "true".equalsIgnoreCase(flag));
    }

    public boolean isAudioEnabled() {
        return isSet(audio);
    }

    public boolean isChatEnabled() {
        return isSet(chat);
    }

    public boolean isPollEnabled() {
        return isSet(poll);
    }

    public boolean isQuestionEnabled() {
        return isSet(question);
    }

    public boolean isClientLoginRequired() {
        return isSet(clientLoginRequired);
    }

    public boolean isWithInOrg() {
        return isSet(withInOrg);
    }
}
