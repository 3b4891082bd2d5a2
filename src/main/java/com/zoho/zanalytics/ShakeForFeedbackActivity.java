/*
 * Bug report screen opened by captureScreenshot. onCreate locks the orientation, loads the saved
 * screenshot and sets its content either from a binding supplied by the app or from the default
 * layout. sendReport posts the report text with the screenshot on a background thread and finishes
 * the activity.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

import androidx.databinding.DataBindingUtil;

public class ShakeForFeedbackActivity extends Activity {


    /**
     * Class name of the activity that was captured, read from the "from_activity" extra and sent
     * as "screenname".
     */
    String fromActivity;
/**
 * Set only when the default layout is used. With an app-supplied binding it stays null, and
 * sendReport sends "" as the report.
 */
EditText feedbackEditText;
    TouchView touchView;
    Bitmap thumbnail;
    ViewDataBinding binding;
    Bitmap screenshot;
    JpFab fab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            // On API 18 and later the current orientation is simply locked. Older versions choose
            // it from the display rotation, for example portrait with ROTATION_180 gives
            // SCREEN_ORIENTATION_REVERSE_PORTRAIT.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            }
            else if (getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_PORTRAIT) {
                int rotataion = getWindowManager().getDefaultDisplay().getRotation();
                if(rotataion==Surface.ROTATION_90  ||  rotataion == Surface.ROTATION_180) {

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                }
                else{
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

            } else if (getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {

                int rotation = getWindowManager().getDefaultDisplay().getRotation();
                // In landscape, ROTATION_0 or ROTATION_90 maps to landscape, while ROTATION_180 or
                // ROTATION_270 maps to reverse landscape.
                if(rotation==Surface.ROTATION_0  ||  rotation == Surface.ROTATION_90) {

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                else{
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }

            }

        }catch (Exception e){
            Utils.logMessage(e.getMessage());
        }

        try {
            fromActivity=getIntent().getStringExtra("from_activity");
        }catch (Exception e){
        }
        try {
            // Both fields are decoded separately from the same keys captureScreenshot used, so
            // they are two distinct reads of one saved image.
            thumbnail = PrefWrapper.loadBitmap(this, "bitmap", "sff");
            screenshot = PrefWrapper.loadBitmap(this, "bitmap", "sff");
        }catch (Exception e){
            Utils.logMessage(e.getMessage());

        }



        // An application context that implements BugreportEditor may supply a binding and touch
        // view. When it does, that root view becomes the content and the default layout is not
        // inflated.
        if(Utils.getAppContext() instanceof BugreportEditor){
            BugreportEditor bugreportEditor = (BugreportEditor)Utils.getAppContext();
            BugReportBundle bugReportBundle = bugreportEditor.getBugReportBundle();
            if(bugReportBundle!=null){
                binding = bugReportBundle.binding;
                touchView = bugReportBundle.touchView;
                setContentView(binding.getRoot());
            }

        }
        // Fallback used when no bundle was supplied. This path also sets the text box, the fab and
        // a DefaultFeedbackModel.
        if(binding==null){
            binding = DataBindingUtil.setContentView(this, R.layout.shake_for_feedback_activity);
            touchView = ((ShakeBinding)binding).touchView;
            feedbackEditText = ((ShakeBinding)binding).feedbackEditText;
            fab = ((ShakeBinding)binding).helloFab;
            ((ShakeBinding)binding).setFeedbackModel(new DefaultFeedbackModel());
        }

        final float scale = getResources().getDisplayMetrics().density;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {

            // The camera distance is scaled by screen density, for example density 2.0 gives
            // 160000. This distance sets the perspective used when the root view is rotated in 3D.
            binding.getRoot().setCameraDistance(80000 * scale);
        }

    }

    /**
     * The text is read and trimmed on the calling thread before the worker starts. jpId and email
     * choose the URL and headers in the same three-way way as the dialog's SendThread.
     */
    final void sendReport(final String jpId, final String email) {
        final String report;
        if (feedbackEditText != null) {
            report = feedbackEditText.getText().toString().trim();
        }else{
            report = null;
        }

        Toast.makeText(Utils.getShakeActivity(), "Sending Bug Report", Toast.LENGTH_SHORT).show();

        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject();
                    JSONObject dinfo = BasicInfo.getDeviceInfoJson();
                    object.put("deviceinfo", dinfo);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("screenname", fromActivity!=null?fromActivity:"");
                    jsonObject.put("happendat", Utils.getCurrentTime());
                    jsonObject.put("sessionstarttime", BasicInfo.getSessionStartTime());
                    jsonObject.put("source", 0);
                    // Source is fixed at 0 and type 0 marks a bug report, unlike the type 1 sent
                    // from the dialog.
                    jsonObject.put("type", 0);
                    if (report != null) {
                        jsonObject.put("report", report);
                    } else {
                        jsonObject.put("report", "");
                    }
                    object.put("feedinfo", jsonObject);
                    String urlParam = null;
                    HashMap<String, String> header = new HashMap<>();
                    String appKey = EngineImpl.getApiToken();
                    header.put("zak", appKey);
                    DInfo dInfo = DInfoProcessor.currentDeviceInfo;
                    if (dInfo.deviceId != null && jpId != null) {
                        urlParam = ApiBuilder.buildAddFeedbackUrl(dInfo.deviceId, jpId);
                    } else if (dInfo.deviceId != null) {
                        urlParam= ApiBuilder.buildAddFeedbackUrl(dInfo.deviceId, null);
                        if (email != null) {
                            header.put("mam", email);
                        }
                    } else {
                        urlParam = ApiBuilder.getAddFeedbackUrl();
                        String deviceSerial = Utils.getDeviceSerial();
                        header.put("uuid", deviceSerial);
                        if (email != null) {
                            header.put("mam", email);
                        }
                    }
                    urlParam+="&feedinfo=" + URLEncoder.encode(object.toString(),"utf-8");
                    // The request body is the screenshot loaded again from storage, not the bitmap
                    // fields held in this activity.
                    ImageRequest imageRequest = new ImageRequest(PrefWrapper.loadBitmap(Utils.getShakeContext(), "bitmap", "sff"));
                    // The activity is finished before the request is sent, so the screen closes
                    // while the upload runs.
                    finish();
                    Singleton.engine.networkStack.sendRequest(urlParam, "POST",imageRequest,header,Singleton.engine.userAgent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }
}
