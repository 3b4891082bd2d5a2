/*
 * Binds the EventTicketingLookup model to a nine-column Realm table and moves its data between
 * plain objects and stored rows. The static block declares the expected schema, and
 * EventTicketingLookupColumnInfo resolves each field to a column index. Each instance reads and
 * writes its row through proxyState, after realm$injectObjectContext has copied the realm, row and
 * column info from the thread's object context. copyOrUpdate, insert and insertList write
 * unmanaged objects into the table, matching rows by the id primary key. createDetachedCopy reads
 * a managed row back into a new plain object, and a per-call cache map keeps one result per source
 * object.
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

import com.zoho.backstage.model.eventDetails.EventTicketingLookup;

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

public final class EventTicketingLookupRealmProxy extends EventTicketingLookup
        implements RealmObjectProxy, EventTicketingLookupRealmInterface {
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so Realm can
     * compare the stored table against this declaration.
     */
    private static final OsObjectSchemaInfo schemaInfo;

    static {
        // Nine persisted properties and zero computed ones; the count has to match the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventTicketingLookup", 9, 0);
        // The flags are isPrimaryKey, isIndexed and isRequired, so id is a required, indexed
        // primary key and can never be stored as null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("thirdPartyEventId", RealmFieldType.STRING, false, false, false);
        // event is indexed but neither a primary key nor required, so lookups on it are indexed
        // and null is allowed.
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, false);
        // Required, because a Java boolean has no null; every other string column except id
        // accepts null.
        builder.addPersistedProperty("isThirdPartyTicketing", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ticketingUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Holds the column index that the open Realm file assigned to each field, so accessors address
     * columns by number instead of by name.
     */
    public static final class EventTicketingLookupColumnInfo extends ColumnInfo {

        long idIndex;
        long thirdPartyEventIdIndex;
        long eventIndex;
        long isThirdPartyTicketingIndex;
        long ticketingUrlIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Read from the native schema and passed to OsObjectBuilder, which uses it to size the set
         * of columns it fills.
         */
        long maxColumnIndexValue;

        EventTicketingLookupColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for nine column entries, one per addColumnDetails call below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventTicketingLookup");
            // Each call registers a field name against its column name in this object schema and
            // returns that column's index; here the two names are the same for every field.
            this.idIndex = addColumnDetails( "id", "id", objectSchemaInfo);
            this.thirdPartyEventIdIndex = addColumnDetails( "thirdPartyEventId", "thirdPartyEventId", objectSchemaInfo);
            this.eventIndex = addColumnDetails( "event", "event", objectSchemaInfo);
            this.isThirdPartyTicketingIndex = addColumnDetails( "isThirdPartyTicketing", "isThirdPartyTicketing", objectSchemaInfo);
            this.ticketingUrlIndex = addColumnDetails( "ticketingUrl", "ticketingUrl", objectSchemaInfo);
            this.createdByIndex = addColumnDetails( "createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails( "lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails( "createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails( "lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventTicketingLookupColumnInfo src = (EventTicketingLookupColumnInfo) rawSrc;
            final EventTicketingLookupColumnInfo dst = (EventTicketingLookupColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.thirdPartyEventIdIndex = src.thirdPartyEventIdIndex;
            dst.eventIndex = src.eventIndex;
            dst.isThirdPartyTicketingIndex = src.isThirdPartyTicketingIndex;
            dst.ticketingUrlIndex = src.ticketingUrlIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Shared with the schema that created it, not owned by this proxy; set only in
     * realm$injectObjectContext.
     */
    private EventTicketingLookupColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor below dereferences it, so a proxy
     * is usable only after that call.
     */
    private ProxyState<EventTicketingLookup> proxyState;

    /**
     * Requires proxyState to be set already by realm$injectObjectContext from the thread's object
     * context. That is why copyOrUpdate calls objectContext.set before each new
     * EventTicketingLookupRealmProxy() and clears it afterwards. Marking construction finished
     * switches the setters from their construction branch to the checked write branch.
     */
    public EventTicketingLookupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once set, so a second call cannot rebind the proxy to whatever row is in
        // the context at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and holds the realm, row and column info that the code
        // creating this proxy placed there just before construction.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (EventTicketingLookupColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<EventTicketingLookup>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether the model's field initialisers, which run through the
        // setters during construction, are written to the row; excludeFields comes along from the
        // context.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    public String realmGet$id() {
        // Throws if the Realm is closed or used on the wrong thread, before the row is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * During construction the call returns without writing, so the model's own initialiser cannot
     * overwrite the key already stored in the row. Afterwards every call fails, because a primary
     * key is fixed once the row exists.
     */
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            return;
        } else {
            // Validation runs first, so a closed or wrong-thread Realm reports that problem
            // instead of the primary key message.
            proxyState.realm.checkIfValid();
        }
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$thirdPartyEventId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.thirdPartyEventIdIndex);
    }

    /**
     * Each nullable string setter below follows this pattern: a construction branch that writes
     * through the table with the default flag set, and a normal branch that validates the Realm
     * and then writes through the row.
     */
    public void realmSet$thirdPartyEventId(String value) {
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, field initialisers that run during construction are
            // dropped, so they do not overwrite values already in the row.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // The final true marks the write as a default value, unlike the row.setNull and
                // row.setString calls in the branch after construction.
                row.getTable().setNull(columnInfo.thirdPartyEventIdIndex,row.getIndex(),true);
            } else {
                row.getTable().setString(columnInfo.thirdPartyEventIdIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction the Realm has to be valid; a null value clears the column, which
            // the schema allows because the column is not required.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.thirdPartyEventIdIndex);
            } else {
                proxyState.row.setString(columnInfo.thirdPartyEventIdIndex, value);
            }
        }
    }

    public String realmGet$event() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIndex);
    }

    public void realmSet$event(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eventIndex,row.getIndex(),true);
            } else {
                row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.eventIndex);
            } else {
                proxyState.row.setString(columnInfo.eventIndex, value);
            }
        }
    }

    public boolean realmGet$isThirdPartyTicketing() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isThirdPartyTicketingIndex);
    }

    /**
     * A primitive boolean cannot be null, so unlike the string setters there is no setNull branch.
     */
    public void realmSet$isThirdPartyTicketing(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Written with the default flag true, as in the string setters' construction branch.
            row.getTable().setBoolean(columnInfo.isThirdPartyTicketingIndex,row.getIndex(),value,true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isThirdPartyTicketingIndex, value);
        }
    }

    public String realmGet$ticketingUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.ticketingUrlIndex);
    }

    public void realmSet$ticketingUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.ticketingUrlIndex,row.getIndex(),true);
            } else {
                row.getTable().setString(columnInfo.ticketingUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.ticketingUrlIndex);
            } else {
                proxyState.row.setString(columnInfo.ticketingUrlIndex, value);
            }
        }
    }

    public String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    public void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex,row.getIndex(),true);
            } else {
                row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdByIndex);
            } else {
                proxyState.row.setString(columnInfo.createdByIndex, value);
            }
        }
    }

    public String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByIndex,row.getIndex(),true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedByIndex);
            } else {
                proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
            }
        }
    }

    public String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    public void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex,row.getIndex(),true);
            } else {
                row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdTimeIndex);
            } else {
                proxyState.row.setString(columnInfo.createdTimeIndex, value);
            }
        }
    }

    public String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedTimeIndex,row.getIndex(),true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
            } else {
                proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
            }
        }
    }

    /**
     * Returns the single schema built in the static block; callers share that instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a new column index map against the schema of one open Realm. Indexes differ between
     * Realm files, so each schema needs its own instance.
     */
    public static EventTicketingLookupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventTicketingLookupColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed EventTicketingLookup for object: the object itself if already managed by
     * this Realm file, the cached copy if object was already handled in this call, or a row found
     * or created by id. Example: with update true and a stored row whose id is "e1", that row
     * takes every value from object and a proxy on it is returned. If no row has that id, a new
     * row is built.
     */
    public static EventTicketingLookup copyOrUpdate(Realm realm, EventTicketingLookupColumnInfo columnInfo, EventTicketingLookup object, boolean update,
                                                 Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // Managed objects are tied to the thread whose Realm instance owns them, so a
                // cross-thread source is refused before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already stored here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the current operation, so a
        // source that is reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventTicketingLookup) cachedRealmObject;
        }

        EventTicketingLookupRealmProxy realmObject = null;
        // Starts as the caller's update flag and turns false when no row has the source's id, so
        // the code falls through to creating a row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EventTicketingLookup.class);
            final long pkColumnIndex = columnInfo.idIndex;
            // Looks up the primary key column; findFirstString returns -1 when no row holds that
            // id.
            long rowIndex = table.findFirstString(pkColumnIndex, ((EventTicketingLookupRealmInterface) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // Places the found row in the thread's object context, so that the proxy
                    // constructor on the next line binds to that row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new EventTicketingLookupRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // In finally, so the thread-local context is cleared even when construction
                    // throws and cannot leak into the next proxy built on this thread.
                    objectContext.clear();
                }
            } else {
                // No existing row, so the source is inserted as a new object further down.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // A row with this primary key exists: overwrite its values
            EventTicketingLookupRealmInterface realmObjectSource = (EventTicketingLookupRealmInterface) object;
            Table table = realm.getTable(EventTicketingLookup.class);
            // Every column, including id, is staged in the builder and then written to the row
            // that holds the same primary key; the flags are handed to the builder as given.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.thirdPartyEventIdIndex, realmObjectSource.realmGet$thirdPartyEventId());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addBoolean(columnInfo.isThirdPartyTicketingIndex, realmObjectSource.realmGet$isThirdPartyTicketing());
            builder.addString(columnInfo.ticketingUrlIndex, realmObjectSource.realmGet$ticketingUrl());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

            builder.updateExistingObject();
            return realmObject;
        }

        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventTicketingLookup) cachedRealmObject;
        }

        EventTicketingLookupRealmInterface unmanagedSource = (EventTicketingLookupRealmInterface) object;

        Table table = realm.getTable(EventTicketingLookup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.thirdPartyEventIdIndex, unmanagedSource.realmGet$thirdPartyEventId());
        builder.addString(columnInfo.eventIndex, unmanagedSource.realmGet$event());
        builder.addBoolean(columnInfo.isThirdPartyTicketingIndex, unmanagedSource.realmGet$isThirdPartyTicketing());
        builder.addString(columnInfo.ticketingUrlIndex, unmanagedSource.realmGet$ticketingUrl());
        builder.addString(columnInfo.createdByIndex, unmanagedSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, unmanagedSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, unmanagedSource.realmGet$lastModifiedTime());

        // Creates the row with all staged values, including the primary key.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The column info comes from the Realm's schema rather than the columnInfo parameter. The
        // context is set just before construction so the new proxy binds to the row just created.
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(EventTicketingLookup.class), false, Collections.<String>emptyList());
        EventTicketingLookupRealmProxy managedCopy = new EventTicketingLookupRealmProxy();
        copyContext.clear();
        // Recorded so later references to the same source object in this operation resolve to this
        // copy.
        cache.put(object, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object into the table and returns its row index, without creating a proxy. A row with
     * the same id is reused and overwritten; otherwise a new row is created. An object already
     * managed by this Realm file is left as is and its own row index is returned.
     */
    public static long insert(Realm realm, EventTicketingLookup object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(EventTicketingLookup.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from the schema of the open Realm, because they are specific to that
        // file.
        EventTicketingLookupColumnInfo columnInfo = (EventTicketingLookupColumnInfo) realm.schema.getColumnInfo(EventTicketingLookup.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        String primaryKeyValue = ((EventTicketingLookupRealmInterface) object).realmGet$id();
        // The search runs only for a non-null key; a null id leaves rowIndex at -1, so a row is
        // created with that null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Creates the row with its primary key already set, which is why the loop below writes
            // every column except id.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the columns are written, so the caller can map this object to its row
        // index.
        cache.put(object, rowIndex);
        String realmGet$thirdPartyEventId = ((EventTicketingLookupRealmInterface) object).realmGet$thirdPartyEventId();
        if (realmGet$thirdPartyEventId != null) {
            // The last argument false marks this as a normal write, not a default value. Null
            // values clear the column instead of being skipped, so an existing row loses any old
            // value.
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyEventIdIndex, rowIndex, realmGet$thirdPartyEventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyEventIdIndex, rowIndex, false);
        }
        String realmGet$event = ((EventTicketingLookupRealmInterface) object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        // The boolean column is always written, since it cannot hold null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isThirdPartyTicketingIndex, rowIndex, ((EventTicketingLookupRealmInterface) object).realmGet$isThirdPartyTicketing(), false);
        String realmGet$ticketingUrl = ((EventTicketingLookupRealmInterface) object).realmGet$ticketingUrl();
        if (realmGet$ticketingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketingUrlIndex, rowIndex, realmGet$ticketingUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketingUrlIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((EventTicketingLookupRealmInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((EventTicketingLookupRealmInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((EventTicketingLookupRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((EventTicketingLookupRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same steps as the single-object insert for each item, sharing one table pointer and one
     * column info lookup. Items already in the cache are skipped, so an object that appears twice
     * is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventTicketingLookup.class);
        long tableNativePtr = table.getNativePtr();
        EventTicketingLookupColumnInfo columnInfo = (EventTicketingLookupColumnInfo) realm.schema.getColumnInfo(EventTicketingLookup.class);
        long pkColumnIndex = columnInfo.idIndex;
        EventTicketingLookup object = null;
        while (objects.hasNext()) {
            object = (EventTicketingLookup) objects.next();
            // An object already in the cache was handled earlier in this operation and is skipped
            // entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // Already managed by this Realm file: only its existing row index is recorded,
                    // and nothing is written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                // Reset for each item, so a failed lookup never reuses the previous item's row.
                long rowIndex = -1L;
                String primaryKeyValue = ((EventTicketingLookupRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$thirdPartyEventId = ((EventTicketingLookupRealmInterface) object).realmGet$thirdPartyEventId();
                if (realmGet$thirdPartyEventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyEventIdIndex, rowIndex, realmGet$thirdPartyEventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyEventIdIndex, rowIndex, false);
                }
                String realmGet$event = ((EventTicketingLookupRealmInterface) object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isThirdPartyTicketingIndex, rowIndex, ((EventTicketingLookupRealmInterface) object).realmGet$isThirdPartyTicketing(), false);
                String realmGet$ticketingUrl = ((EventTicketingLookupRealmInterface) object).realmGet$ticketingUrl();
                if (realmGet$ticketingUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketingUrlIndex, rowIndex, realmGet$ticketingUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketingUrlIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((EventTicketingLookupRealmInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((EventTicketingLookupRealmInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((EventTicketingLookupRealmInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((EventTicketingLookupRealmInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged EventTicketingLookup, or returns null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache keeps one copy per source
     * together with the smallest depth at which it was filled. Example: a source first copied at
     * depth 2 and reached again at depth 3 returns the cached copy unchanged. Reached again at
     * depth 1, it is refilled and its minDepth becomes 1.
     */
    public static EventTicketingLookup createDetachedCopy(EventTicketingLookup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventTicketingLookup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventTicketingLookup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The copy was already filled at this depth or a shallower one, so it is returned
            // without copying again.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventTicketingLookup) cachedObject.object;
            } else {
                unmanagedObject = (EventTicketingLookup) cachedObject.object;
                // Reached at a shallower depth than before, so the cached copy is refilled and its
                // recorded depth lowered.
                cachedObject.minDepth = currentDepth;
            }
        }
        // The cast relies on the model class implementing the accessor interface; values pass
        // through realmGet$ and realmSet$ rather than through fields.
        EventTicketingLookupRealmInterface unmanagedCopy = (EventTicketingLookupRealmInterface) unmanagedObject;
        EventTicketingLookupRealmInterface realmSource = (EventTicketingLookupRealmInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$thirdPartyEventId(realmSource.realmGet$thirdPartyEventId());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$isThirdPartyTicketing(realmSource.realmGet$isThirdPartyTicketing());
        unmanagedCopy.realmSet$ticketingUrl(realmSource.realmGet$ticketingUrl());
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
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORs the high 32 bits into the low ones, so row indexes above the int range still change
        // the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass instead of instanceof, so a plain EventTicketingLookup is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        EventTicketingLookupRealmProxy aEventTicketingLookup = (EventTicketingLookupRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aEventTicketingLookup.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aEventTicketingLookup.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aEventTicketingLookup.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The single-object insert with the same name takes an EventTicketingLookup instead of an
        // Iterator, so overload resolution keeps the two apart.
        insertList(realm, objects, cache);
    }
}
