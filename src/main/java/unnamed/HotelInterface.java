/*
 * Declares realmGet$/realmSet$ accessor pairs for a hotel record: string id, event, latitude,
 * longitude, websiteUrl, groupCode and four audit strings, an int distance, a float rating, a list
 * of HotelTranslation and one HotelImage.
 */
package unnamed;

import io.realm.RealmList;

import com.zoho.backstage.model.eventDetails.HotelImage;
import com.zoho.backstage.model.eventDetails.HotelTranslation;

@SuppressWarnings("all")
public interface HotelInterface {
  public String realmGet$id();
  public void realmSet$id(String value);
  public String realmGet$event();
  public void realmSet$event(String value);
  public int realmGet$distance();
  public void realmSet$distance(int value);
  /**
   * The only list-valued property here; the setter takes a whole RealmList rather than single
   * entries.
   */
  public RealmList<HotelTranslation> realmGet$translations();
  public void realmSet$translations(RealmList<HotelTranslation> value);
  public String realmGet$latitude();
  public void realmSet$latitude(String value);
  public String realmGet$longitude();
  public void realmSet$longitude(String value);
  public float realmGet$rating();
  public void realmSet$rating(float value);
  public String realmGet$websiteUrl();
  public void realmSet$websiteUrl(String value);
  /**
   * The only accessor here that holds a single other record; its type, HotelImage, is the one
   * HotelImageRealmProxy maps onto table rows.
   */
  public HotelImage realmGet$hotelImage();
  public void realmSet$hotelImage(HotelImage value);
  public String realmGet$groupCode();
  public void realmSet$groupCode(String value);
  public String realmGet$createdBy();
  public void realmSet$createdBy(String value);
  public String realmGet$lastModifiedBy();
  public void realmSet$lastModifiedBy(String value);
  public String realmGet$createdTime();
  public void realmSet$createdTime(String value);
  public String realmGet$lastModifiedTime();
  public void realmSet$lastModifiedTime(String value);
}
