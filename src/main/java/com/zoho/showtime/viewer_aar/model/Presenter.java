/*
 * A presenter record that Gson fills from the viewer server's JSON, using the SerializedName keys.
 * toString shows only the id and the name, leaving out the zuid and the e-mail.
 */
package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

/** A presenter of a talk as the viewer server lists it. */
public class Presenter {

    @SerializedName("id")
    public String id;

    @SerializedName("zuid")
    public String zuid;

    @SerializedName("name")
    public String name;

    @SerializedName("email")
    public String email;

    public String getZuid() {
        return zuid;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "Presenter(id = " + id + ", name = " + name + ")";
    }
}
