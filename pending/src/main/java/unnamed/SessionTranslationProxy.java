package unnamed;

import io.realm.Realm;

import com.zoho.backstage.model.eventDetails.SessionTranslation;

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
 * Realm proxy for SessionTranslation. Each field is read and written directly on the stored row,
 * and the class holds the static copy and insert helpers for this table.
 */
public final class SessionTranslationProxy extends SessionTranslation
    implements eeq, SessionTranslationAccessors {

    /**
     * Column indices for the SessionTranslation table, resolved by name from the schema when
     * constructed.
     */
    public static final class SessionTranslationColumnInfo extends eef {
        long idIndex;
        long titleIndex;
        long descriptionIndex;
        long languageIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long maxColumnIndex;

        SessionTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // 8 must equal the number of columns looked up below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SessionTranslation");
            // Each field is looked up with the same name twice, so Java field names and column
            // names match one for one.
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.descriptionIndex = this.a("description", "description", objectSchemaInfo);
            this.languageIndex = this.a("language", "language", objectSchemaInfo);
            this.createdByIndex = this.a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = this.a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = this.a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Kept with the indices because copyOrUpdate passes it to OsObjectBuilder when
            // building rows.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.a);
        }

        // Copies all column indices from src into dst.
        @Override
        public final void a(eef src, eef dst) {
            // Both arguments must be SessionTranslationColumnInfo. Any other eef fails the cast.
            SessionTranslationProxy.SessionTranslationColumnInfo srcInfo = (SessionTranslationProxy.SessionTranslationColumnInfo) src;
            SessionTranslationProxy.SessionTranslationColumnInfo dstInfo = (SessionTranslationProxy.SessionTranslationColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    private SessionTranslationProxy.SessionTranslationColumnInfo columnInfo;
    private dxu<SessionTranslation> proxyState;

    public SessionTranslationProxy() {
        this.proxyState.a();
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public final void w_() {
        // Runs once per proxy. After proxyState exists, later calls return without rereading the
        // context.
        if (this.proxyState != null) {
            return;
        }
        // Column info, row and state flags are all taken from the current context, so it must be
        // filled before this runs.
        dwz.a context = (dwz.a)dwz.f.get();
        this.columnInfo = (SessionTranslationProxy.SessionTranslationColumnInfo)context.c;
        this.proxyState = new dxu<>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    @Override
    public final String realmGet$id() {
        // Every getter and every direct-path setter calls proxyState.e.e() before touching the
        // row.
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // When proxyState.b is not set, any attempt to set id throws, since id is the primary key.
        // When it is set, the value is ignored and nothing is written.
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$title() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.titleIndex);
    }

    @Override
    public final void realmSet$title(String value) {
        // There are two write paths. When proxyState.b is set, writes go through the row's table
        // with the last flag true, and they are dropped entirely unless proxyState.f is also set.
        // Otherwise proxyState.e.e() runs first and the row is written directly. The other string
        // setters follow the same pattern.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            ees row = this.proxyState.c;
            // Null is written through a separate call rather than passed as the value.
            if (value == null) {
                row.b().a(this.columnInfo.titleIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.titleIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.c(this.columnInfo.titleIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$description() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.descriptionIndex);
    }

    @Override
    public final void realmSet$description(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            ees row = this.proxyState.c;
            if (value == null) {
                row.b().a(this.columnInfo.descriptionIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.descriptionIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.c(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$language() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.languageIndex);
    }

    @Override
    public final void realmSet$language(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            ees row = this.proxyState.c;
            if (value == null) {
                row.b().a(this.columnInfo.languageIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.languageIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.c(this.columnInfo.languageIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.languageIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$createdBy() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            ees row = this.proxyState.c;
            if (value == null) {
                row.b().a(this.columnInfo.createdByIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.createdByIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.c(this.columnInfo.createdByIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.createdByIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            ees row = this.proxyState.c;
            if (value == null) {
                row.b().a(this.columnInfo.lastModifiedByIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.lastModifiedByIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.c(this.columnInfo.lastModifiedByIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.lastModifiedByIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$createdTime() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            ees row = this.proxyState.c;
            if (value == null) {
                row.b().a(this.columnInfo.createdTimeIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.createdTimeIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.c(this.columnInfo.createdTimeIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.createdTimeIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$lastModifiedTime() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            ees row = this.proxyState.c;
            if (value == null) {
                row.b().a(this.columnInfo.lastModifiedTimeIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.lastModifiedTimeIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.c(this.columnInfo.lastModifiedTimeIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.lastModifiedTimeIndex, value);
            }
        }
    }

    private static final OsObjectSchemaInfo schemaInfo;

    static {
        // Declares the eight columns, all strings, in the same order as the column info. The 8
        // must match the number of fields added. id is the only field with all three flags true,
        // and language sets only the middle one.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("SessionTranslation", 8, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("language", RealmFieldType.STRING, false, true, false);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.a();
    }

    /**
     * Built once in the static block and shared by every caller.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static SessionTranslationProxy.SessionTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionTranslationProxy.SessionTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns a SessionTranslation managed by realm that holds object's values. With update set,
     * an existing row with the same id is overwritten instead of a row being added.
     */
    public static SessionTranslation copyOrUpdate(dxv realm, SessionTranslationProxy.SessionTranslationColumnInfo columnInfo, SessionTranslation object, boolean update, Map<dyc, eeq> cache, Set<dxl> flags) {
        if (object instanceof eeq) {
            eeq proxy = (eeq)object;
            if (proxy.t_().e != null) {
                dwz otherRealm = proxy.t_().e;
                // Objects whose realm c differs from the target's are refused outright rather than
                // copied.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // An object already managed by a realm with the same g() is returned unchanged,
                // with no copy and no cache entry.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }

        dwz.a objectContext = (dwz.a)dwz.f.get();
        // A copy made earlier in the same operation is reused, so an object reached twice yields
        // one row.
        eeq cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionTranslation)cachedRealmObject;
        } else {
            SessionTranslationProxy realmObject = null;
            if (update) {
                // Look up an existing row with the same primary key.
                Table table = realm.b(SessionTranslation.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.a(pkColumnIndex, ((SessionTranslationAccessors)object).realmGet$id());
                // No row with this id exists, so the update path is dropped and a plain copy is
                // made below.
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    try {
                        objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new SessionTranslationProxy();
                        cache.put(object, (eeq)realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // Reached only when a row with this id was found. All eight columns, null ones
            // included, are rewritten through the builder, and the proxy bound to that existing
            // row is returned.
            if (update) {
                SessionTranslationAccessors realmObjectSource = (SessionTranslationAccessors)object;
                Table table = realm.b(SessionTranslation.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
                builder.a(columnInfo.titleIndex, realmObjectSource.realmGet$title());
                builder.a(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
                builder.a(columnInfo.languageIndex, realmObjectSource.realmGet$language());
                builder.a(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
                builder.a(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
                builder.a(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
                builder.a(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
                builder.a();
                return realmObject;
            }

            eeq cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                return (SessionTranslation)cachedCopy;
            }

            SessionTranslationAccessors realmObjectSource = (SessionTranslationAccessors)object;
            Table table = realm.b(SessionTranslation.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.a(columnInfo.titleIndex, realmObjectSource.realmGet$title());
            builder.a(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
            builder.a(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.a(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.a(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.a(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.a(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            // builder.b() yields the new row. The returned proxy is bound to it through
            // copyContext and cached against the source object.
            UncheckedRow row = builder.b();
            dwz.a copyContext = (dwz.a)dwz.f.get();
            copyContext.a(realm, row, realm.k().c(SessionTranslation.class), false, Collections.emptyList());
            SessionTranslationProxy realmObjectCopy = new SessionTranslationProxy();
            copyContext.a();
            cache.put(object, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes object into its table keyed by id and returns the row index, caching it against
     * object.
     */
    public static long insert(dxv realm, SessionTranslation object, Map<dyc, Long> cache) {
        if (object instanceof eeq) {
            eeq proxy = (eeq)object;
            // An object already managed by a realm with the same g() is not rewritten. Its current
            // row index is returned and not cached.
            if (proxy.t_().e != null && proxy.t_().e.g().equals(realm.g())) {
                return proxy.t_().c.c();
            }
        }

        Table table = realm.b(SessionTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SessionTranslationProxy.SessionTranslationColumnInfo columnInfo = (SessionTranslationProxy.SessionTranslationColumnInfo)realm.g.c(SessionTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        SessionTranslationAccessors proxyInterface = (SessionTranslationAccessors)object;
        String primaryKeyValue = proxyInterface.realmGet$id();
        long rowIndex;
        // A null id skips the lookup and always goes to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        // A lookup miss creates a new row. A hit reuses the row, so inserting an existing id
        // overwrites that row's other columns.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }

        cache.put(object, rowIndex);
        // Every column is written explicitly, null included, so old values on a reused row are
        // cleared rather than kept.
        String realmGet$title = proxyInterface.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        String realmGet$description = proxyInterface.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }

        String realmGet$language = proxyInterface.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }

        String realmGet$createdBy = proxyInterface.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }

        String realmGet$lastModifiedBy = proxyInterface.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }

        String realmGet$createdTime = proxyInterface.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }

        String realmGet$lastModifiedTime = proxyInterface.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Same per-object write as insert, with one table and column lookup for the whole batch.
     */
    public static void insertAll(dxv realm, Iterator<? extends dyc> objects, Map<dyc, Long> cache) {
        Table table = realm.b(SessionTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SessionTranslationProxy.SessionTranslationColumnInfo columnInfo = (SessionTranslationProxy.SessionTranslationColumnInfo)realm.g.c(SessionTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;

        while(objects.hasNext()) {
            SessionTranslation object = (SessionTranslation)objects.next();
            // Objects already in cache are skipped, so an object appearing twice in the iterator
            // is written once.
            if (!cache.containsKey(object)) {
                if (object instanceof eeq) {
                    eeq proxy = (eeq)object;
                    if (proxy.t_().e != null && proxy.t_().e.g().equals(realm.g())) {
                        // Managed objects of a realm with the same g() only have their existing
                        // row index recorded.
                        cache.put(object, proxy.t_().c.c());
                        continue;
                    }
                }

                SessionTranslationAccessors proxyInterface = (SessionTranslationAccessors)object;
                String primaryKeyValue = proxyInterface.realmGet$id();
                long rowIndex;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                } else {
                    rowIndex = -1L;
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }

                cache.put(object, rowIndex);
                String realmGet$title = proxyInterface.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }

                String realmGet$description = proxyInterface.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }

                String realmGet$language = proxyInterface.realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }

                String realmGet$createdBy = proxyInterface.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }

                String realmGet$lastModifiedBy = proxyInterface.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }

                String realmGet$createdTime = proxyInterface.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }

                String realmGet$lastModifiedTime = proxyInterface.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged SessionTranslation holding the same eight field values as realmObject,
     * sharing copies through cache.
     */
    public static SessionTranslation createDetachedCopy(SessionTranslation realmObject, int currentDepth, int maxDepth, Map<dyc, eeq.a<dyc>> cache) {
        // Returns null for a null object or once currentDepth exceeds maxDepth. With maxDepth 0,
        // only the call at depth 0 copies.
        if (currentDepth <= maxDepth && realmObject != null) {
            eeq.a<dyc> cachedObject = cache.get(realmObject);
            SessionTranslation unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SessionTranslation();
                cache.put(realmObject, new eeq.a<>(currentDepth, unmanagedObject));
            } else {
                // The cache records the shallowest depth at which each object was copied. A copy
                // made at that depth or shallower is reused as is. If the object shows up higher,
                // say at depth 1 after a copy at depth 3, its fields are copied again and depth 1
                // is recorded.
                if (currentDepth >= cachedObject.a) {
                    return (SessionTranslation)cachedObject.b;
                }

                unmanagedObject = (SessionTranslation)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            SessionTranslationAccessors unmanagedCopy = (SessionTranslationAccessors)unmanagedObject;
            SessionTranslationAccessors realmSource = (SessionTranslationAccessors)realmObject;
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$title(realmSource.realmGet$title());
            unmanagedCopy.realmSet$description(realmSource.realmGet$description());
            unmanagedCopy.realmSet$language(realmSource.realmGet$language());
            unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
            unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
            unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
            unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    @Override
    public final dxu<?> t_() {
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        String realmName = this.proxyState.e.g();
        String tableName = this.proxyState.c.b().e();
        long rowIndex = this.proxyState.c.c();
        // Combines realm g(), table name and row index, the same three things equals compares, so
        // equal proxies always hash alike.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves. Index 5 gives
        // 5, and index 0x100000002 gives 1 XOR 2 = 3.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share realm g(), table name and
     * row index. Field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SessionTranslationProxy aSessionTranslation = (SessionTranslationProxy)o;
            String path = this.proxyState.e.g();
            String otherPath = aSessionTranslation.proxyState.e.g();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.c.b().e();
            String otherTableName = aSessionTranslation.proxyState.c.b().e();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            return this.proxyState.c.c() == aSessionTranslation.proxyState.c.c();
        } else {
            return false;
        }
    }

}
