package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import com.zoho.backstage.model.ticket.TicketClassTranslation;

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
 * Proxy over a stored TicketClassTranslation row. Every getter and setter goes to the row through
 * proxyState, not to the fields of the base class.
 */
@SuppressWarnings("all")
public final class TicketClassTranslationRealmProxy extends TicketClassTranslation
    implements RealmObjectProxy, TicketClassTranslationRealmInterface {

    /**
     * Column indexes for the nine fields, looked up by name in the live schema. A field added to
     * the class needs four matching changes: a field here, a lookup in the constructor, a line in
     * the copy method and a property in the static schema below. If any is left out, its index
     * stays at the default 0.
     */
    public static final class TicketClassTranslationColumnInfo extends ColumnInfo {
        long maxColumnIndexValue;
        long idIndex;
        long ticketClassIndex;
        long nameIndex;
        long descriptionIndex;
        long languageIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        TicketClassTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // 9 is the number of indexes looked up below. It must match the column count given to
            // the schema builder.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TicketClassTranslation");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.ticketClassIndex = a("ticketClass", "ticketClass", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.languageIndex = a("language", "language", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Sizes the OsObjectBuilder in copyOrUpdate, so it must cover every column index
            // above.
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.a);
        }

        /**
         * Copies every index from one column info into another, maxColumnIndexValue included. A
         * field left out here keeps its old index in dst.
         */
        @Override
        public final void a(ColumnInfo sourceInfo, ColumnInfo dstInfo) {
            TicketClassTranslationColumnInfo src = (TicketClassTranslationColumnInfo) sourceInfo;
            final TicketClassTranslationColumnInfo dst = (TicketClassTranslationColumnInfo) dstInfo;
            dst.idIndex = src.idIndex;
            dst.ticketClassIndex = src.ticketClassIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.languageIndex = src.languageIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    private TicketClassTranslationColumnInfo columnInfo;
    private ProxyState<TicketClassTranslation> proxyState;

    static {
        // The 9 here must match the nine properties added below. id is the only field with the
        // first two flags set. Only id and ticketClass have the third flag set. The setters reject
        // null just for ticketClass, and id cannot be set at all once the object exists.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("TicketClassTranslation", 9, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("ticketClass", RealmFieldType.STRING, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("language", RealmFieldType.STRING, false, false, false);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.a();
    }

    public TicketClassTranslationRealmProxy() {
        proxyState.a();
    }

    /**
     * Binds this proxy to the realm, row and column info left in the context held by BaseRealm.f.
     * That context must be filled before the proxy is constructed and cleared only afterwards. The
     * early return keeps the first binding if this runs again.
     */
    @Override
    @SuppressWarnings("cast")
    public void w_() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        this.columnInfo = (TicketClassTranslationColumnInfo) context.c;

        this.proxyState = new ProxyState<TicketClassTranslation>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.l(columnInfo.idIndex);
    }

    /**
     * id is the primary key. While proxyState.b is set the call is ignored. Otherwise it always
     * throws, so the id of a stored object never changes through this setter.
     */
    public void realmSet$id(String value) {
        if (proxyState.b) {
            // Primary Key
            return;
        }

        proxyState.e.e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$ticketClass() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.l(columnInfo.ticketClassIndex);
    }

    /**
     * When proxyState.b is set, the value is written only if proxyState.f is also set; otherwise
     * it is dropped without error. Null is refused in both branches, since ticketClass is the one
     * field besides id that takes no null.
     */
    public void realmSet$ticketClass(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ticketClass' to null.");
            }
            row.b().a(columnInfo.ticketClassIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ticketClass' to null.");
            }
            proxyState.c.a(columnInfo.ticketClassIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.l(columnInfo.nameIndex);
    }

    /**
     * Same two branches as realmSet$ticketClass, but null is stored as a null cell rather than
     * refused. The remaining string setters follow this pattern.
     */
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.nameIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.nameIndex);
                return;
            }
            proxyState.c.a(columnInfo.nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.l(columnInfo.descriptionIndex);
    }

    public void realmSet$description(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.descriptionIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.descriptionIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.descriptionIndex);
                return;
            }
            proxyState.c.a(columnInfo.descriptionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$language() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.l(columnInfo.languageIndex);
    }

    public void realmSet$language(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.languageIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.languageIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.languageIndex);
                return;
            }
            proxyState.c.a(columnInfo.languageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.l(columnInfo.createdByIndex);
    }

    public void realmSet$createdBy(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.createdByIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.createdByIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.createdByIndex);
                return;
            }
            proxyState.c.a(columnInfo.createdByIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lastModifiedBy() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.l(columnInfo.lastModifiedByIndex);
    }

    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.lastModifiedByIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.lastModifiedByIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.lastModifiedByIndex);
                return;
            }
            proxyState.c.a(columnInfo.lastModifiedByIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createdTime() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.l(columnInfo.createdTimeIndex);
    }

    public void realmSet$createdTime(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.createdTimeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.createdTimeIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.createdTimeIndex);
                return;
            }
            proxyState.c.a(columnInfo.createdTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lastModifiedTime() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.l(columnInfo.lastModifiedTimeIndex);
    }

    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), value, true);
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.c(columnInfo.lastModifiedTimeIndex);
                return;
            }
            proxyState.c.a(columnInfo.lastModifiedTimeIndex, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TicketClassTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketClassTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns a stored TicketClassTranslation for object. An object already held by a Realm with
     * the same path is returned unchanged, and one held by another thread's Realm throws. cache
     * maps each source to its copy, so an object reached twice is copied once.
     */
    @SuppressWarnings("cast")
    public static TicketClassTranslation copyOrUpdate(Realm realm, TicketClassTranslationColumnInfo columnInfo, TicketClassTranslation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm ps = objectProxy.t_().e;
            if (ps != null) {
                if (ps.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (ps.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TicketClassTranslation) cachedRealmObject;
        }

        TicketClassTranslation realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by id. A rowIndex of -1 means no row has that id,
        // and the object is then inserted as new.
        if (canUpdate) {
            Table table = realm.b(TicketClassTranslation.class);
            long pKColumnIndex = columnInfo.idIndex;
            String value = ((TicketClassTranslationRealmInterface) object).realmGet$id();
            long rowIndex = table.a(pKColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is constructed, so w_ binds it to the
                    // found row. The finally clears the context even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new TicketClassTranslationRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            TicketClassTranslationRealmInterface realmObjectSource = (TicketClassTranslationRealmInterface) object;
            Table table = realm.b(TicketClassTranslation.class);
            // Writes every field, id included, over the existing row. The proxy made during the
            // lookup is returned, not a new one.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.a(columnInfo.ticketClassIndex, realmObjectSource.realmGet$ticketClass());
            builder.a(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.a(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
            builder.a(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.a(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.a(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.a(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.a(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            builder.a();
            return realmObject;
        } else {
            RealmObjectProxy existingRealmObject = cache.get(object);
            if (existingRealmObject != null) {
                return (TicketClassTranslation) existingRealmObject;
            }

            TicketClassTranslationRealmInterface realmObjectSource = (TicketClassTranslationRealmInterface) object;
            Table table = realm.b(TicketClassTranslation.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.a(columnInfo.ticketClassIndex, realmObjectSource.realmGet$ticketClass());
            builder.a(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.a(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
            builder.a(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.a(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.a(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.a(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.a(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

            // Create the underlying object and cache it
            UncheckedRow row = builder.b();
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
            // Same context handoff as in the update branch, here with the newly built row.
            rowContext.a(realm, row, realm.k().c(TicketClassTranslation.class), false, Collections.<String> emptyList());
            TicketClassTranslationRealmProxy realmObjectCopy = new TicketClassTranslationRealmProxy();
            rowContext.a();
            cache.put(object, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes object into its table without creating a proxy and returns the row index. An object
     * already held by this Realm returns its row index with nothing written. A row with the same
     * id is overwritten field by field, so this acts as insert-or-update.
     */
    public static long insert(Realm realm, TicketClassTranslation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().e != null && ((RealmObjectProxy)object).t_().e.g().equals(realm.g())) {
            return ((RealmObjectProxy)object).t_().c.c();
        }
        Table table = realm.b(TicketClassTranslation.class);
        long tableNativePtr = table.getNativePtr();
        TicketClassTranslationColumnInfo columnInfo = (TicketClassTranslationColumnInfo) realm.g.c(TicketClassTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        TicketClassTranslationRealmInterface realmObjectSource = (TicketClassTranslationRealmInterface) object;
        String primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup and goes straight to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Every field is written or nulled on each call, so a null in the source clears a value
        // already stored in an existing row.
        String realmGet$ticketClass = realmObjectSource.realmGet$ticketClass();
        if (realmGet$ticketClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, realmGet$ticketClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, false);
        }
        String realmGet$name = realmObjectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$description = realmObjectSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$language = realmObjectSource.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$createdBy = realmObjectSource.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = realmObjectSource.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = realmObjectSource.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = realmObjectSource.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its pointer and the column info are fetched once for the
     * whole loop. Objects already in cache are skipped, so a duplicate in the iterator is written
     * only once. Every element must be a TicketClassTranslation or the cast throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(TicketClassTranslation.class);
        long tableNativePtr = table.getNativePtr();
        TicketClassTranslationColumnInfo columnInfo = (TicketClassTranslationColumnInfo) realm.g.c(TicketClassTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        TicketClassTranslation object = null;
        while (objects.hasNext()) {
            object = (TicketClassTranslation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().e != null && ((RealmObjectProxy)object).t_().e.g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).t_().c.c());
                    continue;
                }
                TicketClassTranslationRealmInterface realmObjectSource = (TicketClassTranslationRealmInterface) object;
                String primaryKeyValue = realmObjectSource.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$ticketClass = realmObjectSource.realmGet$ticketClass();
                if (realmGet$ticketClass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, realmGet$ticketClass, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, false);
                }
                String realmGet$name = realmObjectSource.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$description = realmObjectSource.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$language = realmObjectSource.realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                String realmGet$createdBy = realmObjectSource.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = realmObjectSource.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = realmObjectSource.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = realmObjectSource.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy holding the field values read at this moment. It returns null for a
     * null object or past maxDepth. cache keeps the shallowest depth at which each source was
     * copied. Reached again at the same or a deeper depth, the earlier copy is returned as is.
     * Reached at a shallower depth, the same copy is refilled and its depth lowered. Example:
     * first at depth 2, then at depth 1, gives one copy recorded at depth 1.
     */
    public static TicketClassTranslation createDetachedCopy(TicketClassTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TicketClassTranslation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TicketClassTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (TicketClassTranslation) cachedObject.b;
            }
            unmanagedObject = (TicketClassTranslation) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        TicketClassTranslationRealmInterface unmanagedCopy = (TicketClassTranslationRealmInterface) unmanagedObject;
        TicketClassTranslationRealmInterface realmSource = (TicketClassTranslationRealmInterface) realmObject;
        // This goes to a plain TicketClassTranslation, not to this proxy class, so the primary-key
        // refusal above does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$ticketClass(realmSource.realmGet$ticketClass());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    /**
     * Identity is the Realm path, the table name and the row index, the same three parts equals
     * compares. Two proxies on one row therefore hash alike whatever their field values. The row
     * index is folded to 32 bits by xor of its halves; for row index 5 that term is 5.
     */
    @Override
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

    /**
     * The getClass check means a proxy never equals a plain TicketClassTranslation, even one with
     * the same field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TicketClassTranslationRealmProxy aTicketClassTranslation = (TicketClassTranslationRealmProxy)o;

        String path = proxyState.e.g();
        String otherPath = aTicketClassTranslation.proxyState.e.g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.b().e();
        String otherTableName = aTicketClassTranslation.proxyState.c.b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.c() != aTicketClassTranslation.proxyState.c.c()) return false;

        return true;
    }
}
