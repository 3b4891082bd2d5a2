/*
 * Stand-in for the realtime (PEX/WMS) SDK's contacts listener. PexConnector only checks whether
 * one is set (no caller in the tree sets one), so it has no members.
 */
package unnamed;

public interface ContactsListener {
}
