package com.zoho.zanalytics;

import android.content.Context;

/**
 * The library's configuration, read from the app's resources by name: bool resources
 * zanal_config_* (show_logs, sync_with_data, inapp_stat, sync_adapter) and the string
 * zanal_config_environment, the server to use ("live", "pre", "local", "localv2", or the base URL
 * of a server such as "http://127.0.0.1:8093/"). The system property zanalytics.environment, when
 * set, takes the place of that string.
 */
class ConfigLoaders {
    private static String environment;

    static boolean getBoolean(String name) {
        try {
            Context context = Utils.getAppContext();
            int id = context.getResources().getIdentifier(name, "bool", context.getPackageName());
            return id != 0 && context.getResources().getBoolean(id);
        } catch (Exception e) {
            return false;
        }
    }

    static String getEnvironment() {
        String property = System.getProperty("zanalytics.environment");
        if (property != null && !property.isEmpty()) {
            return property;
        }
        if (environment == null) {
            load();
        }
        return environment;
    }

    /**
     * (Re)reads the environment setting from the resources.
     */
    static void load() {
        environment = Utils.getStringResource("zanal_config_environment");
    }
}
