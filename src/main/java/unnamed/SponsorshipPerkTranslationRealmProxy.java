/*
 * Maps a sponsorship perk translation, made of eight string fields keyed by a string id, onto a
 * Realm table row. The static block describes the expected schema, and createColumnInfo resolves
 * each field's column index from the live schema into a ColumnInfo that every proxy and static
 * method reads. copyOrUpdate, insert and insertList write a source object's fields into a row
 * found by id or newly created, sharing a cache so each source object is written once per
 * operation. A managed proxy gets its realm, row and column info through
 * realm$injectObjectContext, then reads and writes single columns of that row, and equals and
 * hashCode compare realm path, table name and row index.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.RealmModel;

import io.realm.Realm;

import com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation;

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

public final class SponsorshipPerkTranslationRealmProxy extends SponsorshipPerkTranslation
        implements SponsorshipPerkTranslationRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the column index of each field as resolved from one schema, so accessors address
     * columns by number rather than by name.
     */
    public static final class SponsorshipPerkTranslationColumnInfo extends ColumnInfo {
        long idIndex;
        long sponsorshipPerkIndex;
        long languageIndex;
        long benefitIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long maxColumnIndexValue;

        SponsorshipPerkTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight columns registered below, and addColumnDetails returns the
            // index kept in each field.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SponsorshipPerkTranslation");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.sponsorshipPerkIndex = this.addColumnDetails("sponsorshipPerk", "sponsorshipPerk", objectSchemaInfo);
            this.languageIndex = this.addColumnDetails("language", "language", objectSchemaInfo);
            this.benefitIndex = this.addColumnDetails("benefit", "benefit", objectSchemaInfo);
            this.createdByIndex = this.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = this.addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = this.addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Highest column index of the table, passed to every OsObjectBuilder below as its
            // column bound.
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final SponsorshipPerkTranslationColumnInfo src_ = (SponsorshipPerkTranslationColumnInfo) src;
            final SponsorshipPerkTranslationColumnInfo dst_ = (SponsorshipPerkTranslationColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.sponsorshipPerkIndex = src_.sponsorshipPerkIndex;
            dst_.languageIndex = src_.languageIndex;
            dst_.benefitIndex = src_.benefitIndex;
            dst_.createdByIndex = src_.createdByIndex;
            dst_.lastModifiedByIndex = src_.lastModifiedByIndex;
            dst_.createdTimeIndex = src_.createdTimeIndex;
            dst_.lastModifiedTimeIndex = src_.lastModifiedTimeIndex;
            dst_.maxColumnIndexValue = src_.maxColumnIndexValue;
        }
    }

    /**
     * Set only by realm$injectObjectContext from the thread's object context; both fields stay
     * null until that runs.
     */
    private SponsorshipPerkTranslationColumnInfo columnInfo;
    private ProxyState<SponsorshipPerkTranslation> proxyState;
    /**
     * Schema this class expects the table to have, built once when the class loads.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Eight persisted properties and no computed ones, so the count has to change with any
        // added field.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SponsorshipPerkTranslation", 8, 0);
        // The three booleans are primary key, indexed and required: id is all three, while every
        // other field is a nullable, unindexed string.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("sponsorshipPerk", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("benefit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Ends the construction phase: after this, setters write through the row directly and
     * realmSet$id throws instead of ignoring the value.
     */
    public SponsorshipPerkTranslationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SponsorshipPerkTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SponsorshipPerkTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed copy of object: the object itself if this realm file already manages it, a
     * cached proxy if it was met earlier in the same operation, the existing row overwritten when
     * update is set and the id is found, or else a new row. cache maps source objects to their
     * managed proxies and is shared across one copy operation.
     */
    public static SponsorshipPerkTranslation copyOrUpdate(Realm realm, SponsorshipPerkTranslationColumnInfo columnInfo, SponsorshipPerkTranslation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().realm;
            // A managed object is bound to its realm's thread, so one from another thread is
            // rejected before any field is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The proxy constructor pulls its realm, row and column info from this context in realm$injectObjectContext, so
        // the context is filled before the proxy is built.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Returns the proxy made for this source earlier in the same operation, so an object
        // reached twice yields one row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (SponsorshipPerkTranslation) realmObject;
        }

        SponsorshipPerkTranslation realmObject2 = null;

        // With update, the id picks the row: a match is wrapped in a proxy and overwritten below,
        // while no match turns update off so the object is created as new.
        if (update) {
            Table table = realm.getTable(SponsorshipPerkTranslation.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, ((SponsorshipPerkTranslationRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue is false, so the setters run during the proxy's
                    // construction write nothing over the existing row's data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject2 = new SponsorshipPerkTranslationRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject2);
                } finally {
                    // Cleared in finally so a thrown constructor cannot leave this row in the
                    // thread's context for the next proxy built.
                    objectContext.clear();
                }
            } else {
                update = false;
            }
        }

        SponsorshipPerkTranslationRealmProxyInterface realmObjectSource = (SponsorshipPerkTranslationRealmProxyInterface) object;
        if (update) {
            // Write the values into the existing row
            Table table = realm.getTable(SponsorshipPerkTranslation.class);
            // All eight columns, id included, are staged and then written into the row holding
            // this id by updateExistingObject; the returned proxy already points at that row, so
            // it shows the new values.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.sponsorshipPerkIndex, realmObjectSource.realmGet$sponsorshipPerk());
            builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.addString(columnInfo.benefitIndex, realmObjectSource.realmGet$benefit());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            builder.updateExistingObject();
            return realmObject2;
        }

        // Checked again just before a row is created; a hit returns the cached proxy instead of
        // adding a second row for the same source.
        realmObject = cache.get(object);
        if (realmObject != null) {
            return (SponsorshipPerkTranslation) realmObject;
        }
        // Create a new row and a managed proxy for it
        Table table = realm.getTable(SponsorshipPerkTranslation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.sponsorshipPerkIndex, realmObjectSource.realmGet$sponsorshipPerk());
        builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
        builder.addString(columnInfo.benefitIndex, realmObjectSource.realmGet$benefit());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        // Creates the row from the staged values and returns it for the new proxy to wrap.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column info comes from the realm's schema here, not from the columnInfo argument;
        // acceptDefaultValue false keeps construction from overwriting the values just written.
        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(SponsorshipPerkTranslation.class), false, Collections.emptyList());
        SponsorshipPerkTranslationRealmProxy managedCopy = new SponsorshipPerkTranslationRealmProxy();
        newObjectContext.clear();
        // Cached after creation so later references to the same source in this operation reuse
        // managedCopy.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Builds an unmanaged copy of realmObject's fields. currentDepth counts levels from the root
     * object and maxDepth caps them; cache maps each managed object to its copy and the shallowest
     * depth at which that copy was filled.
     */
    public static SponsorshipPerkTranslation createDetachedCopy(SponsorshipPerkTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, the result is null; with maxDepth 2, a call
        // at depth 3 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SponsorshipPerkTranslation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SponsorshipPerkTranslation();
            // Recorded before the fields are copied, so a later call for the same object finds
            // this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or a shallower one is returned as is. One filled
            // only at a deeper level is refilled and has its depth lowered: an entry with minDepth
            // 3 met again at depth 1 is refilled, and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SponsorshipPerkTranslation) cachedObject.object;
            }
            unmanagedObject = (SponsorshipPerkTranslation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The new plain object and the managed source are both reached through the proxy
        // interface, so each field is copied by a getter and setter pair.
        SponsorshipPerkTranslationRealmProxyInterface unmanagedCopy = (SponsorshipPerkTranslationRealmProxyInterface) unmanagedObject;
        SponsorshipPerkTranslationRealmProxyInterface realmSource = (SponsorshipPerkTranslationRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$sponsorshipPerk(realmSource.realmGet$sponsorshipPerk());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$benefit(realmSource.realmGet$benefit());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        return unmanagedObject;
    }

    /**
     * Writes object into its table without building a proxy and returns the index of the row it
     * occupies. An object this realm file already manages is not written; its own row index is
     * returned. Otherwise the row with the same id is reused or a new one is created, and all
     * seven non-key columns are then overwritten.
     */
    public static long insert(Realm realm, SponsorshipPerkTranslation object, Map<RealmModel,Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SponsorshipPerkTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SponsorshipPerkTranslationColumnInfo columnInfo = (SponsorshipPerkTranslationColumnInfo) realm.schema.getColumnInfo(SponsorshipPerkTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        SponsorshipPerkTranslationRealmProxyInterface object2 = (SponsorshipPerkTranslationRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object2.realmGet$id();
        // A null id skips the lookup and leaves rowIndex at NO_MATCH, so the code goes straight to
        // createRowWithPrimaryKey with a null value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the columns are written. This method never reads the
        // cache, so calling it twice for one object writes the row twice.
        cache.put(object, rowIndex);
        String realmGet$sponsorshipPerk = object2.realmGet$sponsorshipPerk();
        // A null field stores null in its column rather than keeping the old value, so a reused
        // row has all its data replaced. The false argument writes an ordinary value, not a
        // default one.
        if (realmGet$sponsorshipPerk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorshipPerkIndex, rowIndex, realmGet$sponsorshipPerk, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sponsorshipPerkIndex, rowIndex, false);
        }
        String realmGet$language = object2.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$benefit = object2.realmGet$benefit();
        if (realmGet$benefit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.benefitIndex, rowIndex, realmGet$benefit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.benefitIndex, rowIndex, false);
        }
        String realmGet$createdBy = object2.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = object2.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = object2.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = object2.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does the same row writing as insert for each object from the iterator, but looks up the
     * table, its pointer and the column info once for the whole batch. Nothing is returned; the
     * row indexes are left in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SponsorshipPerkTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SponsorshipPerkTranslationColumnInfo columnInfo = (SponsorshipPerkTranslationColumnInfo) realm.schema.getColumnInfo(SponsorshipPerkTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        SponsorshipPerkTranslation object = null;
        while (objects.hasNext()) {
            object = (SponsorshipPerkTranslation) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator, or one written
            // earlier with the same cache, is written only once.
            if (!cache.containsKey(object)) {
                // A managed object of this realm file keeps its row, and only its index is
                // recorded.
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                SponsorshipPerkTranslationRealmProxyInterface object2 = (SponsorshipPerkTranslationRealmProxyInterface) object;
                String primaryKeyValue = object2.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$sponsorshipPerk = object2.realmGet$sponsorshipPerk();
                if (realmGet$sponsorshipPerk != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sponsorshipPerkIndex, rowIndex, realmGet$sponsorshipPerk, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sponsorshipPerkIndex, rowIndex, false);
                }
                String realmGet$language = object2.realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                String realmGet$benefit = object2.realmGet$benefit();
                if (realmGet$benefit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.benefitIndex, rowIndex, realmGet$benefit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.benefitIndex, rowIndex, false);
                }
                String realmGet$createdBy = object2.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = object2.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = object2.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = object2.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (SponsorshipPerkTranslationColumnInfo) objectContext.columnInfo;
        this.proxyState = new ProxyState<SponsorshipPerkTranslation>(this);
        this.proxyState.realm = objectContext.realm;
        this.proxyState.row = objectContext.row;
        this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        this.proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public final String realmGet$id() {
        // checkIfValid runs before every read, so a realm that is closed or used from the wrong
        // thread fails here instead of reading the row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // During construction the id is ignored, because copyOrUpdate finds or creates the row by
        // its id before the proxy exists.
        if (this.proxyState.underConstruction) {
            // Primary Key
            return;
        }
        this.proxyState.realm.checkIfValid();
        // Outside construction any change to the key throws, even when the value is the same.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$sponsorshipPerk() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.sponsorshipPerkIndex);
    }

    @Override
    public final void realmSet$sponsorshipPerk(String value) {
        // While under construction, a value is written only if acceptDefaultValue is set, and then
        // through the table with true as the last argument so the write counts as a default.
        // copyOrUpdate builds its proxies with the flag false, so their constructors write
        // nothing.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.sponsorshipPerkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.sponsorshipPerkIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction the write goes straight to the row, and null is stored as a null
            // column.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.sponsorshipPerkIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.sponsorshipPerkIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$language() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.languageIndex);
    }

    @Override
    public final void realmSet$language(String value) {
        // Follows the same rules as realmSet$sponsorshipPerk: there is no write during
        // construction unless defaults are accepted, and null becomes a null column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.languageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.languageIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.languageIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.languageIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$benefit() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.benefitIndex);
    }

    @Override
    public final void realmSet$benefit(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.benefitIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.benefitIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.benefitIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.benefitIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$createdBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdByIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.createdByIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.createdByIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastModifiedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.lastModifiedByIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.lastModifiedByIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$createdTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.createdTimeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.createdTimeIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$lastModifiedTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.lastModifiedTimeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.lastModifiedTimeIndex, value);
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        String realmName = this.proxyState.realm.getPath();
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its two halves; row 5 has zero upper bits
        // and so contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SponsorshipPerkTranslationRealmProxy aSponsorshipPerkTranslation = (SponsorshipPerkTranslationRealmProxy)o;

        String path = this.proxyState.realm.getPath();
        String otherPath = aSponsorshipPerkTranslation.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aSponsorshipPerkTranslation.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.row.getIndex() != aSponsorshipPerkTranslation.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates straight to insertList, so this batch form skips cached objects and returns
        // nothing.
        insertList(realm, objects, cache);
    }
}
