/*
 * Declares one getter and setter pair for each of the eight stored fields of a portal language
 * record. The proxy class below implements these, and its static copy, insert and detach code
 * calls them on source objects through casts.
 */
package unnamed;

public interface PortalLanguageRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
    public String realmGet$portal();
    public void realmSet$portal(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
