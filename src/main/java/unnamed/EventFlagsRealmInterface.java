/*
 * Accessors for a string event id and a boolean allowAnnouncements flag, which
 * EventFlagsRealmProxy implements.
 */
package unnamed;

public interface EventFlagsRealmInterface {
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public boolean realmGet$allowAnnouncements();
    public void realmSet$allowAnnouncements(boolean value);
}
