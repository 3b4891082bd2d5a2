/*
 * Stand-in for the realtime (PEX/WMS) SDK's channel key: a channel type's numeric id, the "ctype"
 * that pushed channel messages carry and PexConnector dispatches on.
 */
package unnamed;

public final class ChannelKey {
    public final int id;

    public ChannelKey(int id) {
        this.id = id;
    }
}
