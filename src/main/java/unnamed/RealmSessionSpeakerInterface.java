/*
 * Declares a get and set pair for each of SessionSpeaker's seven fields. SessionSpeakerProxy
 * implements them, and its static copy and insert code casts any SessionSpeaker to this interface
 * to read its values.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.EventMember;

public interface RealmSessionSpeakerInterface {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$event();

    void realmSet$event(String value);

    EventMember realmGet$eventMember();

    void realmSet$eventMember(EventMember value);

    String realmGet$createdBy();

    void realmSet$createdBy(String value);

    String realmGet$lastModifiedBy();

    void realmSet$lastModifiedBy(String value);

    String realmGet$createdTime();

    void realmSet$createdTime(String value);

    String realmGet$lastModifiedTime();

    void realmSet$lastModifiedTime(String value);
}
