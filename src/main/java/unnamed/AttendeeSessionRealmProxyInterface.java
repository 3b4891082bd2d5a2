/*
 * Declares one getter and setter pair for each of the eight persisted AttendeeSession fields;
 * AttendeeSessionRealmProxy implements them over a database row, and the copy, insert and detach
 * routines call them through casts to read and write both managed and unmanaged objects.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.Session;

public interface AttendeeSessionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public Session realmGet$session();
    public void realmSet$session(Session value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
    public String realmGet$userProfile();
    public void realmSet$userProfile(String value);
}
