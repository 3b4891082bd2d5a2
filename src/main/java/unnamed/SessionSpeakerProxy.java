/*
 * Binds the SessionSpeaker model to a Realm table row: each realmGet$ and realmSet$ reads or
 * writes one column through proxyState.row, using the indices held in columnInfo. The static
 * methods move objects into a Realm. copyOrUpdate returns managed proxies and overwrites a row
 * with the same id when update is set, while insertOrUpdate and insertOrUpdateBatch write columns
 * directly and return row indices rather than proxies. Links to EventMember are handed to
 * EventMemberRealmProxy with the same cache, so an object reached twice maps to one row.
 * createDetachedCopy goes the other way, building plain SessionSpeaker objects down to a depth
 * limit. A proxy must take its realm, row and column info from the thread-local object context
 * before any accessor works.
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
import io.realm.RealmObject;

import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.model.eventDetails.SessionSpeaker;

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

public final class SessionSpeakerProxy extends SessionSpeaker implements RealmObjectProxy,
    RealmSessionSpeakerInterface {

  /**
   * Built once at class load; getExpectedObjectSchemaInfo hands out this same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indices for this table; only realm$injectObjectContext fills this, so every accessor
   * depends on that call having run.
   */
  private SessionSpeakerColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; holds the realm, row, default-value flag and
   * excluded field names that all accessors read.
   */
  private ProxyState<SessionSpeaker> proxyState;

  public SessionSpeakerProxy() {
    // Ends the construction phase: setter calls before this point take the underConstruction
    // branches, and calls after it write straight to the row, or throw in the case of id.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early on repeat calls, so an existing binding to a row is never replaced.
    if (proxyState != null) {
      return;
    }
    // copyOrUpdate calls objectContext.set just before it constructs a proxy and clear just after,
    // so the values copied here exist only in that window and this must run while the context is
    // still set.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (SessionSpeakerColumnInfo) context.columnInfo;
    proxyState = new ProxyState<SessionSpeaker>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @SuppressWarnings("cast")
  public String realmGet$id() {
    // checkIfValid runs first in every getter, so a closed realm or a call from the wrong thread
    // fails before the row is read.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  public void realmSet$id(String value) {
    // Field initialisers run while the object is under construction, so they reach this setter and
    // are dropped; the id comes from the row the proxy was bound to.
    if (proxyState.underConstruction) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.realm.checkIfValid();
    // After construction any call throws, even with an unchanged value, because the primary key
    // identifies the row.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public String realmGet$event() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.eventIndex);
  }

  public void realmSet$event(String value) {
    if (proxyState.underConstruction) {
      // Values assigned during construction are kept only when the context accepts defaults;
      // otherwise the row keeps what was already written to it.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // event is required in the schema, so null is rejected both during and after construction.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event'"
            + " to null.");
      }
      row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'event'"
          + " to null.");
    }
    proxyState.row.setString(columnInfo.eventIndex, value);
  }

  @SuppressWarnings("cast")
  public EventMember realmGet$eventMember() {
    proxyState.realm.checkIfValid();
    // An empty link returns null rather than resolving a row.
    if (proxyState.row.isNull(columnInfo.eventMemberIndex)) {
      return null;
    }
    // The link column stores a row index in the EventMember table; realm.get turns that index into
    // an EventMember object for that row.
    return proxyState.realm.get(EventMember.class, proxyState.row.getLink(columnInfo.eventMemberIndex), false, Collections.<String>emptyList());
  }

  public void realmSet$eventMember(EventMember value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Fields named in excludeFields keep their row value during construction.
      if (proxyState.excludeFields.contains("eventMember")) {
        return;
      }
      // A link can only point at a row, so an unmanaged EventMember is copied into the realm
      // first; the cast assumes proxyState.realm is a Realm.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm).copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.eventMemberIndex);
        return;
      }
      // checkValidObject runs before the link is written, so a target it rejects never reaches the
      // row.
      proxyState.checkValidObject(value);
      // The link stores the target's row index, read from the target proxy's own state.
      row.getTable().setLink(columnInfo.eventMemberIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      return;
    }
    proxyState.realm.checkIfValid();
    // Null clears the link instead of storing a row index.
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.eventMemberIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.eventMemberIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  @SuppressWarnings("cast")
  public String realmGet$createdBy() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.createdByIndex);
  }

  public void realmSet$createdBy(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // createdBy is optional, so null is stored as a null cell rather than rejected;
      // lastModifiedBy, createdTime and lastModifiedTime below handle null the same way.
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

  public void realmSet$lastModifiedBy(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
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

  public void realmSet$createdTime(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // Same default-value handling as createdBy: ignored unless acceptDefaultValue is set, and
      // null becomes a null cell.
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

  public void realmSet$lastModifiedTime(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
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

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Seven persisted properties and no computed ones; this count must match the addPersisted
    // calls below and the seven columns registered in SessionSpeakerColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SessionSpeaker", 7, 0);
    // The flags mark id as primary key, indexed and required, and event as indexed and required;
    // the last four strings are plain nullable columns.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
    builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
    // eventMember is a single link to the EventMember table, not a stored value.
    builder.addPersistedLinkProperty("eventMember", RealmFieldType.OBJECT, "EventMember");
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
   * Column indices are resolved by name from the given schema rather than by the order declared
   * above.
   */
  public static SessionSpeakerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SessionSpeakerColumnInfo(schemaInfo);
  }

  public static SessionSpeaker copyOrUpdate(Realm realm, SessionSpeakerColumnInfo columnInfo,
      SessionSpeaker object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A managed object in a realm with the same path needs no copy and is returned as is; the
    // thread check comes first, so an object from another thread throws instead of being returned.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // cache maps each source object to the proxy already made for it in this copy pass, so an
    // object reached twice, for example through a cycle, yields one proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SessionSpeaker) cachedRealmObject;
    }

    SessionSpeakerProxy realmObject = null;
    boolean canUpdate = update;
    // With update set, the row with the same id is looked up first; a result of -1 from table.a
    // means no such row, and the method falls back to creating one.
    if (canUpdate) {
      Table table = realm.getTable(SessionSpeaker.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = table.a(pkColumnIndex, ((RealmSessionSpeakerInterface) object).realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is set only around the proxy constructor so the new proxy can take up the
          // existing row; finally clears it even if construction throws, so that row cannot pass
          // into a later proxy on this thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new SessionSpeakerProxy();
          // The proxy is cached before the fields are copied, so nested copies that reach this
          // object again get this same proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      // Overwrite the existing row that has the same primary key.
      RealmSessionSpeakerInterface realmObjectSource = (RealmSessionSpeakerInterface) object;
      Table table = realm.getTable(SessionSpeaker.class);
      // maxColumnIndex sizes the builder; every column is then set, so the existing row is fully
      // overwritten, including a null link when the source has none.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

      builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
      builder.a(columnInfo.eventIndex, realmObjectSource.realmGet$event());

      EventMember eventMemberObj = realmObjectSource.realmGet$eventMember();
      if (eventMemberObj == null) {
        builder.addNull(columnInfo.eventMemberIndex);
      } else {
        // A nested EventMember goes through the same cache; when it has not been copied yet, it is
        // copied with update passed as true regardless of this call's flag.
        EventMember cacheeventMember = (EventMember) cache.get(eventMemberObj);
        if (cacheeventMember != null) {
          builder.a(columnInfo.eventMemberIndex, cacheeventMember);
        } else {
          builder.a(columnInfo.eventMemberIndex, EventMemberRealmProxy.copyOrUpdate(realm, (EventMemberRealmProxy.EventMemberColumnInfo) realm.schema.getColumnInfo(EventMember.class), eventMemberObj, true, cache, flags));
        }
      }
      builder.a(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
      builder.a(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
      builder.a(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
      builder.a(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

      // Writes the collected values into the row found above; the proxy created earlier is
      // returned rather than a new one.
      builder.updateExistingObject();
      return realmObject;
    }

    cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SessionSpeaker) cachedRealmObject;
    }

    RealmSessionSpeakerInterface realmObjectSource = (RealmSessionSpeakerInterface) object;
    Table table = realm.getTable(SessionSpeaker.class);
    // New-object path: only the scalar columns go into the builder, and the link is filled after
    // the row exists.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.a(columnInfo.eventIndex, realmObjectSource.realmGet$event());
    builder.a(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
    builder.a(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
    builder.a(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
    builder.a(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

    UncheckedRow row = builder.createNewObject();
    BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
    // Column info here comes from the realm's schema, not from the columnInfo argument; the
    // context is set only around the constructor so the proxy binds to the new row, then cleared.
    copyContext.set(realm, row, realm.getSchema().getColumnInfo(SessionSpeaker.class), false, Collections.<String> emptyList());
    SessionSpeakerProxy realmObjectCopy = new SessionSpeakerProxy();
    copyContext.clear();

    // Maps the source to its managed copy for the rest of this pass; the same map is handed to
    // EventMemberRealmProxy below.
    cache.put(object, realmObjectCopy);

    // The link is set after the row exists so that cyclic references resolve through the cache.
    EventMember eventMemberObj = realmObjectSource.realmGet$eventMember();
    if (eventMemberObj == null) {
      realmObjectCopy.realmSet$eventMember(null);
    } else {
      EventMember cacheeventMember = (EventMember) cache.get(eventMemberObj);
      if (cacheeventMember != null) {
        realmObjectCopy.realmSet$eventMember(cacheeventMember);
      } else {
        // Unlike the update path, the nested copy receives this call's own update flag.
        realmObjectCopy.realmSet$eventMember(EventMemberRealmProxy.copyOrUpdate(realm, (EventMemberRealmProxy.EventMemberColumnInfo) realm.schema.getColumnInfo(EventMember.class), eventMemberObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  public static long insertOrUpdate(Realm realm, SessionSpeaker object, Map<RealmModel, Long> cache) {
    // An object already managed by a realm at the same path is not rewritten; its current row
    // index is returned unchanged.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().realm != null
          && realmObjectProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().row.getIndex();
      }
    }
    Table table = realm.getTable(SessionSpeaker.class);
    long tableNativePtr = table.getNativePtr();
    SessionSpeakerColumnInfo columnInfo = (SessionSpeakerColumnInfo) realm.schema.getColumnInfo(SessionSpeaker.class);
    long pkColumnIndex = columnInfo.idIndex;
    RealmSessionSpeakerInterface sessionSpeakerRealmProxyInterface = (RealmSessionSpeakerInterface) object;
    String primaryKeyValue = sessionSpeakerRealmProxyInterface.realmGet$id();
    long rowIndex = -1L;
    // A null id skips the lookup and goes straight to createRowWithPrimaryKey with null.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Example: an id of "s1" already stored at row 4 gives rowIndex 4, and the columns below
    // overwrite that row; an unknown id leaves -1, and a new row is created with that key.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row index is cached before the link is resolved, so an EventMember insert that reaches
    // this object again reuses this row.
    cache.put(object, rowIndex);
    String realmGet$event = sessionSpeakerRealmProxyInterface.realmGet$event();
    if (realmGet$event != null) {
      // Each column is written whether or not it changed, and null values become null cells, so an
      // existing row ends up holding exactly the object's values.
      Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
    }

    EventMember eventMemberObj = sessionSpeakerRealmProxyInterface.realmGet$eventMember();
    if (eventMemberObj != null) {
      Long cacheeventMember = cache.get(eventMemberObj);
      if (cacheeventMember == null) {
        cacheeventMember = EventMemberRealmProxy.insertOrUpdate(realm, eventMemberObj, cache);
      }
      // The link stores the EventMember row index, taken either from the cache or from the insert
      // just made.
      Table.nativeSetLink(tableNativePtr, columnInfo.eventMemberIndex, rowIndex, cacheeventMember, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.eventMemberIndex, rowIndex);
    }
    String realmGet$createdBy = sessionSpeakerRealmProxyInterface.realmGet$createdBy();
    if (realmGet$createdBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
    }
    String realmGet$lastModifiedBy = sessionSpeakerRealmProxyInterface.realmGet$lastModifiedBy();
    if (realmGet$lastModifiedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
    }
    String realmGet$createdTime = sessionSpeakerRealmProxyInterface.realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
    }
    String realmGet$lastModifiedTime = sessionSpeakerRealmProxyInterface.realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
    }
    // Returned so that a caller linking to this object can store the index.
    return rowIndex;
  }

  public static void insertOrUpdateBatch(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table, its native pointer and the column info are read once and reused for every object
    // in the iterator.
    Table table = realm.getTable(SessionSpeaker.class);
    long tableNativePtr = table.getNativePtr();
    SessionSpeakerColumnInfo columnInfo = (SessionSpeakerColumnInfo) realm.schema.getColumnInfo(SessionSpeaker.class);
    long pkColumnIndex = columnInfo.idIndex;
    SessionSpeaker object = null;
    while (objects.hasNext()) {
      object = (SessionSpeaker) objects.next();
      // Objects already in the cache were written earlier in this pass, possibly as a link target,
      // and are skipped.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          if (realmObjectProxy.realmGet$proxyState().realm != null
            && realmObjectProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            // A managed object in the same realm is only recorded with its row index; its columns
            // are not rewritten.
            cache.put(object, realmObjectProxy.realmGet$proxyState().row.getIndex());
            continue;
          }
        }
        // The rest of the loop body repeats insertOrUpdate for one object, but reuses the shared
        // table pointer and column info.
        RealmSessionSpeakerInterface sessionSpeakerRealmProxyInterface = (RealmSessionSpeakerInterface) object;
        String primaryKeyValue = sessionSpeakerRealmProxyInterface.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$event = sessionSpeakerRealmProxyInterface.realmGet$event();
        if (realmGet$event != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }

        EventMember eventMemberObj = sessionSpeakerRealmProxyInterface.realmGet$eventMember();
        if (eventMemberObj != null) {
          Long cacheeventMember = cache.get(eventMemberObj);
          if (cacheeventMember == null) {
            cacheeventMember = EventMemberRealmProxy.insertOrUpdate(realm, eventMemberObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.eventMemberIndex, rowIndex, cacheeventMember, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.eventMemberIndex, rowIndex);
        }
        String realmGet$createdBy = sessionSpeakerRealmProxyInterface.realmGet$createdBy();
        if (realmGet$createdBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = sessionSpeakerRealmProxyInterface.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = sessionSpeakerRealmProxyInterface.realmGet$createdTime();
        if (realmGet$createdTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = sessionSpeakerRealmProxyInterface.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
      }
    }
  }

  public static SessionSpeaker createDetachedCopy(SessionSpeaker realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past maxDepth, links become null; for example, with maxDepth 0 the copy keeps its strings
    // but eventMember is null, because the nested call gets depth 1.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }

    // cache maps each managed object to its detached copy and to the shallowest depth at which it
    // was copied.
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    SessionSpeaker unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SessionSpeaker();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at this depth or a shallower one had at least as much depth left and is reused
      // as is. Reached again from a shallower depth, the same object is refilled so its links can
      // go deeper: first seen at depth 2 with maxDepth 2, its eventMember is null; seen later at
      // depth 1, minDepth drops to 1 and eventMember is copied at depth 2.
      if (currentDepth >= cachedObject.minDepth) {
        return (SessionSpeaker) cachedObject.object;
      }
      unmanagedObject = (SessionSpeaker) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    RealmSessionSpeakerInterface unmanagedCopy = (RealmSessionSpeakerInterface) unmanagedObject;
    RealmSessionSpeakerInterface realmSource = (RealmSessionSpeakerInterface) realmObject;
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$event(realmSource.realmGet$event());
    // The nested copy shares the same cache, so an EventMember reached twice becomes one detached
    // object.
    unmanagedCopy.realmSet$eventMember(EventMemberRealmProxy.createDetachedCopy(realmSource.realmGet$eventMember(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
    unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
    unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
    unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Identity is the realm path, the table name and the row index, the same three values that
    // equals compares, so equal proxies hash alike.
    String realmName = proxyState.realm.getPath();
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits; for row 5 the high word is 0, so this step adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only two instances of this exact proxy class can be equal; a plain SessionSpeaker never
    // equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    SessionSpeakerProxy aSessionSpeaker = (SessionSpeakerProxy)o;

    String path = proxyState.realm.getPath();
    String otherPath = aSessionSpeaker.proxyState.realm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aSessionSpeaker.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies for the same row in the same realm file are equal even when they were created
    // separately.
    if (proxyState.row.getIndex() != aSessionSpeaker.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * Holds the column index of each SessionSpeaker field, resolved by name; the accessors and the
   * static writers read these indices instead of fixed positions.
   */
  public static final class SessionSpeakerColumnInfo extends ColumnInfo {
    long idIndex;
    long eventIndex;
    long eventMemberIndex;
    long createdByIndex;
    long lastModifiedByIndex;
    long createdTimeIndex;
    long lastModifiedTimeIndex;
    long maxColumnIndex;

    SessionSpeakerColumnInfo(OsSchemaInfo schemaInfo) {
      // Seven, one for each persisted property.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SessionSpeaker");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
      this.eventMemberIndex = addColumnDetails("eventMember", "eventMember", objectSchemaInfo);
      this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
      this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
      this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
      // Read from the native schema and passed to OsObjectBuilder to size its set of columns.
      this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final SessionSpeakerColumnInfo src_ = (SessionSpeakerColumnInfo) src;
      final SessionSpeakerColumnInfo dst_ = (SessionSpeakerColumnInfo) dst;
      dst_.idIndex = src_.idIndex;
      dst_.eventIndex = src_.eventIndex;
      dst_.eventMemberIndex = src_.eventMemberIndex;
      dst_.createdByIndex = src_.createdByIndex;
      dst_.lastModifiedByIndex = src_.lastModifiedByIndex;
      dst_.createdTimeIndex = src_.createdTimeIndex;
      dst_.lastModifiedTimeIndex = src_.lastModifiedTimeIndex;
      dst_.maxColumnIndex = src_.maxColumnIndex;
    }
  }

    /** insertOrUpdate (which finds the row by primary key or makes it) under the name callers use. */
    public static long insert(Realm realm, SessionSpeaker object, Map<RealmModel, Long> cache) {
        // Because it delegates, insert overwrites a row with the same id instead of adding a
        // second one.
        return insertOrUpdate(realm, object, cache);
    }

    /** insertOrUpdateBatch under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in the cache are skipped, so an object listed twice is written once.
        insertOrUpdateBatch(realm, objects, cache);
    }
}
