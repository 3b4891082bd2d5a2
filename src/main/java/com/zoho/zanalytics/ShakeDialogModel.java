/*
 * Builds and shows the feedback dialog, and sends the typed text, with an optional email or sync
 * id, as a POST request on a background thread. The static helpers also capture a screenshot for
 * the bug report screen and close the dialog. Every method works on the one dialog and builder
 * held in static fields of ShakeForFeedbackEngine, and showFeedbackDialog replaces both each time
 * it runs. The positive button exists only after show(), so its listener and its enabled state are
 * set after the dialog is shown.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class ShakeDialogModel {

    /**
     * Copied into SendThread before it starts and sent as the "source" field of the feedback JSON.
     */
    int source = 0;

    /**
     * Each colour helper reads from the resources of Utils.getShakeContext(), so that context must
     * be set before any of them is called.
     */
    public static Drawable getWhiteDrawable(){
        return Utils.getShakeContext().getResources().getDrawable(R.color.janalytics_wite);

    }
    public static int getBlackColor(){
        return Utils.getShakeContext().getResources().getColor(R.color.janalytics_black) ;

    }   public static int getGreenColor(){
        return Utils.getShakeContext().getResources().getColor(R.color.janalytics_green) ;

    }
    public static int getGreyColor(){
        return Utils.getShakeContext().getResources().getColor(R.color.janalytics_grey) ;

    }

    public final void showFeedbackDialog(View vt){
        // Dismisses a dialog that is still showing before the static dialog and builder are
        // replaced, so only one feedback dialog is on screen.
        if(ShakeForFeedbackEngine.dialog!=null && ShakeForFeedbackEngine.dialog.isShowing()){
            ShakeForFeedbackEngine.dialog.dismiss();
        }
        final View view = LayoutInflater.from(Utils.getShakeContext()).inflate(R.layout.janalytics_feedback_dialog,
                null);

        // A value of -1 means no theme was set, so the builder uses the activity's default theme.
        if(ShakeForFeedbackEngine.dialogTheme!=-1){
            ShakeForFeedbackEngine.dialogBuilder = new AlertDialog.Builder(Utils.getShakeActivity(),ShakeForFeedbackEngine.dialogTheme);
        }
        else{
            ShakeForFeedbackEngine.dialogBuilder = new AlertDialog.Builder(Utils.getShakeActivity());
        }



        final EditText feedbackEditText =  view.findViewById(R.id.et_janalytics_feedback);
        // A value of -1 means no text colour was set, so the layout's colour is kept.
        if(ShakeForFeedbackEngine.textColor!=-1){
            feedbackEditText.setTextColor(ShakeForFeedbackEngine.textColor);
        }
        View mailDetail = view.findViewById(R.id.mail_detail);
        TextView emailText = view.findViewById(R.id.email);
        final Switch shareEmailSwitch = view.findViewById(R.id.anoyn_switch);
        final UInfo uInfo = BasicInfo.getUserInfo();



        // The email row is shown and the share switch is pre-checked only for a non-empty email
        // that matches Patterns.EMAIL_ADDRESS. Otherwise both keep their layout defaults.
        if(uInfo!=null) {
            if (uInfo.email != null && !uInfo.email.equals("") && Patterns.EMAIL_ADDRESS.matcher(uInfo.email).matches()) {
                mailDetail.setVisibility(View.VISIBLE);
                emailText.setText(uInfo.email);
                shareEmailSwitch.setChecked(true);
            }
        }

        ShakeForFeedbackEngine.dialogBuilder.setView(view);
        feedbackEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Guarded because the dialog field is assigned only further down. Send is enabled
                // only when the trimmed text is non-empty, so input such as "   " leaves it
                // disabled.
                if(ShakeForFeedbackEngine.dialog!=null) {
                    if (s == null || s.toString().trim().equals("")) {
                        ShakeForFeedbackEngine.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                    } else {
                        ShakeForFeedbackEngine.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A null listener is passed here and the real listener is attached to the button after
        // show(). This keeps the dialog open when validation fails and a toast is shown instead.
        ShakeForFeedbackEngine.dialogBuilder.setPositiveButton("Send",null);
        ShakeForFeedbackEngine.dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ShakeForFeedbackEngine.dialog.dismiss();
            }
        });
        ShakeForFeedbackEngine.dialog = ShakeForFeedbackEngine.dialogBuilder.create();
        ShakeForFeedbackEngine.dialog.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        ShakeForFeedbackEngine.dialog.show();
        // The text box starts empty, so Send starts disabled. This must follow show() because
        // getButton returns the button only once the dialog is shown.
        ShakeForFeedbackEngine.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        ShakeForFeedbackEngine.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, only a toast is shown and the dialog stays open with the text
                // kept.
                if(Utils.isNetworkConnected()) {
                    if (feedbackEditText.getText() != null && !feedbackEditText.getText().toString().trim().equals(""))
                    {
                        Toast.makeText(Utils.getShakeActivity(), "Sending feedback", Toast.LENGTH_SHORT).show();
                        try {
                            String feedbackText = feedbackEditText.getText().toString();
                            if (feedbackText == null || feedbackText.trim().isEmpty()) {
                                InputMethodManager imm = (InputMethodManager) Utils.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(ShakeForFeedbackEngine.dialog.getWindow().getDecorView().getWindowToken(), 0);
                                ShakeForFeedbackEngine.dialog.dismiss();
                            } else {
                                SendThread sendThread = new SendThread(feedbackText, Utils.getShakeActivity());
                                sendThread.source = source;
                                // The sync id and email are attached only when the switch is on.
                                // Each is attached only if non-empty, and they decide which URL
                                // and headers SendThread uses.
                                if (shareEmailSwitch.isChecked()) {
                                    if (uInfo != null && uInfo.syncId != null && !uInfo.syncId.equals("")) {
                                        sendThread.jpId = uInfo.syncId;
                                    }
                                    if (uInfo != null && uInfo.email != null && !uInfo.email.equals("")) {
                                        sendThread.email = uInfo.email;
                                    }
                                }
                                // Once the thread is started, the keyboard is hidden using the
                                // dialog window's token and then the dialog is closed.
                                sendThread.start();
                                InputMethodManager imm = (InputMethodManager) Utils.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(ShakeForFeedbackEngine.dialog.getWindow().getDecorView().getWindowToken(), 0);
                                ShakeForFeedbackEngine.dialog.dismiss();

                            }
                        } catch (Exception e) {
                            // On an exception the message is only logged and the dialog stays
                            // open.
                            Utils.logMessage(e.getMessage());
                        }
                    } else {
                        Toast.makeText(Utils.getShakeContext(), "Enter few lines about your feedback", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(Utils.getShakeContext(), "Uh oh… Looks like your internet connection is lost.", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Runs off the main thread. It builds the feedback JSON and posts it through the engine's
     * network stack. jpId and email must be set before start() to take effect.
     */
    class SendThread extends Thread {
        Activity activity;
        String report;
        int source=0;
        String jpId;
        String email;
        SendThread(String report, Activity activity ){
            this.report = report;
            this.activity = activity;
        }

        @Override
        public void run() {
            try {
                // Payload shape: {"deviceinfo": {...}, "feedinfo": {screenname, happendat,
                // sessionstarttime, source, type: 1, report}}. Bug reports sent from
                // ShakeForFeedbackActivity use type 0.
                JSONObject object = new JSONObject();
                JSONObject dinfo = BasicInfo.getDeviceInfoJson();
                object.put("deviceinfo", dinfo);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("screenname", activity != null ? activity.getClass().getCanonicalName() : "");
                jsonObject.put("happendat", Utils.getCurrentTime());
                jsonObject.put("sessionstarttime", BasicInfo.getSessionStartTime());
                jsonObject.put("source", source);
                jsonObject.put("type", 1);
                // The report is trimmed. A null report leaves the "report" key out entirely, while
                // a blank one is sent as "".
                if (report != null) {
                    String feedReport = report.trim();
                    if (!feedReport.isEmpty()) {
                        jsonObject.put("report", feedReport);
                    } else {
                        jsonObject.put("report", "");
                    }
                }
                object.put("feedinfo", jsonObject);
                String urlParam = null;
                HashMap<String, String> header = new HashMap<>();
                String appKey = EngineImpl.getApiToken();
                // The API token is sent in the "zak" header on every path.
                header.put("zak", appKey);
                DInfo dInfo = DInfoProcessor.currentDeviceInfo;
                // There are three cases. With a device id and a jpId, both go into the URL and no
                // email header is sent. With only a device id, the email, if any, goes in a "mam"
                // header. With no device id, a plain URL is used and the device serial goes in a
                // "uuid" header along with the optional email.
                if (dInfo.deviceId != null && jpId != null) {
                    urlParam = ApiBuilder.buildAddFeedbackUrl(dInfo.deviceId, jpId);
                } else if (dInfo.deviceId != null) {
                    urlParam = ApiBuilder.buildAddFeedbackUrl(dInfo.deviceId, null);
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
                // The whole JSON is URL-encoded as UTF-8 and appended as the feedinfo parameter.
                // The request body itself is an empty JSONRequest.
                urlParam+= "&feedinfo=" + URLEncoder.encode(object.toString(), "utf-8");
                JSONRequest jsonRequest = new JSONRequest("");
                Singleton.engine.networkStack.sendRequest(urlParam, "POST",jsonRequest,header,Singleton.engine.userAgent);




            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Dismisses the dialog first so it is not in the capture. It then copies the root view's
     * drawing cache into a bitmap and saves it under "bitmap"/"sff", the same keys
     * ShakeForFeedbackActivity loads. Finally it opens that activity with the current activity's
     * class name as the "from_activity" extra.
     */
    public static  void captureScreenshot(View view){
        try {
            if(ShakeForFeedbackEngine.dialog!=null && ShakeForFeedbackEngine.dialog.isShowing()){
                ShakeForFeedbackEngine.dialog.dismiss();
            }
            View rootView = Utils.getShakeActivity().getWindow().getDecorView().getRootView();
            rootView.setDrawingCacheEnabled(true);
            // The bitmap is created from the cache while caching is still on, before the next line
            // disables it.
            Bitmap screenshot = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
            PrefWrapper.saveBitmap(screenshot, Utils.getShakeActivity(), "bitmap", "sff");
            Intent myIntent = new Intent(Utils.getShakeActivity() , ShakeForFeedbackActivity.class);
            myIntent.putExtra("from_activity", Utils.getShakeActivity().getClass().getCanonicalName());
            Utils.getShakeActivity().startActivity(myIntent);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Acts only while the dialog is showing. It turns shake detection off, reloads the config
     * through ConfigLoaders, then closes the dialog.
     */
    public static void closeAndStopShake(View view){
        if(ShakeForFeedbackEngine.dialog!=null && ShakeForFeedbackEngine.dialog.isShowing()){
            ShakeForFeedback.disableShakeToFeedback();
            ConfigLoaders.load();
            ShakeForFeedbackEngine.dialog.dismiss();

        }
    }

    public static void dismissDialog(View view){
        if(ShakeForFeedbackEngine.dialog!=null && ShakeForFeedbackEngine.dialog.isShowing()){
            ShakeForFeedbackEngine.dialog.dismiss();

        }
    }
}
