package com.zoho.showtime.viewer_aar.util.common;

import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;

/**
 * Build-wide switches of the viewer: backstage (embedded in the event app, from R.bool.backstage,
 * set by ViewMoteApplication) and whether sign-in goes through the client SDK.
 */
public final class BuildUtils {

    public static boolean backstage = false;

    private BuildUtils() {
    }

    public static boolean isClientSDKLogin() {
        return OAuthLoginUtil.INSTANCE.getClientLogin();
    }
}
