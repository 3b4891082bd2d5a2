/*
 * Declares accessor pairs for an event's ticketing data: an EventTicketingLookup, TPEventDetails,
 * the event id as a String, a RealmList of TicketClass, TicketSettings and EventTicketMetaDetails.
 * Each property has exactly one realmGet$ and one realmSet$ method, the same naming that
 * TicketSettingsRealmProxy implements for TicketSettingsFields to route reads and writes to a
 * stored row.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.EventTicketingLookup;
import com.zoho.backstage.model.ticket.EventTicketMetaDetails;
import com.zoho.backstage.model.ticket.TPEventDetails;
import com.zoho.backstage.model.ticket.TicketClass;
import com.zoho.backstage.model.ticket.TicketSettings;
import io.realm.RealmList;

public interface EventTicketingFields {
    EventTicketingLookup realmGet$eventTicketingLookup();

    void realmSet$eventTicketingLookup(EventTicketingLookup eventTicketingLookup);

    TPEventDetails realmGet$tpEventDetails();

    void realmSet$tpEventDetails(TPEventDetails tPEventDetails);

    String realmGet$eventId();

    void realmSet$eventId(String str);

    RealmList<TicketClass> realmGet$ticketClasses();

    void realmSet$ticketClasses(RealmList<TicketClass> realmList);

    TicketSettings realmGet$ticketSettings();

    void realmSet$ticketSettings(TicketSettings ticketSettings);

    EventTicketMetaDetails realmGet$eventTicketMetaDetails();

    void realmSet$eventTicketMetaDetails(EventTicketMetaDetails eventTicketMetaDetails);
}
