/*
 * Backs a PortalLanguage with one row of a Realm table: each realmGet$/realmSet$ accessor reads or
 * writes one column of the bound row, at an index held in the nested column-info class. A proxy
 * takes its Realm, row and column info from BaseRealm.objectContext, which copyOrUpdate sets just
 * before constructing it and clears just after. The static methods copy an object into a Realm
 * (copyOrUpdate), write objects straight to the table keyed by id (insertOrUpdate, insert), or
 * build an unmanaged copy of a managed one (createDetachedCopy), each recording its results in a
 * caller-supplied cache map. equals and hashCode identify a proxy by Realm path, table name and
 * row index.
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
import io.realm.RealmObject;

import com.zoho.backstage.model.eventDetails.PortalLanguage;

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

public final class PortalLanguageRealmProxy extends PortalLanguage
    implements RealmObjectProxy, PortalLanguageRealmInterface {

    /**
     * Holds the column index of each field, looked up once from the live schema. Every accessor
     * and every static writer reads its column position from here, so an index that pointed at the
     * wrong column would silently read or write another field.
     */
    public static final class PortalLanguageColumnInfo extends ColumnInfo {
        long idIndex;
        long languageIndex;
        long isDefaultIndex;
        long portalIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Read from the native schema rather than counted here; copyOrUpdate passes it to
         * OsObjectBuilder when sizing the row it builds.
         */
        long maxColumnIndex;

        PortalLanguageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight addColumnDetails calls below.
            super(8);
            // The class name looked up here must match the name given to the schema builder in the
            // static block, or the columns would not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PortalLanguage");
            // The first argument is the Java field name and the second the column name; they are
            // identical for all eight columns. The returned index is what the accessors use.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            this.portalIndex = addColumnDetails("portal", "portal", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        // Copies all column indices from src to dst
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final PortalLanguageColumnInfo srcInfo = (PortalLanguageColumnInfo) src;
            final PortalLanguageColumnInfo dstInfo = (PortalLanguageColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.isDefaultIndex = srcInfo.isDefaultIndex;
            dstInfo.portalIndex = srcInfo.portalIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Flags: primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PortalLanguage", 8, 0);
        // Only id carries the primary-key flag. language and portal are indexed and required,
        // isDefault is required only, and the four audit strings are neither, so they may hold
        // null. That split is why the audit setters write null while the language and portal
        // setters throw on it.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("portal", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs.
     */
    private PortalLanguageColumnInfo columnInfo;
    /**
     * Carries the Realm, row, construction flag, acceptDefaultValue and excludeFields. Every
     * accessor dereferences it, so injection has to happen before any getter or setter is called.
     */
    private ProxyState<PortalLanguage> proxyState;

    public PortalLanguageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // realm$injectObjectContext only takes effect once; later calls keep the state set by the first.
        if (this.proxyState != null) {
            return;
        }
        // Everything the proxy needs is taken from the context that the caller put into BaseRealm.objectContext
        // before constructing it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to hold a PortalLanguageColumnInfo. copyOrUpdate supplies
        // its columnInfo argument on the update path and realm.getSchema()'s column info on the
        // create path.
        this.columnInfo = (PortalLanguageColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<PortalLanguage>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Copied here because it decides whether setters called while the object is still under
        // construction write anything. copyOrUpdate always sets it to false.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$id() {
        // Every getter follows this shape: it checks the owning Realm first and only then reads
        // the column at its index from the bound row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // Outside construction this setter has no normal return. It either fails the validity
        // check or throws RealmException for any value, even the id already stored, so giving an
        // object a different id means creating a new one.
        if (proxyState.underConstruction) {
            // A default value for the primary key is ignored while under construction.
            return;
        }
        proxyState.realm.checkIfValid();
        // We must not change the primary key after the object has been created.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$language() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.languageIndex);
    }

    @Override
    public final void realmSet$language(String value) {
        // During construction a value is written only when the context accepted default values;
        // otherwise it is dropped without error. In both branches null is rejected, because the
        // schema marks language as required.
        if (proxyState.underConstruction) {// still under construction, only accepted default values are written
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            // Writes through the row's table by row index with the trailing flag true, whereas the
            // branch below writes through the row itself.
            row.getTable().setString(columnInfo.languageIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            // After construction the write goes straight to the bound row, once the Realm has
            // passed its validity check.
            proxyState.row.setString(columnInfo.languageIndex, value);
        }
    }

    @Override
    public final boolean realmGet$isDefault() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isDefaultIndex);
    }

    @Override
    public final void realmSet$isDefault(boolean value) {
        // A primitive boolean cannot be null, so this setter has no null check; otherwise it has
        // the same two branches as the string setters.
        if (proxyState.underConstruction) {// still under construction, only accepted default values are written
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isDefaultIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isDefaultIndex, value);
        }
    }

    @Override
    public final String realmGet$portal() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.portalIndex);
    }

    @Override
    public final void realmSet$portal(String value) {
        // Same rules as the language setter: portal is required, so null throws whether or not the
        // object is still under construction.
        if (proxyState.underConstruction) {// still under construction, only accepted default values are written
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
            }
            row.getTable().setString(columnInfo.portalIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
            }
            proxyState.row.setString(columnInfo.portalIndex, value);
        }
    }

    @Override
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        // createdBy is nullable, so null is stored as a null cell instead of being rejected; the
        // same holds for the other three audit fields below.
        if (proxyState.underConstruction) {// still under construction, only accepted default values are written
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // Returns right after writing null so the setString call below never receives a
                // null value.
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

    @Override
    public final String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        // Same shape as the createdBy setter, applied to the lastModifiedBy column.
        if (proxyState.underConstruction) {// still under construction, only accepted default values are written
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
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

    @Override
    public final String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        // Same shape as the createdBy setter, applied to the createdTime column.
        if (proxyState.underConstruction) {// still under construction, only accepted default values are written
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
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

    @Override
    public final String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        // Same shape as the createdBy setter, applied to the lastModifiedTime column.
        if (proxyState.underConstruction) {// still under construction, only accepted default values are written
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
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

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a fresh instance on each call; the column index lookup happens in its constructor.
     */
    public static PortalLanguageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PortalLanguageColumnInfo(schemaInfo);
    }

    /**
     * Returns a PortalLanguage managed by realm. Objects already managed on another thread are
     * rejected, and objects managed by a Realm at the same path are returned as they are. A source
     * already in cache returns its earlier copy. With update true and a row whose id matches, that
     * row is rewritten from the source; otherwise a new row is created. Either way the resulting
     * proxy is put in cache under the source object.
     */
    public static PortalLanguage copyOrUpdate(Realm realm, PortalLanguageColumnInfo columnInfo, PortalLanguage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // This thread check runs only for managed objects; an unmanaged source goes
                // straight to the cache lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // On the same thread and at the same path, the object is returned without being
                // copied and without a cache entry. A managed object from a Realm at a different
                // path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source copied earlier in the same
        // operation gets its existing copy back and nothing is written again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PortalLanguage) cachedRealmObject;
        }

        PortalLanguage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PortalLanguage.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the source's id in the primary-key column. For example, if the id matches
            // row 4, the proxy is bound to row 4; if no row matches, canUpdate becomes false and
            // the create path below runs instead.
            long rowIndex = table.findFirstString(pkColumnIndex, ((PortalLanguageRealmInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // realm$injectObjectContext fills columnInfo and proxyState from BaseRealm.objectContext.get(), so the context must be
                    // set before the proxy is created. The finally calls a() on it even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PortalLanguageRealmProxy();
                    // The proxy is cached as soon as it exists, before the row is overwritten
                    // below.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing keeps a later proxy construction on this thread from picking up
                    // this row and column info.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            PortalLanguageRealmInterface realmObjectSource = (PortalLanguageRealmInterface) object;
            Table table = realm.getTable(PortalLanguage.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            // All eight columns are added, id included, so updateExistingObject rewrites every
            // column of the matched row from the source's values.
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.addBoolean(columnInfo.isDefaultIndex, realmObjectSource.realmGet$isDefault());
            builder.addString(columnInfo.portalIndex, realmObjectSource.realmGet$portal());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            builder.updateExistingObject();
            // Returns the proxy built above; it is bound to the row just rewritten, so its getters
            // now return the source's values.
            return realmObject;
        }

        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PortalLanguage) cachedRealmObject;
        }

        PortalLanguageRealmInterface unmanagedSource = (PortalLanguageRealmInterface) object;

        Table table = realm.getTable(PortalLanguage.class);
        // Built the same way as on the update path, but createNewObject below adds a row instead
        // of overwriting one.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.languageIndex, unmanagedSource.realmGet$language());
        builder.addBoolean(columnInfo.isDefaultIndex, unmanagedSource.realmGet$isDefault());
        builder.addString(columnInfo.portalIndex, unmanagedSource.realmGet$portal());
        builder.addString(columnInfo.createdByIndex, unmanagedSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, unmanagedSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, unmanagedSource.realmGet$lastModifiedTime());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        // The column info here comes from realm.getSchema() rather than the columnInfo argument. The
        // context must be set before the proxy is constructed, as in the update path.
        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(PortalLanguage.class), false, Collections.<String> emptyList());
        PortalLanguageRealmProxy realmObjectCopy = new PortalLanguageRealmProxy();
        newObjectContext.clear();
        // Cached under the source object, so a later copy of the same source within this operation
        // returns this proxy.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index; no
     * proxy is created. An object already managed by a Realm at the same path is not written at
     * all, and its current row index is returned.
     */
    public static long insertOrUpdate(Realm realm, PortalLanguage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(PortalLanguage.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's own schema here, not from a caller-supplied
        // argument as in copyOrUpdate.
        PortalLanguageColumnInfo columnInfo = (PortalLanguageColumnInfo) realm.schema.getColumnInfo(PortalLanguage.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // The id picks the row. For example, if a row with that id already exists at index 3,
        // rowIndex stays 3 and its columns are overwritten below; if no row matches, a new row is
        // created with that id and its index is used.
        Object primaryKeyValue = ((PortalLanguageRealmInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache entry is made before the columns are written. The iterator version relies on
        // these entries to skip objects it has already handled.
        cache.put(object, rowIndex);
        // Each string column follows the same rule: a non-null value is stored with
        // nativeSetString and null with nativeSetNull, both with a trailing false. Every column
        // except id is rewritten, so the row ends up matching the source exactly.
        String realmGet$language = ((PortalLanguageRealmInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        // A boolean cannot be null, so it is written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((PortalLanguageRealmInterface) object).realmGet$isDefault(), false);
        String realmGet$portal = ((PortalLanguageRealmInterface) object).realmGet$portal();
        if (realmGet$portal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, rowIndex, realmGet$portal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((PortalLanguageRealmInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((PortalLanguageRealmInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((PortalLanguageRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((PortalLanguageRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single-object insertOrUpdate. The table pointer and column info are
     * fetched once for the whole run, and each object is then handled as in the single version.
     * The one difference is that an object already present in cache is skipped entirely.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PortalLanguage.class);
        long tableNativePtr = table.getNativePtr();
        PortalLanguageColumnInfo columnInfo = (PortalLanguageColumnInfo) realm.schema.getColumnInfo(PortalLanguage.class);
        long pkColumnIndex = columnInfo.idIndex;
        PortalLanguage object = null;
        while (objects.hasNext()) {
            // Every element must be a PortalLanguage, or the cast throws ClassCastException.
            object = (PortalLanguage) objects.next();
            // If the same instance appears twice, it is written once. Two distinct instances with
            // the same id both pass this check and write the same row in turn, so the later one's
            // values remain.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A managed object from a Realm at the same path only gets its row index
                    // recorded; nothing is written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((PortalLanguageRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$language = ((PortalLanguageRealmInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((PortalLanguageRealmInterface) object).realmGet$isDefault(), false);
                String realmGet$portal = ((PortalLanguageRealmInterface) object).realmGet$portal();
                if (realmGet$portal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, rowIndex, realmGet$portal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((PortalLanguageRealmInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((PortalLanguageRealmInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((PortalLanguageRealmInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((PortalLanguageRealmInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged PortalLanguage holding the managed object's field values. The cache maps
     * each source to its copy and the smallest depth at which that source has been reached, so one
     * source visited several times yields one copy.
     */
    public static PortalLanguage createDetachedCopy(PortalLanguage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source returns null, and so does any depth beyond the limit. For example, with
        // maxDepth 0 a call at depth 0 copies, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PortalLanguage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PortalLanguage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            // Field a holds the minimal depth, field b the cached object.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a source cached at minDepth 2 and reached again at depth 1 has its
                // fields copied again, and its depth is lowered to 1. One cached at depth 1 and
                // reached again at depth 2 is returned unchanged.
                return (PortalLanguage) cachedObject.object;
            }
            unmanagedObject = (PortalLanguage) cachedObject.object;
            // Lowered before the fields are copied, so later visits compare against the smallest
            // depth seen so far.
            cachedObject.minDepth = currentDepth;
        }
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$id(((PortalLanguageRealmInterface) realmObject).realmGet$id());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$language(((PortalLanguageRealmInterface) realmObject).realmGet$language());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$isDefault(((PortalLanguageRealmInterface) realmObject).realmGet$isDefault());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$portal(((PortalLanguageRealmInterface) realmObject).realmGet$portal());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$createdBy(((PortalLanguageRealmInterface) realmObject).realmGet$createdBy());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$lastModifiedBy(((PortalLanguageRealmInterface) realmObject).realmGet$lastModifiedBy());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$createdTime(((PortalLanguageRealmInterface) realmObject).realmGet$createdTime());
        ((PortalLanguageRealmInterface) unmanagedObject).realmSet$lastModifiedTime(((PortalLanguageRealmInterface) realmObject).realmGet$lastModifiedTime());
        // All eight fields have been copied through the interface setters onto the unmanaged
        // object.
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // Checked first because each getter below calls checkIfValid. An invalid proxy therefore
        // prints "Invalid object" instead of reaching those checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PortalLanguage = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(realmGet$isDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portal:");
        stringBuilder.append(realmGet$portal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        // The four nullable columns are printed as the literal text null when empty. language and
        // portal are appended directly because the schema requires them. The output has the shape
        // PortalLanguage = proxy[{id:…},{language:…},…,{lastModifiedTime:null}].
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModifiedBy:");
        stringBuilder.append(realmGet$lastModifiedBy() != null ? realmGet$lastModifiedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModifiedTime:");
        stringBuilder.append(realmGet$lastModifiedTime() != null ? realmGet$lastModifiedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three values that equals compares, so equal proxies
        // always produce the same hash.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For example, row index 5 contributes 5, and row
        // index 4294967296 (2^32) contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged PortalLanguage never equals a proxy,
        // even when all its field values match.
        if (o == null || getClass() != o.getClass()) return false;

        PortalLanguageRealmProxy aPortalLanguage = (PortalLanguageRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aPortalLanguage.proxyState.realm.getPath();
        // A null-safe comparison: two null paths count as equal, while one null and one non-null
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aPortalLanguage.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared. Two separate proxy instances bound to the same row of
        // the same table in the same Realm are equal.
        if (proxyState.row.getIndex() != aPortalLanguage.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdate under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Because this delegates to insertOrUpdate, an object whose id already exists overwrites
        // that row instead of being rejected, and objects already present in cache are skipped.
        insertOrUpdate(realm, objects, cache);
    }
}
