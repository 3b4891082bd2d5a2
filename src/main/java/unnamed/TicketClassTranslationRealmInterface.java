/*
 * Declares getter and setter pairs for a translation record: its own id, a ticketClass value,
 * name, description, language, and creation and modification audit values, every one of them typed
 * as String.
 */
package unnamed;

public interface TicketClassTranslationRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * ticketClass is held as a plain String rather than as a link to a model object, so turning it
     * into a ticket class is left to the caller.
     */
    public String realmGet$ticketClass();
    public void realmSet$ticketClass(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
