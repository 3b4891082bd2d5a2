package com.zoho.zanalytics;

class EventCriteria {
    String eventName;
    String screenName;

    /**
     * Names are compared ignoring case. The other object's eventName and screenName must be
     * non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof EventCriteria) {
            EventCriteria criteria = (EventCriteria) o;
            return criteria.eventName.equalsIgnoreCase(eventName) &&
                    criteria.screenName.equalsIgnoreCase(screenName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Lower-cased like the comparison in equals, so names differing only in case meet in the
        // same bucket.
        return (eventName + screenName).toLowerCase().hashCode();
    }
}
