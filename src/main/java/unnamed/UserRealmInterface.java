/*
 * Declares eighteen getter and setter pairs for a user record: thirteen string fields, four
 * boolean flags and one link to a UserProfile. The realmGet$ and realmSet$ names follow the same
 * pattern as UserDetailsRealmInterface, where each pair reads or writes one stored property.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.UserProfile;

public interface UserRealmInterface {

    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$zohoAccountZuid();
    public void realmSet$zohoAccountZuid(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$designation();
    public void realmSet$designation(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    /**
     * The flags are primitive booleans, so unlike the string accessors they can never return null.
     */
    public boolean realmGet$hasUserPhoto();
    public void realmSet$hasUserPhoto(boolean value);
    /**
     * The only accessor pair here that links to another object; every other pair holds a plain
     * value.
     */
    public UserProfile realmGet$userProfile();
    public void realmSet$userProfile(UserProfile value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    public boolean realmGet$isSponsor();
    public void realmSet$isSponsor(boolean value);
    public boolean realmGet$isEventMember();
    public void realmSet$isEventMember(boolean value);
    public boolean realmGet$isPortalOwner();
    public void realmSet$isPortalOwner(boolean value);
    public String realmGet$linkedin();
    public void realmSet$linkedin(String value);
}
