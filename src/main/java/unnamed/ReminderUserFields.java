/*
 * Declares realmGet$ and realmSet$ accessor pairs for a user record: a boolean accountConfirmed,
 * String fields for id, name, emailId, event and the created and last-modified by and time, an int
 * remindersLeft and a linked UserProfile. Times are plain Strings and the interface sets no range
 * on remindersLeft.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.UserProfile;

public interface ReminderUserFields {
    boolean realmGet$accountConfirmed();

    String realmGet$createdBy();

    String realmGet$createdTime();

    String realmGet$emailId();

    String realmGet$event();

    String realmGet$id();

    String realmGet$lastModifiedBy();

    String realmGet$lastModifiedTime();

    String realmGet$name();

    int realmGet$remindersLeft();

    UserProfile realmGet$userProfile();

    void realmSet$accountConfirmed(boolean z);

    void realmSet$createdBy(String str);

    void realmSet$createdTime(String str);

    void realmSet$emailId(String str);

    void realmSet$event(String str);

    void realmSet$id(String str);

    void realmSet$lastModifiedBy(String str);

    void realmSet$lastModifiedTime(String str);

    void realmSet$name(String str);

    void realmSet$remindersLeft(int i);

    void realmSet$userProfile(UserProfile userProfile);
}
