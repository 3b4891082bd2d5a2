/*
 * Maps SessionTranslation objects onto a Realm table of eight string columns, with id as the
 * primary key. A proxy instance is bound to one row by realm$injectObjectContext. That method
 * reads the column indices, realm and row that copyOrUpdate places in the thread's object context
 * just before constructing the proxy; its getters and setters then read and write that row by the
 * indices held in SessionTranslationColumnInfo. The static methods move data the other way.
 * copyOrUpdate builds or overwrites a row and returns a bound proxy, insert and insertAll write
 * rows directly through the native table pointer and record row indices in a cache, and
 * createDetachedCopy reads a row back into a plain SessionTranslation. The static schemaInfo
 * describes the table whose column positions SessionTranslationColumnInfo looks up.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.RealmModel;

import io.realm.Realm;

import com.zoho.backstage.model.eventDetails.SessionTranslation;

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
 * Each instance stands for one stored row rather than holding field values itself. Every getter
 * and setter goes through proxyState, so none of them may run before realm$injectObjectContext has
 * set it.
 */
public final class SessionTranslationProxy extends SessionTranslation
    implements RealmObjectProxy, SessionTranslationAccessors {

    /**
     * Holds the position of each column in the SessionTranslation table, looked up once per schema
     * so accessors never resolve column names on each call.
     */
    public static final class SessionTranslationColumnInfo extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long descriptionIndex;
        long languageIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Read from the native schema and passed to OsObjectBuilder in copyOrUpdate to size the
         * builder.
         */
        long maxColumnIndex;

        SessionTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight is the number of columns registered below, matching the eight properties
            // declared in the static schema.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SessionTranslation");
            // Each addColumnDetails call pairs the Java field name with the stored column name,
            // identical here, and returns that column's index in the table.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionIndex = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.languageIndex = this.addColumnDetails("language", "language", objectSchemaInfo);
            this.createdByIndex = this.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = this.addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = this.addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Taken only after all eight columns are added, from the native object schema.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        // Copies all column indices from src into dst.
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be SessionTranslationColumnInfo. Any other ColumnInfo fails the cast.
            SessionTranslationProxy.SessionTranslationColumnInfo srcInfo = (SessionTranslationProxy.SessionTranslationColumnInfo) src;
            SessionTranslationProxy.SessionTranslationColumnInfo dstInfo = (SessionTranslationProxy.SessionTranslationColumnInfo) dst;
            // maxColumnIndex is copied along with the field indices, so a destination info still
            // sizes builders correctly.
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; every getter and setter dereferences it.
     */
    private SessionTranslationProxy.SessionTranslationColumnInfo columnInfo;
    /**
     * Carries the realm, the bound row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and that null is what the method checks to bind only once.
     */
    private ProxyState<SessionTranslation> proxyState;

    public SessionTranslationProxy() {
        // Ends the construction phase, so later setter calls use checked row writes and
        // realmSet$id throws. proxyState must already be set when this runs, by
        // realm$injectObjectContext reading the context that copyOrUpdate fills just before each
        // new SessionTranslationProxy().
        this.proxyState.setConstructionFinished();
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the first binding, so a proxy never moves to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is held per thread. A caller sets it before constructing the proxy and
        // clears it afterwards, as copyOrUpdate does; otherwise the next proxy built on this
        // thread would see the same values.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        this.columnInfo = (SessionTranslationProxy.SessionTranslationColumnInfo)context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made during construction reach the row;
        // copyOrUpdate passes false each time it builds a proxy.
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$id() {
        // checkIfValid throws if the realm is closed or used from another thread, before the row
        // is touched.
        this.proxyState.realm.checkIfValid();
        // Reads the id column by the index found in the schema; the schema marks id as required.
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // During construction the call is ignored, since the id was fixed when the row was
        // created. After construction it checks the realm and then throws, so a stored object's
        // key cannot change.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$title() {
        // Same pattern as every getter here: validate the realm, then read the column at its
        // cached index; a null column comes back as null.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.titleIndex);
    }

    @Override
    public final void realmSet$title(String value) {
        // During construction a write is kept only when the context allowed default values; with
        // the false that copyOrUpdate passes, values assigned while the proxy is being built are
        // dropped.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                // The trailing true marks this write as a default value, unlike the plain row
                // writes made after construction.
                row.getTable().setNull(this.columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleIndex, row.getIndex(), value, true);
            }
        } else {
            // Once built, a write first checks the realm and then goes straight to the row; null
            // clears the column, which the schema allows for title.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.titleIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$description() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public final void realmSet$description(String value) {
        // Same two phases as realmSet$title: construction writes depend on acceptDefaultValue,
        // later writes are validated and applied directly.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                // description is nullable in the schema, so null is stored as null.
                this.proxyState.row.setNull(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$language() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.languageIndex);
    }

    @Override
    public final void realmSet$language(String value) {
        // Same two phases as the other setters; language is indexed in the schema but still
        // nullable, so a null value is stored rather than rejected.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.languageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.languageIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.languageIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.languageIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$createdBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        // Same construction and post-construction handling as realmSet$title, for the createdBy
        // column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdByIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.createdByIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.createdByIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        // Same handling again; the index used is the only thing that differs between these
        // setters.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastModifiedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.lastModifiedByIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.lastModifiedByIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$createdTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        // createdTime is held as a string column, so any string is stored as given with no parsing
        // or checking here.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.createdTimeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.createdTimeIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$lastModifiedTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        // Same handling as createdTime, for the lastModifiedTime column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.lastModifiedTimeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.lastModifiedTimeIndex, value);
            }
        }
    }

    /**
     * Built once when the class loads and returned by getSchemaInfo and
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo;

    static {
        // Eight persisted properties and no computed ones, matching the eight columns that
        // SessionTranslationColumnInfo registers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SessionTranslation", 8, 0);
        // The three flags are primary key, indexed and required. id has all three, which makes it
        // the lookup key in copyOrUpdate, insert and insertAll.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        // language is indexed but not required; every other field is a plain nullable string with
        // no index.
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Built from a given realm schema, so the indices reflect that file's actual column layout.
     */
    public static SessionTranslationProxy.SessionTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionTranslationProxy.SessionTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns a SessionTranslation bound to a row of realm for object, creating the row or
     * overwriting it as update asks. cache maps source objects to their managed results, so a
     * source copied twice in one operation yields one row; flags pass through to the builder.
     */
    public static SessionTranslation copyOrUpdate(Realm realm, SessionTranslationProxy.SessionTranslationColumnInfo columnInfo, SessionTranslation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from another thread is rejected. One already stored in this realm file,
        // compared by path, is returned unchanged with no write.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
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

        // Fetched up front so the update branch can bind the proxy it builds to the row it finds.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionTranslation)cachedRealmObject;
        } else {
            SessionTranslationProxy realmObject = null;
            // Example: update is true and a row with id "a" sits at index 5, so a proxy is bound
            // to row 5 and its fields are overwritten below. If no row has that id, update is
            // switched off and the code falls through to creating a new row.
            if (update) {
                // Look up an existing row with the same primary key.
                Table table = realm.getTable(SessionTranslation.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.findFirstString(pkColumnIndex, ((SessionTranslationAccessors)object).realmGet$id());
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    try {
                        // The false stops setter calls during construction from writing. The
                        // finally clears the context even if construction throws, so the next
                        // proxy on this thread does not inherit this row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new SessionTranslationProxy();
                        cache.put(object, (RealmObjectProxy)realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            if (update) {
                SessionTranslationAccessors realmObjectSource = (SessionTranslationAccessors)object;
                Table table = realm.getTable(SessionTranslation.class);
                // All eight columns are rewritten, so a null field in the source clears the stored
                // value rather than keeping the old one.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
                builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());
                builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
                builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
                builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
                builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
                builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
                builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
                // Writes the builder's values into the row whose primary key matches; the proxy
                // created above already points at that row.
                builder.updateExistingObject();
                return realmObject;
            }

            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                return (SessionTranslation)cachedCopy;
            }

            SessionTranslationAccessors realmObjectSource = (SessionTranslationAccessors)object;
            Table table = realm.getTable(SessionTranslation.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());
            builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
            builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            // Creates the row with all eight values at once, then binds a fresh proxy to it
            // through the thread context, as the update branch does.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
            // Column info here comes from the realm's schema rather than from the columnInfo
            // argument.
            copyContext.set(realm, row, realm.getSchema().getColumnInfo(SessionTranslation.class), false, Collections.emptyList());
            SessionTranslationProxy realmObjectCopy = new SessionTranslationProxy();
            copyContext.clear();
            // Recorded so a later copy of the same source in this operation reuses this proxy.
            cache.put(object, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes object into realm without building a proxy and returns its row index; on the write
     * path cache also receives object mapped to that index.
     */
    public static long insert(Realm realm, SessionTranslation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Already managed by this realm file: its current row index is returned, nothing is
            // written and cache is left unchanged.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }

        Table table = realm.getTable(SessionTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SessionTranslationProxy.SessionTranslationColumnInfo columnInfo = (SessionTranslationProxy.SessionTranslationColumnInfo)realm.schema.getColumnInfo(SessionTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        SessionTranslationAccessors proxyInterface = (SessionTranslationAccessors)object;
        String primaryKeyValue = proxyInterface.realmGet$id();
        long rowIndex;
        // Example: id "a" already stored at row 5 gives rowIndex 5, and the writes below overwrite
        // that row. An id not found, or a null id, gives -1, so a new row is created with that
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }

        // Cached before the field writes, so the entry exists even if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$title = proxyInterface.realmGet$title();
        if (realmGet$title != null) {
            // The false marks a regular value rather than a default. A null field is written as
            // null, so an existing row loses its old value.
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        String realmGet$description = proxyInterface.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }

        String realmGet$language = proxyInterface.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }

        String realmGet$createdBy = proxyInterface.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }

        String realmGet$lastModifiedBy = proxyInterface.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }

        String realmGet$createdTime = proxyInterface.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }

        String realmGet$lastModifiedTime = proxyInterface.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Runs the same per-object steps as insert, with the table, native pointer and column info
     * looked up once for the whole batch. Nothing is returned; row indices are reported only
     * through cache.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SessionTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SessionTranslationProxy.SessionTranslationColumnInfo columnInfo = (SessionTranslationProxy.SessionTranslationColumnInfo)realm.schema.getColumnInfo(SessionTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;

        while(objects.hasNext()) {
            SessionTranslation object = (SessionTranslation)objects.next();
            // An object already in cache, such as a duplicate in the iterator, is skipped, so each
            // object is written at most once per call.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        // Unlike the single-object insert, a managed object of this realm is
                        // recorded in cache with its existing row index before moving on.
                        cache.put(object, proxy.realmGet$proxyState().row.getIndex());
                        continue;
                    }
                }

                SessionTranslationAccessors proxyInterface = (SessionTranslationAccessors)object;
                String primaryKeyValue = proxyInterface.realmGet$id();
                long rowIndex;
                if (primaryKeyValue != null) {
                    // Same lookup as insert: an existing id reuses its row and overwrites every
                    // field, while a missing or null id leads to a new row.
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                } else {
                    rowIndex = -1L;
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }

                cache.put(object, rowIndex);
                String realmGet$title = proxyInterface.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }

                String realmGet$description = proxyInterface.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }

                String realmGet$language = proxyInterface.realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }

                String realmGet$createdBy = proxyInterface.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }

                String realmGet$lastModifiedBy = proxyInterface.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }

                String realmGet$createdTime = proxyInterface.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }

                String realmGet$lastModifiedTime = proxyInterface.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed row into a plain SessionTranslation, limited to maxDepth levels. Example:
     * with maxDepth 0, a call at currentDepth 0 copies and a call at depth 1 returns null; a null
     * input also returns null.
     */
    public static SessionTranslation createDetachedCopy(SessionTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            // The cache is keyed by source object and records the shallowest depth at which it was
            // copied.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            SessionTranslation unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SessionTranslation();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Example: cached at minDepth 1 and asked again at depth 2, the cached copy is
                // returned untouched; asked at depth 0, the same copy is refilled and minDepth
                // drops to 0.
                if (currentDepth >= cachedObject.minDepth) {
                    return (SessionTranslation)cachedObject.object;
                }

                unmanagedObject = (SessionTranslation)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            SessionTranslationAccessors unmanagedCopy = (SessionTranslationAccessors)unmanagedObject;
            SessionTranslationAccessors realmSource = (SessionTranslationAccessors)realmObject;
            // All eight fields are read from the row and set on the copy. This type has no link
            // fields, so depth only decides whether a copy is made at all.
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$title(realmSource.realmGet$title());
            unmanagedCopy.realmSet$description(realmSource.realmGet$description());
            unmanagedCopy.realmSet$language(realmSource.realmGet$language());
            unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
            unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
            unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
            unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate, insert and insertAll read this to tell whether an object is managed and by
        // which realm.
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        // Combines the realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike.
        String realmName = this.proxyState.realm.getPath();
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Example: rowIndex 5 has zero upper bits and folds to
        // 5; larger indices mix their high half into the low half.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Only another proxy of this exact class can be equal; a plain SessionTranslation with the
        // same field values is not.
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SessionTranslationProxy aSessionTranslation = (SessionTranslationProxy)o;
            String path = this.proxyState.realm.getPath();
            String otherPath = aSessionTranslation.proxyState.realm.getPath();
            // Paths must be equal, or both null, before table names are compared the same way.
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = aSessionTranslation.proxyState.row.getTable().getName();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            // Same file, same table and same row index mean the same stored object.
            return this.proxyState.row.getIndex() == aSessionTranslation.proxyState.row.getIndex();
        } else {
            return false;
        }
    }

    /** The schema under the name DefaultRealmModuleMediator calls. */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return getSchemaInfo();
    }

    /** insertAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Unlike the single-object insert, this overload returns no row index; results come back
        // only through cache.
        insertAll(realm, objects, cache);
    }
}
