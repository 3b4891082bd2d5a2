package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the viewer server's JSON responses: a failed call carries its error here.
 */
public class ViewerResponse {

    @SerializedName("error")
    public ErrorMessage error;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(error = " + error + ")";
    }
}
