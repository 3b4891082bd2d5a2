/*
 * Holds one user account's settings as strings. Two instances count as equal when their email
 * strings match, which removeUser uses to find cached entries.
 */
package com.zoho.zanalytics;

class UInfo {
    String email;
    String anonymous;
    String shouldSendCrash;
    String dclIspfx;
    String dclPfx;
    String dclBd;
    String dontTrack;
    boolean isCurrent;
    int userId;
    String syncId;

    @Override
    public boolean equals(Object obj) {
        UInfo other = (UInfo) obj;
        return email.equals(other.email);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
