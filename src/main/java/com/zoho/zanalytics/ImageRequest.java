package com.zoho.zanalytics;

import android.graphics.Bitmap;

/**
 * A request body sent as a PNG image part (the feedback screenshot).
 */
class ImageRequest {
    Bitmap bitmap;

    ImageRequest(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
