/*
 * Maps AttendeeSession objects onto a Realm table of eight columns, seven strings plus a link to a
 * Session row, and lets managed proxies read and write that row directly. Column keys are resolved
 * once per schema into AttendeeSessionColumnInfo. realm$injectObjectContext fills a proxy's realm,
 * row and column info from the thread-local object context, which callers set just before
 * constructing the proxy and clear right after; each accessor then checks the realm and works on
 * the row. The static copyOrUpdate, insert and insertList routines bring unmanaged objects in,
 * match rows by the id string, and recurse into SessionRealmProxy for the link, sharing a cache so
 * one source object maps to one row. createDetachedCopy builds unmanaged copies, and equals and
 * hashCode identify a proxy by realm path, table name and row index.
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
import io.realm.RealmObject;

import com.zoho.backstage.model.attendeeSession.AttendeeSession;
import com.zoho.backstage.model.eventDetails.Session;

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

public final class AttendeeSessionRealmProxy extends AttendeeSession
    implements  RealmObjectProxy, AttendeeSessionRealmProxyInterface {

    /**
     * Holds the table column keys for the eight AttendeeSession properties, looked up by name in
     * the live schema so that accessors address each column by the key found at runtime rather
     * than by a fixed position; super(8) sizes the base class for those eight entries.
     */
    public static final class AttendeeSessionColumnInfo extends ColumnInfo {

        long idColumn;
        long eventColumn;
        long sessionColumn;
        long createdByColumn;
        long lastModifiedByColumn;
        long createdTimeColumn;
        long lastModifiedTimeColumn;
        long userProfileColumn;
        /**
         * Largest column index in the table's schema, read from native code; copyOrUpdate passes
         * it to OsObjectBuilder when it builds or updates a row.
         */
        long maxColumnIndexValue;

        AttendeeSessionColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AttendeeSession");
            // Each property is registered with the same string as both its Java name and its
            // column name, and the returned key is kept in the matching field.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventColumn = addColumnDetails("event", "event", objectSchemaInfo);
            this.sessionColumn = addColumnDetails("session", "session", objectSchemaInfo);
            this.createdByColumn = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByColumn = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeColumn = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeColumn = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.userProfileColumn = addColumnDetails("userProfile", "userProfile", objectSchemaInfo);
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Copies every key, maxColumnIndexValue included, from one column info to another; both
         * casts throw ClassCastException if either argument is some other ColumnInfo subclass.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final AttendeeSessionColumnInfo src1 = (AttendeeSessionColumnInfo) src;
            final AttendeeSessionColumnInfo dst1 = (AttendeeSessionColumnInfo) dst;
            dst1.idColumn = src1.idColumn;
            dst1.eventColumn = src1.eventColumn;
            dst1.sessionColumn = src1.sessionColumn;
            dst1.createdByColumn = src1.createdByColumn;
            dst1.lastModifiedByColumn = src1.lastModifiedByColumn;
            dst1.createdTimeColumn = src1.createdTimeColumn;
            dst1.lastModifiedTimeColumn = src1.lastModifiedTimeColumn;
            dst1.userProfileColumn = src1.userProfileColumn;
            dst1.maxColumnIndexValue = src1.maxColumnIndexValue;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor below dereferences
     * proxyState, so a proxy must be injected before any getter or setter is used.
     */
    private AttendeeSessionColumnInfo columnInfo;
    private ProxyState<AttendeeSession> proxyState;
    /**
     * Schema this proxy expects for the AttendeeSession class, built once when the class loads and
     * returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo;

    static {
        // The 8 matches the eight persisted properties added below, in the same order as the
        // fields of AttendeeSessionColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AttendeeSession", 8, 0);
        // id is the only property given true as its first flag, which fits the id lookups done
        // with findFirstString and createRowWithPrimaryKey and the RealmException thrown when id
        // is changed later.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
        // session is stored as an OBJECT link to the Session class rather than as a value, which
        // is why its accessors use link calls instead of string calls.
        builder.addPersistedLinkProperty("session", RealmFieldType.OBJECT, "Session");
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userProfile", RealmFieldType.STRING, false, true, false);
        expectedSchemaInfo = builder.build();
    }

    public AttendeeSessionRealmProxy() {
        proxyState.a();
    }

    /**
     * Binds this proxy to the realm, row, column info and default-value settings held in
     * BaseRealm.objectContext, which copyOrUpdate fills just before constructing a proxy. Once
     * proxyState is non-null the method returns at once, so a second call cannot rebind the proxy
     * to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AttendeeSessionColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<AttendeeSession>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * The realm is checked before the read, and the string comes straight from the row, so it
     * always reflects the stored value.
     */
    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idColumn);
    }

    /**
     * The value is never written here: during construction the call does nothing because rows are
     * created with their id already supplied, and afterwards it fails with a RealmException once
     * the realm check passes.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // the primary key is left alone while the object is being constructed
        } else {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$event() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventColumn);
    }

    /**
     * event is non-nullable, so both branches reject null with IllegalArgumentException. During
     * construction the value is written only when acceptDefaultValue is set and silently dropped
     * otherwise; outside construction the realm is checked before the row is updated.
     */
    @Override
    public void realmSet$event(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
                }
                row.getTable().setString(columnInfo.eventColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            proxyState.row.setString(columnInfo.eventColumn, value);
        }
    }

    /**
     * A null link is reported as null; otherwise the linked row index is passed with Session.class
     * and an empty field list to the realm's a call, whose result is returned.
     */
    @Override
    public Session realmGet$session() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.sessionColumn)) {
            return null;
        }
        return proxyState.realm.a(Session.class, proxyState.row.getLink(columnInfo.sessionColumn), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to the row behind value, or clears the link when value is null. The index
     * written is read from value's own proxy state, so value must be backed by a row by the time
     * the link is set.
     */
    @Override
    public void realmSet$session(Session value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                // During construction a field listed in excludeFields is left untouched, just as
                // every field is when acceptDefaultValue is false.
                if (proxyState.excludeFields.contains("session")) {
                    return;
                }
                // An unmanaged Session has no row, so it is first replaced by the object the realm
                // returns for it; only then can a row index be read from its proxy state below.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.realm).a(value, new ImportFlag[]{});
                }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.sessionColumn);
                } else {
                    proxyState.a((RealmModel) value);
                    row.getTable().setLink(columnInfo.sessionColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
                }
            }
        } else {
            // Outside construction a null value clears the link and returns early, so the calls
            // below run only for a real Session.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.sessionColumn);
                return;
            }
            proxyState.a((RealmModel) value);
            proxyState.row.setLink(columnInfo.sessionColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * createdBy is a nullable column, so this can return null when nothing was stored.
     */
    @Override
    public String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByColumn);
    }

    /**
     * Unlike event, createdBy accepts null: a null value writes a null cell instead of throwing.
     * The construction and acceptDefaultValue rules are the same as for event, and the remaining
     * string setters follow this pattern.
     */
    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if(value == null) {
                    row.getTable().setNull(columnInfo.createdByColumn, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.createdByColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if(value == null) {
                proxyState.row.setNull(columnInfo.createdByColumn);
            } else {
                proxyState.row.setString(columnInfo.createdByColumn, value);
            }
        }
    }

    @Override
    public String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByColumn);
    }

    /**
     * Nullable like createdBy; null becomes setNull on the row or, during construction, setNull on
     * the table at this row's index.
     */
    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if(value == null) {
                    row.getTable().setNull(columnInfo.lastModifiedByColumn, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.lastModifiedByColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if(value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedByColumn);
            } else {
                proxyState.row.setString(columnInfo.lastModifiedByColumn, value);
            }
        }
    }

    @Override
    public String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeColumn);
    }

    /**
     * During construction nothing is written unless acceptDefaultValue is set, so a value passed
     * then without that flag is lost.
     */
    @Override
    public void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if(value == null) {
                    row.getTable().setNull(columnInfo.createdTimeColumn, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.createdTimeColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if(value == null) {
                proxyState.row.setNull(columnInfo.createdTimeColumn);
            } else {
                proxyState.row.setString(columnInfo.createdTimeColumn, value);
            }
        }
    }

    @Override
    public String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeColumn);
    }

    /**
     * Outside construction the realm is checked first, then the cell is either nulled or set to
     * the new string.
     */
    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if(value == null) {
                    row.getTable().setNull(columnInfo.lastModifiedTimeColumn, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.lastModifiedTimeColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if(value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedTimeColumn);
            } else {
                proxyState.row.setString(columnInfo.lastModifiedTimeColumn, value);
            }
        }
    }

    @Override
    public String realmGet$userProfile() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userProfileColumn);
    }

    /**
     * userProfile follows the same nullable pattern, including the construction-time rule on
     * acceptDefaultValue.
     */
    @Override
    public void realmSet$userProfile(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.userProfileColumn, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.userProfileColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.userProfileColumn);
            } else {
                proxyState.row.setString(columnInfo.userProfileColumn, value);
            }
        }
    }

    /**
     * Returns the shared schema built in the static block; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; each call builds a new
     * AttendeeSessionColumnInfo.
     */
    public static AttendeeSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttendeeSessionColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed AttendeeSession for object, copying it into realm when needed. With update
     * true, a row whose id equals object's id is overwritten with every field of object;
     * otherwise, or when no such row exists, a new row is created. The cache maps source objects
     * to their managed copies and is shared with SessionRealmProxy so that linked objects already
     * copied are reused.
     */
    public static  AttendeeSession copyOrUpdate(Realm realm, AttendeeSessionColumnInfo columnInfo, AttendeeSession object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy attached to a realm on the same thread with the same path is returned unchanged;
        // one from another thread is rejected, and one from a different file on this thread falls
        // through and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm realm1 = realmObjectProxy.realmGet$proxyState().realm;
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        AttendeeSession realmObject = null;
        boolean alreadyInRealm = false;
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // A source object already copied earlier in this call tree returns that copy, so
            // shared or cyclic references end up as one row.
            final RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (AttendeeSession) cachedRealmObject;
        } if (update) {
            Table table = realm.getTable(AttendeeSession.class);
            // The value returned is the index of the first row whose id matches, or -1 when no row
            // matches.
            long primaryKeyColumnIndex = table.findFirstString(columnInfo.idColumn, ((AttendeeSessionRealmProxyInterface) object).realmGet$id());
            if (primaryKeyColumnIndex == -1) {
                alreadyInRealm = false;
            } else {
                try {
                    // The context must be set before the proxy is constructed so
                    // realm$injectObjectContext can bind it to the found row; the finally clears
                    // it even if construction fails, so the next proxy does not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(primaryKeyColumnIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new AttendeeSessionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                // This branch runs only when update is true, so alreadyInRealm always becomes true
                // here.
                alreadyInRealm = update;
            }
        }
        if (alreadyInRealm) {
            // Overwrite the existing row with all fields of the given object
            AttendeeSessionRealmProxyInterface realmObjectSource = (AttendeeSessionRealmProxyInterface) object;
            Table table = realm.getTable(AttendeeSession.class);
            // Every column, id and the session link included, goes into the builder, and
            // updateExistingObject then applies them to the row found by id.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idColumn, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.eventColumn, realmObjectSource.realmGet$event());
            Session sessionObj = realmObjectSource.realmGet$session();
            if (sessionObj == null) {
                builder.addNull(columnInfo.sessionColumn);
            } else {
                // A Session already copied in this call tree is linked directly; otherwise it is
                // copied or updated recursively with update passed as true, matching the mode of
                // this branch.
                Session cachesession = (Session) cache.get(sessionObj);
                if (cachesession != null) {
                    builder.a(columnInfo.sessionColumn, cachesession);
                } else {
                    builder.a(columnInfo.sessionColumn, SessionRealmProxy.copyOrUpdate(realm, (SessionRealmProxy.SessionColumnInfo) realm.schema.getColumnInfo(Session.class), sessionObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.createdByColumn, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByColumn, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeColumn, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeColumn, realmObjectSource.realmGet$lastModifiedTime());
            builder.addString(columnInfo.userProfileColumn, realmObjectSource.realmGet$userProfile());
            builder.updateExistingObject();
            return realmObject;
        }
        // Create a new row and copy the object into it
        final RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (AttendeeSession) cachedCopy;
        }
        AttendeeSessionRealmProxyInterface realmObjectSource = (AttendeeSessionRealmProxyInterface) object;
        Table table = realm.getTable(AttendeeSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Only the string columns go into the builder here; the session link is set after the
        // proxy exists, through realmSet$session.
        builder.addString(columnInfo.idColumn, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.eventColumn, realmObjectSource.realmGet$event());
        builder.addString(columnInfo.createdByColumn, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByColumn, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeColumn, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeColumn, realmObjectSource.realmGet$lastModifiedTime());
        builder.addString(columnInfo.userProfileColumn, realmObjectSource.realmGet$userProfile());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        // The context is filled with the new row just before the proxy is constructed and cleared
        // right after, the same handoff that realm$injectObjectContext depends on.
        copyContext.a(realm, row, realm.getSchema().getColumnInfo(AttendeeSession.class), false, Collections.<String>emptyList());
        AttendeeSessionRealmProxy realmObjectCopy = new AttendeeSessionRealmProxy();
        copyContext.clear();
        // The new proxy is cached before the session is copied, so if the nested copy reaches this
        // source object again it gets this proxy rather than creating another row.
        cache.put(object, realmObjectCopy);
        Session sessionObj = realmObjectSource.realmGet$session();
        if (sessionObj == null) {
            realmObjectCopy.realmSet$session(null);
        } else {
            Session cachesession = (Session) cache.get(sessionObj);
            if (cachesession != null) {
                realmObjectCopy.realmSet$session(cachesession);
            } else {
                // Unlike the update path, the nested copy receives the caller's update flag
                // unchanged.
                realmObjectCopy.realmSet$session(SessionRealmProxy.copyOrUpdate(realm, (SessionRealmProxy.SessionColumnInfo) realm.schema.getColumnInfo(Session.class), sessionObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object into realm without building a proxy and returns the index of the row it ends
     * up in. An existing row with the same id is reused and overwritten; otherwise a row is
     * created with that id. The cache maps each inserted object to its row index and is shared
     * with SessionRealmProxy.insert.
     */
    public static long insert(Realm realm, AttendeeSession object, Map<RealmModel, Long> cache) {
        // A proxy already stored in this same realm file is not copied again; its current row
        // index is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(AttendeeSession.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeSessionColumnInfo columnInfo = (AttendeeSessionColumnInfo) realm.schema.getColumnInfo(AttendeeSession.class);
        long rowIndex;
        long primaryKeyValue;
        String realmGet$id = ((AttendeeSessionRealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup and goes straight to row creation with a null key.
        if (realmGet$id != null) {
            primaryKeyValue = Table.nativeFindFirstString(tableNativePtr, columnInfo.idColumn, realmGet$id);
        } else {
            primaryKeyValue = -1;
        }
        if (primaryKeyValue != -1) {
            rowIndex = primaryKeyValue;
        } else {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumn, realmGet$id);
        }
        // Recorded before the session is inserted, so a nested insert that reaches this object
        // again finds its row index in the cache.
        cache.put(object, rowIndex);
        String realmGet$event = ((AttendeeSessionRealmProxyInterface) object).realmGet$event();
        // Each string column is written when present and set to null when the source holds null,
        // so a reused row never keeps an older value for that column.
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventColumn, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventColumn, rowIndex, false);
        }
        // A Session already in the cache reuses its row index; otherwise it is inserted first and
        // its new index is linked. A null session clears any link the reused row had.
        Session session = ((AttendeeSessionRealmProxyInterface) object).realmGet$session();
        if (session != null) {
            Long cacheSession = cache.get(session);
            if (cacheSession == null) {
                cacheSession = SessionRealmProxy.insert(realm, session, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sessionColumn, rowIndex, cacheSession, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sessionColumn, rowIndex);
        }
        String realmGet$createdBy = ((AttendeeSessionRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((AttendeeSessionRealmProxyInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByColumn, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByColumn, rowIndex, false);
        }
        String realmGet$createdTime = ((AttendeeSessionRealmProxyInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeColumn, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeColumn, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((AttendeeSessionRealmProxyInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumn, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeColumn, rowIndex, false);
        }
        String realmGet$userProfile = ((AttendeeSessionRealmProxyInterface) object).realmGet$userProfile();
        if (realmGet$userProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userProfileColumn, rowIndex, realmGet$userProfile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userProfileColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: walks the iterator and writes each object with the same per-field
     * steps, resolving the table, native pointer and column info once for the whole batch. Nothing
     * is returned; the row index of each object is only recorded in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AttendeeSession.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeSessionColumnInfo columnInfo = (AttendeeSessionColumnInfo) realm.schema.getColumnInfo(AttendeeSession.class);
        long rowIndex;
        AttendeeSession object = null;
        while (objects.hasNext()) {
            object = (AttendeeSession) objects.next();
            // Objects already in cache, such as a repeat earlier in the same iterator, are
            // skipped, so each one is written at most once.
            if (!cache.containsKey(object)) {
                    // A proxy already stored in this realm file is only recorded in the cache with
                    // its current row index and left unchanged.
                    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                        continue;
                    }
                long primaryKeyValue;
                String realmGet$id = ((AttendeeSessionRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    primaryKeyValue = Table.nativeFindFirstString(tableNativePtr, columnInfo.idColumn, realmGet$id);
                } else {
                    primaryKeyValue = -1;
                }
                if (primaryKeyValue != -1) {
                    rowIndex = primaryKeyValue;
                } else {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumn, realmGet$id);
                }
                // As in insert, the cache entry is made before the session link is written.
                cache.put(object, rowIndex);
                String realmGet$event = ((AttendeeSessionRealmProxyInterface) object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventColumn, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventColumn, rowIndex, false);
                }
                Session session = ((AttendeeSessionRealmProxyInterface) object).realmGet$session();
                if (session != null) {
                    Long cacheSession = cache.get(session);
                    if (cacheSession == null) {
                        cacheSession = SessionRealmProxy.insert(realm, session, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sessionColumn, rowIndex, cacheSession, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sessionColumn, rowIndex);
                }
                String realmGet$createdBy = ((AttendeeSessionRealmProxyInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((AttendeeSessionRealmProxyInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByColumn, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByColumn, rowIndex, false);
                }
                String realmGet$createdTime = ((AttendeeSessionRealmProxyInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeColumn, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeColumn, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((AttendeeSessionRealmProxyInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumn, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeColumn, rowIndex, false);
                }
                String realmGet$userProfile = ((AttendeeSessionRealmProxyInterface) object).realmGet$userProfile();
                if (realmGet$userProfile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userProfileColumn, rowIndex, realmGet$userProfile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userProfileColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged AttendeeSession holding realmObject's field values and copies the linked
     * Session through SessionRealmProxy.createDetachedCopy. The cache maps each managed source to
     * its unmanaged copy plus a minDepth, so repeated references within one detach call yield one
     * copy.
     */
    public static  AttendeeSession createDetachedCopy(AttendeeSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A negative maxDepth or a null source yields null instead of a copy.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AttendeeSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AttendeeSession();
            // A new copy is cached with minDepth 0 before its fields are filled.
            cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // A cached copy with minDepth 0 or less is returned as it is; one with a higher
            // minDepth is reused but refilled and its minDepth lowered to 0. For example, an entry
            // cached with minDepth 1 is filled again here and stored as 0, so a later lookup
            // returns it without refilling.
            if (cachedObject.minDepth <= 0) {
                return (AttendeeSession) cachedObject.object;
            }
            unmanagedObject = (AttendeeSession) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        AttendeeSessionRealmProxyInterface unmanagedCopy = (AttendeeSessionRealmProxyInterface) unmanagedObject;
        AttendeeSessionRealmProxyInterface realmSource = (AttendeeSessionRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        // The linked Session is detached with a currentDepth of 1, one level below this object,
        // using the same maxDepth and cache.
        unmanagedCopy.realmSet$session(SessionRealmProxy.createDetachedCopy(realmSource.realmGet$session(), 1, maxDepth, cache));
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        unmanagedCopy.realmSet$userProfile(realmSource.realmGet$userProfile());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme, so two proxies for the
     * same row hash alike. The row index is folded to an int by XOR of its halves: index 5 gives 5
     * ^ (5 >>> 32) = 5 ^ 0 = 5, while index 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, whose int cast
     * is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in the same realm file; a plain AttendeeSession never equals a proxy because the
     * classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AttendeeSessionRealmProxy aAttendeeSession = (AttendeeSessionRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aAttendeeSession.proxyState.realm.getPath();
        // Two null paths count as equal, while a null path never matches a non-null one; the table
        // names are compared the same way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aAttendeeSession.proxyState.row.getTable().getName();

        return (tableName != null ? tableName.equals(otherTableName) : otherTableName == null) && proxyState.row.getIndex() == aAttendeeSession.proxyState.row.getIndex(); }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // All three arguments are passed through unchanged, so skipping, caching and linking
        // behave exactly as in insertList.
        insertList(realm, objects, cache);
    }
}
