/*
 * Backs the stored UserDetails type with a row in a Realm table. The accessors read and write the
 * user and prospect links, the attendees list and the string id primary key through that row,
 * using column indexes held in UserDetailsColumnInfo. An accessor needs injected context before it
 * runs, so the static helpers set the thread-local BaseRealm.objectContext, construct a proxy and
 * clear the context again. copyOrUpdate, copy and update make managed objects and share a cache so
 * that each source is written once. insert and insertAll do this through native table calls and
 * return row indexes, while createDetachedCopy builds unmanaged copies down to a chosen depth.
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
import io.realm.RealmList;
import io.realm.RealmObject;

import com.zoho.backstage.model.eventDetails.Attendee;
import com.zoho.backstage.model.userDetails.Prospect;
import com.zoho.backstage.model.userDetails.User;
import com.zoho.backstage.model.userDetails.UserDetails;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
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

public final class UserDetailsRealmProxy extends UserDetails
        implements RealmObjectProxy, UserDetailsRealmInterface {

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this type's table; only realm$injectObjectContext sets this field, so it
     * stays null until then.
     */
    private UserDetailsColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and being non-null marks that injection has already
     * happened.
     */
    private ProxyState<UserDetails> proxyState;
    /**
     * Lazily built wrapper around the attendees link list; once realmGet$attendees creates it,
     * every later call on this proxy returns the same object.
     */
    private RealmList<Attendee> attendeesRealmList;

    public UserDetailsRealmProxy() {
        proxyState.a();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once; a second call keeps the state from the first context and
        // ignores whatever context the thread holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and must already have been filled by objectContext.set, as
        // copyOrUpdate and copy do right before constructing a proxy; its values are copied out
        // here because those callers clear the context right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserDetailsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<UserDetails>(this);

        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public User realmGet$user() {
        // Reading from a closed realm or from the wrong thread fails here, before the row is
        // touched.
        proxyState.realm.checkIfValid();
        // A null link comes back as null rather than as an object for a missing row.
        if (proxyState.row.isNullLink(columnInfo.userColumn)) {
            return null;
        }
        return proxyState.realm.a(User.class, proxyState.row.getLink(columnInfo.userColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$user(User value) {
        // During construction a set only takes effect when default values are accepted and "user"
        // is not in excludeFields; otherwise the call is ignored.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("user")) {
                return;
            }
            // The link is written from the value's row index, so an unmanaged value is first
            // replaced by what the realm call returns.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.realm).a(value, new ImportFlag[0]);
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.userColumn);
            } else {
                this.proxyState.a(value);
                // While the object is still being built, the link is written through the table
                // using this row's index and the linked row's index.
                row.getTable().setLink(columnInfo.userColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            // Outside construction there is no conversion step, so the value must already be a
            // managed proxy; the cast two lines down depends on it.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.userColumn);
            } else {
                this.proxyState.a(value);
                proxyState.row.setLink(columnInfo.userColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Prospect realmGet$prospect() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.prospectColumn)) {
            return null;
        }
        // Same lookup as realmGet$user, applied to the prospect column.
        return proxyState.realm.a(Prospect.class, proxyState.row.getLink(columnInfo.prospectColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$prospect(Prospect value) {
        // Same rules as realmSet$user, applied to the prospect column and to the excludeFields
        // name "prospect".
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("prospect")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.realm).a(value, new ImportFlag[0]);
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.prospectColumn);
            } else {
                this.proxyState.a(value);
                row.getTable().setLink(columnInfo.prospectColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.prospectColumn);
            } else {
                this.proxyState.a(value);
                proxyState.row.setLink(columnInfo.prospectColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public RealmList<Attendee> realmGet$attendees() {
        // The realm is checked on every call, even when the cached list is returned.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (attendeesRealmList != null) {
            return attendeesRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.attendeesColumn);
            // The list wraps the row's OsList and holds no copy of it, so it reflects the stored
            // attendees of this row.
            attendeesRealmList = new RealmList<Attendee>(Attendee.class, osList, proxyState.realm);
            return attendeesRealmList;
        }
    }

    @Override
    public void realmSet$attendees(RealmList<Attendee> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("attendees")) {
                return;
            }
            // During construction a list that fails the b() check is rebuilt into a new list. Null
            // items and managed items are kept as they are, and every other item is replaced by
            // what the realm call returns, so each item can later supply a row index.
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Attendee> original = value;
                value = new RealmList<Attendee>();
                for (Attendee item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // This check runs on both paths, so once a set gets past the early return during
        // construction it also fails on an invalid realm.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.attendeesColumn);
        // Example: the stored list has 3 attendees and value has 3, so rows 0 to 2 are overwritten
        // in place. If value had 2 or 4 entries, the stored list would be emptied and all entries
        // appended.
        if (value != null && value.size() == OsList.nativeSize(osList.getNativePtr())) {
            // For lists of equal lengths, each element is set in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Attendee linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Each element must be managed, because its row index is read through its proxy
                // state.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            // Otherwise make sure to clear the list and add the input objects.
            OsList.nativeRemoveAll(osList.getNativePtr());
            // A null value leaves the stored attendees list empty; the column itself is never set
            // to null.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Attendee linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        // Read from the id column on every call; unlike attendees, nothing is cached.
        return proxyState.row.getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        // The id is ignored while the object is built, because copy and insert write the primary
        // key when they create the row; after that, any attempt to change it throws.
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        } else {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column info of {@code UserDetails} from a Realm's schema.
     *
     * @return an initialized {@code UserDetailsColumnInfo}.
     */
    public static UserDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserDetailsColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed UserDetails for object. An object already managed by a realm on the same
     * thread and path comes back unchanged, and one from another thread is rejected. A source
     * found in the cache returns its earlier result. When update is true and a row with the same
     * id exists, a proxy for that row is overwritten by update. When there is no match, or update
     * is false, copy creates a new row.
     */
    public static UserDetails copyOrUpdate(Realm realm, UserDetailsColumnInfo columnInfo, UserDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;

            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Managed objects cannot be moved across threads, so this check comes before the
                // path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same thread and same file means the object is already managed in this realm, so
                // no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation, so an
        // object reached twice through links is handled once and reference cycles end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserDetails) cachedRealmObject;
        }

        UserDetails realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserDetails.class);
            long pkColumnIndex = columnInfo.idColumn;
            String value = ((UserDetailsRealmInterface) object).realmGet$id();
            // Primary key lookup; Table.NO_MATCH means no row has this id yet, so the object is
            // created instead of updated.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor takes its realm, row and column info from this
                    // thread-local context, so the context is set first and cleared in finally
                    // even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new UserDetailsRealmProxy();
                    // Cached before update runs, so links that lead back to this source during the
                    // update resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row that holds only the id, wraps it in a proxy, caches it and then fills the
     * links from the source. A linked object found in the cache is reused, and any other is passed
     * to its own proxy's copyOrUpdate with the same update flag and cache.
     */
    private static UserDetails copy(Realm realm, UserDetailsColumnInfo columnInfo, UserDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserDetails) cachedRealmObject;
        }

        UserDetailsRealmInterface realmObjectSource = (UserDetailsRealmInterface) newObject;

        Table table = realm.getTable(UserDetails.class);
        // The builder carries only the primary key; the links are set afterwards through the proxy
        // setters, which need an existing row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idColumn, realmObjectSource.realmGet$id());

        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info here comes from the realm's schema, not from the columnInfo argument; the
        // context is cleared as soon as the proxy has taken its values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserDetails.class), false, Collections.<String>emptyList());
        UserDetailsRealmProxy realmObjectCopy = new UserDetailsRealmProxy();
        objectContext.clear();

        // Cached before the links are followed, so a cycle that leads back to newObject resolves
        // to this new copy instead of recursing.
        cache.put(newObject, realmObjectCopy);

        // A null source link clears the link, and a User already handled in this operation is
        // taken from the cache.
        User userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            User cachetUser = (User) cache.get(userObj);
            if (cachetUser != null) {
                realmObjectCopy.realmSet$user(cachetUser);
            } else {
                realmObjectCopy.realmSet$user(UserRealmProxy.copyOrUpdate(realm, (UserRealmProxy.UserColumnInfo) realm.schema.getColumnInfo(User.class), userObj, update, cache, flags));
            }
        }

        Prospect prospectObj = realmObjectSource.realmGet$prospect();
        if (prospectObj == null) {
            realmObjectCopy.realmSet$prospect(null);
        } else {
            Prospect cachetProspect = (Prospect) cache.get(prospectObj);
            if (cachetProspect != null) {
                realmObjectCopy.realmSet$prospect(cachetProspect);
            } else {
                realmObjectCopy.realmSet$prospect(ProspectRealmProxy.copyOrUpdate(realm, (ProspectRealmProxy.ProspectColumnInfo) realm.schema.getColumnInfo(Prospect.class), prospectObj, update, cache, flags));
            }
        }

        RealmList<Attendee> attendeesList = realmObjectSource.realmGet$attendees();
        if (attendeesList != null) {
            // The new row's list is cleared and then filled in source order; a cached attendee is
            // reused and any other is copied or updated with the same flags.
            RealmList<Attendee> attendeesRealmList = realmObjectCopy.realmGet$attendees();
            attendeesRealmList.clear();
            for (int i = 0; i < attendeesList.size(); i++) {
                Attendee attendeesItem = attendeesList.get(i);
                Attendee cacheattendees = (Attendee) cache.get(attendeesItem);
                if (cacheattendees != null) {
                    attendeesRealmList.add(cacheattendees);
                } else {
                    attendeesRealmList.add(AttendeeRealmProxy.copyOrUpdate(realm, (AttendeeRealmProxy.AttendeeColumnInfo) realm.schema.getColumnInfo(Attendee.class), attendeesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object with native table calls and returns its row index without building any proxy.
     * An object already managed by a realm with the same path returns its own index. Otherwise the
     * row is found by id or created with that id, recorded in the cache, and the user, prospect
     * and attendees links are written; each linked object not yet in the cache is inserted first.
     */
    public static long insert(Realm realm, UserDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(UserDetails.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailsColumnInfo columnInfo = (UserDetailsColumnInfo) realm.schema.getColumnInfo(UserDetails.class);
        long pkColumnIndex = columnInfo.idColumn;
        UserDetailsRealmInterface realmObjectSource = (UserDetailsRealmInterface) object;
        String primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // With a null id no lookup is made, and the next step creates a row for it.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the links are followed, so a cycle that returns to this object finds its
        // row index and does not insert it again.
        cache.put(object, rowIndex);

        User userObj = realmObjectSource.realmGet$user();
        if (userObj != null) {
            Long cachefield = cache.get(userObj);
            if (cachefield == null) {
                cachefield = UserRealmProxy.insert(realm, userObj, cache);
            }
            // The linked row index comes from the cache or from UserRealmProxy.insert, which also
            // records it.
            Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cachefield, false);
        } else {
            // A null user clears any link that a row found by id already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumn, rowIndex);
        }

        Prospect prospectObj = realmObjectSource.realmGet$prospect();
        if (prospectObj != null) {
            Long cachefield = cache.get(prospectObj);
            if (cachefield == null) {
                cachefield = ProspectRealmProxy.insert(realm, prospectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prospectColumn, rowIndex, cachefield, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.prospectColumn, rowIndex);
        }

        // Same equal-length rule as realmSet$attendees: when the counts match, rows are replaced
        // in place; otherwise the list is emptied and refilled in source order.
        OsList attendeesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendeesColumn);
        RealmList<Attendee> attendeesList = realmObjectSource.realmGet$attendees();
        if (attendeesList != null && attendeesList.size() == OsList.nativeSize(attendeesOsList.getNativePtr())) {
            int objectCount = attendeesList.size();
            for (int i = 0; i < objectCount; i++) {
                Attendee attendeesItem = attendeesList.get(i);
                Long cacheItemIndexattendees = cache.get(attendeesItem);
                if (cacheItemIndexattendees == null) {
                    cacheItemIndexattendees = AttendeeRealmProxy.insert(realm, attendeesItem, cache);
                }
                attendeesOsList.setRow(i, cacheItemIndexattendees);
            }
        } else {
            OsList.nativeRemoveAll(attendeesOsList.getNativePtr());
            if (attendeesList != null) {
                for (Attendee attendeesItem : attendeesList) {
                    Long cacheItemIndexattendees = cache.get(attendeesItem);
                    if (cacheItemIndexattendees == null) {
                        cacheItemIndexattendees = AttendeeRealmProxy.insert(realm, attendeesItem, cache);
                    }
                    attendeesOsList.addRow(cacheItemIndexattendees);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Runs the insert steps for each object from the iterator, sharing one cache and one table and
     * column lookup. Objects already in the cache are skipped, so a duplicate in the iterator, or
     * an object already inserted as another object's link, is written once.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserDetails.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailsColumnInfo columnInfo = (UserDetailsColumnInfo) realm.schema.getColumnInfo(UserDetails.class);
        long pkColumnIndex = columnInfo.idColumn;
        UserDetails object = null;
        while (objects.hasNext()) {
            object = (UserDetails) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from a realm with the same path is not rewritten; only its row
                // index is recorded, so links to it from later objects still resolve.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                UserDetailsRealmInterface realmObjectSource = (UserDetailsRealmInterface) object;
                String primaryKeyValue = realmObjectSource.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                User userObj = realmObjectSource.realmGet$user();
                if (userObj != null) {
                    Long cachefield = cache.get(userObj);
                    if (cachefield == null) {
                        cachefield = UserRealmProxy.insert(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cachefield, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumn, rowIndex);
                }

                Prospect prospectObj = realmObjectSource.realmGet$prospect();
                if (prospectObj != null) {
                    Long cachefield = cache.get(prospectObj);
                    if (cachefield == null) {
                        cachefield = ProspectRealmProxy.insert(realm, prospectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.prospectColumn, rowIndex, cachefield, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.prospectColumn, rowIndex);
                }

                // The attendees list follows the same equal-length rule as in insert.
                OsList attendeesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendeesColumn);
                RealmList<Attendee> attendeesList = realmObjectSource.realmGet$attendees();
                if (attendeesList != null && attendeesList.size() == OsList.nativeSize(attendeesOsList.getNativePtr())) {
                    int objectCount = attendeesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Attendee attendeesItem = attendeesList.get(i);
                        Long cacheItemIndexattendees = cache.get(attendeesItem);
                        if (cacheItemIndexattendees == null) {
                            cacheItemIndexattendees = AttendeeRealmProxy.insert(realm, attendeesItem, cache);
                        }
                        attendeesOsList.setRow(i, cacheItemIndexattendees);
                    }
                } else {
                    OsList.nativeRemoveAll(attendeesOsList.getNativePtr());
                    if (attendeesList != null) {
                        for (Attendee attendeesItem : attendeesList) {
                            Long cacheItemIndexattendees = cache.get(attendeesItem);
                            if (cacheItemIndexattendees == null) {
                                cacheItemIndexattendees = AttendeeRealmProxy.insert(realm, attendeesItem, cache);
                            }
                            attendeesOsList.addRow(cacheItemIndexattendees);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and follows its links until maxDepth. The cache
     * stores each managed object with its copy and the lowest depth it was reached at, so a shared
     * object is copied once. A later visit at a shallower depth refills that same copy with deeper
     * links.
     */
    public static UserDetails createDetachedCopy(UserDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The copy starts at currentDepth and stops past maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserDetails();
            // Cached at currentDepth before any link is followed, so a cycle back to this object
            // returns this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserDetails) cachedObject.object;
            }
            unmanagedObject = (UserDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        UserDetailsRealmInterface unmanagedCopy = (UserDetailsRealmInterface) unmanagedObject;
        UserDetailsRealmInterface realmSource = (UserDetailsRealmInterface) realmObject;

        // Deep copy of user
        unmanagedCopy.realmSet$user(UserRealmProxy.createDetachedCopy(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of prospect
        unmanagedCopy.realmSet$prospect(ProspectRealmProxy.createDetachedCopy(realmSource.realmGet$prospect(), currentDepth + 1, maxDepth, cache));

        // Deep copy of attendees
        if (currentDepth == maxDepth) {
            // At maxDepth, attendees becomes null rather than an empty list.
            unmanagedCopy.realmSet$attendees(null);
        } else {
            RealmList<Attendee> managedattendeesList = realmSource.realmGet$attendees();
            RealmList<Attendee> unmanagedattendeesList = new RealmList<Attendee>();
            // The empty list is attached first and then filled in source order.
            unmanagedCopy.realmSet$attendees(unmanagedattendeesList);
            // Example: with currentDepth 0 and maxDepth 1, each attendee is copied at depth 1, so
            // it can reach the limit but not go past it.
            int nextDepth = currentDepth + 1;
            // The managed list is read only below maxDepth; an empty source list gives an empty
            // copy that is not null.
            int size = managedattendeesList.size();
            for (int i = 0; i < size; i++) {
                Attendee item = AttendeeRealmProxy.createDetachedCopy(managedattendeesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattendeesList.add(item);
            }
        }

        // The id is copied at every depth that gets this far, including maxDepth, so each detached
        // copy keeps its id even when its links are cut off.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with values from newObject in
     * one builder write, and returns realmObject. Linked objects not in the cache go to their
     * copyOrUpdate with update set to true, so linked rows whose ids match are overwritten as
     * well.
     */
    private static UserDetails update(Realm realm, UserDetailsColumnInfo columnInfo, UserDetails realmObject, UserDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        UserDetailsRealmInterface realmObjectSource = (UserDetailsRealmInterface) newObject;
        Table table = realm.getTable(UserDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        User userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            builder.addNull(columnInfo.userColumn);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                builder.a(columnInfo.userColumn, cacheuser);
            } else {
                builder.a(columnInfo.userColumn, UserRealmProxy.copyOrUpdate(realm, (UserRealmProxy.UserColumnInfo) realm.schema.getColumnInfo(User.class), userObj, true, cache, flags));
            }
        }

        Prospect prospectObj = realmObjectSource.realmGet$prospect();
        if (prospectObj == null) {
            builder.addNull(columnInfo.prospectColumn);
        } else {
            Prospect cacheprospect = (Prospect) cache.get(prospectObj);
            if (cacheprospect != null) {
                builder.a(columnInfo.prospectColumn, cacheprospect);
            } else {
                builder.a(columnInfo.prospectColumn, ProspectRealmProxy.copyOrUpdate(realm, (ProspectRealmProxy.ProspectColumnInfo) realm.schema.getColumnInfo(Prospect.class), prospectObj, true, cache, flags));
            }
        }

        RealmList<Attendee> attendeesList = realmObjectSource.realmGet$attendees();
        if (attendeesList != null) {
            RealmList<Attendee> attendeesManagedCopy = new RealmList<Attendee>();
            for (int i = 0; i < attendeesList.size(); i++) {
                Attendee attendeesItem = attendeesList.get(i);
                Attendee cacheattendees = (Attendee) cache.get(attendeesItem);
                if (cacheattendees != null) {
                    attendeesManagedCopy.add(cacheattendees);
                } else {
                    attendeesManagedCopy.add(AttendeeRealmProxy.copyOrUpdate(realm, (AttendeeRealmProxy.AttendeeColumnInfo) realm.schema.getColumnInfo(Attendee.class), attendeesItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.attendeesColumn, attendeesManagedCopy);
        } else {
            // A null source list is written as an empty list, so an update clears the stored
            // attendees.
            builder.a(columnInfo.attendeesColumn, new RealmList<Attendee>());
        }

        // Writes the same id value that was used to find this row.
        builder.addString(columnInfo.idColumn, realmObjectSource.realmGet$id());

        // Every column added above is written to the existing row by this call.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies for the same row in the same realm file get equal hashes, matching equals; the
     * long row index is folded into an int by XORing its upper and lower 32 bits.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserDetailsRealmProxy aUserDetails = (UserDetailsRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aUserDetails.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUserDetails.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aUserDetails.proxyState.row.getIndex()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 4 matches the four properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserDetails", 4, 0);
        builder.addPersistedLinkProperty("user", RealmFieldType.OBJECT, "User");
        builder.addPersistedLinkProperty("prospect", RealmFieldType.OBJECT, "Prospect");
        builder.addPersistedLinkProperty("attendees", RealmFieldType.LIST, "Attendee");
        // id is the primary key that copyOrUpdate, insert and insertAll use for their lookups.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        return builder.build();
    }

    /**
     * Column indexes looked up by property name in the realm's schema, so the accessors do not
     * depend on column order; maxColumnIndex sizes each OsObjectBuilder.
     */
    public static final class UserDetailsColumnInfo extends ColumnInfo {
        long userColumn;
        long prospectColumn;
        long attendeesColumn;
        long idColumn;
        long maxColumnIndex;

        UserDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserDetails");
            this.userColumn = addColumnDetails("user", "user", objectSchemaInfo);
            this.prospectColumn = addColumnDetails("prospect", "prospect", objectSchemaInfo);
            this.attendeesColumn = addColumnDetails("attendees", "attendees", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserDetailsColumnInfo srcInfo = (UserDetailsColumnInfo) src;
            final UserDetailsColumnInfo dstInfo = (UserDetailsColumnInfo) dst;
            dstInfo.userColumn = srcInfo.userColumn;
            dstInfo.prospectColumn = srcInfo.prospectColumn;
            dstInfo.attendeesColumn = srcInfo.attendeesColumn;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /** insertAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertAll(realm, objects, cache);
    }
}
