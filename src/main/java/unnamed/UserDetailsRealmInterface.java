/*
 * Declares getter and setter pairs for the four stored properties of UserDetails: a link to a
 * User, a link to a Prospect, a list of Attendee and a string id.
 */
package unnamed;

import io.realm.RealmList;

import com.zoho.backstage.model.eventDetails.Attendee;
import com.zoho.backstage.model.userDetails.Prospect;
import com.zoho.backstage.model.userDetails.User;

public interface UserDetailsRealmInterface {

    public User realmGet$user();
    public void realmSet$user(User value);
    public Prospect realmGet$prospect();
    public void realmSet$prospect(Prospect value);
    public RealmList<Attendee> realmGet$attendees();
    public void realmSet$attendees(RealmList<Attendee> value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
