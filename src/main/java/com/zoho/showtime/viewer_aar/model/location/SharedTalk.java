/*
 * Talk shared at a location, read from JSON, that can describe how far away it is and sorts with
 * the latest scheduled talk first. Distance text is built either from live coordinates or from the
 * stored distance field.
 */
package com.zoho.showtime.viewer_aar.model.location;

import android.content.Context;
import android.location.Location;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.text.DecimalFormat;

import com.google.gson.annotations.SerializedName;

public class SharedTalk implements Comparable<SharedTalk> {
    public int status;
    public String id;
    public String collaborationId;
    public String runningId;
    public String topic;
    public String deliveryMode;
    public String authorName;
    public long startTime = 0;
    public String talkId;
    public String locationInfoId;
    @SerializedName("locationinfo")
    public String locationInfo;
    public long scheduledTime = 0;
    @SerializedName("presentersetting")
    public String presenterId;
    public double distance;
    public String resourceId;
    public String talkKey;
    public int totalSlides;
    public long time;

    @Override
    public String toString() {
        return "talkId :: " + talkId +
                "runningId :: " + runningId +
                "presenterId :: " + presenterId +
                "topic :: " + topic;
    }

    /**
     * Builds a localized distance label. Coordinates are used when latitude or longitude is
     * non-zero; otherwise the stored distance field is formatted instead.
     */
    public String getDistanceFromLocation(Context context, Location currentLocation, LocationInfo talkLocationInfo) {

        DecimalFormat decimalFormat = new DecimalFormat("###.#", ViewMoteUtil.VM_DECIMAL_FORMAT_SYMBOL_ENGLISH);
        String distance;
        if (talkLocationInfo.latitude != 0 || talkLocationInfo.longitude != 0) {
            // distanceBetweenCoordinates returns an int, which is compared with 1000 and divided
            // by 1000.0 for the km label.
            int distanceBetweenUsers = ViewMoteUtil.INSTANCE.distanceBetweenCoordinates(currentLocation, talkLocationInfo.latitude, talkLocationInfo.longitude);

            // Only values strictly over 1000 show the km label, with at most one decimal, so 2345
            // gives 2.3; exactly 1000 falls to the next branch.
            if (distanceBetweenUsers > 1000) {
                distance = context.getString(R.string.join_by_locations_distance_km,
                        decimalFormat.format(distanceBetweenUsers / 1000.0));
            } else {
                // Values above 5 show the plain count; 5 or less use the few meters string.
                distance = distanceBetweenUsers > 5 ? context.getString(R.string.join_by_locations_distance, distanceBetweenUsers) :
                        context.getString(R.string.join_by_locations_distance_few_meters, distanceBetweenUsers);
            }
        } else {
            // A stored distance between 0 and 1 is scaled by 1000, so 0.25 shows as 250; exactly
            // 0, exactly 1 or a negative value reach the few meters text.
            if (this.distance > 0 && this.distance < 1) {
                distance = context.getString(R.string.join_by_locations_distance, decimalFormat.format(this.distance * 1000));
            } else if (this.distance > 1) {
                distance = context.getString(R.string.join_by_locations_distance_km, decimalFormat.format(this.distance));
            } else {
                distance = context.getString(R.string.join_by_locations_distance_few_meters);
            }
        }
        return distance;
    }

    @Override
    public int compareTo(SharedTalk sharedTalk) {

        // Descending by scheduledTime, so later talks sort first; explicit comparisons avoid
        // casting a long difference to int.
        return scheduledTime > sharedTalk.scheduledTime ? -1 : scheduledTime < sharedTalk.scheduledTime ? 1 : 0;
    }
}
