/*
 * Keeps one process-wide event context in a static instance: key, scheme, host, event and portal
 * ids, fragment, top-level domain and a map of extra parameters. getInstance lazily creates an
 * empty context and clears the NavigationState parameters. Builder creates a replacement context,
 * and build installs it as the static instance and hands its extra parameters to NavigationState.
 * newBuilder copies the current values into a builder so that a caller can change a few fields and
 * rebuild. Constructing a Builder sets the static instance to null, so a getInstance call before
 * build returns a fresh empty context.
 */
package com.zoho.backstage.model;

import java.util.HashMap;

import unnamed.NavigationState;

public class EventData {
    
    /**
     * All string fields default to empty, so the lazily created instance reports isPreview as
     * true.
     */
    private String key = "";
    private String scheme = "";
    private String host = "";
    private String eventId = "";
    private String portalId = "";
    private String fragment = "";
    private String tld = "com";
    /**
     * Shared current context; it is replaced by build and set to null by clearInstance and by
     * every Builder constructor.
     */
    private static EventData instance;
    /**
     * Holds whatever map reference was passed in, so a builder from newBuilder and the context it
     * builds share the same map, and clearing it on one clears it on the other.
     */
    private HashMap<String, String> extraParams;

    private EventData() {
    }

    public EventData(String key, String scheme, String host, String eventId, String portalId, String fragment, String tld, HashMap<String, String> extraParams) {
        this.key = key;
        this.scheme = scheme;
        this.host = host;
        this.eventId = eventId;
        this.portalId = portalId;
        this.fragment = fragment;
        this.tld = tld;
        this.extraParams = extraParams;
    }

    /**
     * The new instance gets an empty map here, because the no-argument constructor leaves
     * extraParams null.
     */
    public static EventData getInstance() {
        if (instance == null) {
            instance = new EventData();
            instance.extraParams = new HashMap<>();
            NavigationState.INSTANCE.clearParams();
        }
        return instance;
    }

    /**
     * Requires an existing instance from getInstance or build; with none it throws
     * NullPointerException.
     */
    public static void clearFragment() {
        instance.fragment = "";
    }

    public static void clearInstance() {
        instance = null;
    }

    public Builder newBuilder() {
        return new Builder()
                .setKey(key)
                .setScheme(scheme)
                .setHost(host)
                .setEventId(eventId)
                .setPortalId(portalId)
                .setFragment(fragment)
                .setTLD(tld)
                .setExtraParams(extraParams);
    }

    public String getKey() {
        return key;
    }

    private void setKey(String key) {
        this.key = key;
    }

    public String getEventId() {
        return eventId;
    }

    private void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getPortalId() {
        return portalId;
    }

    private void setPortalId(String portalId) {
        this.portalId = portalId;
    }

    /**
     * An empty key marks a preview context, and this is also the only case where build() skips
     * checking scheme and host.
     */
    public boolean isPreview() {
        return key.isEmpty();
    }

    public String getScheme() {
        return scheme;
    }

    private void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getHost() {
        return host;
    }

    private void setHost(String host) {
        this.host = host;
    }

    public String getFragment() {
        return fragment;
    }

    public void setFragment(String fragment) {
        this.fragment = fragment;
    }

    public String getTld() {
        return tld;
    }

    public void setTld(String tld) {
        this.tld = tld;
    }

    public HashMap<String, String> getExtraParams() {
        return extraParams;
    }

    /**
     * Throws NullPointerException when the context was built without a map.
     */
    public void clearExtraParams() {
        extraParams.clear();
    }

    @Override
    public String toString() {
        // tld is not included in this text.
        return "EventData{" +
                "key='" + key + '\'' +
                ", scheme='" + scheme + '\'' +
                ", host='" + host + '\'' +
                ", eventId='" + eventId + '\'' +
                ", portalId='" + portalId + '\'' +
                ", fragment='" + fragment + '\'' +
                ", extraParams=" + extraParams +
                '}';
    }

    public static class Builder {

        private String key = "";
        private String scheme = "";
        private String host = "";
        private String eventId = "";
        private String portalId = "";
        private String fragment = "";
        private String tld = "com";
        private HashMap<String, String> extraParams;

        /**
         * Setting the static instance to null here means that newBuilder leaves no current context
         * until build runs.
         */
        public Builder() {
            clearInstance();
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setPortalId(String portalId) {
            this.portalId = portalId;
            return this;
        }

        public Builder setTLD(String tld) {
            this.tld = tld;
            return this;
        }

        public Builder setExtraParams(HashMap<String, String> extraParams) {
            this.extraParams = extraParams;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder setFragment(String fragment) {
            this.fragment = fragment;
            return this;
        }

        /**
         * Uses the argument as the key and ignores any key set on the builder, and always checks
         * scheme and host. Validation runs before the instance is replaced, so a throw installs no
         * new context.
         */
        public EventData build(String key) {
            checkVars(key, scheme, host, eventId, portalId);
            clearInstance();
            instance = new EventData(key, scheme, host, eventId, portalId, fragment, tld, extraParams);
            NavigationState.INSTANCE.setParams(extraParams);
            return instance;
        }

        /**
         * Checks scheme and host only for a non-empty key: a key of "" with host "" builds a
         * preview context, while a key of "k" with host "" throws "host cannot be empty".
         */
        public EventData build() {
            if (!key.isEmpty()) {
                checkVars(key, scheme, host, eventId, portalId);
            }
            clearInstance();
            instance = new EventData(key, scheme, host, eventId, portalId, fragment, tld, extraParams);
            NavigationState.INSTANCE.setParams(extraParams);
            return instance;
        }

        /**
         * Only scheme and host are checked, and a null or empty value for either throws
         * IllegalArgumentException.
         */
        private static void checkVars(String key, String scheme, String host, String eventId, String portalId) {
            if (scheme == null || scheme.isEmpty()) {
                throwException("scheme");
            }
            if (host == null || host.isEmpty()) {
                throwException("host");
            }
        }

        private static void throwException(String name) {
            throw new IllegalArgumentException(name + " cannot be empty");
        }
    }

}
