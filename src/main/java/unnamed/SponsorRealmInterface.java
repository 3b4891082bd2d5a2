/*
 * Declares the realmGet$ and realmSet$ accessor pairs for a sponsor record: an int index, string
 * fields for ids, contact, URLs, amount, authorship and times, a boolean account flag, and links
 * to a UserProfile and a SponsorshipType. Getters and setters come in matching pairs, one pair per
 * stored field.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.SponsorshipType;
import com.zoho.backstage.model.eventDetails.UserProfile;

public interface SponsorRealmInterface {
    public int realmGet$index();
    public void realmSet$index(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public UserProfile realmGet$userProfile();
    public void realmSet$userProfile(UserProfile value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$emailId();
    public void realmSet$emailId(String value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public String realmGet$websiteUrl();
    public void realmSet$websiteUrl(String value);
    public boolean realmGet$accountConfirmed();
    public void realmSet$accountConfirmed(boolean value);
    public SponsorshipType realmGet$sponsorshipType();
    public void realmSet$sponsorshipType(SponsorshipType value);
    /**
     * amount is typed as String rather than a number, so any parsing or arithmetic on it has to
     * happen outside these accessors.
     */
    public String realmGet$amount();
    public void realmSet$amount(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
