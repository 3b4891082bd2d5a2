/*
 * Pairs a realmGet$ and realmSet$ accessor of the same type for each of the sixteen stored fields.
 * An implementing class therefore reads and writes every field only through these calls.
 */
package unnamed;

/** The stored fields of Portal as its Realm proxy reads and writes them. */
public interface PortalRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$name();
    void realmSet$name(String value);
    /**
     * isPortalDefault, membersCount, hasFavicon and hasLogo use primitive types, so these getters
     * can never return null.
     */
    boolean realmGet$isPortalDefault();
    void realmSet$isPortalDefault(boolean value);
    int realmGet$membersCount();
    void realmSet$membersCount(int value);
    String realmGet$avatar();
    void realmSet$avatar(String value);
    String realmGet$ownerName();
    void realmSet$ownerName(String value);
    String realmGet$ownerZuid();
    void realmSet$ownerZuid(String value);
    String realmGet$domain();
    void realmSet$domain(String value);
    String realmGet$zaid();
    void realmSet$zaid(String value);
    String realmGet$showtimePortalId();
    void realmSet$showtimePortalId(String value);
    boolean realmGet$hasFavicon();
    void realmSet$hasFavicon(boolean value);
    boolean realmGet$hasLogo();
    void realmSet$hasLogo(boolean value);
    String realmGet$createdBy();
    void realmSet$createdBy(String value);
    String realmGet$lastModifiedBy();
    void realmSet$lastModifiedBy(String value);
    /**
     * Both times are kept as strings, so any parsing or ordering by time is left to the callers.
     */
    String realmGet$createdTime();
    void realmSet$createdTime(String value);
    String realmGet$lastModifiedTime();
    void realmSet$lastModifiedTime(String value);
}
