/*
 * Declares a getter and setter pair for each of the eleven persisted fields of TPEventDetails, the
 * interface through which the proxy's copy, insert and detach routines read and write values on
 * both managed and plain objects.
 */
package unnamed;

public interface TPEventDetailsRealmProxyInterface {
  public String realmGet$city();

  public void realmSet$city(String value);

  public String realmGet$name();

  public void realmSet$name(String value);

  public String realmGet$startDate();

  public void realmSet$startDate(String value);

  public String realmGet$endDate();

  public void realmSet$endDate(String value);

  public String realmGet$editUrl();

  public void realmSet$editUrl(String value);

  public String realmGet$url();

  public void realmSet$url(String value);

  public String realmGet$currencySymbol();

  public void realmSet$currencySymbol(String value);

  public boolean realmGet$isDraft();

  public void realmSet$isDraft(boolean value);

  /**
   * The proxy's implementation throws whenever this key is changed on a finished object.
   */
  public String realmGet$eventId();

  public void realmSet$eventId(String value);

  public String realmGet$createdTime();

  public void realmSet$createdTime(String value);

  public String realmGet$eventLastModifiedDate();

  public void realmSet$eventLastModifiedDate(String value);
}
