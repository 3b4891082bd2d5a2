package com.zoho.showtime.viewer_aar.util.common;

import android.graphics.Bitmap;

/** A profile picture: its drawable resource (for the default one) and the bitmap. */
public class ProfilePic {
    public int profilePicResId;
    public Bitmap profilePicBitmap;

    public ProfilePic(int profilePicResId, Bitmap profilePicBitmap) {
        this.profilePicResId = profilePicResId;
        this.profilePicBitmap = profilePicBitmap;
    }
}
