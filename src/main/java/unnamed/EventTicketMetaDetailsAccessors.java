/*
 * Declares a getter and setter for each of five persisted fields; the proxy implements these, and
 * its copy routines cast source and target objects to this type to move values between them.
 */
package unnamed;

public interface EventTicketMetaDetailsAccessors {
    String realmGet$eventId();
    void realmSet$eventId(String eventId);

    boolean realmGet$isTicketsCreated();
    void realmSet$isTicketsCreated(boolean isTicketsCreated);

    String realmGet$saleEndDate();
    void realmSet$saleEndDate(String saleEndDate);

    String realmGet$saleStartDate();
    void realmSet$saleStartDate(String saleStartDate);

    boolean realmGet$isTicketsAvailable();
    void realmSet$isTicketsAvailable(boolean isTicketsAvailable);
}
