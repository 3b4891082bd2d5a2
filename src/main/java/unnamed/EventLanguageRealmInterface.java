/*
 * Declares paired getter and setter accessors for the ten stored EventLanguage fields, which the
 * Realm proxy and the copy routines use to read and write values.
 */
package unnamed;

public interface EventLanguageRealmInterface {
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$event();

    void realmSet$event(String value);

    String realmGet$language();

    void realmSet$language(String value);

    String realmGet$name();

    void realmSet$name(String value);

    /**
     * Only isDefault and disabled are primitive booleans; the other eight accessors take and
     * return String.
     */
    boolean realmGet$isDefault();

    void realmSet$isDefault(boolean value);

    boolean realmGet$disabled();

    void realmSet$disabled(boolean value);

    String realmGet$createdBy();

    void realmSet$createdBy(String value);

    String realmGet$lastModifiedBy();

    void realmSet$lastModifiedBy(String value);

    String realmGet$createdTime();

    void realmSet$createdTime(String value);

    String realmGet$lastModifiedTime();

    void realmSet$lastModifiedTime(String value);
}
