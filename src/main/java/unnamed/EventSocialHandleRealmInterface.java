/*
 * Declares the realmGet$ and realmSet$ accessor pairs for an event's stored social links. These
 * are the owning event, five network handles, a website and the audit fields, all held as strings.
 * The owning event is referenced by a string value, not by a Realm link.
 */
package unnamed;

/** The stored fields of EventSocialHandle as its Realm proxy reads and writes them. */
public interface EventSocialHandleRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$event();
    void realmSet$event(String value);
    String realmGet$twitter();
    void realmSet$twitter(String value);
    String realmGet$facebook();
    void realmSet$facebook(String value);
    String realmGet$linkedin();
    void realmSet$linkedin(String value);
    String realmGet$instagram();
    void realmSet$instagram(String value);
    String realmGet$youtube();
    void realmSet$youtube(String value);
    String realmGet$website();
    void realmSet$website(String value);
    String realmGet$createdBy();
    void realmSet$createdBy(String value);
    String realmGet$lastModifiedBy();
    void realmSet$lastModifiedBy(String value);
    String realmGet$createdTime();
    void realmSet$createdTime(String value);
    String realmGet$lastModifiedTime();
    void realmSet$lastModifiedTime(String value);
}
