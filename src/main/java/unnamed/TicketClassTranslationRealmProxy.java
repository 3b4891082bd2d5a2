/*
 * Backs a TicketClassTranslation with one row of the TicketClassTranslation table, reading and
 * writing its nine string columns through that row. A proxy binds to its row through the thread's
 * shared object context: a caller sets realm, row and column info there, constructs the proxy,
 * then clears the context, and realm$injectObjectContext copies those values into proxyState. The
 * static methods move plain objects into a realm by the id primary key, as proxies in copyOrUpdate
 * or as row indexes in insert and insertList, and createDetachedCopy copies a row back out.
 * Outside construction, each accessor checks the realm before touching the row.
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

import com.zoho.backstage.model.ticket.TicketClassTranslation;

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
 * Each instance is a managed view of a single row: every read and write goes through
 * proxyState.row at the column indexes held in columnInfo.
 */
@SuppressWarnings("all")
public final class TicketClassTranslationRealmProxy extends TicketClassTranslation
    implements RealmObjectProxy, TicketClassTranslationRealmInterface {

    /**
     * Holds each property's column index as the realm's schema reports it, so the accessors
     * address columns by index and never look them up by name.
     */
    public static final class TicketClassTranslationColumnInfo extends ColumnInfo {
        /**
         * The table's highest column index as read from the native schema; copyOrUpdate passes it
         * to OsObjectBuilder when it builds a row.
         */
        long maxColumnIndexValue;
        long idIndex;
        long ticketClassIndex;
        long nameIndex;
        long descriptionIndex;
        long languageIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        TicketClassTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up matches the nine addColumnDetails calls below; a new property
            // needs a new field, a new call and a higher count, kept in step.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TicketClassTranslation");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.ticketClassIndex = addColumnDetails("ticketClass", "ticketClass", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read from the native schema after the columns are registered; copy carries it along
            // with the nine indexes.
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites every index in dstInfo with the one from sourceInfo; both must be this
         * column-info type, or the casts throw ClassCastException. A field added to the class
         * needs its own line here, or a copied info keeps its old value for it.
         */
        @Override
        public final void copy(ColumnInfo sourceInfo, ColumnInfo dstInfo) {
            TicketClassTranslationColumnInfo src = (TicketClassTranslationColumnInfo) sourceInfo;
            final TicketClassTranslationColumnInfo dst = (TicketClassTranslationColumnInfo) dstInfo;
            dst.idIndex = src.idIndex;
            dst.ticketClassIndex = src.ticketClassIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.languageIndex = src.languageIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * The schema this class expects the TicketClassTranslation table to have, built once when the
     * class is loaded.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so the proxy cannot be used before it is bound.
     */
    private TicketClassTranslationColumnInfo columnInfo;
    private ProxyState<TicketClassTranslation> proxyState;

    static {
        // Nine persisted properties and zero computed ones; the first count must match the
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TicketClassTranslation", 9, 0);
        // The three flags are primary key, indexed and required: id is all three, ticketClass is
        // only required, and the remaining seven columns accept null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("ticketClass", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public TicketClassTranslationRealmProxy() {
        // Relies on proxyState already having been set by realm$injectObjectContext from a context
        // the caller prepared; marking construction finished switches every setter from its
        // construction branch to its normal branch.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call keeps the first binding instead of rebinding the proxy to whatever context
        // is current at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The thread's context must have been filled with set(...) before the proxy is built, as
        // copyOrUpdate does just before it calls the constructor.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (TicketClassTranslationColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<TicketClassTranslation>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made while the proxy is under
        // construction are written to the row or dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid makes the read fail if the realm has been closed or is used from another
        // thread, before the row is touched.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // During construction the call is ignored, because the row was already created or found
        // with its id, as both paths of copyOrUpdate show.
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }

        proxyState.realm.checkIfValid();
        // After construction every call throws, even when the value equals the current id, as long
        // as the realm check passes first.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$ticketClass() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.ticketClassIndex);
    }

    public void realmSet$ticketClass(String value) {
        if (proxyState.underConstruction) {
            // Under construction a value is written only when the context allowed default values;
            // otherwise the call does nothing and the row keeps what the builder already wrote.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // ticketClass is a required column, so null is refused with
                // IllegalArgumentException in both branches instead of being stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'ticketClass' to null.");
            }
            // The trailing true marks this as a default-value write, which is how writes made
            // during construction differ from the plain row.setString used afterwards.
            row.getTable().setString(columnInfo.ticketClassIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ticketClass' to null.");
            }
            proxyState.row.setString(columnInfo.ticketClassIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        // Same two-branch shape as ticketClass, except that name is nullable, so null clears the
        // column with setNull instead of throwing; the setters for description, language,
        // createdBy, lastModifiedBy, createdTime and lastModifiedTime follow this same pattern.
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
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
        // Description is nullable, so this returns null when the column holds no value.
        return (java.lang.String) proxyState.row.getString(columnInfo.descriptionIndex);
    }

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
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.descriptionIndex);
                return;
            }
            proxyState.row.setString(columnInfo.descriptionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$language() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.languageIndex);
    }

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
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.languageIndex);
                return;
            }
            proxyState.row.setString(columnInfo.languageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdByIndex);
    }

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
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdByIndex);
                return;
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
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedByIndex);
                return;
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
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdTimeIndex);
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

    /**
     * Like the other nullable setters, null here clears the column in both branches rather than
     * being rejected.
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
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
                return;
            }
            proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
        }
    }

    /**
     * Returns the one schema built in the static block; every caller gets that same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info from the given schema on each call, resolving each index by
     * property name.
     */
    public static TicketClassTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketClassTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed TicketClassTranslation for object, either an existing row overwritten with
     * its values or a newly created row. An object already managed by a realm at the same path
     * comes back unchanged, and one managed by a realm on another thread is refused; an object
     * from a different realm file on this thread falls through and is copied.
     */
    @SuppressWarnings("cast")
    public static TicketClassTranslation copyOrUpdate(Realm realm, TicketClassTranslationColumnInfo columnInfo, TicketClassTranslation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm ps = objectProxy.realmGet$proxyState().realm;
            if (ps != null) {
                if (ps.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (ps.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps each source object to its proxy for one copy run, so a source met twice
        // yields one proxy rather than two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TicketClassTranslation) cachedRealmObject;
        }

        TicketClassTranslation realmObject = null;
        boolean canUpdate = update;
        // Update goes ahead only when a row with the source's id exists; for example, an id with
        // no matching row turns canUpdate false, and the object is then created as a new row
        // instead.
        if (canUpdate) {
            Table table = realm.getTable(TicketClassTranslation.class);
            long pKColumnIndex = columnInfo.idIndex;
            String value = ((TicketClassTranslationRealmInterface) object).realmGet$id();
            // The lookup is an exact string match on the id column, and -1 means no row matched.
            long rowIndex = table.findFirstString(pKColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is constructed, so realm$injectObjectContext binds it to the
                    // found row. The finally clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new TicketClassTranslationRealmProxy();
                    // Cached before any field is written, so a later lookup in this run finds this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Every column, id included, is written from the source onto the found row, with the
        // caller's flags passed through to the builder.
        if (canUpdate) {
            TicketClassTranslationRealmInterface realmObjectSource = (TicketClassTranslationRealmInterface) object;
            Table table = realm.getTable(TicketClassTranslation.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.ticketClassIndex, realmObjectSource.realmGet$ticketClass());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
            builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            // Writes onto the row the id already matched, so no new row is created and the proxy
            // built above stays bound to that row.
            builder.updateExistingObject();
            return realmObject;
        } else {
            RealmObjectProxy existingRealmObject = cache.get(object);
            if (existingRealmObject != null) {
                return (TicketClassTranslation) existingRealmObject;
            }

            TicketClassTranslationRealmInterface realmObjectSource = (TicketClassTranslationRealmInterface) object;
            Table table = realm.getTable(TicketClassTranslation.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.ticketClassIndex, realmObjectSource.realmGet$ticketClass());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
            builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

            // Create the underlying object and cache it
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context must be set before the constructor runs, so realm$injectObjectContext
            // binds the new proxy to the row just created; this path takes its column info from
            // the realm's schema rather than from the columnInfo argument.
            rowContext.set(realm, row, realm.getSchema().getColumnInfo(TicketClassTranslation.class), false, Collections.<String> emptyList());
            TicketClassTranslationRealmProxy realmObjectCopy = new TicketClassTranslationRealmProxy();
            rowContext.clear();
            // Cached so that later references to the same source in this run reuse this copy.
            cache.put(object, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes object into a row and returns that row's index without making a proxy. An object
     * already managed by a realm at the same path returns its own row index and nothing is
     * written. Otherwise the row is found by id or created with that id, then every other column
     * is overwritten from the source, so inserting an id that already exists updates that row.
     */
    public static long insert(Realm realm, TicketClassTranslation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(TicketClassTranslation.class);
        long tableNativePtr = table.getNativePtr();
        TicketClassTranslationColumnInfo columnInfo = (TicketClassTranslationColumnInfo) realm.schema.getColumnInfo(TicketClassTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        TicketClassTranslationRealmInterface realmObjectSource = (TicketClassTranslationRealmInterface) object;
        String primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex = -1L;
        // rowIndex stays -1 when the id is null, because the lookup is skipped, and -1 leads to
        // the create step below.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the fields are written, mapping the source object to its row index.
        cache.put(object, rowIndex);
        String realmGet$ticketClass = realmObjectSource.realmGet$ticketClass();
        if (realmGet$ticketClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, realmGet$ticketClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, false);
        }
        String realmGet$name = realmObjectSource.realmGet$name();
        // A null name is stored as null; the false flag marks each of these as an ordinary write
        // rather than a default value.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$description = realmObjectSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$language = realmObjectSource.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$createdBy = realmObjectSource.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = realmObjectSource.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = realmObjectSource.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = realmObjectSource.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does the same per-object work as insert over an iterator, fetching the table pointer and
     * column info once for the whole run. Nothing is returned; each object's row index goes into
     * cache instead.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TicketClassTranslation.class);
        long tableNativePtr = table.getNativePtr();
        TicketClassTranslationColumnInfo columnInfo = (TicketClassTranslationColumnInfo) realm.schema.getColumnInfo(TicketClassTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        TicketClassTranslation object = null;
        while (objects.hasNext()) {
            object = (TicketClassTranslation) objects.next();
            // Objects already in cache are skipped entirely, so a source repeated in the iterator
            // is written only once.
            if(!cache.containsKey(object)) {
                // A managed object of this realm only has its row index recorded; its fields are
                // not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                TicketClassTranslationRealmInterface realmObjectSource = (TicketClassTranslationRealmInterface) object;
                String primaryKeyValue = realmObjectSource.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$ticketClass = realmObjectSource.realmGet$ticketClass();
                if (realmGet$ticketClass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, realmGet$ticketClass, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, false);
                }
                String realmGet$name = realmObjectSource.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$description = realmObjectSource.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$language = realmObjectSource.realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                String realmGet$createdBy = realmObjectSource.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = realmObjectSource.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = realmObjectSource.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = realmObjectSource.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed row's fields into a plain TicketClassTranslation, returning null past
     * maxDepth or for a null input. cache keeps each source with the shallowest depth it was
     * copied at: an object first copied at depth 2 and met again at depth 1 is copied again into
     * the same instance, and its minDepth drops to 1; met again at depth 3, it is returned as it
     * stands.
     */
    public static TicketClassTranslation createDetachedCopy(TicketClassTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TicketClassTranslation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TicketClassTranslation();
            // Cached at the current depth before its fields are filled in.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TicketClassTranslation) cachedObject.object;
            }
            unmanagedObject = (TicketClassTranslation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TicketClassTranslationRealmInterface unmanagedCopy = (TicketClassTranslationRealmInterface) unmanagedObject;
        TicketClassTranslationRealmInterface realmSource = (TicketClassTranslationRealmInterface) realmObject;
        // Every field, id included, is copied through the interface accessors, so the detached
        // object keeps the same primary key as the row.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$ticketClass(realmSource.realmGet$ticketClass());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        return unmanagedObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, the same three values equals compares, so
     * equal proxies always hash alike; the hash tracks the row, not field values, so editing a
     * field leaves it unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones: rowIndex 4294967297 (2^32 + 1) XOR 1 gives
        // 4294967296, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of a table with the same name in
     * a realm at the same path; field values are never compared. Because getClass must match
     * exactly, a plain TicketClassTranslation is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TicketClassTranslationRealmProxy aTicketClassTranslation = (TicketClassTranslationRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aTicketClassTranslation.proxyState.realm.getPath();
        // Null-safe comparison, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTicketClassTranslation.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aTicketClassTranslation.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates unchanged, so the same skip rules for cached and already-managed objects
        // apply.
        insertList(realm, objects, cache);
    }
}
