/*
 * Get and set accessors for thirteen event properties: twelve strings, among them eventId, name,
 * portalId, start and end dates, city, state, zipcode, timezone, tld and two URLs, plus the int
 * status. Dates are held as strings, so any parsing or ordering of startDate and endDate happens
 * outside these accessors, which follow the same realmGet$ and realmSet$ naming as the EventFlags
 * accessors.
 */
package unnamed;

public interface EventRealmInterface {
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$coverPhotoUrl();
    public void realmSet$coverPhotoUrl(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$eventUrl();
    public void realmSet$eventUrl(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$portalId();
    public void realmSet$portalId(String value);
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    public String realmGet$tld();
    public void realmSet$tld(String value);
    public String realmGet$zipcode();
    public void realmSet$zipcode(String value);
}
