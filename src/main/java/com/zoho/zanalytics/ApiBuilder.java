package com.zoho.zanalytics;

/**
 *
 * ApiBuilder class generates the Api endpoints URLs for JProxy operation
 *
 */
class ApiBuilder {

    /**
     * Generates the base url of JProxy for the configured mode
     *
     * @return String
     *
     */
    private static String getBaseUrl(UInfo uinfo) {
        String proxy = null;

        String mode = ConfigLoaders.getEnvironment();

        // getCountryCode returns "US" for every user and getDomainSuffix ignores the code, so the
        // user passed in never changes the host.
        String country_code = getCountryCode(uinfo);
        String zoho_domain_suffix = getDomainSuffix(country_code, true);
        String domain_suffix = getDomainSuffix(country_code, false);

        try {
            // A null environment makes equalsIgnoreCase throw, and the catch below then supplies
            // the default live host.
            if (mode.startsWith("http://") || mode.startsWith("https://")) {
                // a base URL given as the environment (a server on this machine)
                proxy = mode.endsWith("/") ? mode : mode + "/";
            } else if (mode.equalsIgnoreCase("pre")) {
                proxy = "https://" + "prejproxy." +  domain_suffix;
            } else if (mode.equalsIgnoreCase("local")) {
                proxy = "https://" + "jproxy." + zoho_domain_suffix;
            } else if (mode.equalsIgnoreCase("localv2")) {
                proxy = "https://" + "jproxyv2." + zoho_domain_suffix;
            } else if (mode.equalsIgnoreCase("live")) {
                proxy = "https://jproxy." + domain_suffix;
            } else {
                // an unknown mode uses the live host
                proxy = "https://jproxy." + domain_suffix;
            }
        } catch (Exception ignored) {
            // Fallback host used whenever choosing the mode throws.
            proxy = "https://" + "jproxy." + "analytics.example/";
        }
        return proxy;
    }

    /**
     * Generates the url for Session class
     *
     * @return String
     *
     */
    static String getAddSessionsUrl() {
        return buildAddSessionsUrl(null, null, null);
    }

    /**
     * Generates the url for Session class if deviceid and userid passed while sending the data
     *
     * @param deviceId(String)
     * @param userId(String)
     * @return String
     *
     */
    static String getAddSessionsUrl(String deviceId, String userId) {
        return buildAddSessionsUrl(null, deviceId, userId);
    }

