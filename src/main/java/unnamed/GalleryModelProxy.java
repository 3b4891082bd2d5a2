/*
 * Maps the GalleryModel entity onto a Realm database row: the proxy reads and writes a string
 * primary key "key" and three link lists (galleries, galleryComments, galleryLikes) through a
 * shared ProxyState and a table of column indices. Static helpers describe the expected schema and
 * copy unmanaged objects into a Realm, where copyOrUpdate picks either update, which overwrites an
 * existing row, or copy, which creates a new one. insertOrUpdate and insertOrUpdateAll write
 * objects straight to rows found or created by primary key, and createDetachedCopy builds
 * unmanaged copies. Each helper threads an identity cache through its recursion, so an object
 * reached twice maps to one row or copy. A proxy gets its realm and row from
 * BaseRealm.objectContext, which copyOrUpdate and copy set just before constructing it and clear
 * just after.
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

import com.zoho.backstage.model.gallery.Gallery;
import com.zoho.backstage.model.gallery.GalleryComment;
import com.zoho.backstage.model.gallery.GalleryLike;
import com.zoho.backstage.model.gallery.GalleryModel;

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

public final class GalleryModelProxy extends GalleryModel
    implements RealmObjectProxy, GalleryRealmInterface {

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * Resolves each GalleryModel property to its column index in the schema that is actually open.
   * The lookups go by property name, so the indices follow the real table layout rather than the
   * declaration order in the model class.
   */
  public static final class GalleryModelColumnInfo extends ColumnInfo {
    long keyColumnIndex;
    long galleriesColumnIndex;
    long galleryCommentsColumnIndex;
    long galleryLikesColumnIndex;
    long maxColumnIndex;

    GalleryModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 matches the four columns registered just below: key and the three link lists.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GalleryModel");
      this.keyColumnIndex = addColumnDetails("key", "key", objectSchemaInfo);
      this.galleriesColumnIndex = addColumnDetails("galleries", "galleries", objectSchemaInfo);
      this.galleryCommentsColumnIndex = addColumnDetails("galleryComments", "galleryComments", objectSchemaInfo);
      this.galleryLikesColumnIndex = addColumnDetails("galleryLikes", "galleryLikes", objectSchemaInfo);
      // maxColumnIndex is passed to every OsObjectBuilder that copy and update create for this
      // table.
      this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst){
      GalleryModelColumnInfo src_ = (GalleryModelColumnInfo) src;
      GalleryModelColumnInfo dst_ = (GalleryModelColumnInfo) dst;
      dst_.keyColumnIndex = src_.keyColumnIndex;
      dst_.galleriesColumnIndex = src_.galleriesColumnIndex;
      dst_.galleryCommentsColumnIndex = src_.galleryCommentsColumnIndex;
      dst_.galleryLikesColumnIndex = src_.galleryLikesColumnIndex;
      dst_.maxColumnIndex = src_.maxColumnIndex;
    }
  }

  /**
   * Set only by realm$injectObjectContext. Every getter and setter reads column positions from it,
   * so none of them can run before injection.
   */
  private GalleryModelColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs. The early return there makes the first
   * injected realm and row permanent for this proxy.
   */
  private ProxyState<GalleryModel> proxyState;
  /**
   * Live list wrappers, one per link column. Each is built on the first get, returned unchanged
   * after that, and never reset.
   */
  private RealmList<Gallery> galleriesList;
  private RealmList<GalleryComment> galleryCommentsList;
  private RealmList<GalleryLike> galleryLikesList;

  public GalleryModelProxy() {
    proxyState.a();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens once. A later call keeps the existing realm and row even if the thread's
    // context now names another row.
    if (proxyState != null) {
      return;
    }
    // The context holds the realm, row, column info and flags that the caller stored just before
    // `new GalleryModelProxy()`. Reading it at any other moment would pick up whatever row that
    // thread's caller set last, or a cleared context.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (GalleryModelColumnInfo) context.columnInfo;

    proxyState = new ProxyState<GalleryModel>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String realmGet$key() {
    // The realm is checked before the native read, so a read from a realm that can no longer be
    // used fails here instead of touching the row.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.keyColumnIndex);
  }

  /**
   * Outside construction every call throws after the validity check. During construction the call
   * writes nothing, because the key column is filled by OsObjectBuilder in copy or by
   * createRowWithPrimaryKey in insertOrUpdate.
   */
  @Override
  public void realmSet$key(String value) {
    // The primary key can only be set while the object is under construction
    if (!proxyState.underConstruction) {
      proxyState.realm.checkIfValid();
      throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<Gallery> realmGet$galleries() {
    // Repeated calls return the same RealmList instance. It reads through osList, so it reflects
    // the row's current links rather than a snapshot.
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (galleriesList != null) {
      return galleriesList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.galleriesColumnIndex);
      galleriesList = new RealmList<Gallery>(Gallery.class, osList, proxyState.realm);
      return galleriesList;
    }
  }

  @Override
  public void realmSet$galleries(RealmList<Gallery> value) {
    // While the proxy is under construction, the assignment is dropped when default values are not
    // accepted or when "galleries" is in excludeFields.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("galleries")) {
        return;
      }
      // A list that fails value.b() is rebuilt into a new list, and the caller's list is never
      // changed. Null and managed items go in unchanged. Any other item goes in as the result of
      // realm.copyToRealm(item), because the linking loop below casts each element to RealmObjectProxy to
      // read its row.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        RealmList<Gallery> original = value;
        value = new RealmList<Gallery>();
        for (Gallery item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Whatever list came in, the native link list is rewritten from it. For example, with 3 stored
    // links: a 3-item value overwrites slots 0 to 2 in place, a 2-item value clears the list and
    // appends 2, and null clears the list and stops.
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.galleriesColumnIndex);
    // Equal sizes keep the native list's length and write links by slot, so no remove-and-append
    // is needed.
    if (value != null && value.size() == OsList.nativeSize(osList.getNativePtr())) {
      // Lists of equal length are overwritten element by element
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        // The stored link is the linked object's own row index, read through its RealmObjectProxy
        // state. The element must therefore be a proxy backed by a row.
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
      }
    } else {
      // Any length mismatch, null included, empties the native list before anything is appended.
      OsList.nativeRemoveAll(osList.getNativePtr());
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<GalleryComment> realmGet$galleryComments() {
    // Same caching as realmGet$galleries: one wrapper per proxy, built on first use over the
    // galleryComments link column.
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (galleryCommentsList != null) {
      return galleryCommentsList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.galleryCommentsColumnIndex);
      galleryCommentsList = new RealmList<GalleryComment>(GalleryComment.class, osList, proxyState.realm);
      return galleryCommentsList;
    }
  }

  @Override
  public void realmSet$galleryComments(RealmList<GalleryComment> value) {
    // Follows realmSet$galleries step for step, with "galleryComments" as the excluded-field name
    // and the galleryComments column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("galleryComments")) {
        return;
      }
      // A list that fails value.b() is rebuilt into a new list, and the caller's list is never
      // changed. Unmanaged items are replaced by realm.copyToRealm(item) so the linking loop can cast each
      // one to RealmObjectProxy.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        RealmList<GalleryComment> original = value;
        value = new RealmList<GalleryComment>();
        for (GalleryComment item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Rewrite rules match galleries: equal length overwrites by slot, any other length or null
    // clears the list first.
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.galleryCommentsColumnIndex);
    if (value != null && value.size() == OsList.nativeSize(osList.getNativePtr())) {
      // Lists of equal length are overwritten element by element
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
      }
    } else {
      OsList.nativeRemoveAll(osList.getNativePtr());
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<GalleryLike> realmGet$galleryLikes() {
    // One cached wrapper over the galleryLikes column, built on first use like the other two list
    // getters.
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (galleryLikesList != null) {
      return galleryLikesList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.galleryLikesColumnIndex);
      galleryLikesList = new RealmList<GalleryLike>(GalleryLike.class, osList, proxyState.realm);
      return galleryLikesList;
    }
  }

  @Override
  public void realmSet$galleryLikes(RealmList<GalleryLike> value) {
    // Same construction-time filtering as the other two list setters, checking "galleryLikes" in
    // excludeFields.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("galleryLikes")) {
        return;
      }
      // A list that fails value.b() is rebuilt into a new list, and the caller's list is never
      // changed. Unmanaged items are replaced by realm.copyToRealm(item) so the linking loop can cast each
      // one to RealmObjectProxy.
      if (value != null && !value.b()) {
        final Realm realm = (Realm) proxyState.realm;
        RealmList<GalleryLike> original = value;
        value = new RealmList<GalleryLike>();
        for (GalleryLike item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item));
          }
        }
      }
    }

    // Same rewrite rules as the other link lists. For example, 0 stored links with an empty value
    // take the equal-length path and write nothing.
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.galleryLikesColumnIndex);
    if (value != null && value.size() == OsList.nativeSize(osList.getNativePtr())) {
      // Lists of equal length are overwritten element by element
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
      }
    } else {
      // A null value leaves the galleryLikes column holding no links.
      OsList.nativeRemoveAll(osList.getNativePtr());
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder is declared with the class name, 4 persisted properties and 0 computed ones. The
    // property calls below must add exactly four.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GalleryModel", 4, 0);
    // key is registered as a string property with all three boolean flags set. The rest of this
    // class uses it as the primary key through findFirstString and createRowWithPrimaryKey.
    builder.addPersistedProperty("key", RealmFieldType.STRING, true, true, true);
    // Each link list names its target class, and that class must exist in the same schema.
    builder.addPersistedLinkProperty("galleries", RealmFieldType.LIST, "Gallery");
    builder.addPersistedLinkProperty("galleryComments", RealmFieldType.LIST, "GalleryComment");
    builder.addPersistedLinkProperty("galleryLikes", RealmFieldType.LIST, "GalleryLike");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return EXPECTED_OBJECT_SCHEMA_INFO;
  }

  /**
   * Resolves column indices against a live schema. The result is what copyOrUpdate, copy and
   * update expect as their columnInfo argument.
   */
  public static GalleryModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new GalleryModelColumnInfo(schemaInfo);
  }

  /**
   * Returns the managed GalleryModel for object. An object already managed by this Realm file
   * comes back as is. One managed on another thread throws. A source already handled in this pass
   * returns its cached proxy. With update set, a row whose key matches is wrapped in a new proxy
   * and overwritten by update. Otherwise, including when no row matches, copy creates a new row.
   */
  public static GalleryModel copyOrUpdate(Realm realm, GalleryModelColumnInfo columnInfo,
      GalleryModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        // The thread check comes before the path check, so an object from the same file but
        // another thread still throws.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object already lives in this Realm. An object from a
        // different file on the same thread falls through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }

    // The cache is keyed by source object and holds the managed copy made earlier in this same
    // call tree.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (GalleryModel) cachedRealmObject;
    }

    GalleryModelProxy realmObjectCopy = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(GalleryModel.class);
      long pkColumnIndex = columnInfo.keyColumnIndex;
      long rowIndex = table.findFirstString(pkColumnIndex, ((GalleryRealmInterface) object).realmGet$key());
      // -1 marks a row that was not found
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The finally block clears the context even if construction throws, so no later proxy on
        // this thread picks up this row.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObjectCopy = new GalleryModelProxy();
          // The cache entry is added before update recurses into the lists, so a link that leads
          // back to this object resolves to this proxy instead of being copied again.
          cache.put(object, realmObjectCopy);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row holding only the key, wraps it in a proxy, caches it, and then fills the
   * three link lists. Filling happens last so that if a linked object's copy reaches this same
   * source again, its cache lookup returns realmObjectCopy and no second row is made.
   */
  private static GalleryModel copy(Realm realm, GalleryModelColumnInfo columnInfo,
      GalleryModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A second guard for callers that reach copy directly with a source that is already cached.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (GalleryModel) cachedRealmObject;
    }

    GalleryRealmInterface realmObjectSource = (GalleryRealmInterface) newObject;
    Table table = realm.getTable(GalleryModel.class);
    // Only the key goes through the builder here; links are added after the row exists.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.keyColumnIndex, realmObjectSource.realmGet$key());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    UncheckedRow row = builder.createNewObject();
    // The context set here is read by the proxy's injection, which needs the new row to exist
    // before it is built.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(GalleryModel.class), false, Collections.<String> emptyList());
    GalleryModelProxy realmObjectCopy = new GalleryModelProxy();
    objectContext.clear();
    // Cached only after clear, but still before any link list is copied, which is what breaks
    // cycles.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<Gallery> galleriesList = realmObjectSource.realmGet$galleries();
    // A null source list leaves the new row's galleries column as createNewObject made it.
    if (galleriesList != null) {
      RealmList<Gallery> galleriesRealmList = realmObjectCopy.realmGet$galleries();
      // Clearing first makes the managed list hold exactly the source items, in source order.
      galleriesRealmList.clear();
      for (int i = 0; i < galleriesList.size(); i++) {
        Gallery galleriesItem = galleriesList.get(i);
        // Items already copied in this pass reuse their managed copy. Others are copied or updated
        // recursively with the same update flag, cache and import flags.
        Gallery cachegalleries = (Gallery) cache.get(galleriesItem);
        if (cachegalleries != null) {
          galleriesRealmList.add(cachegalleries);
        } else {
          galleriesRealmList.add(GalleryRealmProxy.copyOrUpdate(realm, (GalleryRealmProxy.GalleryColumnInfo) realm.schema.getColumnInfo(Gallery.class), galleriesItem, update, cache, flags));
        }
      }
    }

    // Same steps as galleries: null skips the column, otherwise clear and append each copied or
    // cached item.
    RealmList<GalleryComment> galleryCommentsList = realmObjectSource.realmGet$galleryComments();
    if (galleryCommentsList != null) {
      RealmList<GalleryComment> galleryCommentsRealmList = realmObjectCopy.realmGet$galleryComments();
      galleryCommentsRealmList.clear();
      for (int i = 0; i < galleryCommentsList.size(); i++) {
        GalleryComment galleryCommentsItem = galleryCommentsList.get(i);
        GalleryComment cachegalleryComments = (GalleryComment) cache.get(galleryCommentsItem);
        if (cachegalleryComments != null) {
          galleryCommentsRealmList.add(cachegalleryComments);
        } else {
          galleryCommentsRealmList.add(GalleryCommentRealmProxy.copyOrUpdate(realm, (GalleryCommentRealmProxy.GalleryCommentColumnInfo) realm.schema.getColumnInfo(GalleryComment.class), galleryCommentsItem, update, cache, flags));
        }
      }
    }

    // Same steps for likes, each item resolved through the cache or
    // GalleryLikeRealmProxy.copyOrUpdate.
    RealmList<GalleryLike> galleryLikesList = realmObjectSource.realmGet$galleryLikes();
    if (galleryLikesList != null) {
      RealmList<GalleryLike> galleryLikesRealmList = realmObjectCopy.realmGet$galleryLikes();
      galleryLikesRealmList.clear();
      for (int i = 0; i < galleryLikesList.size(); i++) {
        GalleryLike galleryLikesItem = galleryLikesList.get(i);
        GalleryLike cachegalleryLikes = (GalleryLike) cache.get(galleryLikesItem);
        if (cachegalleryLikes != null) {
          galleryLikesRealmList.add(cachegalleryLikes);
        } else {
          galleryLikesRealmList.add(GalleryLikeRealmProxy.copyOrUpdate(realm, (GalleryLikeRealmProxy.GalleryLikeColumnInfo) realm.schema.getColumnInfo(GalleryLike.class), galleryLikesItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object to a row and returns that row's index. An object already managed in this Realm
   * file returns its own index with nothing written. Otherwise the row is found by key, or created
   * when there is no match or the key is null, and then each link list is rewritten with the
   * equal-length-overwrite or clear-and-append rule.
   */
  public static long insertOrUpdate(Realm realm, GalleryModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.getTable(GalleryModel.class);
    long tableNativePtr = table.getNativePtr();
    GalleryModelColumnInfo columnInfo = (GalleryModelColumnInfo) realm.schema.getColumnInfo(GalleryModel.class);
    long pkColumnIndex = columnInfo.keyColumnIndex;
    long rowIndex = -1L;
    Object primaryKeyValue = ((GalleryRealmInterface) object).realmGet$key();
    // A null key skips the lookup, leaving rowIndex at -1, so a row is always created for it with
    // a null primary key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Caching the index before the lists are written lets a child that refers back to this object
    // reuse rowIndex instead of recursing forever.
    cache.put(object, rowIndex);

    OsList galleriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleriesColumnIndex);
    RealmList<Gallery> galleriesList = ((GalleryRealmInterface) object).realmGet$galleries();
    // For example, 2 stored links and a 2-item list overwrite slots 0 and 1. A 3-item list clears
    // the column and appends all 3.
    if (galleriesList != null && galleriesList.size() == OsList.nativeSize(galleriesOsList.getNativePtr())) {
      int objectCount = galleriesList.size();
      for (int i = 0; i < objectCount; i++) {
        Gallery galleriesItem = galleriesList.get(i);
        // The child's row index comes from the cache when it was written earlier in this call
        // tree; otherwise it is inserted recursively and cached there.
        Long cacheItemIndexgalleries = cache.get(galleriesItem);
        if (cacheItemIndexgalleries == null) {
          cacheItemIndexgalleries = GalleryRealmProxy.insertOrUpdate(realm, galleriesItem, cache);
        }
        galleriesOsList.setRow(i, cacheItemIndexgalleries);
      }
    } else {
      OsList.nativeRemoveAll(galleriesOsList.getNativePtr());
      if (galleriesList != null) {
        for (Gallery galleriesItem : galleriesList) {
          Long cacheItemIndexgalleries = cache.get(galleriesItem);
          if (cacheItemIndexgalleries == null) {
            cacheItemIndexgalleries = GalleryRealmProxy.insertOrUpdate(realm, galleriesItem, cache);
          }
          galleriesOsList.addRow(cacheItemIndexgalleries);
        }
      }
    }

    // Same rewrite rule for comments; items missing from the cache are written by
    // GalleryCommentRealmProxy.insert.
    OsList galleryCommentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryCommentsColumnIndex);
    RealmList<GalleryComment> galleryCommentsList = ((GalleryRealmInterface) object).realmGet$galleryComments();
    if (galleryCommentsList != null && galleryCommentsList.size() == OsList.nativeSize(galleryCommentsOsList.getNativePtr())) {
      int objectCount = galleryCommentsList.size();
      for (int i = 0; i < objectCount; i++) {
        GalleryComment galleryCommentsItem = galleryCommentsList.get(i);
        Long cacheItemIndexgalleryComments = cache.get(galleryCommentsItem);
        if (cacheItemIndexgalleryComments == null) {
          cacheItemIndexgalleryComments = GalleryCommentRealmProxy.insert(realm, galleryCommentsItem, cache);
        }
        galleryCommentsOsList.setRow(i, cacheItemIndexgalleryComments);
      }
    } else {
      OsList.nativeRemoveAll(galleryCommentsOsList.getNativePtr());
      if (galleryCommentsList != null) {
        for (GalleryComment galleryCommentsItem : galleryCommentsList) {
          Long cacheItemIndexgalleryComments = cache.get(galleryCommentsItem);
          if (cacheItemIndexgalleryComments == null) {
            cacheItemIndexgalleryComments = GalleryCommentRealmProxy.insert(realm, galleryCommentsItem, cache);
          }
          galleryCommentsOsList.addRow(cacheItemIndexgalleryComments);
        }
      }
    }

    // Same rewrite rule for likes, with missing items written by
    // GalleryLikeRealmProxy.insertOrUpdate.
    OsList galleryLikesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryLikesColumnIndex);
    RealmList<GalleryLike> galleryLikesList = ((GalleryRealmInterface) object).realmGet$galleryLikes();
    if (galleryLikesList != null && galleryLikesList.size() == OsList.nativeSize(galleryLikesOsList.getNativePtr())) {
      int objectCount = galleryLikesList.size();
      for (int i = 0; i < objectCount; i++) {
        GalleryLike galleryLikesItem = galleryLikesList.get(i);
        Long cacheItemIndexgalleryLikes = cache.get(galleryLikesItem);
        if (cacheItemIndexgalleryLikes == null) {
          cacheItemIndexgalleryLikes = GalleryLikeRealmProxy.insertOrUpdate(realm, galleryLikesItem, cache);
        }
        galleryLikesOsList.setRow(i, cacheItemIndexgalleryLikes);
      }
    } else {
      OsList.nativeRemoveAll(galleryLikesOsList.getNativePtr());
      if (galleryLikesList != null) {
        for (GalleryLike galleryLikesItem : galleryLikesList) {
          Long cacheItemIndexgalleryLikes = cache.get(galleryLikesItem);
          if (cacheItemIndexgalleryLikes == null) {
            cacheItemIndexgalleryLikes = GalleryLikeRealmProxy.insertOrUpdate(realm, galleryLikesItem, cache);
          }
          galleryLikesOsList.addRow(cacheItemIndexgalleryLikes);
        }
      }
    }
    // The caller gets the row index of the found or newly created row, which is also the value
    // stored in cache for object.
    return rowIndex;
  }

  /**
   * Runs insertOrUpdate's per-object steps for every object the iterator yields, but looks up the
   * table, its pointer and the column info only once. The cache is shared across the whole loop
   * and across the recursive child writes.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(GalleryModel.class);
    long tableNativePtr = table.getNativePtr();
    GalleryModelColumnInfo columnInfo = (GalleryModelColumnInfo) realm.schema.getColumnInfo(GalleryModel.class);
    long pkColumnIndex = columnInfo.keyColumnIndex;
    GalleryModel object = null;
    while (objects.hasNext()) {
      object = (GalleryModel) objects.next();
      // Objects already in the cache are skipped, so a duplicate in the iterator, or one written
      // as a child of an earlier object, is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
          // An object managed in this same Realm file is only recorded with its existing row
          // index; its lists are not rewritten.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
          continue;
        }
        long rowIndex = -1L;
        Object primaryKeyValue = ((GalleryRealmInterface) object).realmGet$key();
        // A null key skips the lookup and always creates a new row, as in insertOrUpdate.
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // From here the list handling is identical to insertOrUpdate, with the row index of the
        // current object.
        OsList galleriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleriesColumnIndex);
        RealmList<Gallery> galleriesList = ((GalleryRealmInterface) object).realmGet$galleries();
        if (galleriesList != null && galleriesList.size() == OsList.nativeSize(galleriesOsList.getNativePtr())) {
          int objectCount = galleriesList.size();
          for (int i = 0; i < objectCount; i++) {
            Gallery galleriesItem = galleriesList.get(i);
            Long cacheItemIndexgalleries = cache.get(galleriesItem);
            if (cacheItemIndexgalleries == null) {
              cacheItemIndexgalleries = GalleryRealmProxy.insertOrUpdate(realm, galleriesItem, cache);
            }
            galleriesOsList.setRow(i, cacheItemIndexgalleries);
          }
        } else {
          OsList.nativeRemoveAll(galleriesOsList.getNativePtr());
          if (galleriesList != null) {
            for (Gallery galleriesItem : galleriesList) {
              Long cacheItemIndexgalleries = cache.get(galleriesItem);
              if (cacheItemIndexgalleries == null) {
                cacheItemIndexgalleries = GalleryRealmProxy.insertOrUpdate(realm, galleriesItem, cache);
              }
              galleriesOsList.addRow(cacheItemIndexgalleries);
            }
          }
        }

        OsList galleryCommentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryCommentsColumnIndex);
        RealmList<GalleryComment> galleryCommentsList = ((GalleryRealmInterface) object).realmGet$galleryComments();
        if (galleryCommentsList != null && galleryCommentsList.size() == OsList.nativeSize(galleryCommentsOsList.getNativePtr())) {
          int objectCount = galleryCommentsList.size();
          for (int i = 0; i < objectCount; i++) {
            GalleryComment galleryCommentsItem = galleryCommentsList.get(i);
            Long cacheItemIndexgalleryComments = cache.get(galleryCommentsItem);
            if (cacheItemIndexgalleryComments == null) {
              cacheItemIndexgalleryComments = GalleryCommentRealmProxy.insert(realm, galleryCommentsItem, cache);
            }
            galleryCommentsOsList.setRow(i, cacheItemIndexgalleryComments);
          }
        } else {
          OsList.nativeRemoveAll(galleryCommentsOsList.getNativePtr());
          if (galleryCommentsList != null) {
            for (GalleryComment galleryCommentsItem : galleryCommentsList) {
              Long cacheItemIndexgalleryComments = cache.get(galleryCommentsItem);
              if (cacheItemIndexgalleryComments == null) {
                cacheItemIndexgalleryComments = GalleryCommentRealmProxy.insert(realm, galleryCommentsItem, cache);
              }
              galleryCommentsOsList.addRow(cacheItemIndexgalleryComments);
            }
          }
        }

        OsList galleryLikesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryLikesColumnIndex);
        RealmList<GalleryLike> galleryLikesList = ((GalleryRealmInterface) object).realmGet$galleryLikes();
        if (galleryLikesList != null && galleryLikesList.size() == OsList.nativeSize(galleryLikesOsList.getNativePtr())) {
          int objectCount = galleryLikesList.size();
          for (int i = 0; i < objectCount; i++) {
            GalleryLike galleryLikesItem = galleryLikesList.get(i);
            Long cacheItemIndexgalleryLikes = cache.get(galleryLikesItem);
            if (cacheItemIndexgalleryLikes == null) {
              cacheItemIndexgalleryLikes = GalleryLikeRealmProxy.insertOrUpdate(realm, galleryLikesItem, cache);
            }
            galleryLikesOsList.setRow(i, cacheItemIndexgalleryLikes);
          }
        } else {
          OsList.nativeRemoveAll(galleryLikesOsList.getNativePtr());
          if (galleryLikesList != null) {
            for (GalleryLike galleryLikesItem : galleryLikesList) {
              Long cacheItemIndexgalleryLikes = cache.get(galleryLikesItem);
              if (cacheItemIndexgalleryLikes == null) {
                cacheItemIndexgalleryLikes = GalleryLikeRealmProxy.insertOrUpdate(realm, galleryLikesItem, cache);
              }
              galleryLikesOsList.addRow(cacheItemIndexgalleryLikes);
            }
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject that follows links down to maxDepth. This object is
   * always treated as depth 0 and its list items as depth 1. For example, with maxDepth 0 only the
   * key is copied and all three lists become null. With maxDepth 1, each list is rebuilt from
   * detached copies of its items.
   */
  public static GalleryModel createDetachedCopy(GalleryModel realmObject, int unusedDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // The copy always starts at depth 0, whatever depth is passed in
    if (0 > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    GalleryModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new GalleryModel();
      // The fresh copy is cached at depth 0 before its lists are filled, so a child that leads
      // back here gets this same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (0 >= cachedObject.minDepth) {
        return (GalleryModel) cachedObject.object;
      } else {
        unmanagedObject = (GalleryModel) cachedObject.object;
        // An entry first seen deeper is reused, marked as depth 0, and refilled below with the
        // deeper links it lacked.
        cachedObject.minDepth = 0;
      }
    }
    GalleryRealmInterface unmanagedCopy = (GalleryRealmInterface) unmanagedObject;
    GalleryRealmInterface realmSource = (GalleryRealmInterface) realmObject;
    // Deep copy of key
    unmanagedCopy.realmSet$key(realmSource.realmGet$key());

    // Deep copy of galleries
    if (0 == maxDepth) {
      unmanagedCopy.realmSet$galleries(null);
    } else {
      RealmList<Gallery> managedgalleriesList = realmSource.realmGet$galleries();
      RealmList<Gallery> unmanagedgalleriesList = new RealmList<Gallery>();
      // The empty list is attached first and then filled, so the copy ends up holding the same
      // list instance that the loop fills.
      unmanagedCopy.realmSet$galleries(unmanagedgalleriesList);
      int nextDepth = 1;
      int size = managedgalleriesList.size();
      for (int i = 0; i < size; i++) {
        // Children receive depth 1 and the same maxDepth and cache, so shared or cyclic items
        // collapse to one unmanaged instance each.
        Gallery item = GalleryRealmProxy.createDetachedCopy(managedgalleriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedgalleriesList.add(item);
      }
    }

    // Deep copy of galleryComments
    if (0 == maxDepth) {
      unmanagedCopy.realmSet$galleryComments(null);
    } else {
      RealmList<GalleryComment> managedgalleryCommentsList = realmSource.realmGet$galleryComments();
      RealmList<GalleryComment> unmanagedgalleryCommentsList = new RealmList<GalleryComment>();
      // Comments are rebuilt the same way, each item detached by GalleryCommentRealmProxy at depth
      // 1.
      unmanagedCopy.realmSet$galleryComments(unmanagedgalleryCommentsList);
      int nextDepth = 1;
      int size = managedgalleryCommentsList.size();
      for (int i = 0; i < size; i++) {
        GalleryComment item = GalleryCommentRealmProxy.createDetachedCopy(managedgalleryCommentsList.get(i), nextDepth, maxDepth, cache);
        unmanagedgalleryCommentsList.add(item);
      }
    }

    // Deep copy of galleryLikes
    if (0 == maxDepth) {
      unmanagedCopy.realmSet$galleryLikes(null);
    } else {
      RealmList<GalleryLike> managedgalleryLikesList = realmSource.realmGet$galleryLikes();
      RealmList<GalleryLike> unmanagedgalleryLikesList = new RealmList<GalleryLike>();
      // Likes are rebuilt the same way, each item detached by GalleryLikeRealmProxy at depth 1.
      unmanagedCopy.realmSet$galleryLikes(unmanagedgalleryLikesList);
      int nextDepth = 1;
      int size = managedgalleryLikesList.size();
      for (int i = 0; i < size; i++) {
        GalleryLike item = GalleryLikeRealmProxy.createDetachedCopy(managedgalleryLikesList.get(i), nextDepth, maxDepth, cache);
        unmanagedgalleryLikesList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with every value from newObject: the key and
   * all three link lists. Each list is resolved item by item through the cache or a recursive
   * copyOrUpdate with update set to true. The builder writes everything at once, and the same
   * realmObject proxy is returned, now reading the new values.
   */
  private static GalleryModel update(Realm realm, GalleryModelColumnInfo columnInfo,
      GalleryModel realmObject, GalleryModel newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    GalleryRealmInterface realmObjectSource = (GalleryRealmInterface) newObject;
    Table table = realm.getTable(GalleryModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    // The key is written back even though the row was found by it, because the builder writes a
    // full set of values.
    builder.addString(columnInfo.keyColumnIndex, realmObjectSource.realmGet$key());

    RealmList<Gallery> galleriesList = realmObjectSource.realmGet$galleries();
    // A null source list becomes an empty list below, so absent links clear the stored ones
    // instead of keeping them.
    if (galleriesList != null) {
      RealmList<Gallery> galleriesManagedCopy = new RealmList<Gallery>();
      for (int i = 0; i < galleriesList.size(); i++) {
        Gallery galleriesItem = galleriesList.get(i);
        Gallery cachegalleries = (Gallery) cache.get(galleriesItem);
        if (cachegalleries != null) {
          galleriesManagedCopy.add(cachegalleries);
        } else {
          // Children always update here, even though copyOrUpdate was called with update set, so
          // their matching rows are overwritten too.
          galleriesManagedCopy.add(GalleryRealmProxy.copyOrUpdate(realm, (GalleryRealmProxy.GalleryColumnInfo) realm.schema.getColumnInfo(Gallery.class), galleriesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.galleriesColumnIndex, galleriesManagedCopy);
    } else {
      builder.addObjectList(columnInfo.galleriesColumnIndex, new RealmList<Gallery>());
    }

    // Comments are resolved the same way as galleries, with the same null-to-empty rule.
    RealmList<GalleryComment> galleryCommentsList = realmObjectSource.realmGet$galleryComments();
    if (galleryCommentsList != null) {
      RealmList<GalleryComment> galleryCommentsManagedCopy = new RealmList<GalleryComment>();
      for (int i = 0; i < galleryCommentsList.size(); i++) {
        GalleryComment galleryCommentsItem = galleryCommentsList.get(i);
        GalleryComment cachegalleryComments = (GalleryComment) cache.get(galleryCommentsItem);
        if (cachegalleryComments != null) {
          galleryCommentsManagedCopy.add(cachegalleryComments);
        } else {
          galleryCommentsManagedCopy.add(GalleryCommentRealmProxy.copyOrUpdate(realm, (GalleryCommentRealmProxy.GalleryCommentColumnInfo) realm.schema.getColumnInfo(GalleryComment.class), galleryCommentsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.galleryCommentsColumnIndex, galleryCommentsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.galleryCommentsColumnIndex, new RealmList<GalleryComment>());
    }

    // Likes are resolved the same way as galleries, with the same null-to-empty rule.
    RealmList<GalleryLike> galleryLikesList = realmObjectSource.realmGet$galleryLikes();
    if (galleryLikesList != null) {
      RealmList<GalleryLike> galleryLikesManagedCopy = new RealmList<GalleryLike>();
      for (int i = 0; i < galleryLikesList.size(); i++) {
        GalleryLike galleryLikesItem = galleryLikesList.get(i);
        GalleryLike cachegalleryLikes = (GalleryLike) cache.get(galleryLikesItem);
        if (cachegalleryLikes != null) {
          galleryLikesManagedCopy.add(cachegalleryLikes);
        } else {
          galleryLikesManagedCopy.add(GalleryLikeRealmProxy.copyOrUpdate(realm, (GalleryLikeRealmProxy.GalleryLikeColumnInfo) realm.schema.getColumnInfo(GalleryLike.class), galleryLikesItem, true, cache, flags));
        }
      }
      builder.a(columnInfo.galleryLikesColumnIndex, galleryLikesManagedCopy);
    } else {
      builder.a(columnInfo.galleryLikesColumnIndex, new RealmList<GalleryLike>());
    }

    // All values gathered above are written to the existing row in this one step.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("GalleryModel = proxy[");
    stringBuilder.append("{key:");
    stringBuilder.append(realmGet$key());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{galleries:");
    stringBuilder.append("RealmList<Gallery>[").append(realmGet$galleries().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{galleryComments:");
    stringBuilder.append("RealmList<GalleryComment>[").append(realmGet$galleryComments().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{galleryLikes:");
    stringBuilder.append("RealmList<GalleryLike>[").append(realmGet$galleryLikes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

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
    // Comparing exact classes means an unmanaged GalleryModel is never equal to a proxy, even with
    // the same key.
    if (o == null || getClass() != o.getClass()) return false;

    GalleryModelProxy aGalleryModel = (GalleryModelProxy)o;

    String path = proxyState.realm.getPath();
    String otherPath = aGalleryModel.proxyState.realm.getPath();
    // A null path on one side matches only a null path on the other.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aGalleryModel.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aGalleryModel.proxyState.row.getIndex()) return false;

    return true;
  }

    /** insertOrUpdateAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Reusing one cache map across calls carries row indices over, so objects written by an
        // earlier call are skipped.
        insertOrUpdateAll(realm, objects, cache);
    }

    /** insertOrUpdate (which finds the row by primary key or makes it) under the name callers use. */
    public static long insert(Realm realm, GalleryModel object, Map<RealmModel, Long> cache) {
        // The returned value is the row index, which insertOrUpdate also stores in cache for
        // object.
        return insertOrUpdate(realm, object, cache);
    }
}
