/*
 * Getter and setter pairs for id, channelId and event that the proxy and copy code call.
 */
package unnamed;

public interface MyChannelRealmProxyInterface {

    String realmGet$id();
    void realmSet$id(String value);

    String realmGet$channelId();
    void realmSet$channelId(String value);

    String realmGet$event();
    void realmSet$event(String value);
}
