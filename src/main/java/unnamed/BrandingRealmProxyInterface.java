/*
 * Declares one getter and setter for each of the eight Branding columns. BrandingRealmProxy
 * implements them over a table row, and its static copy and insert methods cast Branding objects
 * to this type to read and write values field by field.
 */
package unnamed;

public interface BrandingRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$brandingType();
    public void realmSet$brandingType(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
