/*
 * Declares getter and setter pairs through which a ticket class's fields are read and written:
 * each field has a realmGet$ method returning its value and a realmSet$ method taking a value of
 * the same type. The fields cover identifiers, amounts as doubles, counts and limits as ints, a
 * byte status, boolean flags, date and audit values held as strings, and a list of
 * TicketClassTranslation objects. An implementing class supplies the storage, and callers depend
 * only on this getter and setter contract.
 */
package unnamed;

import io.realm.RealmList;

import com.zoho.backstage.model.ticket.TicketClassTranslation;

public interface TicketClassRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$thirdPartyTicketClassId();
    public void realmSet$thirdPartyTicketClassId(String value);
    public int realmGet$ticketClassType();
    public void realmSet$ticketClassType(int value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public int realmGet$ticketsPerOrder();
    public void realmSet$ticketsPerOrder(int value);
    /**
     * Status is a byte rather than an int like the other numeric fields here, so any value passed
     * in must fit the byte range of -128 to 127.
     */
    public byte realmGet$status();
    public void realmSet$status(byte value);
    public boolean realmGet$unlimited();
    public void realmSet$unlimited(boolean value);
    public String realmGet$salesStartDate();
    public void realmSet$salesStartDate(String value);
    public String realmGet$salesEndDate();
    public void realmSet$salesEndDate(String value);
    public int realmGet$noOfTicketsCanBuy();
    public void realmSet$noOfTicketsCanBuy(int value);
    public int realmGet$index();
    public void realmSet$index(int value);
    /**
     * Unlike every other field in this interface, translations is a list of model objects rather
     * than a single string, number or flag.
     */
    public RealmList<TicketClassTranslation> realmGet$translations();
    public void realmSet$translations(RealmList<TicketClassTranslation> value);
    public int realmGet$minBuyingLimit();
    public void realmSet$minBuyingLimit(int value);
    public double realmGet$serviceCharge();
    public void realmSet$serviceCharge(double value);
    public boolean realmGet$includeFee();
    public void realmSet$includeFee(boolean value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
    public boolean realmGet$hidden();
    public void realmSet$hidden(boolean value);
    public boolean realmGet$featured();
    public void realmSet$featured(boolean value);
}
