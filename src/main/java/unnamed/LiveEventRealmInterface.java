/*
 * Declares paired realmGet$/realmSet$ accessors for ten LiveEvent properties, eight strings and
 * two ints. LiveEventRealmProxy implements them over a database row. Its copy routines cast both
 * proxies and plain LiveEvent objects to this interface, so they can read and write fields the
 * same way for either.
 */
package unnamed;

public interface LiveEventRealmInterface {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$eventId();

    void realmSet$eventId(String value);

    String realmGet$eventKey();

    void realmSet$eventKey(String value);

    String realmGet$portalId();

    void realmSet$portalId(String value);

    int realmGet$status();

    void realmSet$status(int value);

    int realmGet$access();

    void realmSet$access(int value);

    String realmGet$createdBy();

    void realmSet$createdBy(String value);

    String realmGet$createdTime();

    void realmSet$createdTime(String value);

    String realmGet$lastModifiedBy();

    void realmSet$lastModifiedBy(String value);

    String realmGet$lastModifiedTime();

    void realmSet$lastModifiedTime(String value);
}
