/*
 * Backs AnnouncementModel objects with a Realm row holding two link lists, to Announcement and
 * AnnouncementComment rows, and a string primary key id. A proxy gets its row from the per-thread
 * object context, which realm$injectObjectContext reads and which copy and copyOrUpdate set before
 * constructing a proxy and clear after. copyOrUpdate keeps objects already in the same Realm and
 * sends the rest either to update, for an existing row, or to copy, which makes a new row. Both
 * recurse into the child proxies through a shared cache. insertOrUpdate and insertOrUpdateAll
 * write rows and record row indexes without building proxies. createDetachedCopy builds unmanaged
 * copies down to a depth limit.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmList;
import io.realm.RealmObject;

import com.zoho.backstage.model.announcement.Announcement;
import com.zoho.backstage.model.announcement.AnnouncementComment;
import com.zoho.backstage.model.announcement.AnnouncementModel;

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

public final class AnnouncementModelRealmProxy extends AnnouncementModel
    implements RealmObjectProxy, AnnouncementModelFields {

    /**
     * Holds the column index of each of the three AnnouncementModel properties in one schema, plus
     * the max column index that copy and update pass to every OsObjectBuilder they create.
     */
    public static final class AnnouncementModelColumnInfo extends ColumnInfo {

        long announcementsIndex;
        long announcementCommentsIndex;
        long idIndex;
        long maxColumnIndexValue;

        AnnouncementModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Three matches the number of addColumnDetails calls below.
            super(3);
            // The class name here must stay equal to the one createExpectedObjectSchemaInfo gives
            // its builder, or the lookup describes a different table.
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("AnnouncementModel");
            // Each index is resolved from the native schema description, so the same property can
            // sit at different indexes in different schemas.
            this.announcementsIndex = addColumnDetails("announcements", "announcements", info);
            this.announcementCommentsIndex = addColumnDetails("announcementComments", "announcementComments", info);
            this.idIndex = addColumnDetails("id", "id", info);
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(info.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AnnouncementModelColumnInfo src = (AnnouncementModelColumnInfo) rawSrc;
            final AnnouncementModelColumnInfo dst = (AnnouncementModelColumnInfo) rawDst;
            dst.announcementsIndex = src.announcementsIndex;
            dst.announcementCommentsIndex = src.announcementCommentsIndex;
            dst.idIndex = src.idIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class loads, and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the schema this proxy's row belongs to. It is set in
     * realm$injectObjectContext together with proxyState.
     */
    private AnnouncementModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Every getter, setter, hashCode and equals
     * dereferences it.
     */
    private ProxyState<AnnouncementModel> proxyState;
    /**
     * Caches the RealmList wrapper, so repeated realmGet$announcements calls return the same
     * object over the row's OsList.
     */
    private RealmList<Announcement> announcementsList;
    private RealmList<AnnouncementComment> announcementCommentsList;

    public AnnouncementModelRealmProxy() {
        proxyState.a();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call returns here, so a proxy that is already bound keeps its row even if the
        // per-thread context has since changed or been cleared.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so binding only works on the thread that called
        // objectContext.set, and before that thread calls clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AnnouncementModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final RealmList<Announcement> realmGet$announcements() {
        // Fails fast when the Realm is no longer usable, before the row is touched.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (this.announcementsList != null) {
            return this.announcementsList;
        } else {
            // The RealmList wraps the row's native list rather than a snapshot, which is why
            // building it once and caching it is enough.
            OsList osList = proxyState.row.getModelList(columnInfo.announcementsIndex);
            this.announcementsList = new RealmList<>(Announcement.class, osList, proxyState.realm);
            return announcementsList;
        }
    }

    /**
     * Replaces the links in the announcements column with the elements of value, in order.
     */
    @Override
    public final void realmSet$announcements(RealmList<Announcement> value) {
        // While the object is still being constructed, defaults are applied only if
        // acceptDefaultValue is set and the field is not in excludeFields. Otherwise the call does
        // nothing.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("announcements")) {
                return;
            }
            // Only an unmanaged list is rebuilt. A managed list is used as it is.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<Announcement> original = value;
                value = new RealmList<Announcement>();
                for (Announcement item : original) {
                    // Null and managed items are kept as they are. Only unmanaged items go through
                    // realm.copyToRealm, so every element reaches the loops below with a row.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.announcementsIndex);
        // Same length keeps the native list and overwrites each slot. Any other length, or null,
        // clears the list and appends. Example: a 3-item value over a column holding 2 links
        // removes both links and adds 3.
        if (value != null && value.size() == OsList.nativeSize(osList.getNativePtr())) {
            // For lists of equal lengths, each element is replaced in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Announcement linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // The row index is read through a cast to RealmObjectProxy, so every element must
                // be a managed proxy at this point. An unmanaged object would throw
                // ClassCastException.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            // Clearing happens before the null check, so passing null leaves the column empty
            // rather than unchanged.
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Announcement linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // addRow appends, so the stored order follows the order of value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final RealmList<AnnouncementComment> realmGet$announcementComments() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (this.announcementCommentsList != null) {
            return this.announcementCommentsList;
        } else {
            // Same lazy, cached wrapping as realmGet$announcements, over the announcementComments
            // column.
            OsList osList = proxyState.row.getModelList(columnInfo.announcementCommentsIndex);
            this.announcementCommentsList = new RealmList<>(AnnouncementComment.class, osList, proxyState.realm);
            return announcementCommentsList;
        }
    }

    /**
     * Follows the same steps as realmSet$announcements, on the announcementComments column.
     * Defaults apply only during construction, unmanaged items are copied in first, then equal
     * sizes overwrite in place and any other size clears and appends.
     */
    @Override
    public final void realmSet$announcementComments(RealmList<AnnouncementComment> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("announcementComments")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<AnnouncementComment> original = value;
                value = new RealmList<AnnouncementComment>();
                for (AnnouncementComment item : original) {
                    // Null and managed items are kept. Unmanaged ones pass through realm.copyToRealm first.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.announcementCommentsIndex);
        // A null value fails the first test and reaches the clear below, leaving the column empty.
        if (value != null && value.size() == OsList.nativeSize(osList.getNativePtr())) {
            // For lists of equal lengths, each element is replaced in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AnnouncementComment linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Each element must already be a managed proxy, since its row index is read
                // through the cast.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AnnouncementComment linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$id() {
        proxyState.realm.checkIfValid();
        // Read from the row on every call. Unlike the lists, nothing is cached here.
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * During construction the call is ignored. Afterwards it always throws RealmException, after
     * the validity check, so a managed object's id cannot be reassigned through this proxy.
     */
    @Override
    public final void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }
        proxyState.realm.checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Describes the table this class expects: 3 persisted properties and 0 computed ones, two list
     * links that name their target classes, and the id column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name and property count must agree with AnnouncementModelColumnInfo, which
        // looks up the same three property names.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder( "AnnouncementModel", 3, 0);
        builder.addPersistedLinkProperty("announcements", RealmFieldType.LIST, "Announcement");
        builder.addPersistedLinkProperty("announcementComments", RealmFieldType.LIST, "AnnouncementComment");
        // primary key, indexed, required
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column indexes against the given schema, reading them from the
     * schema's native description.
     */
    public static AnnouncementModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnnouncementModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the managed counterpart of object in realm. An object managed on another thread
     * throws, an object from a Realm at the same path comes back unchanged, and a cached entry is
     * reused. With update set, a row index is looked up from the id column and the object's id. A
     * result of -1 falls back to copy, and any other index gets a bound proxy that update
     * overwrites.
     */
    public static AnnouncementModel copyOrUpdate(Realm realm, AnnouncementModelColumnInfo columnInfo, AnnouncementModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().realm;
            // The thread check runs before the path check, so even a same-path object from another
            // thread is rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives in this Realm file, so nothing is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache is keyed by source object and shared by the whole recursive copy. An object
        // reached twice, or through a cycle, therefore yields the one managed copy made first.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AnnouncementModel) cachedRealmObject;
        }

        AnnouncementModelRealmProxy realmObject = null;
        // canUpdate drops to false when no row matches. That routes the object to copy, which
        // still receives the original update flag for its children.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AnnouncementModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.a(pkColumnIndex, ((AnnouncementModelFields) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the found row while the proxy is constructed. The
                    // finally clears it even if construction throws, so no stale row is left for
                    // the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AnnouncementModelRealmProxy();
                    // Cached before update runs, so any lookup of object in the shared cache
                    // during update returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update and copy receive the same cache, so entries put here are visible to the child
        // calls they make.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject and binds a proxy to it, then fills both link lists. Items
     * not yet in cache go through the child proxies' copyOrUpdate.
     */
    private static AnnouncementModel copy(Realm realm, AnnouncementModelColumnInfo columnInfo, AnnouncementModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnnouncementModel) cachedRealmObject;
        }

        // newObject must implement AnnouncementModelFields, managed or not, or this cast throws.
        AnnouncementModelFields realmObjectSource = (AnnouncementModelFields) newObject;
        Table table = realm.getTable(AnnouncementModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());

        // Create the underlying object and cache it before setting any object list references
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy is bound with the column info from realm's schema, not the columnInfo
        // argument.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AnnouncementModel.class), false, Collections.<String>emptyList());
        AnnouncementModelRealmProxy realmObjectCopy = new AnnouncementModelRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects through a list
        RealmList<Announcement> announcementsList = realmObjectSource.realmGet$announcements();
        // A null source list leaves the new row's list as it was created. A non-null list is
        // cleared and refilled in source order.
        if (announcementsList != null) {
            RealmList<Announcement> announcementsRealmList = realmObjectCopy.realmGet$announcements();
            announcementsRealmList.clear();
            for (int i = 0; i < announcementsList.size(); i++) {
                Announcement announcementsItem = announcementsList.get(i);
                // Items already copied in this pass reuse their managed copy from cache. The rest
                // recurse into the child copyOrUpdate with the same update flag and cache.
                Announcement cacheannouncements = (Announcement) cache.get(announcementsItem);
                if (cacheannouncements != null) {
                    announcementsRealmList.add(cacheannouncements);
                } else {
                    announcementsRealmList.add(AnnouncementRealmProxy.copyOrUpdate(realm, (AnnouncementRealmProxy.AnnouncementColumnInfo) realm.schema.getColumnInfo(Announcement.class), announcementsItem, update, cache, flags));
                }
            }
        }

        // Filled the same way as the announcements list, for announcementComments.
        RealmList<AnnouncementComment> announcementCommentsList = realmObjectSource.realmGet$announcementComments();
        if (announcementCommentsList != null) {
            RealmList<AnnouncementComment> announcementCommentsRealmList = realmObjectCopy.realmGet$announcementComments();
            announcementCommentsRealmList.clear();
            for (int i = 0; i < announcementCommentsList.size(); i++) {
                AnnouncementComment announcementCommentsItem = announcementCommentsList.get(i);
                AnnouncementComment cacheannouncementComments = (AnnouncementComment) cache.get(announcementCommentsItem);
                if (cacheannouncementComments != null) {
                    announcementCommentsRealmList.add(cacheannouncementComments);
                } else {
                    announcementCommentsRealmList.add(AnnouncementCommentRealmProxy.copyOrUpdate(realm, (AnnouncementCommentRealmProxy.AnnouncementCommentColumnInfo) realm.schema.getColumnInfo(AnnouncementComment.class), announcementCommentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into realm's table and returns its row index, without creating proxies. The
     * row for the object's id is found or created and recorded in cache. Then both link lists are
     * written, and children missing from cache are written through their own proxy classes.
     */
    public static long insertOrUpdate(Realm realm, AnnouncementModel object, Map<RealmModel, Long> cache) {
        // An object already managed by the Realm at this path needs no write. Its row index is
        // returned, and cache is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(AnnouncementModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from realm's schema, since no column info is passed in.
        AnnouncementModelColumnInfo columnInfo = (AnnouncementModelColumnInfo) realm.schema.getColumnInfo(AnnouncementModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((AnnouncementModelFields) object).realmGet$id();
        long rowIndex = -1L;
        // A null id skips the search and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Reached when the id matched no row, or when the id is null.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the lists are written, so a child write that leads back
        // to this object reuses the row instead of recursing.
        cache.put(object, Long.valueOf(rowIndex));
        OsList announcementsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.announcementsIndex);
        RealmList<Announcement> announcementsRealmList = ((AnnouncementModelFields) object).realmGet$announcements();
        // Equal sizes overwrite each slot with setRow. Otherwise the list is cleared and rebuilt
        // with addRow, and a null source list leaves it empty. Example: a 2-item source over 2
        // stored links overwrites both slots, but over 3 stored links it removes all three and
        // adds two.
        if (announcementsRealmList != null && announcementsRealmList.size() == OsList.nativeSize(announcementsList.getNativePtr())) {
            int objectsSize = announcementsRealmList.size();
            for (int i = 0; i < objectsSize; i++) {
                Announcement announcementsItem = announcementsRealmList.get(i);
                Long cacheitem_announcements = cache.get(announcementsItem);
                if (cacheitem_announcements == null) {
                    // A child missing from cache is written through the child class, which returns
                    // its row index.
                    cacheitem_announcements = AnnouncementRealmProxy.insertOrUpdate(realm, announcementsItem, cache);
                }
                announcementsList.setRow(i, cacheitem_announcements.longValue());
            }
        } else {
            // Only the links are removed here. The rows they pointed to stay in their own table.
            OsList.nativeRemoveAll(announcementsList.getNativePtr());
            if (announcementsRealmList != null) {
                for (Announcement announcementsItem : announcementsRealmList) {
                    Long cacheitem_announcements = cache.get(announcementsItem);
                    if (cacheitem_announcements == null) {
                        cacheitem_announcements = AnnouncementRealmProxy.insertOrUpdate(realm, announcementsItem, cache);
                    }
                    announcementsList.addRow(cacheitem_announcements.longValue());
                }
            }
        }
        // The comments list is handled the same way, except that missing children go through
        // AnnouncementCommentRealmProxy.insert rather than insertOrUpdate.
        OsList announcementCommentsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.announcementCommentsIndex);
        RealmList<AnnouncementComment> announcementCommentsRealmList = ((AnnouncementModelFields) object).realmGet$announcementComments();
        if (announcementCommentsRealmList != null && announcementCommentsRealmList.size() == OsList.nativeSize(announcementCommentsList.getNativePtr())) {
            int objectsSize = announcementCommentsRealmList.size();
            for (int i = 0; i < objectsSize; i++) {
                AnnouncementComment announcementCommentsItem = announcementCommentsRealmList.get(i);
                Long cacheitem_announcementComments = cache.get(announcementCommentsItem);
                if (cacheitem_announcementComments == null) {
                    cacheitem_announcementComments = AnnouncementCommentRealmProxy.insert(realm, announcementCommentsItem, cache);
                }
                announcementCommentsList.setRow(i, cacheitem_announcementComments.longValue());
            }
        } else {
            OsList.nativeRemoveAll(announcementCommentsList.getNativePtr());
            if (announcementCommentsRealmList != null) {
                for (AnnouncementComment announcementCommentsItem : announcementCommentsRealmList) {
                    Long cacheitem_announcementComments = cache.get(announcementCommentsItem);
                    if (cacheitem_announcementComments == null) {
                        cacheitem_announcementComments = AnnouncementCommentRealmProxy.insert(realm, announcementCommentsItem, cache);
                    }
                    announcementCommentsList.addRow(cacheitem_announcementComments.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Does the work of insertOrUpdate for each object from the iterator, looking up the table and
     * column indexes once for the whole batch. Nothing is returned, and every object ends up in
     * cache with its row index.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AnnouncementModel.class);
        long tableNativePtr = table.getNativePtr();
        AnnouncementModelColumnInfo columnInfo = (AnnouncementModelColumnInfo) realm.schema.getColumnInfo(AnnouncementModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        AnnouncementModel object = null;
        while (objects.hasNext()) {
            object = (AnnouncementModel) objects.next();
            // Objects already in cache, from an earlier item or an earlier call sharing the map,
            // are skipped entirely.
            if(!cache.containsKey(object)) {
                // A managed object of this Realm is not rewritten. Only its row index is recorded
                // before the loop moves on.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().row.getIndex()));
                    continue;
                }
            // From here each object goes through the same steps as insertOrUpdate: find or create
            // the row by id, cache it, then write both link lists.
            String primaryKeyValue = ((AnnouncementModelFields) object).realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, Long.valueOf(rowIndex));
            OsList announcementsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.announcementsIndex);
            RealmList<Announcement> announcementsRealmList = ((AnnouncementModelFields) object).realmGet$announcements();
            if (announcementsRealmList != null && announcementsRealmList.size() == OsList.nativeSize(announcementsList.getNativePtr())) {
                int objectsSize = announcementsRealmList.size();
                for (int i = 0; i < objectsSize; i++) {
                    Announcement announcementsItem = announcementsRealmList.get(i);
                    Long cacheitem_announcements = cache.get(announcementsItem);
                    if (cacheitem_announcements == null) {
                        cacheitem_announcements = AnnouncementRealmProxy.insertOrUpdate(realm, announcementsItem, cache);
                    }
                    announcementsList.setRow(i, cacheitem_announcements.longValue());
                }
            } else {
                OsList.nativeRemoveAll(announcementsList.getNativePtr());
                if (announcementsRealmList != null) {
                    for (Announcement announcementsItem : announcementsRealmList) {
                        Long cacheitem_announcements = cache.get(announcementsItem);
                        if (cacheitem_announcements == null) {
                            cacheitem_announcements = AnnouncementRealmProxy.insertOrUpdate(realm, announcementsItem, cache);
                        }
                        announcementsList.addRow(cacheitem_announcements.longValue());
                    }
                }
            }
            // As in insertOrUpdate, missing comment children go through insert.
            OsList announcementCommentsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.announcementCommentsIndex);
            RealmList<AnnouncementComment> announcementCommentsRealmList = ((AnnouncementModelFields) object).realmGet$announcementComments();
            if (announcementCommentsRealmList != null && announcementCommentsRealmList.size() == OsList.nativeSize(announcementCommentsList.getNativePtr())) {
                int objectsSize = announcementCommentsRealmList.size();
                for (int i = 0; i < objectsSize; i++) {
                    AnnouncementComment announcementCommentsItem = announcementCommentsRealmList.get(i);
                    Long cacheitem_announcementComments = cache.get(announcementCommentsItem);
                    if (cacheitem_announcementComments == null) {
                        cacheitem_announcementComments = AnnouncementCommentRealmProxy.insert(realm, announcementCommentsItem, cache);
                    }
                    announcementCommentsList.setRow(i, cacheitem_announcementComments.longValue());
                }
            } else {
                OsList.nativeRemoveAll(announcementCommentsList.getNativePtr());
                if (announcementCommentsRealmList != null) {
                    for (AnnouncementComment announcementCommentsItem : announcementCommentsRealmList) {
                        Long cacheitem_announcementComments = cache.get(announcementCommentsItem);
                        if (cacheitem_announcementComments == null) {
                            cacheitem_announcementComments = AnnouncementCommentRealmProxy.insert(realm, announcementCommentsItem, cache);
                        }
                        announcementCommentsList.addRow(cacheitem_announcementComments.longValue());
                    }
                }
            }
            }
        }
    }

    /**
     * Builds an unmanaged AnnouncementModel holding the id, and both lists when maxDepth is above
     * 0. A negative maxDepth or a null object gives null. cache maps each managed object to its
     * copy and the depth it was built at, so repeated or cyclic references share one copy.
     */
    public static AnnouncementModel createDetachedCopy(AnnouncementModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The copy is always made from depth 0; children are copied at depth 1
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        // A cached copy at depth 0 is returned as it is. One recorded at a greater depth is
        // reused, marked as depth 0 and filled again below.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AnnouncementModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AnnouncementModel();
            // Cached before the children are copied, so a child that leads back here finds this
            // depth-0 entry and gets the same object instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            if (cachedObject.minDepth <= 0) {
                return (AnnouncementModel) cachedObject.object;
            } else {
                unmanagedObject = (AnnouncementModel) cachedObject.object;
                cachedObject.minDepth = 0;
            }
        }
        AnnouncementModelFields unmanagedCopy = (AnnouncementModelFields) unmanagedObject;
        AnnouncementModelFields realmSource = (AnnouncementModelFields) realmObject;
        // At maxDepth 0 both lists are set to null rather than empty, while the id is still
        // copied. Example: maxDepth 0 gives the id only, and maxDepth 1 also fills both lists with
        // children copied at depth 1.
        if (maxDepth == 0) {
            unmanagedCopy.realmSet$announcements(null);
        } else {
            RealmList<Announcement> managedannouncementsList = realmSource.realmGet$announcements();
            RealmList<Announcement> unmanagedannouncementsList = new RealmList<Announcement>();
            unmanagedCopy.realmSet$announcements(unmanagedannouncementsList);
            int nextDepth = 1;
            int size = managedannouncementsList.size();
            for (int i = 0; i < size; i++) {
                // Each child is copied at depth 1, sharing maxDepth and cache with this call, and
                // is added in its original position.
                Announcement item = AnnouncementRealmProxy.createDetachedCopy(managedannouncementsList.get(i), nextDepth, maxDepth, cache);
                unmanagedannouncementsList.add(item);
            }
        }
        if (maxDepth == 0) {
            unmanagedCopy.realmSet$announcementComments(null);
        } else {
            RealmList<AnnouncementComment> managedannouncementCommentsList = realmSource.realmGet$announcementComments();
            RealmList<AnnouncementComment> unmanagedannouncementCommentsList = new RealmList<AnnouncementComment>();
            unmanagedCopy.realmSet$announcementComments(unmanagedannouncementCommentsList);
            int nextDepth = 1;
            int size = managedannouncementCommentsList.size();
            for (int i = 0; i < size; i++) {
                AnnouncementComment item = AnnouncementCommentRealmProxy.createDetachedCopy(managedannouncementCommentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedannouncementCommentsList.add(item);
            }
        }
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's lists and id through one
     * OsObjectBuilder, and returns realmObject. Each list item comes from cache or from the child
     * copyOrUpdate with update forced to true, so existing children are updated as well.
     */
    private static AnnouncementModel update(Realm realm, AnnouncementModelColumnInfo columnInfo, AnnouncementModel realmObject, AnnouncementModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AnnouncementModelFields realmObjectSource = (AnnouncementModelFields) newObject;
        Table table = realm.getTable(AnnouncementModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        RealmList<Announcement> announcementsList = realmObjectSource.realmGet$announcements();
        if (announcementsList != null) {
            RealmList<Announcement> announcementsManagedCopy = new RealmList<Announcement>();
            for (int i = 0; i < announcementsList.size(); i++) {
                Announcement announcementsItem = announcementsList.get(i);
                Announcement cacheannouncements = (Announcement) cache.get(announcementsItem);
                if (cacheannouncements != null) {
                    announcementsManagedCopy.add(cacheannouncements);
                } else {
                    announcementsManagedCopy.add(AnnouncementRealmProxy.copyOrUpdate(realm, (AnnouncementRealmProxy.AnnouncementColumnInfo) realm.schema.getColumnInfo(Announcement.class), announcementsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.announcementsIndex, announcementsManagedCopy);
        } else {
            // A null source list is written as an empty list, so update clears the stored links
            // instead of keeping them.
            builder.addObjectList(columnInfo.announcementsIndex, new RealmList<Announcement>());
        }
        RealmList<AnnouncementComment> announcementCommentsList = realmObjectSource.realmGet$announcementComments();
        if (announcementCommentsList != null) {
            RealmList<AnnouncementComment> announcementCommentsManagedCopy = new RealmList<AnnouncementComment>();
            for (int i = 0; i < announcementCommentsList.size(); i++) {
                AnnouncementComment announcementCommentsItem = announcementCommentsList.get(i);
                AnnouncementComment cacheannouncementComments = (AnnouncementComment) cache.get(announcementCommentsItem);
                if (cacheannouncementComments != null) {
                    announcementCommentsManagedCopy.add(cacheannouncementComments);
                } else {
                    announcementCommentsManagedCopy.add(AnnouncementCommentRealmProxy.copyOrUpdate(realm, (AnnouncementCommentRealmProxy.AnnouncementCommentColumnInfo) realm.schema.getColumnInfo(AnnouncementComment.class), announcementCommentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.announcementCommentsIndex, announcementCommentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.announcementCommentsIndex, new RealmList<AnnouncementComment>());
        }
        builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // The columns collected above are written to the existing row only here. Before this call
        // the row is unchanged.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnnouncementModelRealmProxy aAnnouncementModel = (AnnouncementModelRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aAnnouncementModel.proxyState.realm.getPath();
        // Null-safe comparison, under which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aAnnouncementModel.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aAnnouncementModel.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdate (which finds the row by primary key or makes it) under the name callers use. */
    public static long insert(Realm realm, AnnouncementModel object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /** insertOrUpdateAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertOrUpdateAll(realm, objects, cache);
    }
}
