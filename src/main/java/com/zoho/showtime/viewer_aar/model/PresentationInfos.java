/*
 * Gson model of a presentation's metadata: ids, name, description, author names, creation and
 * modification times in several string forms, and a thumbnail, each with a getter and setter. Only
 * presentationId has an explicit JSON key. Every other field is matched by Gson on its exact Java
 * name, so renaming a field silently stops it from being filled.
 */
package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

public class PresentationInfos {

    /**
     * Prints only the first five fields and then a fixed trailing marker. The date, time and
     * thumbnail fields never appear in the output.
     */
    @Override
    public String toString() {
        return "presentationId:" + presentationId + ", resourceId:" + resourceId + ", name:" + name + ", description:" +
                description + ", authorName:" + authorName + "... list continues";
    }

    /**
     * Filled from the JSON key id, not presentationId.
     */
    @SerializedName("id")
    private String presentationId;

    private String resourceId;

    private String name;

    private String description;

    private String authorName;

    /**
     * Stored as a String. Gson's string handling also accepts a JSON number here, so callers must
     * parse it themselves before doing any arithmetic.
     */
    private String createdDateLong;

    private String createdDate;

    private String lastAuthorName;

    /**
     * Uses the same String storage as createdDateLong and needs the same parsing before
     * comparison.
     */
    private String lastModifiedTimeLong;

    private String lastModifiedTime;

    /**
     * The formatted fields are separate strings filled from JSON or by setters. Nothing in this
     * class derives them from the raw time fields, so they can disagree with those fields.
     */
    private String formattedLastModifiedTime;

    private String formattedCreatedDate;

    private String thumbNail;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getCreatedDateLong() {
        return createdDateLong;
    }

    public void setCreatedDateLong(String createdDateLong) {
        this.createdDateLong = createdDateLong;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastAuthorName() {
        return lastAuthorName;
    }

    public void setLastAuthorName(String lastAuthorName) {
        this.lastAuthorName = lastAuthorName;
    }

    public String getLastModifiedTimeLong() {
        return lastModifiedTimeLong;
    }

    public void setLastModifiedTimeLong(String lastModifiedTimeLong) {
        this.lastModifiedTimeLong = lastModifiedTimeLong;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getFormattedLastModifiedTime() {
        return formattedLastModifiedTime;
    }

    public void setFormattedLastModifiedTime(String formattedLastModifiedTime) {
        this.formattedLastModifiedTime = formattedLastModifiedTime;
    }

    public String getFormattedCreatedDate() {
        return formattedCreatedDate;
    }

    public void setFormattedCreatedDate(String formattedCreatedDate) {
        this.formattedCreatedDate = formattedCreatedDate;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }
}
