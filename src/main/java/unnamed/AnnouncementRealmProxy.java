/*
 * Binds Announcement objects to rows of a Realm table and moves their eleven values between Java
 * objects and that table. A static schema lists the expected columns, AnnouncementColumnInfo
 * resolves their indices at runtime, and the proxy's accessors read and write the bound row
 * through those indices. In copyOrUpdate and copy, the Realm, row and column info are stored in
 * BaseRealm.objectContext before a proxy is constructed; realm$injectObjectContext reads them, and
 * the context is cleared afterwards. copy, copyOrUpdate and update go through OsObjectBuilder, the
 * insert methods write cells by native table pointer, and createDetachedCopy copies values back
 * into a plain Announcement.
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

import com.zoho.backstage.model.announcement.Announcement;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class so a managed object can be passed wherever an Announcement is expected,
 * while its accessor calls go to the bound row.
 */
public final class AnnouncementRealmProxy extends Announcement implements AnnouncementFields, RealmObjectProxy {
    /**
     * Built once in the static block and handed out unchanged by getExpectedObjectSchemaInfo; it
     * describes the columns this class expects in the "Announcement" table.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo;
    /**
     * Column indices for the bound table, taken from the object context by
     * realm$injectObjectContext; every accessor uses them to locate its cell.
     */
    private AnnouncementColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row and the construction flags. It stays null until
     * realm$injectObjectContext runs, so the constructor and every accessor depend on that call
     * having happened first.
     */
    private ProxyState<Announcement> proxyState;
    static {
        // Eleven persisted properties, matching the eleven addPersistedProperty calls below and
        // the super(11) in AnnouncementColumnInfo.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("Announcement", 11, 0);
        // The three flags mark primary key, indexed and required. Only id is the primary key;
        // event and feedEntity are indexed and required, and their setters reject null to match.
        schemaBuilder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        schemaBuilder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        schemaBuilder.addPersistedProperty("feedEntity", RealmFieldType.STRING, false, true, true);
        schemaBuilder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        schemaBuilder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
        schemaBuilder.addPersistedProperty("fdk", RealmFieldType.STRING, false, false, false);
        schemaBuilder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        schemaBuilder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        schemaBuilder.addPersistedProperty("createdTime", RealmFieldType.DATE, false, false, false);
        schemaBuilder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        // read is marked required, which fits its primitive boolean accessors, since they have no
        // null value to store.
        schemaBuilder.addPersistedProperty("read", RealmFieldType.BOOLEAN, false, false, true);
        expectedSchemaInfo = schemaBuilder.build();
    }

