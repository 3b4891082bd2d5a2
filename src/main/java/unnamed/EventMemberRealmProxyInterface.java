/*
 * Declares a get and set accessor pair for each of the ten persisted event-member fields. The
 * Realm proxy implements these pairs, and its copy and insert code casts both managed and plain
 * objects to this interface so that it can read or write any field through one API.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.UserProfile;

/**
 * Accessors for the persisted fields of an event member.
 */
public interface EventMemberRealmProxyInterface {

    String realmGet$id();
    void realmSet$id(String value);

    String realmGet$email();
    void realmSet$email(String value);

    String realmGet$event();
    void realmSet$event(String value);

    String realmGet$role();
    void realmSet$role(String value);

    byte realmGet$status();
    void realmSet$status(byte value);

    boolean realmGet$featured();
    void realmSet$featured(boolean value);

    UserProfile realmGet$userProfile();
    void realmSet$userProfile(UserProfile value);

    String realmGet$joinedOn();
    void realmSet$joinedOn(String value);

    String realmGet$eventMemberInviteDetail();
    void realmSet$eventMemberInviteDetail(String value);

    boolean realmGet$allowParticipation();
    void realmSet$allowParticipation(boolean value);
}
