/*
 * Declares a getter and setter pair for each of the eight String fields of a channel member. The
 * proxy implements them over a database row, and its copy paths cast ChannelMember objects to this
 * type to read or write those fields.
 */
package unnamed;

public interface ChannelMemberRealmModel {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$publicUserProfile();
    public void realmSet$publicUserProfile(String value);
    public String realmGet$channelId();
    public void realmSet$channelId(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
