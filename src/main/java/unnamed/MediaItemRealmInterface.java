/*
 * Declares realmGet$/realmSet$ pairs for nineteen properties. Fourteen are Strings, size is a
 * long, width and height are ints, and isUploaded and uploadFailure are booleans. The five
 * primitive properties use primitive types in both getter and setter, so unlike the Strings they
 * cannot hold null.
 */
package unnamed;

public interface MediaItemRealmInterface {

    public String realmGet$createdBy();

    public void realmSet$createdBy(String value);

    public String realmGet$lastModifiedBy();

    public void realmSet$lastModifiedBy(String value);

    public String realmGet$createdTime();

    public void realmSet$createdTime(String value);

    public String realmGet$lastModifiedTime();

    public void realmSet$lastModifiedTime(String value);

    public String realmGet$fdk();

    public void realmSet$fdk(String value);

    /**
     * id, uniqueKeyId and uploadedId are three separate String properties; nothing here ties their
     * values together.
     */
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$feedEntity();

    public void realmSet$feedEntity(String value);

    public String realmGet$uniqueKeyId();

    public void realmSet$uniqueKeyId(String value);

    public String realmGet$uploadedId();

    public void realmSet$uploadedId(String value);

    /**
     * size is a long, so values beyond the int range fit, while width and height are ints.
     */
    public long realmGet$size();

    public void realmSet$size(long value);

    public int realmGet$width();

    public void realmSet$width(int value);

    public int realmGet$height();

    public void realmSet$height(int value);

    /**
     * isUploaded and uploadFailure are independent flags; nothing here keeps them consistent with
     * each other.
     */
    public boolean realmGet$isUploaded();

    public void realmSet$isUploaded(boolean value);

    public boolean realmGet$uploadFailure();

    public void realmSet$uploadFailure(boolean value);

    public String realmGet$album();

    public void realmSet$album(String value);

    public String realmGet$name();

    public void realmSet$name(String value);

    /**
     * originalCreatedTime and uploadedCreatedTime are Strings, separate from createdTime and from
     * each other.
     */
    public String realmGet$originalCreatedTime();

    public void realmSet$originalCreatedTime(String value);

    public String realmGet$uploadedCreatedTime();

    public void realmSet$uploadedCreatedTime(String value);

    public String realmGet$prominentColor();

    public void realmSet$prominentColor(String value);

}
