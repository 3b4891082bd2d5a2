/*
 * Presenter profile read from JSON, with helpers that build a display name and an occupation line;
 * presenters print and sort by presenterId.
 */
package com.zoho.showtime.viewer_aar.model.location;

import com.google.gson.annotations.SerializedName;

public class Presenter implements Comparable<Presenter> {

    @SerializedName("userName")
    public String userName;
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("aboutMe")
    public String aboutMe;
    @SerializedName("organization")
    public String organization = "";
    @SerializedName("designation")
    public String designation = "";
    @SerializedName("id")
    public String presenterId;

    public Presenter() {
    }

    public Presenter(String presenterId) {
        this.presenterId = presenterId;
    }

    public String getPresenterName() {
        // Falls back to userName only when displayName is null; an empty displayName is still
        // returned.
        if (displayName == null) {
            return userName;
        }
        return displayName;
    }

    /**
     * Joins designation and organization with a comma when both are non-empty, so Manager and
     * Finance give Manager, Finance; an empty designation yields the organization alone, otherwise
     * the designation, which may be empty. Both fields must be non-null, or length() throws.
     */
    public String getOccupation() {
        String occupation = "";

        if (designation.length() > 0 && organization.length() > 0) {
            occupation = designation + ", " + organization;
        } else {

            if (designation.length() == 0 && organization.length() > 0) {
                occupation = organization;
            } else {
                occupation = designation;
            }
        }
        return occupation;
    }


    @Override
    public String toString() {
        return presenterId;
    }

    @Override
    public int compareTo(Presenter another) {
        // Natural order is the presenterId string, which must be non-null on both sides.
        return presenterId.compareTo(another.presenterId);
    }
}
