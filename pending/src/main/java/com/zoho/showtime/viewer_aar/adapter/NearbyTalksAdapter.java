package com.zoho.showtime.viewer_aar.adapter;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.model.location.LocationInfo;
import com.zoho.showtime.viewer_aar.model.location.LocationResponse;
import com.zoho.showtime.viewer_aar.model.location.SharedTalk;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * The talks shared near the viewer: each row shows the talk's topic and how far away it is from
 * the current location.
 */
public class NearbyTalksAdapter extends BaseAdapter {

    private final Context context;
    private final List<SharedTalk> sharedTalks;
    private Location currentLocation;

    public NearbyTalksAdapter(Context context, Location currentLocation, LocationResponse locationResponse) {
        this.context = context;
        this.currentLocation = currentLocation;
        this.sharedTalks = locationResponse != null && locationResponse.getLocationSharedTalks() != null
                ? locationResponse.getLocationSharedTalks() : new ArrayList<SharedTalk>();
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    /** The address the shared talks give for where they are (the first one that has one). */
    public String getNearbyAddressFromSharedTalks() {
        for (SharedTalk sharedTalk : sharedTalks) {
            LocationInfo locationInfo = locationInfoOf(sharedTalk);
            if (locationInfo != null && locationInfo.address != null && !locationInfo.address.isEmpty()) {
                return locationInfo.address;
            }
        }
        return "";
    }

    private static LocationInfo locationInfoOf(SharedTalk sharedTalk) {
        if (sharedTalk.locationInfo == null) {
            return new LocationInfo();
        }
        LocationInfo locationInfo = APIUtility.parseResponseUsingGson(sharedTalk.locationInfo, LocationInfo.class);
        return locationInfo != null ? locationInfo : new LocationInfo();
    }

    @Override
    public int getCount() {
        return sharedTalks.size();
    }

    @Override
    public SharedTalk getItem(int position) {
        return sharedTalks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        SharedTalk sharedTalk = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(sharedTalk.topic);
        ((TextView) view.findViewById(android.R.id.text2)).setText(
                sharedTalk.getDistanceFromLocation(context, currentLocation, locationInfoOf(sharedTalk)));
        return view;
    }
}
