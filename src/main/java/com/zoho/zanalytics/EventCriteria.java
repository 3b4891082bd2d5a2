package com.zoho.zanalytics;

class EventCriteria {
    String group;
    String eventName;

    /**
     * Names are compared ignoring case. The other object's group and eventName must be
     * non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof EventCriteria) {
            EventCriteria criteria = (EventCriteria) o;
            return criteria.group.equalsIgnoreCase(group) &&
                    criteria.eventName.equalsIgnoreCase(eventName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Lower-cased like the comparison in equals, so names differing only in case meet in the
        // same bucket.
        return (group + eventName).toLowerCase().hashCode();
    }
}
