/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of an event, so Realm's proxy can
 * route every read and write through the managed object rather than plain fields. Sixteen fields
 * are strings, status is a byte, and three flags are booleans. translations is a RealmList of
 * EventTranslation, which on a managed object follows the stored list.
 */
package unnamed;

import io.realm.RealmList;
import com.zoho.backstage.model.eventDetails.EventTranslation;

/** The stored fields of Event as its Realm proxy reads and writes them. */
public interface EventProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$acsViewKey();
    void realmSet$acsViewKey(String value);
    String realmGet$hashtags();
    void realmSet$hashtags(String value);
    /**
     * The start and end dates, like the created and modified times below, are kept as strings, so
     * any parsing or time-zone handling happens where they are read.
     */
    String realmGet$startDate();
    void realmSet$startDate(String value);
    String realmGet$endDate();
    void realmSet$endDate(String value);
    String realmGet$timezone();
    void realmSet$timezone(String value);
    String realmGet$category();
    void realmSet$category(String value);
    /**
     * The portal is a plain string here, not a link to a stored Portal object.
     */
    String realmGet$portal();
    void realmSet$portal(String value);
    String realmGet$createdBy();
    void realmSet$createdBy(String value);
    String realmGet$lastModifiedBy();
    void realmSet$lastModifiedBy(String value);
    String realmGet$createdTime();
    void realmSet$createdTime(String value);
    String realmGet$lastModifiedTime();
    void realmSet$lastModifiedTime(String value);
    byte realmGet$status();
    void realmSet$status(byte value);
    boolean realmGet$isCompletedEvent();
    void realmSet$isCompletedEvent(boolean value);
    boolean realmGet$canEdit();
    void realmSet$canEdit(boolean value);
    /**
     * The social handle is likewise a string, not a link to the EventSocialHandle model.
     */
    String realmGet$eventSocialHandle();
    void realmSet$eventSocialHandle(String value);
    String realmGet$resourceLibraryId();
    void realmSet$resourceLibraryId(String value);
    String realmGet$ticket();
    void realmSet$ticket(String value);
    String realmGet$documentLibraryId();
    void realmSet$documentLibraryId(String value);
    boolean realmGet$isTicketingConfigured();
    void realmSet$isTicketingConfigured(boolean value);
    RealmList<EventTranslation> realmGet$translations();
    void realmSet$translations(RealmList<EventTranslation> value);
}