    public AnnouncementRealmProxy() {
        // proxyState has no initializer, so it must already have been set by
        // realm$injectObjectContext before this line runs. Marking construction finished moves the
        // setters from their construction branch to normal row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first, so a later change to the context never
        // rebinds an existing proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The caller filled this context just before construction; its row becomes the one this
        // proxy reads and writes for its whole life.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (AnnouncementColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<Announcement>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made while underConstruction is set are
        // written to the row or silently dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }


    
    @Override
    public String realmGet$id() {
        
        // Every getter checks validity first, so reading through a proxy whose Realm is no longer
        // usable fails before the row is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        
        // During construction the id assignment is ignored, because the row already holds its
        // primary key. Any later assignment throws below, even one with the same value.
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        // This is primary key. Setting it after
        // the object has been added to a Realm is not supported.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    
    @Override
    public String realmGet$event() {
        
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIndex);
    }

    public void realmSet$event(String value) {
        
        // While constructing, writes are dropped unless the context accepts defaults. When it
        // does, the value goes through the table with the row index given explicitly and the final
        // true flag marking it as a default value.
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // event is required, so null is rejected in both the construction branch and the
            // normal branch rather than stored.
            if (value == null) {
                
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction the validity check runs before any write, so an unusable Realm
        // fails before the row changes.
        proxyState.realm.checkIfValid();
        if (value == null) {
            
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.row.setString(columnInfo.eventIndex, value);
    }

    
    @Override
    public String realmGet$feedEntity() {
        
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.feedEntityIndex);
    }

    public void realmSet$feedEntity(String value) {
        
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // feedEntity is required like event, so null is rejected here as well.
            if (value == null) {
                
                throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
            }
            row.getTable().setString(columnInfo.feedEntityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            
            throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
        }
        proxyState.row.setString(columnInfo.feedEntityIndex, value);
    }

    
    @Override
    public String realmGet$title() {
        
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    public void realmSet$title(String value) {
        
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // title is optional, so null clears the cell with setNull instead of failing. message,
            // fdk, createdBy, lastModifiedBy, createdTime and lastModifiedTime follow the same
            // pattern.
            if (value == null) {
                
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            
            proxyState.row.setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.row.setString(columnInfo.titleIndex, value);
    }

    
    @Override
    public String realmGet$message() {
        
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.messageIndex);
    }

    public void realmSet$message(String value) {
        
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                
                row.getTable().setNull(columnInfo.messageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            
            proxyState.row.setNull(columnInfo.messageIndex);
            return;
        }
        proxyState.row.setString(columnInfo.messageIndex, value);
    }

    
    @Override
    public String realmGet$fdk() {
        
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.fdkIndex);
    }

    public void realmSet$fdk(String value) {
        
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                
                row.getTable().setNull(columnInfo.fdkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fdkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            
            proxyState.row.setNull(columnInfo.fdkIndex);
            return;
        }
        proxyState.row.setString(columnInfo.fdkIndex, value);
    }

    
    @Override
    public String realmGet$createdBy() {
        
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    public void realmSet$createdBy(String value) {
        
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                
                row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            
            proxyState.row.setNull(columnInfo.createdByIndex);
            return;
        }
        proxyState.row.setString(columnInfo.createdByIndex, value);
    }

    
    @Override
    public String realmGet$lastModifiedBy() {
        
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    public void realmSet$lastModifiedBy(String value) {
        
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                
                row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            
            proxyState.row.setNull(columnInfo.lastModifiedByIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
    }

    
    @Override
    public Date realmGet$createdTime() {
        
        proxyState.realm.checkIfValid();
        // The null check comes first so that an empty cell yields null instead of being read
        // through getDate.
        if (proxyState.row.isNull(columnInfo.createdTimeIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.createdTimeIndex);
    }

    public void realmSet$createdTime(Date value) {
        
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
                return;
            }
            // createdTime goes through setDate, whereas lastModifiedTime is a string column and is
            // written with setString.
            row.getTable().setDate(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            
            proxyState.row.setNull(columnInfo.createdTimeIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.createdTimeIndex, value);
    }

    
    @Override
    public String realmGet$lastModifiedTime() {
        
        proxyState.realm.checkIfValid();
        // lastModifiedTime is stored as a string, so it comes back exactly as stored, with no date
        // conversion.
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    public void realmSet$lastModifiedTime(String value) {
        
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                
                row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            
            proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
    }

    
    @Override
    public boolean realmGet$read() {
        
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.readIndex);
    }

    public void realmSet$read(boolean value) {
        
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            
            // A primitive boolean cannot be null, so neither branch has a null case.
            row.getTable().setBoolean(columnInfo.readIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.readIndex, value);
    }


    /**
     * Returns the shared instance built in the static block, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Each call creates a new AnnouncementColumnInfo and looks up the indices in the given schema
     * at that moment.
     */
    public static AnnouncementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnnouncementColumnInfo(schemaInfo);
    }

    
    /**
     * Returns a managed Announcement for object. If the object already lives in a Realm with the
     * same path, it is returned as is. If this cache already holds a result, that result is
     * returned. If update is true and a row with the same id exists, that row is overwritten.
     * Otherwise copy creates a new row. Example: with update true and the id found at row 7, a
     * proxy for row 7 is built, cached and then overwritten with all eleven values.
     */
    public static Announcement copyOrUpdate(Realm realm, AnnouncementColumnInfo columnInfo, Announcement object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.realmGet$proxyState();
            // A proxy with no Realm is treated like a plain object and falls through to the copy
            // path.
            if (proxyState.realm != null) {
                BaseRealm otherRealm = proxyState.realm;
                // The thread is checked before the path, so an object from another thread fails
                // even when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // With the same thread and the same file, the object is already managed here and
                // is returned without any write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to managed results, so the same source met twice with one
        // cache yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Announcement) cachedRealmObject;
        }

        Announcement realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row holds the object's
        // id.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Announcement.class);
            // The id is searched in the id column. A result of -1 means no row has it, which leads
            // to creating a new row through copy.
            long pkColumnIndex = table.findFirstString(columnInfo.idIndex, ((AnnouncementFields) object).realmGet$id());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context has to be set before the proxy is constructed, because realm$injectObjectContext()
                    // reads it then. The no-argument a() in finally runs even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AnnouncementRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of the same
                    // source with this cache finds it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // update writes every value of object into the table and returns realmObject, the
            // proxy built above, as the result.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // We didn't have an updatable object for the pks, so create one
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (Announcement) cachedRealmObject;
            }
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Announcement copy(Realm realm, AnnouncementColumnInfo columnInfo, Announcement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Announcement) cachedRealmObject;
        }

        
        AnnouncementFields realmObjectSource = (AnnouncementFields) newObject;
        Table table = realm.getTable(Announcement.class);
        // maxColumnIndex sizes the builder so that every column index in columnInfo fits; flags
        // are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        
        // id is added with the other values, so the row is created already holding its primary
        // key.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
        builder.addString(columnInfo.feedEntityIndex, realmObjectSource.realmGet$feedEntity());
        builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.messageIndex, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.fdkIndex, realmObjectSource.realmGet$fdk());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        // createdTime uses addDate, read uses addBoolean, and the other nine values use addString.
        builder.addDate(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        builder.addBoolean(columnInfo.readIndex, realmObjectSource.realmGet$read());

        
        // The row exists only after this call; the context set below binds the new proxy to it.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Here the column info comes from realm.getSchema().c(...), not from the columnInfo argument.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Announcement.class), false, Collections.<String> emptyList());
        AnnouncementRealmProxy realmObjectCopy = new AnnouncementRealmProxy();
        // Cleared right after construction so that the next proxy construction does not pick up
        // this row.
        objectContext.clear();
        // Caching lets a later appearance of newObject with the same cache return this proxy
        // instead of inserting a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object's values into the row with its id, creating that row if none exists, and
     * returns the row index rather than a proxy. An object already managed by a Realm at the same
     * path is not written; only its current row index is returned.
     */
    public static long insertOrUpdate(Realm realm, Announcement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(Announcement.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from this Realm's schema, since this method takes none from the
        // caller.
        AnnouncementColumnInfo columnInfo = (AnnouncementColumnInfo) realm.schema.getColumnInfo(Announcement.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((AnnouncementFields) object).realmGet$id();
        long rowIndex = -1L;
        // A null id skips the search, so rowIndex stays -1 and createRowWithPrimaryKey is called
        // with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The new row is created with its primary key already set, so the id is not written
            // again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is mapped to its row index in the cache before any other column is written.
        cache.put(object, rowIndex);
        String realmGet$event = ((AnnouncementFields)object).realmGet$event();
        if (realmGet$event != null) {
            // Every cell here is written with the default flag false, on found rows and on newly
            // created rows alike.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$feedEntity = ((AnnouncementFields)object).realmGet$feedEntity();
        if (realmGet$feedEntity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
        }
        String realmGet$title = ((AnnouncementFields)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$message = ((AnnouncementFields)object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        String realmGet$fdk = ((AnnouncementFields)object).realmGet$fdk();
        if (realmGet$fdk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fdkIndex, rowIndex, realmGet$fdk, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fdkIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((AnnouncementFields)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((AnnouncementFields)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        java.util.Date realmGet$createdTime = ((AnnouncementFields)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            // The Date is stored as getTime(), its milliseconds since the epoch; a Date of 1000 ms
            // is stored as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((AnnouncementFields)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // read has no null case, so it is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((AnnouncementFields)object).realmGet$read(), false);
        return rowIndex;
    }

    /**
     * Runs the same lookup-or-create and write steps as insertOrUpdate for each object, but
     * fetches the table, native pointer and column info once for the whole iteration. Nothing is
     * returned; the row indices are left in the cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Announcement.class);
        long tableNativePtr = table.getNativePtr();
        AnnouncementColumnInfo columnInfo = (AnnouncementColumnInfo) realm.schema.getColumnInfo(Announcement.class);
        long pkColumnIndex = columnInfo.idIndex;
        Announcement object = null;
        while (iterator.hasNext()) {
            object = (Announcement) iterator.next();
            // Objects already in the cache are skipped, so a source repeated in the iterator, or
            // one written earlier with the same cache, is stored only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A managed object from a Realm at the same path only has its row index
                    // recorded; none of its cells are written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = ((AnnouncementFields) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$event = ((AnnouncementFields)object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                String realmGet$feedEntity = ((AnnouncementFields)object).realmGet$feedEntity();
                if (realmGet$feedEntity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
                }
                String realmGet$title = ((AnnouncementFields)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$message = ((AnnouncementFields)object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
                }
                String realmGet$fdk = ((AnnouncementFields)object).realmGet$fdk();
                if (realmGet$fdk != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fdkIndex, rowIndex, realmGet$fdk, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fdkIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((AnnouncementFields)object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((AnnouncementFields)object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                java.util.Date realmGet$createdTime = ((AnnouncementFields)object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((AnnouncementFields)object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((AnnouncementFields)object).realmGet$read(), false);
            }
        }
    }

    /**
     * Copies a managed row's values into a plain Announcement. It returns null when realmObject is
     * null or currentDepth exceeds maxDepth; for example, with maxDepth 0 a call at depth 0
     * copies, and a call at depth 1 returns null.
     */
    public static Announcement createDetachedCopy(Announcement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps each source's copy together with the smallest depth at which it was
        // filled. Example: a copy first made at depth 2 and met again at depth 1 is refilled, and
        // minDepth drops to 1; a later visit at depth 3 returns it unchanged.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Announcement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Announcement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Announcement) cachedObject.object;
            } else {
                unmanagedObject = (Announcement) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        
        // Both casts require Announcement to implement AnnouncementFields. Values are copied
        // through getters and setters, so the source proxy reads each one from its row.
        AnnouncementFields unmanagedCopy = (AnnouncementFields) unmanagedObject;
        AnnouncementFields realmSource = (AnnouncementFields) realmObject;
        String realmGet$id = realmSource.realmGet$id();
        // The copy's class is Announcement, not this proxy, so this call never reaches the
        // primary-key exception in this class's realmSet$id.
        unmanagedCopy.realmSet$id(realmGet$id);
        String realmGet$event = realmSource.realmGet$event();
        unmanagedCopy.realmSet$event(realmGet$event);
        String realmGet$feedEntity = realmSource.realmGet$feedEntity();
        unmanagedCopy.realmSet$feedEntity(realmGet$feedEntity);
        String realmGet$title = realmSource.realmGet$title();
        unmanagedCopy.realmSet$title(realmGet$title);
        String realmGet$message = realmSource.realmGet$message();
        unmanagedCopy.realmSet$message(realmGet$message);
        String realmGet$fdk = realmSource.realmGet$fdk();
        unmanagedCopy.realmSet$fdk(realmGet$fdk);
        String realmGet$createdBy = realmSource.realmGet$createdBy();
        unmanagedCopy.realmSet$createdBy(realmGet$createdBy);
        String realmGet$lastModifiedBy = realmSource.realmGet$lastModifiedBy();
        unmanagedCopy.realmSet$lastModifiedBy(realmGet$lastModifiedBy);
        java.util.Date realmGet$createdTime = realmSource.realmGet$createdTime();
        unmanagedCopy.realmSet$createdTime(realmGet$createdTime);
        String realmGet$lastModifiedTime = realmSource.realmGet$lastModifiedTime();
        unmanagedCopy.realmSet$lastModifiedTime(realmGet$lastModifiedTime);
        boolean realmGet$read = realmSource.realmGet$read();
        unmanagedCopy.realmSet$read(realmGet$read);
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with newObject's values, id included, and returns
     * realmObject unchanged as the managed handle. The builder gets the table and the values but
     * not realmObject, so the row it updates is chosen from those values. In copyOrUpdate, that is
     * the row already found by the same id.
     */
    static Announcement update(Realm realm, AnnouncementColumnInfo columnInfo, Announcement realmObject, Announcement newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        
        AnnouncementFields realmObjectSource = (AnnouncementFields) newObject;
        Table table = realm.getTable(Announcement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
        builder.addString(columnInfo.feedEntityIndex, realmObjectSource.realmGet$feedEntity());
        builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.messageIndex, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.fdkIndex, realmObjectSource.realmGet$fdk());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addDate(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        builder.addBoolean(columnInfo.readIndex, realmObjectSource.realmGet$read());

        
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the identity of the stored row, not its values: the Realm path, the table name
        // and the row index. This keeps it consistent with equals.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For rowIndex 5 the high half is 0, so 5 is added;
        // for 2^32 + 5 the halves XOR to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain Announcement never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        AnnouncementRealmProxy aAnnouncement = (AnnouncementRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aAnnouncement.proxyState.realm.getPath();
        // Two null paths count as equal; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aAnnouncement.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; matching path, table and index mean both proxies point
        // at the same stored row.
        if (proxyState.row.getIndex() != aAnnouncement.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Resolves each of the eleven column indices by name from the schema of the open Realm, so the
     * accessors never depend on column order.
     */
    public static final class AnnouncementColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long feedEntityIndex;
        long titleIndex;
        long messageIndex;
        long fdkIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long readIndex;
        long maxColumnIndex;

        AnnouncementColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the eleven columns registered below.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Announcement");
            // The Java field name and the column name are the same string for every property here.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.feedEntityIndex = addColumnDetails("feedEntity", "feedEntity", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.fdkIndex = addColumnDetails("fdk", "fdk", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.readIndex = addColumnDetails("read", "read", objectSchemaInfo);
            // The highest column index in the object's schema; copy and update use it to size
            // OsObjectBuilder.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AnnouncementColumnInfo src = (AnnouncementColumnInfo) rawSrc;
            final AnnouncementColumnInfo dst = (AnnouncementColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.eventIndex = src.eventIndex;
            dst.feedEntityIndex = src.feedEntityIndex;
            dst.titleIndex = src.titleIndex;
            dst.messageIndex = src.messageIndex;
            dst.fdkIndex = src.fdkIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.readIndex = src.readIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The delegate looks up each id first, so an object whose id already exists overwrites
        // that row instead of adding a second one.
        insertOrUpdateList(realm, objects, cache);
    }
}