    /**
     * The query always starts with identifier and mode. deviceid and userid are added only when
     * non-null, and they are appended exactly as given, so callers must pass values that are
     * already valid in a query string.
     */
    private static String buildAddSessionsUrl(UInfo uInfo, String deviceId, String userId) {
        // Stays null if any step below throws, so a null return means the URL could not be built.
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            /**
             * Adding the App id as identifier
             */
            String appId = Utils.getStringResource("zanal_config_appid");
            url = getBaseUrl(uinfo) + "api/janalytic/v3/addsessions?identifier=" + appId + "&mode=" + Singleton.engine.getAppMode() ;
            if (deviceId != null) {
                url += "&deviceid=" + deviceId;
            }
            if (userId != null) {
                url += "&userid=" + userId;
            }
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url for Event class
     *
     * @return String
     *
     */
    static String getAddEventsUrl() {
        return buildAddEventsUrl(null, null, null);
    }

    /**
     * Generates the url for Event class if deviceid and userid passed while sending the data
     *
     * @param deviceId(String)
     * @param userId(String)
     * @return String
     *
     */
    static String getAddEventsUrl(String deviceId, String userId) {
        return buildAddEventsUrl(null, deviceId, userId);
    }

    /**
     * Generates the url for Event class
     *
     * @return String
     *
     */
    private static String buildAddEventsUrl(UInfo uInfo, String deviceId, String userId) {
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            /**
             * Adding the App id as identifier
             */
            String appId = Utils.getStringResource("zanal_config_appid");
            url = getBaseUrl(uinfo) + "api/janalytic/v3/addevents?identifier=" + appId +"&mode="+Singleton.engine.getAppMode();

            if (deviceId != null) {
                url += "&deviceid=" + deviceId;
            }
            if (userId != null) {
                url += "&userid=" + userId;
            }
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url for Screen class
     *
     * @return String
     *
     */
    static String getAddScreensUrl() {
        return buildAddScreensUrl(null, null, null);
    }

    /**
     * Generates the url to get the app version update info
     *
     * @return String
     *
     */
    static String getUpdateInfoUrl(String version) {
        // Unlike the v3 endpoints, this path has no version segment. The version argument is
        // appended as given, and a null one becomes the literal "null".
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            /**
             * Adding the App id as identifier
             */
            String appId = Utils.getStringResource("zanal_config_appid");
            url = getBaseUrl(uinfo) + "api/janalytic" + "/getupdateinfo?identifier=" + appId + "&mode=" + Singleton.engine.getAppMode() + "&version=" + version;
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url for Screen class if deviceid and userid passed while sending the data
     *
     * @param deviceId(String)
     * @param userId(String)
     * @return String
     *
     */
    static String getAddScreensUrl(String deviceId, String userId) {
        return buildAddScreensUrl(null, deviceId, userId);
    }

    /**
     * Generates the url for Register device
     *
     * @return Sting
     *
     */
    static String getRegDeviceUrl(UInfo uinfo) {
        String url = null;
        try {
            String appId = Utils.getStringResource("zanal_config_appid");
            // The base URL comes from the user the caller passes in, not from UInfoProcessor.
            url = getBaseUrl(uinfo) + "api/janalytic/v3/regdevice?identifier=" + appId + "&mode=" + Singleton.engine.getAppMode();
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url for Screen class
     *
     * @return String
     *
     */
    private static String buildAddScreensUrl(UInfo uInfo, String deviceId, String userId) {
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            /**
             * Adding the App id as identifier
             */
            String appId = Utils.getStringResource("zanal_config_appid");
            url = getBaseUrl(uinfo) + "api/janalytic/v3/addscreens?identifier=" + appId +"&mode="+Singleton.engine.getAppMode();
            if (deviceId != null) {
                url += "&deviceid=" + deviceId;
            }
            if (userId != null) {
                url += "&userid=" + userId;
            }
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url for ApiStat class
     *
     * @return String
     *
     */
    static String getAddApiStatsUrl() {
        return buildAddApiStatsUrl(null);
    }

    /**
     * Generates the url for ApiStat class
     *
     * @return String
     *
     */
    static String buildAddApiStatsUrl(UInfo uInfo) {
        String url = null;
        try {
            UInfo uinfo;
            // An explicitly passed user takes precedence. The current user is looked up only when
            // none is given.
            if (uInfo != null)
                uinfo = uInfo;
            else
                uinfo = UInfoProcessor.getCurrentUser();
            // This endpoint uses the v2 path and identifies the app by its API token instead of
            // the app id.
            url = getBaseUrl(uinfo) + "api/janalytic/" + "v2/addapistats?apitoken=" + Singleton.engine.getApiToken() + "&mode=" + Singleton.engine.getAppMode();
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url for Android Crash class
     *
     * @return String
     *
     */
    static String getAddAndroidCrashUrl() {
        return buildAddAndroidCrashUrl(null, null, null);
    }

    /**
     * Generates the url for Android Crash class if deviceid and userid passed while sending the data
     *
     * @param deviceId(String)
     * @param userId(String)
     * @return String
     *
     */
    static String getAddAndroidCrashUrl(String deviceId, String userId) {
        return buildAddAndroidCrashUrl(null, deviceId, userId);
    }

    /**
     * Generates the url for Android Crash class
     *
     * @return String
     *
     */
    private static String buildAddAndroidCrashUrl(UInfo uInfo, String deviceId, String roomId) {
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            /**
             * Adding the App id as identifier
             */
            String appId = Utils.getStringResource("zanal_config_appid");
            url = getBaseUrl(uinfo) + "api/janalytic/v3/addandroidcrash?identifier=" + appId +"&mode="+Singleton.engine.getAppMode();
            if (deviceId != null) {
                url += "&deviceid=" + deviceId;
            }
            if (roomId != null) {
                url += "&userid=" + roomId;
            }
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url for Android NonFatal class
     *
     * @return String
     *
     */
    static String getAddNonFatalUrl() {
        return buildAddNonFatalUrl(null, null, null);
    }

    /**
     * Generates the url for Android NonFatal class if deviceid and userid passed while sending the data
     *
     * @param deviceId(String)
     * @param userId(String)
     * @return String
     *
     */
    static String getAddNonFatalUrl(String deviceId, String userId) {
        return buildAddNonFatalUrl(null, deviceId, userId);
    }

    /**
     * Generates the url for Android NonFatal class
     *
     * @return String
     *
     */
    private static String buildAddNonFatalUrl(UInfo uInfo, String deviceId, String userId) {
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            /**
             * Adding the App id as identifier
             */
            String appId = Utils.getStringResource("zanal_config_appid");
            url = getBaseUrl(uinfo) + "api/janalytic/v3/addandroidnonfatal?identifier=" + appId +"&mode="+Singleton.engine.getAppMode();
            if (deviceId != null) {
                url += "&deviceid=" + deviceId;
            }
            if (userId != null) {
                url += "&userid=" + userId;
            }
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url for Feedback class
     *
     * @return String
     *
     */
    static String getAddFeedbackUrl() {
        return buildAddFeedbackUrl(null, null);
    }

    /**
     * Generates the url for Feedback class if deviceid and userid passed while sending the data
     *
     * @param deviceId(String)
     * @param userId(String)
     * @return String
     *
     */
    static String buildAddFeedbackUrl(String deviceId, String userId) {
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            // Here userid is appended before deviceid, which is the reverse of the order the other
            // builders use.
            url = getBaseUrl(uinfo) + "api/janalytic/v3/addfeedback?&mode="+Singleton.engine.getAppMode()+"&identifier=" + Utils.getStringResource("zanal_config_appid");
            if (userId != null) {
                url += "&userid=" + userId;
            }
            if (deviceId != null) {
                url += "&deviceid=" + deviceId;
            }
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url for Register device
     *
     * @return Sting
     *
     */
    static String getRegDeviceUrl() {
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            String appId = Utils.getStringResource("zanal_config_appid");
            url = getBaseUrl(uinfo) + "api/janalytic/v3/regdevice?identifier=" + appId + "&mode=" + Singleton.engine.getAppMode();
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url for Update device
     *
     * @return Sting
     *
     */
    static String getUpdateDeviceUrl() {
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            String appId = Utils.getStringResource("zanal_config_appid");
            url = getBaseUrl(uinfo) + "api/janalytic/v3/updatedevice?identifier=" + appId + "&mode=" + Singleton.engine.getAppMode();
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url for Opt-In Opt-Out
     *
     * @return Sting
     *
     */
    static String getOptInOptOutUrl(String optStatus) {
        String url = null;
        try {
            url = buildOptInOptOutUrl(null, null, optStatus);
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url for Opt-In Opt-Out
     *
     * @return Sting
     *
     */
    static String buildOptInOptOutUrl(String deviceId, String userId, String optStatus) {
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            String appId = Utils.getStringResource("zanal_config_appid");
            // optStatus is appended as given. String concatenation turns a null status into
            // "null".
            url = getBaseUrl(uinfo) + "api/janalytic/v3/setoptinoptout?identifier=" + appId + "&mode=" + Singleton.engine.getAppMode() + "&optstatus=" + optStatus;
            if(userId != null) {
                url += "&userid=" + userId;
            }
            if (deviceId != null) {
                url += "&deviceid=" + deviceId;
            }
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url for Reg user
     *
     * @return Sting
     *
     */
    static String getRegUserUrl() {
        return buildRegUserUrl(null);
    }

    /**
     * Generates the url for Reg user
     *
     * @return Sting
     *
     */
    static String buildRegUserUrl(String roomId) {
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            String appId = Utils.getStringResource("zanal_config_appid");
            url = getBaseUrl(uinfo) + "api/janalytic/v3/reguser?identifier=" + appId + "&mode=" + Singleton.engine.getAppMode();
            if (roomId != null) {
                // The argument is sent as the deviceid parameter.
                url += "&deviceid=" + roomId;
            }
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * To unreg restricted users
     *
     * @param deviceId(String)
     * @param userId(String)
     * @return Sting
     *
     */
    static String getUnregUserUrl(String deviceId, String userId) {
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser() ;
            String appId = Utils.getStringResource("zanal_config_appid");
            // Both ids are always included. A null id is sent as the literal text "null" because
            // of string concatenation.
            url = getBaseUrl(uinfo) + "api/janalytic/v3/unreguser?deviceid=" + deviceId + "&userid=" + userId + "&identifier=" + appId + "&mode=" + Singleton.engine.getAppMode();
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Generates the url to map the device id to a data center
     *
     * @param deviceId(String)
     * @param dcName(String)
     * @return Sting
     *
     */
    static String getMapDcDeviceIdUrl(String deviceId, String dcName) {
        String url = null;
        try {
            url = getBaseUrl(null) + "api/janalytic/v3/mapdcdeviceid?dc=" + dcName + "&mode=" + Singleton.engine.getAppMode() + "&identifier=" + Utils.getStringResource("zanal_config_appid");
            if (deviceId != null) {
                url += "&deviceid=" + deviceId;
            }
        } catch (Exception ignored) {
        }
        return url;
    }

    static String getRateUsCriteriaUrl() {
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            /**
             * Adding the App id as identifier
             */
            String appId = Utils.getStringResource("zanal_config_appid");
            url = getBaseUrl(uinfo) + "api/janalytic/v3/rateus/criteria?identifier=" + appId + "&mode=" + Singleton.engine.getAppMode();
        } catch (Exception ignored) {
        }
        return url;
    }

    static String getRateUsPopupActionUrl(int source, int action, int impression) {
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            /**
             * Adding the App id as identifier
             */
            String appId = Utils.getStringResource("zanal_config_appid");
            // The three codes are appended as plain decimal integers.
            url = getBaseUrl(uinfo) + "api/janalytic/v3/rateus/new/popup/action?identifier=" + appId + "&mode=" + Singleton.engine.getAppMode() + "&source=" + source + "&action=" + action + "&impression=" + impression;
        } catch (Exception ignored) {
        }
        return url;
    }

    static String getAppUpdateStatUrl(String action, String updateId) {
        String url = null;
        try {
            UInfo uinfo = UInfoProcessor.getCurrentUser();
            /**
             * Adding the App id as identifier
             */
            String appId = Utils.getStringResource("zanal_config_appid");
            // The update id goes out under the camel-case key "updateId", on an unversioned path.
            url = getBaseUrl(uinfo) + "api/janalytic" + "/appupdatestat?identifier=" + appId + "&mode=" + Singleton.engine.getAppMode() + "&action=" + action + "&updateId=" + updateId;
        } catch (Exception ignored) {
        }
        return url;
    }

    public static String getCountryCode(UInfo user) {
        // The result is the same for every user, including a null one.
        return "US";
    }

    /**
     * The country code has no effect here. true gives the "local." domain used by the local and
     * localv2 modes, and false gives the plain domain. Both results end with "/".
     */
    private static String getDomainSuffix(String countryCode, boolean isZohoDomain) {

        if (isZohoDomain) {
            return "local.analytics.example/";
        }
        return "analytics.example/";
    }
}
