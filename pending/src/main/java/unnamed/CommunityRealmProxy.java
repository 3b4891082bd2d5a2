package unnamed;

import com.zoho.backstage.model.eventDetails.Community;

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
 * Managed proxy for Community. Reads go to the row in proxyState, and the static helpers copy
 * unmanaged Community objects into a realm.
 */
public final class CommunityRealmProxy extends Community implements eeq, CommunityRealmInterface {

    /**
     * Column handles for the "Community" table. Both the id column and the highest column index
     * come from the live schema, not from fixed numbers.
     */
    public static final class CommunityColumnInfo extends eef {
        long idIndex;
        long maxColumnIndex;

        CommunityColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Community");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.a);
        }

        @Override
        public final void a(eef rawSrc, eef rawDst) {
            final CommunityColumnInfo src = (CommunityColumnInfo) rawSrc;
            final CommunityColumnInfo dst = (CommunityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    private CommunityColumnInfo columnInfo;
    private dxu<Community> proxyState;

    public CommunityRealmProxy() {

        proxyState.a();
    }

    @Override
    public final void w_() {
        if (proxyState != null ){
            return ;
        }

        final dwz.a context =
                (dwz.a) dwz.f.get();
        // The context must already hold this object's realm, row and column info. Only its
        // references are taken, so refilling it later does not reach this proxy.
        columnInfo = (CommunityColumnInfo) context.c;
        proxyState = new dxu<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final String realmGet$id() {
        // The realm check runs before every read of the row.
        proxyState.e.e();
        return proxyState.c.l(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // When proxyState.b is set the call is ignored. In every other case it throws, so a
        // managed proxy's id never changes.
        if (proxyState.b) {
            return;
        }

        // The primary key may only be set while the object is still under construction
        proxyState.e.e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Built once per class load. It describes one class, "Community", with a single string field
     * "id".
     */
    private static final OsObjectSchemaInfo schemaInfo;

    static {
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Community", 1, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);

        schemaInfo = builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static CommunityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new CommunityColumnInfo(osSchemaInfo);
    }

    /**
     * Returns a managed Community for object. That is the object itself if it already lives in
     * this realm, else the copy cached during this call, else an updated or newly created row. The
     * cache maps each source object to its managed copy, so each source is copied at most once.
     */
    public static Community copyOrUpdate(dxv realm, CommunityColumnInfo columnInfo,
                                         Community object, boolean update,
                                         Map<dyc, eeq> cache, Set<dxl> flags) {
        // Objects already managed by this Realm are returned as they are
        if (object instanceof eeq) {
            final eeq proxy = (eeq) object;
            if (proxy.t_().e != null) {
                final dwz otherRealm = proxy.t_().e;
                // Objects managed on another thread are rejected before paths are compared, so a
                // matching path alone never lets them through.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in " +
                            "other threads cannot be copied into this Realm instance.");
                }
                // Same realm path means the object is already managed here and needs no copy.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final dwz.a objectContext = dwz.f.get();
        eeq cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Community) cachedRealmObject;
        }

        Community realmObject = null;
        boolean canUpdate = update;
        // With update set, the id is looked up first. A result of -1 means no row exists, and the
        // code falls back to creating one.
        if (canUpdate) {
            Table table = realm.b(Community.class);
            final long pkColumnIndex = columnInfo.idIndex;
            final long rowIndex = table.a(pkColumnIndex, ((CommunityRealmInterface) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new CommunityRealmProxy();
                    cache.put(object, (eeq) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Write the values onto the existing row
            final CommunityRealmInterface realmObjectSource = (CommunityRealmInterface) object;
            Table table = realm.b(Community.class);
            // Only the id is written, and it equals the key just matched, so the row keeps its
            // values.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.a();
            return realmObject;
        } else {
            eeq proxy = cache.get(object);
            if (proxy != null) {
                return (Community) proxy;
            } else {
                // Create a new row and wrap it in a managed proxy
                final CommunityRealmInterface realmObjectSource = (CommunityRealmInterface) object;
                Table table = realm.b(Community.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());

                // The row is created first; the context is then filled for it just before the
                // proxy is built and cleared just after.
                UncheckedRow row = builder.b();
                dwz.a copyContext = dwz.f.get();
                copyContext.a(realm, row, realm.k().c(Community.class), false, Collections.<String> emptyList());
                CommunityRealmProxy realmObjectCopy = new CommunityRealmProxy();
                copyContext.a();
                // Later references to the same source during this call reuse this copy instead of
                // adding a second row.
                cache.put(object, realmObjectCopy);

                return realmObjectCopy;
            }
        }
    }

    /**
     * Returns the row index for object. An object already managed by this realm keeps its own row.
     * Otherwise the row with the same id is used, or a new one is made. A null id skips the lookup
     * and always creates a row.
     */
    public static long insertOrUpdate(dxv realm, Community object, Map<dyc, Long> cache) {
        if (object instanceof eeq && ((eeq)object).t_().e != null && ((eeq)object).t_().e.g().equals(realm.g())) {
            return ((eeq)object).t_().c.c();
        }
        Table table = realm.b(Community.class);
        long tableNativePtr = table.getNativePtr();
        CommunityColumnInfo columnInfo = (CommunityColumnInfo) realm.g.c(Community.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((CommunityRealmInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate row by row. Objects already in the cache are skipped, so a source
     * repeated in the iterator gets one row.
     */
    public static void insertOrUpdateList(dxv realm, Iterator<? extends dyc> objects, Map<dyc, Long> cache) {
        Table table = realm.b(Community.class);
        long tableNativePtr = table.getNativePtr();
        CommunityColumnInfo columnInfo = (CommunityColumnInfo) realm.g.c(Community.class);
        long pkColumnIndex = columnInfo.idIndex;
        Community object = null;
        while (objects.hasNext()) {
            object = (Community) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof eeq && ((eeq)object).t_().e != null && ((eeq)object).t_().e.g().equals(realm.g())) {
                    cache.put(object, ((eeq)object).t_().c.c());
                    continue;
                }
                String primaryKeyValue = ((CommunityRealmInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Returns an unmanaged copy, or null past maxDepth or for null input. The cache stores each
     * copy with the depth it was made at. Example: copied first at depth 3 and reached again at
     * depth 1, the same copy is refilled and its depth becomes 1.
     */
    public static Community createDetachedCopy(Community realmObject, int currentDepth, int maxDepth, Map<dyc, eeq.a<dyc>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        eeq.a<dyc> cachedObject = cache.get(realmObject);
        Community unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Community();
            cache.put(realmObject, new eeq.a<dyc>(currentDepth, unmanagedObject));
        } else {
            // Reached at the same or a deeper level, the cached copy already holds everything this
            // call could add.
            if (currentDepth >= cachedObject.a) {
                return (Community) cachedObject.b;
            } else {
                unmanagedObject = (Community) cachedObject.b;
                cachedObject.a = currentDepth; // Reset current depth
            }
        }

        // Copy of id
        ((CommunityRealmInterface) unmanagedObject).realmSet$id(((CommunityRealmInterface) realmObject).realmGet$id());

        return unmanagedObject;
    }

    @Override
    public final dxu<?> t_() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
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
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommunityRealmProxy aCommunity = (CommunityRealmProxy)o;

        String path = proxyState.e.g();
        String otherPath = aCommunity.proxyState.e.g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.b().e();
        String otherTableName = aCommunity.proxyState.c.b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.c() != aCommunity.proxyState.c.c()) return false;

        return true;
    }
}
