/*
 * Declares the portalId and deviceInstanceId accessors the proxy code uses on
 * NotificationRegisterer objects.
 */
package unnamed;

public interface NotificationRegistererProxyInterface {

    public String realmGet$portalId();
    public void realmSet$portalId(String value);
    public String realmGet$deviceInstanceId();
    public void realmSet$deviceInstanceId(String value);
}
