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
 * Backs an Announcement with a row of the "Announcement" table. Every overridden getter and setter
 * reads or writes that row through proxyState and never the inherited fields.
 */
public final class AnnouncementRealmProxy extends Announcement implements AnnouncementFields, RealmObjectProxy {
    /**
     * Built once in the static initializer. It lists the eleven properties in the same order
     * AnnouncementColumnInfo reads them.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo;
    private AnnouncementColumnInfo columnInfo;
    private ProxyState<Announcement> proxyState;
    static {
        // The 11 here must equal the number of properties added below and the super(11) in
        // AnnouncementColumnInfo. Adding a field means changing all three.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("Announcement", 11, 0);
        // Only id, event and feedEntity have setters that reject null. The string and date columns
        // after them accept null.
        schemaBuilder.a("id", RealmFieldType.STRING, true, true, true);
        schemaBuilder.a("event", RealmFieldType.STRING, false, true, true);
        schemaBuilder.a("feedEntity", RealmFieldType.STRING, false, true, true);
        schemaBuilder.a("title", RealmFieldType.STRING, false, false, false);
        schemaBuilder.a("message", RealmFieldType.STRING, false, false, false);
        schemaBuilder.a("fdk", RealmFieldType.STRING, false, false, false);
        schemaBuilder.a("createdBy", RealmFieldType.STRING, false, false, false);
        schemaBuilder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        // createdTime is a DATE column but lastModifiedTime is a STRING column. Code that treats
        // both as times must convert lastModifiedTime itself, and insertOrUpdate writes them with
        // different native calls.
        schemaBuilder.a("createdTime", RealmFieldType.DATE, false, false, false);
        schemaBuilder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        // read is a primitive boolean, so unlike the string and date columns it has no null state.
        schemaBuilder.a("read", RealmFieldType.BOOLEAN, false, false, true);
        expectedSchemaInfo = schemaBuilder.a();
    }

    public AnnouncementRealmProxy() {
        proxyState.a();
    }

    @Override
    public void w_() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        this.columnInfo = (AnnouncementColumnInfo) context.c;
        this.proxyState = new ProxyState<Announcement>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }


    
    @Override
    public String realmGet$id() {
        
        // Every accessor calls proxyState.e.e() before touching the row. A new accessor should
        // keep that call first.
        proxyState.e.e();
        return proxyState.c.l(columnInfo.idIndex);
    }

    /**
     * On a proxy, id is never written through this setter. The call is either ignored, when
     * proxyState.b is set, or it throws. The key is written only by copy, update and
     * insertOrUpdate.
     */
    public void realmSet$id(String value) {
        
        if (proxyState.b) {
            return;
        }
        proxyState.e.e();
        // This is primary key. Setting it after
        // the object has been added to a Realm is not supported.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    
    @Override
    public String realmGet$event() {
        
        proxyState.e.e();
        return proxyState.c.l(columnInfo.eventIndex);
    }

    /**
     * Both paths apply the same null rule because event is required. With proxyState.b set, the
     * write goes through the row's table with a trailing true flag. Otherwise the row is written
     * directly.
     */
    public void realmSet$event(String value) {
        
        if (proxyState.b) {
            
            // With proxyState.f false the value is dropped before any check, so even null passes
            // silently here.
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            row.b().a(columnInfo.eventIndex, row.c(), value, true);
            return;
        }
        proxyState.e.e();
        if (value == null) {
            
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.c.a(columnInfo.eventIndex, value);
    }

    
    @Override
    public String realmGet$feedEntity() {
        
        proxyState.e.e();
        return proxyState.c.l(columnInfo.feedEntityIndex);
    }

    public void realmSet$feedEntity(String value) {
        
        if (proxyState.b) {
            
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                
                throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
            }
            row.b().a(columnInfo.feedEntityIndex, row.c(), value, true);
            return;
        }
        proxyState.e.e();
        if (value == null) {
            
            throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
        }
        proxyState.c.a(columnInfo.feedEntityIndex, value);
    }

    
    @Override
    public String realmGet$title() {
        
        proxyState.e.e();
        return proxyState.c.l(columnInfo.titleIndex);
    }

    /**
     * Nullable column: on both paths null clears the cell instead of throwing.
     */
    public void realmSet$title(String value) {
        
        if (proxyState.b) {
            
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                
                row.b().a(columnInfo.titleIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.titleIndex, row.c(), value, true);
            return;
        }
        proxyState.e.e();
        if (value == null) {
            
            proxyState.c.c(columnInfo.titleIndex);
            return;
        }
        proxyState.c.a(columnInfo.titleIndex, value);
    }

    
    @Override
    public String realmGet$message() {
        
        proxyState.e.e();
        return proxyState.c.l(columnInfo.messageIndex);
    }

    public void realmSet$message(String value) {
        
        if (proxyState.b) {
            
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                
                row.b().a(columnInfo.messageIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.messageIndex, row.c(), value, true);
            return;
        }
        proxyState.e.e();
        if (value == null) {
            
            proxyState.c.c(columnInfo.messageIndex);
            return;
        }
        proxyState.c.a(columnInfo.messageIndex, value);
    }

    
    @Override
    public String realmGet$fdk() {
        
        proxyState.e.e();
        return proxyState.c.l(columnInfo.fdkIndex);
    }

    public void realmSet$fdk(String value) {
        
        if (proxyState.b) {
            
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                
                row.b().a(columnInfo.fdkIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.fdkIndex, row.c(), value, true);
            return;
        }
        proxyState.e.e();
        if (value == null) {
            
            proxyState.c.c(columnInfo.fdkIndex);
            return;
        }
        proxyState.c.a(columnInfo.fdkIndex, value);
    }

    
    @Override
    public String realmGet$createdBy() {
        
        proxyState.e.e();
        return proxyState.c.l(columnInfo.createdByIndex);
    }

    public void realmSet$createdBy(String value) {
        
        if (proxyState.b) {
            
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                
                row.b().a(columnInfo.createdByIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.createdByIndex, row.c(), value, true);
            return;
        }
        proxyState.e.e();
        if (value == null) {
            
            proxyState.c.c(columnInfo.createdByIndex);
            return;
        }
        proxyState.c.a(columnInfo.createdByIndex, value);
    }

    
    @Override
    public String realmGet$lastModifiedBy() {
        
        proxyState.e.e();
        return proxyState.c.l(columnInfo.lastModifiedByIndex);
    }

    public void realmSet$lastModifiedBy(String value) {
        
        if (proxyState.b) {
            
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                
                row.b().a(columnInfo.lastModifiedByIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.lastModifiedByIndex, row.c(), value, true);
            return;
        }
        proxyState.e.e();
        if (value == null) {
            
            proxyState.c.c(columnInfo.lastModifiedByIndex);
            return;
        }
        proxyState.c.a(columnInfo.lastModifiedByIndex, value);
    }

    
    @Override
    public Date realmGet$createdTime() {
        
        proxyState.e.e();
        // The null check must come first, because a null date cell has to come back as null rather
        // than be read as a date.
        if (proxyState.c.b(columnInfo.createdTimeIndex)) {
            return null;
        }
        return proxyState.c.k(columnInfo.createdTimeIndex);
    }

    public void realmSet$createdTime(Date value) {
        
        if (proxyState.b) {
            
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                
                row.b().a(columnInfo.createdTimeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.createdTimeIndex, row.c(), value, true);
            return;
        }
        proxyState.e.e();
        if (value == null) {
            
            proxyState.c.c(columnInfo.createdTimeIndex);
            return;
        }
        proxyState.c.a(columnInfo.createdTimeIndex, value);
    }

    
    @Override
    public String realmGet$lastModifiedTime() {
        
        proxyState.e.e();
        return proxyState.c.l(columnInfo.lastModifiedTimeIndex);
    }

    public void realmSet$lastModifiedTime(String value) {
        
        if (proxyState.b) {
            
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                
                row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), value, true);
            return;
        }
        proxyState.e.e();
        if (value == null) {
            
            proxyState.c.c(columnInfo.lastModifiedTimeIndex);
            return;
        }
        proxyState.c.a(columnInfo.lastModifiedTimeIndex, value);
    }

    
    @Override
    public boolean realmGet$read() {
        
        proxyState.e.e();
        return proxyState.c.h(columnInfo.readIndex);
    }

    /**
     * No null case: the primitive is written as is on both paths.
     */
    public void realmSet$read(boolean value) {
        
        if (proxyState.b) {
            
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            
            row.b().a(columnInfo.readIndex, row.c(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.a(columnInfo.readIndex, value);
    }


    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static AnnouncementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnnouncementColumnInfo(schemaInfo);
    }

    
    /**
     * Returns the object itself when it is already managed by a Realm with the same g(). Otherwise
     * it updates the row with the same id when update is true and one exists, and copies in every
     * other case.
     */
    public static Announcement copyOrUpdate(Realm realm, AnnouncementColumnInfo columnInfo, Announcement object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.t_();
            if (proxyState.e != null) {
                BaseRealm otherRealm = proxyState.e;
                // A source Realm with a different c is refused with the other-threads error before
                // any comparison of g().
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // One managed proxy per source object per call. A repeat visit returns the cached proxy
        // instead of writing again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Announcement) cachedRealmObject;
        }

        Announcement realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Announcement.class);
            // A result of -1 means no row has this id, so the update falls back to a plain copy.
            long pkColumnIndex = table.a(columnInfo.idIndex, ((AnnouncementFields) object).realmGet$id());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context has to be set before the proxy is constructed, because w_()
                    // reads it then. The no-argument a() in finally runs even if construction
                    // throws.
                    objectContext.a(realm, table.e(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AnnouncementRealmProxy();
                    // Cached before update runs, so a repeat lookup of the same source returns
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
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

    /**
     * Inserts a new row with all eleven columns, primary key included, written in one builder
     * pass. It then wraps that row in a new proxy.
     */
    public static Announcement copy(Realm realm, AnnouncementColumnInfo columnInfo, Announcement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Announcement) cachedRealmObject;
        }

        
        AnnouncementFields realmObjectSource = (AnnouncementFields) newObject;
        Table table = realm.b(Announcement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        
        builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.a(columnInfo.eventIndex, realmObjectSource.realmGet$event());
        builder.a(columnInfo.feedEntityIndex, realmObjectSource.realmGet$feedEntity());
        builder.a(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.a(columnInfo.messageIndex, realmObjectSource.realmGet$message());
        builder.a(columnInfo.fdkIndex, realmObjectSource.realmGet$fdk());
        builder.a(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.a(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.a(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.a(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        builder.a(columnInfo.readIndex, realmObjectSource.realmGet$read());

        
        UncheckedRow row = builder.b();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // Here the column info comes from realm.k().c(...), not from the columnInfo argument.
        objectContext.a(realm, row, realm.k().c(Announcement.class), false, Collections.<String> emptyList());
        AnnouncementRealmProxy realmObjectCopy = new AnnouncementRealmProxy();
        objectContext.a();
        // Cached after the row exists, so a later copyOrUpdate of the same source within this call
        // reuses it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the fields straight into the table with native calls and returns the row index
     * without creating a proxy. An object already managed by a Realm with the same g() is not
     * written; its current row index is returned.
     */
    public static long insertOrUpdate(Realm realm, Announcement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).t_().e != null
                && ((RealmObjectProxy) object).t_().e.g().equals(realm.g())) {
            return ((RealmObjectProxy) object).t_().c.c();
        }
        Table table = realm.b(Announcement.class);
        long tableNativePtr = table.getNativePtr();
        AnnouncementColumnInfo columnInfo = (AnnouncementColumnInfo) realm.g.c(Announcement.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((AnnouncementFields) object).realmGet$id();
        long rowIndex = -1L;
        // A null id skips the search and goes straight to creating a row keyed by null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // If no row has this key, one is created. Otherwise the existing row is overwritten column
        // by column, including with nulls.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the columns are written, so the returned index and the cache agree even
        // if a later write throws.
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
            // Stored as milliseconds from getTime(). For example, a Date one second after the
            // epoch is written as 1000.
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
        return rowIndex;
    }

    /**
     * Does the same writes as insertOrUpdate for each element. Objects already in cache are
     * skipped, so a duplicate in the iterator is written once, and an empty iterator writes
     * nothing.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.b(Announcement.class);
        long tableNativePtr = table.getNativePtr();
        AnnouncementColumnInfo columnInfo = (AnnouncementColumnInfo) realm.g.c(Announcement.class);
        long pkColumnIndex = columnInfo.idIndex;
        Announcement object = null;
        while (iterator.hasNext()) {
            object = (Announcement) iterator.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).t_().e != null
                        && ((RealmObjectProxy) object).t_().e.g().equals(realm.g())) {
                    // A managed object of this Realm only has its current row index recorded, with
                    // no writes.
                    cache.put(object, ((RealmObjectProxy) object).t_().c.c());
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
     * Builds an unmanaged Announcement holding the field values. It returns null for a null source
     * or once currentDepth passes maxDepth. The cache keeps one copy per source. A hit with
     * currentDepth at least cachedObject.a returns it unchanged, while a smaller currentDepth
     * refills the same object and lowers a. For example, first seen at 3 and then at 1, the copy
     * is refilled and a becomes 1; seen next at 2, it is returned as is.
     */
    public static Announcement createDetachedCopy(Announcement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Announcement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Announcement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Announcement) cachedObject.b;
            } else {
                unmanagedObject = (Announcement) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        
        AnnouncementFields unmanagedCopy = (AnnouncementFields) unmanagedObject;
        AnnouncementFields realmSource = (AnnouncementFields) realmObject;
        String realmGet$id = realmSource.realmGet$id();
        // unmanagedCopy is a plain Announcement, so this is the plain setter and not this proxy's
        // throwing one.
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
     * Reads every column, id included, from newObject only, and returns realmObject as the result.
     * The values reach the table through builder.a().
     */
    static Announcement update(Realm realm, AnnouncementColumnInfo columnInfo, Announcement realmObject, Announcement newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        
        AnnouncementFields realmObjectSource = (AnnouncementFields) newObject;
        Table table = realm.b(Announcement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.a(columnInfo.eventIndex, realmObjectSource.realmGet$event());
        builder.a(columnInfo.feedEntityIndex, realmObjectSource.realmGet$feedEntity());
        builder.a(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.a(columnInfo.messageIndex, realmObjectSource.realmGet$message());
        builder.a(columnInfo.fdkIndex, realmObjectSource.realmGet$fdk());
        builder.a(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.a(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.a(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.a(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        builder.a(columnInfo.readIndex, realmObjectSource.realmGet$read());

        
        builder.a();
        return realmObject;
    }

    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses the same three values that equals compares: g(), table name and row index, so equal
        // proxies hash alike. The row index is folded as in Long.hashCode; for example, 5 gives 5
        // and 2^32 gives 1.
        String realmName = proxyState.e.g();
        String tableName = proxyState.c.b().e();
        long rowIndex = proxyState.c.c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact AnnouncementRealmProxy instances can be equal. A plain Announcement with the
        // same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        AnnouncementRealmProxy aAnnouncement = (AnnouncementRealmProxy)o;

        String path = proxyState.e.g();
        String otherPath = aAnnouncement.proxyState.e.g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.b().e();
        String otherTableName = aAnnouncement.proxyState.c.b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.c() != aAnnouncement.proxyState.c.c()) return false;

        return true;
    }

    /**
     * Column indices for the Announcement table. Each one comes from a(...) with the property
     * name, so the fields hold whatever the schema in use reports.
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
            // Must match the property count in expectedSchemaInfo.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Announcement");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.eventIndex = a("event", "event", objectSchemaInfo);
            this.feedEntityIndex = a("feedEntity", "feedEntity", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.messageIndex = a("message", "message", objectSchemaInfo);
            this.fdkIndex = a("fdk", "fdk", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.readIndex = a("read", "read", objectSchemaInfo);
            // copy and update pass this to OsObjectBuilder.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.a);
        }

        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
}
