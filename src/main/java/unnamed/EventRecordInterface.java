/*
 * Declares an event record as pairs of getters and setters over text, numeric, timestamp, rating
 * and raw byte fields, plus a nested EventDetails value. It has no behaviour of its own, so each
 * implementer decides how the values are stored.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.EventDetails;

public interface EventRecordInterface {

    public int getCount();
    public void setCount(int value);
    public String getLabel();
    public void setLabel(String value);
    public EventDetails getEventDetails();
    public void setEventDetails(EventDetails value);
    public long getTimestamp();
    public void setTimestamp(long value);
    public String getUrl();
    public void setUrl(String value);
    public String getCategory();
    public void setCategory(String value);
    /**
     * Payload and thumbnail are passed as raw byte arrays, and the contract does not say whether
     * they are copied.
     */
    public byte[] getPayload();
    public void setPayload(byte[] value);
    public String getOwner();
    public void setOwner(String value);
    public byte[] getThumbnail();
    public void setThumbnail(byte[] value);
    public float getRating();
    public void setRating(float value);
    public String getSubtitle();
    public void setSubtitle(String value);
    public String getStatus();
    public void setStatus(String value);
    public String getDescription();
    public void setDescription(String value);
    public String getLocation();
    public void setLocation(String value);
    public String getTitle();
    public void setTitle(String value);
    public String getSender();
    public void setSender(String value);
}
