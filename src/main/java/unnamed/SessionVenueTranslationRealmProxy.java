/*
 * Binds a SessionVenueTranslation to one row of its Realm table and copies such objects into and
 * out of a Realm. A new proxy takes its Realm, row and column indices from the thread-local object
 * context in realm$injectObjectContext, so that context must be set before the constructor runs
 * and cleared after it, as copyOrUpdate does. The realmGet$ and realmSet$ methods read and write
 * the row through the column indices held in SessionVenueTranslationColumnInfo. copyOrUpdate,
 * insertOrUpdate and insertOrUpdateAll write an object's fields into rows matched by id, recursing
 * into SessionVenueProxy for the linked venue and sharing a cache so each source object maps to
 * one row. createDetachedCopy goes the other way, building plain objects up to a depth limit.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import com.zoho.backstage.model.eventDetails.SessionVenue;
import com.zoho.backstage.model.eventDetails.SessionVenueTranslation;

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
 * Realm proxy that backs a managed SessionVenueTranslation with a row of its table.
 */
public final class SessionVenueTranslationRealmProxy extends SessionVenueTranslation
        implements SessionVenueTranslationRealmInterface, RealmObjectProxy {

    /**
     * Holds the column index of each persisted field, looked up by name in the schema, so the
     * accessors and copy methods address cells by number; maxColumnIndex sizes the OsObjectBuilder
     * used in copyOrUpdate.
     */
    public static final class SessionVenueTranslationColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long addressIndex;
        long sessionVenueIndex;
        long languageIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long maxColumnIndex;

        SessionVenueTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine is the number of columns registered below and matches the property count given
            // to the schema builder in the static block.
            super(9);
            // Indices are looked up in the schema of the opened Realm, so the numbers come from
            // its table and not from the declaration order in this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SessionVenueTranslation");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.sessionVenueIndex = addColumnDetails("sessionVenue", "sessionVenue", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read from the native schema info rather than counted here; copyOrUpdate passes it to
            // each OsObjectBuilder it creates.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final SessionVenueTranslationColumnInfo srcInfo = (SessionVenueTranslationColumnInfo) src;
            final SessionVenueTranslationColumnInfo dstInfo = (SessionVenueTranslationColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.addressIndex = srcInfo.addressIndex;
            dstInfo.sessionVenueIndex = srcInfo.sessionVenueIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Set only in realm$injectObjectContext; every accessor takes its cell index from here.
     */
    private SessionVenueTranslationColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; holds the Realm, row, construction flag and
     * default-value settings that every accessor consults.
     */
    private ProxyState<SessionVenueTranslation> proxyState;

    /**
     * Reads proxyState, so realm$injectObjectContext must have run before this body; the two
     * fields have no initializers, so values assigned while the superclass constructor runs are
     * kept. Ending construction makes the setters write through the row and the id setter throw.
     */
    public SessionVenueTranslationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call returns here, so the context captured first is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Thread-local slot that copyOrUpdate fills with objectContext.set just before calling the
        // constructor and clears right after; the proxy takes its Realm and row only from this
        // slot.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SessionVenueTranslationColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<SessionVenueTranslation>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // copyOrUpdate passes false here, so setters called while the object is still being built
        // skip their writes instead of storing the model's default values.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$id() {
        // Throws if the Realm is closed or used from a thread other than its own, before the row
        // is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // While under construction the call is ignored, so an id assigned in the model's own
        // initializers never reaches the row; in this class the id is written only by the builder
        // or by row creation.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the call always ends in an exception, even when value equals the
        // current id.
        proxyState.realm.checkIfValid();
        // Primary key fields are not allowed to be changed once set.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        // Under construction the write happens only if acceptDefaultValue is set, and it goes
        // through the table with a final true that marks it as a default value.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Null becomes a null cell; the schema declares name as not required, so the column
        // accepts it.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$address() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.addressIndex);
    }

    @Override
    public final void realmSet$address(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addressIndex);
        } else {
            proxyState.row.setString(columnInfo.addressIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final SessionVenue realmGet$sessionVenue() {
        proxyState.realm.checkIfValid();
        // A null link yields null instead of a proxy; otherwise the linked row index is wrapped as
        // a managed SessionVenue of this Realm with no excluded fields.
        if (proxyState.row.isNullLink(columnInfo.sessionVenueIndex)) {
            return null;
        }
        return proxyState.realm.get(SessionVenue.class, proxyState.row.getLink(columnInfo.sessionVenueIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$sessionVenue(SessionVenue value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Fields listed in excludeFields are left untouched while the object is being built.
            if (!proxyState.excludeFields.contains("sessionVenue")) {
                // An unmanaged venue is first copied into this Realm, since a link can only point
                // at an existing row; the cast requires proxyState.realm to be a Realm.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.realm).copyToRealm(value, new ImportFlag[]{});
                }
                final Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.sessionVenueIndex);
                } else {
                    // checkValidObject rejects a venue that is not a valid managed object of this
                    // Realm before its row index is used.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.sessionVenueIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        // Outside construction an unmanaged venue is not copied, so it must already be managed in
        // this Realm; copyOrUpdate meets this by passing a cached or freshly copied venue.
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.sessionVenueIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.sessionVenueIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$language() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.languageIndex);
    }

    @Override
    public final void realmSet$language(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.languageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.languageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.languageIndex);
        } else {
            proxyState.row.setString(columnInfo.languageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdByIndex);
        } else {
            proxyState.row.setString(columnInfo.createdByIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedByIndex);
        } else {
            proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
            return;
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

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
        }
    }

    /**
     * Returns the schema built once in the static block; every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    private static final OsObjectSchemaInfo schemaInfo;

    static {
        // Declares nine persisted properties and zero computed ones, matching the nine
        // addPersisted calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SessionVenueTranslation", 9, 0);
        // The three flags are primary key, indexed and required; id is the only property with all
        // three set.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        // A single-object link to the SessionVenue table rather than a stored value; a null link
        // means no venue.
        builder.addPersistedLinkProperty("sessionVenue", RealmFieldType.OBJECT, "SessionVenue");
        // language is indexed but neither primary key nor required, so it may hold null.
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Resolves column indices against the given schema, as SessionVenueTranslationColumnInfo does.
     */
    public static SessionVenueTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionVenueTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed SessionVenueTranslation for object: a managed object of the same Realm
     * file is returned unchanged, a managed object from another thread is refused, and anything
     * else is copied. With update true and a row already holding the same id, that row is
     * overwritten and returned; otherwise a new row is created. cache maps each source object to
     * its managed copy across the whole recursive copy.
     */
    public static SessionVenueTranslation copyOrUpdate(Realm realm, SessionVenueTranslationColumnInfo columnInfo, SessionVenueTranslation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // Threads are compared before paths, so an object from another thread throws even
                // when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means object is already stored here; an object
                // managed by a different file falls through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source reached twice in one copy, such as a shared reference, maps to the proxy made
        // the first time instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionVenueTranslation) cachedRealmObject;
        }

        SessionVenueTranslation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SessionVenueTranslation.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((SessionVenueTranslationRealmInterface) object).realmGet$id();
            // Example: an id already stored at row 4 gives rowIndex 4 and the update path; an id
            // not yet stored gives NO_MATCH, and the object is created instead.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the constructor call, which reads it in
                    // realm$injectObjectContext; the finally clears it even if construction
                    // throws, so a later proxy cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new SessionVenueTranslationRealmProxy();
                    // Cached before the venue is copied, so a path that leads back to this object
                    // returns this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            SessionVenueTranslationRealmInterface realmObjectSource = (SessionVenueTranslationRealmInterface) object;
            Table table = realm.getTable(SessionVenueTranslation.class);
            // The builder collects every column value and writes them in one step; flags are
            // passed through unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.addressIndex, realmObjectSource.realmGet$address());

            SessionVenue sessionVenueObj = realmObjectSource.realmGet$sessionVenue();
            if (sessionVenueObj == null) {
                builder.addNull(columnInfo.sessionVenueIndex);
            } else {
                // A venue already copied in this call is linked as is; otherwise it is copied
                // recursively with update true, which equals the caller's update on this path.
                SessionVenue cachesessionVenue = (SessionVenue) cache.get(sessionVenueObj);
                if (cachesessionVenue != null) {
                    builder.addObject(columnInfo.sessionVenueIndex, cachesessionVenue);
                } else {
                    builder.addObject(columnInfo.sessionVenueIndex, SessionVenueProxy.copyOrUpdate(realm, (SessionVenueProxy.SessionVenueColumnInfo) realm.schema.getColumnInfo(SessionVenue.class), sessionVenueObj, true, cache, flags));
                }
            }

            builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

            // Writes the collected values over the existing row, then returns the proxy that was
            // bound to that row before the writes.
            builder.updateExistingObject();
            return realmObject;
        }

        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionVenueTranslation) cachedRealmObject;
        }

        // From here object is treated as unmanaged: its values are read through the interface and
        // written to a new row.
        SessionVenueTranslationRealmInterface unmanagedSource = (SessionVenueTranslationRealmInterface) object;

        Table table = realm.getTable(SessionVenueTranslation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
        // The venue link is left out of this builder, so the new row starts with id and the string
        // columns only.
        builder.addString(columnInfo.nameIndex, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.addressIndex, unmanagedSource.realmGet$address());
        builder.addString(columnInfo.languageIndex, unmanagedSource.realmGet$language());
        builder.addString(columnInfo.createdByIndex, unmanagedSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, unmanagedSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, unmanagedSource.realmGet$lastModifiedTime());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        // Binds the new proxy to the created row using the column info registered in the Realm's
        // schema, with acceptDefaultValue false and no excluded fields.
        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(SessionVenueTranslation.class), false, Collections.<String> emptyList());
        SessionVenueTranslationRealmProxy realmObjectCopy = new SessionVenueTranslationRealmProxy();
        // Cleared right after construction so the thread-local context does not outlive this
        // proxy.
        newObjectContext.clear();
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        SessionVenue sessionVenueObj = unmanagedSource.realmGet$sessionVenue();
        if (sessionVenueObj == null) {
            // This proxy is no longer under construction, so realmSet$sessionVenue writes straight
            // to the row and accepts only null or a managed venue.
            realmObjectCopy.realmSet$sessionVenue(null);
        } else {
            SessionVenue cachesessionVenue = (SessionVenue) cache.get(sessionVenueObj);
            if (cachesessionVenue != null) {
                realmObjectCopy.realmSet$sessionVenue(cachesessionVenue);
            } else {
                // The recursive copy receives the caller's update flag and the same cache, so a
                // path from the venue back to this translation ends at the copy cached above.
                realmObjectCopy.realmSet$sessionVenue(SessionVenueProxy.copyOrUpdate(realm, (SessionVenueProxy.SessionVenueColumnInfo) realm.schema.getColumnInfo(SessionVenue.class), sessionVenueObj, update, cache, flags));
            }
        }

        // On the create path the result is always the new proxy, never the source object.
        return realmObjectCopy;
    }

    /**
     * Writes object into the row whose id matches, creating that row if needed, and returns the
     * row's index without building a proxy. A managed object of the same file is not written; only
     * its row index is returned. cache maps source objects to row indices so shared or cyclic
     * references reuse one row.
     */
    public static long insertOrUpdate(Realm realm, SessionVenueTranslation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SessionVenueTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SessionVenueTranslationColumnInfo columnInfo = (SessionVenueTranslationColumnInfo) realm.schema.getColumnInfo(SessionVenueTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((SessionVenueTranslationRealmInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so a row keyed by null is requested directly from
        // createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates a row with only its key set; every other column is filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the venue is handled, so a venue that leads back here finds this row
        // index.
        cache.put(object, rowIndex);
        String realmGet$name = ((SessionVenueTranslationRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Null is written explicitly, so updating an existing row clears a stale name instead
            // of keeping it; the final false means these are not default-value writes.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$address = ((SessionVenueTranslationRealmInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }

        SessionVenue sessionVenueObj = ((SessionVenueTranslationRealmInterface) object).realmGet$sessionVenue();
        if (sessionVenueObj != null) {
            // Row index of a venue already written through this cache; when absent,
            // SessionVenueProxy.insertOrUpdate writes the venue and returns its index.
            Long cachesessionVenue = cache.get(sessionVenueObj);
            if (cachesessionVenue == null) {
                cachesessionVenue = SessionVenueProxy.insertOrUpdate(realm, sessionVenueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sessionVenueIndex, rowIndex, cachesessionVenue, false);
        } else {
            // No venue clears the link, so an updated row drops any earlier venue.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sessionVenueIndex, rowIndex);
        }

        String realmGet$language = ((SessionVenueTranslationRealmInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((SessionVenueTranslationRealmInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((SessionVenueTranslationRealmInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((SessionVenueTranslationRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((SessionVenueTranslationRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // The same index is returned whether the row was found or just created.
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each element, resolving table, native pointer and column
     * info once for the batch. Elements already in cache are skipped, so an object listed twice is
     * written once. Every element must be a SessionVenueTranslation, or the cast throws
     * ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SessionVenueTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SessionVenueTranslationColumnInfo columnInfo = (SessionVenueTranslationColumnInfo) realm.schema.getColumnInfo(SessionVenueTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        SessionVenueTranslation object = null;
        while (objects.hasNext()) {
            object = (SessionVenueTranslation) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of the same file is recorded with its own row index and not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = ((SessionVenueTranslationRealmInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((SessionVenueTranslationRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$address = ((SessionVenueTranslationRealmInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }

                // The venue is looked up in the shared cache first, so a venue already written
                // earlier is linked by its stored row index instead of being written again.
                SessionVenue sessionVenueObj = ((SessionVenueTranslationRealmInterface) object).realmGet$sessionVenue();
                if (sessionVenueObj != null) {
                    Long cachesessionVenue = cache.get(sessionVenueObj);
                    if (cachesessionVenue == null) {
                        cachesessionVenue = SessionVenueProxy.insertOrUpdate(realm, sessionVenueObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sessionVenueIndex, rowIndex, cachesessionVenue, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sessionVenueIndex, rowIndex);
                }

                String realmGet$language = ((SessionVenueTranslationRealmInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((SessionVenueTranslationRealmInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((SessionVenueTranslationRealmInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((SessionVenueTranslationRealmInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((SessionVenueTranslationRealmInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following the venue link one level deeper per step
     * and stopping past maxDepth. cache records each copied object with the shallowest depth at
     * which it was copied, so shared or cyclic references yield one copy.
     */
    public static SessionVenueTranslation createDetachedCopy(SessionVenueTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a missing link, the result is null, which leaves the parent's
        // link field null. Example: with maxDepth 0 the translation is copied but its venue, at
        // depth 1, becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SessionVenueTranslation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SessionVenueTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and reached again at depth 2 or 3
                // gets the earlier copy back untouched.
                return (SessionVenueTranslation) cachedObject.object;
            }
            // Reached shallower than before, such as depth 0 after depth 1: the same instance is
            // refilled so its venue is copied with more depth left, and every holder of it sees
            // the deeper copy.
            unmanagedObject = (SessionVenueTranslation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SessionVenueTranslationRealmInterface unmanagedCopy = (SessionVenueTranslationRealmInterface) unmanagedObject;
        SessionVenueTranslationRealmInterface realmSource = (SessionVenueTranslationRealmInterface) realmObject;
        // Every field is read from the managed source, so the source's Realm must be open and used
        // from its own thread.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        // Deep copy of sessionVenue
        unmanagedCopy.realmSet$sessionVenue(SessionVenueProxy.createDetachedCopy(realmSource.realmGet$sessionVenue(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        // The returned object is the cached instance, so later visits through other paths get this
        // same object.
        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the same three values equals compares, Realm path, table name and
        // row index, so proxies over one row hash alike.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index's high and low 32 bits are folded by xor; for example rowIndex 5
        // contributes 5, since its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so this method returns false for a plain SessionVenueTranslation
        // even when its values match.
        if (o == null || getClass() != o.getClass()) return false;

        SessionVenueTranslationRealmProxy aSessionVenueTranslation = (SessionVenueTranslationRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aSessionVenueTranslation.proxyState.realm.getPath();
        // A null path matches only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSessionVenueTranslation.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two separate proxies over the same row are equal; field values are never compared.
        if (proxyState.row.getIndex() != aSessionVenueTranslation.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdateAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Goes through insertOrUpdateAll, so an element whose id already has a row overwrites that
        // row instead of failing.
        insertOrUpdateAll(realm, objects, cache);
    }
}
