/*
 * Declares realmGet$/realmSet$ pairs for GalleryLike's seven properties. GalleryLikeRealmProxy
 * implements them against a table row, and its static methods cast any GalleryLike, managed or
 * not, to this type to read values.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.UserProfile;

public interface GalleryLikeRealmInterface {

    /**
     * createdBy is the only link property, typed as UserProfile; the other six are Strings.
     */
    public UserProfile realmGet$createdBy();

    public void realmSet$createdBy(UserProfile value);

    public String realmGet$createdTime();

    public void realmSet$createdTime(String value);

    public String realmGet$event();

    public void realmSet$event(String value);

    public String realmGet$feedEntity();

    public void realmSet$feedEntity(String value);

    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$lastModifiedBy();

    public void realmSet$lastModifiedBy(String value);

    public String realmGet$lastModifiedTime();

    public void realmSet$lastModifiedTime(String value);

}
