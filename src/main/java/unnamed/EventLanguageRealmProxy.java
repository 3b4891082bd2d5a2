/*
 * Maps the EventLanguage model onto one row of a Realm table with ten persisted columns: a
 * required, indexed string primary key id, the required fields event, language, name, isDefault
 * and disabled, and four nullable strings. A proxy instance wraps a single row. Before its
 * constructor body runs, realm$injectObjectContext must copy realm, row and column indexes from
 * the shared object context, and the getters and setters then work on that row through the indexes
 * in EventLanguageColumnInfo. The static methods move data between objects and the table:
 * copyOrUpdate, copy and update write through OsObjectBuilder, insertOrUpdate and
 * insertOrUpdateList set columns directly through the native table pointer, and createDetachedCopy
 * reads a row back into a plain EventLanguage. Each of these takes an identity cache, so a source
 * object that is met twice is written or copied only once.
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

import com.zoho.backstage.model.eventDetails.EventLanguage;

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
 * Extends EventLanguage so a managed row can be returned wherever the model type is expected, and
 * overrides each interface accessor so it reaches the row instead of Java fields.
 */
public final class EventLanguageRealmProxy extends EventLanguage
    implements RealmObjectProxy, EventLanguageRealmInterface {

    /**
     * Holds the table column index of each EventLanguage property, resolved by name against a
     * schema, so the accessors never look up columns by name.
     */
    public static final class EventLanguageColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long languageIndex;
        long nameIndex;
        long isDefaultIndex;
        long disabledIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Used to size the OsObjectBuilder in update and copy.
         */
        long maxColumnIndex;

        EventLanguageColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity ten matches the ten addColumnDetails calls below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventLanguage");
            // addColumnDetails registers the property and returns its column index in the
            // EventLanguage object schema; the Java name and the column name are the same for
            // every field here.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            this.disabledIndex = addColumnDetails("disabled", "disabled", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read from the native schema instead of being taken as the largest index above.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final EventLanguageColumnInfo srcInfo = (EventLanguageColumnInfo) src;
            final EventLanguageColumnInfo dstInfo = (EventLanguageColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.eventIndex = srcInfo.eventIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.isDefaultIndex = srcInfo.isDefaultIndex;
            dstInfo.disabledIndex = srcInfo.disabledIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once, when the class is initialized, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it.
     */
    private EventLanguageColumnInfo columnInfo;
    /**
     * Also null until injection; realmGet$proxyState returns null before then.
     */
    private ProxyState<EventLanguage> proxyState;

    public EventLanguageRealmProxy() {
        // Precondition: proxyState must already be set by realm$injectObjectContext, or this
        // throws NullPointerException. Ending construction here switches setters from the
        // construction branch to the checked path and makes realmSet$id throw.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps the first context if injection runs again on the same instance.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventLanguageColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<EventLanguage>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Decides whether setter calls made while the object is under construction are written to
        // the row or dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        // checkIfValid throws if the Realm is closed or used from a thread other than its own, so
        // a stale proxy fails before the row is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Primary Key
        if (!proxyState.underConstruction) {
            // After construction any call throws, even with the current value. During construction
            // the call does nothing, because id is written when the row is created by
            // OsObjectBuilder or createRowWithPrimaryKey.
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        // No op
    }

    @Override
    public String realmGet$event() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIndex);
    }

    @Override
    public void realmSet$event(String value) {
        if (proxyState.underConstruction) {
            // When default values are not accepted, values assigned during construction are
            // dropped and the row keeps the value it was created with.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Null is rejected in both branches because event is a required column.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            // Writes through the table with an explicit row index, and the trailing true flags the
            // write as a default value.
            row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
            return;
        }

        // The validity check comes before the null check, so on a closed Realm even a null
        // argument fails with the Realm error rather than IllegalArgumentException.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.row.setString(columnInfo.eventIndex, value);
    }

    @Override
    public String realmGet$language() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.languageIndex);
    }

    @Override
    public void realmSet$language(String value) {
        // Same construction and null rules as realmSet$event, applied to the required language
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            row.getTable().setString(columnInfo.languageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
        }
        proxyState.row.setString(columnInfo.languageIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same construction and null rules as realmSet$event, applied to the required name column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public boolean realmGet$isDefault() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isDefaultIndex);
    }

    @Override
    public void realmSet$isDefault(boolean value) {
        // A primitive boolean cannot be null, so neither branch needs a null check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isDefaultIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isDefaultIndex, value);
    }

    @Override
    public boolean realmGet$disabled() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.disabledIndex);
    }

    @Override
    public void realmSet$disabled(boolean value) {
        // Same flow as realmSet$isDefault, for the disabled column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.disabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.disabledIndex, value);
    }

    @Override
    public String realmGet$createdBy() {
        // createdBy is nullable, so this can return null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // For this nullable column, null clears the cell instead of throwing, in both the
            // construction branch and the checked branch.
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

    @Override
    public String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    @Override
    public void realmSet$lastModifiedBy(String value) {
        // Same nullable handling as realmSet$createdBy, for lastModifiedBy.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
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

    @Override
    public String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    @Override
    public void realmSet$createdTime(String value) {
        // Same nullable handling as realmSet$createdBy, for createdTime.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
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

    @Override
    public String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public void realmSet$lastModifiedTime(String value) {
        // Same nullable handling as realmSet$createdBy, for lastModifiedTime.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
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
     * Describes the schema the EventLanguage table is expected to have; each addPersistedProperty
     * call takes the name, type, and then the primary-key, indexed and required flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Ten persisted properties and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventLanguage", 10, 0);
        // id is the primary key, indexed and required.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // event is indexed but is not a key; it is required.
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("disabled", RealmFieldType.BOOLEAN, false, false, true);
        // The last four columns are not required, which matches the setNull branches in their
        // setters.
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the same prebuilt instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new EventLanguageColumnInfo on each call, with indexes resolved against the given
     * schemaInfo.
     */
    public static EventLanguageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventLanguageColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed EventLanguage for object. A proxy already in this Realm file is returned
     * unchanged. A cache hit returns the earlier result. With update set and an existing row whose
     * id matches, that row is overwritten through update. In every other case copy inserts a new
     * row.
     */
    public static EventLanguage copyOrUpdate(Realm realm, EventLanguageColumnInfo columnInfo,
                                             EventLanguage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                // Managed objects cannot cross threads, so a proxy owned by another thread is
                // refused before anything is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so nothing is written,
                // even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied earlier in the same operation, and
        // that proxy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventLanguage) cachedRealmObject;
        }

        EventLanguage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EventLanguage.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((EventLanguageRealmInterface) object).realmGet$id();
            // findFirstString returns -1 when no row holds this id.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                // With no matching row there is nothing to update, so copy creates one.
                canUpdate = false;
            } else {
                try {
                    // The context has to be filled before the proxy constructor runs, because realm$injectObjectContext
                    // reads it. The finally block clears it even if construction throws, so no
                    // stale row leaks into the next proxy.
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new EventLanguageRealmProxy();
                    // Cached before update runs, so later references to the same source object in
                    // this operation resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // The update flag is passed through unchanged, even though no row matched.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Overwrites all ten columns of the existing row with newObject's values, including id, which
     * equals the key the row was found by, and returns the realmObject passed in rather than a new
     * proxy.
     */
    public static EventLanguage update(Realm realm, EventLanguageColumnInfo columnInfo, EventLanguage realmObject, EventLanguage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        EventLanguageRealmInterface source = (EventLanguageRealmInterface) newObject;
        Table table = realm.getTable(EventLanguage.class);
        // Values are collected in the builder and are written only when updateExistingObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, source.realmGet$id());
        builder.addString(columnInfo.eventIndex, source.realmGet$event());
        builder.addString(columnInfo.languageIndex, source.realmGet$language());
        builder.addString(columnInfo.nameIndex, source.realmGet$name());
        builder.addBoolean(columnInfo.isDefaultIndex, source.realmGet$isDefault());
        builder.addBoolean(columnInfo.disabledIndex, source.realmGet$disabled());
        builder.addString(columnInfo.createdByIndex, source.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, source.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, source.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, source.realmGet$lastModifiedTime());
        // Writes the collected values into the existing row rather than creating a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Reads a managed row back into a plain EventLanguage. Objects deeper than maxDepth, and null
     * input, give null: with maxDepth 0, depth 0 is copied and depth 1 returns null.
     */
    public static EventLanguage createDetachedCopy(EventLanguage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventLanguage unmanagedObject;
        // The first visit registers the new copy and its depth before the fields are filled, so a
        // later visit to the same row returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new EventLanguage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Return the cached copy, or refill it when this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventLanguage) cachedObject.object;
            } else {
                unmanagedObject = (EventLanguage) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // All ten fields are copied, id included, so the detached copy keeps the primary key of
        // its row.
        EventLanguageRealmInterface unmanagedCopy = (EventLanguageRealmInterface) unmanagedObject;
        EventLanguageRealmInterface realmSource = (EventLanguageRealmInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$isDefault(realmSource.realmGet$isDefault());
        unmanagedCopy.realmSet$disabled(realmSource.realmGet$disabled());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    /**
     * Always inserts a new row; it never looks up an existing id, so copyOrUpdate must have ruled
     * out a match first when updating.
     */
    static EventLanguage copy(Realm realm, EventLanguageColumnInfo columnInfo,
                              EventLanguage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards against inserting two rows for one source object within the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventLanguage) cachedRealmObject;
        }

        EventLanguageRealmInterface source = (EventLanguageRealmInterface) newObject;
        Table table = realm.getTable(EventLanguage.class);
        // Fields are collected here and written as one new row by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addString(columnInfo.idIndex, source.realmGet$id());
        builder.addString(columnInfo.eventIndex, source.realmGet$event());
        builder.addString(columnInfo.languageIndex, source.realmGet$language());
        builder.addString(columnInfo.nameIndex, source.realmGet$name());
        builder.addBoolean(columnInfo.isDefaultIndex, source.realmGet$isDefault());
        builder.addBoolean(columnInfo.disabledIndex, source.realmGet$disabled());
        builder.addString(columnInfo.createdByIndex, source.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, source.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, source.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, source.realmGet$lastModifiedTime());

        // Creates the row with all collected values at once, including the primary key.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy takes its column info from the Realm's own schema, not from the columnInfo
        // argument.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventLanguage.class), false, Collections.<String> emptyList());
        EventLanguageRealmProxy realmObjectCopy = new EventLanguageRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not read
        // this row.
        objectContext.clear();

        // Keyed by the source object, so a repeated call returns this proxy instead of inserting
        // again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into the table by primary key and returns its row index. The row is created
     * when the key is missing, and every non-key column is then overwritten.
     */
    public static long insertOrUpdate(Realm realm, EventLanguage object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is left untouched, and only its row index
        // is reported.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
            && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(EventLanguage.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from the Realm's schema, so no caller-supplied column info is
        // needed.
        EventLanguageColumnInfo columnInfo = (EventLanguageColumnInfo) realm.schema.getColumnInfo(EventLanguage.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((EventLanguageRealmInterface) object).realmGet$id();
        long rowIndex = -1L;
        // With a null key the lookup is skipped, and rowIndex stays -1, so the code goes straight
        // to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey inserts a row that holds only the key; the loop of writes
            // below fills in the rest.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the columns are written, so the cache maps the source object to its row
        // for the rest of the operation.
        cache.put(object, rowIndex);
        String realmGet$event = ((EventLanguageRealmInterface) object).realmGet$event();
        if (realmGet$event != null) {
            // The trailing false marks these as ordinary writes, not default values; a null value
            // writes null instead.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$language = ((EventLanguageRealmInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$name = ((EventLanguageRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // Booleans are primitive, so both flag columns are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((EventLanguageRealmInterface) object).realmGet$isDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledIndex, rowIndex, ((EventLanguageRealmInterface) object).realmGet$disabled(), false);
        String realmGet$createdBy = ((EventLanguageRealmInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((EventLanguageRealmInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((EventLanguageRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((EventLanguageRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // The same index is also stored in the cache under object.
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate logic to each object from the iterator. The table pointer, column
     * info and key index are looked up once, before the loop, and reused for every object.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EventLanguage.class);
        long tableNativePtr = table.getNativePtr();
        EventLanguageColumnInfo columnInfo = (EventLanguageColumnInfo) realm.schema.getColumnInfo(EventLanguage.class);
        long pkColumnIndex = columnInfo.idIndex;
        EventLanguage object = null;
        while (objects.hasNext()) {
            object = (EventLanguage) objects.next();
            // Objects already in the cache are skipped, including duplicates in the iterator and
            // objects written earlier by a caller that shares the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A managed object from this Realm file only records its current row index;
                    // none of its columns are rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                // From here on each object goes through the same key lookup, row creation and
                // column writes as insertOrUpdate.
                String primaryKeyValue = ((EventLanguageRealmInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before writing, as in insertOrUpdate.
                cache.put(object, rowIndex);
                String realmGet$event = ((EventLanguageRealmInterface) object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                String realmGet$language = ((EventLanguageRealmInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                String realmGet$name = ((EventLanguageRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                // Both boolean columns are written for every object, because primitives have no
                // null case.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((EventLanguageRealmInterface) object).realmGet$isDefault(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledIndex, rowIndex, ((EventLanguageRealmInterface) object).realmGet$disabled(), false);
                String realmGet$createdBy = ((EventLanguageRealmInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((EventLanguageRealmInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((EventLanguageRealmInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((EventLanguageRealmInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity, meaning the Realm path, table name and row index, not the field values,
     * in line with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Each part is folded in with the usual 17 and 31 multipliers.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index to an int by XOR of its high and low halves: for rowIndex 2^32 +
        // 3 this is (2^32 + 3) ^ 1 = 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they refer to the same row: same Realm path, same table name
     * and same row index. Proxies on different rows with identical field values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain EventLanguage is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        EventLanguageRealmProxy aEventLanguage = (EventLanguageRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aEventLanguage.proxyState.realm.getPath();
        // Null-safe comparison: two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aEventLanguage.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aEventLanguage.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Because of this, insert also updates rows whose id already exists, instead of failing on
        // a duplicate key.
        insertOrUpdateList(realm, objects, cache);
    }
}
