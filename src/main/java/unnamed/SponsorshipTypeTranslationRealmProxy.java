/*
 * Maps SponsorshipTypeTranslation objects onto a Realm table with eight columns: a string primary
 * key id, a nullable link to SponsorshipType and six nullable strings. Each managed instance wraps
 * a ProxyState whose realm and row come from the thread-local object context, so a proxy must be
 * constructed after objectContext.set and before clear. Its accessors then read and write that row
 * through the column indices held in the nested column-info class. Static helpers copy objects in
 * (copyOrUpdate, copy, update), write them straight to native tables (insertOrUpdate,
 * insertOrUpdateList, insert) or make detached copies. Each passes a cache along, also through the
 * SponsorshipType proxy's helpers, so an object reached twice is handled once.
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

import com.zoho.backstage.model.eventDetails.SponsorshipType;
import com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation;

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

@SuppressWarnings("all")
public final class SponsorshipTypeTranslationRealmProxy extends SponsorshipTypeTranslation
        implements RealmObjectProxy, SponsorshipTypeTranslationRealmProxyInterface {

    /**
     * Holds the native column index of every persisted field, looked up by name in the schema and
     * then reused by the accessors and static helpers instead of fixed numbers.
     */
    public static final class SponsorshipTypeTranslationColumnInfo extends ColumnInfo {
        /**
         * The table's highest column index as reported by the native schema; copy and update pass
         * it to each OsObjectBuilder they create.
         */
        long maxColumnIndexValue;
        long idIndex;
        long sponsorshipTypeIndex;
        long languageIndex;
        long nameIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        SponsorshipTypeTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // A capacity of eight matches the eight addColumnDetails calls below; each call
            // registers the Java field name and the column name, which are identical here.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SponsorshipTypeTranslation");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.sponsorshipTypeIndex = addColumnDetails("sponsorshipType", "sponsorshipType", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites every index in dst with the one in src, maxColumnIndexValue included, so an
         * existing column-info object can be refreshed in place; both arguments must be of this
         * class or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final SponsorshipTypeTranslationColumnInfo srcInfo = (SponsorshipTypeTranslationColumnInfo) src;
            final SponsorshipTypeTranslationColumnInfo dstInfo = (SponsorshipTypeTranslationColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.sponsorshipTypeIndex = srcInfo.sponsorshipTypeIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public SponsorshipTypeTranslationRealmProxy() {
        // proxyState is expected to be injected before this body runs.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info that the caller put in the thread-local
     * object context. The null check turns a second call into a no-op, so a proxy is bound only
     * once. The context also carries the default-value and excluded-field settings that the
     * setters consult while the proxy is under construction.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled for this table, or the cast of its column info to this
        // class fails.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (SponsorshipTypeTranslationColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<SponsorshipTypeTranslation>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Every getter first checks that the realm is still valid and then reads the cell at the index
     * resolved in columnInfo.
     */
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * A managed object can never change its primary key. During construction the call is silently
     * dropped; after construction it throws once the realm passes its validity check.
     */
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * An empty link returns null. Otherwise the target's row key is wrapped in a SponsorshipType
     * proxy from the same realm.
     */
    public SponsorshipType realmGet$sponsorshipType() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.sponsorshipTypeIndex)) {
            return null;
        }
        // false and the empty list mean the returned proxy accepts no default values and excludes
        // no fields.
        return proxyState.realm.get(SponsorshipType.class, proxyState.row.getLink(columnInfo.sponsorshipTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Takes one of two paths. While the proxy is still being constructed, the value is applied
     * only if the context allows it, and it is written through the table by object key. After
     * construction it is a normal managed write on the row.
     */
    public void realmSet$sponsorshipType(SponsorshipType value) {
        if (proxyState.underConstruction) {
            // Values set during construction are dropped unless the context was set with
            // acceptDefaultValue; copy and copyOrUpdate set it to false, so such values never
            // overwrite the copied data there.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field listed in excludeFields keeps whatever the row already holds.
            if (proxyState.excludeFields.contains("sponsorshipType")) {
                return;
            }
            // An unmanaged target is first copied into this realm so the link can point at a
            // stored row; the cast assumes the proxy's realm is a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value, new ImportFlag[0]);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.sponsorshipTypeIndex);
                return;
            }

            // Validates the target before its row key is read.
            proxyState.checkValidObject(value);

            // Links this row to the referenced object's key through the table.
            row.getTable().setLink(columnInfo.sponsorshipTypeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }

        // After construction each setter checks the realm first, so an invalid realm fails before
        // any write.
        proxyState.realm.checkIfValid();

        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.sponsorshipTypeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the target's object key is stored, read from the target's own proxy state.
        proxyState.row.setLink(columnInfo.sponsorshipTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    public String realmGet$language() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.languageIndex);
    }

    /**
     * Follows the same two paths as the link setter. null becomes an explicit null cell, which the
     * schema allows because this column is declared nullable.
     */
    public void realmSet$language(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                // During construction the write goes through the table by object key, and the
                // final true marks it as a default value.
                row.getTable().setNull(columnInfo.languageIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.languageIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.languageIndex);
            return;
        }
        proxyState.row.setString(columnInfo.languageIndex, value);
    }

    /**
     * Reads the name column under the same validity check as the other getters.
     */
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * Same two-path pattern as realmSet$language, applied to nameIndex.
     */
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    public String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    /**
     * Same two-path pattern as realmSet$language, applied to createdByIndex.
     */
    public void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.createdByIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdByIndex);
            return;
        }
        proxyState.row.setString(columnInfo.createdByIndex, value);
    }

    public String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    /**
     * Same two-path pattern as realmSet$language, applied to lastModifiedByIndex.
     */
    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.lastModifiedByIndex, row.getObjectKey(), value, true);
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
     * The time is stored and returned as a plain string; nothing here parses or checks its format.
     */
    public String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    /**
     * Same two-path pattern as realmSet$language, applied to createdTimeIndex.
     */
    public void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.createdTimeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdTimeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.createdTimeIndex, value);
    }

    public String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    /**
     * Same two-path pattern as realmSet$language, applied to lastModifiedTimeIndex.
     */
    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getObjectKey(), value, true);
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
     * Declares the schema this proxy expects: eight persisted properties and no computed ones. id
     * is the string primary key, sponsorshipType is an object link to the SponsorshipType class,
     * and the rest are six nullable strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SponsorshipTypeTranslation", 8, 0);
        // The three true flags make id the primary key, indexed and required.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedLinkProperty("sponsorshipType", RealmFieldType.OBJECT, "SponsorshipType");
        // All three flags are false here: not a key, not indexed, and nullable, which matches the
        // null branches in the setters.
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against a concrete schema; the result is the columnInfo that
     * copyOrUpdate, copy and update receive.
     */
    public static SponsorshipTypeTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SponsorshipTypeTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed instance for object. A managed object from another thread is rejected, and
     * one already in a realm at the same path is returned as is. One already in the cache returns
     * its earlier copy. With update set, an existing row with the same id is updated in place;
     * otherwise, or when no row matches, a new row is copied in.
     */
    public static SponsorshipTypeTranslation copyOrUpdate(Realm realm, SponsorshipTypeTranslationColumnInfo columnInfo, SponsorshipTypeTranslation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // Threads are compared before paths, so an object from the same file but another
                // thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives here and nothing is copied. An
                // object managed by a realm at another path falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts and is shared with the
        // nested SponsorshipType copy, so a source seen twice in one graph produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SponsorshipTypeTranslation) cachedRealmObject;
        }

        SponsorshipTypeTranslation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SponsorshipTypeTranslation.class);
            // The lookup uses id alone; the cast requires the source to implement the proxy
            // interface.
            long objKey = table.findFirstString(columnInfo.idIndex, ((SponsorshipTypeTranslationRealmProxyInterface) object).realmGet$id());
            // No row has this id, so the call falls back to copy, which creates a row even though
            // update was requested.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor reads this context, so set must come before
                    // construction and clear after it; the finally block keeps a failed
                    // construction from leaving a stale context on the thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new SponsorshipTypeTranslationRealmProxy();
                    // Cached before update runs, so a cycle that leads back to this object reuses
                    // the proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and the id found, update fills the existing row. With update
        // true and the id absent, canUpdate is false, and copy creates the row while still passing
        // the original update flag on to nested links.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. The scalar columns go in through one builder, then the row
     * is wrapped in a proxy and cached, and only then is the link set. A SponsorshipType graph
     * that leads back here therefore finds this copy in the cache.
     */
    static SponsorshipTypeTranslation copy(Realm realm, SponsorshipTypeTranslationColumnInfo columnInfo, SponsorshipTypeTranslation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SponsorshipTypeTranslation) cachedRealmObject;
        }

        SponsorshipTypeTranslationRealmProxyInterface realmObjectSource = (SponsorshipTypeTranslationRealmProxyInterface) newObject;

        Table table = realm.getTable(SponsorshipTypeTranslation.class);
        // The builder collects values by column index and writes them all in the createNewObject
        // call below; flags carry the import options through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());

        builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

        // Create the underlying object and cache it before setting any object references.
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // Same set, construct, clear order as in copyOrUpdate. Here the column info is taken from
        // the realm's schema rather than from the columnInfo argument.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SponsorshipTypeTranslation.class), false, Collections.<String>emptyList());
        SponsorshipTypeTranslationRealmProxy realmObjectCopy = new SponsorshipTypeTranslationRealmProxy();
        objectContext.clear();

        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        SponsorshipType sponsorshipTypeObj = realmObjectSource.realmGet$sponsorshipType();
        // The link goes through the managed setter because the proxy has finished construction.
        // null clears the link and a cached target is linked directly. Any other target is first
        // copied or updated through SponsorshipTypeRealmProxy with the same update flag and cache.
        if (sponsorshipTypeObj == null) {
            realmObjectCopy.realmSet$sponsorshipType(null);
        } else {
            SponsorshipType cachesponsorshipType = (SponsorshipType) cache.get(sponsorshipTypeObj);
            if (cachesponsorshipType != null) {
                realmObjectCopy.realmSet$sponsorshipType(cachesponsorshipType);
            }  else {
                realmObjectCopy.realmSet$sponsorshipType(SponsorshipTypeRealmProxy.copyOrUpdate(realm, (SponsorshipTypeRealmProxy.SponsorshipTypeColumnInfo) realm.schema.getColumnInfo(SponsorshipType.class), sponsorshipTypeObj, update, cache, flags));
            }
        }

        // The result is always a new proxy bound to the row created above.
        return realmObjectCopy;
    }

    /**
     * Writes object straight to the native table without building a proxy and returns its row key.
     * A row with the same id is reused, otherwise one is created. Every column is then
     * overwritten, with null written as a null cell or a cleared link. The cache maps each written
     * source to its key and is shared with the nested SponsorshipType insert.
     */
    public static long insertOrUpdate(Realm realm, SponsorshipTypeTranslation object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not rewritten; its existing key
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(SponsorshipTypeTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SponsorshipTypeTranslationColumnInfo columnInfo = (SponsorshipTypeTranslationColumnInfo) realm.schema.getColumnInfo(SponsorshipTypeTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = ((SponsorshipTypeTranslationRealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup, so objKey stays NO_MATCH and a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the link is followed, so a SponsorshipType graph that reaches this
        // object again gets this key instead of inserting it a second time.
        cache.put(object, objKey);

        // Insert object
        SponsorshipType sponsorshipTypeObj = ((SponsorshipTypeTranslationRealmProxyInterface) object).realmGet$sponsorshipType();
        // A target already in the cache reuses its key; otherwise it is inserted or updated first
        // and its new key is linked. The final false marks the write as a real value, not a
        // default.
        if (sponsorshipTypeObj != null) {
            Long cachesponsorshipType = cache.get(sponsorshipTypeObj);
            if (cachesponsorshipType == null) {
                cachesponsorshipType = SponsorshipTypeRealmProxy.insertOrUpdate(realm, sponsorshipTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, objKey, cachesponsorshipType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, objKey);
        }
        // Each string column follows the same rule: a value is written and null clears the cell,
        // so the row ends up matching the source field for field.
        String realmGet$language = ((SponsorshipTypeTranslationRealmProxyInterface)object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, objKey, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, objKey, false);
        }
        String realmGet$name = ((SponsorshipTypeTranslationRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String realmGet$createdBy = ((SponsorshipTypeTranslationRealmProxyInterface)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, objKey, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, objKey, false);
        }
        String realmGet$lastModifiedBy = ((SponsorshipTypeTranslationRealmProxyInterface)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, objKey, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, objKey, false);
        }
        String realmGet$createdTime = ((SponsorshipTypeTranslationRealmProxyInterface)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, objKey, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, objKey, false);
        }
        String realmGet$lastModifiedTime = ((SponsorshipTypeTranslationRealmProxyInterface)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, objKey, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, objKey, false);
        }
        // The key is that of the reused or newly created row, and it is also the value stored in
        // the cache for object.
        return objKey;
    }

    /**
     * Does the same work as insertOrUpdate for each element, but looks up the table, native
     * pointer and column info once for the whole iterator. Every element must be a
     * SponsorshipTypeTranslation, or the cast fails.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SponsorshipTypeTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SponsorshipTypeTranslationColumnInfo columnInfo = (SponsorshipTypeTranslationColumnInfo) realm.schema.getColumnInfo(SponsorshipTypeTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        SponsorshipTypeTranslation object = null;
        while (objects.hasNext()) {
            object = (SponsorshipTypeTranslation) objects.next();
            // Objects already in the cache, whether from earlier in this list or from a nested
            // insert, are skipped, so a duplicate in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from a realm at the same path is only recorded with its existing
            // key.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            // The same id lookup as in insertOrUpdate: a null id or no match leads to a new row.
            long objKey = Table.NO_MATCH;
            String primaryKeyValue = ((SponsorshipTypeTranslationRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);

            // The link and the string columns below are written exactly as in insertOrUpdate.
            SponsorshipType sponsorshipTypeObj = ((SponsorshipTypeTranslationRealmProxyInterface) object).realmGet$sponsorshipType();
            if (sponsorshipTypeObj != null) {
                Long cachesponsorshipType = cache.get(sponsorshipTypeObj);
                if (cachesponsorshipType == null) {
                    cachesponsorshipType = SponsorshipTypeRealmProxy.insertOrUpdate(realm, sponsorshipTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, objKey, cachesponsorshipType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, objKey);
            }
            String realmGet$language = ((SponsorshipTypeTranslationRealmProxyInterface)object).realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, objKey, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, objKey, false);
            }
            String realmGet$name = ((SponsorshipTypeTranslationRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            String realmGet$createdBy = ((SponsorshipTypeTranslationRealmProxyInterface)object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, objKey, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, objKey, false);
            }
            String realmGet$lastModifiedBy = ((SponsorshipTypeTranslationRealmProxyInterface)object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, objKey, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, objKey, false);
            }
            String realmGet$createdTime = ((SponsorshipTypeTranslationRealmProxyInterface)object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, objKey, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, objKey, false);
            }
            String realmGet$lastModifiedTime = ((SponsorshipTypeTranslationRealmProxyInterface)object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, objKey, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged SponsorshipTypeTranslation with the same values and follows the link up
     * to maxDepth levels from the root, where currentDepth counts the levels. Past maxDepth the
     * result is null. With maxDepth 0, for example, the root is copied, and sponsorshipType,
     * requested at depth 1, comes back null. The cache holds each copy together with the smallest
     * depth at which it was reached.
     */
    public static SponsorshipTypeTranslation createDetachedCopy(SponsorshipTypeTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also yields null, which is how an empty link stays empty in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SponsorshipTypeTranslation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SponsorshipTypeTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level, the earlier copy already went at
                // least as deep, so it is returned unchanged.
                return (SponsorshipTypeTranslation)cachedObject.object;
            } else {
                // Reached at a shallower level than before, the existing copy is refilled from
                // here because it can now follow the link further. Example: first seen at depth 2
                // with maxDepth 2, its link was cut off; seen again at depth 1, it is refilled and
                // the link is copied.
                unmanagedObject = (SponsorshipTypeTranslation)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        SponsorshipTypeTranslationRealmProxyInterface unmanagedCopy = (SponsorshipTypeTranslationRealmProxyInterface) unmanagedObject;
        SponsorshipTypeTranslationRealmProxyInterface realmSource = (SponsorshipTypeTranslationRealmProxyInterface) realmObject;

        // unmanagedObject is a plain SponsorshipTypeTranslation, so this proxy's realmSet$id,
        // which rejects changes, is not the method called here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of sponsorshipType
        unmanagedCopy.realmSet$sponsorshipType(SponsorshipTypeRealmProxy.createDetachedCopy(realmSource.realmGet$sponsorshipType(), currentDepth + 1, maxDepth, cache));
        // Strings are copied by reference, with no further depth check.
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, the link
     * included, in one builder call. Unlike copy, the link goes in through the builder, and a
     * target not yet in the cache is copied or updated with update forced to true.
     */
    static SponsorshipTypeTranslation update(Realm realm, SponsorshipTypeTranslationColumnInfo columnInfo, SponsorshipTypeTranslation realmObject, SponsorshipTypeTranslation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        SponsorshipTypeTranslationRealmProxyInterface realmObjectSource = (SponsorshipTypeTranslationRealmProxyInterface) newObject;
        Table table = realm.getTable(SponsorshipTypeTranslation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // A null source link writes a null link, so an absent link clears the one stored.
        SponsorshipType sponsorshipTypeObj = realmObjectSource.realmGet$sponsorshipType();
        if (sponsorshipTypeObj == null) {
            builder.addNull(columnInfo.sponsorshipTypeIndex);
        } else {
            SponsorshipType cachesponsorshipType = (SponsorshipType) cache.get(sponsorshipTypeObj);
            if (cachesponsorshipType != null) {
                builder.addObject(columnInfo.sponsorshipTypeIndex, cachesponsorshipType);
            } else {
                builder.addObject(columnInfo.sponsorshipTypeIndex, SponsorshipTypeRealmProxy.copyOrUpdate(realm, (SponsorshipTypeRealmProxy.SponsorshipTypeColumnInfo) realm.schema.getColumnInfo(SponsorshipType.class), sponsorshipTypeObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

        // Applies all the collected values to the existing row in one step; realmObject, bound to
        // that row in copyOrUpdate, is returned as the result.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the object key, the same three things equals
     * compares, so equal proxies hash alike. Example: start at 17, then 31·17 plus the path hash,
     * times 31 plus the table-name hash, times 31 plus the folded key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 5
        // contributes 5, since its high half is zero.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equality is by stored row, not by field values: two proxies are equal when they share class,
     * realm path, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal, so an unmanaged
        // SponsorshipTypeTranslation with the same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        SponsorshipTypeTranslationRealmProxy aSponsorshipTypeTranslation = (SponsorshipTypeTranslationRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aSponsorshipTypeTranslation.proxyState.realm.getPath();
        // The path comparison is null-safe, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSponsorshipTypeTranslation.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table name, since object keys are only meaningful within
        // one table.
        if (proxyState.row.getObjectKey() != aSponsorshipTypeTranslation.proxyState.row.getObjectKey())
            return false;

        return true;
    }

    /**
     * Column indices set by realm$injectObjectContext from the context; every accessor takes its
     * index from here.
     */
    private SponsorshipTypeTranslationColumnInfo columnInfo;
    /**
     * Binds this instance to its realm and row. It is null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    private ProxyState<SponsorshipTypeTranslation> proxyState;

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Because the work is delegated, an element whose id already exists updates that row
        // instead of adding a second one.
        insertOrUpdateList(realm, objects, cache);
    }
}
