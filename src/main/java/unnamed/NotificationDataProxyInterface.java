/*
 * Declares the string accessors through which the proxy code reads and writes a NotificationData's
 * four stored fields.
 */
package unnamed;

public interface NotificationDataProxyInterface {

    public String getId();
    public void setId(String value);
    public String getEventId();
    public void setEventId(String value);
    public String getPortalId();
    public void setPortalId(String value);
    public String getModule();
    public void setModule(String value);
}
