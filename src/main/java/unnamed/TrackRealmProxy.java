/*
 * Maps the Track model onto a Realm table and back. A TrackColumnInfo records where each column
 * sits, and a per-object ProxyState ties each proxy to its realm and row, so every realmGet$ and
 * realmSet$ accessor reads or writes that row directly. A proxy gets its realm, row and column
 * info from BaseRealm.objectContext for the current thread, so that context must be set before
 * realm$injectObjectContext runs. copyOrUpdate chooses between copy, which creates a new row, and
 * update, which overwrites the row with the same id; insert and insertList write rows through
 * native table calls without building proxies. createDetachedCopy goes the other way, producing
 * unmanaged Track objects down to a given depth, and every path passes an identity cache so
 * objects already handled are looked up instead of processed again.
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

import com.zoho.backstage.model.eventDetails.Track;
import com.zoho.backstage.model.eventDetails.TrackTranslation;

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

public final class TrackRealmProxy extends Track
    implements RealmObjectProxy, TrackRealmProxyInterface {

  /**
   * Holds the column index of each Track property, looked up by name in the Track object schema,
   * so accessors and the static writers can address columns by index without string lookups.
   */
  public static final class TrackColumnInfo extends ColumnInfo {
    long idIndex;
    long indexIndex;
    long eventIndex;
    long createdByIndex;
    long lastModifiedByIndex;
    long createdTimeIndex;
    long lastModifiedTimeIndex;
    long translationsIndex;
    long maxColumnIndexValue;

    TrackColumnInfo(OsSchemaInfo schemaInfo) {
      // Eight, one for each addColumnDetails call below.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Track");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
      this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
      this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
      this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
      this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
      this.translationsIndex = addColumnDetails("translations", "translations", objectSchemaInfo);
      // Taken from the native schema; copy and update pass it to OsObjectBuilder when they size
      // the builder for a row.
      this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final TrackColumnInfo srcInfo = (TrackColumnInfo) src;
      final TrackColumnInfo dstInfo = (TrackColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.indexIndex = srcInfo.indexIndex;
      dstInfo.eventIndex = srcInfo.eventIndex;
      dstInfo.createdByIndex = srcInfo.createdByIndex;
      dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
      dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
      dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
      dstInfo.translationsIndex = srcInfo.translationsIndex;
      dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every caller
   * gets the same schema instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
   * dereferences them.
   */
  private TrackColumnInfo columnInfo;
  private ProxyState<Track> proxyState;
  /**
   * Wrapper over the row's native link list, created on the first realmGet$translations call and
   * returned on later calls.
   */
  private RealmList<TrackTranslation> translationsList;

  public TrackRealmProxy() {
    proxyState.a();
  }

  @Override
  public final void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (TrackColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<Track>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public final String realmGet$id() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public final void realmSet$id(String value) {
    if (proxyState.underConstruction) {
      // Primary Key
      if (!proxyState.acceptDefaultValue) {
        return;
      }
    } else {
      proxyState.realm.checkIfValid();
      // Primary Key
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final int realmGet$index() {
    proxyState.realm.checkIfValid();
    // The column is read as a long and narrowed to int.
    return (int) proxyState.row.getLong(columnInfo.indexIndex);
  }

  @Override
  public final void realmSet$index(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.indexIndex, value);
    }
  }

  @Override
  public final String realmGet$event() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.eventIndex);
  }

  @Override
  public final void realmSet$event(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      proxyState.row.setString(columnInfo.eventIndex, value);
    }
  }

  @Override
  public final String realmGet$createdBy() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.createdByIndex);
  }

  @Override
  public final void realmSet$createdBy(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.createdByIndex);
      } else {
        proxyState.row.setString(columnInfo.createdByIndex, value);
      }
    }
  }

  @Override
  public final String realmGet$lastModifiedBy() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.lastModifiedByIndex);
  }

  @Override
  public final void realmSet$lastModifiedBy(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.lastModifiedByIndex);
      } else {
        proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
      }
    }
  }

  @Override
  public final String realmGet$createdTime() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.createdTimeIndex);
  }

  @Override
  public final void realmSet$createdTime(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.createdTimeIndex);
      } else {
        proxyState.row.setString(columnInfo.createdTimeIndex, value);
      }
    }
  }

  @Override
  public final String realmGet$lastModifiedTime() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
  }

  @Override
  public final void realmSet$lastModifiedTime(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
      } else {
        proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
      }
    }
  }

  @Override
  public final RealmList<TrackTranslation> realmGet$translations() {
    proxyState.realm.checkIfValid();
    if (translationsList != null) {
      return translationsList;
    }
    // Looked up by the translations column index on the bound row.
    OsList osList = proxyState.row.getModelList(columnInfo.translationsIndex);
    translationsList = new RealmList<TrackTranslation>(TrackTranslation.class, osList, proxyState.realm);
    return translationsList;
  }

  @Override
  public final void realmSet$translations(RealmList<TrackTranslation> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("translations")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.realm;
        RealmList<TrackTranslation> original = value;
        value = new RealmList<TrackTranslation>();
        for (TrackTranslation item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // copyToRealm is given an empty ImportFlag array, so these nested copies run with no
            // import flags.
            value.add(realm.copyToRealm(item, new ImportFlag[0]));
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.translationsIndex);
    // Each element must be a RealmObjectProxy by this point, because its row index is read through
    // realmGet$proxyState(). A null element or a plain unmanaged Track item fails at the cast or the dereference.
    if (value != null && value.size() == osList.nativeSize(osList.getNativePtr())) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = value.size();
      // Example: the row holds 3 links and value has 3 items, so positions 0, 1 and 2 are
      // overwritten with the row indexes of value.get(0..2) and the stored list never shrinks in
      // between.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
      }
    } else {
      // Example: 3 stored links and a 2-item value: all 3 are removed, then the 2 are appended in
      // order; a null value leaves the list empty.
      OsList.nativeRemoveAll(osList.getNativePtr()); // value is null or differs in size from osList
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
    // Declares eight persisted properties and no computed ones. The three booleans mark primary
    // key, indexed and required, so id is the indexed, required primary key, index and event are
    // indexed and required, and the other four strings are optional; translations is a list link
    // to the TrackTranslation table.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Track", 8, 0);
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
    builder.addPersistedProperty("index", RealmFieldType.INTEGER, false, true, true);
    builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, true);
    builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("translations", RealmFieldType.LIST, "TrackTranslation");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static TrackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Resolves every column index against the given schema; see TrackColumnInfo.
    return new TrackColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed Track for object. A proxy bound to a realm on another thread is rejected,
   * and one bound to a realm with the same path is returned as it is. Otherwise the cache is
   * consulted; with update set, the id is looked up, a match yields a proxy on that row that
   * update then overwrites, and no match falls back to copy, which creates a row.
   */
  public static Track copyOrUpdate(Realm realm, TrackColumnInfo columnInfo, Track object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        // Compared by thread id before the path test, so a cross-thread object throws even when
        // both realms use the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this realm file, so no copy is made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already copied earlier in this call chain maps to its managed copy, which is
    // returned instead of creating a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Track) cachedRealmObject;
    }

    Track realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Track.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = ((TrackRealmProxyInterface) object).realmGet$id();
      // findFirstString returns Table.NO_MATCH when no row has this id; the object is then copied
      // as new even though update was requested.
      long rowIndex = table.findFirstString(pkColumnIndex, value);
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The proxy is constructed while the context holds the found row, and the finally block
          // clears the context even if construction throws, so a later proxy on this thread cannot
          // pick up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new TrackRealmProxy();
          // Cached before update runs, so any lookup of this source in the shared cache during the
          // nested copies update makes returns this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // canUpdate is false when update was not requested or the id had no match; copy still receives
    // the original update flag and passes it on to the translation copies.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject's scalar fields, binds a fresh proxy to it, then fills
   * translations item by item, reusing cached copies and otherwise delegating to
   * TrackTranslationProxy.copyOrUpdate with the same update flag.
   */
  private static Track copy(Realm realm, TrackColumnInfo columnInfo, Track newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Track) cachedRealmObject;
    }

    TrackRealmProxyInterface realmObjectSource = (TrackRealmProxyInterface) newObject;

    Table table = realm.getTable(Track.class);
    // Scalars are collected first; createNewObject below writes them together as one new row.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    // The id goes in with the other scalars, so the new row carries its primary key from creation,
    // which realmSet$id would refuse to set later.
    builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());
    builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
    builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
    builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
    builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
    builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    UncheckedRow row = builder.createNewObject();
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The order is set, construct, clear: the constructor and realm$injectObjectContext pick up realm, row and columnInfo
    // from this thread-local context.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Track.class), false, Collections.<String>emptyList());
    TrackRealmProxy realmObjectCopy = new TrackRealmProxy();
    objectContext.clear();

    cache.put(newObject, realmObjectCopy);

    RealmList<TrackTranslation> translationsList = realmObjectSource.realmGet$translations();
    if (translationsList != null) {
      RealmList<TrackTranslation> translationsRealmList = realmObjectCopy.realmGet$translations();
      // The new row's list is cleared before appending, so it ends up with exactly the source
      // items in source order.
      translationsRealmList.clear();
      for (int i = 0; i < translationsList.size(); i++) {
        TrackTranslation translationsItem = translationsList.get(i);
        // Because the cache maps source objects to managed copies, a TrackTranslation appearing
        // twice in the list, or already copied in this call chain, is linked twice to one row
        // instead of being copied twice.
        TrackTranslation cacheTrackTranslation = (TrackTranslation) cache.get(translationsItem);
        if (cacheTrackTranslation != null) {
          translationsRealmList.add(cacheTrackTranslation);
        } else {

          translationsRealmList.add(TrackTranslationProxy.copyOrUpdate(realm, (TrackTranslationProxy.TrackTranslationColumnInfo) realm.schema.getColumnInfo(TrackTranslation.class), translationsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object's fields straight to the table without building a proxy and returns its row
   * index. A proxy already in this realm just returns its own row; otherwise the row with the same
   * id is reused or, if none exists, created with that id, so inserting the same id twice
   * overwrites the first row's fields.
   */
  public static long insert(Realm realm, Track object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
        && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
      // Already stored here: nothing is written and the cache is not updated.
      return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.getTable(Track.class);
    long tableNativePtr = table.getNativePtr();
    TrackColumnInfo columnInfo = (TrackColumnInfo) realm.schema.getColumnInfo(Track.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((TrackRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      // A null id skips the lookup and leaves NO_MATCH, so createRowWithPrimaryKey is called with
      // a null key.
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before translations are written, so any lookup of this object in the shared cache
    // during the nested TrackTranslation inserts finds its row.
    cache.put(object, rowIndex);
    // Every scalar column is written, nulls included, with the default-value flag off, so the row
    // ends up holding object's current values.
    Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((TrackRealmProxyInterface) object).realmGet$index(), false);
    String realmGet$event = ((TrackRealmProxyInterface) object).realmGet$event();
    if (realmGet$event != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
    }
    String realmGet$createdBy = ((TrackRealmProxyInterface) object).realmGet$createdBy();
    if (realmGet$createdBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
    }
    String realmGet$lastModifiedBy = ((TrackRealmProxyInterface) object).realmGet$lastModifiedBy();
    if (realmGet$lastModifiedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
    }
    String realmGet$createdTime = ((TrackRealmProxyInterface) object).realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
    }
    String realmGet$lastModifiedTime = ((TrackRealmProxyInterface) object).realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
    }

    OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsIndex);
    RealmList<TrackTranslation> translationsList = ((TrackRealmProxyInterface) object).realmGet$translations();
    if (translationsList != null && translationsList.size() == translationsOsList.nativeSize(translationsOsList.getNativePtr())) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objectsCount = translationsList.size();
      // Each item's row index comes from the cache when that item was stored already, otherwise
      // from TrackTranslationProxy.insertOrUpdate; an item repeated in the list maps to one row.
      for (int i = 0; i < objectsCount; i++) {
        TrackTranslation translationsItem = translationsList.get(i);
        Long cacheItemIndextranslations = cache.get(translationsItem);
        if (cacheItemIndextranslations == null) {
          cacheItemIndextranslations = TrackTranslationProxy.insertOrUpdate(realm, translationsItem, cache);
        }
        translationsOsList.setRow(i, cacheItemIndextranslations);
      }
    } else {
      // Example: 4 stored links and 2 source items: all 4 are removed, then 2 rows appended; a
      // null list leaves the row with no links.
      OsList.nativeRemoveAll(translationsOsList.getNativePtr()); // translationsList is null or differs in size from translationsOsList
      if (translationsList != null) {
        for (TrackTranslation translationsItem : translationsList) {
          Long cacheItemIndextranslations = cache.get(translationsItem);
          if (cacheItemIndextranslations == null) {
            cacheItemIndextranslations = TrackTranslationProxy.insertOrUpdate(realm, translationsItem, cache);
          }
          translationsOsList.addRow(cacheItemIndextranslations);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Applies the same per-object writes as insert to each Track from the iterator, looking up the
   * table, its native pointer and the column info once. An object already in the cache is skipped
   * entirely, and a proxy already in this realm only has its row index cached.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Track.class);
    long tableNativePtr = table.getNativePtr();
    TrackColumnInfo columnInfo = (TrackColumnInfo) realm.schema.getColumnInfo(Track.class);
    long pkColumnIndex = columnInfo.idIndex;
    Track object = null;
    while (objects.hasNext()) {
      object = (Track) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
            && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
          // Recorded so a later occurrence of the same object in the iterator is skipped by the
          // containsKey test.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((TrackRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((TrackRealmProxyInterface) object).realmGet$index(), false);
        String realmGet$event = ((TrackRealmProxyInterface) object).realmGet$event();
        if (realmGet$event != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((TrackRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((TrackRealmProxyInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((TrackRealmProxyInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((TrackRealmProxyInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }

        OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsIndex);
        RealmList<TrackTranslation> translationsList = ((TrackRealmProxyInterface) object).realmGet$translations();
        if (translationsList != null && translationsList.size() == translationsOsList.nativeSize(translationsOsList.getNativePtr())) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsCount = translationsList.size();
          for (int i = 0; i < objectsCount; i++) {
            TrackTranslation translationsItem = translationsList.get(i);
            Long cacheItemIndextranslations = cache.get(translationsItem);
            if (cacheItemIndextranslations == null) {
              cacheItemIndextranslations = TrackTranslationProxy.insertOrUpdate(realm, translationsItem, cache);
            }
            translationsOsList.setRow(i, cacheItemIndextranslations);
          }
        } else {
          OsList.nativeRemoveAll(translationsOsList.getNativePtr()); // translationsList is null or differs in size from translationsOsList
          if (translationsList != null) {
            for (TrackTranslation translationsItem : translationsList) {
              Long cacheItemIndextranslations = cache.get(translationsItem);
              if (cacheItemIndextranslations == null) {
                cacheItemIndextranslations = TrackTranslationProxy.insertOrUpdate(realm, translationsItem, cache);
              }
              translationsOsList.addRow(cacheItemIndextranslations);
            }
          }
        }
      }
    }
  }

  public static Track createDetachedCopy(Track realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null past maxDepth or for null input. Example with maxDepth 1: the Track at depth 0
    // gets its scalars and a translations list whose items are copied at depth 1 by
    // TrackTranslationProxy.createDetachedCopy, sharing this cache.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Track unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Track();
      // Cached with the depth at which it was first reached; minDepth lets a shallower visit
      // refill it later.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Track)cachedObject.object;
      }
      // Example: first reached at depth 2 and met again at depth 1, minDepth 2 is above 1, so the
      // same object is refilled from depth 1 and its list may go one level deeper; met again at
      // depth 3 it is returned unchanged.
      unmanagedObject = (Track)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    TrackRealmProxyInterface unmanagedCopy = (TrackRealmProxyInterface) unmanagedObject;
    TrackRealmProxyInterface realmSource = (TrackRealmProxyInterface) realmObject;
    // All seven scalars are copied by value, id included, onto the unmanaged object.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$index(realmSource.realmGet$index());
    unmanagedCopy.realmSet$event(realmSource.realmGet$event());
    unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
    unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
    unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
    unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

    // Deep copy of translations
    if (currentDepth == maxDepth) {
      // At maxDepth the copy gets a null list instead of an empty one; for example maxDepth 0
      // yields a Track with only scalars and translations null.
      unmanagedCopy.realmSet$translations(null);
    } else {
      RealmList<TrackTranslation> managedtranslationsList = realmSource.realmGet$translations();
      RealmList<TrackTranslation> unmanagedtranslationsList = new RealmList<TrackTranslation>();
      unmanagedCopy.realmSet$translations(unmanagedtranslationsList);
      int nextDepth = currentDepth + 1;
      int size = managedtranslationsList.size();
      for (int i = 0; i < size; i++) {
        // nextDepth never exceeds maxDepth here, because the currentDepth == maxDepth case was
        // handled above.
        TrackTranslation item = TrackTranslationProxy.createDetachedCopy(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
        unmanagedtranslationsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites the row matched by id with every field of newObject, then returns the proxy
   * copyOrUpdate already bound to that row. Translations are first resolved to managed objects,
   * cached or via TrackTranslationProxy.copyOrUpdate with update true, and written as a whole
   * list; a null source list is written as an empty one, which clears the links.
   */
  private static Track update(Realm realm, TrackColumnInfo columnInfo, Track realmObject, Track newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    TrackRealmProxyInterface realmObjectSource = (TrackRealmProxyInterface) newObject;
    Table table = realm.getTable(Track.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());
    builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
    builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
    builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
    builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
    builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

    RealmList<TrackTranslation> translationsList = realmObjectSource.realmGet$translations();
    if (translationsList != null) {
      RealmList<TrackTranslation> translationsManagedCopy = new RealmList<TrackTranslation>();
      for (int i = 0; i < translationsList.size(); i++) {
        TrackTranslation translationsItem = translationsList.get(i);
        TrackTranslation cachetranslations = (TrackTranslation) cache.get(translationsItem);
        if (cachetranslations != null) {
          translationsManagedCopy.add(cachetranslations);
        } else {
          translationsManagedCopy.add(TrackTranslationProxy.copyOrUpdate(realm, (TrackTranslationProxy.TrackTranslationColumnInfo) realm.schema.getColumnInfo(TrackTranslation.class), translationsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.translationsIndex, translationsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.translationsIndex, new RealmList<TrackTranslation>());
    }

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
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // getClass is used rather than instanceof, so only TrackRealmProxy instances can compare
    // equal.
    if (o == null || getClass() != o.getClass()) return false;

    TrackRealmProxy aTrack = (TrackRealmProxy)o;

    String path = proxyState.realm.getPath();
    String otherPath = aTrack.proxyState.realm.getPath();
    // Two null paths count as equal; any other mismatch ends the comparison.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aTrack.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aTrack.proxyState.row.getIndex()) return false;

    return true;
  }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertList(realm, objects, cache);
    }
}
