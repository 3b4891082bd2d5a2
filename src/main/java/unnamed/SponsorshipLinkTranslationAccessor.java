/*
 * Declares a getter and setter for each of the eight string fields of a link translation. The
 * proxy in this package implements it, and its copy and insert routines cast objects to this type
 * to read and write those fields.
 */
package unnamed;

public interface SponsorshipLinkTranslationAccessor {

    public String realmGet$id();
    public void realmSet$id(String value);

    public String realmGet$sponsorshipLink();
    public void realmSet$sponsorshipLink(String value);

    public String realmGet$language();
    public void realmSet$language(String value);

    public String realmGet$message();
    public void realmSet$message(String value);

    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);

    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);

    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);

    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
