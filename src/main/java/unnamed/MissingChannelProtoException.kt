/*
 * Its message carries the channel id whose proto was not found.
 */
package unnamed

class MissingChannelProtoException(channelId: String) : IllegalStateException("No Channel proto for channel id: $channelId")
