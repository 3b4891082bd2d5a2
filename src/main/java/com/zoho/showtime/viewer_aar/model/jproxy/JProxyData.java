/*
 * Update details read by Gson: whether a normal or forced update exists, the versions involved,
 * the feature list for each, and the value under the key version.
 */
package com.zoho.showtime.viewer_aar.model.jproxy;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class JProxyData {

    @SerializedName("updateavailable")
    public boolean updateAvailable;
    @SerializedName("forceupdateavailable")
    public boolean forceUpdateAvailable;
    @SerializedName("forceupdatefeatures")
    public List<String> forceUpdateFeature;
    @SerializedName("foreupdateversion")
    public String foreUpdateVersion;
    @SerializedName("latestversion")
    public String latestVersion;
    @SerializedName("latestfeatures")
    public List<String> latestFeatureList;
    @SerializedName("version")
    public String myVersion;

    @Override
    public String toString() {
        // Lists both flags, both versions and both feature lists; myVersion is left out.
        return "[updateAvailable : " + updateAvailable +
                ", forceUpdateAvailable : " + forceUpdateAvailable +
                ", latestVersion : " + latestVersion +
                ", foreUpdateVersion : " + foreUpdateVersion +
                ", latestFeatureList : " + latestFeatureList +
                ", forceUpdateFeature : " + forceUpdateFeature + "]";
    }
}
