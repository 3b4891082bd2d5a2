/*
 * Maps SponsorTranslation objects onto rows of a table with an id primary key, a link to a Sponsor
 * row and six nullable string columns. A managed instance is built with new only after
 * BaseRealm.objectContext holds a realm, row and column info; realm$injectObjectContext copies
 * that into proxyState, and each accessor then reads or writes the row through the indexes in
 * SponsorTranslationColumnInfo. copyOrUpdate, insert and insertList write unmanaged objects into
 * the table, handing the linked Sponsor to SponsorRealmProxy, while createDetachedCopy builds
 * unmanaged copies down to a depth limit. Each threads a cache map through its calls so an object
 * reached twice is handled once.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import com.zoho.backstage.model.eventDetails.Sponsor;
import com.zoho.backstage.model.eventDetails.SponsorTranslation;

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
 * Implements the accessor interface against a table row rather than Java fields; every accessor
 * goes through proxyState, so an instance is usable only after realm$injectObjectContext has
 * filled it.
 */
public final class SponsorTranslationRealmProxy extends SponsorTranslation
        implements RealmObjectProxy, SponsorTranslationRealmInterface {

    /**
     * Holds the table column index of each property, looked up by name in the schema of the opened
     * realm; proxies and the static copy and insert methods reach cells only through these
     * indexes.
     */
    public static final class SponsorTranslationColumnInfo extends ColumnInfo {
        /**
         * Highest column index reported by the native schema; copyOrUpdate sizes each
         * OsObjectBuilder with it.
         */
        long maxColumnIndex;
        long idIndex;
        long sponsorIndex;
        long languageIndex;
        long descriptionIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        SponsorTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // 8 is the number of columns registered below; it matches the eight addColumnDetails
            // calls and the property count given to the builder in createExpectedObjectSchemaInfo.
            super(8);
            // "SponsorTranslation" must be the same name the builder uses in
            // createExpectedObjectSchemaInfo, since both refer to one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SponsorTranslation");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.sponsorIndex = this.addColumnDetails("sponsor", "sponsor", objectSchemaInfo);
            this.languageIndex = this.addColumnDetails("language", "language", objectSchemaInfo);
            this.descriptionIndex = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.createdByIndex = this.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = this.addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = this.addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Taken from the native schema itself rather than computed from the indexes above.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            final SponsorTranslationColumnInfo src = (SponsorTranslationColumnInfo) columnInfo;
            final SponsorTranslationColumnInfo variant = (SponsorTranslationColumnInfo) columnInfo2;
            variant.idIndex = src.idIndex;
            variant.sponsorIndex = src.sponsorIndex;
            variant.languageIndex = src.languageIndex;
            variant.descriptionIndex = src.descriptionIndex;
            variant.createdByIndex = src.createdByIndex;
            variant.lastModifiedByIndex = src.lastModifiedByIndex;
            variant.createdTimeIndex = src.createdTimeIndex;
            variant.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            variant.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned as the same instance by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this object's table, taken from the object context; null until
     * realm$injectObjectContext runs.
     */
    private SponsorTranslationColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this instance; null until realm$injectObjectContext
     * runs, and every accessor, hashCode and equals dereference it.
     */
    private ProxyState<SponsorTranslation> proxyState;

    public SponsorTranslationRealmProxy() {
        // proxyState must already be set here, so realm$injectObjectContext has to run first with
        // BaseRealm.objectContext filled in, as the code around each new
        // SponsorTranslationRealmProxy() below arranges. Ending construction switches the setters
        // from their underConstruction branch to their normal branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The caller sets the context just before construction and clears it after (see
        // copyOrUpdate); reading it here ties this proxy to the realm, row and column info chosen
        // there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SponsorTranslationColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields decide, in the setters' underConstruction branches,
        // whether values written during construction reach the row at all.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        // Every getter validates the realm first and then reads the cell by its column index.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Writes during construction are ignored, since the row already carries its key from when
        // it was created or found.
        if (this.proxyState.underConstruction) {
            return;
        }
        this.proxyState.realm.checkIfValid();
        // After construction the key is fixed: the call fails every time, even when the new value
        // equals the current one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Sponsor realmGet$sponsor() {
        this.proxyState.realm.checkIfValid();
        // A null link means no sponsor; otherwise the linked row index is returned as a managed
        // Sponsor of the same realm.
        if (this.proxyState.row.isNull(this.columnInfo.sponsorIndex)) {
            return null;
        }
        return this.proxyState.realm.get(Sponsor.class, this.proxyState.row.getLink(this.columnInfo.sponsorIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$sponsor(Sponsor value) {
        // During construction the write goes to the table with the default flag set, and is
        // dropped when defaults are not accepted or "sponsor" is in excludeFields.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;
            if (this.proxyState.excludeFields.contains("sponsor")) return;
            // An unmanaged Sponsor has no row to link to, so it is first copied into this realm
            // and the managed copy is linked instead.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) this.proxyState.realm).copyToRealm(value);
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.sponsorIndex);
            } else {
                // checkValidObject is applied to the value before its row index is used as the
                // link target.
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.sponsorIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            // Unlike the construction branch, this one does not copy an unmanaged Sponsor into the
            // realm first; the value goes straight to checkValidObject and the RealmObjectProxy
            // cast.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.sponsorIndex);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.row.setLink(this.columnInfo.sponsorIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public String realmGet$language() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.languageIndex);
    }

    @Override
    public void realmSet$language(String value) {
        // Each string setter has this shape: during construction, write through the table with the
        // default flag, or skip when defaults are not accepted; otherwise validate the realm and
        // write null or the string to the row.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;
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
    public String realmGet$description() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public String realmGet$createdBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdByIndex);
    }

    @Override
    public void realmSet$createdBy(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;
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
    public String realmGet$lastModifiedBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedByIndex);
    }

    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;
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
    public String realmGet$createdTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdTimeIndex);
    }

    @Override
    public void realmSet$createdTime(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;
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
    public String realmGet$lastModifiedTime() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) return;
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

    /**
     * Gives the schema built at class load; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 8 persisted properties and 0 computed ones, matching the columns
        // SponsorTranslationColumnInfo registers.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SponsorTranslation", 8, 0);
        // Only id passes true for all three flags; the other string columns pass false, and the
        // setters and insert methods write null into them whenever a value is null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // The link target "Sponsor" ties this column to the table that SponsorRealmProxy copies
        // and inserts into.
        builder.addPersistedLinkProperty("sponsor", RealmFieldType.OBJECT, "Sponsor");
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static SponsorTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column indexes against the given schema; the result is what copyOrUpdate
        // uses and what the object context hands to realm$injectObjectContext.
        return new SponsorTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed SponsorTranslation for object: one already in this realm is returned
     * unchanged, one already copied in this call comes from cache, with update true a row whose id
     * matches is overwritten, and otherwise a new row is created. The cache maps source objects to
     * their managed proxies and must be shared across the whole copy so links to the same object
     * end on one row.
     */
    public static SponsorTranslation copyOrUpdate(final Realm realm, final SponsorTranslationColumnInfo columnInfo, final SponsorTranslation object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean realmObject = object instanceof RealmObjectProxy;
        if (realmObject && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Objects managed by a realm on another thread are rejected outright rather than
            // copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already lives here, so no copy is
            // made; a managed object from a different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SponsorTranslation) cachedRealmObject;
        }

        SponsorTranslation realmObject2 = null;
        boolean canUpdate = update;
        // Example: update true and id "a" already stored at row 3 gives a proxy on row 3 that is
        // filled below; when no row has that id, canUpdate becomes false and the create branch
        // runs instead.
        if (canUpdate) {
            Table table = realm.getTable(SponsorTranslation.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((SponsorTranslationRealmInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set around new so realm$injectObjectContext binds the
                    // proxy to the found row; finally clears it even when construction throws, so
                    // it cannot carry over to the next proxy built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject2 = new SponsorTranslationRealmProxy();
                    // Cached before the fields are written so that a link reaching this object
                    // again during the sponsor copy resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject2);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            SponsorTranslationRealmInterface realmObjectSource = (SponsorTranslationRealmInterface) object;
            Table table = realm.getTable(SponsorTranslation.class);
            // Every column, id included, is set on the builder, so each column of the existing row
            // takes the source's value.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            Sponsor sponsorObj = realmObjectSource.realmGet$sponsor();
            if (sponsorObj == null) {
                builder.addNull(columnInfo.sponsorIndex);
            } else {
                // A sponsor already copied in this call is linked as cached; otherwise it is
                // copied or updated through SponsorRealmProxy, with update always true on this
                // path.
                Sponsor cachesponsor = (Sponsor) cache.get(sponsorObj);
                if (cachesponsor != null) {
                    builder.addObject(columnInfo.sponsorIndex, cachesponsor);
                } else {
                    builder.addObject(columnInfo.sponsorIndex, SponsorRealmProxy.copyOrUpdate(realm, (SponsorRealmProxy.SponsorColumnInfo) realm.schema.getColumnInfo(Sponsor.class), sponsorObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            // Writes the collected values into the matching row; realmObject2 already points at
            // that row, so it shows them once this returns.
            builder.updateExistingObject();
            return realmObject2;
        } else {
            RealmObjectProxy cachedRealmObject2 = cache.get(object);
            if (cachedRealmObject2 != null) {
                return (SponsorTranslation) cachedRealmObject2;
            } else {
                SponsorTranslation unmanagedObject = object;
                Table table = realm.getTable(SponsorTranslation.class);
                // The builder gets only the string columns here; the sponsor link is added once
                // the row and its proxy exist.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.idIndex, ((SponsorTranslationRealmInterface) unmanagedObject).realmGet$id());
                builder.addString(columnInfo.languageIndex, ((SponsorTranslationRealmInterface) unmanagedObject).realmGet$language());
                builder.addString(columnInfo.descriptionIndex, ((SponsorTranslationRealmInterface) unmanagedObject).realmGet$description());
                builder.addString(columnInfo.createdByIndex, ((SponsorTranslationRealmInterface) unmanagedObject).realmGet$createdBy());
                builder.addString(columnInfo.lastModifiedByIndex, ((SponsorTranslationRealmInterface) unmanagedObject).realmGet$lastModifiedBy());
                builder.addString(columnInfo.createdTimeIndex, ((SponsorTranslationRealmInterface) unmanagedObject).realmGet$createdTime());
                builder.addString(columnInfo.lastModifiedTimeIndex, ((SponsorTranslationRealmInterface) unmanagedObject).realmGet$lastModifiedTime());

                // Create the underlying object and cache it before setting any object references.
                // This allows circular dependencies to be broken by using the object cache.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext objContext = BaseRealm.objectContext.get();
                // Column info on this path comes from the realm's schema rather than from the
                // columnInfo argument.
                objContext.set(realm, row, realm.getSchema().getColumnInfo(SponsorTranslation.class), false, Collections.<String>emptyList());
                SponsorTranslationRealmProxy realmObjectCopy = new SponsorTranslationRealmProxy();
                // Cleared right after new so the context no longer points at this row.
                objContext.clear();
                cache.put(object, realmObjectCopy);

                // Finally set cyclic references
                Sponsor sponsorObj = ((SponsorTranslationRealmInterface) unmanagedObject).realmGet$sponsor();
                if (sponsorObj == null) {
                    // The proxy is out of construction by now, so these setters take their normal
                    // branch: null clears the link and a managed Sponsor is linked by row index.
                    realmObjectCopy.realmSet$sponsor(null);
                } else {
                    Sponsor cachesponsor = (Sponsor) cache.get(sponsorObj);
                    if (cachesponsor != null) {
                        realmObjectCopy.realmSet$sponsor(cachesponsor);
                    } else {
                        // Unlike the update branch, the caller's update flag is passed on, so a
                        // sponsor is updated only when the translation would have been.
                        realmObjectCopy.realmSet$sponsor(SponsorRealmProxy.copyOrUpdate(realm, (SponsorRealmProxy.SponsorColumnInfo) realm.schema.getColumnInfo(Sponsor.class), sponsorObj, update, cache, flags));
                    }
                }
                // The result is the new managed proxy, not the source object.
                return realmObjectCopy;
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed translation, following the sponsor link down to
     * maxDepth. Example: currentDepth 0 and maxDepth 0 copy every string field, but the sponsor is
     * requested at depth 1, which exceeds maxDepth and yields null, so the copy's sponsor is null.
     * The cache maps each managed object to its copy and the shallowest depth it was reached at,
     * so shared objects are copied once.
     */
    public static SponsorTranslation createDetachedCopy(SponsorTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit gives null, which becomes a null link in the
        // parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Reuse cached object or recursively copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SponsorTranslation unmanagedObject;
        if (cachedObject == null) {
            // Object not be cached, create its copy (Unmanaged).
            unmanagedObject = new SponsorTranslation();
            // Put the copy into cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (SponsorTranslation) cachedObject.object;
            }
            // Reached again at a shallower depth: the same copy is refilled so its links get the
            // extra levels that depth allows.
            unmanagedObject = (SponsorTranslation) cachedObject.object;
            // Set current object's current depth.
            cachedObject.minDepth = currentDepth;
        }
        // Populate the copy; the linked sponsor is copied one level deeper.
        SponsorTranslationRealmInterface unmanagedCopy = (SponsorTranslationRealmInterface) unmanagedObject;
        SponsorTranslationRealmInterface realmSource = (SponsorTranslationRealmInterface) realmObject;
        // unmanagedCopy is a plain SponsorTranslation, not this proxy, so these setters are the
        // model class's own and fill fields rather than a row.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$sponsor(SponsorRealmProxy.createDetachedCopy(realmSource.realmGet$sponsor(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets other proxies and the static methods reach this object's realm and row; null before
        // realm$injectObjectContext.
        return proxyState;
    }

    /**
     * Writes object into the table without building proxies and returns its row index. A row with
     * the same id is reused and every other column rewritten, so this acts as an upsert; the cache
     * maps each written object to its row index so repeated or cyclic references are written once.
     */
    public static long insert(Realm realm, SponsorTranslation object, Map<RealmModel, Long> cache) {
        // Already managed by a realm at the same path: nothing is written and its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SponsorTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SponsorTranslationColumnInfo columnInfo = (SponsorTranslationColumnInfo) realm.schema.getColumnInfo(SponsorTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((SponsorTranslationRealmInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;

        // A null id skips the lookup and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the sponsor is inserted, so a path that leads back to this object finds
        // its row index instead of inserting it again.
        cache.put(object, rowIndex);

        Sponsor sponsorObj = ((SponsorTranslationRealmInterface) object).realmGet$sponsor();
        if (sponsorObj != null) {
            // Reuses the sponsor's row if it was inserted earlier in this call; otherwise inserts
            // it now and links to the row index SponsorRealmProxy.insert returns.
            Long cachesponsor = cache.get(sponsorObj);
            if (cachesponsor == null) {
                cachesponsor = SponsorRealmProxy.insert(realm, sponsorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sponsorIndex, rowIndex, cachesponsor, false);
        } else {
            // With no sponsor the link is cleared explicitly, so a reused row loses any link it
            // had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorIndex, rowIndex);
        }
        // Each string column is set or nulled, never skipped, so a reused row ends up holding
        // exactly the object's values.
        String realmGet$language = ((SponsorTranslationRealmInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$description = ((SponsorTranslationRealmInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((SponsorTranslationRealmInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((SponsorTranslationRealmInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((SponsorTranslationRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((SponsorTranslationRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator as insert does, but looks up the table, its native
     * pointer and the column info once for the whole batch and returns no row indexes; callers
     * read them from cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SponsorTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SponsorTranslationColumnInfo columnInfo = (SponsorTranslationColumnInfo) realm.schema.getColumnInfo(SponsorTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        SponsorTranslation object = null;
        while (objects.hasNext()) {
            object = (SponsorTranslation) objects.next();
            // Objects already in cache, whether repeated in the iterator or written earlier
            // through a link, are skipped, so the first write of an object wins.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm is recorded with its own row index and not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                continue;
            }
            Object primaryKeyValue = ((SponsorTranslationRealmInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;

            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            // From here each object goes through the same steps as in insert, with the same upsert
            // and cache rules.
            Sponsor sponsorObj = ((SponsorTranslationRealmInterface) object).realmGet$sponsor();
            if (sponsorObj != null) {
                Long cachesponsor = cache.get(sponsorObj);
                if (cachesponsor == null) {
                    cachesponsor = SponsorRealmProxy.insert(realm, sponsorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sponsorIndex, rowIndex, cachesponsor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorIndex, rowIndex);
            }
            String realmGet$language = ((SponsorTranslationRealmInterface) object).realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
            }
            String realmGet$description = ((SponsorTranslationRealmInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$createdBy = ((SponsorTranslationRealmInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            String realmGet$lastModifiedBy = ((SponsorTranslationRealmInterface) object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }
            String realmGet$createdTime = ((SponsorTranslationRealmInterface) object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((SponsorTranslationRealmInterface) object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }
        }
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: rowIndex 5 gives 5, and rowIndex 2^32 gives
        // (int)(2^32 + 1) = 1, so the high half still affects the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects plain SponsorTranslation objects and any other class,
        // even when their fields match.
        if (o == null || getClass() != o.getClass()) return false;

        SponsorTranslationRealmProxy aSponsorTranslation = (SponsorTranslationRealmProxy) o;

        String path = proxyState.realm.getPath();
        String otherPath = aSponsorTranslation.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSponsorTranslation.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aSponsorTranslation.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The cache is handed to insertList as it is, so objects the caller has already cached are
        // skipped.
        insertList(realm, objects, cache);
    }

    /** insert (which finds the row by primary key or makes it) under the name callers use. */
    public static long insertOrUpdate(Realm realm, SponsorTranslation object, Map<RealmModel, Long> cache) {
        // insert already overwrites a row with a matching id, so this adds no separate update
        // step.
        return insert(realm, object, cache);
    }
}
