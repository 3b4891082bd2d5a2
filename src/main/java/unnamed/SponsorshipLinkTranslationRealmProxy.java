/*
 * Maps a link-translation record onto a Realm table row of eight string columns keyed by id.
 * Column names in the static schema and in SponsorshipLinkTranslationColumnInfo agree, and the
 * indices that column info resolves drive every getter, setter and bulk routine. A proxy can only
 * be built after the per-thread object context is filled, because realm$injectObjectContext copies
 * realm, row and column info from it. copyOrUpdate makes a managed proxy from a plain object.
 * insert and insertList write rows without building proxies. createDetachedCopy reads a row back
 * into a plain object.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation;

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

public final class SponsorshipLinkTranslationRealmProxy extends SponsorshipLinkTranslation
        implements SponsorshipLinkTranslationAccessor, RealmObjectProxy {

    // Binds this proxy to the object context prepared for the current thread
    @Override
    public final void realm$injectObjectContext() {
        // Returns early once proxyState exists, so later calls never rebind the proxy to another
        // row.
        if (this.proxyState != null) return;
        // The context is only read here, not cleared. copyOrUpdate clears it itself after the
        // constructor returns.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (SponsorshipLinkTranslationColumnInfo) realmObjectContext.columnInfo;

        this.proxyState = new ProxyState<SponsorshipLinkTranslation>(this);
        this.proxyState.realm = realmObjectContext.realm;
        this.proxyState.row = realmObjectContext.row;
        // acceptDefaultValue decides whether setters called while under construction write to the
        // row. excludeFields is carried along but never read in this class.
        this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Built once in the static block and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo;

    /**
     * Set only in realm$injectObjectContext. Its index fields locate each column inside the row.
     */
    private SponsorshipLinkTranslationColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags. It is null until realm$injectObjectContext
     * runs, so any getter or setter called before that throws NullPointerException.
     */
    private ProxyState<SponsorshipLinkTranslation> proxyState;

    static {
        // Eight persisted properties and zero computed ones, matching the eight
        // addPersistedProperty calls below and super(8) in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SponsorshipLinkTranslation", 8, 0);
        // The three booleans are primary key, indexed and required. Only id sets them, so it is
        // the single required, indexed key, while every other column accepts null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("sponsorshipLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Marks construction finished, which switches every setter from the under-construction branch
     * to direct row writes. copyOrUpdate constructs proxies only between context.set and clear,
     * which is what gives proxyState a value before this line.
     */
    public SponsorshipLinkTranslationRealmProxy()  {
        // proxyState is assigned only in realm$injectObjectContext, so realm$injectObjectContext must already have run on this instance before
        // this line.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Reads straight from the row on each call after checkIfValid, so the proxy caches no field
     * values.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key may only be assigned while the object is being constructed
        if (this.proxyState.underConstruction) {
            // During construction the call does nothing and the passed value is ignored, since the
            // row already carries its id from creation or from the lookup in copyOrUpdate.
            return;
        }

        // After construction any call, even one passing the current id, validates the realm and
        // then throws.
        this.proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$sponsorshipLink() {
        this.proxyState.realm.checkIfValid();
        // Returns null when the column holds null, which this nullable column allows.
        return this.proxyState.row.getString(this.columnInfo.sponsorshipLinkIndex);
    }

    @Override
    public void realmSet$sponsorshipLink(String value) {
        // While under construction a write is dropped unless acceptDefaultValue is true.
        // copyOrUpdate always passes false, so values assigned while its proxies are being
        // constructed never reach the row.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue)
            {
                // do nothing
            } else {
                final Row row = this.proxyState.row;
                if (value == null) {
                    // Written through the table with the trailing true flag, which marks the value
                    // as a default rather than a normal write.
                    row.getTable().setNull(this.columnInfo.sponsorshipLinkIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.sponsorshipLinkIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // Outside construction the write goes straight to the row, and null clears the column.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.sponsorshipLinkIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.sponsorshipLinkIndex, value);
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
        // Same construction rule as realmSet$sponsorshipLink: ignored unless acceptDefaultValue is
        // true.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue)
            {
                // do nothing
            } else {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.languageIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.languageIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // Direct write to the language column. A null argument stores null rather than an
            // empty string.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.languageIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.languageIndex, value);
            }
        }
    }

    @Override
    public String realmGet$message() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        // Same under-construction handling as the other string setters; only the column index
        // differs.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue)
            {
                // do nothing
            } else {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.messageIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.messageIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.messageIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.messageIndex, value);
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
        // Same under-construction handling; createdBy is written like any other column, with no
        // special treatment for audit fields.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue)
            {
                // do nothing
            } else {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.createdByIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.createdByIndex, row.getIndex(), value, true);
                }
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
        // Same under-construction handling as the other string setters.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue)
            {
                // do nothing
            } else {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.lastModifiedByIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
                }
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
        // createdTime is stored as a plain string, so no date parsing or checking happens on
        // write.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue)
            {
                // do nothing
            } else {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.createdTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.createdTimeIndex, row.getIndex(), value, true);
                }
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
        // Same pattern as the other setters; lastModifiedTime is not updated automatically when
        // other fields change.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue)
            {
                // do nothing
            } else {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
                }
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
     * Each call returns the same instance built in the static block.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves this class's column indices against a live schema; see
     * SponsorshipLinkTranslationColumnInfo.
     */
    public static SponsorshipLinkTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SponsorshipLinkTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the given one. That is the object itself if it is already
     * managed by a Realm at the same path, or a cached proxy if this copy pass already handled it.
     * With update true and a row with the same id present, it is that row, overwritten. Otherwise
     * it is a newly created row. Objects managed on another thread are rejected.
     */
    @SuppressWarnings("all")
    public static SponsorshipLinkTranslation copyOrUpdate(final Realm realm, final SponsorshipLinkTranslationColumnInfo columnInfo, final SponsorshipLinkTranslation object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;

                // The thread check runs before the path check, so an object from another thread
                // fails even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so nothing
                // is copied. A managed object from a different file falls through and is copied
                // like a plain one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }

            }
        }

        // Fetched up front so the update branch can point a proxy at an existing row.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its proxy for the current copy pass, so an object
        // reached twice yields one proxy.
        final RealmObjectProxy cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (SponsorshipLinkTranslation) cachedRealmObject;
        } else {
            SponsorshipLinkTranslation realmObject = null;
            // canUpdate starts as update and drops to false when no row has the source's id.
            boolean canUpdate = update;
            if (canUpdate) {
                final Table table = realm.getTable(SponsorshipLinkTranslation.class);
                final long pkColumnIndex = columnInfo.idIndex;
                final String value = ((SponsorshipLinkTranslationAccessor) object).realmGet$id();
                // findFirstString returns -1 when no row has this id. For example, update true
                // with id "x" absent sets canUpdate false, and a new row is created below instead.
                final long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // acceptDefaultValue is false here, so the proxy's construction cannot
                        // write values over the existing row's columns.
                        realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new SponsorshipLinkTranslationRealmProxy();
                        // Cached before the columns are overwritten, so the returned proxy is the
                        // one bound to the existing row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Cleared in finally, so a failing constructor does not leave this row in
                        // the thread's context for the next proxy.
                        realmObjectContext.clear();
                    }
                }
            }

            if (canUpdate) {
                // Overwrite the existing row with the values of the given object
                SponsorshipLinkTranslationAccessor realmObjectSource = (SponsorshipLinkTranslationAccessor) object;
                Table table = realm.getTable(SponsorshipLinkTranslation.class);
                // maxColumnIndex and the import flags are handed to the builder that collects the
                // new column values.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                // All eight columns, including id, are sent, so every column of the matched row is
                // written from the source.
                builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
                builder.addString(columnInfo.sponsorshipLinkIndex, realmObjectSource.realmGet$sponsorshipLink());
                builder.addString(columnInfo.languageIndex, realmObjectSource.realmGet$language());
                builder.addString(columnInfo.messageIndex, realmObjectSource.realmGet$message());
                builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
                builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
                builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
                builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
                // Writes the collected values into the row that already has this id. The proxy
                // created above sees them because it reads the row on every get.
                builder.updateExistingObject();
                return realmObject;
            }

            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                return (SponsorshipLinkTranslation) cachedCopy;
            }

            // Reached when update is false or no row matched. The source is read through the
            // accessor, so it may be a plain object or a proxy from another Realm file.
            SponsorshipLinkTranslationAccessor unmanagedSource = (SponsorshipLinkTranslationAccessor) object;

            Table table = realm.getTable(SponsorshipLinkTranslation.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());
            builder.addString(columnInfo.sponsorshipLinkIndex, unmanagedSource.realmGet$sponsorshipLink());
            builder.addString(columnInfo.languageIndex, unmanagedSource.realmGet$language());
            builder.addString(columnInfo.messageIndex, unmanagedSource.realmGet$message());
            builder.addString(columnInfo.createdByIndex, unmanagedSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, unmanagedSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, unmanagedSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, unmanagedSource.realmGet$lastModifiedTime());

            // Create the underlying row and cache the new proxy for it
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context must be set before the proxy is constructed, because
            // realm$injectObjectContext takes the new row from it.
            copyContext.set(realm, row, realm.getSchema().getColumnInfo(SponsorshipLinkTranslation.class), false, Collections.<String> emptyList());
            SponsorshipLinkTranslationRealmProxy realmObjectCopy = new SponsorshipLinkTranslationRealmProxy();
            copyContext.clear();
            // Caching the new proxy lets a later reference to the same source within this pass
            // reuse the row instead of creating another.
            cache.put(object, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes the object's values to a row without creating a proxy and returns that row's index,
     * recording source to row index in the cache. A row with the same id is reused and
     * overwritten; otherwise one is created. An object already managed by a Realm at the same path
     * is left untouched and its own index is returned.
     */
    public static long insert(Realm realm, SponsorshipLinkTranslation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(SponsorshipLinkTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SponsorshipLinkTranslationColumnInfo columnInfo = (SponsorshipLinkTranslationColumnInfo) realm.schema.getColumnInfo(SponsorshipLinkTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = (String)((SponsorshipLinkTranslationAccessor)object).realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and a new row is requested with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the columns are written. The value stored is the row index, not a proxy.
        cache.put(object, rowIndex);
        String realmGet$sponsorshipLink = ((SponsorshipLinkTranslationAccessor)object).realmGet$sponsorshipLink();
        if (realmGet$sponsorshipLink != null) {
            // The trailing false marks these as normal writes, not defaults. A null value clears
            // the column, so a null field in the source erases whatever a reused row held.
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorshipLinkIndex, rowIndex, realmGet$sponsorshipLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sponsorshipLinkIndex, rowIndex, false);
        }
        String realmGet$language = ((SponsorshipLinkTranslationAccessor)object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$message = ((SponsorshipLinkTranslationAccessor)object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((SponsorshipLinkTranslationAccessor)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((SponsorshipLinkTranslationAccessor)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((SponsorshipLinkTranslationAccessor)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((SponsorshipLinkTranslationAccessor)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same row matching and column writes as insert to every object in the iterator.
     * The table, native pointer and column info are looked up once for the whole batch. Objects
     * already present in the cache are skipped, so a source listed twice is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SponsorshipLinkTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SponsorshipLinkTranslationColumnInfo columnInfo = (SponsorshipLinkTranslationColumnInfo) realm.schema.getColumnInfo(SponsorshipLinkTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        SponsorshipLinkTranslation object = null;
        while (objects.hasNext()) {
            object = (SponsorshipLinkTranslation) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects of the same Realm file are only recorded with their own row
                // index, not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = (String)((SponsorshipLinkTranslationAccessor)object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    // Example: two distinct objects both with id "a". The first creates the row;
                    // the second finds it and overwrites its columns, so the later object's values
                    // win.
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$sponsorshipLink = ((SponsorshipLinkTranslationAccessor)object).realmGet$sponsorshipLink();
                if (realmGet$sponsorshipLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sponsorshipLinkIndex, rowIndex, realmGet$sponsorshipLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sponsorshipLinkIndex, rowIndex, false);
                }
                String realmGet$language = ((SponsorshipLinkTranslationAccessor)object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                String realmGet$message = ((SponsorshipLinkTranslationAccessor)object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((SponsorshipLinkTranslationAccessor)object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((SponsorshipLinkTranslationAccessor)object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((SponsorshipLinkTranslationAccessor)object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((SponsorshipLinkTranslationAccessor)object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, or returns null when realmObject is null
     * or currentDepth exceeds maxDepth. The cache keeps one copy per source, together with the
     * smallest depth it was filled at.
     */
    public static SponsorshipLinkTranslation createDetachedCopy(SponsorshipLinkTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData cachedObject = (CacheData) cache.get(realmObject);
            SponsorshipLinkTranslation unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SponsorshipLinkTranslation();
                cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
            } else {
                // A copy reached again at the same or a deeper level is returned as is. Reached at
                // a shallower level, it is refilled and its depth lowered. Example: first seen at
                // depth 2, then at depth 1; since 1 < 2, the fields are copied again and minDepth
                // becomes 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (SponsorshipLinkTranslation) cachedObject.object;
                }
                unmanagedObject = (SponsorshipLinkTranslation) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            SponsorshipLinkTranslationAccessor unmanagedCopy = (SponsorshipLinkTranslationAccessor) unmanagedObject;
            SponsorshipLinkTranslationAccessor realmSource = (SponsorshipLinkTranslationAccessor) realmObject;
            // Every field is a plain string, so copying them all never recurses and currentDepth
            // is not passed on.
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$sponsorshipLink(realmSource.realmGet$sponsorshipLink());
            unmanagedCopy.realmSet$language(realmSource.realmGet$language());
            unmanagedCopy.realmSet$message(realmSource.realmGet$message());
            unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
            unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
            unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
            unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike. Field values play no part, so editing a field
        // does not change the hash.
        String realmName = this.proxyState.realm.getPath();
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Row index 5 gives 5, while 2^32 + 5 folds to 5 XOR
        // 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o)  {
        if (this == o) return true;
        // The getClass comparison means a proxy never equals a plain SponsorshipLinkTranslation,
        // even one with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        SponsorshipLinkTranslationRealmProxy aSponsorshipLinkTranslation = (SponsorshipLinkTranslationRealmProxy)o;

        String path = this.proxyState.realm.getPath();
        String otherPath = aSponsorshipLinkTranslation.proxyState.realm.getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aSponsorshipLinkTranslation.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances over the same row of the same table in the same file are
        // equal.
        if (this.proxyState.row.getIndex() != aSponsorshipLinkTranslation.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the eight fields plus maxColumnIndex, resolved by name
     * from the live schema.
     */
    public static final class SponsorshipLinkTranslationColumnInfo extends ColumnInfo {
        long maxColumnIndex;
        long idIndex;
        long sponsorshipLinkIndex;
        long languageIndex;
        long messageIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        SponsorshipLinkTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // 8 is the column count, matching the schema built in the static block.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SponsorshipLinkTranslation");
            // The field name and the column name passed are identical for every column, so each
            // lookup uses the same string twice.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.sponsorshipLinkIndex = addColumnDetails("sponsorshipLink", "sponsorshipLink", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read from the native schema info and passed to each OsObjectBuilder in copyOrUpdate.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        // Copies all column indices from one column info to another
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if given column info of another class.
            final SponsorshipLinkTranslationColumnInfo src = (SponsorshipLinkTranslationColumnInfo) rawSrc;
            final SponsorshipLinkTranslationColumnInfo dst = (SponsorshipLinkTranslationColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.sponsorshipLinkIndex = src.sponsorshipLinkIndex;
            dst.languageIndex = src.languageIndex;
            dst.messageIndex = src.messageIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            // maxColumnIndex is copied too, so the destination sizes builders the same way as the
            // source.
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertList(realm, objects, cache);
    }
}
