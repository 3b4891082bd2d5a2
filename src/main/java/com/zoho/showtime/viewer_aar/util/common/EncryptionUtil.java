package com.zoho.showtime.viewer_aar.util.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.zoho.showtime.viewer_aar.persistance.EncryptionData;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps the user's private preference values (name, e-mail, zuid, pictures) encrypted in the
 * viewer's database (ViewmoteDBContract's encryption table). Values are AES encrypted with the
 * app's default key (derived from its package name); a random IV is stored in front of each value.
 */
final class EncryptionUtil {

    private static final String TAG = "EncryptionUtil";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private EncryptionUtil() {
    }

    private static SecretKeySpec defaultKey() throws Exception {
        String seed = ViewMoteApplication.getContext().getPackageName();
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        byte[] key = new byte[16];
        System.arraycopy(digest, 0, key, 0, key.length);
        return new SecretKeySpec(key, "AES");
    }

    static String encrypt(String value) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, defaultKey(), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    static String decrypt(String stored) throws Exception {
        byte[] all = Base64.decode(stored, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, defaultKey(), new IvParameterSpec(all, 0, IV_LENGTH));
        return new String(cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    /** Stores value encrypted under key; true when the row was written. */
    static boolean addEncryption(String key, String value) {
        try {
            String encrypted = value == null ? null : encrypt(value);
            return ViewmoteDBContract.getInstance().postEncryptionData(new EncryptionData(key, encrypted, value != null, true));
        } catch (Exception e) {
            VmLog.e(TAG, "addEncryption failed for " + key, e);
            return false;
        }
    }

    /** The decrypted value stored under key, or defaultVal when there is none. */
    static String decryptPref(String key, String defaultVal) {
        EncryptionData data = ViewmoteDBContract.getInstance().getEncryptionData(key);
        if (data == null || data.getEncryptedValue() == null) {
            return defaultVal;
        }
        if (!Boolean.TRUE.equals(data.isEncrypted())) {
            return data.getEncryptedValue();
        }
        try {
            return decrypt(data.getEncryptedValue());
        } catch (Exception e) {
            VmLog.e(TAG, "decryptPref failed for " + key, e);
            return defaultVal;
        }
    }

    /**
     * Moves values an older version kept in plain shared preferences into the encrypted store,
     * and removes the plain copies.
     */
    static void encryptSharedPreferenceKeysIfExists(String... keys) {
        Context context = ViewMoteApplication.getContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            if (preferences.contains(key)) {
                if (addEncryption(key, preferences.getString(key, null))) {
                    editor.remove(key);
                }
            }
        }
        editor.apply();
    }
}
