/*
 * Declares a getter and setter pair for each of the nine persisted fields of a
 * SessionVenueTranslation; the proxy code casts any SessionVenueTranslation, managed or plain, to
 * this type to read and write those fields.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.SessionVenue;

public interface SessionVenueTranslationRealmInterface {

    public String realmGet$id();
    public void realmSet$id(String value);

    public String realmGet$name();
    public void realmSet$name(String value);

    public String realmGet$address();
    public void realmSet$address(String value);

    /**
     * The venue is a link to another object rather than a column value, so on a proxy it is
     * resolved through the Realm.
     */
    public SessionVenue realmGet$sessionVenue();
    public void realmSet$sessionVenue(SessionVenue value);

    public String realmGet$language();
    public void realmSet$language(String value);

    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);

    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);

    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);

    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);

}
