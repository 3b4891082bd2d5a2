package com.zoho.showtime.viewer_aar.model.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat of a talk, read from the "chats" key; responseRcvd tells the app it has loaded it.
 */
public class ChatsResponse {
    public List<Chat> chats = new ArrayList<>();
    public boolean responseRcvd;
}
