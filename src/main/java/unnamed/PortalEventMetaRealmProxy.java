/*
 * Stores PortalEventMeta values in a Realm table and reads them back, with one column per field
 * and eventId as the primary key. PortalEventMetaColumnInfo resolves each field to a column index
 * once per schema, and every getter and setter reads or writes the current row by that index
 * through proxyState. The static copyOrUpdate, copy and update methods turn an unmanaged object
 * into a managed one by first filling the thread-local BaseRealm.objectContext, then constructing
 * a proxy that picks the context up in realm$injectObjectContext, then clearing it. The
 * insertOrUpdate and insert methods write straight through native table calls and return or record
 * row indices without building proxies. createDetachedCopy goes the other way and copies a managed
 * row into a plain PortalEventMeta.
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

import com.zoho.backstage.model.PortalEventMeta;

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
 * RealmProxy implementation for {@link PortalEventMeta} which saves all the data in a Realm.
 */
@SuppressWarnings("all")
public  final class PortalEventMetaRealmProxy extends PortalEventMeta
        implements RealmObjectProxy, EventRealmInterface {

    /**
     * Maps each persisted field to its column index in the opened schema so that accessors index
     * the row directly instead of looking columns up by name on every call; one instance is shared
     * by every proxy of this class in a Realm.
     */
    public static final class PortalEventMetaColumnInfo extends ColumnInfo {
        long tldIndex;
        long eventIdIndex;
        long portalIdIndex;
        long nameIndex;
        long startDateIndex;
        long endDateIndex;
        long statusIndex;
        long timezoneIndex;
        long cityIndex;
        long stateIndex;
        long zipcodeIndex;
        long coverPhotoUrlIndex;
        long eventUrlIndex;
        /**
         * Highest column index in the table, read from native schema info; copy and update pass it
         * to OsObjectBuilder so the builder has a slot for every column index they add.
         */
        long maxColumnIndex;

        PortalEventMetaColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 is the number of columns registered below; adding or removing a persisted field
            // means changing this count and the builder count in createExpectedObjectSchemaInfo
            // together.
            super(13);
            // The class name looked up here must match the name given to
            // OsObjectSchemaInfo.Builder in createExpectedObjectSchemaInfo, or no schema info
            // would be found for this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PortalEventMeta");
            // addColumnDetails takes the Java field name and the stored column name, which are the
            // same for every field of this class, and returns the column index kept in the
            // matching field.
            this.tldIndex = this.addColumnDetails("tld", "tld", objectSchemaInfo);
            this.eventIdIndex = this.addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.portalIdIndex = this.addColumnDetails("portalId", "portalId", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.startDateIndex = this.addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = this.addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.statusIndex = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.timezoneIndex = this.addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.cityIndex = this.addColumnDetails("city", "city", objectSchemaInfo);
            this.stateIndex = this.addColumnDetails("state", "state", objectSchemaInfo);
            this.zipcodeIndex = this.addColumnDetails("zipcode", "zipcode", objectSchemaInfo);
            this.coverPhotoUrlIndex = this.addColumnDetails("coverPhotoUrl", "coverPhotoUrl", objectSchemaInfo);
            this.eventUrlIndex = this.addColumnDetails("eventUrl", "eventUrl", objectSchemaInfo);
            // Read after all columns are registered so it reflects the whole table, including any
            // columns beyond the 13 listed here.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo another) {
            final PortalEventMetaColumnInfo src = (PortalEventMetaColumnInfo) other;
            final PortalEventMetaColumnInfo dst = (PortalEventMetaColumnInfo) another;
            dst.tldIndex = src.tldIndex;
            dst.eventIdIndex = src.eventIdIndex;
            dst.portalIdIndex = src.portalIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.statusIndex = src.statusIndex;
            dst.timezoneIndex = src.timezoneIndex;
            dst.cityIndex = src.cityIndex;
            dst.stateIndex = src.stateIndex;
            dst.zipcodeIndex = src.zipcodeIndex;
            dst.coverPhotoUrlIndex = src.coverPhotoUrlIndex;
            dst.eventUrlIndex = src.eventUrlIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads, this describes the table layout the model expects: 13
     * properties with their types, primary key and required flags.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context; the accessors below
     * dereference it without a null check.
     */
    private PortalEventMetaColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row and the construction flags; null until
     * realm$injectObjectContext runs, and that method uses the null test to run only once.
     */
    private ProxyState<PortalEventMeta> proxyState;

    public PortalEventMetaRealmProxy() {
        proxyState.a();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so the set, construct and clear sequence in copy and
        // copyOrUpdate must all happen on the same thread for this read to see the right row.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (PortalEventMetaColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<PortalEventMeta>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Both callers in this document pass false, so the setters below return at once while the
        // object is under construction instead of writing default values into the row.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$tld() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tldIndex);
    }

    @Override
    public final void realmSet$tld(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tld' to null.");
            }
            // The final true marks the write as a default value rather than an explicit user
            // change.
            row.getTable().setString(columnInfo.tldIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        // Validation comes before the null check, so using a closed Realm fails with a Realm error
        // even when the value is also null.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tld' to null.");
        }
        proxyState.row.setString(columnInfo.tldIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$eventId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIdIndex);
    }

    @Override
    public final void realmSet$eventId(String value) {
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }

        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'eventId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$portalId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.portalIdIndex);
    }

    @Override
    public final void realmSet$portalId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portalId' to null.");
            }
            row.getTable().setString(columnInfo.portalIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'portalId' to null.");
        }
        proxyState.row.setString(columnInfo.portalIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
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
    @SuppressWarnings("cast")
    public final String realmGet$startDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.startDateIndex);
    }

    @Override
    public final void realmSet$startDate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            row.getTable().setString(columnInfo.startDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
        }
        proxyState.row.setString(columnInfo.startDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$endDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.endDateIndex);
    }

    @Override
    public final void realmSet$endDate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            row.getTable().setString(columnInfo.endDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
        }
        proxyState.row.setString(columnInfo.endDateIndex, value);
    }

    @Override
    public final int realmGet$status() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.statusIndex);
    }

    @Override
    public final void realmSet$status(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.statusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$timezone() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.timezoneIndex);
    }

    @Override
    public final void realmSet$timezone(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
            }
            row.getTable().setString(columnInfo.timezoneIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
        }
        proxyState.row.setString(columnInfo.timezoneIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$city() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.cityIndex);
    }

    @Override
    public final void realmSet$city(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // Returning right after setNull keeps the following setString from running with a
                // null value.
                row.getTable().setNull(columnInfo.cityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.row.setString(columnInfo.cityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$state() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.stateIndex);
    }

    @Override
    public final void realmSet$state(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.stateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.stateIndex);
            return;
        }
        proxyState.row.setString(columnInfo.stateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$zipcode() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.zipcodeIndex);
    }

    @Override
    public final void realmSet$zipcode(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.zipcodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.zipcodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.zipcodeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.zipcodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$coverPhotoUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.coverPhotoUrlIndex);
    }

    @Override
    public final void realmSet$coverPhotoUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.coverPhotoUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.coverPhotoUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.coverPhotoUrlIndex);
            return;
        }
        proxyState.row.setString(columnInfo.coverPhotoUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$eventUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventUrlIndex);
    }

    @Override
    public final void realmSet$eventUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventUrl' to null.");
            }
            row.getTable().setString(columnInfo.eventUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventUrl' to null.");
        }
        proxyState.row.setString(columnInfo.eventUrlIndex, value);
    }

    /**
     * The flags after the type are, in order, primary key, indexed and required; the setters' null
     * handling must agree with the required flag of each property, for example city is false here
     * and its setter accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 13 persisted properties and 0 computed ones, matching the count passed to super in
        // PortalEventMetaColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PortalEventMeta", 13, 0);
        builder.addPersistedProperty("tld", RealmFieldType.STRING, false, false, true);
        // eventId is the only property marked as primary key and indexed, which is why
        // copyOrUpdate and insertOrUpdate look rows up by it.
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("portalId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("startDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("endDate", RealmFieldType.STRING, false, false, true);
        // status is the only integer column; all other properties are strings.
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timezone", RealmFieldType.STRING, false, false, true);
        // The four properties from here to coverPhotoUrl are the only ones whose required flag is
        // false.
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zipcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("coverPhotoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventUrl", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class load; no new schema info is made per call.
        return expectedObjectSchemaInfo;
    }

    public static PortalEventMetaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new column map from the given schema, so indices always reflect the
        // file actually opened.
        return new PortalEventMetaColumnInfo(schemaInfo);
    }

    public static PortalEventMeta copyOrUpdate(Realm realm,
                                                     PortalEventMetaColumnInfo columnInfo,
                                                     PortalEventMeta object,
                                                     boolean update,
                                                     Map<RealmModel, RealmObjectProxy> cache,
                                                     Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                // An object bound to a Realm instance on another thread is rejected before any
                // path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"+
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so it is returned
                // as is and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed proxy, so a source met twice in one
        // operation yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PortalEventMeta) cachedRealmObject;
        }

        PortalEventMeta realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(PortalEventMeta.class);
            final long pkColumnIndex = columnInfo.eventIdIndex;
            // The search uses the source's eventId value on the primary-key column; -1 means no
            // row has that key.
            final long rowIndex = table.findFirstString(pkColumnIndex, ((EventRealmInterface) object).realmGet$eventId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context carries the found row so the proxy's constructor binds to it;
                    // the finally block clears it even if construction fails, so a stale row is
                    // not picked up by the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PortalEventMetaRealmProxy();
                    // Caching before update runs means a repeated source in the same operation
                    // resolves to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row and returns the proxy made above; copy creates a new
        // row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, flags)
                : copy(realm, columnInfo, object, cache, flags);
    }

    static PortalEventMeta copy(Realm realm,
                                      PortalEventMetaColumnInfo columnInfo,
                                      PortalEventMeta newObject,
                                      Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PortalEventMeta) cachedRealmObject;
        }

        EventRealmInterface realmObjectSource = (EventRealmInterface) newObject;
        Table table = realm.getTable(PortalEventMeta.class);
        // The flags given by the caller are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.tldIndex, realmObjectSource.realmGet$tld());
        // eventId is added like the other columns, so the new row gets its primary key in the same
        // write as the rest.
        builder.addString(columnInfo.eventIdIndex, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.portalIdIndex, realmObjectSource.realmGet$portalId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.startDateIndex, realmObjectSource.realmGet$startDate());
        builder.addString(columnInfo.endDateIndex, realmObjectSource.realmGet$endDate());
        // status goes in as an integer; all other columns here are strings, and the nullable ones
        // may be added as null.
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.timezoneIndex, realmObjectSource.realmGet$timezone());
        builder.addString(columnInfo.cityIndex, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.stateIndex, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.zipcodeIndex, realmObjectSource.realmGet$zipcode());
        builder.addString(columnInfo.coverPhotoUrlIndex, realmObjectSource.realmGet$coverPhotoUrl());
        builder.addString(columnInfo.eventUrlIndex, realmObjectSource.realmGet$eventUrl());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column info here comes from realm.getSchema() rather than the columnInfo parameter. The context
        // is filled just for the constructor on the next line and cleared right after.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PortalEventMeta.class), false, Collections.<String>emptyList());
        // The constructor triggers realm$injectObjectContext, which reads the context set on the
        // line above; it must come between set and clear.
        PortalEventMetaRealmProxy realmObjectCopy = new PortalEventMetaRealmProxy();
        objectContext.clear();
        // Cached so later references to the same source in this operation return this proxy
        // instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object by primary key without building a proxy: it finds the row with the same
     * eventId or creates one, records the row index in the cache, then writes every other column
     * and returns the index. For example, an object with eventId e1 already stored at row 4 has
     * its 12 other columns overwritten on row 4 and 4 is returned.
     */
    public static long insertOrUpdate(Realm realm, PortalEventMeta object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at the same path is not rewritten; its current
            // row index is returned.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.getTable(PortalEventMeta.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's own schema rather than from a parameter, so this
        // method needs only the Realm and the object.
        PortalEventMetaColumnInfo columnInfo = (PortalEventMetaColumnInfo) realm.schema.getColumnInfo(PortalEventMeta.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        EventRealmInterface realmObjectSource = (EventRealmInterface) object;
        String primaryKeyValue = realmObjectSource.realmGet$eventId();
        long rowIndex;
        // A null eventId skips the search and falls through to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            // Only reached when no row has this key; the new row already carries the primary key,
            // which is why eventId is not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache entry is added before the field writes, so the index is recorded as soon as
        // the row is known.
        cache.put(object, rowIndex);
        String tldValue = realmObjectSource.realmGet$tld();
        if (tldValue != null) {
            // Each string column is written as either the value or an explicit null, so every
            // column of the row ends up with the source's current value; the final false marks
            // these as ordinary writes, not default values.
            Table.nativeSetString(tableNativePtr, columnInfo.tldIndex, rowIndex, tldValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tldIndex, rowIndex, false);
        }
        String portalIdValue = realmObjectSource.realmGet$portalId();
        if (portalIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portalIdIndex, rowIndex, portalIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portalIdIndex, rowIndex, false);
        }
        String nameValue = realmObjectSource.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String startDateValue = realmObjectSource.realmGet$startDate();
        if (startDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, startDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        String endDateValue = realmObjectSource.realmGet$endDate();
        if (endDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, endDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        // status has no null branch because it is a primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmObjectSource.realmGet$status(), false);
        String timezoneValue = realmObjectSource.realmGet$timezone();
        if (timezoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, timezoneValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
        }
        String cityValue = realmObjectSource.realmGet$city();
        if (cityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, cityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String stateValue = realmObjectSource.realmGet$state();
        if (stateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, stateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
        }
        String zipcodeValue = realmObjectSource.realmGet$zipcode();
        if (zipcodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipcodeIndex, rowIndex, zipcodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipcodeIndex, rowIndex, false);
        }
        String coverPhotoUrlValue = realmObjectSource.realmGet$coverPhotoUrl();
        if (coverPhotoUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoUrlIndex, rowIndex, coverPhotoUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverPhotoUrlIndex, rowIndex, false);
        }
        String eventUrlValue = realmObjectSource.realmGet$eventUrl();
        if (eventUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventUrlIndex, rowIndex, eventUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventUrlIndex, rowIndex, false);
        }
        // The returned value is the native row index, the same value stored in the cache for this
        // object.
        return rowIndex;
    }

    /**
     * Batch form of the single-object insertOrUpdate: the table, its native pointer, the column
     * map and the key index are looked up once, then each object is found or created by eventId
     * and all its columns are written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PortalEventMeta.class);
        long tableNativePtr = table.getNativePtr();
        PortalEventMetaColumnInfo columnInfo = (PortalEventMetaColumnInfo) realm.schema.getColumnInfo(PortalEventMeta.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        while (objects.hasNext()) {
            PortalEventMeta object = (PortalEventMeta) objects.next();
            // Objects already in the cache were handled earlier, whether earlier in this loop or
            // by an earlier call sharing the same map, so duplicates in the iterator are written
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // Already-managed objects from this Realm are recorded with their existing row
                    // index and nothing is written for them.
                    cache.put(object, proxy.realmGet$proxyState().row.getIndex());
                    continue;
                }
            }
            EventRealmInterface realmObjectSource = (EventRealmInterface) object;
            String primaryKeyValue = realmObjectSource.realmGet$eventId();
            long rowIndex;
            if (primaryKeyValue != null) {
                // As in the single-object version, a null key skips the search and creates a row
                // with a null primary key.
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Recorded before the column writes so a later duplicate of this object in the
            // iterator is skipped.
            cache.put(object, rowIndex);
            // From here to the end of the loop body each column is written exactly as in the
            // single-object version: a string value or an explicit null, and status as a long.
            String tldValue = realmObjectSource.realmGet$tld();
            if (tldValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tldIndex, rowIndex, tldValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tldIndex, rowIndex, false);
            }
            String portalIdValue = realmObjectSource.realmGet$portalId();
            if (portalIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.portalIdIndex, rowIndex, portalIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.portalIdIndex, rowIndex, false);
            }
            String nameValue = realmObjectSource.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String startDateValue = realmObjectSource.realmGet$startDate();
            if (startDateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, startDateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
            }
            String endDateValue = realmObjectSource.realmGet$endDate();
            if (endDateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, endDateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
            }
            // status is written unconditionally because an int cannot be null.
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, realmObjectSource.realmGet$status(), false);
            String timezoneValue = realmObjectSource.realmGet$timezone();
            if (timezoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, timezoneValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
            }
            String cityValue = realmObjectSource.realmGet$city();
            if (cityValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, cityValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
            }
            String stateValue = realmObjectSource.realmGet$state();
            if (stateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, stateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
            }
            String zipcodeValue = realmObjectSource.realmGet$zipcode();
            if (zipcodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipcodeIndex, rowIndex, zipcodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zipcodeIndex, rowIndex, false);
            }
            String coverPhotoUrlValue = realmObjectSource.realmGet$coverPhotoUrl();
            if (coverPhotoUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoUrlIndex, rowIndex, coverPhotoUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coverPhotoUrlIndex, rowIndex, false);
            }
            String eventUrlValue = realmObjectSource.realmGet$eventUrl();
            if (eventUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventUrlIndex, rowIndex, eventUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventUrlIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain PortalEventMeta, copying each of the 13 fields
     * through the accessors. A negative maxDepth or a null object returns null. The cache is keyed
     * by the managed object, so the same object met twice yields the same copy.
     */
    public static PortalEventMeta createDetachedCopy(PortalEventMeta realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PortalEventMeta unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PortalEventMeta();
            // The entry is stored before the fields are filled, so a second encounter of this
            // object finds it in the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (0 >= cachedObject.minDepth) {
                // A cached entry whose minDepth is 0 or less is returned as is; entries this
                // method creates are always stored with 0, so a second call with the same cache
                // returns the first copy without refilling it.
                return (PortalEventMeta) cachedObject.object;
            } else {
                unmanagedObject = (PortalEventMeta) cachedObject.object;
                // Otherwise the cached object is reused and refilled, and its recorded depth
                // lowered to 0.
                cachedObject.minDepth = 0;
            }
        }
        EventRealmInterface unmanagedCopy = (EventRealmInterface) unmanagedObject;
        // Each read below goes through the managed getters, so every field read checks that the
        // Realm is still valid.
        EventRealmInterface realmSource = (EventRealmInterface) realmObject;

        // Deep copy of tld
        unmanagedCopy.realmSet$tld(realmSource.realmGet$tld());

        // Deep copy of eventId
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());

        // Deep copy of portalId
        unmanagedCopy.realmSet$portalId(realmSource.realmGet$portalId());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of startDate
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());

        // Deep copy of endDate
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of timezone
        unmanagedCopy.realmSet$timezone(realmSource.realmGet$timezone());

        // Deep copy of city
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());

        // Deep copy of state
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());

        // Deep copy of zipcode
        unmanagedCopy.realmSet$zipcode(realmSource.realmGet$zipcode());

        // Deep copy of coverPhotoUrl
        unmanagedCopy.realmSet$coverPhotoUrl(realmSource.realmGet$coverPhotoUrl());

        // Deep copy of eventUrl
        unmanagedCopy.realmSet$eventUrl(realmSource.realmGet$eventUrl());

        // The returned object is unmanaged, so later changes to it do not reach the Realm.
        return unmanagedObject;
    }

    static PortalEventMeta update(Realm realm,
                                        PortalEventMetaColumnInfo columnInfo,
                                        PortalEventMeta realmObject,
                                        PortalEventMeta newObject,
                                        Set<ImportFlag> flags) {
        EventRealmInterface realmObjectSource = (EventRealmInterface) newObject;
        Table table = realm.getTable(PortalEventMeta.class);
        // Built the same way as in copy, but finished with updateExistingObject instead of
        // createNewObject, so no row is added.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.tldIndex, realmObjectSource.realmGet$tld());
        builder.addString(columnInfo.eventIdIndex, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.portalIdIndex, realmObjectSource.realmGet$portalId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.startDateIndex, realmObjectSource.realmGet$startDate());
        builder.addString(columnInfo.endDateIndex, realmObjectSource.realmGet$endDate());
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.timezoneIndex, realmObjectSource.realmGet$timezone());
        // Nullable columns may carry null from newObject, and that null replaces whatever the row
        // held.
        builder.addString(columnInfo.cityIndex, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.stateIndex, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.zipcodeIndex, realmObjectSource.realmGet$zipcode());
        builder.addString(columnInfo.coverPhotoUrlIndex, realmObjectSource.realmGet$coverPhotoUrl());
        builder.addString(columnInfo.eventUrlIndex, realmObjectSource.realmGet$eventUrl());
        builder.updateExistingObject();
        // The returned proxy already points at the updated row, so callers see the new values
        // through it.
        return realmObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Returns proxyState, which stays null until realm$injectObjectContext has run.
        return proxyState;
    }

    /** insertOrUpdate (which finds the row by primary key or makes it) under the name callers use. */
    public static long insert(Realm realm, PortalEventMeta object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /** insertOrUpdate under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertOrUpdate(realm, objects, cache);
    }
}
