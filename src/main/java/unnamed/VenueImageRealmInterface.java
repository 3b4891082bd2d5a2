/*
 * Declares a getter and setter pair for each VenueImage field. The proxy's copy helpers cast both
 * managed and unmanaged VenueImage objects to this interface to read and write values.
 */
package unnamed;

public interface VenueImageRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$eventResourceId();
    public void realmSet$eventResourceId(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    /**
     * source is the only int field; every other field is a String, and id is the primary key in
     * the proxy's schema.
     */
    public int realmGet$source();
    public void realmSet$source(int value);
    public String realmGet$sourceId();
    public void realmSet$sourceId(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
