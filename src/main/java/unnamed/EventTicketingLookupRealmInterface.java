/*
 * Declares the accessor pairs, one getter and one setter for each of the nine stored fields. The
 * proxy class, its copy and insert routines and createDetachedCopy read and write an
 * EventTicketingLookup only through these methods. The proxy's id setter refuses changes once an
 * object is built, because id is the primary key.
 */
package unnamed;

public interface EventTicketingLookupRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$thirdPartyEventId();
    public void realmSet$thirdPartyEventId(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public boolean realmGet$isThirdPartyTicketing();
    public void realmSet$isThirdPartyTicketing(boolean value);
    public String realmGet$ticketingUrl();
    public void realmSet$ticketingUrl(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
