/*
 * Declares the getter and setter pairs through which Realm reads and writes the three string
 * columns of each stored record.
 */
package unnamed;

public interface SessionStatusRealmInterface {
    public String realmGet$sessionId();
    public void realmSet$sessionId(String value);
    public String realmGet$showtimeSessionId();
    public void realmSet$showtimeSessionId(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
