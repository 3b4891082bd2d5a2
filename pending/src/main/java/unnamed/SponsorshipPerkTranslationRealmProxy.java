package unnamed;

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
        implements SponsorshipPerkTranslationRealmProxyInterface, eeq {

    /**
     * Column indexes looked up by field name in the live schema. A new field must be added to the
     * constructor and to the copy method below, or that copy leaves the destination with a stale
     * index.
     */
    public static final class SponsorshipPerkTranslationColumnInfo extends eef {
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
            // 8 equals the number of fields looked up below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SponsorshipPerkTranslation");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.sponsorshipPerkIndex = this.a("sponsorshipPerk", "sponsorshipPerk", objectSchemaInfo);
            this.languageIndex = this.a("language", "language", objectSchemaInfo);
            this.benefitIndex = this.a("benefit", "benefit", objectSchemaInfo);
            this.createdByIndex = this.a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = this.a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = this.a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Sizes the OsObjectBuilder used by copyOrUpdate.
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.a);
        }

        @Override
        public final void a(eef src, eef dst) {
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

    private SponsorshipPerkTranslationColumnInfo columnInfo;
    private dxu<SponsorshipPerkTranslation> proxyState;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Expected schema: 8 stored properties and no computed ones.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("SponsorshipPerkTranslation", 8, 0);
        // id is the string primary key: indexed and required. Every other field is an optional,
        // unindexed string, so null is a legal stored value.
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("sponsorshipPerk", RealmFieldType.STRING, false, false, false);
        builder.a("language", RealmFieldType.STRING, false, false, false);
        builder.a("benefit", RealmFieldType.STRING, false, false, false);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.a();
    }

    public SponsorshipPerkTranslationRealmProxy() {
        proxyState.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SponsorshipPerkTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SponsorshipPerkTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns the object unchanged if it already belongs to a Realm with the same g(). It throws
     * if the object belongs to a Realm with a different c. The cache means each source object is
     * copied only once per call graph. With update, the row matching id is overwritten; if no row
     * matches, a new row is created.
     */
    public static SponsorshipPerkTranslation copyOrUpdate(dxv realm, SponsorshipPerkTranslationColumnInfo columnInfo, SponsorshipPerkTranslation object, boolean update, Map<dyc, eeq> cache, Set<dxl> flags) {
        if ((object instanceof eeq) && ((eeq)object).t_().e != null) {
            dwz otherRealm = ((eeq)object).t_().e;
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.g().equals(realm.g())) {
                return object;
            }
        }
        // The proxy constructor pulls its realm, row and column info from this context in w_, so
        // the context is filled before the proxy is built.
        final dwz.a objectContext = (dwz.a) dwz.f.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (SponsorshipPerkTranslation) realmObject;
        }

        SponsorshipPerkTranslation realmObject2 = null;

        if (update) {
            Table table = realm.b(SponsorshipPerkTranslation.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.a(pkColumnIndex, ((SponsorshipPerkTranslationRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject2 = new SponsorshipPerkTranslationRealmProxy();
                    cache.put(object, (eeq) realmObject2);
                } finally {
                    // Cleared in finally, so a failed construction leaves no row bound to the
                    // context.
                    objectContext.a();
                }
            } else {
                // No row has this id, so fall through to inserting a new row.
                update = false;
            }
        }

        SponsorshipPerkTranslationRealmProxyInterface realmObjectSource = (SponsorshipPerkTranslationRealmProxyInterface) object;
        if (update) {
            // Write the values into the existing row
            Table table = realm.b(SponsorshipPerkTranslation.class);
            // Every column is written, including id, which holds the same value the row was found
            // by.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.a(columnInfo.sponsorshipPerkIndex, realmObjectSource.realmGet$sponsorshipPerk());
            builder.a(columnInfo.languageIndex, realmObjectSource.realmGet$language());
            builder.a(columnInfo.benefitIndex, realmObjectSource.realmGet$benefit());
            builder.a(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.a(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.a(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.a(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            builder.a();
            return realmObject2;
        }

        realmObject = cache.get(object);
        if (realmObject != null) {
            return (SponsorshipPerkTranslation) realmObject;
        }
        // Create a new row and a managed proxy for it
        Table table = realm.b(SponsorshipPerkTranslation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.a(columnInfo.sponsorshipPerkIndex, realmObjectSource.realmGet$sponsorshipPerk());
        builder.a(columnInfo.languageIndex, realmObjectSource.realmGet$language());
        builder.a(columnInfo.benefitIndex, realmObjectSource.realmGet$benefit());
        builder.a(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.a(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.a(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.a(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        // The row is created only here, after all values are staged in the builder.
        UncheckedRow row = builder.b();
        final dwz.a newObjectContext = (dwz.a) dwz.f.get();
        // The column info comes from the realm's own schema here, not from the columnInfo
        // argument.
        newObjectContext.a(realm, row, realm.k().c(SponsorshipPerkTranslation.class), false, Collections.emptyList());
        SponsorshipPerkTranslationRealmProxy managedCopy = new SponsorshipPerkTranslationRealmProxy();
        newObjectContext.a();
        // The source is cached only after the managed proxy exists, so a later lookup returns this
        // copy.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Returns null for a null source or past maxDepth. The cache keeps, per source, the shallowest
     * depth seen. A revisit at the same or a deeper depth returns the existing copy untouched. A
     * shallower revisit refills that copy: first seen at depth 2, then at 1, the fields are copied
     * again and the recorded depth becomes 1.
     */
    public static SponsorshipPerkTranslation createDetachedCopy(SponsorshipPerkTranslation realmObject, int currentDepth, int maxDepth, Map<dyc, eeq.a<dyc>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        eeq.a<dyc> cachedObject = cache.get(realmObject);
        SponsorshipPerkTranslation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SponsorshipPerkTranslation();
            cache.put(realmObject, new eeq.a<dyc>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (SponsorshipPerkTranslation) cachedObject.b;
            }
            unmanagedObject = (SponsorshipPerkTranslation) cachedObject.b;
            cachedObject.a = currentDepth;
        }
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
     * Upsert keyed on id. Returns the row index. An object already in this Realm yields its own
     * row with nothing written. A null id skips the lookup and creates a row with a null key. Null
     * fields are written as explicit nulls, so an overwritten row keeps no old values.
     */
    public static long insert(dxv realm, SponsorshipPerkTranslation object, Map<dyc,Long> cache) {
        if ((object instanceof eeq) && ((eeq)object).t_().e != null && ((eeq)object).t_().e.g().equals(realm.g())) {
            return ((eeq)object).t_().c.c();
        }
        Table table = realm.b(SponsorshipPerkTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SponsorshipPerkTranslationColumnInfo columnInfo = (SponsorshipPerkTranslationColumnInfo) realm.g.c(SponsorshipPerkTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        SponsorshipPerkTranslationRealmProxyInterface object2 = (SponsorshipPerkTranslationRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object2.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the fields are written, so the cache maps the object to its row even
        // while filling it.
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
        return rowIndex;
    }

    /**
     * The same upsert as insert, for each element. The table, pointer and column info are fetched
     * once for the batch. An object already in the cache, such as a repeat in the iterator, is
     * written only once.
     */
    public static void insertList(dxv realm, Iterator<? extends dyc> objects, Map<dyc,Long> cache) {
        Table table = realm.b(SponsorshipPerkTranslation.class);
        long tableNativePtr = table.getNativePtr();
        SponsorshipPerkTranslationColumnInfo columnInfo = (SponsorshipPerkTranslationColumnInfo) realm.g.c(SponsorshipPerkTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        SponsorshipPerkTranslation object = null;
        while (objects.hasNext()) {
            object = (SponsorshipPerkTranslation) objects.next();
            if (!cache.containsKey(object)) {
                // Already managed by this Realm: record its existing row and write nothing.
                if ((object instanceof eeq) && ((eeq)object).t_().e != null && ((eeq)object).t_().e.g().equals(realm.g())) {
                    cache.put(object, ((eeq)object).t_().c.c());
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
    public final void w_() {
        if (this.proxyState != null) {
            return;
        }
        final dwz.a objectContext = (dwz.a) dwz.f.get();
        this.columnInfo = (SponsorshipPerkTranslationColumnInfo) objectContext.c;
        this.proxyState = new dxu<SponsorshipPerkTranslation>(this);
        this.proxyState.e = objectContext.a;
        this.proxyState.c = objectContext.b;
        this.proxyState.f = objectContext.d;
        this.proxyState.g = objectContext.e;
    }

    @Override
    public final String realmGet$id() {
        // Every getter and setter calls e() on the realm before it touches the row.
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        if (this.proxyState.b) {
            // Primary Key
            return;
        }
        this.proxyState.e.e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$sponsorshipPerk() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.sponsorshipPerkIndex);
    }

    @Override
    public final void realmSet$sponsorshipPerk(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            if (value == null) {
                row.b().a(this.columnInfo.sponsorshipPerkIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.sponsorshipPerkIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.c(this.columnInfo.sponsorshipPerkIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.sponsorshipPerkIndex, value);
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
            final ees row = this.proxyState.c;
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
    public final String realmGet$benefit() {
        this.proxyState.e.e();
        return this.proxyState.c.l(this.columnInfo.benefitIndex);
    }

    @Override
    public final void realmSet$benefit(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final ees row = this.proxyState.c;
            if (value == null) {
                row.b().a(this.columnInfo.benefitIndex, row.c(), true);
            } else {
                row.b().a(this.columnInfo.benefitIndex, row.c(), value, true);
            }
        } else {
            this.proxyState.e.e();
            if (value == null) {
                this.proxyState.c.c(this.columnInfo.benefitIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.benefitIndex, value);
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
            final ees row = this.proxyState.c;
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
            final ees row = this.proxyState.c;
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
            final ees row = this.proxyState.c;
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
            final ees row = this.proxyState.c;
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

    @Override
    public final dxu<?> t_() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        String realmName = this.proxyState.e.g();
        String tableName = this.proxyState.c.b().e();
        long rowIndex = this.proxyState.c.c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SponsorshipPerkTranslationRealmProxy aSponsorshipPerkTranslation = (SponsorshipPerkTranslationRealmProxy)o;

        String path = this.proxyState.e.g();
        String otherPath = aSponsorshipPerkTranslation.proxyState.e.g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.c.b().e();
        String otherTableName = aSponsorshipPerkTranslation.proxyState.c.b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.c.c() != aSponsorshipPerkTranslation.proxyState.c.c()) return false;

        return true;
    }
}
