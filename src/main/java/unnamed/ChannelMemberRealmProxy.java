/*
 * Binds ChannelMember objects to rows of the "ChannelMember" table and moves data between
 * unmanaged objects and that table. An instance's proxyState (realm and row) and columnInfo
 * (column indexes) come from the thread's BaseRealm object context, so every static method that
 * builds a proxy sets that context first, constructs the proxy, then clears the context. The
 * static methods have three jobs. copyOrUpdate decides between copy (builds a new row) and update
 * (overwrites the row with the same id). insert and insertList write rows with native table calls
 * and report only row indexes. createDetachedCopy copies a managed object back into a plain
 * ChannelMember.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import com.zoho.backstage.model.discussions.ChannelMember;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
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

@SuppressWarnings("all")
public final class ChannelMemberRealmProxy
  extends ChannelMember implements RealmObjectProxy, ChannelMemberRealmModel {
    
  /**
   * Takes realm, row, column info, the default-value flag and the excluded fields from the
   * thread's object context. It must run while that context is set. If proxyState already exists
   * it returns at once, so a second call cannot rebind the proxy to another row.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (this.proxyState != null) {
	    return;
	  }
	
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
	  this.columnInfo = (ChannelMemberColumnInfo) context.columnInfo;
    
    this.proxyState = new ProxyState<ChannelMember>(this);
    proxyState.realm = context.realm;
	  proxyState.row = context.row;
	  proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
    
  }
  
  /**
   * Built once, when the class loads: a "ChannelMember" class with 8 persisted properties and 0
   * computed ones, all of them strings. The three flags are primary key, indexed and required.
   * Only "id" is the primary key and is indexed, and every property is required, which is why each
   * setter rejects null.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
	static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChannelMember", 8, 0);
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
    builder.addPersistedProperty("event", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("publicUserProfile", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("channelId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, true);
    expectedObjectSchemaInfo = builder.build();
	}

  /**
   * Holds the column index of each field, looked up by name in the runtime schema rather than
   * fixed by declaration order. A maintainer who adds a field must add an index here, a line in
   * the constructor and a line in copy.
   */
  @SuppressWarnings("all")
  public static final class ChannelMemberColumnInfo extends ColumnInfo {
    
    long idIndex;
    long eventIndex;
    long publicUserProfileIndex;
    long channelIdIndex;
    long createdByIndex;
    long lastModifiedByIndex;
    long createdTimeIndex;
    long lastModifiedTimeIndex;
    /**
     * Comes from the native schema, and copy and update pass it to OsObjectBuilder as the size of
     * the column range they fill.
     */
    long maxColumnIndexValue;
    /**
     * Requires the schema to contain a "ChannelMember" class. super(8) sizes the base class for
     * the eight column details added below.
     */
    ChannelMemberColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChannelMember");
      
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      
      this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
      
      this.publicUserProfileIndex = addColumnDetails("publicUserProfile", "publicUserProfile", objectSchemaInfo);
      
      this.channelIdIndex = addColumnDetails("channelId", "channelId", objectSchemaInfo);
      
      this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
      
      this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      
      this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
      
      this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
      
      // Is read only after all eight columns are registered, so it covers every index assigned
      // above.
      this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
      
    }
    
    /**
     * Overwrites each index in dest with the one in src. A ColumnInfo of another model class in
     * either argument fails the cast with ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dest) {
      final ChannelMemberColumnInfo srcInfo = (ChannelMemberColumnInfo) src;
      final ChannelMemberColumnInfo dstInfo = (ChannelMemberColumnInfo) dest;
      
      dstInfo.idIndex = srcInfo.idIndex;
      
      dstInfo.eventIndex = srcInfo.eventIndex;
      
      dstInfo.publicUserProfileIndex = srcInfo.publicUserProfileIndex;
      
      dstInfo.channelIdIndex = srcInfo.channelIdIndex;
      
      dstInfo.createdByIndex = srcInfo.createdByIndex;
      
      dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
      
      dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
      
      dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
      
      dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
      
    }
  }
  
  /**
   * Set only by realm$injectObjectContext. Every getter and setter reads its column index from
   * here.
   */
  private ChannelMemberColumnInfo columnInfo;
  
  /**
   * Stays null until realm$injectObjectContext runs, and nearly every instance method dereferences
   * it.
   */
  private ProxyState<ChannelMember> proxyState;
  
  
  /**
   * Calls through proxyState, so it needs realm$injectObjectContext to have set proxyState
   * already. Otherwise this line throws NullPointerException. After it runs, underConstruction is
   * false and the setters write straight to the row.
   */
  public ChannelMemberRealmProxy() {
    proxyState.setConstructionFinished();
  }
  
  /**
   * Checks that the realm is still usable before reading, so using a closed realm or the wrong
   * thread fails here instead of reading a stale row. The string returned comes straight from the
   * bound row's id column.
   */
  @Override
  public final String realmGet$id() {
    this.proxyState.realm.checkIfValid();
	
    return this.proxyState.row.getString(this.columnInfo.idIndex);
  }

  /**
   * While the proxy is under construction the value is ignored and nothing is written. After
   * construction the method always throws, so an id reaches a row only through OsObjectBuilder or
   * createRowWithPrimaryKey.
   */
  @Override
  public final void realmSet$id(String value) {
    if (!proxyState.underConstruction) {
      this.proxyState.realm.checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final String realmGet$event() {
    this.proxyState.realm.checkIfValid();
	
    return this.proxyState.row.getString(this.columnInfo.eventIndex);
  }

  /**
   * During construction a value is written only if the context accepts defaults; otherwise it is
   * dropped without error. After construction the realm is checked first. Null always throws
   * because the column is required.
   */
  @Override
  public final void realmSet$event(String value) {
    if (proxyState.underConstruction) { 
      if (!proxyState.acceptDefaultValue) { return; }
    } else {
     this.proxyState.realm.checkIfValid();
    }
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
    }
	// Under construction the write goes through the table with a trailing true that marks it as a
	// default value. Afterwards it is an ordinary row write.
	if (proxyState.underConstruction) { 
	  Row r = (Row) proxyState.row;
  	r.getTable().setString(this.columnInfo.eventIndex, r.getIndex(), (java.lang.String) value, true);
    } else {
	  this.proxyState.row.setString(this.columnInfo.eventIndex, value);
	}
  }

  @Override
  public final String realmGet$publicUserProfile() {
    this.proxyState.realm.checkIfValid();
	
    return this.proxyState.row.getString(this.columnInfo.publicUserProfileIndex);
  }

  /**
   * Follows the same construction, null and write rules as realmSet$event, on the
   * publicUserProfile column.
   */
  @Override
  public final void realmSet$publicUserProfile(String value) {
    if (proxyState.underConstruction) { 
      if (!proxyState.acceptDefaultValue) { return; }
    } else {
     this.proxyState.realm.checkIfValid();
    }
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'publicUserProfile' to null.");
    }
	if (proxyState.underConstruction) { 
	  Row r = (Row) proxyState.row;
  	r.getTable().setString(this.columnInfo.publicUserProfileIndex, r.getIndex(), (java.lang.String) value, true);
    } else {
	  this.proxyState.row.setString(this.columnInfo.publicUserProfileIndex, value);
	}
  }

  @Override
  public final String realmGet$channelId() {
    this.proxyState.realm.checkIfValid();
	
    return this.proxyState.row.getString(this.columnInfo.channelIdIndex);
  }

  /**
   * Follows the same rules as realmSet$event: dropped during construction unless defaults are
   * accepted, rejects null, writes to channelIdIndex.
   */
  @Override
  public final void realmSet$channelId(String value) {
    if (proxyState.underConstruction) { 
      if (!proxyState.acceptDefaultValue) { return; }
    } else {
     this.proxyState.realm.checkIfValid();
    }
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
    }
	if (proxyState.underConstruction) { 
	  Row r = (Row) proxyState.row;
  	r.getTable().setString(this.columnInfo.channelIdIndex, r.getIndex(), (java.lang.String) value, true);
    } else {
	  this.proxyState.row.setString(this.columnInfo.channelIdIndex, value);
	}
  }

  @Override
  public final String realmGet$createdBy() {
    this.proxyState.realm.checkIfValid();
	
    return this.proxyState.row.getString(this.columnInfo.createdByIndex);
  }

  /**
   * Follows the same rules as realmSet$event, applied to the createdBy column.
   */
  @Override
  public final void realmSet$createdBy(String value) {
    if (proxyState.underConstruction) { 
      if (!proxyState.acceptDefaultValue) { return; }
    } else {
     this.proxyState.realm.checkIfValid();
    }
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
    }
	if (proxyState.underConstruction) { 
	  Row r = (Row) proxyState.row;
  	r.getTable().setString(this.columnInfo.createdByIndex, r.getIndex(), (java.lang.String) value, true);
    } else {
	  this.proxyState.row.setString(this.columnInfo.createdByIndex, value);
	}
  }

  @Override
  public final String realmGet$lastModifiedBy() {
    this.proxyState.realm.checkIfValid();
	
    return this.proxyState.row.getString(this.columnInfo.lastModifiedByIndex);
  }

  /**
   * Follows the same rules as realmSet$event, applied to the lastModifiedBy column.
   */
  @Override
  public final void realmSet$lastModifiedBy(String value) {
    if (proxyState.underConstruction) { 
      if (!proxyState.acceptDefaultValue) { return; }
    } else {
     this.proxyState.realm.checkIfValid();
    }
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
    }
	if (proxyState.underConstruction) { 
	  Row r = (Row) proxyState.row;
  	r.getTable().setString(this.columnInfo.lastModifiedByIndex, r.getIndex(), (java.lang.String) value, true);
    } else {
	  this.proxyState.row.setString(this.columnInfo.lastModifiedByIndex, value);
	}
  }

  @Override
  public final String realmGet$createdTime() {
    this.proxyState.realm.checkIfValid();
	
    return this.proxyState.row.getString(this.columnInfo.createdTimeIndex);
  }

  /**
   * Follows the same rules as realmSet$event, applied to the createdTime column. The value is
   * stored as a String, with no date parsing.
   */
  @Override
  public final void realmSet$createdTime(String value) {
    if (proxyState.underConstruction) { 
      if (!proxyState.acceptDefaultValue) { return; }
    } else {
     this.proxyState.realm.checkIfValid();
    }
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'createdTime' to null.");
    }
	if (proxyState.underConstruction) { 
	  Row r = (Row) proxyState.row;
  	r.getTable().setString(this.columnInfo.createdTimeIndex, r.getIndex(), (java.lang.String) value, true);
    } else {
	  this.proxyState.row.setString(this.columnInfo.createdTimeIndex, value);
	}
  }

  @Override
  public final String realmGet$lastModifiedTime() {
    this.proxyState.realm.checkIfValid();
	
    return this.proxyState.row.getString(this.columnInfo.lastModifiedTimeIndex);
  }

  /**
   * Follows the same rules as realmSet$event, applied to the lastModifiedTime column.
   */
  @Override
  public final void realmSet$lastModifiedTime(String value) {
    if (proxyState.underConstruction) { 
      if (!proxyState.acceptDefaultValue) { return; }
    } else {
     this.proxyState.realm.checkIfValid();
    }
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedTime' to null.");
    }
	if (proxyState.underConstruction) { 
	  Row r = (Row) proxyState.row;
  	r.getTable().setString(this.columnInfo.lastModifiedTimeIndex, r.getIndex(), (java.lang.String) value, true);
    } else {
	  this.proxyState.row.setString(this.columnInfo.lastModifiedTimeIndex, value);
	}
  }



  /**
   * Returns the one shared instance built in the static block, never a new one.
   */
  public static OsObjectSchemaInfo getSchemaInfo() {
    return expectedObjectSchemaInfo;
  }
  
    /**
     * Resolves the column indexes against the given runtime schema. The result is what
     * copyOrUpdate, copy and update take as columnInfo.
     */
    public static ChannelMemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      return new ChannelMemberColumnInfo(schemaInfo);
    }
    

  /**
   * Three outcomes. If the object already belongs to a realm on this thread with the same path, it
   * is returned unchanged. A realm on another thread makes the method throw. Any other object is
   * written in, and a cache hit returns the proxy already made for that source during this
   * operation. With update true and a row whose id matches, a proxy is bound to that row and
   * update overwrites it. Example: update true and id "a" missing from the table, so update
   * becomes false and copy inserts a new row.
   */
  public static ChannelMember copyOrUpdate(Realm realm, ChannelMemberColumnInfo columnInfo, ChannelMember object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    
	if (object instanceof RealmObjectProxy) {
	  final RealmObjectProxy realmProxy = (RealmObjectProxy) object;
	  if (realmProxy.realmGet$proxyState().realm != null) {
	    BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId)
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            				" threads cannot be copied into this" +
               " Realm instance.");
        // A realm with the same thread but a different path is not returned here; it falls through
        // and is copied like an unmanaged object.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
	  }
	}
	
    final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
    final RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (ChannelMember) cachedProxy;
    }
	ChannelMember realmObject = null;
    if (update) {
      final Table table = realm.getTable(ChannelMember.class);
      String objectKey = ((ChannelMemberRealmModel)object).realmGet$id(); 
      
      // Looks up the row by primary key. NO_MATCH turns this into a plain copy instead of an
      // update.
      final long rowIndex = table.findFirstString(columnInfo.idIndex, objectKey);
      if (rowIndex == Table.NO_MATCH) {
        update = false;
      } else {
          // The finally clears the context even if the proxy constructor throws, so no later
          // construction on this thread picks up this row.
          try {
            realmContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new ChannelMemberRealmProxy();
            // Is cached before update runs, so a repeat of the same source object within this
            // operation reuses this proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
              realmContext.clear();
          }
      }
      
    }
    
    return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, cache, flags);
}

  /**
   * Checks the cache first, so one source object is written at most once per operation. Otherwise
   * it collects all eight fields in an OsObjectBuilder, creates one new row from them, and binds a
   * new proxy to that row. The proxy gets its column info from realm.getSchema(), not from the
   * columnInfo argument, which is used only to place the builder's values.
   */
  public static ChannelMember copy(Realm realm, ChannelMemberColumnInfo columnInfo, ChannelMember newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      RealmObjectProxy cachedRealmObject = cache.get(newObject);
      if (cachedRealmObject != null) {
          return (ChannelMember) cachedRealmObject;
      }
  
          ChannelMemberRealmModel realmObjectSource = (ChannelMemberRealmModel) newObject;
          final Table table = realm.getTable(ChannelMember.class);
          
          // The flags go to the builder unchanged, so the caller's ImportFlag choices decide how
          // the builder writes.
          OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
          builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
          builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
          builder.addString(columnInfo.publicUserProfileIndex, realmObjectSource.realmGet$publicUserProfile());
          builder.addString(columnInfo.channelIdIndex, realmObjectSource.realmGet$channelId());
          builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
          builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
          builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
          builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
          
          // The row exists only after this call, so the context below can point at it.
          UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
            // The context must be set before the constructor runs and cleared right after, as in
            // copyOrUpdate.
            realmContext.set(realm, row, realm.getSchema().getColumnInfo(ChannelMember.class), false, Collections.<String> emptyList());
            ChannelMemberRealmProxy realmObject = new ChannelMemberRealmProxy();
            realmContext.clear();
            cache.put(newObject, realmObject);
  
    return realmObject;
}
  /**
   * Writes one object and returns its row index rather than a proxy. An object already managed by
   * a realm with this path gives its current index and writes nothing. Otherwise the row with the
   * same id is reused, or a new row is created with that key, and every field is then overwritten.
   * Unlike copyOrUpdate, this method neither reads nor fills a cache of earlier results before
   * writing; it only records the row index for the object.
   */
  public static long insert(Realm realm, ChannelMember object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
    }
    final Table table = realm.getTable(ChannelMember.class);
    long tableNativePtr = table.getNativePtr();
    final ChannelMemberColumnInfo columnInfo = (ChannelMemberColumnInfo) realm.schema.getColumnInfo(ChannelMember.class);
    long keyColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((ChannelMemberRealmModel) object).realmGet$id();
    // A null id skips the lookup, so the row is created directly with a null key.
    if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, keyColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, keyColumnIndex, primaryKeyValue);
    }
    // Records the index before the field writes, so the cache holds it even if a later write
    // throws.
    cache.put(object, rowIndex);
    
    
        // Each field is set when non-null and cleared with nativeSetNull when null. The trailing
        // false marks these as ordinary writes, not defaults.
        String realmGet$event = ((ChannelMemberRealmModel)object).realmGet$event();
        if (realmGet$event != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$publicUserProfile = ((ChannelMemberRealmModel)object).realmGet$publicUserProfile();
        if (realmGet$publicUserProfile != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.publicUserProfileIndex, rowIndex, realmGet$publicUserProfile, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.publicUserProfileIndex, rowIndex, false);
        }
        String realmGet$channelId = ((ChannelMemberRealmModel)object).realmGet$channelId();
        if (realmGet$channelId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.channelIdIndex, rowIndex, realmGet$channelId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.channelIdIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((ChannelMemberRealmModel)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((ChannelMemberRealmModel)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((ChannelMemberRealmModel)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((ChannelMemberRealmModel)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
    return rowIndex;
  }

  /**
   * Handles each object as insert does, but fetches the table pointer and column info once for the
   * whole batch. Objects already in the cache are skipped, so a duplicate in the iterator is
   * written only once. Results reach the caller only through the cache, as object-to-row-index
   * entries.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    final Table table = realm.getTable(ChannelMember.class);
    long tableNativePtr = table.getNativePtr();
    final ChannelMemberColumnInfo columnInfo = (ChannelMemberColumnInfo) realm.schema.getColumnInfo(ChannelMember.class);
    long keyColumnIndex = columnInfo.idIndex;
    ChannelMember object = null;
    while (objects.hasNext()) {
        object = (ChannelMember) objects.next();
        if(!cache.containsKey(object)) {
            // An object already in this realm's file only records its existing row index and moves
            // on, with no writes.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((ChannelMemberRealmModel) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, keyColumnIndex, (String)primaryKeyValue);
            }
            // Found or created, rowIndex now names the row that the field writes below overwrite
            // completely.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, keyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
              String realmGet$event = ((ChannelMemberRealmModel)object).realmGet$event();
              if (realmGet$event != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
              } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
              }
              String realmGet$publicUserProfile = ((ChannelMemberRealmModel)object).realmGet$publicUserProfile();
              if (realmGet$publicUserProfile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publicUserProfileIndex, rowIndex, realmGet$publicUserProfile, false);
              } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publicUserProfileIndex, rowIndex, false);
              }
              String realmGet$channelId = ((ChannelMemberRealmModel)object).realmGet$channelId();
              if (realmGet$channelId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelIdIndex, rowIndex, realmGet$channelId, false);
              } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.channelIdIndex, rowIndex, false);
              }
              String realmGet$createdBy = ((ChannelMemberRealmModel)object).realmGet$createdBy();
              if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
              } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
              }
              String realmGet$lastModifiedBy = ((ChannelMemberRealmModel)object).realmGet$lastModifiedBy();
              if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
              } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
              }
              String realmGet$createdTime = ((ChannelMemberRealmModel)object).realmGet$createdTime();
              if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
              } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
              }
              String realmGet$lastModifiedTime = ((ChannelMemberRealmModel)object).realmGet$lastModifiedTime();
              if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
              } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
              }
        }
    }
  }

  /**
   * Copies a managed object into a new unmanaged ChannelMember, keeping a depth-tagged cache entry
   * per source. New entries are stored with minDepth 0. A cached entry with minDepth at or below 0
   * is returned without copying again. A higher minDepth reuses the cached object, lowers its
   * depth to 0 and copies the fields again. Example: currentDepth 1 with maxDepth 0 gives null.
   */
  public static ChannelMember createDetachedCopy(ChannelMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A depth beyond maxDepth or a null object yields null rather than a copy.
    if (currentDepth > maxDepth || realmObject == null) {
        return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ChannelMember unmanagedObject;
    if (cachedObject == null) {
        unmanagedObject = new ChannelMember();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
      
    } else {
        if (cachedObject.minDepth <= 0) {
            return (ChannelMember)cachedObject.object;
        } else {
            unmanagedObject = (ChannelMember)cachedObject.object;
            cachedObject.minDepth = 0; // Reset depth on object for future encounters.
        }
    }
    
      ((ChannelMemberRealmModel)unmanagedObject).realmSet$id(((ChannelMemberRealmModel)realmObject).realmGet$id());
      ((ChannelMemberRealmModel)unmanagedObject).realmSet$event(((ChannelMemberRealmModel)realmObject).realmGet$event());
      ((ChannelMemberRealmModel)unmanagedObject).realmSet$publicUserProfile(((ChannelMemberRealmModel)realmObject).realmGet$publicUserProfile());
      ((ChannelMemberRealmModel)unmanagedObject).realmSet$channelId(((ChannelMemberRealmModel)realmObject).realmGet$channelId());
      ((ChannelMemberRealmModel)unmanagedObject).realmSet$createdBy(((ChannelMemberRealmModel)realmObject).realmGet$createdBy());
      ((ChannelMemberRealmModel)unmanagedObject).realmSet$lastModifiedBy(((ChannelMemberRealmModel)realmObject).realmGet$lastModifiedBy());
      ((ChannelMemberRealmModel)unmanagedObject).realmSet$createdTime(((ChannelMemberRealmModel)realmObject).realmGet$createdTime());
      ((ChannelMemberRealmModel)unmanagedObject).realmSet$lastModifiedTime(((ChannelMemberRealmModel)realmObject).realmGet$lastModifiedTime());
    
    // Every field was copied by plain assignment, since this class has no linked objects to follow
    // deeper.
    return unmanagedObject;
  }
  
  /**
   * Puts all eight current values of newObject into a builder, id included, and writes them over
   * an existing row with updateExistingObject. It returns the realmObject passed in, which
   * copyOrUpdate has already bound to that row and cached.
   */
  static ChannelMember update(Realm realm, ChannelMemberColumnInfo columnInfo, ChannelMember realmObject, ChannelMember newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    ChannelMemberRealmModel realmObjectSource = (ChannelMemberRealmModel) newObject;
    Table table = realm.getTable(ChannelMember.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    
    
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
    
    
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
    
    
        builder.addString(columnInfo.publicUserProfileIndex, realmObjectSource.realmGet$publicUserProfile());
    
    
        builder.addString(columnInfo.channelIdIndex, realmObjectSource.realmGet$channelId());
    
    
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
    
    
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
    
    
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
    
    
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
    
    
    // Nothing reaches the row until this call; the addString calls above only fill the builder.
    builder.updateExistingObject();
    
    return realmObject;
  }

  /**
   * Returns the state set by realm$injectObjectContext, which is null if it has not run.
   * copyOrUpdate and insert call this to test whether an object belongs to a realm.
   */
  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the realm path, table name and row index, so two proxies for the same row of the same
   * file hash alike. The index is folded as (int)(rowIndex ^ (rowIndex >>> 32)); for example
   * rowIndex 5 adds 5. Needs a bound proxyState; otherwise the first line throws.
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
   * Two proxies are equal only when they have the same class, realm path, table name and row
   * index. A plain ChannelMember is a different class, so it is never equal to a proxy.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ChannelMemberRealmProxy aChannelMember = (ChannelMemberRealmProxy)o;

    String path = proxyState.realm.getPath();
    String otherPath = aChannelMember.proxyState.realm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aChannelMember.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Is compared last, after the path and table checks have passed.
    if (proxyState.row.getIndex() != aChannelMember.proxyState.row.getIndex()) return false;

    return true;
  }

    /** The schema under the name DefaultRealmModuleMediator calls. */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the same static schema as getSchemaInfo.
        return getSchemaInfo();
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Parameter types tell this overload apart from the single-object insert. It returns
        // nothing, leaving row indexes in the cache as insertList does.
        insertList(realm, objects, cache);
    }
}
