package unnamed;

import io.realm.internal.Row;
import io.realm.Realm;

import com.zoho.backstage.model.ticket.TicketSettings;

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
 * Realm proxy for TicketSettings. Once bound through w_, every getter and setter goes to the row
 * held in proxyState.c, not to the Java fields.
 */
public final class TicketSettingsRealmProxy extends TicketSettings implements TicketSettingsFields, eeq {
    /**
     * Built once when the class loads; getSchemaInfo always returns this same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    private TicketSettingsColumnInfo columnInfo;
    private dxu<TicketSettings> proxyState;

    /**
     * Column indexes are looked up by name, so the proxy does not depend on the order of columns
     * in the table.
     */
    public static final class TicketSettingsColumnInfo extends eef {
        long idIndex;
        long currencyCodeIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long maxColumnIndex;

        TicketSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // 6 must equal the number of lookups below and the fields declared in
            // createSchemaInfo. A new column has to be added in all three places.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TicketSettings");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.currencyCodeIndex = a("currencyCode", "currencyCode", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // maxColumnIndex sizes every OsObjectBuilder made in copyOrUpdate.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.a);
        }

        @Override
        public final void a(eef rawSrc, eef rawDst) {
            TicketSettingsColumnInfo src = (TicketSettingsColumnInfo) rawSrc;
            TicketSettingsColumnInfo dst = (TicketSettingsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.currencyCodeIndex = src.currencyCodeIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public TicketSettingsRealmProxy() {
        this.proxyState.a();
    }

    @Override
    public final void w_() {
        if (this.proxyState == null) {
            dwz.a realmObjectContext = (dwz.a) dwz.f.get();
            this.columnInfo = (TicketSettingsColumnInfo) realmObjectContext.c;
            this.proxyState = new dxu<>(this);
            this.proxyState.e = realmObjectContext.a;
            this.proxyState.c = realmObjectContext.b;
            this.proxyState.f = realmObjectContext.d;
            this.proxyState.g = realmObjectContext.e;
        }
    }

    @Override
    public final String realmGet$id() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // id is the primary key. Outside the proxyState.b phase any call throws. While b is set
        // the call does nothing, because id is written only when the row is created.
        if (!this.proxyState.b) {
            this.proxyState.e.e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$currencyCode() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.currencyCodeIndex);
    }

    @Override
    public final void realmSet$currencyCode(String value) {
        ees row;
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                row = this.proxyState.c;
                if (value == null) {
                    row.b().a(this.columnInfo.currencyCodeIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.currencyCodeIndex, row.c(), value, true);
                }
            }
            return;
        }
        this.proxyState.e.e();
        if (value == null) {
            this.proxyState.c.c(this.columnInfo.currencyCodeIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.currencyCodeIndex, value);
        }
    }

    @Override
    public final String realmGet$createdBy() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        ees row;
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                row = this.proxyState.c;
                if (value == null) {
                    row.b().a(this.columnInfo.createdByIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.createdByIndex, row.c(), value, true);
                }
            }
            return;
        }
        this.proxyState.e.e();
        if (value == null) {
            this.proxyState.c.c(this.columnInfo.createdByIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.createdByIndex, value);
        }
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        ees row;
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                row = this.proxyState.c;
                if (value == null) {
                    row.b().a(this.columnInfo.lastModifiedByIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.lastModifiedByIndex, row.c(), value, true);
                }
            }
            return;
        }
        this.proxyState.e.e();
        if (value == null) {
            this.proxyState.c.c(this.columnInfo.lastModifiedByIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.lastModifiedByIndex, value);
        }
    }

    @Override
    public final String realmGet$createdTime() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        ees row;
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                row = this.proxyState.c;
                if (value == null) {
                    row.b().a(this.columnInfo.createdTimeIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.createdTimeIndex, row.c(), value, true);
                }
            }
            return;
        }
        this.proxyState.e.e();
        if (value == null) {
            this.proxyState.c.c(this.columnInfo.createdTimeIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.createdTimeIndex, value);
        }
    }

    @Override
    public final String realmGet$lastModifiedTime() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        ees row;
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                row = this.proxyState.c;
                if (value == null) {
                    row.b().a(this.columnInfo.lastModifiedTimeIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.lastModifiedTimeIndex, row.c(), value, true);
                }
            }
            return;
        }
        this.proxyState.e.e();
        if (value == null) {
            this.proxyState.c.c(this.columnInfo.lastModifiedTimeIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.lastModifiedTimeIndex, value);
        }
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("TicketSettings", 6, 0);
        // id is the only column with all three flags set. The others leave them off, which matches
        // their setters accepting null.
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("currencyCode", RealmFieldType.STRING, false, false, false);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static TicketSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketSettingsColumnInfo(schemaInfo);
    }

    /**
     * Returns the stored TicketSettings for object. cache maps each source object to the proxy
     * already made for it, so a source reached twice yields one row and one proxy.
     */
    public static TicketSettings copyOrUpdate(dxv realm, TicketSettingsColumnInfo columnInfo, TicketSettings object, boolean update, Map<dyc, eeq> cache, Set<dxl> set) {
        if (object instanceof eeq) {
            eeq objectProxy = (eeq) object;
            if (objectProxy.t_().e != null) {
                dwz baseRealm = objectProxy.t_().e;
                // A source whose realm has a different c is rejected instead of copied.
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        dwz.a realmObjectContext = (dwz.a) dwz.f.get();
        eeq realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (TicketSettings) realmObjectProxy;
        }
        TicketSettings ticketSettings = null;
        // Update looks up the row by id. If none is found, update is cleared and a new row is
        // created further down.
        if (update) {
            Table table = realm.b(TicketSettings.class);
            long rowIndex = table.a(columnInfo.idIndex, ((TicketSettingsFields) object).realmGet$id());
            if (rowIndex != -1) {
                try {
                    // The context must be set while the proxy is constructed so w_ binds it to the
                    // found row. The finally block clears it even if construction throws.
                    realmObjectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.emptyList());
                    ticketSettings = new TicketSettingsRealmProxy();
                    cache.put(object, (eeq) ticketSettings);
                } finally {
                    realmObjectContext.a();
                }
            } else {
                update = false;
            }
        }
        // Every column is rewritten from object, nulls included, so an absent value in object
        // clears the stored one. The proxy bound during the lookup is returned.
        if (update) {
            TicketSettingsFields ticketSettingsFields = (TicketSettingsFields) object;
            Table table = realm.b(TicketSettings.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, set);
            osObjectBuilder.a(columnInfo.idIndex, ticketSettingsFields.realmGet$id());
            osObjectBuilder.a(columnInfo.currencyCodeIndex, ticketSettingsFields.realmGet$currencyCode());
            osObjectBuilder.a(columnInfo.createdByIndex, ticketSettingsFields.realmGet$createdBy());
            osObjectBuilder.a(columnInfo.lastModifiedByIndex, ticketSettingsFields.realmGet$lastModifiedBy());
            osObjectBuilder.a(columnInfo.createdTimeIndex, ticketSettingsFields.realmGet$createdTime());
            osObjectBuilder.a(columnInfo.lastModifiedTimeIndex, ticketSettingsFields.realmGet$lastModifiedTime());
            osObjectBuilder.a();
            return ticketSettings;
        }
        realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (TicketSettings) realmObjectProxy;
        }
        TicketSettingsFields ticketSettingsFields2 = (TicketSettingsFields) object;
        Table table = realm.b(TicketSettings.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table, columnInfo.maxColumnIndex, set);
        osObjectBuilder2.a(columnInfo.idIndex, ticketSettingsFields2.realmGet$id());
        osObjectBuilder2.a(columnInfo.currencyCodeIndex, ticketSettingsFields2.realmGet$currencyCode());
        osObjectBuilder2.a(columnInfo.createdByIndex, ticketSettingsFields2.realmGet$createdBy());
        osObjectBuilder2.a(columnInfo.lastModifiedByIndex, ticketSettingsFields2.realmGet$lastModifiedBy());
        osObjectBuilder2.a(columnInfo.createdTimeIndex, ticketSettingsFields2.realmGet$createdTime());
        osObjectBuilder2.a(columnInfo.lastModifiedTimeIndex, ticketSettingsFields2.realmGet$lastModifiedTime());
        // b() creates the row. The new proxy is bound with column info from realm.k(), not from
        // the columnInfo argument.
        UncheckedRow row = osObjectBuilder2.b();
        dwz.a realmObjectContext2 = (dwz.a) dwz.f.get();
        realmObjectContext2.a(realm, row, realm.k().c(TicketSettings.class), false, Collections.emptyList());
        TicketSettingsRealmProxy ticketSettingsRealmProxy = new TicketSettingsRealmProxy();
        realmObjectContext2.a();
        cache.put(object, ticketSettingsRealmProxy);
        return ticketSettingsRealmProxy;
    }

    /**
     * Returns the row index written for object. An object that already belongs to this realm
     * returns its own row index and writes nothing.
     */
    public static long insert(dxv realm, TicketSettings object, Map<dyc, Long> cache) {
        if ((object instanceof eeq) && ((eeq) object).t_().e != null && ((eeq) object).t_().e.g().equals(realm.g())) {
            return ((eeq) object).t_().c.c();
        }
        Table table = realm.b(TicketSettings.class);
        long nativePtr = table.getNativePtr();
        TicketSettingsColumnInfo ticketSettingsColumnInfo = (TicketSettingsColumnInfo) realm.g.c(TicketSettings.class);
        long primaryKeyColumnIndex = ticketSettingsColumnInfo.idIndex;
        TicketSettingsFields ticketSettingsFields = (TicketSettingsFields) object;
        String realmGet$id = ticketSettingsFields.realmGet$id();
        // A null id is never looked up. -1 forces a new row whose primary key is null.
        long nativeFindFirstString = realmGet$id != null ? Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, realmGet$id) : -1;
        if (nativeFindFirstString == -1) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$id);
        }
        // The source is cached before its columns are written.
        cache.put(object, Long.valueOf(nativeFindFirstString));
        // Every optional column is overwritten, and a null in object stores null rather than
        // keeping the old value.
        String realmGet$currencyCode = ticketSettingsFields.realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.currencyCodeIndex, nativeFindFirstString, realmGet$currencyCode, false);
        } else {
            Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.currencyCodeIndex, nativeFindFirstString, false);
        }
        String realmGet$createdBy = ticketSettingsFields.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.createdByIndex, nativeFindFirstString, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.createdByIndex, nativeFindFirstString, false);
        }
        String realmGet$lastModifiedBy = ticketSettingsFields.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.lastModifiedByIndex, nativeFindFirstString, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.lastModifiedByIndex, nativeFindFirstString, false);
        }
        // From here realmGet$id holds createdTime, then lastModifiedTime; id itself is not read
        // again.
        realmGet$id = ticketSettingsFields.realmGet$createdTime();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.createdTimeIndex, nativeFindFirstString, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.createdTimeIndex, nativeFindFirstString, false);
        }
        realmGet$id = ticketSettingsFields.realmGet$lastModifiedTime();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.lastModifiedTimeIndex, nativeFindFirstString, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.lastModifiedTimeIndex, nativeFindFirstString, false);
        }
        return nativeFindFirstString;
    }

    /**
     * Same upsert as insert for each element, but the table, pointer and column info are fetched
     * once. Elements already in cache are skipped, so a duplicate in the iterator is written only
     * once. Row indexes are returned only through cache.
     */
    public static void insertList(dxv realm, Iterator<? extends dyc> it, Map<dyc, Long> cache) {
        Table table = realm.b(TicketSettings.class);
        long nativePtr = table.getNativePtr();
        TicketSettingsColumnInfo ticketSettingsColumnInfo = (TicketSettingsColumnInfo) realm.g.c(TicketSettings.class);
        long primaryKeyColumnIndex = ticketSettingsColumnInfo.idIndex;
        while (it.hasNext()) {
            TicketSettings ticketSettings = (TicketSettings) it.next();
            if (!cache.containsKey(ticketSettings)) {
                if ((ticketSettings instanceof eeq) && ((eeq) ticketSettings).t_().e != null && ((eeq) ticketSettings).t_().e.g().equals(realm.g())) {
                    cache.put(ticketSettings, Long.valueOf(((eeq) ticketSettings).t_().c.c()));
                } else {
                    TicketSettingsFields ticketSettingsFields = (TicketSettingsFields) ticketSettings;
                    String realmGet$id = ticketSettingsFields.realmGet$id();
                    long nativeFindFirstString = realmGet$id != null ? Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, realmGet$id) : -1;
                    if (nativeFindFirstString == -1) {
                        nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$id);
                    }
                    cache.put(ticketSettings, Long.valueOf(nativeFindFirstString));
                    String realmGet$currencyCode = ticketSettingsFields.realmGet$currencyCode();
                    if (realmGet$currencyCode != null) {
                        Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.currencyCodeIndex, nativeFindFirstString, realmGet$currencyCode, false);
                    } else {
                        Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.currencyCodeIndex, nativeFindFirstString, false);
                    }
                    String realmGet$createdBy = ticketSettingsFields.realmGet$createdBy();
                    if (realmGet$createdBy != null) {
                        Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.createdByIndex, nativeFindFirstString, realmGet$createdBy, false);
                    } else {
                        Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.createdByIndex, nativeFindFirstString, false);
                    }
                    String realmGet$lastModifiedBy = ticketSettingsFields.realmGet$lastModifiedBy();
                    if (realmGet$lastModifiedBy != null) {
                        Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.lastModifiedByIndex, nativeFindFirstString, realmGet$lastModifiedBy, false);
                    } else {
                        Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.lastModifiedByIndex, nativeFindFirstString, false);
                    }
                    realmGet$id = ticketSettingsFields.realmGet$createdTime();
                    if (realmGet$id != null) {
                        Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.createdTimeIndex, nativeFindFirstString, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.createdTimeIndex, nativeFindFirstString, false);
                    }
                    realmGet$id = ticketSettingsFields.realmGet$lastModifiedTime();
                    if (realmGet$id != null) {
                        Table.nativeSetString(nativePtr, ticketSettingsColumnInfo.lastModifiedTimeIndex, nativeFindFirstString, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(nativePtr, ticketSettingsColumnInfo.lastModifiedTimeIndex, nativeFindFirstString, false);
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. cache keeps the shallowest depth at which each
     * source was copied. Example: first reached at depth 3, then at depth 1, the same copy is
     * reused, its depth drops to 1 and its fields are copied again. Reached again at depth 3 or
     * deeper, it is returned as is.
     */
    public static TicketSettings createDetachedCopy(TicketSettings ticketSettings, int currentDepth, int maxDepth, Map<dyc, eeq.a<dyc>> cache) {
        TicketSettings ticketSettings2;
        if (currentDepth > maxDepth || ticketSettings == null) {
            return null;
        }
        eeq.a cacheData = cache.get(ticketSettings);
        if (cacheData == null) {
            ticketSettings2 = new TicketSettings();
            cache.put(ticketSettings, new eeq.a<>(currentDepth, ticketSettings2));
        } else if (currentDepth >= cacheData.a) {
            return (TicketSettings) cacheData.b;
        } else {
            ticketSettings2 = (TicketSettings) cacheData.b;
            cacheData.a = currentDepth;
        }
        TicketSettingsFields ticketSettingsFields = (TicketSettingsFields) ticketSettings2;
        TicketSettingsFields ticketSettingsFields2 = (TicketSettingsFields) ticketSettings;
        ticketSettingsFields.realmSet$id(ticketSettingsFields2.realmGet$id());
        ticketSettingsFields.realmSet$currencyCode(ticketSettingsFields2.realmGet$currencyCode());
        ticketSettingsFields.realmSet$createdBy(ticketSettingsFields2.realmGet$createdBy());
        ticketSettingsFields.realmSet$lastModifiedBy(ticketSettingsFields2.realmGet$lastModifiedBy());
        ticketSettingsFields.realmSet$createdTime(ticketSettingsFields2.realmGet$createdTime());
        ticketSettingsFields.realmSet$lastModifiedTime(ticketSettingsFields2.realmGet$lastModifiedTime());
        return ticketSettings2;
    }

    @Override
    public final dxu<?> t_() {
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        String g = this.proxyState.e.g();
        String e = this.proxyState.c.b().e();
        long c = this.proxyState.c.c();
        int hashCode = (((g != null ? g.hashCode() : 0) + 527) * 31) + (e != null ? e.hashCode() : 0);
        return (hashCode * 31) + ((int) (c ^ (c >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TicketSettingsRealmProxy ticketSettingsRealmProxy = (TicketSettingsRealmProxy) obj;
        String g = this.proxyState.e.g();
        String g2 = ticketSettingsRealmProxy.proxyState.e.g();
        if (!(g == null ? g2 == null : g.equals(g2))) {
            return false;
        }
        g = this.proxyState.c.b().e();
        g2 = ticketSettingsRealmProxy.proxyState.c.b().e();
        if ((g == null ? g2 == null : g.equals(g2)) && this.proxyState.c.c() == ticketSettingsRealmProxy.proxyState.c.c()) {
            return true;
        }
        return false;
    }
}
