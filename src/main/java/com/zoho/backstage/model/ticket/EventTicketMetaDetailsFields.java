/*
 * Bare names for per-event ticket metadata: availability and creation flags and the sale window,
 * matching TicketFields.EVENT_TICKET_META_DETAILS without its prefix.
 */
package com.zoho.backstage.model.ticket;

public final class EventTicketMetaDetailsFields {

    public static final String EVENT_ID = "eventId";
    public static final String IS_TICKETS_AVAILABLE = "isTicketsAvailable";
    public static final String IS_TICKETS_CREATED = "isTicketsCreated";
    public static final String SALE_START_DATE = "saleStartDate";
    public static final String SALE_END_DATE = "saleEndDate";
}
