/*
 * Declares a getter and a setter for each of eight string fields of a session translation.
 * SessionTranslationProxy implements them against a stored row, and the copy and insert code reads
 * and writes fields through this one type.
 */
package unnamed;

public interface SessionTranslationAccessors {
   String realmGet$id();

   void realmSet$id(String value);

   String realmGet$title();

   void realmSet$title(String value);

   String realmGet$description();

   void realmSet$description(String value);

   String realmGet$language();

   void realmSet$language(String value);

   String realmGet$createdBy();

   void realmSet$createdBy(String value);

   String realmGet$lastModifiedBy();

   void realmSet$lastModifiedBy(String value);

   String realmGet$createdTime();

   void realmSet$createdTime(String value);

   String realmGet$lastModifiedTime();

   void realmSet$lastModifiedTime(String value);
}
