package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation;

/**
 * Accessors a Realm proxy overrides for each stored field of a sponsorship perk. The translations
 * are held as a dya of SponsorshipPerkTranslation, and index is a primitive int.
 */
public interface SponsorshipPerkRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public int realmGet$index();
    public void realmSet$index(int value);
    public RealmList<SponsorshipPerkTranslation> realmGet$translations();
    public void realmSet$translations(RealmList<SponsorshipPerkTranslation> value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
