/*
 * String key names for an event's flag fields: its event id and whether announcements are allowed.
 */
package com.zoho.backstage.model;

public final class EventFlagsFields {
    public static final String EVENT_ID = "eventId";
    public static final String ALLOW_ANNOUNCEMENTS = "allowAnnouncements";
}
