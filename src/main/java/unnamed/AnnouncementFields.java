/*
 * Declares the getter and setter pairs for the eleven stored values of an announcement. All the
 * values are strings except createdTime, which is a Date, and read, which is a boolean. The proxy
 * in this package implements it, and its copy, insert and detach methods cast objects to it so
 * they can read and write each value.
 */
package unnamed;

public interface AnnouncementFields {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$feedEntity();
    public void realmSet$feedEntity(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$fdk();
    public void realmSet$fdk(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public java.util.Date realmGet$createdTime();
    public void realmSet$createdTime(java.util.Date value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
    public boolean realmGet$read();
    public void realmSet$read(boolean value);
}
