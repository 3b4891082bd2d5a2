/*
 * Declares one realmGet$ and realmSet$ pair for each of the 21 Attendee fields, in the same form
 * AgendaRealmProxyInterface uses for Agenda. The fields are strings, ints, booleans and one
 * UserProfile. Any implementation must supply all 42 methods, and helpers that cast an object to
 * this type rely on every pair being present.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.UserProfile;

public interface AttendeeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$ticketsPurchased();
    public void realmSet$ticketsPurchased(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$ticketCost();
    public void realmSet$ticketCost(String value);
    public String realmGet$ticketClass();
    public void realmSet$ticketClass(String value);
    public String realmGet$ticketId();
    public void realmSet$ticketId(String value);
    public boolean realmGet$accountConfirmed();
    public void realmSet$accountConfirmed(boolean value);
    public int realmGet$remindersLeft();
    public void realmSet$remindersLeft(int value);
    public String realmGet$emailId();
    public void realmSet$emailId(String value);
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
    public int realmGet$serviceId();
    public void realmSet$serviceId(int value);
    public String realmGet$zuid();
    public void realmSet$zuid(String value);
    public boolean realmGet$isHasIAMPhoto();
    public void realmSet$isHasIAMPhoto(boolean value);
    public String realmGet$thirdpartyAttendeeId();
    public void realmSet$thirdpartyAttendeeId(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$purchasedBy();
    public void realmSet$purchasedBy(String value);
    /**
     * userProfile is the only pair typed with a class rather than a String or a primitive. The int
     * and boolean pairs cannot carry null, while the String pairs can.
     */
    public UserProfile realmGet$userProfile();
    public void realmSet$userProfile(UserProfile value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
