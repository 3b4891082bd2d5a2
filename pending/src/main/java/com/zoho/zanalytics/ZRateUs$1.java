package com.zoho.zanalytics;

import java.util.HashMap;

/**
 * Fetches the rate-us criteria and replaces the loaded criteria and progress when the response
 * changes.
 */
final class ZRateUs$1 implements Runnable
{
    String lastResponse;

    ZRateUs$1() {
    }

    @Override
    public final void run() {
        try {
            String stringUrl = ApiBuilder.getRateUsCriteriaUrl();
            HashMap<String, String> headers = new HashMap<>();
            headers.put("zak", Singleton.engine.getApiKey());
            headers.put("uuid", Utils.getDeviceSerial());
            JSONRequest request = new JSONRequest(BasicInfo.getDeviceInfoJson().toString());
            String responseString = Singleton.engine.networkStack.makeRequest(stringUrl, "POST", request, headers, Singleton.engine.userAgent);
            // An empty or failed response, a null lastResponse, or a response equal to
            // lastResponse leaves criteria and progress untouched.
            if (responseString == null || responseString.isEmpty() || responseString.contains("failure") || lastResponse == null || lastResponse.equalsIgnoreCase(responseString)) {
                return;
            }
            // Progress is cleared before the new criteria are parsed, so old counts never apply to
            // new criteria.
            ZRateUs.resetProgress();
            ZRateUs.clearCriteria();
            // Stored as "". Parsing "" fails inside parseCriteria, which leaves no criteria.
            if (responseString.contains("Criteria Not Found")) {
                responseString = "";
            }
            PrefWrapper.putStringInPrefs(Singleton.engine.getContext(), "rateus_criteria_response", responseString, "JProxyHandsetId");
            ZRateUs.parseCriteria(responseString);
            ZRateUs.criteriaLoaded = true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
