/*
 * Captures a view as a bitmap, trims matching bars from its top and bottom, and writes it as a
 * JPEG under the external Pictures/Viewer folder. The single enum instance keeps the application
 * context, which it needs for the vibration that confirms a save. Capture and trimming run on the
 * calling thread. The file write runs in an AsyncTask, and its onPostExecute vibrates only when
 * the write succeeded.
 */
package com.zoho.showtime.viewer_aar.util.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public enum SaveToDisk {
    INSTANCE;

    private Context context;

    SaveToDisk() {
        context = ViewMoteApplication.getContext();
    }

    public final void saveScaledBitmapFromView(View view, String fileName) {
        try {
            // The bitmap is sized to the view's current layout. A zero width or height throws
            // here, the catch below swallows it, and nothing is saved.
            Bitmap image = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(image);
            // The background is drawn first so that the view's content paints over it.
            final Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            }
            view.draw(canvas);

            // Guess Buttom cut length
            int pixel = image.getPixel(0, 0);
            int cutHieght = 0;
            // Scans the left column down for the first pixel that differs from the top-left one.
            // If the column matches for half the height or more, cutHieght stays 0 and nothing is
            // trimmed.
            for (int y = 1; y * 2 < image.getHeight(); y++) {
                if (image.getPixel(0, y) != pixel) {
                    cutHieght = y;
                    break;
                }
            }
            // Cut the uniform bars at top and bottom
            final byte[] imageBytes = ViewMoteUtil.getBitmapInJpegBytes(Bitmap.createBitmap(image, 0, cutHieght,
                    image.getWidth(), image.getHeight() - cutHieght * 2));

            // Cropping keeps rows cutHieght through height minus cutHieght. For a 1000-row image
            // whose left column changes at row 120, that is rows 120 to 879, 760 rows high. The
            // scan stops below half the height, so the kept height is always at least one. The
            // JPEG bytes are decoded back to a bitmap before saving, and the current date is
            // appended to the file name.
            saveToFile(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length),
                    fileName + " - " + new Date().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveToFile(final Bitmap bitmap, final String fileName) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                FileOutputStream out = null;
                boolean isSaved = true;
                try {
                    String sessionName = "";
                    if (TalkDetails.INSTANCE.talk != null) {
                        // Slashes become underscores so the session and author names stay one
                        // folder level. With no talk the name is empty, and files go straight into
                        // the Viewer folder.
                        sessionName = (TalkDetails.INSTANCE.session.sessionName + " - "
                                + TalkDetails.INSTANCE.talk.authorName).replace('/', '_');
                    }
                    String dirloc = Environment.getExternalStorageDirectory()
                            .getPath() + "/Pictures/Viewer/" + sessionName;
                    File tempFolder = new File(dirloc);
                    if (!tempFolder.exists()) {
                        tempFolder.mkdirs();
                    }
                    File file = new File(tempFolder, fileName + ".jpg");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    out = new FileOutputStream(file);
                    isSaved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (Exception e) {
                    isSaved = false;
                    e.printStackTrace();
                } finally {
                    try {
                        if (out != null) {
                            out.close();
                        } else {
                            isSaved = false;
                        }
                    } catch (IOException e) {
                        isSaved = false;
                        e.printStackTrace();
                    }
                }
                return isSaved;
            }

            @Override
            protected void onPostExecute(Boolean isSaved) {
                // A 100 ms vibration is the only success signal; a failure leaves just the printed
                // stack trace.
                if (isSaved) {
                    ViewMoteUtil.vibrate(context, 100L);
                }
            }
        }.execute();

    }
}
