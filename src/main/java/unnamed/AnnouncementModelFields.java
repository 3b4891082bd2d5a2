/*
 * Declares the getter and setter pairs for two Realm link lists and a string id, through which the
 * copy and insert code reads and writes a model, managed or not.
 */
package unnamed;

import com.zoho.backstage.model.announcement.Announcement;
import com.zoho.backstage.model.announcement.AnnouncementComment;
import io.realm.RealmList;

public interface AnnouncementModelFields {
    RealmList<Announcement> realmGet$announcements();

    void realmSet$announcements(RealmList<Announcement> value);

    RealmList<AnnouncementComment> realmGet$announcementComments();

    void realmSet$announcementComments(RealmList<AnnouncementComment> value);

    String realmGet$id();

    void realmSet$id(String value);
}
