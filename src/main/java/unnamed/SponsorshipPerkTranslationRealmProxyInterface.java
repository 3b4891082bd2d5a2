/*
 * Declares a getter and setter pair for each of the eight string fields of a sponsorship perk
 * translation. SponsorshipPerkTranslationRealmProxy implements them over a table row, and its
 * static copy and insert methods cast source objects to this interface to read each field.
 */
package unnamed;

public interface SponsorshipPerkTranslationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$sponsorshipPerk();
    public void realmSet$sponsorshipPerk(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$benefit();
    public void realmSet$benefit(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
