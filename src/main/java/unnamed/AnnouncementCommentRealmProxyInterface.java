/*
 * Declares a getter and setter pair for each of the ten string fields of AnnouncementComment. The
 * proxy implements them over a table row, and the proxy's copy and insert code calls them through
 * casts on both managed and unmanaged objects.
 */
package unnamed;

public interface AnnouncementCommentRealmProxyInterface {
    public String realmGet$id();
    /**
     * The proxy's implementation throws once construction has finished, because id is the primary
     * key.
     */
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$feedEntity();
    public void realmSet$feedEntity(String value);
    public String realmGet$parentFeedEntity();
    public void realmSet$parentFeedEntity(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$fdk();
    public void realmSet$fdk(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
