/*
 * Declares a getter and setter for each field of a perk record. The fields are a string id,
 * benefit type and audit strings, a boolean eligibility flag, a list of
 * SponsorshipLinkTranslation, a single SponsorshipType and a reference to a SponsorshipPerk.
 */
package unnamed;

import io.realm.RealmList;

import com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation;
import com.zoho.backstage.model.eventDetails.SponsorshipPerk;
import com.zoho.backstage.model.eventDetails.SponsorshipType;

public interface SponsorshipPerkAccessor {

    public String realmGet$id();
    public void realmSet$id(String value);

    /**
     * isEligible is a primitive boolean, so unlike the string fields it cannot hold null.
     */
    public boolean realmGet$isEligible();
    public void realmSet$isEligible(boolean value);

    public String realmGet$benefitType();
    public void realmSet$benefitType(String value);

    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);

    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);

    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);

    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);

    /**
     * A RealmList rather than a single reference, so one perk can carry any number of link
     * translations.
     */
    public RealmList<SponsorshipLinkTranslation> realmGet$translations();
    public void realmSet$translations(RealmList<SponsorshipLinkTranslation> value);

    public SponsorshipType realmGet$sponsorshipType();
    public void realmSet$sponsorshipType(SponsorshipType value);

    /**
     * A single SponsorshipPerk reference, not a list like translations.
     */
    public SponsorshipPerk realmGet$sponsorshipPerk();
    public void realmSet$sponsorshipPerk(SponsorshipPerk value);
}
