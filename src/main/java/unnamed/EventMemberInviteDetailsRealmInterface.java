/*
 * Declares a getter and setter pair for each of eight stored fields, one of them a link to
 * EventMember. EventMemberInviteDetailsRealmProxy implements it over table rows, and its copy,
 * insert and detach code casts source and target objects to this interface to read and write them.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.EventMember;

public interface EventMemberInviteDetailsRealmInterface {
  public long realmGet$lastModifiedBy();
  public void realmSet$lastModifiedBy(long value);
  public String realmGet$lastModifiedTime();
  public void realmSet$lastModifiedTime(String value);
  public String realmGet$id();
  public void realmSet$id(String value);
  public EventMember realmGet$eventMember();
  public void realmSet$eventMember(EventMember value);
  public int realmGet$totalReminders();
  public void realmSet$totalReminders(int value);
  public long realmGet$eventMemberInviteDetailId();
  public void realmSet$eventMemberInviteDetailId(long value);
  public String realmGet$createdTime();
  public void realmSet$createdTime(String value);
  public long realmGet$createdBy();
  public void realmSet$createdBy(long value);
}
