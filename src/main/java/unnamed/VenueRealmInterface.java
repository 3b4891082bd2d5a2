/*
 * Declares a getter and setter pair for each persisted venue field. Most fields are strings, while
 * translations is a RealmList of VenueTranslation objects and source is a byte.
 */
package unnamed;

import io.realm.RealmList;

import com.zoho.backstage.model.eventDetails.VenueTranslation;

public interface VenueRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$countryName();
    public void realmSet$countryName(String value);
    public String realmGet$zipcode();
    public void realmSet$zipcode(String value);
    public RealmList<VenueTranslation> realmGet$translations();
    public void realmSet$translations(RealmList<VenueTranslation> value);
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    /**
     * source is a byte here but an int in VenueImageRealmInterface, so only values from -128 to
     * 127 fit both.
     */
    public byte realmGet$source();
    public void realmSet$source(byte value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
    public String realmGet$searchQuery();
    public void realmSet$searchQuery(String value);
}
