package unnamed;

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

/**
 * Proxy for stored EventMemberInviteDetails rows: accessors read and write the row in
 * proxyState.c, and the static helpers copy, insert or detach objects of this type. Every field
 * added here must be added to the column info, the schema, the interface and all copy paths.
 */
public final class EventMemberInviteDetailsRealmProxy extends EventMemberInviteDetails
    implements eeq, EventMemberInviteDetailsRealmInterface {

  /**
   * Holds one column index per persisted field, looked up by name in the
   * "EventMemberInviteDetails" schema, so the indexes follow the actual table layout rather than
   * declaration order.
   */
  public static final class EventMemberInviteDetailsColumnInfo extends eef {
    long lastModifiedByIndex;
    long lastModifiedTimeIndex;
    long idIndex;
    long eventMemberIndex;
    long totalRemindersIndex;
    long eventMemberInviteDetailIdIndex;
    long createdTimeIndex;
    long createdByIndex;
    long maxColumnIndex;

    EventMemberInviteDetailsColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 matches the eight persisted fields looked up below and declared in
      // createExpectedObjectSchemaInfo.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EventMemberInviteDetails");
      this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.eventMemberIndex = a("eventMember", "eventMember", objectSchemaInfo);
      this.totalRemindersIndex = a("totalReminders", "totalReminders", objectSchemaInfo);
      this.eventMemberInviteDetailIdIndex = a("eventMemberInviteDetailId", "eventMemberInviteDetailId", objectSchemaInfo);
      this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
      this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
      // Passed to OsObjectBuilder in copy and update, so it must come from the same schema as the
      // field indexes above.
      this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.a);
    }

    /**
     * Copies every index field from src to dst; a field missing here would keep a stale index in
     * dst.
     */
    @Override
    public final void a(eef rawSrc, eef rawDst) {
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
   * Built once at class load and returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private EventMemberInviteDetailsColumnInfo columnInfo;
  private dxu<EventMemberInviteDetails> proxyState;

  public EventMemberInviteDetailsRealmProxy() {
    proxyState.a();
  }

  /**
   * Only the first call takes effect; later calls return early and keep the original context. The
   * context in dwz.f must be set before the proxy is built, as copyOrUpdate and copy do.
   */
  @Override
  public final void w_() {
    if (proxyState != null) {
      return;
    }
    final dwz.a context = (dwz.a) dwz.f.get();
    this.columnInfo = (EventMemberInviteDetailsColumnInfo) context.c;
    this.proxyState = new dxu<EventMemberInviteDetails>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public final long realmGet$lastModifiedBy() {
    proxyState.e.e();
    return (long) proxyState.c.g(columnInfo.lastModifiedByIndex);
  }

  @Override
  public final void realmSet$lastModifiedBy(long value) {
    // When proxyState.b is set, writes go through the table with a trailing true, and are dropped
    // entirely unless proxyState.f is set.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final ees row = proxyState.c;
      row.b().a(columnInfo.lastModifiedByIndex, row.c(), value, true);
      return;
    }
    proxyState.e.e();
    proxyState.c.a(columnInfo.lastModifiedByIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$lastModifiedTime() {
    proxyState.e.e();
    return (java.lang.String) proxyState.c.l(columnInfo.lastModifiedTimeIndex);
  }

  @Override
  public final void realmSet$lastModifiedTime(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final ees row = proxyState.c;
      // Only the two String fields have a null path; the long and int fields have no way to store
      // null.
      if (value == null) {
        row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.c(columnInfo.lastModifiedTimeIndex);
    } else {
      proxyState.c.a(columnInfo.lastModifiedTimeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$id() {
    proxyState.e.e();
    return (java.lang.String) proxyState.c.l(columnInfo.idIndex);
  }

  @Override
  public final void realmSet$id(String value) {
    if (proxyState.b) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed for managed objects.
    proxyState.e.e();
    // Throws whenever proxyState.b is not set, even if value equals the stored id, because no
    // comparison is made.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public final EventMember realmGet$eventMember() {
    proxyState.e.e();
    // A null link must be checked first; otherwise the row key read below would not point to an
    // EventMember row.
    if (proxyState.c.a(columnInfo.eventMemberIndex)) {
      return null;
    }
    return proxyState.e.a(EventMember.class, proxyState.c.n(columnInfo.eventMemberIndex), false, Collections.<String>emptyList());
  }

  @Override
  public final void realmSet$eventMember(EventMember value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Field names listed in proxyState.g are left untouched; copyOrUpdate and copy always pass
      // an empty list, so the check never applies there.
      if (proxyState.g.contains("eventMember")) {
        return;
      }
      // An unmanaged EventMember is copied into this realm first, because the link below stores
      // the target's row index.
      if (value != null && !dye.isManaged(value)) {
        final dxv realm = (dxv) proxyState.e;
        value = realm.a(value, new dxl[0]);
      }

      final ees row = proxyState.c;
      if (value == null) {
        row.o(columnInfo.eventMemberIndex);
        return;
      }
      proxyState.a(value);
      // The link stores the row index of the managed EventMember, not the Java object.
      row.b().b(columnInfo.eventMemberIndex, row.c(), ((eeq) value).t_().c.c(), true);
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.o(columnInfo.eventMemberIndex);
    } else {
      proxyState.a(value);
      proxyState.c.b(columnInfo.eventMemberIndex, ((eeq) value).t_().c.c());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final int realmGet$totalReminders() {
    proxyState.e.e();
    // Stored as a long INTEGER column; the int cast keeps only the low 32 bits of values outside
    // the int range.
    return (int) proxyState.c.g(columnInfo.totalRemindersIndex);
  }

  @Override
  public final void realmSet$totalReminders(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final ees row = proxyState.c;
      row.b().a(columnInfo.totalRemindersIndex, row.c(), value, true);
      return;
    }
    proxyState.e.e();
    proxyState.c.a(columnInfo.totalRemindersIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final long realmGet$eventMemberInviteDetailId() {
    proxyState.e.e();
    return (long) proxyState.c.g(columnInfo.eventMemberInviteDetailIdIndex);
  }

  @Override
  public final void realmSet$eventMemberInviteDetailId(long value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final ees row = proxyState.c;
      row.b().a(columnInfo.eventMemberInviteDetailIdIndex, row.c(), value, true);
      return;
    }
    proxyState.e.e();
    proxyState.c.a(columnInfo.eventMemberInviteDetailIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$createdTime() {
    proxyState.e.e();
    return (java.lang.String) proxyState.c.l(columnInfo.createdTimeIndex);
  }

  @Override
  public final void realmSet$createdTime(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final ees row = proxyState.c;
      if (value == null) {
        row.b().a(columnInfo.createdTimeIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.createdTimeIndex, row.c(), value, true);
      }
      return;
    }
    proxyState.e.e();
    if (value == null) {
      proxyState.c.c(columnInfo.createdTimeIndex);
    } else {
      proxyState.c.a(columnInfo.createdTimeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final long realmGet$createdBy() {
    proxyState.e.e();
    return (long) proxyState.c.g(columnInfo.createdByIndex);
  }

  @Override
  public final void realmSet$createdBy(long value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final ees row = proxyState.c;
      row.b().a(columnInfo.createdByIndex, row.c(), value, true);
      return;
    }
    proxyState.e.e();
    proxyState.c.a(columnInfo.createdByIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Field order and names must match the lookups in EventMemberInviteDetailsColumnInfo.
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("EventMemberInviteDetails", 8, 0);
    builder.a("lastModifiedBy", RealmFieldType.INTEGER, false, false, true);
    // The two String fields end in false and are the only ones whose setters accept null; the
    // INTEGER fields end in true.
    builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
    // id is the only field flagged true in the first two booleans; copyOrUpdate and insertOrUpdate
    // look rows up by it.
    builder.a("id", RealmFieldType.STRING, true, true, true);
    builder.a("eventMember", RealmFieldType.OBJECT, "EventMember");
    builder.a("totalReminders", RealmFieldType.INTEGER, false, false, true);
    builder.a("eventMemberInviteDetailId", RealmFieldType.INTEGER, false, false, true);
    builder.a("createdTime", RealmFieldType.STRING, false, false, false);
    builder.a("createdBy", RealmFieldType.INTEGER, false, false, true);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static EventMemberInviteDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new EventMemberInviteDetailsColumnInfo(schemaInfo);
  }

  public static EventMemberInviteDetails copyOrUpdate(dxv realm, EventMemberInviteDetailsColumnInfo columnInfo, EventMemberInviteDetails object, boolean update, Map<dyc, eeq> cache, Set<dxl> flags) {
    // An object already held by a realm is returned as-is only when that realm has the same path.
    // One from a realm where c differs is rejected instead of copied.
    if (object instanceof eeq) {
      eeq cachedRealmObject = (eeq) object;
      if (cachedRealmObject.t_().e != null) {
        dwz otherRealm = cachedRealmObject.t_().e;
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    final dwz.a objectContext = (dwz.a) dwz.f.get();
    // The cache maps each source object to its managed copy, so a source reached twice in one pass
    // yields one row.
    eeq cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (EventMemberInviteDetails) cachedRealmObject;
    }

    EventMemberInviteDetailsRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(EventMemberInviteDetails.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Looks up an existing row by id. -1 means none exists, and the call falls through to copy,
      // which inserts a new row.
      long rowIndex = table.a(pkColumnIndex, ((EventMemberInviteDetailsRealmInterface) object).realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally clears the context even if the proxy constructor throws, so it cannot leak
        // into a later w_ call.
        try {
          objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new EventMemberInviteDetailsRealmProxy();
          // Cached before update runs, so a cycle back to this object resolves to this proxy
          // instead of recursing.
          cache.put(object, (eeq) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  private static EventMemberInviteDetails copy(dxv realm, EventMemberInviteDetailsColumnInfo columnInfo, EventMemberInviteDetails newObject, boolean update, Map<dyc, eeq> cache, Set<dxl> flags) {
    // Checked again because copy may be reached from recursive copyOrUpdate calls that already
    // stored this object.
    eeq cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (EventMemberInviteDetails) cachedRealmObject;
    }

    EventMemberInviteDetailsRealmInterface unmanagedSource = (EventMemberInviteDetailsRealmInterface) newObject;

    Table table = realm.b(EventMemberInviteDetails.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.lastModifiedByIndex, unmanagedSource.realmGet$lastModifiedBy());
    builder.a(columnInfo.lastModifiedTimeIndex, unmanagedSource.realmGet$lastModifiedTime());
    builder.a(columnInfo.idIndex, unmanagedSource.realmGet$id());
    builder.a(columnInfo.totalRemindersIndex, unmanagedSource.realmGet$totalReminders());
    builder.a(columnInfo.eventMemberInviteDetailIdIndex, unmanagedSource.realmGet$eventMemberInviteDetailId());
    builder.a(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
    builder.a(columnInfo.createdByIndex, unmanagedSource.realmGet$createdBy());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    UncheckedRow row = builder.b();
    // The context is set only around the constructor, which reads it in w_, and is cleared right
    // after.
    dwz.a objectContext = (dwz.a) dwz.f.get();
    objectContext.a(realm, row, realm.k().c(EventMemberInviteDetails.class), false, Collections.<String> emptyList());
    EventMemberInviteDetailsRealmProxy realmObjectCopy = new EventMemberInviteDetailsRealmProxy();
    objectContext.a();

    // Must happen before the link below is copied, so that an EventMember pointing back here finds
    // this copy.
    cache.put(newObject, (eeq) realmObjectCopy);

    // Finally add all fields that reference other Realm Objects
    EventMember eventMemberObj = unmanagedSource.realmGet$eventMember();
    if (eventMemberObj == null) {
      ((EventMemberInviteDetailsRealmInterface) realmObjectCopy).realmSet$eventMember(null);
    } else {
      // The EventMember is copied with the same update flag this call received.
      EventMember cacheeventMember = (EventMember) cache.get(eventMemberObj);
      if (cacheeventMember != null) {
        ((EventMemberInviteDetailsRealmInterface) realmObjectCopy).realmSet$eventMember(cacheeventMember);
      } else {
        ((EventMemberInviteDetailsRealmInterface) realmObjectCopy).realmSet$eventMember(EventMemberRealmProxy.copyOrUpdate(realm, (EventMemberRealmProxy.EventMemberColumnInfo) realm.g.c(EventMember.class), eventMemberObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  public static long insertOrUpdate(dxv realm, EventMemberInviteDetails object, Map<dyc, Long> cache) {
    // An object already held by the same realm is not written again; its existing row index is
    // returned.
    if (object instanceof eeq && ((eeq)object).t_().e != null && ((eeq)object).t_().e.g().equals(realm.g())) {
      return ((eeq)object).t_().c.c();
    }
    Table table = realm.b(EventMemberInviteDetails.class);
    long tableNativePtr = table.getNativePtr();
    EventMemberInviteDetailsColumnInfo columnInfo = (EventMemberInviteDetailsColumnInfo) realm.g.c(EventMemberInviteDetails.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = -1L;
    Object primaryKeyValue = ((EventMemberInviteDetailsRealmInterface) object).realmGet$id();
    // With a null id no lookup happens, so a new row is always created for it.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Recorded before the link is written, so a cycle back to this object reuses this row index
    // instead of creating another.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, ((EventMemberInviteDetailsRealmInterface) object).realmGet$lastModifiedBy(), false);
    String realmGet$lastModifiedTime = ((EventMemberInviteDetailsRealmInterface) object).realmGet$lastModifiedTime();
    // Null is written explicitly so that updating an existing row clears any older value.
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
    }

    EventMember eventMemberObj = ((EventMemberInviteDetailsRealmInterface) object).realmGet$eventMember();
    if (eventMemberObj != null) {
      Long cacheeventMember = cache.get(eventMemberObj);
      if (cacheeventMember == null) {
        // Inserts the EventMember only when this pass has not already given it a row.
        cacheeventMember = EventMemberRealmProxy.insertOrUpdate(realm, eventMemberObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.eventMemberIndex, rowIndex, cacheeventMember, false);
    } else {
      // Clears any link left on an existing row when the source has none.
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
    return rowIndex;
  }

  public static void insertOrUpdateAll(dxv realm, Iterator<? extends dyc> objects, Map<dyc, Long> cache) {
    Table table = realm.b(EventMemberInviteDetails.class);
    long tableNativePtr = table.getNativePtr();
    EventMemberInviteDetailsColumnInfo columnInfo = (EventMemberInviteDetailsColumnInfo) realm.g.c(EventMemberInviteDetails.class);
    long pkColumnIndex = columnInfo.idIndex;
    EventMemberInviteDetails object;
    while (objects.hasNext()) {
      object = (EventMemberInviteDetails) objects.next();
      // Objects already in the cache are skipped, so duplicates in the iterator, or objects
      // written as links earlier in the pass, are written once.
      if(!cache.containsKey(object)) {
        if (object instanceof eeq && ((eeq)object).t_().e != null && ((eeq)object).t_().e.g().equals(realm.g())) {
          cache.put(object, ((eeq)object).t_().c.c());
          continue;
        }
        long rowIndex = -1L;
        Object primaryKeyValue = ((EventMemberInviteDetailsRealmInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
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

  public static EventMemberInviteDetails createDetachedCopy(EventMemberInviteDetails realmObject, int currentDepth, int maxDepth, Map<dyc, eeq.a<dyc>> cache) {
    // Depth limits the copied graph: with maxDepth 0 the eventMember copy runs at depth 1, returns
    // null, and the detached object has no EventMember.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    eeq.a<dyc> cachedObject = cache.get(realmObject);
    EventMemberInviteDetails unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new EventMemberInviteDetails();
      // Cached before the fields are filled, so a cycle back to this object returns the same
      // instance.
      cache.put(realmObject, new eeq.a<dyc>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // A copy made at this depth or shallower already reached at least as deep, so it is reused
        // as is.
        return (EventMemberInviteDetails)cachedObject.b;
      } else {
        // Reached now at a smaller depth than before, so the same instance is refilled and can
        // hold links the earlier pass cut off.
        unmanagedObject = (EventMemberInviteDetails)cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    EventMemberInviteDetailsRealmInterface unmanagedCopy = (EventMemberInviteDetailsRealmInterface) unmanagedObject;
    EventMemberInviteDetailsRealmInterface realmSource = (EventMemberInviteDetailsRealmInterface) realmObject;
    unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
    unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    // Deep copy of eventMember
    unmanagedCopy.realmSet$eventMember(EventMemberRealmProxy.createDetachedCopy(realmSource.realmGet$eventMember(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$totalReminders(realmSource.realmGet$totalReminders());
    unmanagedCopy.realmSet$eventMemberInviteDetailId(realmSource.realmGet$eventMemberInviteDetailId());
    unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
    unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());

    return unmanagedObject;
  }

  private static EventMemberInviteDetails update(dxv realm, EventMemberInviteDetailsColumnInfo columnInfo, EventMemberInviteDetails realmObject, EventMemberInviteDetails newObject, Map<dyc, eeq> cache, Set<dxl> flags) {
    EventMemberInviteDetailsRealmInterface realmObjectSource = (EventMemberInviteDetailsRealmInterface) newObject;
    Table table = realm.b(EventMemberInviteDetails.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.a(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
    builder.a(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
    builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());

    EventMember eventMemberObj = realmObjectSource.realmGet$eventMember();
    // A null source link clears the link on the existing row.
    if (eventMemberObj == null) {
      builder.a(columnInfo.eventMemberIndex);
    } else {
      EventMember cacheeventMember = (EventMember) cache.get(eventMemberObj);
      if (cacheeventMember != null) {
        builder.a(columnInfo.eventMemberIndex, cacheeventMember);
      } else {
        // Always copied with update true, unlike copy, which passes its own flag on.
        builder.a(columnInfo.eventMemberIndex, EventMemberRealmProxy.copyOrUpdate(realm, (EventMemberRealmProxy.EventMemberColumnInfo) realm.g.c(EventMember.class), eventMemberObj, true, cache, flags));
      }
    }

    builder.a(columnInfo.totalRemindersIndex, realmObjectSource.realmGet$totalReminders());
    builder.a(columnInfo.eventMemberInviteDetailIdIndex, realmObjectSource.realmGet$eventMemberInviteDetailId());
    builder.a(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
    builder.a(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
    // Applies all collected values to the existing row found by id in copyOrUpdate.
    builder.a();
    return realmObject;
  }

  @Override
  public final dxu<?> t_() {
    return proxyState;
  }

  @Override
  public final int hashCode() {
    // Built from realm path, table name and row index, so it matches equals, which compares the
    // same three values.
    String realmName = proxyState.e.g();
    String tableName = proxyState.c.b().e();
    long rowIndex = proxyState.c.c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index to 32 bits: 4294967298 (2^32 + 2) gives 4294967298 ^ 1 = 2^32 +
    // 3, which casts to 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of exactly this class compare equal; an unmanaged EventMemberInviteDetails
    // never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    EventMemberInviteDetailsRealmProxy aEventMemberInviteDetails = (EventMemberInviteDetailsRealmProxy)o;

    String path = proxyState.e.g();
    String otherPath = aEventMemberInviteDetails.proxyState.e.g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.b().e();
    String otherTableName = aEventMemberInviteDetails.proxyState.c.b().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same path and table are already established, so the row index alone decides equality.
    return proxyState.c.c() == aEventMemberInviteDetails.proxyState.c.c();
  }

}
