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

import com.zoho.backstage.model.eventDetails.TrackTranslation;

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
 * Managed proxy for TrackTranslation that reads and writes the eight string fields through a bound
 * row instead of plain Java fields. Instances are bound to their row by w_, from the per-thread
 * context that the copy code fills in just before constructing one.
 */
public final class TrackTranslationProxy extends TrackTranslation implements RealmObjectProxy, TrackTranslationRealmInterface {

    /**
     * Column keys for the eight TrackTranslation properties, looked up by name in the schema. Each
     * key is only valid for the schema it was resolved from.
     */
    public static final class TrackTranslationColumnInfo extends ColumnInfo {
        long idColumnKey;
        long trackColumnKey;
        long titleColumnKey;
        long languageColumnKey;
        long createdByColumnKey;
        long lastModifiedByColumnKey;
        long createdTimeColumnKey;
        long lastModifiedTimeColumnKey;
        long maxColumnIndexValue;

        TrackTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 must match the eight keys resolved below and the eight properties declared in
            // createExpectedObjectSchemaInfo; adding a field means changing all three places.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TrackTranslation");
            this.idColumnKey = this.a("id", "id", objectSchemaInfo);
            this.trackColumnKey = this.a("track", "track", objectSchemaInfo);
            this.titleColumnKey = this.a("title", "title", objectSchemaInfo);
            this.languageColumnKey = this.a("language", "language", objectSchemaInfo);
            this.createdByColumnKey = this.a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByColumnKey = this.a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeColumnKey = this.a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeColumnKey = this.a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Sizes every OsObjectBuilder created in copyOrUpdate, so it has to be refreshed along
            // with the column keys.
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.a);
        }

        /**
         * Copies every key, including maxColumnIndexValue, from src into dst. A field left out
         * here would keep its old key in dst and address the wrong column.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final TrackTranslationColumnInfo rawSrcColumnInfo = (TrackTranslationColumnInfo) src;
            final TrackTranslationColumnInfo rawDstColumnInfo = (TrackTranslationColumnInfo) dst;

            rawDstColumnInfo.idColumnKey = rawSrcColumnInfo.idColumnKey;
            rawDstColumnInfo.trackColumnKey = rawSrcColumnInfo.trackColumnKey;
            rawDstColumnInfo.titleColumnKey = rawSrcColumnInfo.titleColumnKey;
            rawDstColumnInfo.languageColumnKey = rawSrcColumnInfo.languageColumnKey;
            rawDstColumnInfo.createdByColumnKey = rawSrcColumnInfo.createdByColumnKey;
            rawDstColumnInfo.lastModifiedByColumnKey = rawSrcColumnInfo.lastModifiedByColumnKey;
            rawDstColumnInfo.createdTimeColumnKey = rawSrcColumnInfo.createdTimeColumnKey;
            rawDstColumnInfo.lastModifiedTimeColumnKey = rawSrcColumnInfo.lastModifiedTimeColumnKey;
            rawDstColumnInfo.maxColumnIndexValue = rawSrcColumnInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private TrackTranslationColumnInfo columnInfo;
    private ProxyState<TrackTranslation> proxyState;

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 8 persisted properties and 0 computed ones, matching the super(8) in
        // TrackTranslationColumnInfo.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("TrackTranslation", 8, 0);
        // The flags are primary key, indexed and required. Only id is the primary key. id and
        // track are required, which is why realmSet$track rejects null. track and language are
        // indexed.
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("track", RealmFieldType.STRING, false, true, true);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("language", RealmFieldType.STRING, false, true, false);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * proxyState is assigned only in w_, so w_ must already have run on this instance before this
     * line dereferences it.
     */
    public TrackTranslationProxy() {
        proxyState.a();
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public final void w_() {
        // A later call keeps the first binding; the context is read only once per instance.
        if (proxyState != null) {
            return;
        }
        // The context is filled by the caller right before the constructor runs and is cleared
        // right after. Constructing a proxy outside that window binds it to whatever the context
        // holds at that moment.
        BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        columnInfo = (TrackTranslationColumnInfo) context.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> t_() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$id() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.idColumnKey);
    }

    /**
     * The primary key is never writable through a bound proxy. While proxyState.b is set, the call
     * is silently ignored; otherwise it always throws. New ids enter only through the object
     * builder or createRowWithPrimaryKey.
     */
    @Override
    public final void realmSet$id(String value) {
        if (proxyState.b) {
            return;
        }
        proxyState.e.e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$track() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.trackColumnKey);
    }

    @Override
    public final void realmSet$track(String value) {
        // While proxyState.b is set, the value is written straight into the row's table, and when
        // proxyState.f is false it is dropped. Otherwise the ordinary row setter is used.
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            // track is required in the schema, so null is rejected on both paths before anything
            // is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'track' to null.");
            }
            row.b().a(columnInfo.trackColumnKey, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'track' to null.");
            }
            proxyState.c.a(columnInfo.trackColumnKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$title() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.titleColumnKey);
    }

    @Override
    public final void realmSet$title(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            // Nullable fields store null as an explicit null in the column rather than skipping
            // the write.
            if (value == null) {
                row.b().a(columnInfo.titleColumnKey, row.c(), true);
            } else {
                row.b().a(columnInfo.titleColumnKey, row.c(), value, true);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.titleColumnKey);
            } else {
                proxyState.c.a(columnInfo.titleColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$language() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.languageColumnKey);
    }

    @Override
    public final void realmSet$language(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.languageColumnKey, row.c(), true);
            } else {
                row.b().a(columnInfo.languageColumnKey, row.c(), value, true);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.languageColumnKey);
            } else {
                proxyState.c.a(columnInfo.languageColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdBy() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.createdByColumnKey);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.createdByColumnKey, row.c(), true);
            } else {
                row.b().a(columnInfo.createdByColumnKey, row.c(), value, true);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.createdByColumnKey);
            } else {
                proxyState.c.a(columnInfo.createdByColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedBy() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.lastModifiedByColumnKey);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.lastModifiedByColumnKey, row.c(), true);
            } else {
                row.b().a(columnInfo.lastModifiedByColumnKey, row.c(), value, true);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.lastModifiedByColumnKey);
            } else {
                proxyState.c.a(columnInfo.lastModifiedByColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdTime() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.createdTimeColumnKey);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.createdTimeColumnKey, row.c(), true);
            } else {
                row.b().a(columnInfo.createdTimeColumnKey, row.c(), value, true);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.createdTimeColumnKey);
            } else {
                proxyState.c.a(columnInfo.createdTimeColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedTime() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.lastModifiedTimeColumnKey);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.lastModifiedTimeColumnKey, row.c(), true);
            } else {
                row.b().a(columnInfo.lastModifiedTimeColumnKey, row.c(), value, true);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.lastModifiedTimeColumnKey);
            } else {
                proxyState.c.a(columnInfo.lastModifiedTimeColumnKey, value);
            }
        }
    }

    public static TrackTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrackTranslationColumnInfo(schemaInfo);
    }


    /**
     * Returns a managed TrackTranslation for object. An object already in this Realm is returned
     * as is. With update set and a row already holding the same id, that row is overwritten.
     * Otherwise a new row is created. cache maps each source object to its managed proxy.
     */
    public static TrackTranslation copyOrUpdate(Realm realm, TrackTranslationColumnInfo columnInfo, TrackTranslation object, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.t_().e;
            if (otherRealm != null) {
                // A managed object from a Realm on another thread cannot be read here, so the call
                // fails instead of copying.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same Realm (equal values from g()): already managed here, nothing to copy.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.f.get();
        // A source seen earlier in this copy reuses its proxy, so it is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrackTranslation) cachedRealmObject;
        }

        TrackTranslation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(TrackTranslation.class);
            long pkColumnKey = columnInfo.idColumnKey;
            String value = ((TrackTranslationRealmInterface) object).realmGet$id();
            long objKey = table.a(pkColumnKey, value);
            // -1 means no row has this id, so the call falls back to creating one.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The finally clears the context even if the proxy constructor throws, so no stale
                // row is left for the next proxy built on this thread.
                try {
                    realmObjectContext.a(realm, table.e(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new TrackTranslationProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing object that has the same primary key.
            TrackTranslationRealmInterface realmObjectSource = (TrackTranslationRealmInterface) object;

            Table table = realm.b(TrackTranslation.class);
            // Every field, id included, is written back over the existing row, so null in a
            // nullable source field clears the stored value.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            builder.a(columnInfo.idColumnKey, realmObjectSource.realmGet$id());
            builder.a(columnInfo.trackColumnKey, realmObjectSource.realmGet$track());
            builder.a(columnInfo.titleColumnKey, realmObjectSource.realmGet$title());
            builder.a(columnInfo.languageColumnKey, realmObjectSource.realmGet$language());
            builder.a(columnInfo.createdByColumnKey, realmObjectSource.realmGet$createdBy());
            builder.a(columnInfo.lastModifiedByColumnKey, realmObjectSource.realmGet$lastModifiedBy());
            builder.a(columnInfo.createdTimeColumnKey, realmObjectSource.realmGet$createdTime());
            builder.a(columnInfo.lastModifiedTimeColumnKey, realmObjectSource.realmGet$lastModifiedTime());

            builder.a();
            // The proxy bound to the existing row before the overwrite now sees the new values.
            return realmObject;
        }

        // Create a new managed copy of the object.
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (TrackTranslation) cachedCopy;
        }

        TrackTranslationRealmInterface unmanagedSource = (TrackTranslationRealmInterface) object;

        Table table = realm.b(TrackTranslation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.a(columnInfo.idColumnKey, unmanagedSource.realmGet$id());
        builder.a(columnInfo.trackColumnKey, unmanagedSource.realmGet$track());
        builder.a(columnInfo.titleColumnKey, unmanagedSource.realmGet$title());
        builder.a(columnInfo.languageColumnKey, unmanagedSource.realmGet$language());
        builder.a(columnInfo.createdByColumnKey, unmanagedSource.realmGet$createdBy());
        builder.a(columnInfo.lastModifiedByColumnKey, unmanagedSource.realmGet$lastModifiedBy());
        builder.a(columnInfo.createdTimeColumnKey, unmanagedSource.realmGet$createdTime());
        builder.a(columnInfo.lastModifiedTimeColumnKey, unmanagedSource.realmGet$lastModifiedTime());

        // Creates the row with every field set in one step, so the row never exists half filled.
        UncheckedRow row = builder.b();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // The context must be set before the proxy is constructed, because w_ reads it from there.
        objectContext.a(realm, row, realm.k().c(TrackTranslation.class), false, Collections.<String> emptyList());
        TrackTranslationProxy proxy = new TrackTranslationProxy();
        objectContext.a();
        // Cached so that later references to the same source return this proxy instead of making a
        // second row.
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * Writes object directly into the table without creating a proxy and returns its row key. If
     * the object is already managed by this Realm, its existing key is returned and nothing is
     * written.
     */
    public static long insertOrUpdate(Realm realm, TrackTranslation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().e != null && ((RealmObjectProxy)object).t_().e.g().equals(realm.g())) {
            return ((RealmObjectProxy)object).t_().c.c();
        }
        Table table = realm.b(TrackTranslation.class);
        long tableNativePtr = table.getNativePtr();
        TrackTranslationColumnInfo columnInfo = (TrackTranslationColumnInfo) realm.g.c(TrackTranslation.class);
        long pkColumnKey = columnInfo.idColumnKey;
        TrackTranslationRealmInterface object_ = (TrackTranslationRealmInterface) object;
        String primaryKeyValue = ((TrackTranslationRealmInterface) object).realmGet$id();
        long objKey = -1L;
        // A null id skips the lookup and always goes to createRowWithPrimaryKey with null.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before the fields are written, so the entry exists even if a later
        // write fails.
        cache.put(object, objKey);
        String realmGet$track = object_.realmGet$track();
        if (realmGet$track != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackColumnKey, objKey, realmGet$track, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackColumnKey, objKey, false);
        }
        String realmGet$title = object_.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnKey, objKey, false);
        }
        String realmGet$language = object_.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColumnKey, objKey, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageColumnKey, objKey, false);
        }
        String realmGet$createdBy = object_.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColumnKey, objKey, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumnKey, objKey, false);
        }
        String realmGet$lastModifiedBy = object_.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByColumnKey, objKey, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByColumnKey, objKey, false);
        }
        String realmGet$createdTime = object_.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeColumnKey, objKey, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeColumnKey, objKey, false);
        }
        String realmGet$lastModifiedTime = object_.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumnKey, objKey, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeColumnKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Same per-object steps as insertOrUpdate, with the table and column info resolved once for
     * the whole batch.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(TrackTranslation.class);
        long tableNativePtr = table.getNativePtr();
        TrackTranslationColumnInfo columnInfo = (TrackTranslationColumnInfo) realm.g.c(TrackTranslation.class);
        long pkColumnKey = columnInfo.idColumnKey;
        TrackTranslation object;
        while (objects.hasNext()) {
            object = (TrackTranslation) objects.next();
            // Objects already handled earlier in this batch, or in an earlier call sharing this
            // cache, are skipped, so a duplicate in the iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().e != null && ((RealmObjectProxy)object).t_().e.g().equals(realm.g())) {
                cache.put(object, ((RealmObjectProxy)object).t_().c.c());
                continue;
            }
            TrackTranslationRealmInterface object_ = (TrackTranslationRealmInterface) object;
            String primaryKeyValue = ((TrackTranslationRealmInterface) object).realmGet$id();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$track = object_.realmGet$track();
            if (realmGet$track != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trackColumnKey, objKey, realmGet$track, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trackColumnKey, objKey, false);
            }
            String realmGet$title = object_.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumnKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnKey, objKey, false);
            }
            String realmGet$language = object_.realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageColumnKey, objKey, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageColumnKey, objKey, false);
            }
            String realmGet$createdBy = object_.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColumnKey, objKey, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumnKey, objKey, false);
            }
            String realmGet$lastModifiedBy = object_.realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByColumnKey, objKey, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByColumnKey, objKey, false);
            }
            String realmGet$createdTime = object_.realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeColumnKey, objKey, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeColumnKey, objKey, false);
            }
            String realmGet$lastModifiedTime = object_.realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumnKey, objKey, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeColumnKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged TrackTranslation holding the current field values. It returns null past
     * maxDepth or for a null input. cache records, per source object, its copy and the shallowest
     * depth at which it was copied.
     */
    public static TrackTranslation createDetachedCopy(TrackTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrackTranslation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrackTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper level, the earlier copy is reused. At a
            // shallower level the same instance is refilled and the smaller depth is recorded.
            // Example: first seen at depth 2, later at depth 1, it is refilled and stored with
            // depth 1.
            if (currentDepth >= cachedObject.a) {
                return (TrackTranslation) cachedObject.b;
            }
            unmanagedObject = (TrackTranslation) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        TrackTranslationRealmInterface unmanagedCopy = (TrackTranslationRealmInterface) unmanagedObject;
        TrackTranslationRealmInterface realmSource = (TrackTranslationRealmInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of track
        unmanagedCopy.realmSet$track(realmSource.realmGet$track());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of language
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());

        // Deep copy of createdBy
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());

        // Deep copy of lastModifiedBy
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());

        // Deep copy of createdTime
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());

        // Deep copy of lastModifiedTime
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    /**
     * Uses the same three values as equals (the g() string, the table name and the row key), so
     * proxies that compare equal hash equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.g();
        String tableName = proxyState.c.b().e();
        long rowIndex = proxyState.c.c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. Example: key 0x1_0000_0002 gives 0x1_0000_0003
        // after the xor, and 3 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so a plain TrackTranslation never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        TrackTranslationProxy aTrackTranslation = (TrackTranslationProxy)o;

        String path = proxyState.e.g();
        String otherPath = aTrackTranslation.proxyState.e.g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.b().e();
        String otherTableName = aTrackTranslation.proxyState.c.b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.c() != aTrackTranslation.proxyState.c.c()) return false;

        return true;
    }
}
