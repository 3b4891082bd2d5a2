/*
 * Maps TicketSettings objects to rows of a Realm table with six String columns keyed by id.
 * createSchemaInfo declares the table, TicketSettingsColumnInfo resolves each column's index, and
 * a proxy instance, once realm$injectObjectContext has bound it to a row, reads and writes that
 * row. copyOrUpdate turns a plain object into a managed proxy, either overwriting the row whose id
 * matches or creating a new one, while insert and insertList write rows directly and return or
 * cache row indexes. createDetachedCopy copies values back into a plain TicketSettings, and each
 * entry point takes a caller-supplied cache so an object met twice in one pass is handled once.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ImportFlag;
import io.realm.RealmModel;

import io.realm.internal.Row;
import io.realm.Realm;

import com.zoho.backstage.model.ticket.TicketSettings;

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
 * Realm proxy for TicketSettings. Once bound through realm$injectObjectContext, every getter and setter goes to the row
 * held in proxyState.c, not to the Java fields.
 */
public final class TicketSettingsRealmProxy extends TicketSettings implements TicketSettingsFields, RealmObjectProxy {
    /**
     * Built once when the class loads, so getSchemaInfo and getExpectedObjectSchemaInfo hand out
     * this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Column indexes for the bound table, taken from the object context; every accessor
     * dereferences it, so it must be set by realm$injectObjectContext before any getter or setter
     * runs.
     */
    private TicketSettingsColumnInfo columnInfo;
    /**
     * Holds the owning realm, the row, and the construction and default-value flags;
     * realm$injectObjectContext assigns it only on its first call.
     */
    private ProxyState<TicketSettings> proxyState;

    /**
     * Caches the native index of each TicketSettings column so accessors and the write paths need
     * no lookup by name on each read or write.
     */
    public static final class TicketSettingsColumnInfo extends ColumnInfo {
        long idIndex;
        long currencyCodeIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Highest column index in the native object schema; copyOrUpdate passes it to each
         * OsObjectBuilder it creates.
         */
        long maxColumnIndex;

        TicketSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to super matches the six addColumnDetails calls below, and each call
            // resolves a property name to its column index in the TicketSettings object schema.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TicketSettings");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.currencyCodeIndex = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            TicketSettingsColumnInfo src = (TicketSettingsColumnInfo) rawSrc;
            TicketSettingsColumnInfo dst = (TicketSettingsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.currencyCodeIndex = src.currencyCodeIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public TicketSettingsRealmProxy() {
        // proxyState must already be non-null when this body runs, so realm$injectObjectContext
        // has to have run against a set object context first; once construction is marked
        // finished, setters write straight to the row instead of following the construction-time
        // rules.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            // copyOrUpdate fills this context with set(...) immediately before calling the
            // constructor and clears it straight afterwards, so the values read here are the ones
            // for the row being wrapped.
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (TicketSettingsColumnInfo) realmObjectContext.columnInfo;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = realmObjectContext.realm;
            this.proxyState.row = realmObjectContext.row;
            // acceptDefaultValue decides whether setters called while the object is still under
            // construction reach the row at all; excludeFields is stored on the proxy state as
            // given.
            this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            this.proxyState.excludeFields = realmObjectContext.excludeFields;
        }
    }

    @Override
    public final String realmGet$id() {
        // Every getter and setter calls checkIfValid before touching the row, so the Realm's state
        // is checked before any native read or write.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // id is the primary key: while under construction the call does nothing and the value is
        // dropped, and after construction it checks the Realm and then always throws, whatever the
        // value.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$currencyCode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.currencyCodeIndex);
    }

