/*
 * Declares a get and a set accessor for each of the seven persisted SponsorshipType fields. The
 * proxy implements them against its table row, and the copy, insert and detach code reads and
 * writes model objects through this interface.
 */
package unnamed;

public interface SponsorshipTypeRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$event();

    public void realmSet$event(String value);

    public int realmGet$amount();

    public void realmSet$amount(int value);

    public String realmGet$createdBy();

    public void realmSet$createdBy(String value);

    public String realmGet$lastModifiedBy();

    public void realmSet$lastModifiedBy(String value);

    public String realmGet$createdTime();

    public void realmSet$createdTime(String value);

    public String realmGet$lastModifiedTime();

    public void realmSet$lastModifiedTime(String value);
}
