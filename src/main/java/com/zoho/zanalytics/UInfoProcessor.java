/*
 * Keeps the signed-in user and the cached user list loaded from DataWrapper. It turns account
 * updates and removals into UInfo messages posted to Singleton.engine. updateUserInfo and
 * removeUser post under a shared lock and do nothing when the engine is null. The getters reload
 * the current user from DataWrapper only while userLoaded is set, so loadUser must find a user
 * first.
 */
package com.zoho.zanalytics;

import android.os.Message;

import java.util.ArrayList;

/**
 * Creates and processes details of user accounts
 */
public class UInfoProcessor {

    static UInfo currentUser;//Currently signed in user;
    static ArrayList<UInfo> cachedUsers = new ArrayList<UInfo>();
    /**
     * Set only when loadUser finds a current user. removeUser clears it when the current user is
     * removed, which stops the getters from reloading that user.
     */
    static boolean userLoaded;

    static void loadUser() {
        currentUser = DataWrapper.getCurrentUInfo();
        // Replaces the cached list wholesale with DataWrapper's result.
        cachedUsers = DataWrapper.getAllUInfo();
        if (currentUser != null)
            userLoaded = true;
    }

    static UInfo getCurrentUser() {
        if (userLoaded && currentUser == null) {
            currentUser = DataWrapper.getCurrentUInfo();
        }
        return currentUser;
    }

    static String getCurrentUserId() {
        if (userLoaded && currentUser == null) {
            currentUser = DataWrapper.getCurrentUInfo();
        }
        // Returns "-1" when there is no user, otherwise the id as decimal text, such as "42" for
        // userId 42.
        return currentUser == null ? "-1" : "" + currentUser.userId;
    }

    UInfoProcessor() {

    }

    private static final Object lock = new Object();

    static void updateUserInfo(final String emailId, final boolean isCurrent, final String anonymous,
                               final String dontTrack, String shouldSendCrash, String dclIspfx,
                               String dclPfx, String dclBd) {
        // A null, empty or whitespace-only email is rejected before anything is posted.
        if (emailId == null || emailId.trim().isEmpty())
            throw new IllegalArgumentException("Email Id cannot be empty.");
        final UInfo info = new UInfo();
        info.email = emailId == null ? "" : emailId;
        info.isCurrent = isCurrent;
        // Null dcl values are stored as empty strings, so the test below only checks for non-empty
        // text.
        info.dclIspfx = dclIspfx == null ? "" : dclIspfx;
        info.dclPfx = dclPfx == null ? "" : dclPfx;
        info.dclBd = dclBd == null ? "" : dclBd;
        info.dontTrack = dontTrack;
        info.shouldSendCrash = shouldSendCrash;
        info.anonymous = anonymous;

        synchronized (lock) {
            if (Singleton.engine == null)
                return;
            // When either dclPfx or dclBd is non-empty, a what 9 message is posted ahead of the
            // what 2 message for the same UInfo.
            if ((info.dclPfx != null && !info.dclPfx.equals("")) || (info.dclBd != null && !info.dclBd.equals(""))) {
                Message message = new Message();
                message.what = 9;
                message.obj = info;
                Singleton.engine.sendMessage(message);
            }
            Message message = new Message();
            message.what = 2;
            message.obj = info;
            Singleton.engine.sendMessage(message);

        }
    }

    public static void removeUser(String emailId) {
        synchronized (lock) {
            if (Singleton.engine == null)
                return;
            // Clearing userLoaded along with currentUser keeps the getters from reloading the
            // removed user.
            if (currentUser != null && currentUser.email != null && emailId != null && currentUser.email.equals(emailId)) {
                currentUser = null;
                userLoaded = false;
            }
            UInfo info = new UInfo();
            info.email = emailId;
            // Copies the syncId of the matching cached entry; with several matches the last one
            // wins, and with none syncId stays null.
            for (UInfo uInfo : cachedUsers) {
                if (uInfo.equals(info)) {
                    info.syncId = uInfo.syncId;
                }
            }
            Message message = new Message();
            message.what = 3;
            message.obj = info;
            Singleton.engine.sendMessage(message);
        }
    }
}
