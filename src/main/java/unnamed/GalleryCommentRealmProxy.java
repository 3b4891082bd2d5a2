/*
 * Maps the GalleryComment model onto a Realm table of ten string columns, keyed by id. The static
 * block declares the schema the Realm must have, and createColumnInfo resolves each property to a
 * column index. Every accessor checks that the Realm is usable, then reads or writes the bound row
 * through those indices. copyOrUpdate, insert and insertAll move unmanaged objects into a Realm,
 * either through an OsObjectBuilder or through direct native table calls, while createDetachedCopy
 * copies a managed object back out. A proxy works only after realm$injectObjectContext has filled
 * proxyState and columnInfo from the thread's object context, which the copy paths set just before
 * constructing a proxy and clear just after.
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

import com.zoho.backstage.model.gallery.GalleryComment;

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

public final class GalleryCommentRealmProxy extends GalleryComment implements FeedEntityRealmInterface, RealmObjectProxy {
    /**
     * Column indices for the bound Realm's schema, which every getter and setter looks up. It is
     * filled by realm$injectObjectContext, not by the constructor, so it is null until that call.
     */
    private GalleryCommentColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag and the default-value flag. The constructor
     * body dereferences it, so it must already be set when that body runs.
     */
    private ProxyState<GalleryComment> proxyState;

    /**
     * Built once by the static block below and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Ten persisted properties and zero computed ones. Each call below takes its flags in the
        // order primary key, indexed, required. So id is the key; event, feedEntity and
        // parentFeedEntity are indexed and required; message through lastModifiedBy are required;
        // and the two time columns may hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GalleryComment", 10, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("feedEntity", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("parentFeedEntity", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("fdk", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    @SuppressWarnings("all")
    public GalleryCommentRealmProxy() {
        // Clearing the construction flag switches every setter from the default-value path to the
        // checked direct write. From this point on, realmSet$id always throws.
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the object context of the current thread
    @Override
    public void realm$injectObjectContext() {
        // A proxy that is already bound keeps its first row and Realm; a second call changes
        // nothing.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the caller placed in the thread-local context with set(). The proxy must
        // therefore be constructed between that set and the matching clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GalleryCommentColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<GalleryComment>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // copyOrUpdate passes false here, so setters called during construction write nothing to
        // the row.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Throws before the row is touched when the Realm is closed or is used from a thread other
        // than its own. Every getter and setter in this class starts with the same check.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {

        // Primary Key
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

    public void realmSet$event(String value) {
        // While the proxy is being built, a value is written only if acceptDefaultValue is set. It
        // then goes through the table with the default flag true. Once built, the value is written
        // straight to the row after the validity check. Null throws on both paths because the
        // column is required.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
                }
                // The trailing true marks the write as a default value rather than an explicit
                // change.
                row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            proxyState.row.setString(columnInfo.eventIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$feedEntity() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.feedEntityIndex);
    }

    public void realmSet$feedEntity(String value) {
        // Same two-path pattern as realmSet$event, with null rejected because feedEntity is a
        // required column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
                }
                row.getTable().setString(columnInfo.feedEntityIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
            }
            proxyState.row.setString(columnInfo.feedEntityIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$parentFeedEntity() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.parentFeedEntityIndex);
    }

    public void realmSet$parentFeedEntity(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentFeedEntity' to null.");
                }
                row.getTable().setString(columnInfo.parentFeedEntityIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentFeedEntity' to null.");
            }
            proxyState.row.setString(columnInfo.parentFeedEntityIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.messageIndex);
    }

    public void realmSet$message(String value) {
        // message is required but not indexed; the null checks still apply on both paths.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
                }
                row.getTable().setString(columnInfo.messageIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            proxyState.row.setString(columnInfo.messageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$fdk() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.fdkIndex);
    }

    public void realmSet$fdk(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fdk' to null.");
                }
                row.getTable().setString(columnInfo.fdkIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fdk' to null.");
            }
            proxyState.row.setString(columnInfo.fdkIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdByIndex);
    }

    public void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
                }
                row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            }
            proxyState.row.setString(columnInfo.createdByIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
                }
                row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
            }
            proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    public void realmSet$createdTime(String value) {
        // createTime may hold null, so null clears the column with setNull instead of throwing.
        // The construction path again writes only when acceptDefaultValue is set.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdTimeIndex);
                // Returns here so that a null value never reaches setString.
                return;
            }
            proxyState.row.setString(columnInfo.createdTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    public void realmSet$lastModifiedTime(String value) {
        // Same nullable handling as realmSet$createdTime, applied to the lastModifiedTime column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
                return;
            }
            proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
        }
    }

    @SuppressWarnings("all")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate, insert and insertAll read this to tell whether an object is already
        // managed, and by which Realm.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GalleryCommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves fresh indices from the given schema; nothing is cached here.
        return new GalleryCommentColumnInfo(schemaInfo);
    }

    public static GalleryComment copyOrUpdate(Realm realm, GalleryCommentColumnInfo columnInfo, GalleryComment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by a Realm on another thread is rejected. One managed by the same file
        // is returned unchanged. One managed by a different file on the same thread falls through
        // and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart. An object met twice in one
        // copy therefore yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GalleryComment) cachedRealmObject;
        }

        GalleryComment realmObject = null;
        // Starts as the caller's update flag and drops to false when no row has the object's id.
        // The call then creates a new row instead. Example: update=true and id "a" absent means
        // findFirstString returns -1, so a new row is made.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GalleryComment.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, ((FeedEntityRealmInterface) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds the next proxy to the existing row, with acceptDefaultValue false and
                    // no excluded fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new GalleryCommentRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even if the constructor throws, so the thread's context is never left
                    // pointing at this row for a later proxy.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row that has the same primary key
            FeedEntityRealmInterface realmObjectSource = (FeedEntityRealmInterface) object;
            Table table = realm.getTable(GalleryComment.class);
            // The builder is sized by maxColumnIndex, and the caller's import flags are passed
            // through to it.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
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
            // Overwrites all ten columns of the row with the matching key. The proxy returned was
            // bound to that row above, so it already shows the new values.
            builder.updateExistingObject();
            return realmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (GalleryComment) cachedCopy;
        }

        FeedEntityRealmInterface realmObjectSource = (FeedEntityRealmInterface) object;
        Table table = realm.getTable(GalleryComment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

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

        // Inserts one row holding all ten values, including the id. This is why realmSet$id never
        // has to write the key itself.
        UncheckedRow row = builder.createNewObject();

        BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        // The proxy constructor reads the row and column info from the context. So set must come
        // before the constructor and clear after it.
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(GalleryComment.class), false, Collections.<String> emptyList());
        GalleryCommentRealmProxy realmObjectCopy = new GalleryCommentRealmProxy();
        copyContext.clear();

        // Recorded so that a later reference to the same source object returns this proxy.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, GalleryComment object, Map<RealmModel, Long> cache) {
        // An object already managed by the same Realm file is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(GalleryComment.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's schema, not from a caller-supplied info as in
        // copyOrUpdate.
        GalleryCommentColumnInfo columnInfo = (GalleryCommentColumnInfo) realm.schema.getColumnInfo(GalleryComment.class);
        long pkColumnIndex = columnInfo.idIndex;
        FeedEntityRealmInterface source = (FeedEntityRealmInterface) object;
        String primaryKeyValue = ((FeedEntityRealmInterface) object).realmGet$id();
        long rowIndex = -1;
        // A null key skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // If a row with this key exists, it is reused and every column below overwrites it.
        // Otherwise a row is created with the key already set.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the fields are written, so the cache entry exists even
        // while the writes are still under way.
        cache.put(object, rowIndex);
        String realmGet$event = source.realmGet$event();
        // Each column follows the same rule: a non-null string is written, and null is written as
        // an explicit null. The trailing false marks these as real values, not defaults.
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$feedEntity = source.realmGet$feedEntity();
        if (realmGet$feedEntity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
        }
        String realmGet$parentFeedEntity = source.realmGet$parentFeedEntity();
        if (realmGet$parentFeedEntity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentFeedEntityIndex, rowIndex, realmGet$parentFeedEntity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentFeedEntityIndex, rowIndex, false);
        }
        String realmGet$message = source.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        String realmGet$fdk = source.realmGet$fdk();
        if (realmGet$fdk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fdkIndex, rowIndex, realmGet$fdk, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fdkIndex, rowIndex, false);
        }
        String realmGet$createdBy = source.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = source.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = source.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = source.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table pointer and column indices are looked up once and shared by the whole batch.
        Table table = realm.getTable(GalleryComment.class);
        long tableNativePtr = table.getNativePtr();
        GalleryCommentColumnInfo columnInfo = (GalleryCommentColumnInfo) realm.schema.getColumnInfo(GalleryComment.class);
        long pkColumnIndex = columnInfo.idIndex;
        GalleryComment object = null;
        while (objects.hasNext()) {
            object = (GalleryComment) objects.next();
            // Objects already in the cache are skipped. An object that appears twice in the
            // iterator is written only once.
            if (!cache.containsKey(object)) {
                // A managed object of the same file only has its row index recorded; none of its
                // columns are rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                // From here on, each object follows the same key lookup and per-column writes as
                // insert.
                String primaryKeyValue = ((FeedEntityRealmInterface) object).realmGet$id();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                FeedEntityRealmInterface source = (FeedEntityRealmInterface) object;
                String realmGet$event = source.realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                String realmGet$feedEntity = source.realmGet$feedEntity();
                if (realmGet$feedEntity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
                }
                String realmGet$parentFeedEntity = source.realmGet$parentFeedEntity();
                if (realmGet$parentFeedEntity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentFeedEntityIndex, rowIndex, realmGet$parentFeedEntity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentFeedEntityIndex, rowIndex, false);
                }
                String realmGet$message = source.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
                }
                String realmGet$fdk = source.realmGet$fdk();
                if (realmGet$fdk != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fdkIndex, rowIndex, realmGet$fdk, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fdkIndex, rowIndex, false);
                }
                String realmGet$createdBy = source.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = source.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = source.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = source.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    public static GalleryComment createDetachedCopy(GalleryComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source. Example: currentDepth 2 with
        // maxDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GalleryComment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GalleryComment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at an equal or shallower depth is reused as is. Example: cached at
            // minDepth 1 and now reached at depth 2, the cached copy is returned. Cached at 3 and
            // reached at 1, the same object is refilled and its minDepth is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (GalleryComment) cachedObject.object;
            }
            unmanagedObject = (GalleryComment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        FeedEntityRealmInterface unmanagedCopy = (FeedEntityRealmInterface) unmanagedObject;
        FeedEntityRealmInterface realmSource = (FeedEntityRealmInterface) realmObject;
        // All ten fields are copied from the managed source into the unmanaged object.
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

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the row index. Two proxies on
        // the same row therefore hash alike, whatever their field values.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Example: index 5 has a zero upper half, so it
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of exactly this proxy class can compare equal; a plain
        // GalleryComment never does.
        if (o == null || getClass() != o.getClass()) return false;
        GalleryCommentRealmProxy aGalleryComment = (GalleryCommentRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aGalleryComment.proxyState.realm.getPath();
        // Equality means the same file, the same table and the same row index, matching the three
        // inputs of hashCode.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aGalleryComment.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aGalleryComment.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * One index per persisted property, plus maxColumnIndex, which sizes the OsObjectBuilder in
     * copyOrUpdate.
     */
    public static final class GalleryCommentColumnInfo extends ColumnInfo {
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
        long maxColumnIndex;

        GalleryCommentColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the ten columns registered below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GalleryComment");
            // Each call looks up the column with the same name in the given schema and returns its
            // index.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = this.addColumnDetails("event", "event", objectSchemaInfo);
            this.feedEntityIndex = this.addColumnDetails("feedEntity", "feedEntity", objectSchemaInfo);
            this.parentFeedEntityIndex = this.addColumnDetails("parentFeedEntity", "parentFeedEntity", objectSchemaInfo);
            this.messageIndex = this.addColumnDetails("message", "message", objectSchemaInfo);
            this.fdkIndex = this.addColumnDetails("fdk", "fdk", objectSchemaInfo);
            this.createdByIndex = this.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = this.addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = this.addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read from the native schema rather than counted here; copyOrUpdate passes it to
            // every OsObjectBuilder.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        // Copies all column indices from one column info to another
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass.
            final GalleryCommentColumnInfo src = (GalleryCommentColumnInfo) rawSrc;
            final GalleryCommentColumnInfo dst = (GalleryCommentColumnInfo) rawDst;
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

    /** insertAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Forwards unchanged, so cache skipping and same-file handling are exactly those of
        // insertAll.
        insertAll(realm, objects, cache);
    }
}
