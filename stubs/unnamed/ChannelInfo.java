/*
 * Stand-in for the realtime (PEX/WMS) SDK's channel types, as PEXUtility names them
 * (ChannelInfo.Type.COLLABORATION). The ids are this stand-in's own; the realtime stand-in relays
 * with whatever ctype it is given.
 */
package unnamed;

public final class ChannelInfo {
    public static final class Type {
        public static final ChannelKey SERVICECHAT = new ChannelKey(1);
        public static final ChannelKey COLLABORATION = new ChannelKey(5);

        private Type() {
        }
    }

    private ChannelInfo() {
    }
}
