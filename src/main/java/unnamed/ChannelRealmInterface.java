/*
 * Declares the accessor pairs a Channel proxy implements, one getter and one setter per persisted
 * column. The static copy and insert code in ChannelRealmProxy casts both managed and unmanaged
 * objects to this type to read or write all ten values.
 */
package unnamed;

public interface ChannelRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$wmsChatId();
    public void realmSet$wmsChatId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * isPublic is the only primitive pair; every other accessor carries a String.
     */
    public boolean realmGet$isPublic();
    public void realmSet$isPublic(boolean value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
