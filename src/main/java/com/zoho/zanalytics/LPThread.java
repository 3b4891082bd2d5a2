/*
 * A single background HandlerThread runs the library's database and network work one numbered
 * message at a time. Once its looper is ready it creates handler and puts message 4 at the front
 * of the queue, so device registration, user loading and the startup fetches run before anything
 * else queued there; handler is null until then, so posters must wait for it. Message 1 passes a
 * Crash to DataWrapper.insertNonFatal, 2 reloads or registers a user, 3 deactivates one, 7 and 8
 * send an opt-in URL with "true" or "false" and update the user's anonymous flag, and 9 registers
 * the device for a given user. The cases share state through static fields of UInfoProcessor,
 * DInfoProcessor and Singleton.engine, and each network step sits in a try block that prints its
 * exception and carries on.
 */
package com.zoho.zanalytics;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashMap;

import org.json.JSONObject;

class LPThread extends HandlerThread{
    LPThread(String name, int priority) {
        super(name, 1);
    }

    /**
     * This is created on this thread in onLooperPrepared and is null before that.
     */
    Handler handler;

    @Override
    protected void onLooperPrepared() {
        // The handler is bound to this thread's looper, so every case below runs in order, away
        // from the main thread.
        handler = new Handler(getLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch(msg.what){
                    case 1:
                        // instanceof is already false for null, so a message with a missing or
                        // wrongly typed payload is dropped without effect.
                        if(msg.obj != null && msg.obj instanceof Crash) {
                            DataWrapper.insertNonFatal((Crash) msg.obj);
                        }
                        break;
                    case 2:
                        if(msg.obj != null && msg.obj instanceof UInfo) {
                            UInfo uInfo = (UInfo) msg.obj;
                            // The user is looked up by email. A stored record is reused, with the
                            // incoming anonymous, dontTrack and shouldSendCrash values copied onto it.
                            UInfo loadedInfo = DataWrapper.getUInfoByEmail(uInfo);
                            // In the reload branch no server call is made, and the early return
                            // also skips the tracking enable/disable step at the end of case 2.
                            if(loadedInfo != null){
                                loadedInfo.anonymous = uInfo.anonymous;
                                loadedInfo.dontTrack = uInfo.dontTrack;
                                loadedInfo.shouldSendCrash = uInfo.shouldSendCrash;
                                DataWrapper.setCurrentUInfo(loadedInfo);
                                UInfoProcessor.currentUser = loadedInfo;
                                UInfoProcessor.userLoaded = true;
                                int indexToPut = -1;
                                // The loop finds the last cached entry equal to the incoming user
                                // and replaces it with the stored record, which is appended at the
                                // end, so that user moves to the back of the list; if nothing
                                // matches, the cache is unchanged.
                                for (int i = 0; i < UInfoProcessor.cachedUsers.size(); i++) {
                                    if (uInfo.equals(UInfoProcessor.cachedUsers.get(i))){
                                        indexToPut = i;
                                    }
                                }
                                if(indexToPut != -1){
                                    UInfoProcessor.cachedUsers.remove(indexToPut);
                                    UInfoProcessor.cachedUsers.add(loadedInfo);
                                }
                                return;
                            } else {
                                // For a new user, the return value of insertUInfo becomes the
                                // userId, and the user is stored as current and cached before any
                                // network call.
                                uInfo.userId = DataWrapper.insertUInfo(uInfo);
                                DataWrapper.setCurrentUInfo(uInfo);
                                UInfoProcessor.cachedUsers.add(uInfo);
                                // Only a new user flagged isCurrent becomes current. Otherwise
                                // currentUser keeps its earlier value, and the registration below
                                // uses that user.
                                if(uInfo.isCurrent){
                                    UInfoProcessor.currentUser = uInfo;
                                    UInfoProcessor.userLoaded = true;
                                }
                                try {
                                    // Registration runs only while the current user has no syncId,
                                    // so once the server's "data" value has been saved it is not
                                    // sent again.
                                    if(UInfoProcessor.currentUser.syncId == null || UInfoProcessor.currentUser.syncId.isEmpty()) {
                                        JSONRequest request = new JSONRequest(DInfoProcessor.getDeviceInfoJson().toString());
                                        HashMap<String, String> headers = new HashMap<>();
                                        headers.put("zak", Singleton.engine.getApiToken());
                                        headers.put("mam", UInfoProcessor.currentUser.email);
                                        headers.put("uuid", Utils.getDeviceSerial());
                                        String url;
                                        // A known deviceId is built into the registration URL;
                                        // without one, the generic registration URL is used.
                                        if(DInfoProcessor.currentDeviceInfo.deviceId != null && !DInfoProcessor.currentDeviceInfo.deviceId.isEmpty()){
                                            url = ApiBuilder.buildRegUserUrl(DInfoProcessor.currentDeviceInfo.deviceId);
                                        } else {
                                            url = ApiBuilder.getRegUserUrl();
                                        }
                                        String response = Singleton.engine.networkStack.sendRequest(url, "POST", request, headers, Singleton.engine.userAgent);

                                        // The response must be a JSON object with a string "data"
                                        // field; anything else throws, is caught below and leaves
                                        // syncId unset.
                                        JSONObject respObj = new JSONObject(response);
                                        String syncId = respObj.getString("data");

                                        UInfoProcessor.currentUser.syncId = syncId;

                                        // The syncId is saved to storage under the current user's
                                        // email as well as on the in-memory object.
                                        DataWrapper.updateUInfoJpId(UInfoProcessor.getCurrentUser().email, syncId);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // This step is reached after a new user or a payload of the wrong type;
                        // the engine's enabled state is brought into line with
                        // ZAnalytics.isTrackingEnabled and is changed only when the two differ.
                        if(ZAnalytics.isTrackingEnabled()) {
                            if(Singleton.engine != null && !Singleton.engine.enabled){
                                Singleton.engine.setEnabled((Application) Utils.getAppContext(), true);
                            }
                        } else {
                            if(Singleton.engine != null && Singleton.engine.enabled){
                                Singleton.engine.setEnabled((Application) Utils.getAppContext(), false);
                            }
                        }
                        break;
                    case 3:
                        if(msg.obj != null && msg.obj instanceof UInfo) {
                            UInfo uInfo = (UInfo) msg.obj;
                            // Deactivation in storage always happens first; the server is told
                            // only when both the device and the user already have ids from earlier
                            // registrations.
                            DataWrapper.deactivateUInfo(uInfo.email);
                            try {
                                if(DInfoProcessor.currentDeviceInfo.deviceId != null && !DInfoProcessor.currentDeviceInfo.deviceId.isEmpty() && uInfo.syncId != null && !uInfo.syncId.isEmpty()) {
                                    String url = ApiBuilder.getUnregUserUrl(DInfoProcessor.currentDeviceInfo.deviceId, uInfo.syncId);
                                    HashMap<String, String> headers = new HashMap<>();
                                    headers.put("zak", Singleton.engine.getApiToken());
                                    Singleton.engine.networkStack.sendRequest(url, "POST", null, headers, Singleton.engine.userAgent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 4:
                        try {
                            // Device info and the user are loaded first, so the checks below see
                            // their current values.
                            DInfoProcessor.getDeviceInfoId();
                            UInfoProcessor.loadUser();
                            // With tracking off, tracking is disabled and the rest of startup
                            // (registration, sync, rate-us and update fetches) is skipped.
                            if(!ZAnalytics.isTrackingEnabled() ){
                                ZAnalytics.disableTracking((Application) Utils.getAppContext());
                                return;
                            }
                            if(DInfoProcessor.currentDeviceInfo.deviceId == null || DInfoProcessor.currentDeviceInfo.deviceId.equals("")) {
                                JSONRequest request = new JSONRequest(DInfoProcessor.getDeviceInfoJson().toString());
                                HashMap<String, String> headers = new HashMap<>();
                                headers.put("zak", Singleton.engine.getApiToken());
                                headers.put("uuid", Utils.getDeviceSerial());
                                String response = null;
                                // A currentDeviceInfoIndex above 1 selects the update endpoint;
                                // otherwise the first-time registration endpoint is used.
                                if(DInfoProcessor.currentDeviceInfoIndex > 1){
                                    response = Singleton.engine.networkStack.sendRequest(ApiBuilder.getUpdateDeviceUrl(), "POST", request, headers, Singleton.engine.userAgent);
                                } else {
                                    response = Singleton.engine.networkStack.sendRequest(ApiBuilder.getRegDeviceUrl(), "POST", request, headers, Singleton.engine.userAgent);
                                }
                                // A null response leaves deviceId empty, so registration is tried
                                // again the next time message 4 runs.
                                if(response != null) {
                                    JSONObject respObj = new JSONObject(response);
                                    String jpId = respObj.getString("data");
                                    // The server id is saved against the local device row id,
                                    // converted to text, and then mirrored into memory.
                                    DataWrapper.updateDInfoJpId(DInfoProcessor.getDeviceInfoId()+"", jpId);
                                    DInfoProcessor.currentDeviceInfo.deviceId = jpId;
                                }
                            }

                            // Sync starts only when the config flag zanal_config_sync_adapter is
                            // true.
                            if(ConfigLoaders.getBoolean("zanal_config_sync_adapter")) {
                                Sync.startSync();
                            }
                            // These are invoked with run rather than start, so each completes on
                            // this thread before the next step and before later messages are
                            // handled.
                            ZRateUs.criteriaFetcher.run();
                            AppUpdateAlert.GetAlertInfoThread updateInfo = new AppUpdateAlert.GetAlertInfoThread();
                            updateInfo.handler = AppUpdateAlert.alertHandler;
                            updateInfo.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 7:
                        try {
                            UInfo user = UInfoProcessor.getCurrentUser();
                            DInfo deviceInfo = DInfoProcessor.currentDeviceInfo;
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("zak", Singleton.engine.getApiToken());
                            headers.put("uuid", Utils.getDeviceSerial());
                            JSONObject body = new JSONObject();
                            body.put("deviceinfo", deviceInfo.toJson());
                            JSONRequest request = new JSONRequest(body.toString());
                            String url;
                            // When both server ids are present they go into the URL path; when
                            // only the deviceId, or neither, is known, the user's email goes in
                            // the encrypted "mam" header instead.
                            if (deviceInfo.deviceId != null && user != null && user.syncId != null) {
                                url = ApiBuilder.buildOptInOptOutUrl(BasicInfo.getDeviceInfo().deviceId, BasicInfo.getUserInfo().syncId, "true");
                            } else if (deviceInfo.deviceId != null) {
                                url = ApiBuilder.buildOptInOptOutUrl(deviceInfo.deviceId, null, "true");
                                if (user != null && user.email != null) {
                                    headers.put("mam", Utils.encryptAes(user.email));
                                }
                            } else {
                                url = ApiBuilder.getOptInOptOutUrl("true");
                                if (user != null && user.email != null) {
                                    headers.put("mam", Utils.encryptAes(user.email));
                                }
                            }
                            // An empty URL from ApiBuilder means no request is sent.
                            if (!url.equals("")) {
                                String response = Singleton.engine.networkStack.sendRequest(url, "POST", request, headers, Singleton.engine.userAgent);
                                // Only a response that contains "2000" updates storage and memory;
                                // here anonymous becomes "false".
                                if(response.contains("2000")){
                                    DataWrapper.updateUInfoAnonymous(user.email, "false");
                                    UInfoProcessor.getCurrentUser().anonymous = "false";
                                }
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case 8:
                        try {
                            UInfo user = UInfoProcessor.getCurrentUser();
                            DInfo deviceInfo = DInfoProcessor.currentDeviceInfo;
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("zak", Singleton.engine.getApiToken());
                            headers.put("uuid", Utils.getDeviceSerial());
                            JSONObject body = new JSONObject();
                            body.put("deviceinfo", deviceInfo.toJson());
                            JSONRequest request = new JSONRequest(body.toString());
                            String url;
                            // This builds the same request as message 7 but with "false" in the
                            // URL; on success anonymous becomes "true", the value ScreenProcessor
                            // checks before it drops the user id from screens.
                            if(deviceInfo.deviceId != null && user != null && user.syncId != null){
                                url = ApiBuilder.buildOptInOptOutUrl(BasicInfo.getDeviceInfo().deviceId, BasicInfo.getUserInfo().syncId, "false");
                            } else if(deviceInfo.deviceId != null){
                                url = ApiBuilder.buildOptInOptOutUrl(deviceInfo.deviceId, null, "false");
                                if(user != null && user.email != null) {
                                    headers.put("mam", Utils.encryptAes(user.email));
                                }
                            } else {
                                url = ApiBuilder.getOptInOptOutUrl("false");
                                if(user != null && user.email != null) {
                                    headers.put("mam", Utils.encryptAes(user.email));
                                }
                            }
                            if (!url.equals("")) {
                                String response = Singleton.engine.networkStack.sendRequest(url, "POST", request, headers, Singleton.engine.userAgent);
                                if(response != null && response.contains("2000")){
                                    DataWrapper.updateUInfoAnonymous(user.email, "true");
                                    UInfoProcessor.getCurrentUser().anonymous = "true";
                                }
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case 9:
                        if(msg.obj != null && msg.obj instanceof UInfo) {
                            UInfo user = (UInfo) msg.obj;
                            try {
                                JSONRequest request = new JSONRequest(DInfoProcessor.getDeviceInfoJson().toString());
                                HashMap<String, String> headers = new HashMap<>();
                                headers.put("zak", Singleton.engine.getApiToken());
                                headers.put("uuid", Utils.getDeviceSerial());
                                HashMap<String, String> mappingHeaders = new HashMap<>();
                                mappingHeaders.put("zak", Singleton.engine.getApiToken());
                                mappingHeaders.put("uuid", Utils.getDeviceSerial());
                                // The DC mapping call is made only when a country code is found
                                // for the user, and its response is ignored; device registration
                                // follows with the same body.
                                if (!ApiBuilder.getCountryCode(user).isEmpty()) {
                                    Singleton.engine.networkStack.sendRequest(ApiBuilder.getMapDcDeviceIdUrl(null, ApiBuilder.getCountryCode(user)), "POST", request, mappingHeaders, Singleton.engine.userAgent);
                                }
                                String response = Singleton.engine.networkStack.sendRequest(ApiBuilder.getRegDeviceUrl(user), "POST", request, headers, Singleton.engine.userAgent);
                                if(response != null) {
                                    JSONObject respObj = new JSONObject(response);
                                    String jpId = respObj.getString("data");
                                    DataWrapper.updateDInfoJpId(DInfoProcessor.getDeviceInfoId()+"", jpId);
                                    DInfoProcessor.currentDeviceInfo.deviceId = jpId;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
            }
        };

        // Message 4 goes ahead of anything already queued, so startup work is the first thing
        // handled once the looper is ready.
        Message message = new Message();
        message.what = 4;
        handler.sendMessageAtFrontOfQueue(message);
    }
}
