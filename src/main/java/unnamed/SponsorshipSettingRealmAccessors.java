/*
 * Declares the getter and setter pairs for SponsorshipSetting's nine persisted fields, which
 * SponsorshipSettingProxy implements over a Realm row and which its copy routines use to read any
 * source object.
 */
package unnamed;

public interface SponsorshipSettingRealmAccessors {

    String realmGet$id();
    /**
     * The proxy rejects this call once an object exists.
     */
    void realmSet$id(String value);

    String realmGet$event();
    void realmSet$event(String value);

    boolean realmGet$amountToBeDecided();
    void realmSet$amountToBeDecided(boolean value);

    String realmGet$currencyCode();
    void realmSet$currencyCode(String value);

    boolean realmGet$enabled();
    void realmSet$enabled(boolean value);

    String realmGet$createdBy();
    void realmSet$createdBy(String value);

    String realmGet$lastModifiedBy();
    void realmSet$lastModifiedBy(String value);

    String realmGet$createdTime();
    void realmSet$createdTime(String value);

    String realmGet$lastModifiedTime();
    void realmSet$lastModifiedTime(String value);
}
