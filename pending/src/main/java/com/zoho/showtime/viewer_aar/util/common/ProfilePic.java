package com.zoho.showtime.viewer_aar.util.common;

import android.graphics.Bitmap;

/** A profile picture: its background drawable resource and the bitmap. */
public class ProfilePic {
    public int profilePicBg;
    public Bitmap profilePicBitmap;

    public ProfilePic(int profilePicBg, Bitmap profilePicBitmap) {
        this.profilePicBg = profilePicBg;
        this.profilePicBitmap = profilePicBitmap;
    }
}
