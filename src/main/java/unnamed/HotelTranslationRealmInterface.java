/*
 * Declares getter and setter pairs for the nine string fields of a hotel translation record, in
 * Realm's realmGet$/realmSet$ naming; HotelTranslationRealmProxy implements them against a table
 * row, and its copy and insert code casts model objects to this type to read fields.
 */
package unnamed;

public interface HotelTranslationRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$hotel();
    public void realmSet$hotel(String value);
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
