/*
 * Backs SponsorshipPerk objects with rows of a Realm table. The static block declares the schema
 * this class expects, and SponsorshipPerkColumnInfo resolves each property to a column index. Each
 * realmGet$/realmSet$ accessor reads or writes the bound row through proxyState. The constructor
 * relies on realm$injectObjectContext having already taken the realm, row and column info from the
 * thread's BaseRealm.objectContext, which copyOrUpdate and insertObject set before each
 * constructor call and clear after it. copyOrUpdate sends an object either to update, when a row
 * with the same id exists and updating is requested, or to insertObject, which creates a row.
 * insertRow and insertList write fields straight to the native table and record row indexes in a
 * cache, while createDetachedCopy goes the other way and builds unmanaged copies down to a given
 * depth.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmList;
import io.realm.RealmObject;

import com.zoho.backstage.model.eventDetails.SponsorshipPerk;
import com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of the model that sends every property to a native row instead of a Java field.
 * Equality and hashing use the realm path, the table name and the row index, never the field
 * values.
 */
public final class SponsorshipPerkRealmProxy extends SponsorshipPerk implements SponsorshipPerkRealmProxyInterface, RealmObjectProxy{

   /**
    * The schema this class expects for the SponsorshipPerk table, built once at class load and
    * returned by getExpectedObjectSchemaInfo.
    */
   private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

