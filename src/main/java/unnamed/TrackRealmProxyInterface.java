/*
 * Declares a getter and setter for each of Track's eight persisted fields; TrackRealmProxy
 * implements it, and its static helpers cast Track objects to it so one code path reads and writes
 * fields on managed and unmanaged instances.
 */
package unnamed;

import io.realm.RealmList;

import com.zoho.backstage.model.eventDetails.TrackTranslation;

public interface TrackRealmProxyInterface {
  String realmGet$id();
  void realmSet$id(String value);
  int realmGet$index();
  void realmSet$index(int value);
  String realmGet$event();
  void realmSet$event(String value);
  String realmGet$createdBy();
  void realmSet$createdBy(String value);
  String realmGet$lastModifiedBy();
  void realmSet$lastModifiedBy(String value);
  String realmGet$createdTime();
  void realmSet$createdTime(String value);
  String realmGet$lastModifiedTime();
  void realmSet$lastModifiedTime(String value);
  RealmList<TrackTranslation> realmGet$translations();
  void realmSet$translations(RealmList<TrackTranslation> value);
}
