/*
 * Maps AnnouncementComment onto a Realm table of ten string columns keyed by id. The static block
 * declares the expected schema, AnnouncementCommentColumnInfo resolves the column indexes, and the
 * proxy's getters and setters read and write the row it is bound to. A proxy gets its row in
 * realm$injectObjectContext from the thread's object context, which copyOrUpdate sets before
 * constructing a proxy and clears afterwards. copyOrUpdate, insert and insertList move data into
 * the realm, reusing the row that holds the same id, while createDetachedCopy copies a managed
 * object back out into an unmanaged one.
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

import com.zoho.backstage.model.announcement.AnnouncementComment;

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

/** Managed Realm proxy for {@link AnnouncementComment}. */
public final class AnnouncementCommentRealmProxy extends AnnouncementComment
    implements AnnouncementCommentRealmProxyInterface, RealmObjectProxy {

  /**
   * Built once in the static block and handed out by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo schemaInfo;

  static {
    // The 10 matches the count of persisted properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AnnouncementComment", 10, 0);
    // The three flags mean primary key, indexed and required. id is all three, which makes it the
    // key that copyOrUpdate, insert and insertList search on.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
    // event is indexed and required, which is why realmSet$event throws on null instead of
    // clearing the column.
    builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
    builder.addPersistedProperty("feedEntity", RealmFieldType.STRING, false, false, false);
    // parentFeedEntity is indexed but may hold null.
    builder.addPersistedProperty("parentFeedEntity", RealmFieldType.STRING, false, true, false);
    builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("fdk", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
    schemaInfo = builder.build();
  }

  /**
   * Holds the column index of each field, looked up by name in the schema when the object is
   * built. Every proxy reads and writes its row through these indexes, so they must match the
   * table actually opened.
   */
  @SuppressWarnings("all")
  public static final class AnnouncementCommentColumnInfo extends ColumnInfo {
    long idIndex;
    long eventIndex;
    long feedEntityIndex;
    long parentFeedEntityIndex;
    long messageIndex;
    long fdkIndex;
    long createdByIndex;
    long lastModifiedByIndex;
    long createdTimeIndex;
    long lastModifiedTimeIndex;
    /**
     * The table's highest column index, passed to each OsObjectBuilder that copyOrUpdate creates.
     */
    long maxColumnIndex;

    /**
     * super(10) matches the ten columns registered below. Each addColumnDetails call takes the
     * Java field name and the column name, which are the same here.
     */
    AnnouncementCommentColumnInfo(OsSchemaInfo schemaInfo) {
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnnouncementComment");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
      this.feedEntityIndex = addColumnDetails("feedEntity", "feedEntity", objectSchemaInfo);
      this.parentFeedEntityIndex = addColumnDetails("parentFeedEntity", "parentFeedEntity", objectSchemaInfo);
      this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
      this.fdkIndex = addColumnDetails("fdk", "fdk", objectSchemaInfo);
      this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
      this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
      this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
      this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
    }

    /**
     * Copies every index from src to dst, maxColumnIndex included. Both arguments must be
     * AnnouncementCommentColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AnnouncementCommentColumnInfo src = (AnnouncementCommentColumnInfo) rawSrc;
      final AnnouncementCommentColumnInfo dst = (AnnouncementCommentColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.eventIndex = src.eventIndex;
      dst.feedEntityIndex = src.feedEntityIndex;
      dst.parentFeedEntityIndex = src.parentFeedEntityIndex;
      dst.messageIndex = src.messageIndex;
      dst.fdkIndex = src.fdkIndex;
      dst.createdByIndex = src.createdByIndex;
      dst.lastModifiedByIndex = src.lastModifiedByIndex;
      dst.createdTimeIndex = src.createdTimeIndex;
      dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Set together with proxyState in realm$injectObjectContext and null until then, so no getter or
   * setter may run before that call.
   */
  private AnnouncementCommentColumnInfo columnInfo;
  /**
   * Carries the realm, the bound row, the construction flag and acceptDefaultValue that every
   * accessor consults.
   */
  private ProxyState<AnnouncementComment> proxyState;

  public AnnouncementCommentRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Takes effect once per proxy: later calls return at once because proxyState is already set. The
   * context must have been filled by the caller beforehand, or the proxy binds to whatever it
   * holds.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // Binds this proxy to the row prepared in the thread's object context
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (AnnouncementCommentColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<AnnouncementComment>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // acceptDefaultValue decides whether setters called while the object is under construction
    // write to the row. Both paths in copyOrUpdate pass false.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Each getter first checks that the realm is still valid, which throws when it is not, and only
   * then reads the column through its index.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  /**
   * After construction any call throws, because id is the primary key and the row already carries
   * it. During construction the call does nothing at all.
   */
  @Override
  public void realmSet$id(String value) {
    if (!proxyState.underConstruction) {
      proxyState.realm.checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$event() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.eventIndex);
  }

  /**
   * After construction a null value throws and any other value is written to the row. During
   * construction a value is written only when acceptDefaultValue is true, and null still throws
   * because the column is required.
   */
  @Override
  public void realmSet$event(String value) {
    final boolean useDefaultAndDuplicatedCall = proxyState.underConstruction;
    if (!useDefaultAndDuplicatedCall) {
      proxyState.realm.checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      proxyState.row.setString(columnInfo.eventIndex, value);
      return;
    }
    if (proxyState.acceptDefaultValue) {
      Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      // The trailing true marks this as a default-value write, made while the proxy is under
      // construction.
      row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
    }
  }

  /**
   * feedEntity is nullable, so this returns null when the column holds null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$feedEntity() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.feedEntityIndex);
  }

  /**
   * Follows the same two paths as realmSet$event, but a null value clears the column instead of
   * throwing, because feedEntity is not required.
   */
  @Override
  public void realmSet$feedEntity(String value) {
    final boolean useDefaultAndDuplicatedCall = proxyState.underConstruction;
    if (!useDefaultAndDuplicatedCall) {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.feedEntityIndex);
        return;
      }
      proxyState.row.setString(columnInfo.feedEntityIndex, value);
      return;
    }
    if (proxyState.acceptDefaultValue) {
      Row row = proxyState.row;
      if (value == null) {
        // The default-value form of setNull, used only while the proxy is under construction.
        row.getTable().setNull(columnInfo.feedEntityIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.feedEntityIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$parentFeedEntity() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.parentFeedEntityIndex);
  }

  /**
   * Same nullable pattern as realmSet$feedEntity. The column is indexed, but that changes nothing
   * in how it is written here.
   */
  @Override
  public void realmSet$parentFeedEntity(String value) {
    final boolean useDefaultAndDuplicatedCall = proxyState.underConstruction;
    if (!useDefaultAndDuplicatedCall) {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.parentFeedEntityIndex);
        return;
      }
      proxyState.row.setString(columnInfo.parentFeedEntityIndex, value);
      return;
    }
    if (proxyState.acceptDefaultValue) {
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.parentFeedEntityIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.parentFeedEntityIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$message() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.messageIndex);
  }

  /**
   * Same nullable pattern: null clears the column, and during construction the value is ignored
   * unless acceptDefaultValue is set.
   */
  @Override
  public void realmSet$message(String value) {
    final boolean useDefaultAndDuplicatedCall = proxyState.underConstruction;
    if (!useDefaultAndDuplicatedCall) {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.messageIndex);
        return;
      }
      proxyState.row.setString(columnInfo.messageIndex, value);
      return;
    }
    if (proxyState.acceptDefaultValue) {
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.messageIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.messageIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$fdk() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.fdkIndex);
  }

  /**
   * Same nullable pattern as the other optional string setters.
   */
  @Override
  public void realmSet$fdk(String value) {
    final boolean useDefaultAndDuplicatedCall = proxyState.underConstruction;
    if (!useDefaultAndDuplicatedCall) {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.fdkIndex);
        return;
      }
      proxyState.row.setString(columnInfo.fdkIndex, value);
      return;
    }
    if (proxyState.acceptDefaultValue) {
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.fdkIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.fdkIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$createdBy() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.createdByIndex);
  }

  /**
   * Same nullable pattern. Outside construction each write goes straight to the row after the
   * validity check.
   */
  @Override
  public void realmSet$createdBy(String value) {
    final boolean useDefaultAndDuplicatedCall = proxyState.underConstruction;
    if (!useDefaultAndDuplicatedCall) {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.createdByIndex);
        return;
      }
      proxyState.row.setString(columnInfo.createdByIndex, value);
      return;
    }
    if (proxyState.acceptDefaultValue) {
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastModifiedBy() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedByIndex);
  }

  /**
   * Same nullable pattern as realmSet$createdBy.
   */
  @Override
  public void realmSet$lastModifiedBy(String value) {
    final boolean useDefaultAndDuplicatedCall = proxyState.underConstruction;
    if (!useDefaultAndDuplicatedCall) {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.lastModifiedByIndex);
        return;
      }
      proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
      return;
    }
    if (proxyState.acceptDefaultValue) {
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$createdTime() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.createdTimeIndex);
  }

  /**
   * The value is stored as a plain string column, so no date parsing or checking happens here.
   * Null clears the column.
   */
  @Override
  public void realmSet$createdTime(String value) {
    final boolean useDefaultAndDuplicatedCall = proxyState.underConstruction;
    if (!useDefaultAndDuplicatedCall) {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.createdTimeIndex);
        return;
      }
      proxyState.row.setString(columnInfo.createdTimeIndex, value);
      return;
    }
    if (proxyState.acceptDefaultValue) {
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastModifiedTime() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
  }

  /**
   * Same nullable pattern as realmSet$createdTime.
   */
  @Override
  public void realmSet$lastModifiedTime(String value) {
    final boolean useDefaultAndDuplicatedCall = proxyState.underConstruction;
    if (!useDefaultAndDuplicatedCall) {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
        return;
      }
      proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
      return;
    }
    if (proxyState.acceptDefaultValue) {
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
      }
    }
  }

  /**
   * Returns the schema built in the static block, the same instance on every call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Builds a new AnnouncementCommentColumnInfo on each call, resolving indexes against the given
   * schema.
   */
  public static AnnouncementCommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AnnouncementCommentColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed AnnouncementComment for object, checking cases in this order: a proxy
   * already in the same realm file is returned unchanged; one from another thread throws; a copy
   * already in the cache is reused; with update true and a row holding the same id, that row is
   * overwritten; otherwise a new row is built. For example, with update true and the id found at
   * row 5, the result is a proxy bound to row 5 whose columns now hold object's values.
   */
  public static AnnouncementComment copyOrUpdate(Realm realm,
      AnnouncementCommentColumnInfo columnInfo, AnnouncementComment object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Only a proxy that is bound to some realm enters this branch. Anything else falls through
      // to the copy.
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        // The thread check comes before the path check, so an object from this same file that was
        // opened on another thread still throws.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the proxy already made for it during this copy, so an
    // object reached twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AnnouncementComment) cachedRealmObject;
    }

    AnnouncementComment realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(AnnouncementComment.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Looks up the existing row by primary key. A miss turns the update into a plain insert
      // further down.
      long rowIndex = table.findFirstString(pkColumnIndex, ((AnnouncementCommentRealmProxyInterface) object).realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Binds the next proxy constructed to the found row. false keeps setters quiet during
          // construction, and the finally clears the context even if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new AnnouncementCommentRealmProxy();
          // Cached before the fields are written, so later lookups of the same object return this
          // proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      AnnouncementCommentRealmProxyInterface realmObjectSource = (AnnouncementCommentRealmProxyInterface) object;
      Table table = realm.getTable(AnnouncementComment.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      // id is written as well. It equals the key that was just found, so the row keeps its key.
      builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
      builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
      builder.addString(columnInfo.feedEntityIndex, realmObjectSource.realmGet$feedEntity());
      builder.addString(columnInfo.parentFeedEntityIndex, realmObjectSource.realmGet$parentFeedEntity());
      builder.addString(columnInfo.messageIndex, realmObjectSource.realmGet$message());
      builder.addString(columnInfo.fdkIndex, realmObjectSource.realmGet$fdk());
      builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
      builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
      builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
      builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

      // Overwrite the row that already holds this primary key
      builder.updateExistingObject();
      // Returns the proxy bound to the existing row, not a new object.
      return realmObject;
    }

    RealmObjectProxy cachedCopy = cache.get(object);
    if (cachedCopy != null) {
      return (AnnouncementComment) cachedCopy;
    }

    AnnouncementCommentRealmProxyInterface realmObjectSource = (AnnouncementCommentRealmProxyInterface) object;
    Table table = realm.getTable(AnnouncementComment.class);
    // Every one of the ten columns is a plain string, so there are no linked objects to copy
    // recursively.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
    builder.addString(columnInfo.feedEntityIndex, realmObjectSource.realmGet$feedEntity());
    builder.addString(columnInfo.parentFeedEntityIndex, realmObjectSource.realmGet$parentFeedEntity());
    builder.addString(columnInfo.messageIndex, realmObjectSource.realmGet$message());
    builder.addString(columnInfo.fdkIndex, realmObjectSource.realmGet$fdk());
    builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
    builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
    builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
    builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

    // Create the new row and wrap it in a managed proxy
    UncheckedRow row = builder.createNewObject();
    BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
    // The new proxy takes its column info from the realm's schema rather than from the columnInfo
    // argument.
    copyContext.set(realm, row, realm.getSchema().getColumnInfo(AnnouncementComment.class), false, Collections.<String>emptyList());
    AnnouncementCommentRealmProxy realmObjectCopy = new AnnouncementCommentRealmProxy();

    // Cleared so that no proxy constructed later binds to this row.
    copyContext.clear();

    // Cached so that a repeated reference to object within the same copy returns this proxy
    // instead of creating a second row.
    cache.put(object, (RealmObjectProxy) realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes object's fields straight into the table through native calls, without creating a proxy,
   * and returns the row index. An object already managed by this realm file just returns its own
   * index. Otherwise the row holding the same id is reused or created, so two calls with equal ids
   * write to one row and the later values win.
   */
  public static long insert(Realm realm, AnnouncementComment object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
        && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.getTable(AnnouncementComment.class);
    long tableNativePtr = table.getNativePtr();
    AnnouncementCommentColumnInfo columnInfo = (AnnouncementCommentColumnInfo) realm.schema.getColumnInfo(AnnouncementComment.class);
    long pkColumnIndex = columnInfo.idIndex;
    AnnouncementComment object1 = object;
    String primaryKeyValue = ((AnnouncementCommentRealmProxyInterface) object1).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    // A null id skips the lookup, so rowIndex stays NO_MATCH and goes on to row creation.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // The row is created with its key already set, so the key column is not written again below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Recorded before the fields are written. The cache maps each source object to its row index
    // for the caller.
    cache.put(object, rowIndex);
    String realmGet$event = ((AnnouncementCommentRealmProxyInterface) object1).realmGet$event();
    if (realmGet$event != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
    }
    // Each optional field writes its string, or clears the column when the value is null. The
    // final false marks these as ordinary writes, not default values.
    String realmGet$feedEntity = ((AnnouncementCommentRealmProxyInterface) object1).realmGet$feedEntity();
    if (realmGet$feedEntity != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
    }
    String realmGet$parentFeedEntity = ((AnnouncementCommentRealmProxyInterface) object1).realmGet$parentFeedEntity();
    if (realmGet$parentFeedEntity != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parentFeedEntityIndex, rowIndex, realmGet$parentFeedEntity, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.parentFeedEntityIndex, rowIndex, false);
    }
    String realmGet$message = ((AnnouncementCommentRealmProxyInterface) object1).realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
    }
    String realmGet$fdk = ((AnnouncementCommentRealmProxyInterface) object1).realmGet$fdk();
    if (realmGet$fdk != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fdkIndex, rowIndex, realmGet$fdk, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fdkIndex, rowIndex, false);
    }
    String realmGet$createdBy = ((AnnouncementCommentRealmProxyInterface) object1).realmGet$createdBy();
    if (realmGet$createdBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
    }
    String realmGet$lastModifiedBy = ((AnnouncementCommentRealmProxyInterface) object1).realmGet$lastModifiedBy();
    if (realmGet$lastModifiedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
    }
    String realmGet$createdTime = ((AnnouncementCommentRealmProxyInterface) object1).realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
    }
    String realmGet$lastModifiedTime = ((AnnouncementCommentRealmProxyInterface) object1).realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
    }
    // This is the index of the reused or newly created row.
    return rowIndex;
  }

  /**
   * Applies the same per-object logic as insert to each element of the iterator. The table, native
   * pointer and column info are looked up once for the whole list, and any object already in the
   * cache is skipped, so a duplicate in the list is written only once. Each element must be an
   * AnnouncementComment, or the cast throws ClassCastException.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(AnnouncementComment.class);
    long tableNativePtr = table.getNativePtr();
    AnnouncementCommentColumnInfo columnInfo = (AnnouncementCommentColumnInfo) realm.schema.getColumnInfo(AnnouncementComment.class);
    long pkColumnIndex = columnInfo.idIndex;
    AnnouncementComment object = null;
    while (objects.hasNext()) {
      object = (AnnouncementComment) objects.next();
      // Checking the cache first means an object seen earlier in this list, or recorded by the
      // caller's earlier inserts, is not written again.
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
            && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
          // A managed object of this realm is recorded with its own row index and is not
          // rewritten.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
          continue;
        }
        String primaryKeyValue = ((AnnouncementCommentRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          // Creates the row with its key only when no row holds this id yet. Otherwise the
          // existing row is overwritten field by field below.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the fields are written, matching insert.
        cache.put(object, rowIndex);
        String realmGet$event = ((AnnouncementCommentRealmProxyInterface) object).realmGet$event();
        if (realmGet$event != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$feedEntity = ((AnnouncementCommentRealmProxyInterface) object).realmGet$feedEntity();
        if (realmGet$feedEntity != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
        }
        String realmGet$parentFeedEntity = ((AnnouncementCommentRealmProxyInterface) object).realmGet$parentFeedEntity();
        if (realmGet$parentFeedEntity != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.parentFeedEntityIndex, rowIndex, realmGet$parentFeedEntity, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.parentFeedEntityIndex, rowIndex, false);
        }
        String realmGet$message = ((AnnouncementCommentRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        String realmGet$fdk = ((AnnouncementCommentRealmProxyInterface) object).realmGet$fdk();
        if (realmGet$fdk != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fdkIndex, rowIndex, realmGet$fdk, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fdkIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((AnnouncementCommentRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((AnnouncementCommentRealmProxyInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((AnnouncementCommentRealmProxyInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((AnnouncementCommentRealmProxyInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged AnnouncementComment holding realmObject's values, or returns null for null
   * input or when currentDepth exceeds maxDepth. The cache keeps each copy with the smallest depth
   * at which it was reached: a copy reached again at the same or a greater depth is returned as
   * is, while one reached closer to the root is refilled. For example, a copy cached at depth 2
   * and met again at depth 1 has minDepth set to 1 and its fields copied again.
   */
  public static AnnouncementComment createDetachedCopy(AnnouncementComment realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AnnouncementComment unmanagedObject;
    if (cachedObject == null) {
      // Register the unmanaged copy before its fields are filled
      unmanagedObject = new AnnouncementComment();
      CacheData<RealmModel> cacheData = new CacheData<RealmModel>(currentDepth, unmanagedObject);
      // Registered in the cache before its fields are filled, so any repeat visit during this call
      // finds it.
      cache.put(realmObject, cacheData);
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (AnnouncementComment) cachedObject.object;
      }

      unmanagedObject = (AnnouncementComment) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    AnnouncementCommentRealmProxyInterface unmanagedCopy = (AnnouncementCommentRealmProxyInterface) unmanagedObject;
    AnnouncementCommentRealmProxyInterface realmSource = (AnnouncementCommentRealmProxyInterface) realmObject;
    // With only string fields there are no child objects to follow, so depth matters only for the
    // checks above.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$event(realmSource.realmGet$event());
    unmanagedCopy.realmSet$feedEntity(realmSource.realmGet$feedEntity());
    unmanagedCopy.realmSet$parentFeedEntity(realmSource.realmGet$parentFeedEntity());
    unmanagedCopy.realmSet$message(realmSource.realmGet$message());
    unmanagedCopy.realmSet$fdk(realmSource.realmGet$fdk());
    unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
    unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
    unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
    unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

    return unmanagedObject;
  }

  /**
   * Null until realm$injectObjectContext has run. copyOrUpdate, insert and insertList read realm
   * from it to tell whether an object is already managed.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the realm path, the table name and the row index, the same three values equals
   * compares, so equal proxies always get equal hashes. The last step folds the 64-bit index into
   * an int: for rowIndex 5 the high half is 0, so it adds 5.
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
   * Two proxies are equal when they have the same class and point at the same row index of the
   * same table in the same realm file. Field values are not compared, so two rows holding
   * identical data are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AnnouncementCommentRealmProxy aAnnouncementComment = (AnnouncementCommentRealmProxy)o;

    String path = proxyState.realm.getPath();
    String otherPath = aAnnouncementComment.proxyState.realm.getPath();
    // Null-safe comparison: two null paths count as equal, while one null and one non-null path do
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aAnnouncementComment.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, after the path and the table name have already matched.
    if (proxyState.row.getIndex() != aAnnouncementComment.proxyState.row.getIndex()) return false;

    return true;
  }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Overloads insert by argument type, so a call with an Iterator lands here, while a call
        // with a single AnnouncementComment goes to the single-object insert.
        insertList(realm, objects, cache);
    }
}