   static {
      // The 8 matches the eight persisted properties added below, and there are zero computed
      // properties.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SponsorshipPerk", 8, 0);
      // The flags after the type are primary key, indexed and required. id has all three set, so
      // it may not be null in the schema, and copyOrUpdate and insertRow look rows up by it with
      // findFirstString.
      builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
      // event is indexed but nullable, which is why its setters have a setNull branch.
      builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, false);
      // index is required, which matches its primitive int accessors: they have no null case.
      builder.addPersistedProperty("index", RealmFieldType.INTEGER, false, false, true);
      // A list of links to rows of the SponsorshipPerkTranslation table. It is declared by target
      // class name, with no primary, indexed or required flags.
      builder.addPersistedLinkProperty("translations", RealmFieldType.LIST, "SponsorshipPerkTranslation");
      // This string and the three after it are neither indexed nor required, so each may be stored
      // as null.
      builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
      builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
      builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
      builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
      expectedObjectSchemaInfo = builder.build();
   }

   /**
    * Column indexes for this object's table. Set once in realm$injectObjectContext and read by
    * every accessor.
    */
   private SponsorshipPerkColumnInfo columnInfo;
   /**
    * Binds this proxy to its realm and row. It stays null until realm$injectObjectContext runs.
    * Its underConstruction flag switches the setters between checked row writes and default-value
    * writes.
    */
   private ProxyState<SponsorshipPerk> proxyState;
   /**
    * Wrapper around the native translations list, built lazily on first read. Later
    * realmGet$translations calls reuse it, so all callers get the same RealmList instance.
    */
   private RealmList<SponsorshipPerkTranslation> translationsList;

   public SponsorshipPerkRealmProxy(){
      // proxyState must already be set when this body runs, and in this class only
      // realm$injectObjectContext assigns it. If it were null, this line would throw
      // NullPointerException. Marking construction finished turns the setters from default-value
      // writes into normal checked writes.
      proxyState.setConstructionFinished();
   }

   @Override
   public final void realm$injectObjectContext(){
      // Returns early when already injected, so a second call cannot rebind this proxy to a
      // different row.
      if (this.proxyState != null) return ;
      // Reads the per-thread context that copyOrUpdate and insertObject fill with context.set just
      // before calling the constructor and empty with clear afterwards.
      final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      this.columnInfo = (SponsorshipPerkColumnInfo) context.columnInfo;
      this.proxyState = new ProxyState<SponsorshipPerk>(this);
      proxyState.realm = context.realm;
      proxyState.row = context.row;
      // acceptDefaultValue and excludeFields are consulted only by the setters, and only while
      // underConstruction is still set.
      proxyState.acceptDefaultValue = context.acceptDefaultValue;
      proxyState.excludeFields = context.excludeFields;
   }

   @Override
   public final String realmGet$id(){
      // The validity check runs before the native row is touched, so a closed or wrongly used
      // realm fails here instead of inside the native read.
      proxyState.realm.checkIfValid();
      return (java.lang.String) proxyState.row.getString(columnInfo.idColumnIndex);
   }

   @Override
   public final void realmSet$id(String value){
      // While under construction, the primary key keeps the value it was given when the row was
      // created, so any set made during that phase is ignored.
      if (proxyState.underConstruction) return;
      proxyState.realm.checkIfValid();
      // After construction any change is rejected, even to the same value, because id is the
      // primary key.
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
   }


   @Override
   public final String realmGet$event(){
      proxyState.realm.checkIfValid();
      return (java.lang.String) proxyState.row.getString(columnInfo.eventColumnIndex);
   }

   @Override
   public final void realmSet$event(String value){
      // Once construction is finished, writes go straight to the row after the validity check. A
      // null is stored with setNull because event is a nullable column.
      if (!proxyState.underConstruction){
         proxyState.realm.checkIfValid();
         if (value == null) {
            proxyState.row.setNull(columnInfo.eventColumnIndex);
            return;
         }
         proxyState.row.setString(columnInfo.eventColumnIndex, (java.lang.String) value);
         return;
      }
      // During construction a value is written only when acceptDefaultValue allows it; otherwise
      // the call does nothing.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
         // The trailing true marks this as a default-value write on the table, unlike the plain
         // row setters used after construction.
         row.getTable().setNull(columnInfo.eventColumnIndex, row.getIndex(), true);
         return;
      }
      row.getTable().setString(columnInfo.eventColumnIndex, row.getIndex(), (java.lang.String) value, true);
   }


   @Override
   public final int realmGet$index(){
      proxyState.realm.checkIfValid();
      // The column holds a long, and the int cast keeps only the low 32 bits, so a stored
      // 4294967297 would read back as 1.
      return (int) proxyState.row.getLong(columnInfo.indexColumnIndex);
   }

   @Override
   public final void realmSet$index(int value){
      // An int widens to a long without loss, so any int value written here reads back unchanged
      // through realmGet$index.
      if (!proxyState.underConstruction){
         proxyState.realm.checkIfValid();
         proxyState.row.setLong(columnInfo.indexColumnIndex, value);
         return;
      }
      // As with event, a construction-time write happens only when default values are accepted.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.indexColumnIndex, row.getIndex(), (long) value, true);
   }


   @Override
   public final RealmList<SponsorshipPerkTranslation> realmGet$translations(){
      proxyState.realm.checkIfValid();
      // The validity check still runs on every call, even when the cached wrapper is returned.
      if (translationsList != null) {
         return translationsList;
      }
      Class<SponsorshipPerkTranslation> clazz = SponsorshipPerkTranslation.class;
      // getModelList opens the native link list of this row, and the RealmList built on it is tied
      // to this proxy's realm.
      OsList osList = proxyState.row.getModelList(columnInfo.translationsColumnIndex);
      translationsList = new RealmList<SponsorshipPerkTranslation>(clazz, osList, proxyState.realm);
      return translationsList;
   }

   @Override
   public final void realmSet$translations(RealmList<SponsorshipPerkTranslation> value){
      // During construction nothing is written unless default values are accepted and translations
      // is not in excludeFields.
      if (proxyState.underConstruction && !proxyState.acceptDefaultValue) return;
      if (proxyState.underConstruction && proxyState.excludeFields.contains("translations")) return;
      if (proxyState.underConstruction) {
         // Unmanaged lists are rebuilt so that every entry has a row to link to. Null items and
         // items that are already managed are kept as they are, and any other item is copied in
         // with copyToRealm.
         if(value != null && !value.isManaged()){
            // copy unmanaged items into the Realm before linking them
            final Realm realm = (Realm) proxyState.realm;
            final RealmList<SponsorshipPerkTranslation> original = value;
            // value is pointed at a new list, so the caller's own list is left unchanged.
            value = new RealmList<SponsorshipPerkTranslation>();
            for (SponsorshipPerkTranslation item : original) {
               if (item == null || RealmObject.isManaged(item)) {
                  value.add(item);
               } else {
                  value.add(realm.copyToRealm(item, new ImportFlag[]{}));
               }
            }
         }
      }
      proxyState.realm.checkIfValid();
      OsList osList = proxyState.row.getModelList(columnInfo.translationsColumnIndex);
      // When the new list has as many entries as the stored one, links are overwritten slot by
      // slot instead of being cleared and re-added. For example, 3 stored and 3 given means three
      // setRow calls and no removal.
      if (value != null && value.size() == OsList.nativeSize(osList.nativePtr)) {
         int objects = value.size();
         for (int i = 0; i < objects; i++) {
            SponsorshipPerkTranslation linkedObject = value.get(i);
            // Each entry goes through checkValidObject before its row index is read, because the
            // list stores only the linked proxy's row index.
            proxyState.checkValidObject(linkedObject);
            osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getIndex());
         }
         return;
      }

      // If the sizes differ or value is null, all links are removed first. So passing null leaves
      // an empty list rather than keeping the old links.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
         return;
      }
      final int objects = value.size();
      for (int i = 0; i < objects; i++) {
         SponsorshipPerkTranslation linkedObject = value.get(i);
         proxyState.checkValidObject(linkedObject);
         // Links are appended in the order of value, so the stored list keeps that order.
         osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getIndex());
      }
   }


   @Override
   public final String realmGet$createdBy(){
      proxyState.realm.checkIfValid();
      return (java.lang.String) proxyState.row.getString(columnInfo.createdByColumnIndex);
   }

   @Override
   public final void realmSet$createdBy(String value){
      // Follows the same pattern as realmSet$event: a checked row write once constructed, a table
      // write flagged as default during construction, and null allowed in both.
      if (!proxyState.underConstruction){
         proxyState.realm.checkIfValid();
         if (value == null) {
            proxyState.row.setNull(columnInfo.createdByColumnIndex);
            return;
         }
         proxyState.row.setString(columnInfo.createdByColumnIndex, (java.lang.String) value);
         return;
      }
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
         row.getTable().setNull(columnInfo.createdByColumnIndex, row.getIndex(), true);
         return;
      }
      row.getTable().setString(columnInfo.createdByColumnIndex, row.getIndex(), (java.lang.String) value, true);
   }


   @Override
   public final String realmGet$lastModifiedBy(){
      proxyState.realm.checkIfValid();
      return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedByColumnIndex);
   }

   @Override
   public final void realmSet$lastModifiedBy(String value){
      // Same two-phase write as realmSet$createdBy. Null goes through setNull because
      // lastModifiedBy is nullable.
      if (!proxyState.underConstruction){
         proxyState.realm.checkIfValid();
         if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedByColumnIndex);
            return;
         }
         proxyState.row.setString(columnInfo.lastModifiedByColumnIndex, (java.lang.String) value);
         return;
      }
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
         row.getTable().setNull(columnInfo.lastModifiedByColumnIndex, row.getIndex(), true);
         return;
      }
      row.getTable().setString(columnInfo.lastModifiedByColumnIndex, row.getIndex(), (java.lang.String) value, true);
   }


   @Override
   public final String realmGet$createdTime(){
      proxyState.realm.checkIfValid();
      return (java.lang.String) proxyState.row.getString(columnInfo.createdTimeColumnIndex);
   }

   @Override
   public final void realmSet$createdTime(String value){
      // Same two-phase write as realmSet$createdBy. createdTime is stored as a string, so no time
      // conversion happens here.
      if (!proxyState.underConstruction){
         proxyState.realm.checkIfValid();
         if (value == null) {
            proxyState.row.setNull(columnInfo.createdTimeColumnIndex);
            return;
         }
         proxyState.row.setString(columnInfo.createdTimeColumnIndex, (java.lang.String) value);
         return;
      }
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
         row.getTable().setNull(columnInfo.createdTimeColumnIndex, row.getIndex(), true);
         return;
      }
      row.getTable().setString(columnInfo.createdTimeColumnIndex, row.getIndex(), (java.lang.String) value, true);
   }


   @Override
   public final String realmGet$lastModifiedTime(){
      proxyState.realm.checkIfValid();
      return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedTimeColumnIndex);
   }

   @Override
   public final void realmSet$lastModifiedTime(String value){
      // Same two-phase write as realmSet$createdBy, for the nullable lastModifiedTime column.
      if (!proxyState.underConstruction){
         proxyState.realm.checkIfValid();
         if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedTimeColumnIndex);
            return;
         }
         proxyState.row.setString(columnInfo.lastModifiedTimeColumnIndex, (java.lang.String) value);
         return;
      }
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
         row.getTable().setNull(columnInfo.lastModifiedTimeColumnIndex, row.getIndex(), true);
         return;
      }
      row.getTable().setString(columnInfo.lastModifiedTimeColumnIndex, row.getIndex(), (java.lang.String) value, true);
   }





   public static OsObjectSchemaInfo getExpectedObjectSchemaInfo(){
      return expectedObjectSchemaInfo;
   }

   /**
    * Builds a new column-index map from the given schema, so each call resolves the indexes again.
    */
   public static SponsorshipPerkColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo){
      return new SponsorshipPerkColumnInfo(osSchemaInfo);
   }

   /**
    * Returns a managed object for realmObject in realm. A managed object of the same realm file
    * comes back unchanged, and a source already in cache returns its earlier copy. Otherwise the
    * object is merged into an existing row found by id, when update is true and a match exists, or
    * it is inserted as a new row. cache maps source objects to their managed copies and is shared
    * with the nested translation copies.
    */
   @SuppressWarnings("cast")
   public static SponsorshipPerk copyOrUpdate(Realm realm, SponsorshipPerkColumnInfo columnInfo, SponsorshipPerk realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags){
      final boolean shouldCheckRealm = realmObject instanceof RealmObjectProxy;
      if (shouldCheckRealm){
         final RealmObjectProxy cachedProxy = (RealmObjectProxy) realmObject;
         if (cachedProxy.realmGet$proxyState().realm != null){
            final BaseRealm cachedRealm = cachedProxy.realmGet$proxyState().realm;
            // Crossing threads throws IllegalArgumentException before the paths are compared, so
            // an object from the same file but another thread is still rejected.
            if (cachedRealm.threadId != realm.threadId)
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            // Same realm file: the object already lives here, so nothing is copied.
            if (cachedRealm.getPath().equals(realm.getPath()))
               return realmObject;
         }
      }
      final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      SponsorshipPerk copiedRealmObject = null;
      // A source that was already copied in this pass, for example one reached twice through
      // links, returns the same managed copy.
      RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
      if (cachedProxy != null) return (SponsorshipPerk) cachedProxy;
      boolean canUpdate = update;
      if (canUpdate) {
         Table table = realm.getTable(SponsorshipPerk.class);
         long pkColumnIndex = columnInfo.idColumnIndex;
         String value = ((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$id();
         // findFirstString gives -1 when no row has this id, and that turns the update into an
         // insert.
         long rowIndex = table.findFirstString(pkColumnIndex, value);
         if (rowIndex == -1) {
            canUpdate = false;
         } else {
            try {
               // The context must be set before the proxy constructor runs, and it is cleared in
               // finally even if construction throws, so a later proxy on this thread cannot pick
               // up this row. acceptDefaultValue is false, so the constructor writes nothing over
               // the existing row.
               context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
               copiedRealmObject = new SponsorshipPerkRealmProxy();
               // Caching before update means nested translations that reach this same source
               // object resolve to this proxy.
               cache.put(realmObject, (RealmObjectProxy) copiedRealmObject);
            } finally {
               context.clear();
            }
         }
      }
      return (canUpdate) ? update(realm, columnInfo, copiedRealmObject, realmObject, cache, importFlags) : insertObject(realm, columnInfo, realmObject, update, cache, importFlags);
   }

   /**
    * Creates a new row from realmObject and then links its translations. All scalar columns go to
    * OsObjectBuilder and are passed together in one createNewObject call, before any proxy exists.
    */
   private static SponsorshipPerk insertObject(Realm realm, SponsorshipPerkColumnInfo columnInfo, SponsorshipPerk realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags){
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
      if (cachedProxy != null) {
         return (SponsorshipPerk) cachedProxy;
      }
      Table table = realm.getTable(SponsorshipPerk.class);
      // maxColumnIndex sizes the builder, and importFlags are handed to it unchanged.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, importFlags);

      builder.addString(columnInfo.idColumnIndex, ((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$id());

      builder.addString(columnInfo.eventColumnIndex, ((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$event());

      builder.addInteger(columnInfo.indexColumnIndex, ((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$index());

      builder.addString(columnInfo.createdByColumnIndex, ((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$createdBy());

      builder.addString(columnInfo.lastModifiedByColumnIndex, ((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$lastModifiedBy());

      builder.addString(columnInfo.createdTimeColumnIndex, ((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$createdTime());

      builder.addString(columnInfo.lastModifiedTimeColumnIndex, ((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$lastModifiedTime());

      // The new row's translations list is not filled here; that happens through the proxy below.
      UncheckedRow row = builder.createNewObject();
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      // Column info comes from the realm schema here rather than from the columnInfo argument.
      // acceptDefaultValue is false, so the constructor's setters do not write over the values
      // just stored.
      objectContext.set(realm, row, realm.getSchema().getColumnInfo(SponsorshipPerk.class), false, Collections.<String>emptyList());
      SponsorshipPerkRealmProxy realmObjectCopy = new SponsorshipPerkRealmProxy();
      objectContext.clear();
      // The copy is cached before translations are copied, so a translation graph that leads back
      // to realmObject links to this copy instead of inserting it again.
      cache.put(realmObject, realmObjectCopy);
      RealmList<SponsorshipPerkTranslation> translationsList = ((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$translations();
      if (translationsList != null) {
         RealmList<SponsorshipPerkTranslation> translationsRealmList = realmObjectCopy.realmGet$translations();
         // The list is cleared before filling, so its final contents are exactly the source
         // entries in source order.
         translationsRealmList.clear();
         for (int i = 0; i < translationsList.size(); i++) {
            SponsorshipPerkTranslation translationsItem = translationsList.get(i);
            // The source item is the cache key, so a hit reuses the managed copy made earlier in
            // this pass.
            SponsorshipPerkTranslation cachetranslations = (SponsorshipPerkTranslation) cache.get(translationsItem);
            if (cachetranslations != null) {
               translationsRealmList.add(cachetranslations);
            } else {
               // The caller's update flag is passed on unchanged to each translation copy,
               // together with that class's column info from the schema.
               translationsRealmList.add(SponsorshipPerkTranslationRealmProxy.copyOrUpdate(realm, (SponsorshipPerkTranslationRealmProxy.SponsorshipPerkTranslationColumnInfo) realm.schema.getColumnInfo(SponsorshipPerkTranslation.class), translationsItem, update, cache, importFlags));
            }
         }
      }
      return realmObjectCopy;
   }

   /**
    * Writes one object straight to the native table without building a proxy and returns its row
    * index. A managed object of the same realm file returns its own row index and nothing is
    * written. Otherwise the row is found by id or created with that id, and every other column,
    * including the translations list, is overwritten from the object.
    */
   public static long insertRow(Realm realm, SponsorshipPerk object, Map<RealmModel, Long> cache) {
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
         return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
      }
      Table table = realm.getTable(SponsorshipPerk.class);
      long tableNativePtr = table.getNativePtr();
      SponsorshipPerkColumnInfo columnInfo = (SponsorshipPerkColumnInfo) realm.schema.getColumnInfo(SponsorshipPerk.class);
      long pkColumnIndex = columnInfo.idColumnIndex;
      // -1 means no row with this primary key
      long rowIndex = -1L;
      Object primaryKeyValue = ((SponsorshipPerkRealmProxyInterface) object).realmGet$id();
      // A null id skips the lookup and goes straight to createRowWithPrimaryKey with null as the
      // key.
      if (primaryKeyValue != null) {
         rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
      }
      if (rowIndex == -1L) {
         rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      // The row index is recorded before links are written, so translation inserts that reach this
      // object again reuse the same row.
      cache.put(object, rowIndex);
      String realmGet$event = ((SponsorshipPerkRealmProxyInterface) object).realmGet$event();
      if (realmGet$event != null) {
         // The trailing false marks these as normal writes, not default-value writes.
         Table.nativeSetString(tableNativePtr, columnInfo.eventColumnIndex, rowIndex, realmGet$event, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.eventColumnIndex, rowIndex, false);
      }
      // The int from realmGet$index widens to long, so the stored value equals the Java value.
      Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, ((SponsorshipPerkRealmProxyInterface) object).realmGet$index(), false);
      // Opens the native link list of the target row. It may already hold links if the row existed
      // before this call.
      OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsColumnIndex);
      RealmList<SponsorshipPerkTranslation> translationsList = ((SponsorshipPerkRealmProxyInterface) object).realmGet$translations();
      // Equal sizes overwrite the slots in place with setRow; otherwise the list is emptied and
      // rebuilt with addRow. A null list falls into the second branch and ends up empty.
      if (translationsList != null && translationsList.size() == OsList.nativeSize(translationsOsList.nativePtr)) {
         for (int i = 0, objectCount = translationsList.size(); i < objectCount; i++) {
            SponsorshipPerkTranslation translationsItem = translationsList.get(i);
            Long cacheItemIndextranslations = cache.get(translationsItem);
            // An item not yet in the cache is inserted through
            // SponsorshipPerkTranslationRealmProxy.insert, and the row index it returns is the one
            // linked.
            if (cacheItemIndextranslations == null) cacheItemIndextranslations = SponsorshipPerkTranslationRealmProxy.insert(realm, translationsItem, cache);
            translationsOsList.setRow(i, cacheItemIndextranslations);
         }
      } else {
         OsList.nativeRemoveAll(translationsOsList.nativePtr);
         if (translationsList != null) {
            for (SponsorshipPerkTranslation translationsItem : translationsList) {
               Long cacheItemIndextranslations = cache.get(translationsItem);
               if (cacheItemIndextranslations == null) cacheItemIndextranslations = SponsorshipPerkTranslationRealmProxy.insert(realm, translationsItem, cache);
               translationsOsList.addRow(cacheItemIndextranslations);
            }
         }
      }
      // Each of the four audit strings is written or nulled, so a null field in the object clears
      // any value the existing row held.
      String realmGet$createdBy = ((SponsorshipPerkRealmProxyInterface) object).realmGet$createdBy();
      if (realmGet$createdBy != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.createdByColumnIndex, rowIndex, realmGet$createdBy, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumnIndex, rowIndex, false);
      }
      String realmGet$lastModifiedBy = ((SponsorshipPerkRealmProxyInterface) object).realmGet$lastModifiedBy();
      if (realmGet$lastModifiedBy != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByColumnIndex, rowIndex, realmGet$lastModifiedBy, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByColumnIndex, rowIndex, false);
      }
      String realmGet$createdTime = ((SponsorshipPerkRealmProxyInterface) object).realmGet$createdTime();
      if (realmGet$createdTime != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.createdTimeColumnIndex, rowIndex, realmGet$createdTime, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeColumnIndex, rowIndex, false);
      }
      String realmGet$lastModifiedTime = ((SponsorshipPerkRealmProxyInterface) object).realmGet$lastModifiedTime();
      if (realmGet$lastModifiedTime != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumnIndex, rowIndex, realmGet$lastModifiedTime, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeColumnIndex, rowIndex, false);
      }
      return rowIndex;
   }

   /**
    * Bulk form of insertRow over an iterator. Objects already in cache are skipped entirely, and
    * managed objects of this realm only record their row index. The table, its native pointer and
    * the column info are looked up once for the whole iteration, and the same cache is shared with
    * translation inserts.
    */
   public static void insertList(Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache) {
      Table table = realm.getTable(SponsorshipPerk.class);
      long tableNativePtr = table.getNativePtr();
      SponsorshipPerkColumnInfo columnInfo = (SponsorshipPerkColumnInfo) realm.schema.getColumnInfo(SponsorshipPerk.class);
      long pkColumnIndex = columnInfo.idColumnIndex;
      SponsorshipPerk object = null;
      while (objectList.hasNext()) {
         object = (SponsorshipPerk) objectList.next();
         // Skipping cached objects means an object that appears twice in the iterator, or that was
         // already inserted as a link, is written only once.
         if(!cache.containsKey(object)) {
            // Here continue leaves the existing row untouched while still caching its index for
            // later links.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
               cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
               continue;
            }
            // -1 means no row with this primary key
            long rowIndex = -1L;
            Object primaryKeyValue = ((SponsorshipPerkRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
               rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            // As in insertRow, a missing or null id leads to a new row created with that key.
            if (rowIndex == -1L) {
               rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$event = ((SponsorshipPerkRealmProxyInterface) object).realmGet$event();
            if (realmGet$event != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.eventColumnIndex, rowIndex, realmGet$event, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.eventColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, ((SponsorshipPerkRealmProxyInterface) object).realmGet$index(), false);
            OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsColumnIndex);
            RealmList<SponsorshipPerkTranslation> translationsList = ((SponsorshipPerkRealmProxyInterface) object).realmGet$translations();
            // Same rule as insertRow: equal sizes overwrite the slots, and any other case, null
            // included, clears the list and appends.
            if (translationsList != null && translationsList.size() == OsList.nativeSize(translationsOsList.nativePtr)) {
               for (int i = 0, objectCount = translationsList.size(); i < objectCount; i++) {
                  SponsorshipPerkTranslation translationsItem = translationsList.get(i);
                  Long cacheItemIndextranslations = cache.get(translationsItem);
                  if (cacheItemIndextranslations == null) cacheItemIndextranslations = SponsorshipPerkTranslationRealmProxy.insert(realm, translationsItem, cache);
                  translationsOsList.setRow(i, cacheItemIndextranslations);
               }
            } else {
               OsList.nativeRemoveAll(translationsOsList.nativePtr);
               if (translationsList!= null) {
                  for (SponsorshipPerkTranslation translationsItem : translationsList) {
                     Long cacheItemIndextranslations = cache.get(translationsItem);
                     if (cacheItemIndextranslations == null) cacheItemIndextranslations = SponsorshipPerkTranslationRealmProxy.insert(realm, translationsItem, cache);
                     translationsOsList.addRow(cacheItemIndextranslations);
                  }
               }
            }
            // Nullable strings are written with setNull when absent, so any earlier value in a
            // reused row is cleared.
            String realmGet$createdBy = ((SponsorshipPerkRealmProxyInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.createdByColumnIndex, rowIndex, realmGet$createdBy, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumnIndex, rowIndex, false);
            }
            String realmGet$lastModifiedBy = ((SponsorshipPerkRealmProxyInterface) object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByColumnIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByColumnIndex, rowIndex, false);
            }
            String realmGet$createdTime = ((SponsorshipPerkRealmProxyInterface) object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.createdTimeColumnIndex, rowIndex, realmGet$createdTime, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeColumnIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((SponsorshipPerkRealmProxyInterface) object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumnIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeColumnIndex, rowIndex, false);
            }
         }
      }
   }

   /**
    * Builds an unmanaged SponsorshipPerk from a managed one, following translations down to
    * maxDepth. The cache maps each managed object to its unmanaged copy and the smallest depth it
    * was built at, so shared or cyclic links reuse one copy.
    */
   public static SponsorshipPerk createDetachedCopy(SponsorshipPerk realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache){
      // Past maxDepth, or on null, the link is dropped as null. A top-level call at depth 0 with
      // maxDepth 0 still copies the fields, but sets translations to null.
      if (currentDepth > maxDepth || realmObject == null) {
         return null;
      }
      SponsorshipPerk unmanagedObject;
      RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
      if (cachedObject != null) {
         // If the object was cached at this depth or a shallower one, that copy already has at
         // least as many levels, so it is returned as is. For example, an object cached at
         // minDepth 1 and reached again at depth 2 returns at once.
         if (currentDepth >= cachedObject.minDepth) {
            return (SponsorshipPerk) cachedObject.object;
         }
         // If the object was cached deeper than now, for example at minDepth 2 and reached at
         // depth 1, the same copy is refilled below with one more level of translations and its
         // minDepth is lowered to 1.
         unmanagedObject = (SponsorshipPerk) cachedObject.object;
         cachedObject.minDepth = currentDepth;
      } else {
         unmanagedObject = new SponsorshipPerk();
         // The cache entry is stored before recursing into translations, so a translation that
         // leads back here finds this copy.
         cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
      }
      ((SponsorshipPerkRealmProxyInterface) unmanagedObject).realmSet$id(((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$id());
      ((SponsorshipPerkRealmProxyInterface) unmanagedObject).realmSet$event(((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$event());
      ((SponsorshipPerkRealmProxyInterface) unmanagedObject).realmSet$index(((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$index());
      // At the depth limit translations become null, not an empty list. So a copy cut off here has
      // null, while a copy whose source had no translations has an empty list.
      if (currentDepth == maxDepth) {
         ((SponsorshipPerkRealmProxyInterface) unmanagedObject).realmSet$translations(null);
      } else {
         RealmList<SponsorshipPerkTranslation> managedtranslationsList = ((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$translations();
         RealmList<SponsorshipPerkTranslation> unmanagedtranslationsList = new RealmList<SponsorshipPerkTranslation>();
         ((SponsorshipPerkRealmProxyInterface) unmanagedObject).realmSet$translations(unmanagedtranslationsList);
         // Each translation is copied at currentDepth + 1. With currentDepth 0 and maxDepth 1,
         // they are copied at depth 1.
         int nextDepth = currentDepth + 1;
         // The size is read from the managed source, so it is the stored link count at the time of
         // the copy.
         int size = managedtranslationsList.size();
         for (int i = 0; i < size; i++) {
            SponsorshipPerkTranslation item = SponsorshipPerkTranslationRealmProxy.createDetachedCopy(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
            unmanagedtranslationsList.add(item);
         }
      }
      ((SponsorshipPerkRealmProxyInterface) unmanagedObject).realmSet$createdBy(((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$createdBy());
      ((SponsorshipPerkRealmProxyInterface) unmanagedObject).realmSet$lastModifiedBy(((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$lastModifiedBy());
      ((SponsorshipPerkRealmProxyInterface) unmanagedObject).realmSet$createdTime(((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$createdTime());
      ((SponsorshipPerkRealmProxyInterface) unmanagedObject).realmSet$lastModifiedTime(((SponsorshipPerkRealmProxyInterface) realmObject).realmGet$lastModifiedTime());
      return unmanagedObject;
   }

   /**
    * Overwrites the existing row behind realmObject with newObject's values through one
    * updateExistingObject call, and returns realmObject, the proxy built in copyOrUpdate.
    * Translations are copied or updated first, and the resulting list replaces the stored one as a
    * whole.
    */
   private static SponsorshipPerk update(Realm realm, SponsorshipPerkColumnInfo columnInfo, SponsorshipPerk realmObject, SponsorshipPerk newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      SponsorshipPerkRealmProxyInterface realmObjectSource = (SponsorshipPerkRealmProxyInterface) newObject;
      Table table = realm.getTable(SponsorshipPerk.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.addString(columnInfo.idColumnIndex, realmObjectSource.realmGet$id());
      builder.addString(columnInfo.eventColumnIndex, realmObjectSource.realmGet$event());
      builder.addInteger(columnInfo.indexColumnIndex, realmObjectSource.realmGet$index());
      RealmList<SponsorshipPerkTranslation> translationsList = realmObjectSource.realmGet$translations();
      if (translationsList != null) {
         RealmList<SponsorshipPerkTranslation> translationsRealmList = new RealmList<SponsorshipPerkTranslation>();
         for (int i = 0; i < translationsList.size(); i++) {
            SponsorshipPerkTranslation translationsItem = translationsList.get(i);
            SponsorshipPerkTranslation cachetranslations = (SponsorshipPerkTranslation) cache.get(translationsItem);
            if (cachetranslations != null) {
               translationsRealmList.add(cachetranslations);
            } else {
               // update is forced to true for translations here, whatever flag the caller gave.
               translationsRealmList.add(SponsorshipPerkTranslationRealmProxy.copyOrUpdate(realm, (SponsorshipPerkTranslationRealmProxy.SponsorshipPerkTranslationColumnInfo) realm.schema.getColumnInfo(SponsorshipPerkTranslation.class), translationsItem, true, cache, flags));
            }
         }
         // The new list holds only managed or cached translation objects, in source order.
         builder.addObjectList(columnInfo.translationsColumnIndex, translationsRealmList);
      } else {
         // A null source list is written as an empty list, so the stored links are cleared.
         builder.addObjectList(columnInfo.translationsColumnIndex, new RealmList<SponsorshipPerkTranslation>());
      }
      builder.addString(columnInfo.createdByColumnIndex, realmObjectSource.realmGet$createdBy());
      builder.addString(columnInfo.lastModifiedByColumnIndex, realmObjectSource.realmGet$lastModifiedBy());
      builder.addString(columnInfo.createdTimeColumnIndex, realmObjectSource.realmGet$createdTime());
      builder.addString(columnInfo.lastModifiedTimeColumnIndex, realmObjectSource.realmGet$lastModifiedTime());
      // Every scalar column is written, so null strings in newObject clear the matching columns of
      // the row.
      builder.updateExistingObject();
      return realmObject;
   }

   @Override
   public final ProxyState<?> realmGet$proxyState(){
      return proxyState;
   }

   /**
    * The hash depends only on the realm path, the table name and the row index, matching equals.
    * The long row index is folded by XOR of its two halves: row 5 gives 5, and row 4294967296
    * gives 1.
    */
   @Override
   public final int hashCode() {
      String realmName = proxyState.realm.getPath();
      String tableName = proxyState.row.getTable().getName();
      long rowIndex = proxyState.row.getIndex();

      int result = 17;
      result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
      result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
      result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
      return result;
   }

   /**
    * Two proxies are equal when they are the same class and point at the same row index of the
    * same table in the same realm file. Field values are not compared.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      SponsorshipPerkRealmProxy aSponsorshipPerk = (SponsorshipPerkRealmProxy)o;
      String path = proxyState.realm.getPath();
      String otherPath = aSponsorshipPerk.proxyState.realm.getPath();
      // Null paths count as equal only to each other; the table names on the next lines follow the
      // same rule.
      if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
      String tableName = proxyState.row.getTable().getName();
      String otherTableName = aSponsorshipPerk.proxyState.row.getTable().getName();
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
      return proxyState.row.getIndex() == aSponsorshipPerk.proxyState.row.getIndex();
   }

   /**
    * Maps each property to its column index in the table for the current schema. Proxies receive
    * one through the object context and use it for every row access.
    */
   public static final class SponsorshipPerkColumnInfo extends ColumnInfo {


      long idColumnIndex;
      long eventColumnIndex;
      long indexColumnIndex;
      long translationsColumnIndex;
      long createdByColumnIndex;
      long lastModifiedByColumnIndex;
      long createdTimeColumnIndex;
      long lastModifiedTimeColumnIndex;
      /**
       * Highest column index of the table, used to size OsObjectBuilder in insertObject and
       * update.
       */
      long maxColumnIndex;

      SponsorshipPerkColumnInfo(OsSchemaInfo osSchemaInfo) {
         // 8 is the number of columns registered below.
         super(8);
         // Looks up the table by the same name the static schema block uses.
         OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("SponsorshipPerk");
         // The Java field name and the internal column name are the same for every property here.
         this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
         this.eventColumnIndex = addColumnDetails("event", "event", objectSchemaInfo);
         this.indexColumnIndex = addColumnDetails("index", "index", objectSchemaInfo);
         this.translationsColumnIndex = addColumnDetails("translations", "translations", objectSchemaInfo);
         this.createdByColumnIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
         this.lastModifiedByColumnIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
         this.createdTimeColumnIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
         this.lastModifiedTimeColumnIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
         this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
      }

      @Override
      public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst){
         final SponsorshipPerkColumnInfo src = (SponsorshipPerkColumnInfo) rawSrc;
         final SponsorshipPerkColumnInfo dst = (SponsorshipPerkColumnInfo) rawDst;
         dst.idColumnIndex = src.idColumnIndex;
         dst.eventColumnIndex = src.eventColumnIndex;
         dst.indexColumnIndex = src.indexColumnIndex;
         dst.translationsColumnIndex = src.translationsColumnIndex;
         dst.createdByColumnIndex = src.createdByColumnIndex;
         dst.lastModifiedByColumnIndex = src.lastModifiedByColumnIndex;
         dst.createdTimeColumnIndex = src.createdTimeColumnIndex;
         dst.lastModifiedTimeColumnIndex = src.lastModifiedTimeColumnIndex;
         dst.maxColumnIndex = src.maxColumnIndex;
      }
   }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The same cache is passed on, so objects already recorded there are skipped by
        // insertList.
        insertList(realm, objects, cache);
    }
}
