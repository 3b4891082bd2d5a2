/*
 * Declares a get/set pair for each of nine String fields of a hotel image record, with the
 * realmGet$/realmSet$ names. HotelImageRealmProxy implements it and casts HotelImage objects to
 * it, so one code path reads and writes those fields.
 */
package unnamed;

@SuppressWarnings("all")
public interface HotelImageInterface {
  public String realmGet$id();
  public void realmSet$id(String value);
  public String realmGet$hotel();
  public void realmSet$hotel(String value);
  public String realmGet$resourceId();
  public void realmSet$resourceId(String value);
  public String realmGet$fileName();
  public void realmSet$fileName(String value);
  public String realmGet$createdBy();
  public void realmSet$createdBy(String value);
  public String realmGet$lastModifiedBy();
  public void realmSet$lastModifiedBy(String value);
  public String realmGet$createdTime();
  public void realmSet$createdTime(String value);
  public String realmGet$lastModifiedTime();
  public void realmSet$lastModifiedTime(String value);
  public String realmGet$imageUrl();
  public void realmSet$imageUrl(String value);
}
