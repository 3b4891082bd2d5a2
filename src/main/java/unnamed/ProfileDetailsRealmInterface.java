/*
 * Declares a reader and writer pair for each field of a profile record: eighteen String fields and
 * three boolean flags, with the value kept and returned by whichever class implements the
 * interface.
 */
package unnamed;

/**
 * Every field has a realmGet$ reader and a realmSet$ writer with the same suffix, so an
 * implementation must supply all 42 methods. The interface holds no state and does not fix how
 * values are stored.
 */
public interface ProfileDetailsRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$zuid();
    public void realmSet$zuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$designation();
    public void realmSet$designation(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$telephone();
    public void realmSet$telephone(String value);
    public String realmGet$alternateTelephone();
    public void realmSet$alternateTelephone(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$portal();
    public void realmSet$portal(String value);
    public String realmGet$skills();
    public void realmSet$skills(String value);
    public String realmGet$facebook();
    public void realmSet$facebook(String value);
    public String realmGet$twitter();
    public void realmSet$twitter(String value);
    public String realmGet$linkedin();
    public void realmSet$linkedin(String value);
    /**
     * The three boolean fields use the primitive type, so, unlike the String fields, they can
     * never be null. Their getters always return true or false.
     */
    public boolean realmGet$hasIAMPhoto();
    public void realmSet$hasIAMPhoto(boolean value);
    public boolean realmGet$isIAMProfilePhotoViewPublic();
    public void realmSet$isIAMProfilePhotoViewPublic(boolean value);
    public String realmGet$clientPortalZuid();
    public void realmSet$clientPortalZuid(String value);
    public boolean realmGet$isAnnon();
    public void realmSet$isAnnon(boolean value);
    public String realmGet$showTime();
    public void realmSet$showTime(String value);
}
