/*
 * Binds EventMemberInviteDetails objects to rows of a table with eight persisted columns: a
 * required string primary key "id", two nullable strings, four required integers and one link to
 * EventMember. The nested column info resolves each field's column index from the schema, and
 * every getter and setter reads or writes the current row through those indexes. copyOrUpdate
 * returns the object itself if it already lives in the same realm, or a cached result, or updates
 * the row found by "id", or falls through to copy, which builds a new row and then sets the link.
 * insertOrUpdate and insertOrUpdateAll write straight to the table through its native pointer
 * without building proxies. createDetachedCopy works the other way and makes unmanaged copies down
 * to a depth limit. Each of these paths shares an identity cache keyed by source object, so an
 * object reached twice, including through a cycle, is handled once.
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
import io.realm.RealmObject;

import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.model.eventDetails.EventMemberInviteDetails;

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

public final class EventMemberInviteDetailsRealmProxy extends EventMemberInviteDetails
    implements RealmObjectProxy, EventMemberInviteDetailsRealmInterface {

  /**
   * Column indexes for each persisted field, looked up by name in the "EventMemberInviteDetails"
   * object schema. Every accessor and copy path addresses cells only through these, so a renamed
   * or added field has to be changed both here and in createExpectedObjectSchemaInfo.
   */
  public static final class EventMemberInviteDetailsColumnInfo extends ColumnInfo {
    long lastModifiedByIndex;
    long lastModifiedTimeIndex;
    long idIndex;
    long eventMemberIndex;
    long totalRemindersIndex;
    long eventMemberInviteDetailIdIndex;
    long createdTimeIndex;
    long createdByIndex;
    /**
     * Highest column index in the stored schema, read from native code; copy and update size their
     * OsObjectBuilder with it rather than with the field count.
     */
    long maxColumnIndex;

    EventMemberInviteDetailsColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 matches the number of addColumnDetails calls below and must change with them.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventMemberInviteDetails");
      this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.eventMemberIndex = addColumnDetails("eventMember", "eventMember", objectSchemaInfo);
      this.totalRemindersIndex = addColumnDetails("totalReminders", "totalReminders", objectSchemaInfo);
      this.eventMemberInviteDetailIdIndex = addColumnDetails("eventMemberInviteDetailId", "eventMemberInviteDetailId", objectSchemaInfo);
      this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
      this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
      this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final EventMemberInviteDetailsColumnInfo src = (EventMemberInviteDetailsColumnInfo) rawSrc;
      final EventMemberInviteDetailsColumnInfo dst = (EventMemberInviteDetailsColumnInfo) rawDst;
      dst.lastModifiedByIndex = src.lastModifiedByIndex;
      dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
      dst.idIndex = src.idIndex;
      dst.eventMemberIndex = src.eventMemberIndex;
      dst.totalRemindersIndex = src.totalRemindersIndex;
      dst.eventMemberInviteDetailIdIndex = src.eventMemberInviteDetailIdIndex;
      dst.createdTimeIndex = src.createdTimeIndex;
      dst.createdByIndex = src.createdByIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * each call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs. Every accessor, hashCode and
   * equals dereferences them, so using a proxy before injection throws NullPointerException.
   */
  private EventMemberInviteDetailsColumnInfo columnInfo;
  private ProxyState<EventMemberInviteDetails> proxyState;

  /**
   * In this class, proxies are constructed only in copyOrUpdate and copy, and each sets the shared
   * object context just before construction and clears it right after.
   */
  public EventMemberInviteDetailsRealmProxy() {
    proxyState.a();
  }

  /**
   * Only the first call takes effect; later calls return early and keep the original context. The
   * context in BaseRealm.objectContext must be set before the proxy is built, as copyOrUpdate and copy do.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // This is the same context object that copyOrUpdate and copy fill with set(...) and empty with
    // clear(); the fields below copy its realm, row, column info and flags into this proxy.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (EventMemberInviteDetailsColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<EventMemberInviteDetails>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public final long realmGet$lastModifiedBy() {
    // checkIfValid runs before each read, so a getter on a closed or invalid realm throws instead
    // of touching the row.
    proxyState.realm.checkIfValid();
    return (long) proxyState.row.getLong(columnInfo.lastModifiedByIndex);
  }

  @Override
  public final void realmSet$lastModifiedBy(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // The trailing true marks this write as a default value, unlike the false passed by the
      // insert methods.
      row.getTable().setLong(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.lastModifiedByIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$lastModifiedTime() {
    proxyState.realm.checkIfValid();
    // The column is nullable in the schema, so this can return null.
    return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
  }

  @Override
  public final void realmSet$lastModifiedTime(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // The column is nullable, so a null value becomes setNull rather than setString.
      if (value == null) {
        row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
    } else {
      proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$id() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public final void realmSet$id(String value) {
    if (proxyState.underConstruction) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed for managed objects.
    proxyState.realm.checkIfValid();
    // checkIfValid runs first, so on a closed realm the validity error surfaces instead of this
    // one.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public final EventMember realmGet$eventMember() {
    proxyState.realm.checkIfValid();
    // An empty link returns null without reading the EventMember table.
    if (proxyState.row.isNullLink(columnInfo.eventMemberIndex)) {
      return null;
    }
    // The link's row index and an empty list are handed to the realm to produce the EventMember
    // that is returned.
    return proxyState.realm.a(EventMember.class, proxyState.row.getLink(columnInfo.eventMemberIndex), false, Collections.<String>emptyList());
  }

  @Override
  public final void realmSet$eventMember(EventMember value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("eventMember")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        final Realm realm = (Realm) proxyState.realm;
        value = realm.a(value, new ImportFlag[0]);
      }

      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.eventMemberIndex);
        return;
      }
      proxyState.a(value);
      // Stores the target's row index as the link, with true marking it as a default-value write.
      row.getTable().setLink(columnInfo.eventMemberIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    // Unlike the construction path, the value is not converted here; it is cast to
    // RealmObjectProxy directly.
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.eventMemberIndex);
    } else {
      proxyState.a(value);
      proxyState.row.setLink(columnInfo.eventMemberIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final int realmGet$totalReminders() {
    proxyState.realm.checkIfValid();
    // The column holds a long and is narrowed to int. Every write through this class starts from
    // an int, so values written here fit.
    return (int) proxyState.row.getLong(columnInfo.totalRemindersIndex);
  }

  @Override
  public final void realmSet$totalReminders(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.totalRemindersIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.totalRemindersIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final long realmGet$eventMemberInviteDetailId() {
    proxyState.realm.checkIfValid();
    // Mapped to an ordinary required integer column in the schema; it is not the primary key,
    // which is "id".
    return (long) proxyState.row.getLong(columnInfo.eventMemberInviteDetailIdIndex);
  }

  @Override
  public final void realmSet$eventMemberInviteDetailId(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.eventMemberInviteDetailIdIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.eventMemberInviteDetailIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$createdTime() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.createdTimeIndex);
  }

  @Override
  public final void realmSet$createdTime(String value) {
    if (proxyState.underConstruction) {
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
    } else {
      proxyState.row.setString(columnInfo.createdTimeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final long realmGet$createdBy() {
    proxyState.realm.checkIfValid();
    return (long) proxyState.row.getLong(columnInfo.createdByIndex);
  }

  @Override
  public final void realmSet$createdBy(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.createdByIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.createdByIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The arguments are the class name, the count of persisted properties (8) and the count of
    // computed ones (0).
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventMemberInviteDetails", 8, 0);
    // The three flags are primary key, indexed and required, in that order; integer columns are
    // required and cannot hold null.
    builder.addPersistedProperty("lastModifiedBy", RealmFieldType.INTEGER, false, false, true);
    // Not required, so the column accepts null; createdTime follows the same rule.
    builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
    // "id" is the only primary key and is indexed. copyOrUpdate and both insert methods look rows
    // up by it.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
    // Link to an EventMember row; a link column is always nullable.
    builder.addPersistedLinkProperty("eventMember", RealmFieldType.OBJECT, "EventMember");
    builder.addPersistedProperty("totalReminders", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("eventMemberInviteDetailId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("createdBy", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static EventMemberInviteDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Each call builds a new column info and reads the indexes from the given schema.
    return new EventMemberInviteDetailsColumnInfo(schemaInfo);
  }

  public static EventMemberInviteDetails copyOrUpdate(Realm realm, EventMemberInviteDetailsColumnInfo columnInfo, EventMemberInviteDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only a proxy with a realm attached is managed; an unmanaged model object skips these checks
    // and is copied.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
        // A proxy from a realm on another thread is rejected before any path comparison.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // Same file on the same thread means the object already lives here, so it is returned as
        // is. A proxy from a different file falls through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A source already handled in this call tree returns its earlier result, which keeps shared
    // references and cycles from being copied twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (EventMemberInviteDetails) cachedRealmObject;
    }

    EventMemberInviteDetailsRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(EventMemberInviteDetails.class);
      long pkColumnIndex = columnInfo.idIndex;
      // The source's id is looked up in the primary key column; -1 means no row has it.
      long rowIndex = table.findFirstString(pkColumnIndex, ((EventMemberInviteDetailsRealmInterface) object).realmGet$id());
      if (rowIndex == -1L) {
        // No existing row, so the object is created through copy even though an update was asked
        // for.
        canUpdate = false;
      } else {
        // The finally clears the context even if the proxy constructor throws, so it cannot leak
        // into a later realm$injectObjectContext call.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new EventMemberInviteDetailsRealmProxy();
          // Cached before update runs, so a cycle that leads back to this source resolves to this
          // proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Example: update true and the id found in the table gives update(...) on that row. Update
    // false, or the id not found, gives copy(...), which creates a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  private static EventMemberInviteDetails copy(Realm realm, EventMemberInviteDetailsColumnInfo columnInfo, EventMemberInviteDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checked again because copy can be reached by other paths than copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (EventMemberInviteDetails) cachedRealmObject;
    }

    EventMemberInviteDetailsRealmInterface unmanagedSource = (EventMemberInviteDetailsRealmInterface) newObject;

    Table table = realm.getTable(EventMemberInviteDetails.class);
    // Scalar and string values are gathered first; createNewObject then writes them as one new
    // row.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.lastModifiedByIndex, unmanagedSource.realmGet$lastModifiedBy());
    builder.addString(columnInfo.lastModifiedTimeIndex, unmanagedSource.realmGet$lastModifiedTime());
    // The primary key is among the values handed to the builder, since realmSet$id would throw on
    // a managed object.
    builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
    builder.addInteger(columnInfo.totalRemindersIndex, unmanagedSource.realmGet$totalReminders());
    builder.addInteger(columnInfo.eventMemberInviteDetailIdIndex, unmanagedSource.realmGet$eventMemberInviteDetailId());
    builder.addString(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
    builder.addInteger(columnInfo.createdByIndex, unmanagedSource.realmGet$createdBy());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    UncheckedRow row = builder.createNewObject();
    // The context is set only around the constructor, which reads it in realm$injectObjectContext, and is cleared right
    // after.
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // Uses the realm's own column info for the class rather than the columnInfo argument.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventMemberInviteDetails.class), false, Collections.<String> emptyList());
    EventMemberInviteDetailsRealmProxy realmObjectCopy = new EventMemberInviteDetailsRealmProxy();
    objectContext.clear();

    // Must come before the link is set below, because the nested copyOrUpdate may reach this same
    // source again through a cycle.
    cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

    // Finally add all fields that reference other Realm Objects
    EventMember eventMemberObj = unmanagedSource.realmGet$eventMember();
    if (eventMemberObj == null) {
      ((EventMemberInviteDetailsRealmInterface) realmObjectCopy).realmSet$eventMember(null);
    } else {
      // A cached EventMember from earlier in this call tree is reused, so a member shared by
      // several invites ends up as one row.
      EventMember cacheeventMember = (EventMember) cache.get(eventMemberObj);
      if (cacheeventMember != null) {
        ((EventMemberInviteDetailsRealmInterface) realmObjectCopy).realmSet$eventMember(cacheeventMember);
      } else {
        ((EventMemberInviteDetailsRealmInterface) realmObjectCopy).realmSet$eventMember(EventMemberRealmProxy.copyOrUpdate(realm, (EventMemberRealmProxy.EventMemberColumnInfo) realm.schema.getColumnInfo(EventMember.class), eventMemberObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  public static long insertOrUpdate(Realm realm, EventMemberInviteDetails object, Map<RealmModel, Long> cache) {
    // A proxy already in this realm file is not written; its row index is returned as is.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.getTable(EventMemberInviteDetails.class);
    long tableNativePtr = table.getNativePtr();
    EventMemberInviteDetailsColumnInfo columnInfo = (EventMemberInviteDetailsColumnInfo) realm.schema.getColumnInfo(EventMemberInviteDetails.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = -1L;
    Object primaryKeyValue = ((EventMemberInviteDetailsRealmInterface) object).realmGet$id();
    // A null id skips the lookup, and the row is then created with a null primary key value.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before the link is written, so a cycle back to this object reuses this row index
    // instead of recursing.
    cache.put(object, rowIndex);
    // The trailing false marks each of these writes as an explicit value, not a default.
    Table.nativeSetLong(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, ((EventMemberInviteDetailsRealmInterface) object).realmGet$lastModifiedBy(), false);
    String realmGet$lastModifiedTime = ((EventMemberInviteDetailsRealmInterface) object).realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
    }

    EventMember eventMemberObj = ((EventMemberInviteDetailsRealmInterface) object).realmGet$eventMember();
    if (eventMemberObj != null) {
      // The cache maps a source object to its row index. A miss inserts the EventMember
      // recursively with the same cache and uses the row it returns.
      Long cacheeventMember = cache.get(eventMemberObj);
      if (cacheeventMember == null) {
        cacheeventMember = EventMemberRealmProxy.insertOrUpdate(realm, eventMemberObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.eventMemberIndex, rowIndex, cacheeventMember, false);
    } else {
      // A null eventMember clears any link left on an existing row, so updating an invite can
      // remove its member.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.eventMemberIndex, rowIndex);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.totalRemindersIndex, rowIndex, ((EventMemberInviteDetailsRealmInterface) object).realmGet$totalReminders(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.eventMemberInviteDetailIdIndex, rowIndex, ((EventMemberInviteDetailsRealmInterface) object).realmGet$eventMemberInviteDetailId(), false);
    String realmGet$createdTime = ((EventMemberInviteDetailsRealmInterface) object).realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, ((EventMemberInviteDetailsRealmInterface) object).realmGet$createdBy(), false);
    // The returned row index is the same value stored in the cache for this object.
    return rowIndex;
  }

  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table, native pointer and column info are fetched once for the whole batch instead of
    // per object.
    Table table = realm.getTable(EventMemberInviteDetails.class);
    long tableNativePtr = table.getNativePtr();
    EventMemberInviteDetailsColumnInfo columnInfo = (EventMemberInviteDetailsColumnInfo) realm.schema.getColumnInfo(EventMemberInviteDetails.class);
    long pkColumnIndex = columnInfo.idIndex;
    EventMemberInviteDetails object;
    while (objects.hasNext()) {
      object = (EventMemberInviteDetails) objects.next();
      // Objects already in the cache are skipped. For an iterator over [a, b, a], a and b are
      // written and the second a is passed over.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
          // A proxy already in this realm is only recorded with its row index, and none of its
          // cells are rewritten.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
          continue;
        }
        long rowIndex = -1L;
        Object primaryKeyValue = ((EventMemberInviteDetailsRealmInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          // From here on each object is handled as in insertOrUpdate: found or created by id, then
          // every column is written, with the link resolved through the cache.
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, ((EventMemberInviteDetailsRealmInterface) object).realmGet$lastModifiedBy(), false);
        String realmGet$lastModifiedTime = ((EventMemberInviteDetailsRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }

        EventMember eventMemberObj = ((EventMemberInviteDetailsRealmInterface) object).realmGet$eventMember();
        if (eventMemberObj != null) {
          Long cacheeventMember = cache.get(eventMemberObj);
          if (cacheeventMember == null) {
            // The same cache is passed down, so an EventMember shared by several invites in the
            // batch is inserted once.
            cacheeventMember = EventMemberRealmProxy.insertOrUpdate(realm, eventMemberObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.eventMemberIndex, rowIndex, cacheeventMember, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.eventMemberIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRemindersIndex, rowIndex, ((EventMemberInviteDetailsRealmInterface) object).realmGet$totalReminders(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventMemberInviteDetailIdIndex, rowIndex, ((EventMemberInviteDetailsRealmInterface) object).realmGet$eventMemberInviteDetailId(), false);
        String realmGet$createdTime = ((EventMemberInviteDetailsRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, ((EventMemberInviteDetailsRealmInterface) object).realmGet$createdBy(), false);
      }
    }
  }

  public static EventMemberInviteDetails createDetachedCopy(EventMemberInviteDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth counts link hops from the first call. For example, with maxDepth 1 this object at
    // depth 0 is copied and its EventMember is requested at depth 1; anything asked for at depth 2
    // here would return null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    EventMemberInviteDetails unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new EventMemberInviteDetails();
      // Records the depth at which this source was first copied, so later visits can tell if they
      // come from a shallower path.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (EventMemberInviteDetails)cachedObject.object;
      } else {
        unmanagedObject = (EventMemberInviteDetails)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    EventMemberInviteDetailsRealmInterface unmanagedCopy = (EventMemberInviteDetailsRealmInterface) unmanagedObject;
    EventMemberInviteDetailsRealmInterface realmSource = (EventMemberInviteDetailsRealmInterface) realmObject;
    unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
    unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
    // Setting id is allowed here because the target is unmanaged; on a managed proxy this setter
    // would throw.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    // Deep copy of eventMember
    unmanagedCopy.realmSet$eventMember(EventMemberRealmProxy.createDetachedCopy(realmSource.realmGet$eventMember(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$totalReminders(realmSource.realmGet$totalReminders());
    unmanagedCopy.realmSet$eventMemberInviteDetailId(realmSource.realmGet$eventMemberInviteDetailId());
    unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
    unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());

    // This is the same instance that is stored in the cache for realmObject.
    return unmanagedObject;
  }

  private static EventMemberInviteDetails update(Realm realm, EventMemberInviteDetailsColumnInfo columnInfo, EventMemberInviteDetails realmObject, EventMemberInviteDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Every column value is taken from newObject, and realmObject is only returned.
    EventMemberInviteDetailsRealmInterface realmObjectSource = (EventMemberInviteDetailsRealmInterface) newObject;
    Table table = realm.getTable(EventMemberInviteDetails.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.addInteger(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
    builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
    builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());

    EventMember eventMemberObj = realmObjectSource.realmGet$eventMember();
    if (eventMemberObj == null) {
      // A null source link is written as null, which clears the existing link on the row.
      builder.addNull(columnInfo.eventMemberIndex);
    } else {
      EventMember cacheeventMember = (EventMember) cache.get(eventMemberObj);
      if (cacheeventMember != null) {
        builder.a(columnInfo.eventMemberIndex, cacheeventMember);
      } else {
        // The nested call always passes true, so a linked EventMember is updated by its own key,
        // unlike copy, which passes on the caller's flag.
        builder.a(columnInfo.eventMemberIndex, EventMemberRealmProxy.copyOrUpdate(realm, (EventMemberRealmProxy.EventMemberColumnInfo) realm.schema.getColumnInfo(EventMember.class), eventMemberObj, true, cache, flags));
      }
    }

    builder.addInteger(columnInfo.totalRemindersIndex, realmObjectSource.realmGet$totalReminders());
    builder.addInteger(columnInfo.eventMemberInviteDetailIdIndex, realmObjectSource.realmGet$eventMemberInviteDetailId());
    builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
    builder.addInteger(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
    // Writes all gathered values to the existing row in one step, with the id included among them.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final int hashCode() {
    // Built from the realm path, table name and row index, the same three parts equals compares,
    // so equal proxies get equal hashes.
    String realmName = proxyState.realm.getPath();
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int; for rowIndex 5 the high word is 0 and this adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of exactly this class can be equal, never an unmanaged
    // EventMemberInviteDetails.
    if (o == null || getClass() != o.getClass()) return false;

    EventMemberInviteDetailsRealmProxy aEventMemberInviteDetails = (EventMemberInviteDetailsRealmProxy)o;

    String path = proxyState.realm.getPath();
    String otherPath = aEventMemberInviteDetails.proxyState.realm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aEventMemberInviteDetails.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies are equal when they point at the same row index of the same table in the same
    // realm file.
    return proxyState.row.getIndex() == aEventMemberInviteDetails.proxyState.row.getIndex();
  }

    /** insertOrUpdate (which finds the row by primary key or makes it) under the name callers use. */
    public static long insert(Realm realm, EventMemberInviteDetails object, Map<RealmModel, Long> cache) {
        // Inserting an object whose id already has a row therefore overwrites that row's fields
        // instead of failing on the duplicate key.
        return insertOrUpdate(realm, object, cache);
    }

    /** insertOrUpdateAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The caller's cache is shared across the whole iterator and with nested EventMember
        // inserts.
        insertOrUpdateAll(realm, objects, cache);
    }
}
