/*
 * Keeps a small set of user and presenter profile values encrypted through EncryptionUtil and
 * serves them back decrypted, caching each decrypted value in memory per key. Every save writes
 * through EncryptionUtil and then drops that key's cache entry, so the next read decrypts the new
 * value once and reuses it. remove deletes the stored encrypted data through ViewmoteDBContract
 * and evicts the same keys. Access goes through the single enum constant INSTANCE.
 */
package com.zoho.showtime.viewer_aar.util.common;

import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;

import java.util.HashMap;
import java.util.Map;

public enum EncryptedPreferences {

    INSTANCE;

    private static final String TAG = EncryptedPreferences.class.getSimpleName();

    /**
     * These key names are used both for storage in EncryptionUtil and as keys of the decrypted
     * cache; encryptKeysToDb passes all eight of them.
     */
    static final String USER_NAME = "userName";
    static final String USER_EMAIL_ID = "userEmailId";
    static final String USER_ZUID = "userZuid";
    static final String USER_PROFILE_PIC = "userProfilePic";

    static final String PRESENTER_NAME = "presenterName";
    static final String PRESENTER_PROFILE_PIC = "presenterProfilePic";

    static final String USER_NAME_WITH_PRESENTER = "prefUserNameWithPresenter";
    static final String USER_EMAIL_WITH_PRESENTER = "prefUserEmailWithPresenter";

    /**
     * Cache of decrypted values keyed by the constants above. A key is absent until its first
     * read, and again after a save or remove for it.
     */
    private Map<String, String> decryptedPrefs = new HashMap<>();

    /**
     * Hands the full list of eight keys to EncryptionUtil in one call. ViewMoteApplication calls
     * this as the last step of its onCreate.
     */
    public static void encryptKeysToDb() {
        EncryptionUtil.encryptSharedPreferenceKeysIfExists(
                USER_NAME,
                USER_EMAIL_ID, USER_ZUID, USER_PROFILE_PIC,
                PRESENTER_NAME, PRESENTER_PROFILE_PIC,
                USER_NAME_WITH_PRESENTER, USER_EMAIL_WITH_PRESENTER);
    }

    private void clearDecryptedPref(String key) {
        decryptedPrefs.remove(key);
    }

    private String getDecryptedPrefValue(String key, String defaultVal) {
        // A null entry means the value is not cached yet, so it is decrypted with the caller's
        // default and stored. Because the stored result is reused, later calls ignore a different
        // default until the key is cleared.
        String value = decryptedPrefs.get(key);
        if (value == null) {
            value = EncryptionUtil.decryptPref(key, defaultVal);
            decryptedPrefs.put(key, value);
        }

        return value;
    }

    /* Remove the shared preferences that we are encrypting currently. */
    public final void remove(String... keys) {
        // Deletes the encrypted data first and then evicts the cache, so a following getter
        // decrypts again instead of returning the removed value.
        ViewmoteDBContract.getInstance().deleteEncryptionData(keys);

        for (String key : keys) {
            decryptedPrefs.remove(key);
        }
    }

    public final void saveVmUserName(String userName) {
        // Unwanted characters are stripped before encrypting, and getVmUserName strips them again
        // on read.
        userName = ViewMoteUtil.removeUnwantedCharacters(userName);
        VmLog.v(TAG, "Username: " + userName + " saved :" + EncryptionUtil.addEncryption(USER_NAME, userName));
        // Clearing after the write makes the next getVmUserName decrypt the new name; without it,
        // the old cached name would be returned.
        clearDecryptedPref(USER_NAME);
    }

    public final String getVmUserName() {
        return ViewMoteUtil.removeUnwantedCharacters(getDecryptedPrefValue(USER_NAME, ""));
    }

    public final void savePresenterName(String presenterName) {
        VmLog.v(TAG, "PRESENTER_NAME: " + presenterName + " saved :" + EncryptionUtil.addEncryption(PRESENTER_NAME, presenterName));
        clearDecryptedPref(PRESENTER_NAME);
    }

    public final String getPresenterName() {
        return getDecryptedPrefValue(PRESENTER_NAME, "");
    }

    public final void saveUserZuid(String userZuid) {
        VmLog.v(TAG, "ZUID: " + userZuid + " saved :" + EncryptionUtil.addEncryption(USER_ZUID, userZuid));
        clearDecryptedPref(USER_ZUID);
    }

    public final String getUserZuid() {
        return getDecryptedPrefValue(USER_ZUID, "");
    }

    public final void saveUserEmailId(String userEmailId) {
        VmLog.v(TAG, "USER_EMAIL_ID: " + userEmailId + " saved :" + EncryptionUtil.addEncryption(USER_EMAIL_ID, userEmailId));
        clearDecryptedPref(USER_EMAIL_ID);
    }

    public final String getUserEmailId() {
        return getDecryptedPrefValue(USER_EMAIL_ID, "");
    }

    public final void saveUserEmailWithPresenter(String userEmailWithPresenter) {
        VmLog.v(TAG, "USER_EMAIL_WITH_PRESENTER: " + userEmailWithPresenter + " saved :" + EncryptionUtil.addEncryption(USER_EMAIL_WITH_PRESENTER, userEmailWithPresenter));
        clearDecryptedPref(USER_EMAIL_WITH_PRESENTER);
    }

    public final String getUserEmailWithPresenter() {
        return getDecryptedPrefValue(USER_EMAIL_WITH_PRESENTER, "");
    }

    public final void saveVmUserNameWithPresenter(String userNameWithPresenter) {
        VmLog.v(TAG, "USER_NAME_WITH_PRESENTER: " + userNameWithPresenter + " saved :" + EncryptionUtil.addEncryption(USER_NAME_WITH_PRESENTER, userNameWithPresenter));
        clearDecryptedPref(USER_NAME_WITH_PRESENTER);
    }

    public final String getVmUserNameWithPresenter() {
        return getDecryptedPrefValue(USER_NAME_WITH_PRESENTER, "");
    }

    public final void saveUserProfilePic(String userProfilePic) {
        // Only the length of the picture string is logged, and calling length means userProfilePic
        // must not be null or this line throws before anything is saved.
        VmLog.v(TAG, "USER_PROFILE_PIC: " + userProfilePic.length() + " saved :" + EncryptionUtil.addEncryption(USER_PROFILE_PIC, userProfilePic));
        clearDecryptedPref(USER_PROFILE_PIC);
    }

    public final String getUserProfilePic() {
        return getDecryptedPrefValue(USER_PROFILE_PIC, "");
    }

    public final void savePresenterProfilePic(String presenterProfilePic) {
        VmLog.v(TAG, "PRESENTER_PROFILE_PIC: " + presenterProfilePic.length() + " saved :" + EncryptionUtil.addEncryption(PRESENTER_PROFILE_PIC, presenterProfilePic));
        clearDecryptedPref(PRESENTER_PROFILE_PIC);
    }

    public final String getPresenterProfilePic() {
        return getDecryptedPrefValue(PRESENTER_PROFILE_PIC, "");
    }

}
