/*
 * Declares a get/set pair for each of the nine stored fields of a presentation.
 * SessionPresentationProxy implements it on managed rows, and its copyOrUpdate, insertOrUpdate and
 * createDetachedCopy cast plain SessionPresentation objects to it to read and write their fields.
 */
package unnamed;

public abstract interface SessionPresentationAccessor {

    String realmGet$id();

    void realmSet$id(String value);

    long realmGet$session();

    void realmSet$session(long value);

    String realmGet$document();

    void realmSet$document(String value);

    String realmGet$presentationName();

    void realmSet$presentationName(String value);

    int realmGet$source();

    void realmSet$source(int value);

    long realmGet$createdBy();

    void realmSet$createdBy(long value);

    long realmGet$lastModifiedBy();

    void realmSet$lastModifiedBy(long value);

    String realmGet$createdTime();

    void realmSet$createdTime(String value);

    String realmGet$lastModifiedTime();

    void realmSet$lastModifiedTime(String value);

}
