/*
 * Maps SessionPresentation objects onto rows of a nine-column Realm table. The static block
 * declares the expected schema, SessionPresentationColumnInfo resolves each field to a column
 * index, and each instance's realmGet$/realmSet$ methods read or write its bound row through
 * proxyState. An instance is bound by realm$injectObjectContext, which takes realm, row and column
 * info from the thread-local BaseRealm.objectContext, so callers set that context before
 * constructing a proxy and clear it afterwards. copyOrUpdate turns an object into a managed copy
 * or overwrites the row with the same id, insertOrUpdate and insertOrUpdateList write rows through
 * native table calls without building proxies, and createDetachedCopy goes the other way into a
 * plain object. A managed instance is identified by realm path, table name and row index.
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

import com.zoho.backstage.model.eventDetails.SessionPresentation;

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
public final class SessionPresentationProxy extends SessionPresentation
    implements RealmObjectProxy, SessionPresentationAccessor {

    /**
     * Caches the column index of each field, looked up once from a schema so that every getter and
     * setter addresses its column without a name lookup.
     */
    public static final class SessionPresentationColumnInfo extends ColumnInfo {
        long idIndex;
        long sessionIndex;
        long documentIndex;
        long presentationNameIndex;
        long sourceIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Highest column index in the native schema of the table; copyOrUpdate passes it to
         * OsObjectBuilder to size the builder that collects a row's values.
         */
        long maxColumnIndex;

        SessionPresentationColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of nine matches the nine addColumnDetails calls below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SessionPresentation");
            // addColumnDetails pairs the Java field name with the stored column name (the same
            // string for every field here) and returns that column's index.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.sessionIndex = addColumnDetails("session", "session", objectSchemaInfo);
            this.documentIndex = addColumnDetails("document", "document", objectSchemaInfo);
            this.presentationNameIndex = addColumnDetails("presentationName", "presentationName", objectSchemaInfo);
            this.sourceIndex = addColumnDetails("source", "source", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SessionPresentationColumnInfo src = (SessionPresentationColumnInfo) rawSrc;
            final SessionPresentationColumnInfo dst = (SessionPresentationColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.sessionIndex = src.sessionIndex;
            dst.documentIndex = src.documentIndex;
            dst.presentationNameIndex = src.presentationNameIndex;
            dst.sourceIndex = src.sourceIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;

        }
    }

    /**
     * Schema this proxy expects the SessionPresentation table to have, built once when the class
     * loads and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo;
    static {
        // Nine persisted properties and no computed ones; the three flags on each property are
        // primary key, indexed and required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SessionPresentation", 9, 0);
        // id is the only primary key and is indexed and required, which is what lets copyOrUpdate
        // and insertOrUpdate find a row by findFirstString on it.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // The four integer columns are required because they hold primitive long and int values
        // that can never be null, while the other four string columns accept null.
        builder.addPersistedProperty("session", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("document", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("presentationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("source", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        expectedSchemaInfo = builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so only a proxy bound through that call can be used.
     */
    private SessionPresentationColumnInfo columnInfo;
    private ProxyState<SessionPresentation> proxyState;

    /**
     * Ends the construction phase that each realmSet$ method checks via
     * proxyState.underConstruction; proxyState must already be set through
     * realm$injectObjectContext when this line runs.
     */
    public SessionPresentationProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the first binding instead of rebinding the proxy to whatever the
        // thread-local context holds now.
        if (this.proxyState != null) {
            return;
        }

        // Reads the values copyOrUpdate placed with objectContext.set, which is why that set has
        // to come before each new SessionPresentationProxy() and its clear after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SessionPresentationColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<SessionPresentation>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setters called during construction write their values
        // as defaults or drop them.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$id() {
        // checkIfValid throws if the realm is closed or used from another thread, before the row
        // is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * During construction the call is a no-op, so the key already stored in the row stays;
     * afterwards every call throws, even with an unchanged value, and a closed realm reports its
     * own error first because checkIfValid runs before the throw.
     */
    @Override
    public final void realmSet$id(String value) {
        // The primary key can only be set while the object is still being built.
        if (proxyState.underConstruction) {
            return;
        } else {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final long realmGet$session() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.sessionIndex);
    }

    /**
     * Same construction rules as the other setters: values written before construction ends only
     * reach the row when acceptDefaultValue is true.
     */
    @Override
    public final void realmSet$session(long value) {
        if (proxyState.underConstruction) {
            // The final true passes isDefault, marking the value as a default write; with
            // acceptDefaultValue false the value is dropped and the row keeps what it was created
            // with.
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setLong(columnInfo.sessionIndex, row.getIndex(), value, true);
                return;
            } else {
                return;
            }
        }

        // After construction the write goes straight to the bound row, once the realm is confirmed
        // usable.
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.sessionIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$document() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.documentIndex);
    }

    @Override
    public final void realmSet$document(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                // document is a nullable column, so null becomes setNull instead of being passed
                // to setString.
                if (value == null) {
                    row.getTable().setNull(columnInfo.documentIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.documentIndex, row.getIndex(), value, true);
                }
                return;
            } else {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        // Outside construction null still maps to setNull; the row-level calls take no default
        // flag.
        if (value == null) {
            proxyState.row.setNull(columnInfo.documentIndex);
        } else {
            proxyState.row.setString(columnInfo.documentIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$presentationName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.presentationNameIndex);
    }

    /**
     * Follows realmSet$document exactly: nullable string, default write only during construction
     * with acceptDefaultValue, plain row write afterwards.
     */
    @Override
    public final void realmSet$presentationName(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.presentationNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.presentationNameIndex, row.getIndex(), value, true);
                }
                return;
            } else {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.presentationNameIndex);
        } else {
            proxyState.row.setString(columnInfo.presentationNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final int realmGet$source() {
        proxyState.realm.checkIfValid();
        // The column stores a long, so the cast keeps only the low 32 bits; for example a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.sourceIndex);
    }

    /**
     * The int is widened to long on the way in, so any int written here reads back unchanged
     * through realmGet$source.
     */
    @Override
    public final void realmSet$source(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setLong(columnInfo.sourceIndex, row.getIndex(), value, true);
                return;
            } else {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.sourceIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final long realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.createdByIndex);
    }

    /**
     * Same pattern as realmSet$session, for a required long column.
     */
    @Override
    public final void realmSet$createdBy(long value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setLong(columnInfo.createdByIndex, row.getIndex(), value, true);
                return;
            } else {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.createdByIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final long realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.lastModifiedByIndex);
    }

    /**
     * Same pattern as realmSet$createdBy, for the lastModifiedBy column.
     */
    @Override
    public final void realmSet$lastModifiedBy(long value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setLong(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
                return;
            } else {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.lastModifiedByIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    /**
     * Nullable string column handled like document: null becomes setNull both during and after
     * construction.
     */
    @Override
    public final void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
                }
                return;
            } else {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.createdTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    /**
     * Nullable string column handled like createdTime.
     */
    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
                }
                return;
            } else {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Resolves column indices against the schema it is given; the result is what copyOrUpdate
     * expects as its columnInfo argument.
     */
    public static SessionPresentationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionPresentationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed SessionPresentation for object. It returns the object itself when it
     * already lives in this realm's file, or the copy cached earlier in the same call tree. With
     * update true and a row carrying the same id, that row is overwritten; otherwise a new row is
     * created. cache maps each source object to its managed copy, so one object reached several
     * times is copied once.
     */
    @SuppressWarnings("cast")
    public static SessionPresentation copyOrUpdate(Realm realm, SessionPresentationColumnInfo columnInfo, SessionPresentation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A managed object from another thread's realm is rejected before any cache lookup
                // or write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already managed here and is returned as is; a
                // managed object from a different file falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionPresentation) cachedRealmObject;
        }

        SessionPresentation realmObject = null;
        if (update) {
            Table table = realm.getTable(SessionPresentation.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((SessionPresentationAccessor) object).realmGet$id();
            // findFirstString gives -1 when no row has this id, which turns update off so the code
            // below creates a new row instead.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The context is set before the proxy is constructed so it binds to the found
                    // row, with acceptDefaultValue false; the finally clears it even if
                    // construction throws, so the next proxy on this thread cannot pick up this
                    // row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new SessionPresentationProxy();
                    // Cached before the values are written, so later lookups of the same source
                    // object within this call get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (update) {
            // Overwrite the existing row with the values of the given object.
            SessionPresentationAccessor unmanagedSource = (SessionPresentationAccessor) object;
            Table table = realm.getTable(SessionPresentation.class);
            // The builder collects all nine values and writes them in a single call.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
            builder.addInteger(columnInfo.sessionIndex, unmanagedSource.realmGet$session());
            builder.addString(columnInfo.documentIndex, unmanagedSource.realmGet$document());
            builder.addString(columnInfo.presentationNameIndex, unmanagedSource.realmGet$presentationName());
            builder.addInteger(columnInfo.sourceIndex, unmanagedSource.realmGet$source());
            builder.addInteger(columnInfo.createdByIndex, unmanagedSource.realmGet$createdBy());
            builder.addInteger(columnInfo.lastModifiedByIndex, unmanagedSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, unmanagedSource.realmGet$lastModifiedTime());
            // Overwrites the row with the same primary key; realmObject was bound to that row
            // above, so reading it afterwards returns the new values.
            builder.updateExistingObject();
            return realmObject;
        } else {
            // Checks the cache once more before building a new row.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                return (SessionPresentation) cachedCopy;
            }
            SessionPresentationAccessor unmanagedSource = (SessionPresentationAccessor) object;
            Table table = realm.getTable(SessionPresentation.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
            builder.addInteger(columnInfo.sessionIndex, unmanagedSource.realmGet$session());
            builder.addString(columnInfo.documentIndex, unmanagedSource.realmGet$document());
            builder.addString(columnInfo.presentationNameIndex, unmanagedSource.realmGet$presentationName());
            builder.addInteger(columnInfo.sourceIndex, unmanagedSource.realmGet$source());
            builder.addInteger(columnInfo.createdByIndex, unmanagedSource.realmGet$createdBy());
            builder.addInteger(columnInfo.lastModifiedByIndex, unmanagedSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, unmanagedSource.realmGet$lastModifiedTime());

            // createNewObject inserts the row with all collected values, and the proxy is then
            // bound to it through the thread-local context just like in the update branch.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
            copyContext.set(realm, row, realm.getSchema().getColumnInfo(SessionPresentation.class), false, Collections.<String> emptyList());
            SessionPresentationProxy managedCopy = new SessionPresentationProxy();
            copyContext.clear();
            // Caching the new proxy makes later references to the same source object resolve to
            // this one row.
            cache.put(object, managedCopy);
            return managedCopy;
        }
    }

    /**
     * Writes object into its row without building a proxy and returns the row index. A managed
     * object of this realm file returns its own row untouched. Otherwise the row with the same id
     * is found, or created when none exists, and every non-key column is overwritten, with nulls
     * written as nulls. cache records the source object against that row index.
     */
    public static long insertOrUpdate(Realm realm, SessionPresentation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.getTable(SessionPresentation.class);
        long tableNativePtr = table.getNativePtr();
        SessionPresentationColumnInfo columnInfo = (SessionPresentationColumnInfo) realm.schema.getColumnInfo(SessionPresentation.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((SessionPresentationAccessor) object).realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and row creation runs with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the columns are written, against the row index found or just created.
        cache.put(object, rowIndex);
        // The trailing false writes a plain value rather than a default; id is not written again
        // because it went in when the row was created.
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIndex, rowIndex, ((SessionPresentationAccessor) object).realmGet$session(), false);
        String realmGet$document = ((SessionPresentationAccessor) object).realmGet$document();
        if (realmGet$document != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIndex, rowIndex, realmGet$document, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentIndex, rowIndex, false);
        }
        String realmGet$presentationName = ((SessionPresentationAccessor) object).realmGet$presentationName();
        if (realmGet$presentationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentationNameIndex, rowIndex, realmGet$presentationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentationNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sourceIndex, rowIndex, ((SessionPresentationAccessor) object).realmGet$source(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, ((SessionPresentationAccessor) object).realmGet$createdBy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, ((SessionPresentationAccessor) object).realmGet$lastModifiedBy(), false);
        String realmGet$createdTime = ((SessionPresentationAccessor) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((SessionPresentationAccessor) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table pointer and column info are fetched once, then each
     * element is written with the same lookup-or-create and overwrite steps. Every element must be
     * a SessionPresentation or the cast throws ClassCastException.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SessionPresentation.class);
        long tableNativePtr = table.getNativePtr();
        SessionPresentationColumnInfo columnInfo = (SessionPresentationColumnInfo) realm.schema.getColumnInfo(SessionPresentation.class);
        long pkColumnIndex = columnInfo.idIndex;
        SessionPresentation object = null;
        while (objects.hasNext()) {
            object = (SessionPresentation) objects.next();
            // An object already in cache, for example listed twice in the iterator, is written
            // only the first time.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object of this realm file keeps its row unchanged; only its row index
                // is recorded.
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().row.getIndex());
                    continue;
                }
            }
            // From here each element follows the same key lookup, row creation and column writes
            // as insertOrUpdate.
            String primaryKeyValue = ((SessionPresentationAccessor) object).realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionIndex, rowIndex, ((SessionPresentationAccessor) object).realmGet$session(), false);
            String realmGet$document = ((SessionPresentationAccessor) object).realmGet$document();
            if (realmGet$document != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentIndex, rowIndex, realmGet$document, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.documentIndex, rowIndex, false);
            }
            String realmGet$presentationName = ((SessionPresentationAccessor) object).realmGet$presentationName();
            if (realmGet$presentationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.presentationNameIndex, rowIndex, realmGet$presentationName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.presentationNameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sourceIndex, rowIndex, ((SessionPresentationAccessor) object).realmGet$source(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, ((SessionPresentationAccessor) object).realmGet$createdBy(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, ((SessionPresentationAccessor) object).realmGet$lastModifiedBy(), false);
            String realmGet$createdTime = ((SessionPresentationAccessor) object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((SessionPresentationAccessor) object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain SessionPresentation, returning null for null input or
     * when currentDepth exceeds maxDepth. cache keeps each copy with the shallowest depth at which
     * it was reached, so the same source yields one copy per call tree.
     */
    public static SessionPresentation createDetachedCopy(SessionPresentation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SessionPresentation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SessionPresentation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a source first copied at depth 2 and met again at depth 3 returns the
            // cached copy; met at depth 1 instead, its fields are copied again into the same
            // object and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SessionPresentation) cachedObject.object;
            }
            unmanagedObject = (SessionPresentation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The plain copy is written through the accessor interface, so SessionPresentation must
        // implement SessionPresentationAccessor for this cast to succeed.
        SessionPresentationAccessor unmanagedCopy = (SessionPresentationAccessor) unmanagedObject;
        SessionPresentationAccessor realmSource = (SessionPresentationAccessor) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$session(realmSource.realmGet$session());
        unmanagedCopy.realmSet$document(realmSource.realmGet$document());
        unmanagedCopy.realmSet$presentationName(realmSource.realmGet$presentationName());
        unmanagedCopy.realmSet$source(realmSource.realmGet$source());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    /**
     * Other proxies' copy and insert methods call this on incoming objects to find their realm and
     * row; it is null for an instance that was never bound.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three parts equals compares, realm path, table name and row index, combined
     * with the usual 17 and 31 multipliers.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR of its high and low halves; for example row 4294967296
        // gives 1 ^ 0 = 1, the same term as row 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a plain SessionPresentation never equals a proxy, even one
        // holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        SessionPresentationProxy aSessionPresentation = (SessionPresentationProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aSessionPresentation.proxyState.realm.getPath();
        // Null-safe: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSessionPresentation.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last: proxies on the same file and table match only when they point at the same
        // row.
        if (proxyState.row.getIndex() != aSessionPresentation.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Goes through the update path, so an element whose id already has a row overwrites that
        // row's columns instead of being rejected.
        insertOrUpdateList(realm, objects, cache);
    }
}
