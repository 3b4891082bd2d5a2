package com.zoho.showtime.viewer_aar.opentok;

import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;

/**
 * Whether the permissions of a kind still have to be granted, and whether to explain why first.
 */
public class VmPermissionStatus {
    public final BaseActivity.PermissionTypes permissionTypes;
    public boolean permissionNeeded;
    public boolean showRationale;

    public VmPermissionStatus(BaseActivity.PermissionTypes permissionTypes, boolean permissionNeeded, boolean showRationale) {
        this.permissionTypes = permissionTypes;
        this.permissionNeeded = permissionNeeded;
        this.showRationale = showRationale;
    }
}
