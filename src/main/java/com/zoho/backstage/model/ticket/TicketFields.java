/*
 * Collects dotted property paths for the ticketing model, with one nested class per collection.
 * Each class holds the collection name in $, and its fields are written as that name, a dot and
 * the field. The collections cover the event-to-ticketing lookup, ticket settings, ticket classes,
 * third-party event details and per-event ticket metadata. EVENT_ID at the top level is the only
 * bare name.
 */
package com.zoho.backstage.model.ticket;

public final class TicketFields {

    /**
     * Same string as EventTicketMetaDetailsFields.EVENT_ID, so either constant gives the identical
     * name.
     */
    public static final String EVENT_ID = "eventId";

    /**
     * Links an event to ticketing. It holds a flag for third-party ticketing, a third-party event
     * id and a ticketing URL, alongside the usual audit fields.
     */
    public static final class EVENT_TICKETING_LOOKUP {
        public static final String $ = "eventTicketingLookup";
        public static final String ID = "eventTicketingLookup.id";
        public static final String LAST_MODIFIED_BY = "eventTicketingLookup.lastModifiedBy";
        public static final String CREATED_TIME = "eventTicketingLookup.createdTime";
        public static final String TICKETING_URL = "eventTicketingLookup.ticketingUrl";
        public static final String CREATED_BY = "eventTicketingLookup.createdBy";
        public static final String LAST_MODIFIED_TIME = "eventTicketingLookup.lastModifiedTime";
        public static final String THIRD_PARTY_EVENT_ID = "eventTicketingLookup.thirdPartyEventId";
        public static final String EVENT = "eventTicketingLookup.event";
        public static final String IS_THIRD_PARTY_TICKETING = "eventTicketingLookup.isThirdPartyTicketing";
    }

    /**
     * Besides the id and audit fields, settings hold a single business field, the currency code.
     */
    public static final class TICKET_SETTINGS {
        public static final String $ = "ticketSettings";
        public static final String ID = "ticketSettings.id";
        public static final String LAST_MODIFIED_BY = "ticketSettings.lastModifiedBy";
        public static final String CREATED_TIME = "ticketSettings.createdTime";
        public static final String CREATED_BY = "ticketSettings.createdBy";
        public static final String LAST_MODIFIED_TIME = "ticketSettings.lastModifiedTime";
        public static final String CURRENCY_CODE = "ticketSettings.currencyCode";
    }

    /**
     * The widest collection. It covers price parts (amount, serviceCharge, includeFee), buying
     * limits (minBuyingLimit, noOfTicketsCanBuy, ticketsPerOrder), a sales window, quantity with
     * an unlimited flag, ordering by index, the visibility flags hidden and featured, status,
     * type, translations and a third-party class id.
     */
    public static final class TICKET_CLASSES {
        public static final String $ = "ticketClasses";
        public static final String ID = "ticketClasses.id";
        public static final String MIN_BUYING_LIMIT = "ticketClasses.minBuyingLimit";
        public static final String LAST_MODIFIED_BY = "ticketClasses.lastModifiedBy";
        public static final String CREATED_TIME = "ticketClasses.createdTime";
        public static final String INCLUDE_FEE = "ticketClasses.includeFee";
        public static final String NO_OF_TICKETS_CAN_BUY = "ticketClasses.noOfTicketsCanBuy";
        public static final String CREATED_BY = "ticketClasses.createdBy";
        public static final String AMOUNT = "ticketClasses.amount";
        public static final String LAST_MODIFIED_TIME = "ticketClasses.lastModifiedTime";
        public static final String HIDDEN = "ticketClasses.hidden";
        public static final String SERVICE_CHARGE = "ticketClasses.serviceCharge";
        public static final String TICKET_CLASS_TYPE = "ticketClasses.ticketClassType";
        public static final String SALES_START_DATE = "ticketClasses.salesStartDate";
        public static final String SALES_END_DATE = "ticketClasses.salesEndDate";
        public static final String INDEX = "ticketClasses.index";
        public static final String STATUS = "ticketClasses.status";
        public static final String QUANTITY = "ticketClasses.quantity";
        public static final String THIRD_PARTY_TICKET_CLASS_ID = "ticketClasses.thirdPartyTicketClassId";
        public static final String TICKETS_PER_ORDER = "ticketClasses.ticketsPerOrder";
        public static final String TRANSLATIONS = "ticketClasses.translations";
        public static final String FEATURED = "ticketClasses.featured";
        public static final String UNLIMITED = "ticketClasses.unlimited";
    }

    /**
     * Unlike the other nested classes, this one has no id, modified-by or modified-time constants.
     * createdTime is its only audit name, kept apart from the event's own start, end and
     * last-modified dates.
     */
    public static final class TP_EVENT_DETAILS {
        public static final String $ = "tpEventDetails";
        public static final String CREATED_TIME = "tpEventDetails.createdTime";
        public static final String EVENT_LAST_MODIFIED_DATE = "tpEventDetails.eventLastModifiedDate";
        public static final String URL = "tpEventDetails.url";
        public static final String EDIT_URL = "tpEventDetails.editUrl";
        public static final String IS_DRAFT = "tpEventDetails.isDraft";
        public static final String EVENT_ID = "tpEventDetails.eventId";
        public static final String START_DATE = "tpEventDetails.startDate";
        public static final String NAME = "tpEventDetails.name";
        public static final String END_DATE = "tpEventDetails.endDate";
        public static final String CITY = "tpEventDetails.city";
        public static final String CURRENCY_SYMBOL = "tpEventDetails.currencySymbol";
    }

    /**
     * Prefixed twin of EventTicketMetaDetailsFields; both lists must stay matched when a field
     * changes.
     */
    public static final class EVENT_TICKET_META_DETAILS {
        public static final String $ = "eventTicketMetaDetails";
        public static final String EVENT_ID = "eventTicketMetaDetails.eventId";
        public static final String IS_TICKETS_AVAILABLE = "eventTicketMetaDetails.isTicketsAvailable";
        public static final String IS_TICKETS_CREATED = "eventTicketMetaDetails.isTicketsCreated";
        public static final String SALE_START_DATE = "eventTicketMetaDetails.saleStartDate";
        public static final String SALE_END_DATE = "eventTicketMetaDetails.saleEndDate";
    }
}
