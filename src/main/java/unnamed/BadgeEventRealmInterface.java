/*
 * Get and set accessors for an int badge count and a string event id.
 */
package unnamed;

public interface BadgeEventRealmInterface {
    public int realmGet$badgeCount();
    public void realmSet$badgeCount(int value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
}
