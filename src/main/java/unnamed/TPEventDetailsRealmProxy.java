/*
 * Maps TPEventDetails objects onto rows of a Realm table with eleven columns, keyed by the string
 * eventId. TPEventDetailsColumnInfo resolves each field name to a column index once per schema,
 * and the per-field accessors and the static copy and insert routines look columns up through it.
 * A managed proxy is built in three steps: the realm, row and column info go into the thread-local
 * BaseRealm.objectContext, the proxy is constructed, and the context is cleared;
 * realm$injectObjectContext reads that context. copyOrUpdate returns managed proxies, insert and
 * insertList write rows and return only row indexes, and createDetachedCopy goes the other way,
 * filling plain TPEventDetails objects from managed ones.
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

import com.zoho.backstage.model.ticket.TPEventDetails;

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
 * Each instance stands for one table row, and its accessors read and write that row instead of
 * Java fields, so every call needs proxyState and columnInfo to be set.
 */
public final class TPEventDetailsRealmProxy extends com.zoho.backstage.model.ticket.TPEventDetails
    implements RealmObjectProxy, TPEventDetailsRealmProxyInterface {

  /**
   * Holds the column index of each persisted field for one schema, so the indexes are resolved
   * once and then reused by every accessor and static routine in the proxy.
   */
  public static final class TPEventDetailsColumnInfo extends ColumnInfo {
    long cityIndex;
    long nameIndex;
    long startDateIndex;
    long endDateIndex;
    long editUrlIndex;
    long urlIndex;
    long currencySymbolIndex;
    long isDraftIndex;
    long eventIdIndex;
    long createdTimeIndex;
    long eventLastModifiedDateIndex;
    /**
     * Highest column index in the object schema, read from native code and passed to each
     * OsObjectBuilder created in copyOrUpdate.
     */
    long maxColumnIndex;

    TPEventDetailsColumnInfo(OsSchemaInfo schemaInfo) {
      // The 11 passed up matches the number of addColumnDetails calls below, so a new persisted
      // field needs both a new call and a larger count.
      super(11);
      // Looks up the table schema by the name TPEventDetails, which has to match the name used in
      // createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TPEventDetails");
      this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
      this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
      this.editUrlIndex = addColumnDetails("editUrl", "editUrl", objectSchemaInfo);
      this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
      this.currencySymbolIndex = addColumnDetails("currencySymbol", "currencySymbol", objectSchemaInfo);
      this.isDraftIndex = addColumnDetails("isDraft", "isDraft", objectSchemaInfo);
      this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
      this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
      this.eventLastModifiedDateIndex = addColumnDetails("eventLastModifiedDate", "eventLastModifiedDate", objectSchemaInfo);
      this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final TPEventDetailsColumnInfo srcInfo = (TPEventDetailsColumnInfo) src;
      final TPEventDetailsColumnInfo dstInfo = (TPEventDetailsColumnInfo) dst;
      dstInfo.cityIndex = srcInfo.cityIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.startDateIndex = srcInfo.startDateIndex;
      dstInfo.endDateIndex = srcInfo.endDateIndex;
      dstInfo.editUrlIndex = srcInfo.editUrlIndex;
      dstInfo.urlIndex = srcInfo.urlIndex;
      dstInfo.currencySymbolIndex = srcInfo.currencySymbolIndex;
      dstInfo.isDraftIndex = srcInfo.isDraftIndex;
      dstInfo.eventIdIndex = srcInfo.eventIdIndex;
      dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
      dstInfo.eventLastModifiedDateIndex = srcInfo.eventLastModifiedDateIndex;
      dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
    }
  }

  /**
   * Column indexes for the row's table, assigned only by realm$injectObjectContext and null until
   * then.
   */
  private TPEventDetailsColumnInfo columnInfo;
  /**
   * Realm, row and construction flags for this proxy. It stays null until
   * realm$injectObjectContext runs, and the null test there is what makes the injection happen
   * only once.
   */
  private ProxyState<TPEventDetails> proxyState;
  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * The body dereferences proxyState, so realm$injectObjectContext must already have run. Marking
   * construction finished makes later setter calls write real values, where before they made
   * default-only writes or, for eventId, were silently skipped.
   */
  public TPEventDetailsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A non-null proxyState means the context was already taken, so a second call keeps the first
    // row instead of reading a context that may since have been cleared.
    if (proxyState != null) {
      return;
    }
    // Reads the per-thread context that copyOrUpdate fills just before it constructs a proxy. The
    // row, column info and flags all come from it, so the context must be set before the
    // constructor runs.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (TPEventDetailsColumnInfo) context.columnInfo;
    proxyState = new ProxyState<TPEventDetails>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // acceptDefaultValue decides whether setters called during construction write defaults, and
    // copyOrUpdate always passes false.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$city() {
    // Every getter validates the Realm before it reads its column from the bound row; the String
    // cast changes nothing.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.cityIndex);
  }

  @Override
  public void realmSet$city(String value) {
    if (proxyState.underConstruction) {
      // During construction a value is only written, as a default, when defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        // Writes through the table with the final true flag, which marks the value as a default,
        // unlike the plain row setters used after construction.
        row.getTable().setNull(columnInfo.cityIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.cityIndex, row.getIndex(), value, true);
      }
      return;
    }

    // Outside construction the Realm is checked first; then null clears the column and any other
    // value replaces it. The same shape repeats for every nullable String field.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.cityIndex);
      return;
    }
    proxyState.row.setString(columnInfo.cityIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.underConstruction) {
      // During construction a value is only written, as a default, when defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.row.setString(columnInfo.nameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$startDate() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.startDateIndex);
  }

  @Override
  public void realmSet$startDate(String value) {
    if (proxyState.underConstruction) {
      // During construction a value is only written, as a default, when defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.startDateIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.startDateIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.startDateIndex);
      return;
    }
    proxyState.row.setString(columnInfo.startDateIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$endDate() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.endDateIndex);
  }

  @Override
  public void realmSet$endDate(String value) {
    if (proxyState.underConstruction) {
      // During construction a value is only written, as a default, when defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.endDateIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.endDateIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.endDateIndex);
      return;
    }
    proxyState.row.setString(columnInfo.endDateIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$editUrl() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.editUrlIndex);
  }

  @Override
  public void realmSet$editUrl(String value) {
    if (proxyState.underConstruction) {
      // During construction a value is only written, as a default, when defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.editUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.editUrlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.editUrlIndex);
      return;
    }
    proxyState.row.setString(columnInfo.editUrlIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$url() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.urlIndex);
  }

  @Override
  public void realmSet$url(String value) {
    if (proxyState.underConstruction) {
      // During construction a value is only written, as a default, when defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.urlIndex);
      return;
    }
    proxyState.row.setString(columnInfo.urlIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$currencySymbol() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.currencySymbolIndex);
  }

  @Override
  public void realmSet$currencySymbol(String value) {
    if (proxyState.underConstruction) {
      // During construction a value is only written, as a default, when defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.currencySymbolIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.currencySymbolIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.currencySymbolIndex);
      return;
    }
    proxyState.row.setString(columnInfo.currencySymbolIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isDraft() {
    proxyState.realm.checkIfValid();
    // isDraft is a required boolean column, so unlike the String getters this one has no null case
    // to return.
    return (boolean) proxyState.row.getBoolean(columnInfo.isDraftIndex);
  }

  @Override
  public void realmSet$isDraft(boolean value) {
    // As a primitive, isDraft has no null branch, and only the acceptDefaultValue gate applies
    // during construction.
    if (proxyState.underConstruction) {
      // During construction a value is only written, as a default, when defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.isDraftIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.isDraftIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$eventId() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.eventIdIndex);
  }

  @Override
  public void realmSet$eventId(String value) {
    if (proxyState.underConstruction) {
      // Primary Key
      return;
    }

    // The Realm check runs before the throw, so a closed or invalid Realm reports that problem
    // first.
    proxyState.realm.checkIfValid();
    throw new RealmException("Primary key field 'eventId' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$createdTime() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.createdTimeIndex);
  }

  @Override
  public void realmSet$createdTime(String value) {
    if (proxyState.underConstruction) {
      // During construction a value is only written, as a default, when defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.createdTimeIndex);
      return;
    }
    proxyState.row.setString(columnInfo.createdTimeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$eventLastModifiedDate() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.eventLastModifiedDateIndex);
  }

  @Override
  public void realmSet$eventLastModifiedDate(String value) {
    if (proxyState.underConstruction) {
      // During construction a value is only written, as a default, when defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.eventLastModifiedDateIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.eventLastModifiedDateIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.eventLastModifiedDateIndex);
      return;
    }
    proxyState.row.setString(columnInfo.eventLastModifiedDateIndex, value);
  }

  /**
   * Describes the table the proxy expects: eleven persisted properties in the same order as the
   * column info. Each call passes the name, the type, then the primary-key, indexed and required
   * flags.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 11 is the number of persisted properties and the 0 the number of computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TPEventDetails", 11, 0);
    builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("startDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("endDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("editUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("currencySymbol", RealmFieldType.STRING, false, false, false);
    // Only isDraft and eventId are marked required, and every other String column accepts null,
    // which is why their setters have null branches.
    builder.addPersistedProperty("isDraft", RealmFieldType.BOOLEAN, false, false, true);
    // eventId is primary key, indexed and required, and copyOrUpdate, insert and insertList all
    // find rows by it.
    builder.addPersistedProperty("eventId", RealmFieldType.STRING, true, true, true);
    builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("eventLastModifiedDate", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the shared instance built at class load rather than a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return EXPECTED_OBJECT_SCHEMA_INFO;
  }

  /**
   * Builds a fresh index map on each call, resolving columns against the given schema.
   */
  public static TPEventDetailsColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new TPEventDetailsColumnInfo(osSchemaInfo);
  }

  /**
   * Returns a managed TPEventDetails for the given object. A proxy already in this Realm comes
   * back unchanged, and one already copied under the same cache comes back from the cache.
   * Otherwise, when update is true and a row with the same eventId exists, that row is
   * overwritten; if not, a new row is created. For example, with update true and eventId "e1"
   * already stored, all eleven columns of that row take the source values and the returned proxy
   * points at it.
   */
  public static TPEventDetails copyOrUpdate(Realm realm, TPEventDetailsColumnInfo columnInfo,
      TPEventDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Only a managed proxy has a non-null realm, so plain objects skip these checks.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().realm;
      // An object from another thread's Realm is refused before anything is written.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      // A matching file path means the object already lives in this Realm, so it is returned as
      // is, even in update mode.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed proxy, so an object met twice is copied
    // only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TPEventDetails) cachedRealmObject;
    }

    TPEventDetails realmObject = null;
    boolean canUpdate = update;
    // Update mode first looks for an existing row with the same eventId, and with no match it
    // falls back to creating a new row below.
    if (canUpdate) {
      Table table = realm.getTable(TPEventDetails.class);
      long pkColumnIndex = columnInfo.eventIdIndex;
      // The source's eventId is read through the interface, so a plain object and a proxy from
      // another Realm file are handled alike.
      long rowIndex = table.findFirstString(pkColumnIndex, ((TPEventDetailsRealmProxyInterface) object).realmGet$eventId());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Placing the row in the thread-local context is what lets the proxy constructor bind to
          // it, and false turns off default-value writes.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new TPEventDetailsRealmProxy();
          // Caching happens here, before the fields are written, so a later lookup of the same
          // source returns this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally keeps a failed construction from leaving this row in the context
          // for the next proxy built on this thread.
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      // Overwrite the existing row with the values of the given object.
      TPEventDetailsRealmProxyInterface realmObjectSource = (TPEventDetailsRealmProxyInterface) object;
      Table table = realm.getTable(TPEventDetails.class);
      // Collects every column value, eventId included, and writes them in one step; the caller's
      // flags are passed through unchanged.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.addString(columnInfo.cityIndex, realmObjectSource.realmGet$city());
      builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
      builder.addString(columnInfo.startDateIndex, realmObjectSource.realmGet$startDate());
      builder.addString(columnInfo.endDateIndex, realmObjectSource.realmGet$endDate());
      builder.addString(columnInfo.editUrlIndex, realmObjectSource.realmGet$editUrl());
      builder.addString(columnInfo.urlIndex, realmObjectSource.realmGet$url());
      builder.addString(columnInfo.currencySymbolIndex, realmObjectSource.realmGet$currencySymbol());
      builder.addBoolean(columnInfo.isDraftIndex, realmObjectSource.realmGet$isDraft());
      builder.addString(columnInfo.eventIdIndex, realmObjectSource.realmGet$eventId());
      builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
      builder.addString(columnInfo.eventLastModifiedDateIndex, realmObjectSource.realmGet$eventLastModifiedDate());
      // The builder targets the row whose eventId matched, which is the row realmObject is already
      // bound to.
      builder.updateExistingObject();
      // The update path returns the proxy built on the matched row, not the source object.
      return realmObject;
    }

    // No existing row to update: copy the object into a new row unless it is already cached.
    RealmObjectProxy proxy = cache.get(object);
    if (proxy != null) {
      return (TPEventDetails) proxy;
    }

    // The source may be a plain object or a proxy from another Realm file, and either way its
    // values are read through the interface getters.
    TPEventDetailsRealmProxyInterface unmanagedSource = (TPEventDetailsRealmProxyInterface) object;

    Table table = realm.getTable(TPEventDetails.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    builder.addString(columnInfo.cityIndex, unmanagedSource.realmGet$city());
    builder.addString(columnInfo.nameIndex, unmanagedSource.realmGet$name());
    builder.addString(columnInfo.startDateIndex, unmanagedSource.realmGet$startDate());
    builder.addString(columnInfo.endDateIndex, unmanagedSource.realmGet$endDate());
    builder.addString(columnInfo.editUrlIndex, unmanagedSource.realmGet$editUrl());
    builder.addString(columnInfo.urlIndex, unmanagedSource.realmGet$url());
    builder.addString(columnInfo.currencySymbolIndex, unmanagedSource.realmGet$currencySymbol());
    builder.addBoolean(columnInfo.isDraftIndex, unmanagedSource.realmGet$isDraft());
    builder.addString(columnInfo.eventIdIndex, unmanagedSource.realmGet$eventId());
    builder.addString(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
    builder.addString(columnInfo.eventLastModifiedDateIndex, unmanagedSource.realmGet$eventLastModifiedDate());

    // Creates the row with every value at once, the primary key included.
    UncheckedRow row = builder.createNewObject();
    BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
    // Here the column info comes from the schema rather than from the parameter, and the proxy
    // built next binds to the new row through this context.
    copyContext.set(realm, row, realm.getSchema().getColumnInfo(TPEventDetails.class), false, Collections.<String> emptyList());
    TPEventDetailsRealmProxy realmObjectCopy = new TPEventDetailsRealmProxy();
    // The context is cleared right after construction so the next proxy built on this thread does
    // not bind to this row.
    copyContext.clear();
    // Registered under the source object, so later calls sharing this cache return this copy.
    cache.put(object, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes the object's fields to a row found or created by eventId and returns that row's index
   * without building a proxy. An existing row with the same key is overwritten in place, so
   * inserting key "e1" twice leaves one row holding the second object's values.
   */
  public static long insert(Realm realm, TPEventDetails object, Map<RealmModel,Long> cache) {
    // An object already managed by this Realm file is not written again, and its current row index
    // is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.getTable(TPEventDetails.class);
    long tableNativePtr = table.getNativePtr();
    TPEventDetailsColumnInfo columnInfo = (TPEventDetailsColumnInfo) realm.schema.getColumnInfo(TPEventDetails.class);
    long pkColumnIndex = columnInfo.eventIdIndex;
    String primaryKeyValue = ((TPEventDetailsRealmProxyInterface) object).realmGet$eventId();
    // A null key skips the lookup and goes straight to row creation with a null key.
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // The key is stored when the row is created, which is why no later step writes eventId.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The index is cached before the columns are filled, keyed by the source object.
    cache.put(object, rowIndex);
    String realmGet$city = ((TPEventDetailsRealmProxyInterface) object).realmGet$city();
    if (realmGet$city != null) {
      // The final false marks each write as an explicit value rather than a default, while a null
      // field clears the column instead.
      Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
    }
    String realmGet$name = ((TPEventDetailsRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$startDate = ((TPEventDetailsRealmProxyInterface) object).realmGet$startDate();
    if (realmGet$startDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
    }
    String realmGet$endDate = ((TPEventDetailsRealmProxyInterface) object).realmGet$endDate();
    if (realmGet$endDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
    }
    String realmGet$editUrl = ((TPEventDetailsRealmProxyInterface) object).realmGet$editUrl();
    if (realmGet$editUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.editUrlIndex, rowIndex, realmGet$editUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.editUrlIndex, rowIndex, false);
    }
    String realmGet$url = ((TPEventDetailsRealmProxyInterface) object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
    }
    String realmGet$currencySymbol = ((TPEventDetailsRealmProxyInterface) object).realmGet$currencySymbol();
    if (realmGet$currencySymbol != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolIndex, rowIndex, realmGet$currencySymbol, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolIndex, rowIndex, false);
    }
    // isDraft is written directly because a primitive boolean has no null case.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDraftIndex, rowIndex, ((TPEventDetailsRealmProxyInterface) object).realmGet$isDraft(), false);
    String realmGet$createdTime = ((TPEventDetailsRealmProxyInterface) object).realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
    }
    String realmGet$eventLastModifiedDate = ((TPEventDetailsRealmProxyInterface) object).realmGet$eventLastModifiedDate();
    if (realmGet$eventLastModifiedDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventLastModifiedDateIndex, rowIndex, realmGet$eventLastModifiedDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventLastModifiedDateIndex, rowIndex, false);
    }
    // For a new row this is the index returned by createRowWithPrimaryKey; otherwise it is the
    // index of the matching row.
    return rowIndex;
  }

  /**
   * Does what insert does for each object in turn, but it resolves the table, native pointer and
   * column info once for the whole batch and returns nothing, so callers read row indexes from the
   * cache.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TPEventDetails.class);
    long tableNativePtr = table.getNativePtr();
    TPEventDetailsColumnInfo columnInfo = (TPEventDetailsColumnInfo) realm.schema.getColumnInfo(TPEventDetails.class);
    long pkColumnIndex = columnInfo.eventIdIndex;
    TPEventDetails object = null;
    while (objects.hasNext()) {
      object = (TPEventDetails) objects.next();
      // Objects already in the cache are skipped, so a duplicate in the iterator, or one written
      // earlier with the same cache, is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
          // A proxy already managed by this Realm file only has its row index recorded, and none
          // of its columns are written.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
          continue;
        }
        // From here each object follows the same key lookup, row creation and column writes as
        // insert.
        String primaryKeyValue = ((TPEventDetailsRealmProxyInterface) object).realmGet$eventId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$city = ((TPEventDetailsRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$name = ((TPEventDetailsRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$startDate = ((TPEventDetailsRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        String realmGet$endDate = ((TPEventDetailsRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        String realmGet$editUrl = ((TPEventDetailsRealmProxyInterface) object).realmGet$editUrl();
        if (realmGet$editUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.editUrlIndex, rowIndex, realmGet$editUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.editUrlIndex, rowIndex, false);
        }
        String realmGet$url = ((TPEventDetailsRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$currencySymbol = ((TPEventDetailsRealmProxyInterface) object).realmGet$currencySymbol();
        if (realmGet$currencySymbol != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolIndex, rowIndex, realmGet$currencySymbol, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDraftIndex, rowIndex, ((TPEventDetailsRealmProxyInterface) object).realmGet$isDraft(), false);
        String realmGet$createdTime = ((TPEventDetailsRealmProxyInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$eventLastModifiedDate = ((TPEventDetailsRealmProxyInterface) object).realmGet$eventLastModifiedDate();
        if (realmGet$eventLastModifiedDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.eventLastModifiedDateIndex, rowIndex, realmGet$eventLastModifiedDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.eventLastModifiedDateIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds a plain TPEventDetails holding the managed object's values, returning null above
   * maxDepth or for a null object. The cache records the shallowest depth at which each object was
   * copied. With maxDepth 2, an object first met at depth 2 and later at depth 1 is filled again,
   * while a further visit at depth 2 returns the cached copy untouched.
   */
  public static TPEventDetails createDetachedCopy(TPEventDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TPEventDetails unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TPEventDetails();
      // The copy is cached before its fields are filled, with the current depth as its minimum.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // When the object is met again at the same or a greater depth, the earlier copy is
        // returned without rereading the row.
        return (TPEventDetails) cachedObject.object;
      } else {
        // When the object is met at a shallower depth than before, the same plain object is kept,
        // its recorded depth is lowered, and its fields are copied again.
        unmanagedObject = (TPEventDetails) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // Each value is read from the managed row and set on the plain copy, eventId included.
    TPEventDetailsRealmProxyInterface unmanagedCopy = (TPEventDetailsRealmProxyInterface) unmanagedObject;
    TPEventDetailsRealmProxyInterface realmSource = (TPEventDetailsRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$city(realmSource.realmGet$city());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
    unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
    unmanagedCopy.realmSet$editUrl(realmSource.realmGet$editUrl());
    unmanagedCopy.realmSet$url(realmSource.realmGet$url());
    unmanagedCopy.realmSet$currencySymbol(realmSource.realmGet$currencySymbol());
    unmanagedCopy.realmSet$isDraft(realmSource.realmGet$isDraft());
    unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
    unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
    unmanagedCopy.realmSet$eventLastModifiedDate(realmSource.realmGet$eventLastModifiedDate());

    // The returned object is the one stored in the cache, so every caller sharing the cache gets
    // the same instance.
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.getPath();
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XORing its high half into its low half, so for row
    // index 5 this adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Because of the exact-class test, a plain TPEventDetails never equals a proxy, even with
    // identical values.
    if (o == null || getClass() != o.getClass()) return false;

    TPEventDetailsRealmProxy aTPEventDetails = (TPEventDetailsRealmProxy)o;

    String path = proxyState.realm.getPath();
    String otherPath = aTPEventDetails.proxyState.realm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aTPEventDetails.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row index is compared last, after path and table name have matched.
    if (proxyState.row.getIndex() != aTPEventDetails.proxyState.row.getIndex()) return false;

    return true;
  }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates unchanged, so batch behaviour such as skipping cached objects is the same
        // under either name.
        insertList(realm, objects, cache);
    }

}
