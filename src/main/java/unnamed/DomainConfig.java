/*
 * Parses one entry of the location metadata array into a domain description and builds regular
 * expressions from its equivalent base domains. findByLocation scans the array for the entry whose
 * location matches an account.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DomainConfig {
    String baseDomain = null;
    String domainPattern = "$d";
    String domainPatternDisplay = "$d";
    private String serverUrl = null;
    String location = null;
    boolean isPrefixed = false;
    JSONArray customDomains = null;

    /**
     * Missing basedomain, server_url, is_prefixed, location or equivalent_basedomains keys make
     * the getters throw JSONException, while dCCustomDomains is optional and may stay null.
     */
    public DomainConfig(JSONObject o) throws JSONException {
        baseDomain = o.getString("basedomain");
        serverUrl = o.getString("server_url");
        isPrefixed = o.getBoolean("is_prefixed");
        location = o.getString("location");
        String equivalentBasedomains = o.getString("equivalent_basedomains");
        if (equivalentBasedomains != null && !equivalentBasedomains.isEmpty()) {
            // For "a.com,b.org" the loop yields "([^.]*a\.com$)|([^.]*b\.org$)|", the trailing bar
            // is removed, and the display form becomes "(.*a\.com$)|(.*b\.org$)". With an empty
            // value both patterns stay "$d".
            String[] equivalents = equivalentBasedomains.split(",");
            domainPattern = "";
            for (String domain : equivalents) {
                domainPattern += "([^.]*" + domain.replace(".", "\\.") + "$)|";
            }
            // remove last | from above
            domainPattern = domainPattern.substring(0, domainPattern.length() - 1);
            // display pattern uses . instead of [^.]
            domainPatternDisplay = domainPattern.replace("[^.]", ".");
        }
        customDomains = o.optJSONArray("dCCustomDomains");
    }

    public final String getBaseDomain() {
        return baseDomain;
    }

    public final String getLocation() {
        return location;
    }

    public final boolean isPrefixed() {
        return isPrefixed;
    }

    /**
     * Returns the first entry whose location equals the given one, or null if the array is null or
     * nothing matches; an entry that fails to parse is reported and skipped.
     */
    static DomainConfig findByLocation(JSONArray locationMeta, String location) {
        if (locationMeta != null)
            for (int i = 0; i < locationMeta.length(); i++) {
                try {
                    DomainConfig domainConfig = new DomainConfig(locationMeta.getJSONObject(i));
                    if (location.equals(domainConfig.location)) {
                        return domainConfig;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CrashReporter.reportNonFatal(e);
                }
            }
        return null;
    }

}