    @Override
    public final void realmSet$currencyCode(String value) {
        Row row;
        // During construction the value is written only when acceptDefaultValue is set, through
        // the table with the default flag true; otherwise it is discarded and the row keeps what
        // it had.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.currencyCodeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.currencyCodeIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        // currencyCode is declared nullable in createSchemaInfo, so null is stored as a null cell
        // with setNull rather than passed to setString.
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.currencyCodeIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.currencyCodeIndex, value);
        }
    }

    @Override
    public final String realmGet$createdBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        // Same construction-time and null handling as realmSet$currencyCode, applied to the
        // createdBy column.
        Row row;
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.createdByIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.createdByIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.createdByIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.createdByIndex, value);
        }
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        // Same construction-time and null handling as realmSet$currencyCode, applied to the
        // lastModifiedBy column.
        Row row;
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.lastModifiedByIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.lastModifiedByIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.lastModifiedByIndex, value);
        }
    }

    @Override
    public final String realmGet$createdTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        // Same construction-time and null handling as realmSet$currencyCode, applied to the
        // createdTime column.
        Row row;
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.createdTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.createdTimeIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.createdTimeIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.createdTimeIndex, value);
        }
    }

    @Override
    public final String realmGet$lastModifiedTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        // Same construction-time and null handling as realmSet$currencyCode, applied to the
        // lastModifiedTime column.
        Row row;
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.lastModifiedTimeIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.lastModifiedTimeIndex, value);
        }
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // Declares the TicketSettings class with 6 persisted properties and 0 computed ones; the
        // property names must match those looked up in TicketSettingsColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TicketSettings", 6, 0);
        // The three flags mark id as primary key, indexed and required; the five other columns
        // pass false for all three, so they are plain nullable strings.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a fresh index cache from the given schema; copy in TicketSettingsColumnInfo lets an
     * existing instance take over its values.
     */
    public static TicketSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketSettingsColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed TicketSettings for object. The steps run in order: reject a proxy owned by
     * a Realm on another thread, return unchanged a proxy already in a Realm with this path, then
     * reuse any proxy the cache holds for object. With update true the row with the same id is
     * overwritten; if no row has that id, the call falls back to creating a new row.
     */
    public static TicketSettings copyOrUpdate(Realm realm, TicketSettingsColumnInfo columnInfo, TicketSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = objectProxy.realmGet$proxyState().realm;
                // A proxy from a Realm on this thread but with a different path passes both checks
                // and is copied like a plain object.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same pass, so its existing
        // proxy is returned and no row is written again.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (TicketSettings) realmObjectProxy;
        }
        TicketSettings ticketSettings = null;
        if (update) {
            Table table = realm.getTable(TicketSettings.class);
            // Finds the row whose id column equals the object's id; -1 means no such row exists.
            long rowIndex = table.findFirstString(columnInfo.idIndex, ((TicketSettingsFields) object).realmGet$id());
            if (rowIndex != -1) {
                try {
                    // The context must be set while the proxy is constructed so realm$injectObjectContext binds it to the
                    // found row. The finally block clears it even if construction throws.
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    ticketSettings = new TicketSettingsRealmProxy();
                    // The proxy is cached before its columns are written, so a later reference to
                    // the same object in this pass resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) ticketSettings);
                } finally {
                    realmObjectContext.clear();
                }
            } else {
                // No row has this id, so the call goes on as a plain insert of a new row below.
                update = false;
            }
        }
        if (update) {
            TicketSettingsFields ticketSettingsFields = (TicketSettingsFields) object;
            Table table = realm.getTable(TicketSettings.class);
            // set carries the caller's import flags into the builder for this write.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, set);
            osObjectBuilder.addString(columnInfo.idIndex, ticketSettingsFields.realmGet$id());
            osObjectBuilder.addString(columnInfo.currencyCodeIndex, ticketSettingsFields.realmGet$currencyCode());
            osObjectBuilder.addString(columnInfo.createdByIndex, ticketSettingsFields.realmGet$createdBy());
            osObjectBuilder.addString(columnInfo.lastModifiedByIndex, ticketSettingsFields.realmGet$lastModifiedBy());
            osObjectBuilder.addString(columnInfo.createdTimeIndex, ticketSettingsFields.realmGet$createdTime());
            osObjectBuilder.addString(columnInfo.lastModifiedTimeIndex, ticketSettingsFields.realmGet$lastModifiedTime());
            // Writes all six columns of the matching row, id included with its own value, then
            // returns the proxy already bound to that row.
            osObjectBuilder.updateExistingObject();
            return ticketSettings;
        }
        realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (TicketSettings) realmObjectProxy;
        }
        TicketSettingsFields ticketSettingsFields2 = (TicketSettingsFields) object;
        Table table = realm.getTable(TicketSettings.class);
        // All six values, id included, are gathered before the row exists so it is created in one
        // step with its primary key already set.
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table, columnInfo.maxColumnIndex, set);
        osObjectBuilder2.addString(columnInfo.idIndex, ticketSettingsFields2.realmGet$id());
        osObjectBuilder2.addString(columnInfo.currencyCodeIndex, ticketSettingsFields2.realmGet$currencyCode());
        osObjectBuilder2.addString(columnInfo.createdByIndex, ticketSettingsFields2.realmGet$createdBy());
        osObjectBuilder2.addString(columnInfo.lastModifiedByIndex, ticketSettingsFields2.realmGet$lastModifiedBy());
        osObjectBuilder2.addString(columnInfo.createdTimeIndex, ticketSettingsFields2.realmGet$createdTime());
        osObjectBuilder2.addString(columnInfo.lastModifiedTimeIndex, ticketSettingsFields2.realmGet$lastModifiedTime());
        // b() creates the row. The new proxy is bound with column info from realm.getSchema(), not from
        // the columnInfo argument.
        UncheckedRow row = osObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        realmObjectContext2.set(realm, row, realm.getSchema().getColumnInfo(TicketSettings.class), false, Collections.emptyList());
        TicketSettingsRealmProxy ticketSettingsRealmProxy = new TicketSettingsRealmProxy();
        realmObjectContext2.clear();
        // Cached under the source object so later references in the same pass reuse this proxy
        // instead of creating another row.
        cache.put(object, ticketSettingsRealmProxy);
        return ticketSettingsRealmProxy;
    }

    /**
     * Writes object straight into the table without building a proxy and returns its row index. An
     * object already managed by a Realm with the same path only returns its current index;
     * otherwise an existing row with the same id is reused and overwritten, or a new row is
     * created.
     */
    public static long insert(Realm realm, TicketSettings object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(TicketSettings.class);
        long nativePtr = table.getNativePtr();
        TicketSettingsColumnInfo ticketSettingsColumnInfo = (TicketSettingsColumnInfo) realm.schema.getColumnInfo(TicketSettings.class);
        long primaryKeyColumnIndex = ticketSettingsColumnInfo.idIndex;
        TicketSettingsFields ticketSettingsFields = (TicketSettingsFields) object;
        String realmGet$id = ticketSettingsFields.realmGet$id();
        // A null id skips the lookup, leaving -1, so createRowWithPrimaryKey is then called with a
        // null key.
        long nativeFindFirstString = realmGet$id != null ? Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, realmGet$id) : -1;
        if (nativeFindFirstString == -1) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$id);
        }
        // Row index is cached before the columns are written, so the map records the object as
        // placed even while its values are still being set.
        cache.put(object, Long.valueOf(nativeFindFirstString));
        String realmGet$currencyCode = ticketSettingsFields.realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            // The trailing false is the default-value flag, unlike the true that the
            // construction-time setters pass; a null field clears the cell with nativeSetNull.
            Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.currencyCodeIndex, nativeFindFirstString, realmGet$currencyCode, false);
        } else {
            Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.currencyCodeIndex, nativeFindFirstString, false);
        }
        String realmGet$createdBy = ticketSettingsFields.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.createdByIndex, nativeFindFirstString, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.createdByIndex, nativeFindFirstString, false);
        }
        String realmGet$lastModifiedBy = ticketSettingsFields.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.lastModifiedByIndex, nativeFindFirstString, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.lastModifiedByIndex, nativeFindFirstString, false);
        }
        // From here realmGet$id holds createdTime and then lastModifiedTime, no longer the id.
        realmGet$id = ticketSettingsFields.realmGet$createdTime();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.createdTimeIndex, nativeFindFirstString, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.createdTimeIndex, nativeFindFirstString, false);
        }
        realmGet$id = ticketSettingsFields.realmGet$lastModifiedTime();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.lastModifiedTimeIndex, nativeFindFirstString, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.lastModifiedTimeIndex, nativeFindFirstString, false);
        }
        // Example: an unmanaged object whose id matches the row at index 4 has its five other
        // columns overwritten, and 4 is both cached and returned.
        return nativeFindFirstString;
    }

    /**
     * Does the same per-object work as insert in a loop, fetching the table, native pointer and
     * column info once. Objects already present as keys in cache are skipped, so a duplicate in
     * the iterator is written only once; an object managed by a Realm with this path only has its
     * row index recorded.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TicketSettings.class);
        long nativePtr = table.getNativePtr();
        TicketSettingsColumnInfo ticketSettingsColumnInfo = (TicketSettingsColumnInfo) realm.schema.getColumnInfo(TicketSettings.class);
        long primaryKeyColumnIndex = ticketSettingsColumnInfo.idIndex;
        while (it.hasNext()) {
            TicketSettings ticketSettings = (TicketSettings) it.next();
            if (!cache.containsKey(ticketSettings)) {
                if ((ticketSettings instanceof RealmObjectProxy) && ((RealmObjectProxy) ticketSettings).realmGet$proxyState().realm != null && ((RealmObjectProxy) ticketSettings).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(ticketSettings, Long.valueOf(((RealmObjectProxy) ticketSettings).realmGet$proxyState().row.getIndex()));
                } else {
                    TicketSettingsFields ticketSettingsFields = (TicketSettingsFields) ticketSettings;
                    String realmGet$id = ticketSettingsFields.realmGet$id();
                    // As in insert, a null id gives -1 and a new row with a null key.
                    long nativeFindFirstString = realmGet$id != null ? Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, realmGet$id) : -1;
                    if (nativeFindFirstString == -1) {
                        nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$id);
                    }
                    cache.put(ticketSettings, Long.valueOf(nativeFindFirstString));
                    String realmGet$currencyCode = ticketSettingsFields.realmGet$currencyCode();
                    if (realmGet$currencyCode != null) {
                        Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.currencyCodeIndex, nativeFindFirstString, realmGet$currencyCode, false);
                    } else {
                        Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.currencyCodeIndex, nativeFindFirstString, false);
                    }
                    String realmGet$createdBy = ticketSettingsFields.realmGet$createdBy();
                    if (realmGet$createdBy != null) {
                        Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.createdByIndex, nativeFindFirstString, realmGet$createdBy, false);
                    } else {
                        Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.createdByIndex, nativeFindFirstString, false);
                    }
                    String realmGet$lastModifiedBy = ticketSettingsFields.realmGet$lastModifiedBy();
                    if (realmGet$lastModifiedBy != null) {
                        Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.lastModifiedByIndex, nativeFindFirstString, realmGet$lastModifiedBy, false);
                    } else {
                        Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.lastModifiedByIndex, nativeFindFirstString, false);
                    }
                    // realmGet$id is reused for the two time columns, as in insert.
                    realmGet$id = ticketSettingsFields.realmGet$createdTime();
                    if (realmGet$id != null) {
                        Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.createdTimeIndex, nativeFindFirstString, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.createdTimeIndex, nativeFindFirstString, false);
                    }
                    realmGet$id = ticketSettingsFields.realmGet$lastModifiedTime();
                    if (realmGet$id != null) {
                        Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.lastModifiedTimeIndex, nativeFindFirstString, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.lastModifiedTimeIndex, nativeFindFirstString, false);
                    }
                }
            }
        }
    }

    /**
     * Builds a plain TicketSettings holding the same six values. It returns null for a null input
     * or when currentDepth exceeds maxDepth, so currentDepth 2 with maxDepth 1 gives null while 1
     * with 1 proceeds.
     */
    public static TicketSettings createDetachedCopy(TicketSettings ticketSettings, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        TicketSettings ticketSettings2;
        if (currentDepth > maxDepth || ticketSettings == null) {
            return null;
        }
        // The cache keeps one copy per source object. A copy made at minDepth 1 and reached again
        // at depth 3 is returned unchanged; reached at depth 0, the same copy is reused, minDepth
        // drops to 0 and its fields are written again.
        RealmObjectProxy.CacheData cacheData = cache.get(ticketSettings);
        if (cacheData == null) {
            ticketSettings2 = new TicketSettings();
            cache.put(ticketSettings, new RealmObjectProxy.CacheData<>(currentDepth, ticketSettings2));
        } else if (currentDepth >= cacheData.minDepth) {
            return (TicketSettings) cacheData.object;
        } else {
            ticketSettings2 = (TicketSettings) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        TicketSettingsFields ticketSettingsFields = (TicketSettingsFields) ticketSettings2;
        // When the source is a TicketSettingsRealmProxy, each getter below checks its Realm and
        // reads the bound row.
        TicketSettingsFields ticketSettingsFields2 = (TicketSettingsFields) ticketSettings;
        ticketSettingsFields.realmSet$id(ticketSettingsFields2.realmGet$id());
        ticketSettingsFields.realmSet$currencyCode(ticketSettingsFields2.realmGet$currencyCode());
        ticketSettingsFields.realmSet$createdBy(ticketSettingsFields2.realmGet$createdBy());
        ticketSettingsFields.realmSet$lastModifiedBy(ticketSettingsFields2.realmGet$lastModifiedBy());
        ticketSettingsFields.realmSet$createdTime(ticketSettingsFields2.realmGet$createdTime());
        ticketSettingsFields.realmSet$lastModifiedTime(ticketSettingsFields2.realmGet$lastModifiedTime());
        return ticketSettings2;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three things equals compares. With path hash P, table-name hash T and row
        // index 5 the result is ((P + 527) * 31 + T) * 31 + 5; a null string counts as 0, and the
        // long index is folded to an int as c ^ (c >>> 32).
        String g = this.proxyState.realm.getPath();
        String e = this.proxyState.row.getTable().getName();
        long c = this.proxyState.row.getIndex();
        int hashCode = (((g != null ? g.hashCode() : 0) + 527) * 31) + (e != null ? e.hashCode() : 0);
        return (hashCode * 31) + ((int) (c ^ (c >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        // Two proxies are equal only when both are TicketSettingsRealmProxy instances bound to the
        // same row index of a table with the same name in a Realm with the same path; field values
        // are never compared, so separate rows holding identical data are unequal.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TicketSettingsRealmProxy ticketSettingsRealmProxy = (TicketSettingsRealmProxy) obj;
        String g = this.proxyState.realm.getPath();
        String g2 = ticketSettingsRealmProxy.proxyState.realm.getPath();
        if (!(g == null ? g2 == null : g.equals(g2))) {
            return false;
        }
        g = this.proxyState.row.getTable().getName();
        g2 = ticketSettingsRealmProxy.proxyState.row.getTable().getName();
        if ((g == null ? g2 == null : g.equals(g2)) && this.proxyState.row.getIndex() == ticketSettingsRealmProxy.proxyState.row.getIndex()) {
            return true;
        }
        return false;
    }

    /** The schema under the name DefaultRealmModuleMediator calls. */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return getSchemaInfo();
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Since cache is the caller's map, an object already recorded in it by an earlier call is
        // not written again.
        insertList(realm, objects, cache);
    }
}
