/*
 * Declares a getter and setter for each of the nine Transcript properties, through which the
 * proxy's static helpers read and write a Transcript whether it is managed or unmanaged.
 */
package unnamed;

public interface TranscriptRealmProxyInterface {

	String realmGet$id();
	String realmGet$event();
	String realmGet$wmsChatId();
	String realmGet$sender();
	String realmGet$senderProfileId();
	String realmGet$dname();
	String realmGet$time();
	String realmGet$message();
	boolean realmGet$read();

	void realmSet$id(String id);
	void realmSet$event(String event);
	void realmSet$wmsChatId(String wmsChatId);
	void realmSet$sender(String sender);
	void realmSet$senderProfileId(String senderProfileId);
	void realmSet$dname(String dname);
	void realmSet$time(String time);
	void realmSet$message(String message);
	void realmSet$read(boolean read);
}
