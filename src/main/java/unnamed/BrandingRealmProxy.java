/*
 * Maps the Branding model onto a row of a Realm table. BrandingColumnInfo resolves each field's
 * column index from the live schema, and the realmGet$/realmSet$ accessors read and write the row
 * held in proxyState. Static helpers build the expected schema and copy a Branding into a Realm as
 * a managed proxy (copyOrUpdate). Others write its values straight into the table by primary key
 * (insertOrUpdate, insertOrUpdateAll, insert), or copy a managed object back out into a plain
 * Branding (createDetachedCopy). A new proxy takes its realm, row and column info from the
 * thread-local BaseRealm.objectContext, so callers set that context before constructing a proxy
 * and clear it afterwards.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import com.zoho.backstage.model.eventDetails.Branding;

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

/**
 * Realm proxy that backs a managed {@link Branding} with a row of the "Branding" table.
 */
@SuppressWarnings("all")
public final class BrandingRealmProxy extends Branding
  implements RealmObjectProxy, BrandingRealmProxyInterface {

  /**
   * Holds the column index of each Branding field as found in the opened schema, so accessors
   * address the columns the file actually has.
   */
  public static final class BrandingColumnInfo extends ColumnInfo {
    long idIndex;
    long eventIndex;
    long brandingTypeIndex;
    long fileNameIndex;
    long createdByIndex;
    long lastModifiedByIndex;
    long createdTimeIndex;
    long lastModifiedTimeIndex;
    /**
     * Highest column index in the table, read natively; copyOrUpdate uses it to size each
     * OsObjectBuilder.
     */
    long maxColumnIndex;

    BrandingColumnInfo(OsSchemaInfo schemaInfo) {
      // Eight columns are registered below; each addColumnDetails call looks up the named property
      // in the Branding schema and returns its index.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Branding");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
      this.brandingTypeIndex = addColumnDetails("brandingType", "brandingType", objectSchemaInfo);
      this.fileNameIndex = addColumnDetails("fileName", "fileName", objectSchemaInfo);
      this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
      this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
      this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
      this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
    }

    /**
     * Overwrites every index in rawDst, maxColumnIndex included, with those of rawSrc; both
     * arguments must be BrandingColumnInfo or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final BrandingColumnInfo src = (BrandingColumnInfo) rawSrc;
      final BrandingColumnInfo dst = (BrandingColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.eventIndex = src.eventIndex;
      dst.brandingTypeIndex = src.brandingTypeIndex;
      dst.fileNameIndex = src.fileNameIndex;
      dst.createdByIndex = src.createdByIndex;
      dst.lastModifiedByIndex = src.lastModifiedByIndex;
      dst.createdTimeIndex = src.createdTimeIndex;
      dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads and handed out by every call to getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs; every accessor, hashCode and
   * equals dereference proxyState, so that method must have run first.
   */
  private BrandingColumnInfo columnInfo;
  private ProxyState<Branding> proxyState;

  /**
   * Marks construction as finished, after which setters validate the realm and write to the row
   * directly and realmSet$id throws; proxyState must already be set when this body runs.
   */
  public BrandingRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Takes effect once: if proxyState is already set it returns. Otherwise it copies realm, row,
   * column info, acceptDefaultValue and excludeFields from the current thread's object context,
   * which the caller must have filled with objectContext.set.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if (proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (BrandingColumnInfo) context.columnInfo;
    proxyState = new ProxyState<Branding>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Each getter checks that the realm is still valid before reading, then reads the string at this
   * field's resolved column in the proxy's row; the other getters follow the same two steps.
   */
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  /**
   * While the object is under construction this is a no-op and the key already in the row stays.
   * After construction every call validates the realm and then throws, so id is read-only on a
   * managed object.
   */
  public void realmSet$id(String value) {
    // Primary Key can not be updated
    if (!proxyState.underConstruction) {
      proxyState.realm.checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$event() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.eventIndex);
  }

  /**
   * event is the one required field besides id, so null throws in both phases. Under construction
   * the value is written only when acceptDefaultValue is true, through the table with the
   * default-value flag true; otherwise the call is dropped. After construction the realm is
   * validated and the row is written directly.
   */
  public void realmSet$event(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
    }
    proxyState.row.setString(columnInfo.eventIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$brandingType() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.brandingTypeIndex);
  }

  /**
   * Nullable field: null clears the column with setNull instead of throwing. The
   * construction-phase rules match realmSet$event, and the remaining string setters below repeat
   * this logic on their own columns.
   */
  public void realmSet$brandingType(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.brandingTypeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.brandingTypeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.brandingTypeIndex);
      return;
    }
    proxyState.row.setString(columnInfo.brandingTypeIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$fileName() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.fileNameIndex);
  }

  /**
   * Same nullable pattern as realmSet$brandingType, applied to fileNameIndex.
   */
  public void realmSet$fileName(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.fileNameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.fileNameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.fileNameIndex);
      return;
    }
    proxyState.row.setString(columnInfo.fileNameIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$createdBy() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.createdByIndex);
  }

  /**
   * Same nullable pattern, applied to createdByIndex.
   */
  public void realmSet$createdBy(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.createdByIndex);
      return;
    }
    proxyState.row.setString(columnInfo.createdByIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$lastModifiedBy() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedByIndex);
  }

  /**
   * Same nullable pattern, applied to lastModifiedByIndex.
   */
  public void realmSet$lastModifiedBy(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.lastModifiedByIndex);
      return;
    }
    proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$createdTime() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.createdTimeIndex);
  }

  /**
   * Same nullable pattern, applied to createdTimeIndex.
   */
  public void realmSet$createdTime(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.createdTimeIndex);
      return;
    }
    proxyState.row.setString(columnInfo.createdTimeIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$lastModifiedTime() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
  }

  /**
   * Same nullable pattern, applied to lastModifiedTimeIndex.
   */
  public void realmSet$lastModifiedTime(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
      return;
    }
    proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
  }

  /**
   * Describes the table this class expects: eight string properties, with id as the indexed,
   * required primary key, event required, and the other six nullable; the setters' null handling
   * follows these flags.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Sized for the eight persisted properties added below; the final argument is zero.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Branding", 8, 0);
    // arguments after the type: primary key, indexed, required
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
    builder.addPersistedProperty("event", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("brandingType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("fileName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Called with the opened schema; the indices it returns are what the accessors and the static
   * writers use.
   */
  public static BrandingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new BrandingColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed Branding for object in realm. An object managed by a Realm on another thread
   * throws, and one already in a Realm with the same path is returned as is. An object already in
   * cache gets its earlier copy back. With update true and a row whose id matches, that row is
   * overwritten; otherwise a new row is created, and either proxy is stored in cache keyed by the
   * source object.
   */
  public static Branding copyOrUpdate(Realm realm, BrandingColumnInfo columnInfo, Branding object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this Realm, so no copy is made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Branding) cachedRealmObject;
    }

    Branding realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Branding.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = table.findFirstString(pkColumnIndex, ((BrandingRealmProxyInterface) object).realmGet$id());
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The thread-local context points at the matched row before the proxy is constructed, so
          // its realm$injectObjectContext picks that row up; the finally block clears the context
          // even if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new BrandingRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // No row has this id, so control falls through to creating a new row.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      BrandingRealmProxyInterface realmObjectSource = (BrandingRealmProxyInterface) object;
      Table table = realm.getTable(Branding.class);
      // All eight values, id included, are gathered into the builder, and flags are passed to it
      // unchanged.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
      builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
      builder.addString(columnInfo.brandingTypeIndex, realmObjectSource.realmGet$brandingType());
      builder.addString(columnInfo.fileNameIndex, realmObjectSource.realmGet$fileName());
      builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
      builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
      builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
      builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
      // writes the values into the existing row
      builder.updateExistingObject();
      // realmObject is the proxy built over the matched row above, the same instance the cache now
      // holds.
      return realmObject;
    } else {
      cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        return (Branding) cachedRealmObject;
      }

      BrandingRealmProxyInterface realmObjectSource = (BrandingRealmProxyInterface) object;
      Table table = realm.getTable(Branding.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

      builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
      builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
      builder.addString(columnInfo.brandingTypeIndex, realmObjectSource.realmGet$brandingType());
      builder.addString(columnInfo.fileNameIndex, realmObjectSource.realmGet$fileName());
      builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
      builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
      builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
      builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

      // The row is created from the builder's values; the proxy over it is constructed while the
      // context is set, and the context is cleared right after.
      UncheckedRow row = builder.createNewObject();
      objectContext.set(realm, row, realm.getSchema().getColumnInfo(Branding.class), false, Collections.<String> emptyList());
      BrandingRealmProxy realmObjectCopy = new BrandingRealmProxy();
      objectContext.clear();

      // Cached under the source object so a later call with the same object and cache returns this
      // copy.
      cache.put(object, realmObjectCopy);

      return realmObjectCopy;
    }
  }

  /**
   * Writes object's values straight into the table without building a proxy and returns the row
   * index. A managed object from a Realm with the same path returns its own row index unchanged.
   * Otherwise the row is found by id, or created with that id when none matches, then each of the
   * seven other columns is set to its value or to null. For example, an id already at row 4 gets
   * row 4 overwritten and 4 returned.
   */
  public static long insertOrUpdate(Realm realm, Branding object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
        && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.getTable(Branding.class);
    long tableNativePtr = table.getNativePtr();
    BrandingColumnInfo columnInfo = (BrandingColumnInfo) realm.schema.getColumnInfo(Branding.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((BrandingRealmProxyInterface) object).realmGet$id();
    // A null id skips the search, so rowIndex stays NO_MATCH and a row is created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The mapping is recorded before the column writes; the row already exists at this point.
    cache.put(object, rowIndex);
    String realmGet$event = ((BrandingRealmProxyInterface) object).realmGet$event();
    if (realmGet$event != null) {
      // The final false is the default-value flag, unlike the true the setters pass during
      // construction.
      Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
    }
    String realmGet$brandingType = ((BrandingRealmProxyInterface) object).realmGet$brandingType();
    if (realmGet$brandingType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.brandingTypeIndex, rowIndex, realmGet$brandingType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.brandingTypeIndex, rowIndex, false);
    }
    String realmGet$fileName = ((BrandingRealmProxyInterface) object).realmGet$fileName();
    if (realmGet$fileName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
    }
    String realmGet$createdBy = ((BrandingRealmProxyInterface) object).realmGet$createdBy();
    if (realmGet$createdBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
    }
    String realmGet$lastModifiedBy = ((BrandingRealmProxyInterface) object).realmGet$lastModifiedBy();
    if (realmGet$lastModifiedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
    }
    String realmGet$createdTime = ((BrandingRealmProxyInterface) object).realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
    }
    String realmGet$lastModifiedTime = ((BrandingRealmProxyInterface) object).realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Same per-object steps as insertOrUpdate, but the table, its native pointer and the column info
   * are looked up once for the whole iterator, and nothing is returned; row indices go only into
   * cache.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Branding.class);
    long tableNativePtr = table.getNativePtr();
    BrandingColumnInfo columnInfo = (BrandingColumnInfo) realm.schema.getColumnInfo(Branding.class);
    long pkColumnIndex = columnInfo.idIndex;
    Branding object = null;
    while (objects.hasNext()) {
      object = (Branding) objects.next();
      // Objects already in cache are skipped, so a duplicate in the iterator is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
          && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
          // An object already managed by a Realm at this path is only recorded with its row index,
          // and none of its columns are written.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((BrandingRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$event = ((BrandingRealmProxyInterface) object).realmGet$event();
        if (realmGet$event != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$brandingType = ((BrandingRealmProxyInterface) object).realmGet$brandingType();
        if (realmGet$brandingType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.brandingTypeIndex, rowIndex, realmGet$brandingType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.brandingTypeIndex, rowIndex, false);
        }
        String realmGet$fileName = ((BrandingRealmProxyInterface) object).realmGet$fileName();
        if (realmGet$fileName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((BrandingRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((BrandingRealmProxyInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((BrandingRealmProxyInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((BrandingRealmProxyInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Copies a managed Branding into a new plain Branding field by field through the proxy
   * interface. Returns null when realmObject is null or currentDepth exceeds maxDepth; for example
   * depth 3 with maxDepth 2 gives null. cache maps each source to its copy and to the shallowest
   * depth at which it was reached.
   */
  public static Branding createDetachedCopy(Branding realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Branding unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Branding();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Branding)cachedObject.object;
      }
      // Reached at a shallower depth than before: the same instance is kept, minDepth is lowered
      // and the fields are copied again below. For example, with minDepth 2, depth 1 refills the
      // copy and sets minDepth to 1, while depth 2 or 3 takes the early return above.
      unmanagedObject = (Branding)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((BrandingRealmProxyInterface) unmanagedObject).realmSet$id(((BrandingRealmProxyInterface) realmObject).realmGet$id());
    ((BrandingRealmProxyInterface) unmanagedObject).realmSet$event(((BrandingRealmProxyInterface) realmObject).realmGet$event());
    ((BrandingRealmProxyInterface) unmanagedObject).realmSet$brandingType(((BrandingRealmProxyInterface) realmObject).realmGet$brandingType());
    ((BrandingRealmProxyInterface) unmanagedObject).realmSet$fileName(((BrandingRealmProxyInterface) realmObject).realmGet$fileName());
    ((BrandingRealmProxyInterface) unmanagedObject).realmSet$createdBy(((BrandingRealmProxyInterface) realmObject).realmGet$createdBy());
    ((BrandingRealmProxyInterface) unmanagedObject).realmSet$lastModifiedBy(((BrandingRealmProxyInterface) realmObject).realmGet$lastModifiedBy());
    ((BrandingRealmProxyInterface) unmanagedObject).realmSet$createdTime(((BrandingRealmProxyInterface) realmObject).realmGet$createdTime());
    ((BrandingRealmProxyInterface) unmanagedObject).realmSet$lastModifiedTime(((BrandingRealmProxyInterface) realmObject).realmGet$lastModifiedTime());
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes identity, not field values: Realm path, table name and row index, combined with the
   * 17/31 scheme. The row index is folded to an int by XORing its high and low 32 bits, so row 5
   * gives 5 and row 4294967296 (1L << 32) gives 1.
   */
  @Override
  public int hashCode() {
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
   * Two proxies are equal when class, Realm path, table name and row index all match, the same
   * inputs hashCode uses; field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared, so a plain Branding never equals a proxy, even with identical values.
    if (o == null || getClass() != o.getClass()) return false;

    BrandingRealmProxy aBranding = (BrandingRealmProxy)o;

    String path = proxyState.realm.getPath();
    String otherPath = aBranding.proxyState.realm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aBranding.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aBranding.proxyState.row.getIndex()) return false;

    return true;
  }

    /** insertOrUpdateAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates unchanged, so insert also overwrites rows whose id already exists instead of
        // adding new ones.
        insertOrUpdateAll(realm, objects, cache);
    }
}
