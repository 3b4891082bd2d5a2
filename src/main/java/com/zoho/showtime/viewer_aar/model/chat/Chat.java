package com.zoho.showtime.viewer_aar.model.chat;

/**
 * One audience chat message of a talk. isConsecutive and viewerSeen are kept by the app: the
 * message follows one from the same participant, and the viewer has seen it.
 */
public class Chat {
    public String chatId;
    public String talkId;
    public String participantId;
    public String name;
    public String message;
    public long time;
    public boolean isConsecutive;
    public boolean viewerSeen;

    @Override
    public String toString() {
        return name + ": " + message;
    }
}
