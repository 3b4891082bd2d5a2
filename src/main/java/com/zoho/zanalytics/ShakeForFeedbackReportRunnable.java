/*
 * Runnable that posts a bug report with the saved screenshot and closes the given activity. It
 * builds the same JSON as ShakeForFeedbackActivity.sendReport, but never sends a sync id or an
 * email.
 */
package com.zoho.zanalytics;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

class ShakeForFeedbackReportRunnable implements Runnable {
    final String text;
    final ShakeForFeedbackActivity activity;
    ShakeForFeedbackReportRunnable(ShakeForFeedbackActivity activity_, String text_){
        activity = activity_;text = text_;
    }

    @Override
    public void run(){
        try {
            final JSONObject object = new JSONObject();
            JSONObject dinfo = BasicInfo.getDeviceInfoJson();
            object.put("deviceinfo", dinfo);
            JSONObject jsonObject = new JSONObject();
            // Reads the activity's fromActivity field, so the activity passed in must be non-null.
            jsonObject.put("screenname", activity.fromActivity!=null?activity.fromActivity:"");
            jsonObject.put("happendat", Utils.getCurrentTime());
            jsonObject.put("sessionstarttime", BasicInfo.getSessionStartTime());
            // Source 0 and type 0 match the bug reports sent from ShakeForFeedbackActivity.
            jsonObject.put("source", 0);
            jsonObject.put("type", 0);
            if (text != null) {
                jsonObject.put("report", text);
            } else {
                jsonObject.put("report", "");
            }
            object.put("feedinfo", jsonObject);
            String urlParam = null;
            HashMap<String, String> header = new HashMap<>();
            String appKey = EngineImpl.getApiToken();
            header.put("zak", appKey);
            DInfo dInfo = DInfoProcessor.currentDeviceInfo;
            // Only two cases here: the device id goes into the URL, or, with no device id, the
            // plain URL is used with the device serial in a "uuid" header.
            if (dInfo.deviceId != null) {
                urlParam = ApiBuilder.buildAddFeedbackUrl(dInfo.deviceId, null);
            } else {
                urlParam = ApiBuilder.getAddFeedbackUrl();
                String deviceSerial = Utils.getDeviceSerial();
                header.put("uuid", deviceSerial);
            }
            urlParam+="&feedinfo=" + URLEncoder.encode(object.toString(),"utf-8");

            // The screenshot is loaded from the same keys captureScreenshot wrote. The activity is
            // then finished before the request is sent.
            ImageRequest imageRequest = new ImageRequest(PrefWrapper.loadBitmap(Utils.getShakeContext(), "bitmap", "sff"));
            activity.finish();
            Singleton.engine.networkStack.sendRequest(urlParam, "POST",imageRequest,header,Singleton.engine.userAgent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
