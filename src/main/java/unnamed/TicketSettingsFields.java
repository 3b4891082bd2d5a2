/*
 * Declares the six String accessor pairs that TicketSettingsRealmProxy implements, where each
 * getter reads and each setter writes one column of the bound row.
 */
package unnamed;

public interface TicketSettingsFields {
    String realmGet$createdBy();

    String realmGet$createdTime();

    String realmGet$currencyCode();

    String realmGet$id();

    String realmGet$lastModifiedBy();

    String realmGet$lastModifiedTime();

    void realmSet$createdBy(String str);

    void realmSet$createdTime(String str);

    void realmSet$currencyCode(String str);

    void realmSet$id(String str);

    void realmSet$lastModifiedBy(String str);

    void realmSet$lastModifiedTime(String str);
}
