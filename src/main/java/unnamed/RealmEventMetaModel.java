/*
 * Pairs a realmGet$ and realmSet$ accessor of the same type for each of eleven stored fields, and
 * every field is a String.
 */
package unnamed;

/** The stored fields of EventMeta as its Realm proxy reads and writes them. */
public interface RealmEventMetaModel {
    String realmGet$id();
    void realmSet$id(String value);
    /**
     * event is a String and not a model object, so this field holds no Realm relation to another
     * record.
     */
    String realmGet$event();
    void realmSet$event(String value);
    String realmGet$coverPhotoResourceId();
    void realmSet$coverPhotoResourceId(String value);
    String realmGet$logoResourceId();
    void realmSet$logoResourceId(String value);
    String realmGet$mobileCoverPhotoResourceId();
    void realmSet$mobileCoverPhotoResourceId(String value);
    String realmGet$favIconResourceId();
    void realmSet$favIconResourceId(String value);
    String realmGet$theme();
    void realmSet$theme(String value);
    String realmGet$createdBy();
    void realmSet$createdBy(String value);
    String realmGet$lastModifiedBy();
    void realmSet$lastModifiedBy(String value);
    String realmGet$createdTime();
    void realmSet$createdTime(String value);
    String realmGet$lastModifiedTime();
    void realmSet$lastModifiedTime(String value);
}
