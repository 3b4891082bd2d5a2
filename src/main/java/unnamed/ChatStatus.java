/*
 * Declares nothing itself; it only inherits the static connection commands of ChatCommands.
 */
package unnamed;

public final class ChatStatus extends ChatCommands {
}
