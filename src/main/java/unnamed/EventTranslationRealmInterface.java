/*
 * Getter and setter pairs for ten String fields, id among them. EventTranslationRealmProxy
 * implements them, and its copy and insert methods cast source objects to this type to read each
 * field in turn.
 */
package unnamed;

public interface EventTranslationRealmInterface {
    /**
     * id is the primary key; the proxy's setter for it throws once the object has been built.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$summary();
    public void realmSet$summary(String value);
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
