/*
 * Declares getter and setter pairs for the nine PublicUserProfile fields. PublicUserProfileProxy
 * implements it, and its static copy and insert code casts model objects to this interface to read
 * and write every field through these accessors.
 */
package unnamed;

public interface ProfileFields {
    void realmSet$avatar(String str);

    void realmSet$event(String str);

    void realmSet$hasIAMPhoto(boolean z);

    void realmSet$id(String str);

    void realmSet$isIAMProfilePhotoViewPublic(boolean z);

    void realmSet$name(String str);

    void realmSet$portal(String str);

    void realmSet$role(String str);

    void realmSet$zuid(String str);

    String realmGet$avatar();

    String realmGet$event();

    boolean realmGet$hasIAMPhoto();

    String realmGet$id();

    boolean realmGet$isIAMProfilePhotoViewPublic();

    String realmGet$name();

    String realmGet$portal();

    String realmGet$role();

    String realmGet$zuid();
}
