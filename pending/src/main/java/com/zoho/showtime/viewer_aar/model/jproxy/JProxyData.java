package com.zoho.showtime.viewer_aar.model.jproxy;

import java.util.List;

import unnamed.JsonKey;

/**
 * Update-check payload. Each field is read from the JSON key in its annotation, so keep the key
 * values when renaming fields.
 */
public class JProxyData {

    @JsonKey(value = "updateavailable")
    public boolean updateAvailable;
    @JsonKey(value = "forceupdateavailable")
    public boolean forceUpdateAvailable;
    @JsonKey(value = "forceupdatefeatures")
    public List<String> forceUpdateFeature;
    @JsonKey(value = "foreupdateversion")
    public String foreUpdateVersion;
    @JsonKey(value = "latestversion")
    public String latestVersion;
    @JsonKey(value = "latestfeatures")
    public List<String> latestFeatureList;
    @JsonKey(value = "version")
    public String myVersion;

    @Override
    public String toString() {
        // myVersion is left out of this text.
        return "[updateAvailable : " + updateAvailable +
                ", forceUpdateAvailable : " + forceUpdateAvailable +
                ", latestVersion : " + latestVersion +
                ", foreUpdateVersion : " + foreUpdateVersion +
                ", latestFeatureList : " + latestFeatureList +
                ", forceUpdateFeature : " + forceUpdateFeature + "]";
    }
}
