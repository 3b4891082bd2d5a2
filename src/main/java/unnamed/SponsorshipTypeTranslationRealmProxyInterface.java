/*
 * Declares a getter and setter pair for each of the eight persisted fields, so the static helpers
 * can read and write both managed proxies and plain model objects through one type by casting to
 * it.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.SponsorshipType;

public interface SponsorshipTypeTranslationRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);

    SponsorshipType realmGet$sponsorshipType();
    void realmSet$sponsorshipType(SponsorshipType value);

    String realmGet$language();
    void realmSet$language(String value);

    String realmGet$name();
    void realmSet$name(String value);

    String realmGet$createdBy();
    void realmSet$createdBy(String value);

    String realmGet$lastModifiedBy();
    void realmSet$lastModifiedBy(String value);

    String realmGet$createdTime();
    void realmSet$createdTime(String value);

    String realmGet$lastModifiedTime();
    void realmSet$lastModifiedTime(String value);
}
