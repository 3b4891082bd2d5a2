/*
 * Public entry points for consent and data-sharing choices. newUser creates the User held in
 * currentUser, and its setters fill in an id and extra values. showConsentDialog turns the chosen
 * button into a UInfoProcessor.updateUserInfo call, an engine message and a callback. The static
 * toggles rewrite one flag of the stored current user while keeping its other fields, or fall back
 * to preference flags when no user is stored. Flags are the strings "true" and "false".
 * updateUserInfo takes, in order: email, current flag, anonymous, dontTrack, shouldSendCrash and
 * three extra values.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;

import org.json.JSONObject;

import androidx.appcompat.app.AlertDialog;

public class ZAnalytics {

    /**
     * Set only by newUser; the User setters return this field rather than their own receiver, so
     * chained calls act on the most recently created user.
     */
    private static User currentUser;

    /**
     * Callbacks fired by showConsentDialog after the matching button has updated the stored user.
     */
    public interface UserConsentInterface {
        void includePersonalData();

        void shareAnonymously();

        void dontSend();
    }
    public interface CrashConsentInterface {

    }
    public static class User{

        public enum DefaultType{
            ANONYMOUS, WITH_ID, DONT_TRACK
        }

        /**
         * Passed as the second argument of updateUserInfo by every consent-dialog button; nothing
         * here changes it from true.
         */
        private boolean shareEnabled = true;
        public String userId;
        private String extraOne, extraTwo, extraThree;
        private User() {
        }
        public final User setUserId(String userId) {
            this.userId = userId;
            return currentUser;
        }

        public final User setExtraInfo(String extraOne, String extraTwo, String extraThree) {
            this.extraOne = extraOne;
            this.extraTwo = extraTwo;
            this.extraThree = extraThree;
            return currentUser;
        }
        public final void showConsentDialog(Activity activity, int theme, UserConsentInterface consentInterface) {
            if (activity == null) {
                throw new IllegalArgumentException("activity cannot be null");
            }
            // No dialog appears without a non-blank id. When extraOne is "true" (ignoring case and
            // spaces), a non-blank extraTwo is also required, otherwise the call quietly returns.
            if (this.userId == null || this.userId.trim().equals("")) {
                return;
            }
            if (this.extraOne != null && this.extraOne.trim().equalsIgnoreCase("true")) {
                if (this.extraTwo == null || this.extraTwo.trim().equals("")) {
                    return;
                }
            }
            // A cached user whose email equals userId has already chosen. Its stored flags are
            // written back unchanged and no dialog appears. The match is exact and case-sensitive.
            for (UInfo user : UInfoProcessor.cachedUsers) {
                if (user.email.equals(userId)) {
                    //user already known, reapply the stored settings
                    UInfoProcessor.updateUserInfo(user.email, user.isCurrent, user.anonymous, user.dontTrack, user.shouldSendCrash, user.dclIspfx, user.dclPfx, user.dclBd);
                    return;
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme);

            builder.setTitle(activity.getString(R.string.zanalytics_user_permission_title));
            builder.setMessage(activity.getString(R.string.zanalytics_user_permission_desc));
            // Not cancelable, so the dialog only closes through one of its three buttons.
            builder.setCancelable(false);
            // An id shaped like an email address gets the email wording and button label, and any
            // other id gets the user-id wording. Both positive buttons store the same flags.
            if (android.util.Patterns.EMAIL_ADDRESS.matcher(userId).matches()) {
                builder.setMessage(activity.getString(R.string.zanalytics_user_permission_desc));
                builder.setPositiveButton(activity.getString(R.string.zanalytics_user_permission_opt1), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Include personal data: anonymous "false", dontTrack "false",
                        // shouldSendCrash "true", then engine message 7, the same code the static
                        // includePersonalData sends.
                        UInfoProcessor.updateUserInfo(userId, shareEnabled, "false", "false", "true", extraOne, extraTwo, extraThree);
                        Message message = new Message();
                        message.what = 7;
                        Singleton.engine.sendMessage(message);
                        if (consentInterface != null) {
                            consentInterface.includePersonalData();
                        }
                    }
                });
            } else {
                builder.setMessage(activity.getString(R.string.zanalytics_user_permission_desc_user_id));
                builder.setPositiveButton(activity.getString(R.string.zanalytics_user_permission_opt1_user_id), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UInfoProcessor.updateUserInfo(userId, shareEnabled, "false", "false", "true", extraOne, extraTwo, extraThree);
                        Message message = new Message();
                        message.what = 7;
                        Singleton.engine.sendMessage(message);
                        if (consentInterface != null) {
                            consentInterface.includePersonalData();
                        }
                    }
                });
            }
            builder.setNegativeButton(activity.getString(R.string.zanalytics_user_permission_opt2), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Share anonymously: anonymous "true" with tracking and crash sending on, then
                    // engine message 8, as in the static shareAnonymously.
                    UInfoProcessor.updateUserInfo(userId, shareEnabled, "true", "false", "true", extraOne, extraTwo, extraThree);
                    Message message = new Message();
                    message.what = 8;
                    Singleton.engine.sendMessage(message);
                    if (consentInterface != null) {
                        consentInterface.shareAnonymously();
                    }
                }
            });
            builder.setNeutralButton(activity.getString(R.string.zanalytics_user_permission_opt3), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Don't send: dontTrack "true" and shouldSendCrash "false", with no engine
                    // message.
                    UInfoProcessor.updateUserInfo(userId, shareEnabled, "false", "true", "false", extraOne, extraTwo, extraThree);
                    if (consentInterface != null) {
                        consentInterface.dontSend();
                    }
                }
            });
            builder.create().show();
        }

        /**
         * Sets only the anonymous flag of the stored current user to "true" and keeps every other
         * field. It does nothing without an app context or a stored user, and sends message 8 only
         * when the engine exists.
         */
        public static void shareAnonymously() {
            if (Utils.getAppContext() == null)
                return;
            if (UInfoProcessor.getCurrentUser() != null) {
                UInfoProcessor.updateUserInfo(UInfoProcessor.getCurrentUser().email, true, "true", UInfoProcessor.getCurrentUser().dontTrack, UInfoProcessor.getCurrentUser().shouldSendCrash,
                        UInfoProcessor.getCurrentUser().dclIspfx, UInfoProcessor.getCurrentUser().dclPfx, UInfoProcessor.getCurrentUser().dclBd);
                if (Singleton.engine != null) {
                    Message message = new Message();
                    message.what = 8;
                    Singleton.engine.sendMessage(message);
                }
            }
        }

        /**
         * Mirror of shareAnonymously: sets anonymous to "false" and sends message 7.
         */
        public static void includePersonalData() {
            if (Utils.getAppContext() == null)
                return;
            if (UInfoProcessor.getCurrentUser() != null) {
                UInfoProcessor.updateUserInfo(UInfoProcessor.getCurrentUser().email, true, "false", UInfoProcessor.getCurrentUser().dontTrack, UInfoProcessor.getCurrentUser().shouldSendCrash,
                        UInfoProcessor.getCurrentUser().dclIspfx, UInfoProcessor.getCurrentUser().dclPfx, UInfoProcessor.getCurrentUser().dclBd);
                if (Singleton.engine != null) {
                    Message message = new Message();
                    message.what = 7;
                    Singleton.engine.sendMessage(message);
                }
            }
        }
    }
    public static User newUser() {
        currentUser = new User();
        return currentUser;
    }

    public static void openSettings(Activity context) {
        Intent settings = new Intent(context, ZAnalyticsSettings.class);
        context.startActivity(settings);
    }
    /**
     * Shows a consent dialog for the last saved crash. Both saved crash values are read, then
     * cleared from prefs before the dialog is built, so each crash is offered once. The early
     * returns for isOptOut(), missing crash info or the never-ask flag come before the clearing,
     * so in those cases the saved crash stays for a later call.
     */
    public static void showCrashConsent(final Activity activity, int theme, CrashConsentInterface cci) {
        if (activity == null)
            throw new IllegalArgumentException("activity cannot be null");
        String crashInfo = PrefWrapper.getLastCrashInfo(activity);
        final String crashTrace = PrefWrapper.getLastCrashTrace(activity);
        if (isOptOut()) {
            return;
        }
        if (crashInfo == null || PrefWrapper.dontAskCrashConsent()) {
            return;
        }
        final String info = crashInfo;
        PrefWrapper.putStringInPrefs(activity, "lastCrashInfo", null, "JProxyHandsetId");
        PrefWrapper.putStringInPrefs(activity, "lastCrashTrace", null, "JProxyHandsetId");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme);
        
        builder.setTitle(String.format(activity.getString(R.string.zanalytics_crash_consent_title), Utils.getAppNameSafe()));
        builder.setMessage(activity.getString(R.string.zanalytics_crash_consent_desc));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.zanalytics_crash_consent_opt1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    SyncModel syncModel = new SyncModel();
                    syncModel.stackTrace = crashTrace;
                    // The saved crash info must parse as JSON; a parse failure, like any other
                    // error here, drops the report silently, and userId is fixed to "-1" on this
                    // path.
                    syncModel.crashInfo = new JSONObject(info);
                    syncModel.userId = "-1";
                    new SyncManager.CrashSendThread(syncModel).start();
                } catch (Exception e) {
                    //not logging
                }
            }
        });
        builder.setNegativeButton(R.string.zanalytics_crash_consent_opt2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //no operation
            }
        });
        DialogInterface.OnClickListener dontAskListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only sets the dont_ask_crash_consent preference flag; the dialog closes on its
                // own.
                PrefWrapper.putBoolean(true, "dont_ask_crash_consent");
            }
        };
        builder.setNeutralButton(R.string.zanalytics_crash_consent_opt3, dontAskListener);
        builder.create().show();
    }
    /**
     * True when the stored user's shouldSendCrash is "true", or, with no stored user, when the
     * crash-alone preference is set; showCrashConsent skips its dialog in that case.
     */
    public static boolean isOptOut() {
        if (BasicInfo.getUserInfo() != null) {
            return BasicInfo.getUserInfo().shouldSendCrash.equals("true");
        } else {
            return PrefWrapper.shouldSendCrashAlone();
        }
    }
    /**
     * Enables sending crash reports alone
     *
     */
    public static void enableCrashSendAlone() {
        if (Utils.getAppContext() == null)
            return;
        // With a stored user, only shouldSendCrash changes; without one, the choice goes to the
        // default_send_crash_alone preference.
        if (UInfoProcessor.getCurrentUser() != null)
            UInfoProcessor.updateUserInfo(UInfoProcessor.getCurrentUser().email, true, UInfoProcessor.getCurrentUser().anonymous, UInfoProcessor.getCurrentUser().dontTrack, "true", 
                UInfoProcessor.getCurrentUser().dclIspfx, UInfoProcessor.getCurrentUser().dclPfx, UInfoProcessor.getCurrentUser().dclBd);
        else
            PrefWrapper.putBoolean(true, "default_send_crash_alone");
    }
    /*
     *
     * Disables sending crash reports alone
     */
    public static void disableCrashSendAlone() {
        if(Utils.getAppContext() == null)
            return;
        if(UInfoProcessor.getCurrentUser() != null)
            UInfoProcessor.updateUserInfo(UInfoProcessor.getCurrentUser().email,true,UInfoProcessor.getCurrentUser().anonymous,UInfoProcessor.getCurrentUser().dontTrack,"false",
                    UInfoProcessor.getCurrentUser().dclIspfx,UInfoProcessor.getCurrentUser().dclPfx,UInfoProcessor.getCurrentUser().dclBd);
        else
            PrefWrapper.putBoolean(false, "default_send_crash_alone");
    }
    /**
     * Disables tracking
     */
    public static void disableTracking(Application application) {
        if (Utils.getAppContext() == null)
            return;
        if (UInfoProcessor.getCurrentUser() != null) {
            // The user is rewritten only when the flag actually changes, and the engine, when
            // present, is then told to stop in every case. With no stored user, the is_enabled
            // preference is cleared instead.
            if (!UInfoProcessor.getCurrentUser().dontTrack.equals("true"))
                UInfoProcessor.updateUserInfo(UInfoProcessor.getCurrentUser().email, true, UInfoProcessor.getCurrentUser().anonymous, "true", UInfoProcessor.getCurrentUser().shouldSendCrash, 
                    UInfoProcessor.getCurrentUser().dclIspfx, UInfoProcessor.getCurrentUser().dclPfx, UInfoProcessor.getCurrentUser().dclBd);
        } else
            PrefWrapper.putBoolean(false, "is_enabled");
        if (Singleton.engine != null)
            Singleton.engine.setEnabled(application, false);
    }
    /**
     * Enables tracking again, if it was disabled using disableTracking()
     */
    public static void enableTracking(Application application) {
        if(Utils.getAppContext() == null)
            return;
        if (UInfoProcessor.getCurrentUser() != null) {
            // Same pattern reversed: dontTrack becomes "false" only if it was "true", or
            // is_enabled is set, and the engine is re-enabled when present.
            if (UInfoProcessor.getCurrentUser().dontTrack.equals("true"))
                UInfoProcessor.updateUserInfo(UInfoProcessor.getCurrentUser().email, true, UInfoProcessor.getCurrentUser().anonymous, "false", UInfoProcessor.getCurrentUser().shouldSendCrash, UInfoProcessor.getCurrentUser().dclIspfx,
                        UInfoProcessor.getCurrentUser().dclPfx, UInfoProcessor.getCurrentUser().dclBd);
        }
        else
            PrefWrapper.putBoolean(true, "is_enabled");
        if (Singleton.engine != null)
            Singleton.engine.setEnabled(application, true);
    }
    /**
     * Manual check to fetch the current state of user tracking
     */
    public static boolean isTrackingEnabled(){
        if(Utils.getAppContext() == null)
            return false;
        // Tracking counts as on when the stored user's dontTrack is exactly "false"; otherwise the
        // is_enabled preference decides, and without an app context the answer is false.
        if(UInfoProcessor.getCurrentUser() != null)
            return UInfoProcessor.getCurrentUser().dontTrack.equals("false");
        else
            return PrefWrapper.getFlag("is_enabled");
    }
}
