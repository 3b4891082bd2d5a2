/*
 * Maps VenueImage objects onto rows of a Realm table. Each accessor reads or writes one column of
 * the row held in proxyState, using column indices that VenueImageColumnInfo resolves from the
 * schema. A proxy gets its realm, row and column info only through realm$injectObjectContext,
 * which reads the per-thread object context, so callers fill that context with set() before
 * constructing a proxy and clear() it after. Static helpers copy unmanaged objects in, and
 * createDetachedCopy copies managed ones out. copyOrUpdate writes through OsObjectBuilder, while
 * insertOrUpdate and insertOrUpdateList use native table calls keyed by the id primary key.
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

import com.zoho.backstage.model.eventDetails.VenueImage;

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

public final class VenueImageRealmProxy extends VenueImage
        implements RealmObjectProxy, VenueImageRealmInterface {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; it describes
     * the ten persisted properties the table is expected to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; accessors dereference them without a
     * check, so using a proxy before injection throws NullPointerException.
     */
    private VenueImageColumnInfo columnInfo;
    private ProxyState<VenueImage> proxyState;

    /**
     * Holds the column index of each VenueImage field in the opened Realm's table, so accessors
     * and copy helpers address row cells by index instead of looking columns up by name.
     */
    public static final class VenueImageColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long eventResourceIdIndex;
        long imageUrlIndex;
        long sourceIndex;
        long sourceIdIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long maxColumnIndex;

        VenueImageColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column map for the ten fields registered below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VenueImage");
            // addColumnDetails takes the Java field name, then the column name (identical for
            // every field here), and returns that column's index in the schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.eventResourceIdIndex = addColumnDetails("eventResourceId", "eventResourceId", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.sourceIndex = addColumnDetails("source", "source", objectSchemaInfo);
            this.sourceIdIndex = addColumnDetails("sourceId", "sourceId", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read from the native schema object rather than counted here; every OsObjectBuilder
            // in copyOrUpdate receives it.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException unless src and dst are VenueImageColumnInfo;
            // every index is copied, so afterwards dst addresses exactly the same columns as src.
            final VenueImageColumnInfo srcInfo = (VenueImageColumnInfo) src;
            final VenueImageColumnInfo dstInfo = (VenueImageColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.eventIndex = srcInfo.eventIndex;
            dstInfo.eventResourceIdIndex = srcInfo.eventResourceIdIndex;
            dstInfo.imageUrlIndex = srcInfo.imageUrlIndex;
            dstInfo.sourceIndex = srcInfo.sourceIndex;
            dstInfo.sourceIdIndex = srcInfo.sourceIdIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    public VenueImageRealmProxy() {
        // proxyState must already have been set by realm$injectObjectContext or this throws
        // NullPointerException; after this call the setters take their post-construction branch
        // and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the first context, so a proxy stays bound to the row it was first
        // given.
        if (proxyState != null) {
            return;
        }
        // Realm, row, column info, default-value policy and excluded fields all come from the
        // per-thread context that copyOrUpdate fills with set() just before constructing a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (VenueImageColumnInfo) context.columnInfo;
        proxyState = new ProxyState<VenueImage>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$id() {
        // checkIfValid runs before every read and every post-construction write, so a proxy whose
        // realm is no longer usable fails there instead of touching the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // The primary key can only be written while the object is under construction
        if (!proxyState.underConstruction) {
            // Validity is checked first, so an invalid realm reports its own error instead of this
            // message; during construction nothing is written, so the row keeps the id it was
            // created or found with.
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$event() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIndex);
    }

    @Override
    public final void realmSet$event(String value) {
        // While under construction a value is written only if the context accepts default values;
        // copyOrUpdate always passes false for that, so on the proxies it builds these writes are
        // skipped and the row keeps what the builder stored.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            // event is required in the schema, so null is rejected in both branches instead of
            // being stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            // The trailing true marks the write as a default value, which is what separates it
            // from the ordinary setString in the else branch.
            row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            proxyState.row.setString(columnInfo.eventIndex, value);
        }
    }

    @Override
    public final String realmGet$eventResourceId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventResourceIdIndex);
    }

    @Override
    public final void realmSet$eventResourceId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                // eventResourceId is optional: null clears the column instead of throwing, in both
                // branches.
                row.getTable().setNull(columnInfo.eventResourceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.eventResourceIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Returns early so setString below never receives null.
                proxyState.row.setNull(columnInfo.eventResourceIdIndex);
                return;
            }
            proxyState.row.setString(columnInfo.eventResourceIdIndex, value);
        }
    }

    @Override
    public final String realmGet$imageUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.imageUrlIndex);
    }

    @Override
    public final void realmSet$imageUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.imageUrlIndex);
                return;
            }
            proxyState.row.setString(columnInfo.imageUrlIndex, value);
        }
    }

    @Override
    public final int realmGet$source() {
        proxyState.realm.checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // (2^32 + 1) would read back as 1.
        return (int) proxyState.row.getLong(columnInfo.sourceIndex);
    }

    @Override
    public final void realmSet$source(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            // source is a primitive int, so there is no null case, and the int widens to long
            // without loss.
            row.getTable().setLong(columnInfo.sourceIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.sourceIndex, value);
        }
    }

    @Override
    public final String realmGet$sourceId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sourceIdIndex);
    }

    @Override
    public final void realmSet$sourceId(String value) {
        // Like the other optional strings, null here clears the column and any other value is
        // stored as given.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sourceIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.sourceIdIndex);
                return;
            }
            proxyState.row.setString(columnInfo.sourceIdIndex, value);
        }
    }

    @Override
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdByIndex);
                return;
            }
            proxyState.row.setString(columnInfo.createdByIndex, value);
        }
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedByIndex);
                return;
            }
            proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
        }
    }

    @Override
    public final String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdTimeIndex);
                return;
            }
            proxyState.row.setString(columnInfo.createdTimeIndex, value);
        }
    }

    @Override
    public final String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        // The column is nullable, so this may return null.
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder takes the class name, ten persisted properties and zero computed ones. The
        // three flags of each addPersistedProperty are primary key, indexed and required. id is
        // all three, event is indexed and required, source is required since it is primitive, and
        // the other seven accept null.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VenueImage", 10, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("eventResourceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("source", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sourceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Indices are resolved against the given schema, so the result only fits a Realm opened with
     * that schema.
     */
    public static VenueImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VenueImageColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed VenueImage for object. That is object itself if it already lives in this
     * Realm file, or the proxy already cached for it. With update true and a row of the same id
     * present, it is that row overwritten with object's values; otherwise a new row. cache maps
     * each source object to its proxy, so a source met twice maps to one row.
     */
    public static VenueImage copyOrUpdate(Realm realm, VenueImageColumnInfo columnInfo, VenueImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Managed objects from another thread are rejected; a managed object on this
                // thread but from a different Realm file falls through and is copied like an
                // unmanaged one.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already copied during this operation gets back the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VenueImage) cachedRealmObject;
        }

        VenueImage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VenueImage.class);
            long pkColumnIndex = columnInfo.idIndex;
            // findFirstString returns -1 when no row has this id; canUpdate then becomes false and
            // a new row is created instead.
            long rowIndex = table.findFirstString(pkColumnIndex, ((VenueImageRealmInterface) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy is constructed, because the new
                    // proxy takes its row and column info from it; finally clears it even if
                    // construction throws, so a later proxy on this thread cannot pick up this
                    // row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new VenueImageRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            VenueImageRealmInterface realmObjectSource = (VenueImageRealmInterface) object;
            Table table = realm.getTable(VenueImage.class);
            // Every column, id included, is taken from the source object, and flags are passed
            // through to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addString(columnInfo.eventResourceIdIndex, realmObjectSource.realmGet$eventResourceId());
            builder.addString(columnInfo.imageUrlIndex, realmObjectSource.realmGet$imageUrl());
            builder.addInteger(columnInfo.sourceIndex, realmObjectSource.realmGet$source());
            builder.addString(columnInfo.sourceIdIndex, realmObjectSource.realmGet$sourceId());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            // Writes the collected values into the row found by id, so the proxy created above
            // reads the new values.
            builder.updateExistingObject();
            return realmObject;
        } else {
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                return (VenueImage) cachedProxy;
            }

            VenueImageRealmInterface realmObjectSource = (VenueImageRealmInterface) object;

            Table table = realm.getTable(VenueImage.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
            builder.addString(columnInfo.eventResourceIdIndex, realmObjectSource.realmGet$eventResourceId());
            builder.addString(columnInfo.imageUrlIndex, realmObjectSource.realmGet$imageUrl());
            builder.addInteger(columnInfo.sourceIndex, realmObjectSource.realmGet$source());
            builder.addString(columnInfo.sourceIdIndex, realmObjectSource.realmGet$sourceId());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

            // Create the underlying row and cache the new proxy for it
            UncheckedRow row = builder.createNewObject();
            // The proxy is bound to the new row through the per-thread context, which is emptied
            // right after construction.
            BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // This path takes column info from realm.getSchema() rather than the columnInfo parameter.
            copyContext.set(realm, row, realm.getSchema().getColumnInfo(VenueImage.class), false, Collections.<String> emptyList());
            VenueImageRealmProxy realmObjectCopy = new VenueImageRealmProxy();
            copyContext.clear();
            // Caching the new proxy lets later references to the same source object reuse this row
            // instead of creating another.
            cache.put(object, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes object into this Realm without building a proxy and returns its row index, recording
     * the object's row index in cache. An object already managed by this Realm file just returns
     * its current row index, and nothing is written.
     */
    public static long insertOrUpdate(Realm realm, VenueImage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath()
                    .equals(realm.getPath())) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.getTable(VenueImage.class);
        long tableNativePtr = table.getNativePtr();
        VenueImageColumnInfo columnInfo = (VenueImageColumnInfo) realm.schema.getColumnInfo(VenueImage.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((VenueImageRealmInterface) object).realmGet$id();
        long rowIndex = -1;
        // A null id skips the lookup, so rowIndex stays -1 and createRowWithPrimaryKey is called
        // with the null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The mapping is recorded before the columns are written.
        cache.put(object, rowIndex);
        // Every remaining column is overwritten, so updating an existing row replaces all its
        // fields, and null values clear the columns they map to. The trailing false marks these as
        // ordinary writes, not default values.
        String realmGet$event = ((VenueImageRealmInterface) object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$eventResourceId = ((VenueImageRealmInterface) object).realmGet$eventResourceId();
        if (realmGet$eventResourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventResourceIdIndex, rowIndex, realmGet$eventResourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventResourceIdIndex, rowIndex, false);
        }
        String realmGet$imageUrl = ((VenueImageRealmInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        // source is primitive, so it is always written and has no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.sourceIndex, rowIndex, ((VenueImageRealmInterface) object).realmGet$source(), false);
        String realmGet$sourceId = ((VenueImageRealmInterface) object).realmGet$sourceId();
        if (realmGet$sourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, realmGet$sourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((VenueImageRealmInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((VenueImageRealmInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((VenueImageRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((VenueImageRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Performs the same writes as insertOrUpdate for each element, but looks up the table, native
     * pointer and column info once for the whole iterator. Objects already in cache are skipped,
     * so a repeated element is written only the first time. Managed objects of this Realm file are
     * only recorded with their row index.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VenueImage.class);
        long tableNativePtr = table.getNativePtr();
        VenueImageColumnInfo columnInfo = (VenueImageColumnInfo) realm.schema.getColumnInfo(VenueImage.class);
        long pkColumnIndex = columnInfo.idIndex;
        VenueImage object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException for an element that is not a VenueImage.
            object = (VenueImage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath()
                            .equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().row.getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((VenueImageRealmInterface) object).realmGet$id();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in insertOrUpdate, a missing or null id leads to a new row keyed by that id.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$event = ((VenueImageRealmInterface) object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                String realmGet$eventResourceId = ((VenueImageRealmInterface) object).realmGet$eventResourceId();
                if (realmGet$eventResourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventResourceIdIndex, rowIndex, realmGet$eventResourceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventResourceIdIndex, rowIndex, false);
                }
                String realmGet$imageUrl = ((VenueImageRealmInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sourceIndex, rowIndex, ((VenueImageRealmInterface) object).realmGet$source(), false);
                String realmGet$sourceId = ((VenueImageRealmInterface) object).realmGet$sourceId();
                if (realmGet$sourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, realmGet$sourceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((VenueImageRealmInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((VenueImageRealmInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((VenueImageRealmInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                // Nothing is returned; the only output besides the table writes is the row index
                // recorded in cache.
                String realmGet$lastModifiedTime = ((VenueImageRealmInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged VenueImage holding the same field values. It returns null for a null
     * object, or when currentDepth is greater than maxDepth. cache maps each managed source to its
     * copy and to the smallest depth at which it was copied.
     */
    public static VenueImage createDetachedCopy(VenueImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VenueImage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VenueImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 is cached with minDepth 2. Met again at
            // depth 3, the cached copy is returned as is. Met at depth 1, the same copy is reused,
            // minDepth drops to 1, and its fields are filled again below.
            if (currentDepth >= cachedObject.minDepth) {
                return (VenueImage) cachedObject.object;
            }
            unmanagedObject = (VenueImage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        final VenueImageRealmInterface unmanagedCopy = (VenueImageRealmInterface) unmanagedObject;
        final VenueImageRealmInterface realmSource = (VenueImageRealmInterface) realmObject;
        // All ten fields are strings or an int, so nothing recurses to currentDepth + 1.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$eventResourceId(realmSource.realmGet$eventResourceId());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$source(realmSource.realmGet$source());
        unmanagedCopy.realmSet$sourceId(realmSource.realmGet$sourceId());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Identity is the Realm file path, the table name and the row index, the same three values
        // equals compares, so two proxies over one row hash alike.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int: for 4294967299 (2^32 + 3) the high word 1 is XORed
        // into the low word 3, giving 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another VenueImageRealmProxy can be equal; an unmanaged VenueImage with the same
        // field values is not.
        if (o == null || getClass() != o.getClass()) return false;

        VenueImageRealmProxy aVenueImage = (VenueImageRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aVenueImage.proxyState.realm.getPath();
        // Null-safe comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aVenueImage.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by index, so two distinct proxy instances over the same row are equal.
        if (proxyState.row.getIndex() != aVenueImage.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Existing rows with a matching id are therefore updated rather than rejected.
        insertOrUpdateList(realm, objects, cache);
    }
}
