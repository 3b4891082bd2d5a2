/*
 * Gson model of one presentation entry, holding its id, resource id, an info string and a time
 * value with plain accessors; toString joins all four for logging.
 */
package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

public class Presentation {

    @Override
    public String toString() {
        return "id:" + presentationId + ", resourceId:" + resourceId + ", presentationInfo:" + presentationInfo +
                ", time:" + time;
    }

    /**
     * Read from the JSON key id. The other fields here are matched by Gson on their own Java
     * names, so renaming one of them changes which JSON key fills it.
     */
    @SerializedName("id")
    private String presentationId;

    private String resourceId;

    private String presentationInfo;

    private long time;

    public String getPresentationId() {
        return presentationId;
    }

    public void setPresentationId(String presentationId) {
        this.presentationId = presentationId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getPresentationInfo() {
        return presentationInfo;
    }

    public void setPresentationInfo(String presentationInfo) {
        this.presentationInfo = presentationInfo;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
