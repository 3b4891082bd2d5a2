/*
 * Binds EventTranslation objects to rows of the EventTranslation table in a Realm and moves their
 * ten String fields between objects and rows. Each proxy keeps a ProxyState (its realm and row)
 * and an EventTranslationColumnInfo that maps each field to a column index. It takes both from
 * BaseRealm.objectContext, which the static copy path fills just before it constructs a proxy and
 * clears right after. Instance getters and setters check that the realm is still usable, then read
 * or write the bound row. The static methods describe the expected schema, copy or upsert objects
 * by their primary key id, and build detached copies from managed ones.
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

import com.zoho.backstage.model.eventDetails.EventTranslation;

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
 * Realm proxy that reads and writes {@link EventTranslation} fields through its table row.
 */
@SuppressWarnings("all")
public  final class EventTranslationRealmProxy extends EventTranslation
    implements RealmObjectProxy, EventTranslationRealmInterface {

    /**
     * Caches the column index of every field, looked up once by name in the schema, so getters and
     * setters address columns by number.
     */
    public static final class EventTranslationColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long nameIndex;
        long descriptionIndex;
        long summaryIndex;
        long languageIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Read from the native schema once all columns are registered. copyOrUpdate hands it to
         * OsObjectBuilder together with the table.
         */
        long maxColumnIndex;

        EventTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the ten addColumnDetails calls below. A new field needs a larger
            // count, a call here, an index field and a line in copy.
            super(10);
            // Columns are resolved under the table name EventTranslation. Each call passes the
            // field name as both the Java name and the stored column name and returns that
            // column's index.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventTranslation");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.summaryIndex = addColumnDetails("summary", "summary", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Both arguments must be EventTranslationColumnInfo, or the casts throw
         * ClassCastException. Every index, maxColumnIndex included, is copied, so dst afterwards
         * resolves exactly the columns that src does.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventTranslationColumnInfo src = (EventTranslationColumnInfo) rawSrc;
            final EventTranslationColumnInfo dst = (EventTranslationColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.eventIndex = src.eventIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.summaryIndex = src.summaryIndex;
            dst.languageIndex = src.languageIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads, then shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, hashCode and
     * equals dereferences them.
     */
    private EventTranslationColumnInfo columnInfo;
    private ProxyState<EventTranslation> proxyState;

    /**
     * The body uses proxyState, so it must already be bound when this runs. The object context
     * must therefore hold a realm, row and column info before construction, as copyOrUpdate
     * arranges. After setConstructionFinished, setters take their checked path instead of the
     * underConstruction branch.
     */
    public EventTranslationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: a second call returns at once and keeps the state already
     * bound. columnInfo and the proxyState fields are taken from the context held in BaseRealm.objectContext, so
     * that context must be filled before this runs. Otherwise they take whatever the context holds
     * at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info. copyOrUpdate
        // passes either its EventTranslationColumnInfo argument or the schema's column info for
        // EventTranslation.
        columnInfo = (EventTranslationColumnInfo) context.columnInfo;
        proxyState = new ProxyState<EventTranslation>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Controls whether setter calls made during construction reach the row. Both context fills
        // in copyOrUpdate pass false, so such writes are dropped there.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Every getter calls checkIfValid first, so reading a proxy whose realm can no longer be used
     * throws before the row is touched. The cast only restates the String return type.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // Primary keys are always read-only in a RealmModel class
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so on an unusable realm that error is thrown instead of
        // the primary key error. Example: realmSet$id("a") on a managed proxy throws even when its
        // id is already "a", because the value is never compared.
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$event() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIndex);
    }

    /**
     * Apart from id, event is the only field the schema marks required. So both branches here
     * reject null with IllegalArgumentException, while every other setter stores it.
     */
    public void realmSet$event(String value) {
        // During construction a value is applied only if the context accepted default values.
        // Otherwise it is silently dropped and the row keeps what it was created with.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            // Writes through the table at this row's index; the trailing true marks the value as a
            // default one.
            row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
            return;
        }

        // The realm check comes before the null check, so on a closed realm a null value still
        // fails with the validity error.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.row.setString(columnInfo.eventIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * Nullable column: in both branches a null is written with setNull instead of being rejected.
     * Example: realmSet$name(null) on a managed proxy leaves getString returning null for this
     * row.
     */
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.descriptionIndex);
    }

    /**
     * Same two-branch shape as realmSet$name. A null clears the description column rather than
     * throwing.
     */
    public void realmSet$description(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.row.setString(columnInfo.descriptionIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$summary() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.summaryIndex);
    }

    /**
     * Same shape again; the schema marks summary neither indexed nor required, so null is stored.
     */
    public void realmSet$summary(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.summaryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.summaryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.summaryIndex);
            return;
        }
        proxyState.row.setString(columnInfo.summaryIndex, value);
    }

    /**
     * Read without the cast the other getters use; both forms return the stored String, or null
     * for an empty cell.
     */
    public String realmGet$language() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.languageIndex);
    }

    /**
     * The schema indexes language but does not mark it required, so null is accepted here as for
     * name.
     */
    public void realmSet$language(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.languageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.languageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.languageIndex);
            return;
        }
        proxyState.row.setString(columnInfo.languageIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdByIndex);
    }

    /**
     * Same two-branch pattern; createdBy is a plain nullable string column.
     */
    public void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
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
     * Same two-branch pattern; lastModifiedBy is nullable and stored as given.
     */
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

    /**
     * Times are kept as plain strings: nothing here parses or checks a format on read or write.
     */
    public String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    /**
     * The value is stored as given with no format check; null clears the column.
     */
    public void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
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
     * Same two-branch pattern as the other nullable setters.
     */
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

    /**
     * Every property is a STRING. The three booleans after the type mark a property as primary
     * key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the ten persisted properties added below and no computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventTranslation", 10, 0);
        // id is the only primary key, and is both indexed and required.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // event and language are the only indexed non-key fields. Only id and event are required,
        // which matches realmSet$event being the one non-key setter that rejects null.
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("summary", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info on each call, resolved against the given schema.
     */
    public static EventTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns a proxy managed by realm for object. It is either the object itself, a cached proxy,
     * an existing row overwritten by matching id, or a new row. One cache should be shared across
     * a copy run, so that a source reached twice maps to a single proxy.
     */
    @SuppressWarnings("cast")
    public static EventTranslation copyOrUpdate(Realm realm, EventTranslationColumnInfo columnInfo,
                                                EventTranslation object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // An object managed on another thread is rejected before anything is read or
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Already managed by a realm at the same path, so no copy is needed and the same
                // instance comes back.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this source was already copied in this run, so its proxy is returned without
        // touching the table.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (EventTranslation) realmObject;
        } else {
            EventTranslationRealmProxy realmObjectCopy = null;
            // With update, the primary key decides. A row with the same id is reused; otherwise
            // update is switched off and control falls through to creating a row. Example: id "x"
            // absent from the table gives rowIndex -1, so a new row is made.
            if (update) {
                Table table = realm.getTable(EventTranslation.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = ((EventTranslationRealmInterface) object).realmGet$id();
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    // The context is filled only while the proxy is built and is cleared in
                    // finally. A failure here therefore does not leave this row's context in BaseRealm.objectContext
                    // for the next proxy.
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        // Binds to the found row through the context filled on the line above.
                        realmObjectCopy = new EventTranslationRealmProxy();
                        // Cached before its fields are overwritten, so a later lookup of the same
                        // source in this run gets this proxy.
                        cache.put(object, (RealmObjectProxy) realmObjectCopy);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (update) {
                // Overwrite the existing row with the same primary key.
                EventTranslationRealmInterface realmObjectSource = (EventTranslationRealmInterface) object;
                Table table = realm.getTable(EventTranslation.class);
                // Collects all ten values and writes them in one step; the flags are passed
                // through unchanged.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                // id is written as well, though it already equals the matched row's key.
                builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
                builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
                builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
                builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
                builder.addString(columnInfo.summaryIndex, realmObjectSource.realmGet$summary());
                builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
                builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
                builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
                builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
                builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

                // Replaces the matched row's values. The proxy returned next was bound to that
                // same row above, so it reads the new values.
                builder.updateExistingObject();
                return realmObjectCopy;
            }
            // Checked once more before a row is created for this source.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                return (EventTranslation) cachedCopy;
            }
            // Create a new row from the values of the source object.
            EventTranslationRealmInterface realmObjectSource = (EventTranslationRealmInterface) object;
            Table table = realm.getTable(EventTranslation.class);
            // Same builder and same ten values as the update branch; only the final call differs.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
            builder.addString(columnInfo.summaryIndex, realmObjectSource.realmGet$summary());
            builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

            // Creates the row from the collected values, id included as its primary key.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // Unlike the update branch, the column info here comes from the realm's schema rather
            // than from the argument.
            copyContext.set(realm, row, realm.getSchema().getColumnInfo(EventTranslation.class), false, Collections.<String> emptyList());
            EventTranslationRealmProxy newCopy = new EventTranslationRealmProxy();
            // Cleared right after construction so that the next proxy built from this context does
            // not bind to this row.
            copyContext.clear();
            cache.put(object, newCopy);
            return newCopy;
        }
    }

    public static long insertOrUpdate(Realm realm, EventTranslation object, Map<RealmModel,Long> cache) {
        // A managed object of the same realm is already stored; its current row index is returned
        // and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(EventTranslation.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the realm's own schema, not from a caller, unlike copyOrUpdate.
        EventTranslationColumnInfo columnInfo = (EventTranslationColumnInfo) realm.schema.getColumnInfo(EventTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        String primaryKeyValue = ((EventTranslationRealmInterface) object).realmGet$id();
        // A null id skips the search and goes straight to createRowWithPrimaryKey with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The new row gets its primary key here; the remaining columns are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the field writes, so the cache holds the index even if a later write
        // throws.
        cache.put(object, rowIndex);
        // Every field is written in full, nulls included, with the default flag false, so no old
        // value of an existing row survives. Example: a row whose name is "A", updated from an
        // object whose name is null, ends with a null name.
        String realmGet$event = ((EventTranslationRealmInterface) object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$name = ((EventTranslationRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$description = ((EventTranslationRealmInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$summary = ((EventTranslationRealmInterface) object).realmGet$summary();
        if (realmGet$summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, rowIndex, realmGet$summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryIndex, rowIndex, false);
        }
        String realmGet$language = ((EventTranslationRealmInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((EventTranslationRealmInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((EventTranslationRealmInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((EventTranslationRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((EventTranslationRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // The index of the row written, either found by id or newly created.
        return rowIndex;
    }

    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are looked up once for the whole batch instead
        // of once per object.
        Table table = realm.getTable(EventTranslation.class);
        long tableNativePtr = table.getNativePtr();
        EventTranslationColumnInfo columnInfo = (EventTranslationColumnInfo) realm.schema.getColumnInfo(EventTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        EventTranslation object = null;
        while (objects.hasNext()) {
            object = (EventTranslation) objects.next();
            // Objects already in the cache are skipped, repeats within this iterator included, so
            // each is written at most once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A managed object of this realm only has its row index recorded; its row is
                    // left as it is.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                // From here each object follows the same find-or-create and full-overwrite steps
                // as insertOrUpdate.
                long rowIndex = -1L;
                String primaryKeyValue = ((EventTranslationRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$event = ((EventTranslationRealmInterface) object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                String realmGet$name = ((EventTranslationRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$description = ((EventTranslationRealmInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$summary = ((EventTranslationRealmInterface) object).realmGet$summary();
                if (realmGet$summary != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, rowIndex, realmGet$summary, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.summaryIndex, rowIndex, false);
                }
                String realmGet$language = ((EventTranslationRealmInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((EventTranslationRealmInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((EventTranslationRealmInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((EventTranslationRealmInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((EventTranslationRealmInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    public static EventTranslation createDetachedCopy(EventTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth bounds the copy. With maxDepth 0, the top object at currentDepth 0 is copied and
        // anything at depth 1 returns null. A null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed source, so one source reached several times yields one unmanaged
        // instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventTranslation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and reached again at depth 2, the cached copy is
                // returned as it is.
                return (EventTranslation) cachedObject.object;
            } else {
                unmanagedObject = (EventTranslation) cachedObject.object;
                // Reached at a shallower depth than before, for example 0 after 1. The same
                // instance is refilled below and minDepth is lowered, so later visits compare
                // against 0.
                cachedObject.minDepth = currentDepth;
            }
        }
        EventTranslationRealmInterface unmanagedCopy = (EventTranslationRealmInterface) unmanagedObject;
        EventTranslationRealmInterface realmSource = (EventTranslationRealmInterface) realmObject;
        // The source is read through its proxy getters, so its realm must still be usable here.
        // Values reach the copy through the interface setters.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$summary(realmSource.realmGet$summary());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    /**
     * copyOrUpdate and the insert methods read this to learn whether an object is managed, and by
     * which realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity rests on the realm path, table name and row index, not on field values, so two
     * proxies on one row hash alike. Example: for rowIndex 5, result = 31 * (31 * (31 * 17 +
     * hash(path)) + hash(table)) + 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high half into its low half. An index
        // below 2^32 keeps its own value: 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Consistent with hashCode: true only for two proxies of this exact class on the same realm
     * path, table and row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, not instanceof, so a plain EventTranslation never equals a proxy
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        EventTranslationRealmProxy aEventTranslation = (EventTranslationRealmProxy)o;

        String realmName = proxyState.realm.getPath();
        String otherRealmName = aEventTranslation.proxyState.realm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aEventTranslation.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aEventTranslation.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdateAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // So insert overwrites a row that has the same id instead of failing on it.
        insertOrUpdateAll(realm, objects, cache);
    }
}
