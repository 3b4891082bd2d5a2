/*
 * Binds a Transcript to one row of a Realm table so its nine fields are read from and written to
 * the database rather than held in memory, and moves Transcript data between managed and unmanaged
 * form. TranscriptColumnInfo resolves the column indices for a schema once; the accessors then
 * read or write proxyState.row at those indices after checking the Realm. Static helpers copy an
 * object into a Realm keyed on its string id (copyOrUpdate, insert, insertList) or copy a managed
 * one back out (createDetachedCopy). A proxy takes its Realm, row and column info from the
 * thread's BaseRealm.objectContext, which callers set just before constructing it and clear right
 * after.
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

import com.zoho.backstage.model.discussions.Transcript;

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
 * Both columnInfo and proxyState are filled by realm$injectObjectContext; the accessors
 * dereference them without checks, so they assume injection has happened.
 */
public final class TranscriptRealmProxy extends Transcript
    implements TranscriptRealmProxyInterface, RealmObjectProxy {

  /**
   * Holds the column index of each Transcript property in the current Realm file, looked up by
   * name once so the accessors need no lookup per call.
   */
  public static final class TranscriptColumnInfo extends ColumnInfo {
    long idColumn;
    long eventColumn;
    long wmsChatIdColumn;
    long senderColumn;
    long senderProfileIdColumn;
    long dnameColumn;
    long timeColumn;
    long messageColumn;
    long readColumn;
    long maxColumnIndexValue;

    TranscriptColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the nine columns registered below; adding a property means raising this count as
      // well.
      super(9);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Transcript");
      // Each call maps the Java field name to the stored column name (identical here) and returns
      // that column's index in the Transcript table.
      this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
      this.eventColumn = addColumnDetails("event", "event", objectSchemaInfo);
      this.wmsChatIdColumn = addColumnDetails("wmsChatId", "wmsChatId", objectSchemaInfo);
      this.senderColumn = addColumnDetails("sender", "sender", objectSchemaInfo);
      this.senderProfileIdColumn = addColumnDetails("senderProfileId", "senderProfileId", objectSchemaInfo);
      this.dnameColumn = addColumnDetails("dname", "dname", objectSchemaInfo);
      this.timeColumn = addColumnDetails("time", "time", objectSchemaInfo);
      this.messageColumn = addColumnDetails("message", "message", objectSchemaInfo);
      this.readColumn = addColumnDetails("read", "read", objectSchemaInfo);
      // The highest column index in the table; copyOrUpdate passes it to each OsObjectBuilder it
      // creates.
      this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final TranscriptColumnInfo src = (TranscriptColumnInfo) rawSrc;
      final TranscriptColumnInfo dst = (TranscriptColumnInfo) rawDst;
      dst.idColumn = src.idColumn;
      dst.eventColumn = src.eventColumn;
      dst.wmsChatIdColumn = src.wmsChatIdColumn;
      dst.senderColumn = src.senderColumn;
      dst.senderProfileIdColumn = src.senderProfileIdColumn;
      dst.dnameColumn = src.dnameColumn;
      dst.timeColumn = src.timeColumn;
      dst.messageColumn = src.messageColumn;
      dst.readColumn = src.readColumn;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once at class load and shared; describes the table layout this proxy expects the Realm
   * file to have.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private TranscriptColumnInfo columnInfo;
  private ProxyState<Transcript> proxyState;

  public TranscriptRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens at most once per proxy; a second call leaves the existing row binding
    // untouched.
    if (this.proxyState != null) {
      return;
    }

    // The thread-local context must already hold this object's Realm, row and column info, as
    // copyOrUpdate arranges right before calling the constructor.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (TranscriptColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<Transcript>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // acceptDefaultValue decides whether setters called during construction write to the row;
    // copyOrUpdate passes false, so such writes are skipped there.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String realmGet$id() {
    // Validates the owning Realm before touching the native row; the other getters follow the same
    // pattern.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColumn);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.underConstruction) {
      // The primary key may only be set while the object is under construction.
      return;
    }
    proxyState.realm.checkIfValid();
    // Any call after construction throws, even when the value equals the stored id, because the
    // key identifies the row.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$event() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.eventColumn);
  }

  @Override
  public void realmSet$event(String value) {
    if (proxyState.underConstruction) {
      // Under construction: write as a default value, if defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      // The final true marks this write as a default value rather than an ordinary change.
      row.getTable().setString(columnInfo.eventColumn, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    // Null is rejected on both paths because createExpectedObjectSchemaInfo marks event as
    // required.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
    }
    // After construction the write goes to the row directly, with no default flag.
    proxyState.row.setString(columnInfo.eventColumn, value);
  }

  @Override
  public String realmGet$wmsChatId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.wmsChatIdColumn);
  }

  @Override
  public void realmSet$wmsChatId(String value) {
    // Same pattern as realmSet$event: skipped during construction unless defaults are accepted,
    // null rejected on both paths.
    if (proxyState.underConstruction) {
      // Under construction: write as a default value, if defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'wmsChatId' to null.");
      }
      row.getTable().setString(columnInfo.wmsChatIdColumn, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'wmsChatId' to null.");
    }
    proxyState.row.setString(columnInfo.wmsChatIdColumn, value);
  }

  @Override
  public String realmGet$sender() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.senderColumn);
  }

  @Override
  public void realmSet$sender(String value) {
    if (proxyState.underConstruction) {
      // Under construction: write as a default value, if defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sender' to null.");
      }
      row.getTable().setString(columnInfo.senderColumn, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'sender' to null.");
    }
    proxyState.row.setString(columnInfo.senderColumn, value);
  }

  @Override
  public String realmGet$senderProfileId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.senderProfileIdColumn);
  }

  @Override
  public void realmSet$senderProfileId(String value) {
    if (proxyState.underConstruction) {
      // Under construction: write as a default value, if defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'senderProfileId' to null.");
      }
      row.getTable().setString(columnInfo.senderProfileIdColumn, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'senderProfileId' to null.");
    }
    proxyState.row.setString(columnInfo.senderProfileIdColumn, value);
  }

  @Override
  public String realmGet$dname() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.dnameColumn);
  }

  @Override
  public void realmSet$dname(String value) {
    if (proxyState.underConstruction) {
      // Under construction: write as a default value, if defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'dname' to null.");
      }
      row.getTable().setString(columnInfo.dnameColumn, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'dname' to null.");
    }
    proxyState.row.setString(columnInfo.dnameColumn, value);
  }

  @Override
  public String realmGet$time() {
    proxyState.realm.checkIfValid();
    // time is a string column in the schema, so the stored text is returned with no date
    // conversion.
    return proxyState.row.getString(columnInfo.timeColumn);
  }

  @Override
  public void realmSet$time(String value) {
    if (proxyState.underConstruction) {
      // Under construction: write as a default value, if defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
      }
      row.getTable().setString(columnInfo.timeColumn, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
    }
    proxyState.row.setString(columnInfo.timeColumn, value);
  }

  @Override
  public String realmGet$message() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.messageColumn);
  }

  @Override
  public void realmSet$message(String value) {
    if (proxyState.underConstruction) {
      // Under construction: write as a default value, if defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
      }
      row.getTable().setString(columnInfo.messageColumn, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
    }
    proxyState.row.setString(columnInfo.messageColumn, value);
  }

  @Override
  public boolean realmGet$read() {
    proxyState.realm.checkIfValid();
    // read is a required boolean column, so the row value comes back as a primitive.
    return proxyState.row.getBoolean(columnInfo.readColumn);
  }

  @Override
  public void realmSet$read(boolean value) {
    if (proxyState.underConstruction) {
      // Under construction: write as a default value, if defaults are accepted.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // No null check is needed since a primitive boolean cannot be null.
      row.getTable().setBoolean(columnInfo.readColumn, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.readColumn, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Nine persisted properties and no computed ones, matching the nine columns in
    // TranscriptColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Transcript", 9, 0);
    // The three flags are primary key, indexed and required; id is all three, so the lookups by id
    // in copyOrUpdate and insert run on an indexed column.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
    // The remaining properties are required but not indexed, which is why their setters refuse
    // null.
    builder.addPersistedProperty("event", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("wmsChatId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("sender", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("senderProfileId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("dname", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("time", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("read", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Returns the shared instance built at class load rather than a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds new column info, resolving the indices afresh from the given schema.
   */
  public static TranscriptColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TranscriptColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed Transcript for object in realm: the object itself if it already lives in
   * this Realm file, a cached copy if this source was already handled, the existing row
   * overwritten when update is true and a row with the same id exists, or otherwise a new row.
   * cache maps source objects to their managed copies so each source is copied once.
   */
  public static Transcript copyOrUpdate(Realm realm, TranscriptColumnInfo columnInfo,
      Transcript object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        // Objects tied to another thread are refused before the path comparison, even if they
        // belong to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread means object is already managed here, so it is returned
        // without copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache stops a second row being created for a source already copied in this pass.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Transcript) cachedRealmObject;
    }

    Transcript realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Transcript.class);
      long pkColumnIndex = columnInfo.idColumn;
      // Example: with update true and id "t1" absent, findFirstString gives -1, canUpdate becomes
      // false, and control falls through to creating a new row.
      long rowIndex = table.findFirstString(pkColumnIndex, ((TranscriptRealmProxyInterface) object).realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context must be set before the constructor so injection binds the proxy to the
          // found row; finally clears it even if construction throws, so the next proxy built on
          // this thread does not pick up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new TranscriptRealmProxy();
          // Cached before the fields are written so later lookups for the same source return this
          // proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      TranscriptRealmProxyInterface realmObjectCopy = (TranscriptRealmProxyInterface) object;

      Table table = realm.getTable(Transcript.class);
      // Collects all nine values and writes them in one step onto the row that matched the id.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
      // Add all non-"object reference" fields
      builder.addString(columnInfo.idColumn, realmObjectCopy.realmGet$id());
      builder.addString(columnInfo.eventColumn, realmObjectCopy.realmGet$event());
      builder.addString(columnInfo.wmsChatIdColumn, realmObjectCopy.realmGet$wmsChatId());
      builder.addString(columnInfo.senderColumn, realmObjectCopy.realmGet$sender());
      builder.addString(columnInfo.senderProfileIdColumn, realmObjectCopy.realmGet$senderProfileId());
      builder.addString(columnInfo.dnameColumn, realmObjectCopy.realmGet$dname());
      builder.addString(columnInfo.timeColumn, realmObjectCopy.realmGet$time());
      builder.addString(columnInfo.messageColumn, realmObjectCopy.realmGet$message());
      builder.addBoolean(columnInfo.readColumn, realmObjectCopy.realmGet$read());

      // Overwrites the found row; realmObject already points at that row, so it is returned as is.
      builder.updateExistingObject();
      return realmObject;
    }

    // We could not find the object or canUpdate is false so copy it
    RealmObjectProxy cachedCopy = cache.get(object);
    if (cachedCopy != null) {
      return (Transcript) cachedCopy;
    }

    TranscriptRealmProxyInterface realmObjectSource = (TranscriptRealmProxyInterface) object;

    Table table = realm.getTable(Transcript.class);
    // Same field set as the update branch, but ending in createNewObject instead of
    // updateExistingObject.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColumn, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.eventColumn, realmObjectSource.realmGet$event());
    builder.addString(columnInfo.wmsChatIdColumn, realmObjectSource.realmGet$wmsChatId());
    builder.addString(columnInfo.senderColumn, realmObjectSource.realmGet$sender());
    builder.addString(columnInfo.senderProfileIdColumn, realmObjectSource.realmGet$senderProfileId());
    builder.addString(columnInfo.dnameColumn, realmObjectSource.realmGet$dname());
    builder.addString(columnInfo.timeColumn, realmObjectSource.realmGet$time());
    builder.addString(columnInfo.messageColumn, realmObjectSource.realmGet$message());
    builder.addBoolean(columnInfo.readColumn, realmObjectSource.realmGet$read());

    // Creates the row with all values, including the primary key, in one step.
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
    // Column info here comes from the Realm's schema, not from the columnInfo argument the builder
    // used.
    copyContext.set(realm, row, realm.getSchema().getColumnInfo(Transcript.class), false, Collections.<String> emptyList());
    TranscriptRealmProxy managedCopy = new TranscriptRealmProxy();
    // Cleared right after construction so the context does not carry over to the next proxy built
    // on this thread.
    copyContext.clear();
    cache.put(object, managedCopy);
    return managedCopy;
  }

  @SuppressWarnings("cast")
  public static long insert(Realm realm, Transcript object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.getTable(Transcript.class);
    long tableNativePtr = table.getNativePtr();
    TranscriptColumnInfo columnInfo = (TranscriptColumnInfo) realm.schema.getColumnInfo(Transcript.class);
    long pkColumnIndex = columnInfo.idColumn;
    String primaryKeyValue = ((TranscriptRealmProxyInterface) object).realmGet$id();
    long rowIndex = -1L;
    // A null id skips the lookup and goes straight to row creation with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (java.lang.String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Recorded before the field writes so callers can map this object to its row.
    cache.put(object, rowIndex);
    String realmGet$event = ((TranscriptRealmProxyInterface) object).realmGet$event();
    if (realmGet$event != null) {
      // The last false marks an ordinary write, not a default value.
      Table.nativeSetString(tableNativePtr, columnInfo.eventColumn, rowIndex, realmGet$event, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventColumn, rowIndex, false);
    }
    String realmGet$wmsChatId = ((TranscriptRealmProxyInterface) object).realmGet$wmsChatId();
    if (realmGet$wmsChatId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.wmsChatIdColumn, rowIndex, realmGet$wmsChatId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.wmsChatIdColumn, rowIndex, false);
    }
    String realmGet$sender = ((TranscriptRealmProxyInterface) object).realmGet$sender();
    if (realmGet$sender != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.senderColumn, rowIndex, realmGet$sender, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.senderColumn, rowIndex, false);
    }
    String realmGet$senderProfileId = ((TranscriptRealmProxyInterface) object).realmGet$senderProfileId();
    if (realmGet$senderProfileId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.senderProfileIdColumn, rowIndex, realmGet$senderProfileId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.senderProfileIdColumn, rowIndex, false);
    }
    String realmGet$dname = ((TranscriptRealmProxyInterface) object).realmGet$dname();
    if (realmGet$dname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dnameColumn, rowIndex, realmGet$dname, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dnameColumn, rowIndex, false);
    }
    String realmGet$time = ((TranscriptRealmProxyInterface) object).realmGet$time();
    if (realmGet$time != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timeColumn, rowIndex, realmGet$time, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeColumn, rowIndex, false);
    }
    String realmGet$message = ((TranscriptRealmProxyInterface) object).realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowIndex, realmGet$message, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.messageColumn, rowIndex, false);
    }
    // A boolean needs no null branch.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.readColumn, rowIndex, ((TranscriptRealmProxyInterface) object).realmGet$read(), false);
    return rowIndex;
  }

  @SuppressWarnings("cast")
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Transcript.class);
    long tableNativePtr = table.getNativePtr();
    TranscriptColumnInfo columnInfo = (TranscriptColumnInfo) realm.schema.getColumnInfo(Transcript.class);
    long pkColumnIndex = columnInfo.idColumn;
    Transcript object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields a model of another type.
      object = (Transcript) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
            continue;
        }
        String primaryKeyValue = ((TranscriptRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          // Example: two distinct objects both with id "t1" resolve to the same row, and the
          // second one's values overwrite the first's.
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (java.lang.String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$event = ((TranscriptRealmProxyInterface) object).realmGet$event();
        if (realmGet$event != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.eventColumn, rowIndex, realmGet$event, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.eventColumn, rowIndex, false);
        }
        String realmGet$wmsChatId = ((TranscriptRealmProxyInterface) object).realmGet$wmsChatId();
        if (realmGet$wmsChatId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.wmsChatIdColumn, rowIndex, realmGet$wmsChatId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.wmsChatIdColumn, rowIndex, false);
        }
        String realmGet$sender = ((TranscriptRealmProxyInterface) object).realmGet$sender();
        if (realmGet$sender != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.senderColumn, rowIndex, realmGet$sender, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.senderColumn, rowIndex, false);
        }
        String realmGet$senderProfileId = ((TranscriptRealmProxyInterface) object).realmGet$senderProfileId();
        if (realmGet$senderProfileId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.senderProfileIdColumn, rowIndex, realmGet$senderProfileId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.senderProfileIdColumn, rowIndex, false);
        }
        String realmGet$dname = ((TranscriptRealmProxyInterface) object).realmGet$dname();
        if (realmGet$dname != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dnameColumn, rowIndex, realmGet$dname, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dnameColumn, rowIndex, false);
        }
        String realmGet$time = ((TranscriptRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.timeColumn, rowIndex, realmGet$time, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.timeColumn, rowIndex, false);
        }
        String realmGet$message = ((TranscriptRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowIndex, realmGet$message, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.messageColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readColumn, rowIndex, ((TranscriptRealmProxyInterface) object).realmGet$read(), false);
      }
    }
  }

  /**
   * Returns an unmanaged Transcript holding the nine field values of realmObject, or null if
   * realmObject is null or maxDepth is negative. cache maps each managed object to its copy and
   * the depth at which that copy was made; currentDepth is never read.
   */
  public static Transcript createDetachedCopy(Transcript realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // The copy is always made as if starting at depth 0.
    if (maxDepth < 0 || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Transcript unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (cachedObject.minDepth <= 0) {
        return (Transcript) cachedObject.object;
      } else {
        unmanagedObject = (Transcript) cachedObject.object;
        cachedObject.minDepth = 0;
      }
    } else {
      unmanagedObject = new Transcript();
      // Cached at depth 0 before its fields are filled.
      cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
    }
    ((TranscriptRealmProxyInterface) unmanagedObject).realmSet$id(((TranscriptRealmProxyInterface) realmObject).realmGet$id());
    ((TranscriptRealmProxyInterface) unmanagedObject).realmSet$event(((TranscriptRealmProxyInterface) realmObject).realmGet$event());
    ((TranscriptRealmProxyInterface) unmanagedObject).realmSet$wmsChatId(((TranscriptRealmProxyInterface) realmObject).realmGet$wmsChatId());
    ((TranscriptRealmProxyInterface) unmanagedObject).realmSet$sender(((TranscriptRealmProxyInterface) realmObject).realmGet$sender());
    ((TranscriptRealmProxyInterface) unmanagedObject).realmSet$senderProfileId(((TranscriptRealmProxyInterface) realmObject).realmGet$senderProfileId());
    ((TranscriptRealmProxyInterface) unmanagedObject).realmSet$dname(((TranscriptRealmProxyInterface) realmObject).realmGet$dname());
    ((TranscriptRealmProxyInterface) unmanagedObject).realmSet$time(((TranscriptRealmProxyInterface) realmObject).realmGet$time());
    ((TranscriptRealmProxyInterface) unmanagedObject).realmSet$message(((TranscriptRealmProxyInterface) realmObject).realmGet$message());
    ((TranscriptRealmProxyInterface) unmanagedObject).realmSet$read(((TranscriptRealmProxyInterface) realmObject).realmGet$read());
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns the state set by realm$injectObjectContext, which is null on a proxy that was never
    // injected.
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
    // XOR with the upper 32 bits folds the long index into an int, so indices beyond the int range
    // still change the hash.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TranscriptRealmProxy aTranscript = (TranscriptRealmProxy)o;

    String realmName = proxyState.realm.getPath();
    String otherRealmName = aTranscript.proxyState.realm.getPath();
    // Null paths compare equal only to each other; the table-name check below follows the same
    // rule.
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aTranscript.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.row.getIndex() == aTranscript.proxyState.row.getIndex();
  }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates unchanged; this overload differs from the single-object insert only by taking
        // an iterator.
        insertList(realm, objects, cache);
    }
}
