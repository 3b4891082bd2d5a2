/*
 * Declares a getter and a setter for each of six string fields, id, event, createdBy,
 * lastModifiedBy, createdTime and lastModifiedTime. SessionVenueProxy casts objects to this type
 * to read and write those fields.
 */
package unnamed;

public interface SessionVenueAccessors
{
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$event();

    void realmSet$event(String value);

    String realmGet$createdBy();

    void realmSet$createdBy(String value);

    String realmGet$lastModifiedBy();

    void realmSet$lastModifiedBy(String value);

    String realmGet$createdTime();

    void realmSet$createdTime(String value);

    String realmGet$lastModifiedTime();

    void realmSet$lastModifiedTime(String value);
}
