/*
 * Declares getter and setter pairs for five string fields: portalId, eventId, sessionId,
 * anonUserId and lastUpdatedAt; SessionIdModelRealmProxy implements them over a stored row.
 */
package unnamed;

public interface SessionIdModelInterface {
    public String getPortalId();
    public void setPortalId(String value);
    public void setEventId(String value);
    public String getEventId();
    public String getSessionId();
    public void setSessionId(String value);
    public String getAnonUserId();
    public void setAnonUserId(String value);
    public String getLastUpdatedAt();
    public void setLastUpdatedAt(String value);
}
