/*
 * Declares one getter and setter pair for each of the nine stored Agenda fields. AgendaRealmProxy
 * implements them, and its static helpers cast Agenda objects to this type to read and write
 * fields.
 */
package unnamed;

public interface AgendaRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$index();
    public void realmSet$index(int value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
