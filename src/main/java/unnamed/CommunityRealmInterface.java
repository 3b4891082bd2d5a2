/*
 * Declares the getter and setter pair for a Community's String id.
 */
package unnamed;

public interface CommunityRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
}
