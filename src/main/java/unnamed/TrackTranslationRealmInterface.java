/*
 * Declares a String reader and writer for each of the eight track translation fields.
 * TrackTranslationProxy implements them over table columns, and its copy helpers cast plain
 * TrackTranslation objects to this type to read and write fields.
 */
package unnamed;

public interface TrackTranslationRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$track();
    public void realmSet$track(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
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
