/*
 * Maps EventMeta objects onto rows of a Realm table with eleven string columns, keyed by "id". A
 * proxy instance is a managed view of one row. realm$injectObjectContext takes the realm, row and
 * column indexes from the thread-local object context, which the static copy code fills just
 * before constructing the proxy; the getters and setters then work against that row. The static
 * methods move data between plain objects and the table: copyOrUpdate builds rows with
 * OsObjectBuilder and returns managed proxies, insertOrUpdate and insertOrUpdateList write columns
 * through the native table pointer and return or record row indexes, and createDetachedCopy copies
 * a row's values back into a plain EventMeta. EventMetaColumnInfo holds the column indexes that
 * all of these look up, and each caller-supplied cache keeps a source object from being written
 * twice in one operation.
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

import com.zoho.backstage.model.eventDetails.EventMeta;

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

public final class EventMetaRealmProxy extends EventMeta
        implements RealmEventMetaModel, RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description.
     */
    private final static OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the class name, 11 persisted properties and 0 computed ones; the count
        // must match the number of addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventMeta", 11, 0);
        // The flags are primary key, indexed and required: "id" is all three, "event" is indexed
        // and required, and the nine columns after it are optional and accept null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("coverPhotoResourceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logoResourceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mobileCoverPhotoResourceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("favIconResourceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("theme", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Filled by realm$injectObjectContext; its indexes resolve every field name to a column in the
     * row.
     */
    private EventMetaColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; the getters and setters go through it.
     */
    private ProxyState<EventMeta> proxyState;

    /**
     * Ends the construction phase. From here on realmSet$id throws, and the other setters take the
     * checked row path instead of the table default-value path.
     */
    public EventMetaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs only once per instance, so a second call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context was set by the caller immediately before constructing this
        // proxy, so construction must happen on the same thread and before the caller clears it.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (EventMetaColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<EventMeta>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // When false, setters called during construction leave the row untouched; copyOrUpdate
        // always passes false here.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        // checkIfValid throws if the Realm was closed or is used from another thread, so a stale
        // proxy fails here instead of reading a dead row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the key is already in the row, because the builder or
        // createRowWithPrimaryKey wrote it, so the incoming value is dropped.
        if (proxyState.underConstruction) {
            // the primary key can only be set while the object is under construction
            return;
        }

        proxyState.realm.checkIfValid();
        // Once construction is over, any write to the key throws, even with the same value it
        // already holds.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$event() {
        // Reads the required "event" column of this proxy's row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIndex);
    }

    @Override
    public void realmSet$event(String value) {
        // Construction path: with acceptDefaultValue set, writes go through the table with the
        // default flag; otherwise the value is ignored.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // "event" is declared required in the schema, so null is rejected on both paths before
            // anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            // The trailing true marks this as a default-value write for this row index.
            row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: validate the realm, then write straight into the row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.row.setString(columnInfo.eventIndex, value);
    }

    @Override
    public String realmGet$coverPhotoResourceId() {
        // Returns null when the optional column was left empty or cleared.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.coverPhotoResourceIdIndex);
    }

    @Override
    public void realmSet$coverPhotoResourceId(String value) {
        // Setter for an optional column: null clears the column through setNull, and any other
        // value is stored as is, on both the construction and the normal path.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // Default-value write of null, used only while the proxy is under construction
                // with acceptDefaultValue set.
                row.getTable().setNull(columnInfo.coverPhotoResourceIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.coverPhotoResourceIdIndex, row.getIndex(), value, true);
            return;
        }

        // After construction every write validates the realm first, then goes straight to the row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.coverPhotoResourceIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.coverPhotoResourceIdIndex, value);
    }

    @Override
    public String realmGet$logoResourceId() {
        // Reads the optional logo column; null means no value is stored.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.logoResourceIdIndex);
    }

    @Override
    public void realmSet$logoResourceId(String value) {
        // Same two-path pattern as the cover photo setter: the construction path depends on
        // acceptDefaultValue, and null becomes setNull.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.logoResourceIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoResourceIdIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path for the logo column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.logoResourceIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.logoResourceIdIndex, value);
    }

    @Override
    public String realmGet$mobileCoverPhotoResourceId() {
        // Reads the optional mobile cover photo column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.mobileCoverPhotoResourceIdIndex);
    }

    @Override
    public void realmSet$mobileCoverPhotoResourceId(String value) {
        // Construction writes are skipped unless acceptDefaultValue is set; null clears the
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileCoverPhotoResourceIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileCoverPhotoResourceIdIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: validate, then clear or store.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.mobileCoverPhotoResourceIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.mobileCoverPhotoResourceIdIndex, value);
    }

    @Override
    public String realmGet$favIconResourceId() {
        // Reads the optional fav icon column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.favIconResourceIdIndex);
    }

    @Override
    public void realmSet$favIconResourceId(String value) {
        // Same optional-string setter pattern, applied to the fav icon column index.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.favIconResourceIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.favIconResourceIdIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path for the fav icon column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.favIconResourceIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.favIconResourceIdIndex, value);
    }

    @Override
    public String realmGet$theme() {
        // Reads the optional theme column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.themeIndex);
    }

    @Override
    public void realmSet$theme(String value) {
        // Same optional-string setter pattern, applied to the theme column index.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.themeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.themeIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path for the theme column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.themeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.themeIndex, value);
    }

    @Override
    public String realmGet$createdBy() {
        // Reads the optional createdBy column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    @Override
    public void realmSet$createdBy(String value) {
        // Same optional-string setter pattern, applied to the createdBy column index.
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

        // Normal path for the createdBy column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdByIndex);
            return;
        }
        proxyState.row.setString(columnInfo.createdByIndex, value);
    }

    @Override
    public String realmGet$lastModifiedBy() {
        // Reads the optional lastModifiedBy column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    @Override
    public void realmSet$lastModifiedBy(String value) {
        // Same optional-string setter pattern, applied to the lastModifiedBy column index.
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

        // Normal path for the lastModifiedBy column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedByIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
    }

    @Override
    public String realmGet$createdTime() {
        // Reads the optional createdTime column, kept as a string rather than a date type.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    @Override
    public void realmSet$createdTime(String value) {
        // Same optional-string setter pattern, applied to the createdTime column index.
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

        // Normal path for the createdTime column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdTimeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.createdTimeIndex, value);
    }

    @Override
    public String realmGet$lastModifiedTime() {
        // Reads the optional lastModifiedTime column, also stored as a string.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public void realmSet$lastModifiedTime(String value) {
        // Same optional-string setter pattern, applied to the lastModifiedTime column index.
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

        // Normal path for the lastModifiedTime column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves the column indexes against the given runtime schema, not against the static
     * expected schema.
     */
    public static EventMetaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventMetaColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed EventMeta for the given object. A proxy from the same Realm path is
     * returned as is; otherwise, with update set, an existing row with the same id is overwritten,
     * and failing that a new row is created. For example, with update true and an id found at row
     * 4, the result is a proxy on row 4 with all eleven columns rewritten; if the id is not found,
     * the same call creates a new row.
     */
    public static EventMeta copyOrUpdate(Realm realm, EventMetaColumnInfo columnInfo, EventMeta object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                // Managed objects from another thread are rejected outright rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object already lives here, so no copy is made.
                // Same thread but a different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this source object was already copied earlier in the same operation, so the
        // existing proxy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventMeta) cachedRealmObject;
        }

        EventMeta realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EventMeta.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((RealmEventMetaModel) object).realmGet$id();
            // A result of -1 means no row has this id, so the update path is abandoned and a new
            // row is created below.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Points the thread-local context at the found row with defaults off and no
                    // excluded fields; the proxy constructor reads it during new
                    // EventMetaRealmProxy().
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new EventMetaRealmProxy();
                    // Cached before the columns are overwritten, so later references to the same
                    // source in this operation resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so a failure while building the proxy does not leave
                    // this row in the context for the next object made on the thread.
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // overwrite the existing row with the values of the given object
            RealmEventMetaModel realmObjectSource = (RealmEventMetaModel) object;
            Table table = realm.getTable(EventMeta.class);
            // maxColumnIndex sizes the builder so that every column index below fits; flags are
            // passed through to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            // All eleven columns are written, the key included, so the row ends up matching the
            // source field for field.
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addString(columnInfo.coverPhotoResourceIdIndex, realmObjectSource.realmGet$coverPhotoResourceId());
            builder.addString(columnInfo.logoResourceIdIndex, realmObjectSource.realmGet$logoResourceId());
            builder.addString(columnInfo.mobileCoverPhotoResourceIdIndex, realmObjectSource.realmGet$mobileCoverPhotoResourceId());
            builder.addString(columnInfo.favIconResourceIdIndex, realmObjectSource.realmGet$favIconResourceId());
            builder.addString(columnInfo.themeIndex, realmObjectSource.realmGet$theme());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

            // Writes the collected values into the row that holds this id; the proxy from the
            // lookup above is returned.
            builder.updateExistingObject();
            return realmObject;
        } else {
            Object o = cache.get(object);
            if (o != null) {
                return (EventMeta) o;
            }
            // create a new row holding a copy of the given object
            RealmEventMetaModel realmObjectSource = (RealmEventMetaModel) object;
            Table table = realm.getTable(EventMeta.class);
            // New-row path, reached when update is false or no row matched the id.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addString(columnInfo.coverPhotoResourceIdIndex, realmObjectSource.realmGet$coverPhotoResourceId());
            builder.addString(columnInfo.logoResourceIdIndex, realmObjectSource.realmGet$logoResourceId());
            builder.addString(columnInfo.mobileCoverPhotoResourceIdIndex, realmObjectSource.realmGet$mobileCoverPhotoResourceId());
            builder.addString(columnInfo.favIconResourceIdIndex, realmObjectSource.realmGet$favIconResourceId());
            builder.addString(columnInfo.themeIndex, realmObjectSource.realmGet$theme());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            // Inserts the row with every column already set, so the proxy below never sees a
            // partly filled row.
            UncheckedRow row = builder.createNewObject();

            BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // Column info here comes from the realm's schema rather than from the columnInfo
            // parameter.
            copyContext.set(realm, row, realm.getSchema().getColumnInfo(EventMeta.class), false, Collections.<String> emptyList());
            EventMetaRealmProxy realmObjectCopy = new EventMetaRealmProxy();
            copyContext.clear();
            // Cached so that repeated references to the same source in this operation share one
            // managed copy.
            cache.put(object, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object into the table and returns its row index, without creating a proxy. The
     * row is found by id or created, and then every non-key column is overwritten.
     */
    public static long insertOrUpdate(Realm realm, EventMeta object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm path is not written again; its current row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(EventMeta.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes are taken from the realm's own schema for each call.
        EventMetaColumnInfo columnInfo = (EventMetaColumnInfo) realm.schema.getColumnInfo(EventMeta.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmEventMetaModel realmEventMetaModelSource = (RealmEventMetaModel)object;
        String primaryKeyValue = realmEventMetaModelSource.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup, so the code goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Only reached when no row holds this id, so an existing row is reused rather than
            // duplicated.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the columns are written, mapping the source object to its row for the
        // caller.
        cache.put(object, rowIndex);
        String realmGet$event = realmEventMetaModelSource.realmGet$event();
        if (realmGet$event != null) {
            // Each column follows one rule: a non-null value is stored, and null is written as
            // null, so leftovers from an earlier write never survive. The trailing false marks
            // these as ordinary, non-default writes.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        // Optional cover photo column; null clears it.
        String realmGet$coverPhotoResourceId = realmEventMetaModelSource.realmGet$coverPhotoResourceId();
        if (realmGet$coverPhotoResourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoResourceIdIndex, rowIndex, realmGet$coverPhotoResourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverPhotoResourceIdIndex, rowIndex, false);
        }
        // Optional logo column; null clears it.
        String realmGet$logoResourceId = realmEventMetaModelSource.realmGet$logoResourceId();
        if (realmGet$logoResourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoResourceIdIndex, rowIndex, realmGet$logoResourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoResourceIdIndex, rowIndex, false);
        }
        // Optional mobile cover photo column; null clears it.
        String realmGet$mobileCoverPhotoResourceId = realmEventMetaModelSource.realmGet$mobileCoverPhotoResourceId();
        if (realmGet$mobileCoverPhotoResourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileCoverPhotoResourceIdIndex, rowIndex, realmGet$mobileCoverPhotoResourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileCoverPhotoResourceIdIndex, rowIndex, false);
        }
        // Optional fav icon column; null clears it.
        String realmGet$favIconResourceId = realmEventMetaModelSource.realmGet$favIconResourceId();
        if (realmGet$favIconResourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.favIconResourceIdIndex, rowIndex, realmGet$favIconResourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favIconResourceIdIndex, rowIndex, false);
        }
        // Optional theme column; null clears it.
        String realmGet$theme = realmEventMetaModelSource.realmGet$theme();
        if (realmGet$theme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeIndex, rowIndex, realmGet$theme, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeIndex, rowIndex, false);
        }
        // Optional createdBy column; null clears it.
        String realmGet$createdBy = realmEventMetaModelSource.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        // Optional lastModifiedBy column; null clears it.
        String realmGet$lastModifiedBy = realmEventMetaModelSource.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        // Optional createdTime column; null clears it.
        String realmGet$createdTime = realmEventMetaModelSource.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        // Optional lastModifiedTime column, the last of the ten non-key columns written.
        String realmGet$lastModifiedTime = realmEventMetaModelSource.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // The index of the row that was found or created for this id.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that records the row index of each object in cache instead of
     * returning it. The table, native pointer and column indexes are looked up once for the whole
     * iterator.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EventMeta.class);
        long tableNativePtr = table.getNativePtr();
        EventMetaColumnInfo columnInfo = (EventMetaColumnInfo) realm.schema.getColumnInfo(EventMeta.class);
        long pkColumnIndex = columnInfo.idIndex;
        EventMeta object = null;
        while (objects.hasNext()) {
            // Each element must be an EventMeta; any other model type fails this cast.
            object = (EventMeta) objects.next();
            // Objects already in the cache, whether seen earlier in this batch or in an earlier
            // call sharing the cache, are written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects managed by this Realm path are recorded with their existing row and left
            // unwritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                continue;
            }
            RealmEventMetaModel realmEventMetaModelSource = (RealmEventMetaModel) object;
            String primaryKeyValue = realmEventMetaModelSource.realmGet$id();
            long rowIndex = -1L;
            // Same lookup as insertOrUpdate: a null id skips the search and creates a row with a
            // null key.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Recorded before the columns are written, as in the single-object version.
            cache.put(object, rowIndex);
            // Every column follows the store-or-null rule, so each row ends up matching its source
            // exactly.
            String realmGet$event = realmEventMetaModelSource.realmGet$event();
            if (realmGet$event != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
            }
                // Optional cover photo column, same rule.
                String realmGet$coverPhotoResourceId = realmEventMetaModelSource.realmGet$coverPhotoResourceId();
                if (realmGet$coverPhotoResourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoResourceIdIndex, rowIndex, realmGet$coverPhotoResourceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverPhotoResourceIdIndex, rowIndex, false);
                }
                // Optional logo column, same rule.
                String realmGet$logoResourceId = realmEventMetaModelSource.realmGet$logoResourceId();
                if (realmGet$logoResourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoResourceIdIndex, rowIndex, realmGet$logoResourceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoResourceIdIndex, rowIndex, false);
                }
                // Optional mobile cover photo column, same rule.
                String realmGet$mobileCoverPhotoResourceId = realmEventMetaModelSource.realmGet$mobileCoverPhotoResourceId();
                if (realmGet$mobileCoverPhotoResourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileCoverPhotoResourceIdIndex, rowIndex, realmGet$mobileCoverPhotoResourceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileCoverPhotoResourceIdIndex, rowIndex, false);
                }
                // Optional fav icon column, same rule.
                String realmGet$favIconResourceId = realmEventMetaModelSource.realmGet$favIconResourceId();
                if (realmGet$favIconResourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.favIconResourceIdIndex, rowIndex, realmGet$favIconResourceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.favIconResourceIdIndex, rowIndex, false);
                }
                // Optional theme column, same rule.
                String realmGet$theme = realmEventMetaModelSource.realmGet$theme();
                if (realmGet$theme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.themeIndex, rowIndex, realmGet$theme, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.themeIndex, rowIndex, false);
                }
                // Optional createdBy column, same rule.
                String realmGet$createdBy = realmEventMetaModelSource.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                // Optional lastModifiedBy column, same rule.
                String realmGet$lastModifiedBy = realmEventMetaModelSource.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                // Optional createdTime column, same rule.
                String realmGet$createdTime = realmEventMetaModelSource.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                // Optional lastModifiedTime column, the last write for this object before the loop
                // moves on.
                String realmGet$lastModifiedTime = realmEventMetaModelSource.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
        }
    }

    /**
     * Copies a managed object's values into a plain EventMeta that stays usable after the Realm
     * closes. The cache maps each managed object to its copy and to the shallowest depth at which
     * the copy was made.
     */
    public static EventMeta createDetachedCopy(EventMeta realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit nothing is copied. For example, with maxDepth 0 a call at depth 0
        // copies, and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        EventMeta standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new EventMeta();
            // The first visit records the new copy at the current depth before its fields are
            // filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) standaloneObject));
        } else {
            // A copy made at the same or a shallower depth is reused. For example, cached minDepth
            // 1 with currentDepth 2 returns the cached copy, while currentDepth 0 refills it and
            // lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventMeta) cachedObject.object;
            }
            standaloneObject = (EventMeta) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        RealmEventMetaModel realmEventMetaModelObj = (RealmEventMetaModel) standaloneObject;
        RealmEventMetaModel realmEventMetaModelSource = (RealmEventMetaModel) realmObject;
        // Values are read through the managed getters, so a closed or wrong-thread Realm makes
        // these calls throw.
        realmEventMetaModelObj.realmSet$id(realmEventMetaModelSource.realmGet$id());
        realmEventMetaModelObj.realmSet$event(realmEventMetaModelSource.realmGet$event());
        realmEventMetaModelObj.realmSet$coverPhotoResourceId(realmEventMetaModelSource.realmGet$coverPhotoResourceId());
        realmEventMetaModelObj.realmSet$logoResourceId(realmEventMetaModelSource.realmGet$logoResourceId());
        realmEventMetaModelObj.realmSet$mobileCoverPhotoResourceId(realmEventMetaModelSource.realmGet$mobileCoverPhotoResourceId());
        realmEventMetaModelObj.realmSet$favIconResourceId(realmEventMetaModelSource.realmGet$favIconResourceId());
        realmEventMetaModelObj.realmSet$theme(realmEventMetaModelSource.realmGet$theme());
        realmEventMetaModelObj.realmSet$createdBy(realmEventMetaModelSource.realmGet$createdBy());
        realmEventMetaModelObj.realmSet$lastModifiedBy(realmEventMetaModelSource.realmGet$lastModifiedBy());
        realmEventMetaModelObj.realmSet$createdTime(realmEventMetaModelSource.realmGet$createdTime());
        realmEventMetaModelObj.realmSet$lastModifiedTime(realmEventMetaModelSource.realmGet$lastModifiedTime());
        return standaloneObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run on this instance.
        return proxyState;
    }

    /**
     * Identity is the Realm file path, the table name and the row index, so two proxies on the
     * same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        // Each part is folded in with the usual 31 multiplier, starting from 17; a null path or
        // name adds 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For example, row index 5 contributes 5, since
        // the high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; a plain EventMeta never is.
        if (o == null || getClass() != o.getClass()) return false;

        EventMetaRealmProxy aEventMeta = (EventMetaRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aEventMeta.proxyState.realm.getPath();
        // Null-safe path comparison, matching how hashCode treats a null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aEventMeta.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index: two separate proxy instances over one row
        // compare equal.
        if (proxyState.row.getIndex() != aEventMeta.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Column indexes for each EventMeta field, resolved by name against the runtime schema so that
     * no code depends on declaration order.
     */
    public static final class EventMetaColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long coverPhotoResourceIdIndex;
        long logoResourceIdIndex;
        long mobileCoverPhotoResourceIdIndex;
        long favIconResourceIdIndex;
        long themeIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Highest column index in the table schema; OsObjectBuilder uses it to size its value
         * buffer.
         */
        long maxColumnIndex;

        EventMetaColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the 11 columns registered below.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventMeta");
            // The Java field name and the stored column name are the same for every column of this
            // class.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.coverPhotoResourceIdIndex = addColumnDetails("coverPhotoResourceId", "coverPhotoResourceId", objectSchemaInfo);
            this.logoResourceIdIndex = addColumnDetails("logoResourceId", "logoResourceId", objectSchemaInfo);
            this.mobileCoverPhotoResourceIdIndex = addColumnDetails("mobileCoverPhotoResourceId", "mobileCoverPhotoResourceId", objectSchemaInfo);
            this.favIconResourceIdIndex = addColumnDetails("favIconResourceId", "favIconResourceId", objectSchemaInfo);
            this.themeIndex = addColumnDetails("theme", "theme", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read after all columns are registered, from the same native schema object.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            final EventMetaColumnInfo src = (EventMetaColumnInfo) other;
            final EventMetaColumnInfo dst = (EventMetaColumnInfo) dest;
            dst.idIndex = src.idIndex;
            dst.eventIndex = src.eventIndex;
            dst.coverPhotoResourceIdIndex = src.coverPhotoResourceIdIndex;
            dst.logoResourceIdIndex = src.logoResourceIdIndex;
            dst.mobileCoverPhotoResourceIdIndex = src.mobileCoverPhotoResourceIdIndex;
            dst.favIconResourceIdIndex = src.favIconResourceIdIndex;
            dst.themeIndex = src.themeIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Every object goes through the same upsert rules, so an id that already exists overwrites
        // its row instead of failing.
        insertOrUpdateList(realm, objects, cache);
    }
}
