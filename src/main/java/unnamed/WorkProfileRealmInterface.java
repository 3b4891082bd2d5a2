/*
 * Declares a reader and writer pair for each of thirteen fields of a work profile record. These
 * include id, userProfile, name and skills, plus creation and modification fields. Every accessor
 * takes or returns a String.
 */
package unnamed;

/**
 * Because every field is a String, every one can hold null. Nothing here marks a field as required
 * or says how values are stored; that is left to the implementing class.
 */
public interface WorkProfileRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$userProfile();
    public void realmSet$userProfile(String value);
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
    public String realmGet$skills();
    public void realmSet$skills(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
