/*
 * Declares a getter and a setter for each of twelve string properties of a location record, using
 * the same realmGet$ and realmSet$ naming that the proxy above uses for its own fields.
 */
package unnamed;

public interface LocationRealmInterface {

    String realmGet$name();
    String realmGet$street();
    String realmGet$townOrCity();
    String realmGet$state();
    String realmGet$countryName();
    String realmGet$venue();
    String realmGet$id();
    String realmGet$createdTime();
    String realmGet$createdBy();
    String realmGet$lastModifiedTime();
    String realmGet$lastModifiedBy();
    String realmGet$language();

    /**
     * The setters match the getters above one for one and in the same order, each taking a single
     * string.
     */
    void realmSet$name(String name);
    void realmSet$street(String street);
    void realmSet$townOrCity(String townOrCity);
    void realmSet$state(String state);
    void realmSet$countryName(String countryName);
    void realmSet$venue(String venue);
    void realmSet$id(String id);
    void realmSet$createdTime(String createdTime);
    void realmSet$createdBy(String createdBy);
    void realmSet$lastModifiedTime(String lastModifiedTime);
    void realmSet$lastModifiedBy(String lastModifiedBy);
    void realmSet$language(String language);

}
