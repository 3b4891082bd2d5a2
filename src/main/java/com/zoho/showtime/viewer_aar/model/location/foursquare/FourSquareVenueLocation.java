/*
 * Venue address parts joined into one comma-separated line: each non-null address, city and state
 * gets the delimiter appended, and toString trims the last one.
 */
package com.zoho.showtime.viewer_aar.model.location.foursquare;

public class FourSquareVenueLocation {

    public String address;
    public String city;
    public String state;
    public String neighborhood;
    String delimiter = ", ";

    @Override
    public String toString() {
        String venueLocation = getAddress() + getCity() + getState();
        // For address A, city null and state B the join is "A, B, ", which trims to "A, B"; when
        // all are null the result is empty.
        if (venueLocation.length() > delimiter.length()) {
            return venueLocation.substring(0, venueLocation.length() - delimiter.length());
        }
        return "";
    }

    private String getAddress() {
        if (address != null) {
            return address + delimiter;
        }
        return "";
    }

    private String getCity() {
        if (city != null) {
            return city + delimiter;
        }
        return "";
    }

    private String getState() {
        if (state != null) {
            return state + delimiter;
        }
        return "";
    }
}
