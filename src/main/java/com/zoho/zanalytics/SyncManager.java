/*
 * Uploads analytics data to the server. Live events, screens, API calls, sessions and crashes are
 * posted directly, and syncAll drains the stored copies batch by batch. Every upload body has a
 * deviceinfo object beside an array or file. All uploads except the API-call ones choose an
 * ApiBuilder URL by three cases: device plus synced user, device only, or neither. These uploads
 * add the zak and uuid headers, plus a mam header carrying the email of a non-anonymous user when
 * no syncId is used. Exceptions are swallowed, so a failed upload leaves stored records in place
 * for a later syncAll.
 */
package com.zoho.zanalytics;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyncManager {

    /**
     * Posts live events under the events key. An empty list returns at once. The response is
     * dropped, so a failed send is neither retried nor stored here.
     */
    static void sendEvents(ArrayList<Event> arrayList) {
        try {
            if (arrayList.size() <= 0) {
                return;
            }
            // Large lists are stored rather than sent: 50 events go out now, while 51 are handed
            // to DataWrapper.insertEvents and nothing is posted.
            if (arrayList.size() > 50) {
                DataWrapper.insertEvents(arrayList);
                return;
            }
            JSONObject dataItem = new JSONObject();
            dataItem.put("deviceinfo", BasicInfo.getDeviceInfoJson());
            JSONArray eventsArray = new JSONArray();
            for (Event event : arrayList) {
                eventsArray.put(event.toJson());
            }
            dataItem.put("events", eventsArray);
            JSONRequest jsonRequest = new JSONRequest(dataItem.toString());
            String api;
            Map<String, String> headers = new HashMap<>();
            headers.put("zak", Singleton.engine.getApiToken());
            headers.put("uuid", Utils.getDeviceSerial());
            // With a device id and a synced user, the URL carries the syncId only for a
            // non-anonymous user, and no mam header is added. Without a syncId, the user is named
            // instead by the mam email header. With no device id, the URL carries neither id.
            if (BasicInfo.getDeviceInfo().deviceId != null && BasicInfo.getUserInfo() != null && BasicInfo.getUserInfo().syncId != null) {
                // anonymous is compared with the string "false". Any other value, such as "true",
                // is treated as anonymous, so the syncId is left out.
                if (BasicInfo.getUserInfo().anonymous.equals("false")) {
                    api = ApiBuilder.getAddEventsUrl(BasicInfo.getDeviceInfo().deviceId, BasicInfo.getUserInfo().syncId);
                } else {
                    api = ApiBuilder.getAddEventsUrl(BasicInfo.getDeviceInfo().deviceId, null);
                }
            } else if (BasicInfo.getDeviceInfo().deviceId != null) {
                api = ApiBuilder.getAddEventsUrl(BasicInfo.getDeviceInfo().deviceId, null);
                if (BasicInfo.getUserInfo() != null && BasicInfo.getUserInfo().email != null) {
                    if (BasicInfo.getUserInfo().anonymous.equals("false")) {
                        headers.put("mam", BasicInfo.getUserInfo().email);
                    }
                }
            } else {
                api = ApiBuilder.getAddEventsUrl();
                if (BasicInfo.getUserInfo() != null && BasicInfo.getUserInfo().email != null) {
                    if (BasicInfo.getUserInfo().anonymous.equals("false")) {
                        headers.put("mam", BasicInfo.getUserInfo().email);
                    }
                }
            }
            Singleton.engine.networkStack.sendRequest(api, "POST", jsonRequest, headers, Singleton.engine.userAgent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Screen-view version of sendEvents, posted under screenviews. It has the same empty check and
     * the same limit: 51 or more screens go to DataWrapper.insertScreens instead of the network.
     */
    static void sendScreens(ArrayList<Screen> arrayList) {
        try {
            if (arrayList.size() <= 0) {
                return;
            }
            if (arrayList.size() > 50) {
                DataWrapper.insertScreens(arrayList);
                return;
            }
            JSONObject dataItem = new JSONObject();
            dataItem.put("deviceinfo", BasicInfo.getDeviceInfoJson());
            JSONArray screenArray = new JSONArray();
            for (Screen screen : arrayList) {
                screenArray.put(screen.toJson());
            }
            dataItem.put("screenviews", screenArray);
            JSONRequest jsonRequest = new JSONRequest(dataItem.toString());
            String api;
            Map<String, String> headers = new HashMap<>();
            headers.put("zak", Singleton.engine.getApiToken());
            headers.put("uuid", Utils.getDeviceSerial());
            // The URL and header choice is the same as in sendEvents, with the screen URLs from
            // ApiBuilder.
            if (BasicInfo.getDeviceInfo().deviceId != null && BasicInfo.getUserInfo() != null && BasicInfo.getUserInfo().syncId != null) {
                if (BasicInfo.getUserInfo().anonymous.equals("false")) {
                    api = ApiBuilder.getAddScreensUrl(BasicInfo.getDeviceInfo().deviceId, BasicInfo.getUserInfo().syncId);
                } else {
                    api = ApiBuilder.getAddScreensUrl(BasicInfo.getDeviceInfo().deviceId, null);
                }
            } else if (BasicInfo.getDeviceInfo().deviceId != null) {
                api = ApiBuilder.getAddScreensUrl(BasicInfo.getDeviceInfo().deviceId, null);
                if (BasicInfo.getUserInfo() != null && BasicInfo.getUserInfo().email != null) {
                    if (BasicInfo.getUserInfo().anonymous.equals("false")) {
                        headers.put("mam", BasicInfo.getUserInfo().email);
                    }
                }
            } else {
                api = ApiBuilder.getAddScreensUrl();
                if (BasicInfo.getUserInfo() != null && BasicInfo.getUserInfo().email != null) {
                    if (BasicInfo.getUserInfo().anonymous.equals("false")) {
                        headers.put("mam", BasicInfo.getUserInfo().email);
                    }
                }
            }
            Singleton.engine.networkStack.sendRequest(api, "POST", jsonRequest, headers, Singleton.engine.userAgent);
        } catch (Exception ignored) {

        }
    }

    /**
     * Posts live API call records under requests to the fixed stats URL through sendJsonRequest,
     * which takes no header map. Lists of 51 or more go to DataWrapper.insertApis instead.
     */
    static void sendApis(ArrayList<Api> arrayList) {
        try {
            if (arrayList.size() <= 0) {
                return;
            }
            if (arrayList.size() > 50) {
                DataWrapper.insertApis(arrayList);
                return;
            }
            JSONObject dataItem = new JSONObject();
            dataItem.put("deviceinfo", BasicInfo.getDeviceInfoJson());
            JSONArray apiArray = new JSONArray();
            for (Api api : arrayList) {
                apiArray.put(api.toJsonObject());
            }
            dataItem.put("requests", apiArray);
            JSONRequest jsonRequest = new JSONRequest(dataItem.toString());
            Singleton.engine.networkStack.sendJsonRequest(ApiBuilder.getAddApiStatsUrl(), "POST", jsonRequest, Singleton.engine.userAgent);
        } catch (Exception ignored) {

        }
    }

    /**
     * Posts one session wrapped in a one-element sessions array and returns the raw response text.
     * There is no size check because only one item is sent. Any exception during building or
     * sending prints its stack trace and returns null.
     */
    static String sendSession(Session session) {
        try {
            String api;
            JSONObject dataItem = new JSONObject();
            dataItem.put("deviceinfo", BasicInfo.getDeviceInfoJson());
            JSONArray sessionArray = new JSONArray();
            sessionArray.put(session.toJson());
            dataItem.put("sessions", sessionArray);
            JSONRequest jsonRequest = new JSONRequest(dataItem.toString());

            Map<String, String> headers = new HashMap<>();
            headers.put("zak", Singleton.engine.getApiToken());
            headers.put("uuid", Utils.getDeviceSerial());
            if (BasicInfo.getDeviceInfo().deviceId != null && BasicInfo.getUserInfo() != null && BasicInfo.getUserInfo().syncId != null) {
                if (BasicInfo.getUserInfo().anonymous.equals("false")) {
                    api = ApiBuilder.getAddSessionsUrl(BasicInfo.getDeviceInfo().deviceId, BasicInfo.getUserInfo().syncId);
                } else {
                    api = ApiBuilder.getAddSessionsUrl(BasicInfo.getDeviceInfo().deviceId, null);
                }
            } else if (BasicInfo.getDeviceInfo().deviceId != null) {
                api = ApiBuilder.getAddSessionsUrl(BasicInfo.getDeviceInfo().deviceId, null);
                if (BasicInfo.getUserInfo() != null && BasicInfo.getUserInfo().email != null) {
                    if (BasicInfo.getUserInfo().anonymous.equals("false")) {
                        headers.put("mam", BasicInfo.getUserInfo().email);
                    }
                }
            } else {
                api = ApiBuilder.getAddSessionsUrl();
                if (BasicInfo.getUserInfo() != null && BasicInfo.getUserInfo().email != null) {
                    if (BasicInfo.getUserInfo().anonymous.equals("false")) {
                        headers.put("mam", BasicInfo.getUserInfo().email);
                    }
                }
            }
            return Singleton.engine.networkStack.sendRequest(api, "POST", jsonRequest, headers, Singleton.engine.userAgent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs sendCrashInfo on a separate thread so the upload does not block the thread that starts
     * it. The response is dropped.
     */
    static class CrashSendThread extends Thread {

        SyncModel syncModel;

        CrashSendThread(SyncModel syncModel) {
            this.syncModel = syncModel;
        }

        @Override
        public void run() {
            super.run();
            sendCrashInfo(syncModel);
        }
    }

    /**
     * Uploads model.stackTrace as the crash file, with the crash JSON carried in the URL. The user
     * for the anonymous and email checks is looked up by model.userId. A null model or any failure
     * returns null.
     */
    static String sendCrashInfo(SyncModel model) {
        if (model == null) {
            return null;
        }
        try {
            // The user comes from storage by the model's userId, while the device id still comes
            // from BasicInfo's current device.
            UInfo userInfo = DataWrapper.getUInfoById(model.userId);
            String api;
            FileRequest fileRequest = new FileRequest(model.stackTrace);
            Map<String, String> headers = new HashMap<>();
            headers.put("zak", Singleton.engine.getApiToken());
            headers.put("uuid", Utils.getDeviceSerial());
            if (BasicInfo.getDeviceInfo().deviceId != null && userInfo != null && userInfo.syncId != null) {
                if (userInfo.anonymous.equals("false")) {
                    api = ApiBuilder.getAddAndroidCrashUrl(BasicInfo.getDeviceInfo().deviceId, userInfo.syncId);
                } else {
                    api = ApiBuilder.getAddAndroidCrashUrl(BasicInfo.getDeviceInfo().deviceId, null);
                }
            } else if (BasicInfo.getDeviceInfo().deviceId != null) {
                api = ApiBuilder.getAddAndroidCrashUrl(BasicInfo.getDeviceInfo().deviceId, null);
                if (userInfo != null && userInfo.email != null) {
                    if (userInfo.anonymous.equals("false")) {
                        // Crash uploads send the email encrypted with Utils.encryptAes, while the
                        // session, event and screen paths send it as plain text.
                        headers.put("mam", Utils.encryptAes(userInfo.email));
                    }
                }
            } else {
                api = ApiBuilder.getAddAndroidCrashUrl();
                if (userInfo != null && userInfo.email != null) {
                    if (userInfo.anonymous.equals("false")) {
                        headers.put("mam", Utils.encryptAes(userInfo.email));
                    }
                }
            }
            // The stack trace is the file body. The crash JSON is URL-encoded as UTF-8 and
            // appended after "&" as crashinfo. A null crashInfo throws here and ends in a null
            // return.
            return Singleton.engine.networkStack.sendRequest(api + "&crashinfo=" + URLEncoder.encode(model.crashInfo.toString(), "utf-8"), "POST", fileRequest, headers, Singleton.engine.userAgent);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Uploads stored sessions first, per user and device pair. Then it runs the other stored kinds
     * in a fixed order: events, screens, crashes, non-fatal crashes, API calls. The two try blocks
     * are separate, so an exception in the session loop still lets the rest run.
     */
    public static void syncAll() {
        try {

            // Each UDCombination pairs a user id (userId) with a device id (deviceId); lookups take
            // them as strings, device first.
            ArrayList<UDCombination> sessionCombinations = DataWrapper.getUDCombinations("session");

            if (sessionCombinations != null) {
                if (sessionCombinations.size() > 0) {
                    combinationLoop:
                    for (UDCombination combination : sessionCombinations) {
                        // Each pair is limited to 15 batches per run. A batch that is never
                        // deleted would otherwise be fetched again and again, so the cap stops the
                        // loop after 15 tries.
                        int loopCount = 0;
                        SyncModel sessionSyncModel = DataWrapper.getSessionSyncModel(combination.deviceId + "", combination.userId + "");
                        // A null model or a model with null items ends this pair.
                        while (sessionSyncModel != null && loopCount < 15 && sessionSyncModel.items != null) {
                            loopCount++;
                            JSONObject syncData = new JSONObject();
                            UInfo uInfo = DataWrapper.getUInfoById(combination.userId + "");
                            DInfo dInfo = DataWrapper.getDInfoById(combination.deviceId + "");
                            // With no stored device record, deleteSessions is called with a null
                            // record id for the model's device and user. The code then breaks out
                            // of combinationLoop, so any remaining pairs wait for the next
                            // syncAll.
                            if (dInfo == null) {
                                DataWrapper.deleteSessions(null, sessionSyncModel.deviceId, sessionSyncModel.userId);
                                break combinationLoop;
                            }
                            // The stored device record for this pair supplies deviceinfo, not
                            // BasicInfo's current device.
                            syncData.put("deviceinfo", dInfo.toJson());
                            syncData.put("sessions", sessionSyncModel.items);
                            JSONRequest jsonRequest = new JSONRequest(syncData.toString());
                            String api;
                            Map<String, String> headers = new HashMap<>();
                            headers.put("zak", Singleton.engine.getApiToken());
                            headers.put("uuid", Utils.getDeviceSerial());
                            // Same three-way URL and mam choice as the live senders, but it uses
                            // the stored uInfo and dInfo for this pair rather than the current
                            // user and device.
                            if (dInfo.deviceId != null && uInfo != null && uInfo.syncId != null) {
                                if (uInfo.anonymous.equals("false")) {
                                    api = ApiBuilder.getAddSessionsUrl(dInfo.deviceId, uInfo.syncId);
                                } else {
                                    api = ApiBuilder.getAddSessionsUrl(dInfo.deviceId, null);
                                }
                            } else if (dInfo.deviceId != null) {
                                api = ApiBuilder.getAddSessionsUrl(dInfo.deviceId, null);
                                if (uInfo != null && uInfo.email != null) {
                                    if (uInfo.anonymous.equals("false")) {
                                        headers.put("mam", uInfo.email);
                                    }
                                }
                            } else {
                                api = ApiBuilder.getAddSessionsUrl();
                                if (uInfo != null && uInfo.email != null) {
                                    if (uInfo.anonymous.equals("false")) {
                                        headers.put("mam", uInfo.email);
                                    }
                                }
                            }
                            String out = Singleton.engine.networkStack.sendRequest(api, "POST", jsonRequest, headers, Singleton.engine.userAgent);
                            // A response containing "2000" or "3005" deletes this batch by its
                            // recordId. A null or other response keeps it stored.
                            if (out != null && (out.contains("2000") || out.contains("3005"))) {
                                DataWrapper.deleteSessions(sessionSyncModel.recordId, sessionSyncModel.deviceId, sessionSyncModel.userId);
                            }
                            // The next batch is fetched again rather than looked up by id, so
                            // moving on depends on the delete above. Without it, the same batch
                            // may come back until the cap of 15 is reached.
                            sessionSyncModel = DataWrapper.getSessionSyncModel(combination.deviceId + "", combination.userId + "");
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        try {
            sendStoredEvents();
            sendStoredScreens();
            sendStoredCrashes();
            sendStoredLegacyCrashes();
            sendStoredApis();
        } catch (Exception ignored) {
        }
    }

    /**
     * Walks stored crash records with getCrashSyncModelAfter, starting from "0" and then from each
     * record's id. The walk moves on by id whether or not the upload worked, so a failed record
     * stays stored but is not retried in this loop.
     */
    private static void sendStoredCrashes() {
        try {
            SyncModel syncModel = DataWrapper.getCrashSyncModelAfter("0");
            while (syncModel != null) {
                UInfo uInfo = DataWrapper.getUInfoById(syncModel.userId);
                DInfo dInfo = DataWrapper.getDInfoById(syncModel.deviceId);
                String recordId = syncModel.recordId;
                FileRequest fileRequest = new FileRequest(syncModel.stackTrace);
                String api;
                Map<String, String> headers = new HashMap<>();
                headers.put("zak", Singleton.engine.getApiToken());
                headers.put("uuid", Utils.getDeviceSerial());
                // dInfo is checked for null here because the stored device record may be missing.
                // With no device record, the generic crash URL is used.
                if (dInfo != null && dInfo.deviceId != null && uInfo != null && uInfo.syncId != null) {
                    if (uInfo.anonymous.equals("false")) {
                        api = ApiBuilder.getAddAndroidCrashUrl(dInfo.deviceId, uInfo.syncId);
                    } else {
                        api = ApiBuilder.getAddAndroidCrashUrl(dInfo.deviceId, null);
                    }
                } else if (dInfo != null && dInfo.deviceId != null) {
                    api = ApiBuilder.getAddAndroidCrashUrl(dInfo.deviceId, null);
                    if (uInfo != null && uInfo.email != null) {
                        if (uInfo.anonymous.equals("false")) {
                            // The email is encrypted with Utils.encryptAes, as in sendCrashInfo.
                            headers.put("mam", Utils.encryptAes(uInfo.email));
                        }
                    }
                } else {
                    api = ApiBuilder.getAddAndroidCrashUrl();
                    if (uInfo != null && uInfo.email != null) {
                        if (uInfo.anonymous.equals("false")) {
                            headers.put("mam", Utils.encryptAes(uInfo.email));
                        }
                    }
                }
                // Any non-null response counts as delivered and deletes the crash. The body is not
                // checked for a status code the way batch responses are.
                if (Singleton.engine.networkStack.sendRequest(api + "&crashinfo=" + URLEncoder.encode(syncModel.crashInfo.toString(), "utf-8"), "POST", fileRequest, headers, Singleton.engine.userAgent) != null) {
                    DataWrapper.deleteCrash(recordId);
                }
                syncModel = DataWrapper.getCrashSyncModelAfter(recordId);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Same walk as sendStoredCrashes over records from getNonFatalSyncModelAfter, posted to the
     * non-fatal URL. Here the mam header carries the email as plain text, not encrypted.
     */
    private static void sendStoredLegacyCrashes() {
        try {
            SyncModel syncModel = DataWrapper.getNonFatalSyncModelAfter("0");
            while (syncModel != null) {
                UInfo uInfo = DataWrapper.getUInfoById(syncModel.userId);
                DInfo dInfo = DataWrapper.getDInfoById(syncModel.deviceId);
                String recordId = syncModel.recordId;
                FileRequest fileRequest = new FileRequest(syncModel.stackTrace);
                String api;
                Map<String, String> headers = new HashMap<>();
                headers.put("zak", Singleton.engine.getApiToken());
                headers.put("uuid", Utils.getDeviceSerial());
                if (dInfo != null && dInfo.deviceId != null && uInfo != null && uInfo.syncId != null) {
                    if (uInfo.anonymous.equals("false")) {
                        api = ApiBuilder.getAddNonFatalUrl(dInfo.deviceId, uInfo.syncId);
                    } else {
                        api = ApiBuilder.getAddNonFatalUrl(dInfo.deviceId, null);
                    }
                } else if (dInfo != null && dInfo.deviceId != null) {
                    api = ApiBuilder.getAddNonFatalUrl(dInfo.deviceId, null);
                    if (uInfo != null && uInfo.email != null) {
                        if (uInfo.anonymous.equals("false")) {
                            headers.put("mam", uInfo.email);
                        }
                    }
                } else {
                    api = ApiBuilder.getAddNonFatalUrl();
                    if (uInfo != null && uInfo.email != null) {
                        if (uInfo.anonymous.equals("false")) {
                            headers.put("mam", uInfo.email);
                        }
                    }
                }
                // Any non-null response deletes the record through deleteNonFatal.
                if (Singleton.engine.networkStack.sendRequest(api + "&crashinfo=" + URLEncoder.encode(syncModel.crashInfo.toString(), "utf-8"), "POST", fileRequest, headers, Singleton.engine.userAgent) != null) {
                    DataWrapper.deleteNonFatal(recordId);
                }
                syncModel = DataWrapper.getNonFatalSyncModelAfter(recordId);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Event version of the session loop in syncAll. It sends up to 15 stored batches per pair
     * under events, using the same URL and header choice.
     */
    private static void sendStoredEvents() {
        try {
            ArrayList<UDCombination> sessionCombinations = DataWrapper.getUDCombinations("event");

            if (sessionCombinations != null && sessionCombinations.size() > 0) {
                for (UDCombination combination : sessionCombinations) {
                    int loop = 0;
                    SyncModel syncModel = DataWrapper.getEventSyncModel(combination.deviceId + "", combination.userId + "");
                    while (syncModel != null && loop < 15 && syncModel.items != null) {
                        loop++;
                        JSONObject syncData = new JSONObject();
                        UInfo uInfo = DataWrapper.getUInfoById(combination.userId + "");
                        DInfo dInfo = DataWrapper.getDInfoById(combination.deviceId + "");
                        // With no stored device record, this pair's events are deleted with a null
                        // record id and the method returns. Later pairs are skipped, and syncAll
                        // then continues with screens.
                        if (dInfo == null) {
                            DataWrapper.deleteEvents(null, syncModel.deviceId, syncModel.userId);
                            return;
                        }
                        syncData.put("deviceinfo", dInfo.toJson());
                        syncData.put("events", syncModel.items);
                        JSONRequest jsonRequest = new JSONRequest(syncData.toString());
                        String api;
                        Map<String, String> headers = new HashMap<>();
                        headers.put("zak", Singleton.engine.getApiToken());
                        headers.put("uuid", Utils.getDeviceSerial());
                        if (dInfo.deviceId != null && uInfo != null && uInfo.syncId != null) {
                            if (uInfo.anonymous.equals("false")) {
                                api = ApiBuilder.getAddEventsUrl(dInfo.deviceId, uInfo.syncId);
                            } else {
                                api = ApiBuilder.getAddEventsUrl(dInfo.deviceId, null);
                            }
                        } else if (dInfo.deviceId != null) {
                            api = ApiBuilder.getAddEventsUrl(dInfo.deviceId, null);
                            if (uInfo != null && uInfo.email != null) {
                                if (uInfo.anonymous.equals("false")) {
                                    headers.put("mam", uInfo.email);
                                }
                            }
                        } else {
                            api = ApiBuilder.getAddEventsUrl();
                            if (uInfo != null && uInfo.email != null) {
                                if (uInfo.anonymous.equals("false")) {
                                    headers.put("mam", uInfo.email);
                                }
                            }
                        }
                        String out = Singleton.engine.networkStack.sendRequest(api, "POST", jsonRequest, headers, Singleton.engine.userAgent);
                        // Only "2000" in the response deletes the batch here. A response
                        // containing just "3005" keeps it, unlike the session loop.
                        if (out != null && out.contains("2000")) {
                            DataWrapper.deleteEvents(syncModel.recordId, syncModel.deviceId, syncModel.userId);
                        }
                        // Fetched again after a delete or a failure; the cap of 15 in the loop
                        // condition bounds the retries.
                        syncModel = DataWrapper.getEventSyncModel(combination.deviceId + "", combination.userId + "");
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Batches of stored API calls per pair, up to 15 each. The URL comes from
     * ApiBuilder.buildAddApiStatsUrl(uInfo) and no headers are sent; a response containing
     * "success" deletes the batch.
     */
    private static void sendStoredApis() {
        try {
            ArrayList<UDCombination> sessionCombinations = DataWrapper.getUDCombinations("api");
            if (sessionCombinations != null && sessionCombinations.size() > 0) {
                for (UDCombination combination : sessionCombinations) {
                    int loop = 0;
                    SyncModel syncModel = DataWrapper.getApiSyncModel(combination.deviceId + "", combination.userId + "");
                    while (syncModel != null && loop < 15 && syncModel.items != null) {
                        loop++;
                        JSONObject syncData = new JSONObject();
                        UInfo uInfo = DataWrapper.getUInfoById(combination.userId + "");
                        DInfo dInfo = DataWrapper.getDInfoById(combination.deviceId + "");
                        // With no stored device record, the pair's API records are deleted with a
                        // null record id and the whole method returns, so later pairs are skipped.
                        if (dInfo == null) {
                            DataWrapper.deleteApis(null, syncModel.deviceId, syncModel.userId);
                            return;
                        }
                        syncData.put("deviceinfo", dInfo.toJson());
                        syncData.put("requests", syncModel.items);
                        JSONRequest jsonRequest = new JSONRequest(syncData.toString());
                        // uInfo may be null here; it is passed to buildAddApiStatsUrl as it is.
                        String api = ApiBuilder.buildAddApiStatsUrl(uInfo);
                        String out = Singleton.engine.networkStack.sendJsonRequest(api, "POST", jsonRequest, Singleton.engine.userAgent);
                        if (out != null && out.contains("success")) {
                            DataWrapper.deleteApis(syncModel.recordId, syncModel.deviceId, syncModel.userId);
                        }
                        syncModel = DataWrapper.getApiSyncModel(combination.deviceId + "", combination.userId + "");
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Screen-view version of sendStoredEvents. It sends up to 15 stored batches per pair under
     * screenviews and deletes a batch only when the response contains "2000".
     */
    private static void sendStoredScreens() {
        try {
            ArrayList<UDCombination> sessionCombinations = DataWrapper.getUDCombinations("screen");
            if (sessionCombinations != null && sessionCombinations.size() > 0) {
                for (UDCombination combination : sessionCombinations) {
                    int loop = 0;
                    SyncModel syncModel = DataWrapper.getScreenSyncModel(combination.deviceId + "", combination.userId + "");
                    while (syncModel != null && loop < 15 && syncModel.items != null) {
                        loop++;
                        JSONObject syncData = new JSONObject();
                        UInfo uInfo = DataWrapper.getUInfoById(combination.userId + "");
                        DInfo dInfo = DataWrapper.getDInfoById(combination.deviceId + "");
                        // With no stored device record, the pair's screens are deleted with a null
                        // record id and the method returns, so remaining pairs wait for the next
                        // syncAll.
                        if (dInfo == null) {
                            DataWrapper.deleteScreens(null, syncModel.deviceId, syncModel.userId);
                            return;
                        }
                        syncData.put("deviceinfo", dInfo.toJson());
                        syncData.put("screenviews", syncModel.items);
                        JSONRequest jsonRequest = new JSONRequest(syncData.toString());
                        String api;
                        Map<String, String> headers = new HashMap<>();
                        headers.put("zak", Singleton.engine.getApiToken());
                        headers.put("uuid", Utils.getDeviceSerial());
                        // Same three-way URL choice as the other stored loops, with the screen
                        // URLs from ApiBuilder.
                        if (dInfo.deviceId != null && uInfo != null && uInfo.syncId != null) {
                            if (uInfo.anonymous.equals("false")) {
                                api = ApiBuilder.getAddScreensUrl(dInfo.deviceId, uInfo.syncId);
                            } else {
                                api = ApiBuilder.getAddScreensUrl(dInfo.deviceId, null);
                            }
                        } else if (dInfo.deviceId != null) {
                            api = ApiBuilder.getAddScreensUrl(dInfo.deviceId, null);
                            if (uInfo != null && uInfo.email != null) {
                                if (uInfo.anonymous.equals("false")) {
                                    headers.put("mam", uInfo.email);
                                }
                            }
                        } else {
                            api = ApiBuilder.getAddScreensUrl();
                            if (uInfo != null && uInfo.email != null) {
                                if (uInfo.anonymous.equals("false")) {
                                    headers.put("mam", uInfo.email);
                                }
                            }
                        }
                        String out = Singleton.engine.networkStack.sendRequest(api, "POST", jsonRequest, headers, Singleton.engine.userAgent);
                        if (out != null && out.contains("2000")) {
                            DataWrapper.deleteScreens(syncModel.recordId, syncModel.deviceId, syncModel.userId);
                        }
                        // The next batch is fetched again; a batch that failed may come back until
                        // the loop reaches 15 tries.
                        syncModel = DataWrapper.getScreenSyncModel(combination.deviceId + "", combination.userId + "");
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
