/*
 * Declares the realmGet$ and realmSet$ accessor pairs for a sponsor translation: its id, owning
 * Sponsor, language, description, and who created or last changed it and when.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.Sponsor;

public interface SponsorTranslationRealmInterface {
    /**
     * SponsorTranslationRealmProxy treats id as the primary key, so once a managed object is built
     * its realmSet$id throws.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public Sponsor realmGet$sponsor();
    public void realmSet$sponsor(Sponsor value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
